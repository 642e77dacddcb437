/*
 * Shows the neighbourhood exchange goods in a pull-to-refresh list and reloads them through the
 * presenter. onCreate reads the list type from the intent, sets up the list and its adapter, shows
 * the refresh indicator and asks the presenter for that type. The presenter answers through
 * setList and onRefreshComplete. setList replaces the contents of mList, which the inner adapter
 * reads, so the list always shows the latest delivery. A successful publish or a RESULT_OK return
 * from the detail screen triggers the same reload. Tapping a row opens that item's detail screen,
 * and tapping a picture opens a picture viewer at that picture's index.
 */
package com.mellarex.cylc.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.SecondGoodsListBean;
import com.mellarex.cylc.presenter.SecondGoodsListPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.ISecondGoodsListView;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;
import com.mellarex.cylc.widget.showPictures.ShowPicListActivity;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 邻里置换 商品列表
 */

public class SecondGoodsListActivity extends BaseActivity<SecondGoodsListPresenter, ISecondGoodsListView> implements ISecondGoodsListView {

  /**
   * Intent extra holding TYPE_ALL or TYPE_MINE, which is passed unchanged to requestList.
   */
  public static final String KEY_TYPE = "key_type";
  public static final int TYPE_ALL = 1;
  public static final int TYPE_MINE = 0;
  /**
   * These request codes let onActivityResult tell a return from publishing apart from a return
   * from the detail screen.
   */
  public static final int REQUEST_CODE_PUBLISH = 8;
  public static final int REQUEST_CODE_DETAIL = 9;

  @BindView(R.id.list_view)
  PullToRefreshListView mListView;
  private SecondGoodsAdapter mAdapter;

