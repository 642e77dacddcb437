/*
 * Shows a read-only list of appointment comments passed in by the starting Intent. onCreate copies
 * the serialized list under KEY_LIST into mList before building the adapter. The adapter draws
 * each comment's circular avatar, name, text, time and a five-star rating with a label. There is
 * no paging, refresh or request; the presenter is only named through getPresenterClass.
 */
package com.mellarex.cylc.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.AppointmentComment;
import com.mellarex.cylc.presenter.OnlineBookCommentPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IOnlineBookCommentView;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class OnlineBookCommentActivity extends BaseActivity<OnlineBookCommentPresenter, IOnlineBookCommentView> implements IOnlineBookCommentView {
    /**
     * The caller must put an ArrayList of AppointmentComment here. Without the extra, addAll in
     * onCreate receives null and throws a NullPointerException, and any other type fails the cast.
     */
    public static final String KEY_LIST = "key_list";
    @BindView(R.id.list_view)
    ListView mListView;
    /**
     * Filled once in onCreate and never changed afterwards, so the adapter's count stays fixed for
     * the life of the screen.
     */
    private List<AppointmentComment> mList = new ArrayList<>();
    private GoodsCommentsListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinebooking_comments);
        ButterKnife.bind(this);
        initTitleBar("评论");
        // The entries are copied into mList, so the list does not change with the Intent.
        mList.addAll((ArrayList<AppointmentComment>)getIntent().getSerializableExtra(KEY_LIST));
        initListView();
    }

    /**
     * No empty view is set, so an empty list just shows a blank ListView.
     */
    private void initListView() {
        mAdapter = new GoodsCommentsListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<OnlineBookCommentPresenter> getPresenterClass() {
        return OnlineBookCommentPresenter.class;
    }

    @Override
    protected Class<IOnlineBookCommentView> getViewClass() {
        return IOnlineBookCommentView.class;
    }

    /**
     * Caches each row's child views so a recycled row skips the findViewById calls.
     */
    class ViewHolder {
        LinearLayout layout;
        ImageView head;
        TextView name;
        ImageView img1;
        ImageView img2;
        ImageView img3;
        ImageView img4;
        ImageView img5;
        TextView level;
        TextView content;
        TextView time;

        public ViewHolder(View itemView) {
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
            head = (ImageView) itemView.findViewById(R.id.head_img);
            name = (TextView) itemView.findViewById(R.id.nick_name_txt);
            img1 = (ImageView) itemView.findViewById(R.id.img1);
            img2 = (ImageView) itemView.findViewById(R.id.img2);
            img3 = (ImageView) itemView.findViewById(R.id.img3);
            img4 = (ImageView) itemView.findViewById(R.id.img4);
            img5 = (ImageView) itemView.findViewById(R.id.img5);
            level = (TextView) itemView.findViewById(R.id.level_txt);
            content = (TextView) itemView.findViewById(R.id.comment_txt);
            time = (TextView) itemView.findViewById(R.id.time_txt);
        }
    }

    class GoodsCommentsListAdapter extends BaseAdapter {

        public int getCount() {
            return mList.size();
        }

        public Object getItem(int position) {
            return mList.get(position);
        }

        public long getItemId(int position) {
            // Positions double as ids, which is enough here because the list never changes after
            // onCreate.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled convertView already carries its holder in the tag; only a fresh inflation
            // builds one.
            if (convertView == null) {
                convertView = LayoutInflater.from(OnlineBookCommentActivity.this).inflate(R.layout.list_view_goods_comments, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(holder, position);
            return convertView;
        }

        private void initItem(ViewHolder holder, int position) {
            AppointmentComment bean = mList.get(position);
            // The avatar is cropped to a circle. The default head image shows while it loads and
            // stays if the load fails. Each bind targets holder.head again, so a recycled row's
            // earlier load is replaced instead of landing on the wrong comment.
            Glide.with(OnlineBookCommentActivity.this).load(bean.getImg())
                    .transform(new GlideCircleTransform(OnlineBookCommentActivity.this))
                    .placeholder(R.mipmap.user_head_default).error(R.mipmap.user_head_default).into(holder.head);
            // The name is passed through StringUtil.formatPhone before display.
            holder.name.setText(StringUtil.formatPhone(bean.getName()));
            holder.content.setText(bean.getComment());
            holder.time.setText(bean.getCreatetime());
            // The level sets how many leading stars use icon_stars1, and the rest use icon_stars2.
            // Level 3 gives img1 to img3 filled, img4 and img5 empty, and the label 3星 中评. Every
            // branch sets all five images and the label, so a recycled row never keeps stars from
            // an earlier comment. Levels 0 to 2 are labelled 差评, 3 is 中评, and 4 and above are 好评.
            switch (bean.getLevel()) {
                case 0:
                    holder.img1.setImageResource(R.mipmap.icon_stars2);
                    holder.img2.setImageResource(R.mipmap.icon_stars2);
                    holder.img3.setImageResource(R.mipmap.icon_stars2);
                    holder.img4.setImageResource(R.mipmap.icon_stars2);
                    holder.img5.setImageResource(R.mipmap.icon_stars2);
                    holder.level.setText("0星 差评");
                    break;
                case 1:
                    holder.img1.setImageResource(R.mipmap.icon_stars1);
                    holder.img2.setImageResource(R.mipmap.icon_stars2);
                    holder.img3.setImageResource(R.mipmap.icon_stars2);
                    holder.img4.setImageResource(R.mipmap.icon_stars2);
                    holder.img5.setImageResource(R.mipmap.icon_stars2);
                    holder.level.setText("1星 差评");
                    break;
                case 2:
                    holder.img1.setImageResource(R.mipmap.icon_stars1);
                    holder.img2.setImageResource(R.mipmap.icon_stars1);
                    holder.img3.setImageResource(R.mipmap.icon_stars2);
                    holder.img4.setImageResource(R.mipmap.icon_stars2);
                    holder.img5.setImageResource(R.mipmap.icon_stars2);
                    holder.level.setText("2星 差评");
                    break;
                case 3:
                    holder.img1.setImageResource(R.mipmap.icon_stars1);
                    holder.img2.setImageResource(R.mipmap.icon_stars1);
                    holder.img3.setImageResource(R.mipmap.icon_stars1);
                    holder.img4.setImageResource(R.mipmap.icon_stars2);
                    holder.img5.setImageResource(R.mipmap.icon_stars2);
                    holder.level.setText("3星 中评");
                    break;
                case 4:
                    holder.img1.setImageResource(R.mipmap.icon_stars1);
                    holder.img2.setImageResource(R.mipmap.icon_stars1);
                    holder.img3.setImageResource(R.mipmap.icon_stars1);
                    holder.img4.setImageResource(R.mipmap.icon_stars1);
                    holder.img5.setImageResource(R.mipmap.icon_stars2);
                    holder.level.setText("4星 好评");
                    break;
                // Catches 5 and every value outside 0 to 4, including negatives and anything above
                // 5, and shows all five stars filled.
                default:
                    holder.img1.setImageResource(R.mipmap.icon_stars1);
                    holder.img2.setImageResource(R.mipmap.icon_stars1);
                    holder.img3.setImageResource(R.mipmap.icon_stars1);
                    holder.img4.setImageResource(R.mipmap.icon_stars1);
                    holder.img5.setImageResource(R.mipmap.icon_stars1);
                    holder.level.setText("5星 好评");
                    break;
            }
        }
    }
}
