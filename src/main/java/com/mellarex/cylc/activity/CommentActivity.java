/*
 * Lets the user rate an order passed in as the Intent extra KEY_BEAN (an OrderListBean): two
 * shop-wide star rows, for delivery speed and for service, plus one card per goods item with its
 * own star row and text box. Star taps go through setSpeed, setService or a per-card listener into
 * setStars, which repaints the row and its label. The chosen level is kept in mSpeedLevel, in
 * mServiceLevel or on the goods bean. On publish, commit matches the text boxes to the goods list
 * by index, writes each text and an image list onto its bean, and hands everything to the
 * presenter; submitSuccess then returns RESULT_OK and closes.
 */
package com.mellarex.cylc.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.GoodsListBean;
import com.mellarex.cylc.model.bean.OrderListBean;
import com.mellarex.cylc.model.bean.PictureBean;
import com.mellarex.cylc.presenter.CommentPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.ICommentView;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单评价
 */
public class CommentActivity extends BaseActivity<CommentPresenter, ICommentView> implements ICommentView {

    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.store_img)
    ImageView mStoreImg;
    @BindView(R.id.store_title_txt)
    TextView mStoreTitleTxt;
    @BindView(R.id.speed_start1)
    ImageView mSpeedImg1;
    @BindView(R.id.speed_start2)
    ImageView mSpeedImg2;
    @BindView(R.id.speed_start3)
    ImageView mSpeedImg3;
    @BindView(R.id.speed_start4)
    ImageView mSpeedImg4;
    @BindView(R.id.speed_start5)
    ImageView mSpeedImg5;
    @BindView(R.id.speed_desc_txt)
    TextView mSpeedDescTxt;
    @BindView(R.id.service_start1)
    ImageView mServiceImg1;
    @BindView(R.id.service_start2)
    ImageView mServiceImg2;
    @BindView(R.id.service_start3)
    ImageView mServiceImg3;
    @BindView(R.id.service_start4)
    ImageView mServiceImg4;
    @BindView(R.id.service_start5)
    ImageView mServiceImg5;
    @BindView(R.id.service_desc_txt)
    TextView mServiceDescTxt;
    @BindView(R.id.goods_layout)
    LinearLayout mGoodsLayout;

    public static final String KEY_BEAN = "key_bean";
    /**
     * Label for each star level, indexed by level minus one, so any level passed to setStars must
     * lie in 1..5.
     */
    private static final String[] LEVEL_DESC = {"非常差", "不太好", "一般般", "还不错", "非常好"};

    private OrderListBean mBean;
    /**
     * Both shop-wide levels start at 5, like the default each goods bean gets in initUI, so a row
     * the user never touches is submitted as five stars.
     */
    private int mSpeedLevel = 5;
    private int mServiceLevel = 5;
    /** 每件商品的评价输入框 */
    private List<EditText> mDescEdits = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        initTitleBar("评价");
        initSettingTxt("发布");

        // With no bean the page stays empty and commit returns without doing anything.
        mBean = (OrderListBean) getIntent().getSerializableExtra(KEY_BEAN);
        if (mBean != null) {
            initUI();
        }
    }

    private void initUI() {
        Glide.with(this).load(mBean.getStoreBean().getHeadUrl())
                .transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.user_head_default)
                .error(R.mipmap.user_head_default)
                .into(mStoreImg);
        mStoreTitleTxt.setText(mBean.getStoreBean().getStoreName());

        // Clearing first means the layout holds exactly one card per goods item, in list order.
        mGoodsLayout.removeAllViews();
        // Cards follow the getGoodsList order, and mDescEdits is filled in the same order; commit
        // relies on the i-th text box belonging to the i-th goods item.
        for (final GoodsListBean bean : mBean.getGoodsList()) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_goods_comment, null);
            Glide.with(this).load(bean.getGoodsImg()).into((ImageView) view.findViewById(R.id.goods_img));
            ((TextView) view.findViewById(R.id.goods_name)).setText(bean.getGoodsName());
            final TextView desc = (TextView) view.findViewById(R.id.goods_desc_txt);
            // Holds only this card's five stars; the listeners capture this array and desc, so
            // each card repaints itself without touching the others.
            final ImageView[] stars = {(ImageView) view.findViewById(R.id.goods_start1), (ImageView) view.findViewById(R.id.goods_start2),
                    (ImageView) view.findViewById(R.id.goods_start3), (ImageView) view.findViewById(R.id.goods_start4),
                    (ImageView) view.findViewById(R.id.goods_start5)};
            // Stores the default of five, which is submitted if the user never taps this card's
            // stars.
            bean.setLevel(5);
            for (int i = 0; i < stars.length; i++) {
                // Copied into a final variable on each pass so every listener keeps its own
                // 1-based level; tapping the third star gives level 3.
                final int level = i + 1;
                stars[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bean.setLevel(level);
                        setStars(stars, desc, level);
                    }
                });
            }
            mDescEdits.add((EditText) view.findViewById(R.id.desc_edit));
            mGoodsLayout.addView(view);
        }
    }

    /**
     * 前 level 颗星点亮，其余置灰
     */
    private void setStars(ImageView[] stars, TextView desc, int level) {
        // A star lights when its index i is below level: for level 2, stars 0 and 1 turn red and
        // stars 2 to 4 turn grey.
        for (int i = 0; i < stars.length; i++) {
            stars[i].setImageResource(i < level ? R.mipmap.icon_stars_red : R.mipmap.icon_stars_grey);
        }
        desc.setText(LEVEL_DESC[level - 1]);
    }

    private void setSpeed(int level) {
        // Stored before the repaint so that commit always sends the latest tap.
        mSpeedLevel = level;
        setStars(new ImageView[]{mSpeedImg1, mSpeedImg2, mSpeedImg3, mSpeedImg4, mSpeedImg5}, mSpeedDescTxt, level);
    }

    private void setService(int level) {
        // Same pattern as setSpeed, applied to the service row.
        mServiceLevel = level;
        setStars(new ImageView[]{mServiceImg1, mServiceImg2, mServiceImg3, mServiceImg4, mServiceImg5}, mServiceDescTxt, level);
    }

    @Override
    protected Class<CommentPresenter> getPresenterClass() {
        return CommentPresenter.class;
    }

    @Override
    protected Class<ICommentView> getViewClass() {
        return ICommentView.class;
    }

    @Override
    public void submitSuccess() {
        // Tells the calling screen, through RESULT_OK, that a comment was posted.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    /**
     * Tapping the background hides the soft keyboard opened by any goods text box.
     */
    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.speed_start1)
    public void speedStart1() {
        setSpeed(1);
    }

    @OnClick(R.id.speed_start2)
    public void speedStart2() {
        setSpeed(2);
    }

    @OnClick(R.id.speed_start3)
    public void speedStart3() {
        setSpeed(3);
    }

    @OnClick(R.id.speed_start4)
    public void speedStart4() {
        setSpeed(4);
    }

    @OnClick(R.id.speed_start5)
    public void speedStart5() {
        setSpeed(5);
    }

    @OnClick(R.id.service_start1)
    public void serviceStart1() {
        setService(1);
    }

    @OnClick(R.id.service_start2)
    public void serviceStart2() {
        setService(2);
    }

    @OnClick(R.id.service_start3)
    public void serviceStart3() {
        setService(3);
    }

    @OnClick(R.id.service_start4)
    public void serviceStart4() {
        setService(4);
    }

    @OnClick(R.id.service_start5)
    public void serviceStart5() {
        setService(5);
    }

    @OnClick(R.id.bar_set_txt)
    public void commit() {
        if (mBean == null) {
            return;
        }
        List<GoodsListBean> goodsList = mBean.getGoodsList();
        // Stops at the first goods item whose text is empty and shows a toast; beans before it
        // already hold their text, but nothing is sent.
        for (int i = 0; i < goodsList.size(); i++) {
            String desc = mDescEdits.get(i).getText().toString();
            if (StringUtil.isNull(desc)) {
                showToast("说点什么吧！");
                return;
            }
            goodsList.get(i).setCommentDesc(desc);
            // 图片列表以添加按钮结尾，CommentModel 跳过最后一项
            List<PictureBean> imgs = new ArrayList<>();
            PictureBean add = new PictureBean();
            // Type 0 marks the add-button entry, so each goods item is submitted with no picture
            // besides that entry.
            add.setType(0);
            imgs.add(add);
            goodsList.get(i).setCommentImg(imgs);
        }
        // The presenter receives both shop-wide levels and the bean, whose goods now carry a
        // level, a text and an image list.
        mPresenter.commit(mSpeedLevel, mServiceLevel, mBean);
    }
}