  /**
   * Stays TYPE_ALL when the launching intent carries no KEY_TYPE extra.
   */
  private int mType = TYPE_ALL;
  /**
   * The adapter reads only this list. setList changes it in place, so the adapter never needs a
   * new reference.
   */
  private List<SecondGoodsListBean> mList = new ArrayList<>();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_second_goods_list);
    // Binding must follow setContentView, because the generated binding searches the window's
    // decor view for the views.
    ButterKnife.bind(this);
    initTitleBar("邻里置换");
    initSettingImg(R.mipmap.icon_neighborhood_pen);


    mType = getIntent().getIntExtra(KEY_TYPE, TYPE_ALL);

    initListView();

    // The indicator is shown before the first request. The presenter's call to onRefreshComplete
    // hides it again.
    mListView.setRefreshing(true);
    mPresenter.requestList(mType);
  }

  private void initListView() {
    View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
    mListView.setEmptyView(emptyView);
    // Only pulling down from the top is enabled, which is why the pull-up callback is empty.
    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        mPresenter.requestList(mType);
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

      }
    });

    mAdapter = new SecondGoodsAdapter();
    mListView.setAdapter(mAdapter);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both cases reload the same way: the indicator is shown and the current type is requested
    // again.
    if (requestCode == REQUEST_CODE_PUBLISH && resultCode == RESULT_OK) { // 发布成功
      mListView.setRefreshing(true);
      mPresenter.requestList(mType);
    } else if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK) { // 删除
      mListView.setRefreshing(true);
      mPresenter.requestList(mType);
    }
  }

  @Override
  protected Class<SecondGoodsListPresenter> getPresenterClass() {
    return SecondGoodsListPresenter.class;
  }

  @Override
  protected Class<ISecondGoodsListView> getViewClass() {
    return ISecondGoodsListView.class;
  }

  @Override
  public void onRefreshComplete() {
    mListView.onRefreshComplete();
  }

  @Override
  public void setList(List<SecondGoodsListBean> list) {
    // The list must not be null, because addAll would then throw after the old items had already
    // been cleared.
    mList.clear();
    mList.addAll(list);
    // Makes the ListView call getView again for the visible rows, using the new contents of mList.
    mAdapter.notifyDataSetChanged();
  }

  @OnClick(R.id.bar_set_img)
  public void publish() {
    Intent intent = new Intent(this, SecondGoodsPublishActivity.class);
    startActivityForResult(intent, REQUEST_CODE_PUBLISH);
  }

  class SecondGoodsAdapter extends BaseAdapter {

    @Override
    public int getCount() {
      return mList.size();
    }

    @Override
    public Object getItem(int position) {
      return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
      // The position serves as the id, so ids are not stable across reloads.
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;
      // Rows are recycled. A row is inflated and given a ViewHolder only once, and later binds
      // reuse the holder stored in its tag.
      if (convertView == null) {
        convertView = LayoutInflater.from(SecondGoodsListActivity.this).inflate(R.layout.list_view_second_goods, null);
        holder = new ViewHolder(convertView);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }
      initItem(holder, position);
      return convertView;
    }

    private void initItem(ViewHolder holder, int position) {
      // The listeners below capture this bean. Because recycled rows are rebound, each bind
      // replaces them with listeners for the item now shown.
      final SecondGoodsListBean bean = mList.get(position);

      holder.layout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(SecondGoodsListActivity.this, SecondGoodsDetailActivity.class);
          intent.putExtra("key_bean", bean);
          startActivityForResult(intent, REQUEST_CODE_DETAIL);
        }
      });

      Glide.with(SecondGoodsListActivity.this).load(bean.getHeadImg()).transform(new GlideCircleTransform(SecondGoodsListActivity.this)).placeholder(R.mipmap.user_head_default).error(R.mipmap.user_head_default).into(holder.headImg);
      holder.nameTxt.setText(StringUtil.formatPhone(bean.getPhone()));
      holder.levelTxt.setText("等级：" + bean.getLevel());
      holder.priceTxt.setText(StringUtil.formatMoney(bean.getNewPrice()));
      holder.orangePriceTxt.setText(StringUtil.formatMoney(bean.getOldPrice()));
      // The strike-through is added with OR, so the paint keeps its other flags. Applying it again
      // to a recycled row changes nothing.
      holder.orangePriceTxt.getPaint().setFlags(holder.orangePriceTxt.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      holder.timeTxt.setText(bean.getTime());
      holder.descTxt.setText(bean.getDesc());
      holder.regionTxt.setText(bean.getRegionTitle());
      // A recycled row still holds the previous item's thumbnails, so without this step images
      // would pile up across binds.
      holder.gridLayout.removeAllViews();
      for (int i = 0; i < bean.getUrls().size(); i++) {
        String url = bean.getUrls().get(i);
        View view = LayoutInflater.from(SecondGoodsListActivity.this).inflate(R.layout.view_item_img, null);
        ImageView img = view.findViewById(R.id.img);
        Glide.with(SecondGoodsListActivity.this).load(url).into(img);
        holder.gridLayout.addView(view);

        // A final copy is needed for the anonymous listener. For example, tapping the third
        // picture sends key_index 2.
        final int finalI = i;
        img.setOnClickListener(new View.OnClickListener() {
          @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
          @Override
          public void onClick(View view) {
            Intent intent = new Intent(SecondGoodsListActivity.this, ShowPicListActivity.class);
            // The cast needs getUrls to return an ArrayList; any other List type throws
            // ClassCastException here.
            intent.putStringArrayListExtra("key_pic_list", (ArrayList<String>)
                    bean.getUrls());
            intent.putExtra("key_index", finalI);
            // On API 21 and above, the tapped picture becomes a shared element named "shareName"
            // for the transition. Older devices just start the viewer.
            if (Build.VERSION.SDK_INT >= 21) {
              ActivityOptions options =
                      ActivityOptions.makeSceneTransitionAnimation(SecondGoodsListActivity.this, view, "shareName");
              startActivity(intent, options.toBundle());
            } else {
              startActivity(intent);
            }
          }
        });
      }
    }
  }

  /**
   * Holds the row's view lookups, done once per inflated row, so rebinding a recycled row skips
   * findViewById.
   */
  class ViewHolder {
    public LinearLayout layout;
    public ImageView headImg;
    public TextView nameTxt;
    public TextView levelTxt;
    public TextView priceTxt;
    public TextView orangePriceTxt;
    public GridLayout gridLayout;
    public TextView descTxt;
    public TextView regionTxt;
    public TextView timeTxt;

    public ViewHolder(View view) {
      layout = view.findViewById(R.id.layout);
      headImg = view.findViewById(R.id.head_img);
      nameTxt = view.findViewById(R.id.name_txt);
      levelTxt = view.findViewById(R.id.level_txt);
      priceTxt = view.findViewById(R.id.price_txt);
      orangePriceTxt = view.findViewById(R.id.orange_price_txt);
      gridLayout = view.findViewById(R.id.grid_layout);
      descTxt = view.findViewById(R.id.desc_txt);
      regionTxt = view.findViewById(R.id.region_txt);
      timeTxt = view.findViewById(R.id.time_txt);
    }
  }
}
