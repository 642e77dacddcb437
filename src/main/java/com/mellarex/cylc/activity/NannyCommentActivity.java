/*
 * Collects a one-to-five star rating and a text review for an order passed in the intent, and
 * sends them through the presenter. onCreate reads the NannyOrderListBean extra and shows its
 * image and status text. Each of the five star handlers colors the stars up to the one tapped,
 * stores the level and sets a matching caption. The title-bar action calls submit, which rejects
 * empty text and otherwise passes the order id, reservation id, level and text to the presenter.
 * The submitSuccess view callback returns RESULT_OK and closes the screen.
 */
package com.mellarex.cylc.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.mellarex.cylc.model.bean.NannyOrderListBean;
import com.mellarex.cylc.presenter.NannyCommentPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.INannyCommentView;

/**
 *
 * 店家评论
 *
 *
 */
public class NannyCommentActivity extends BaseActivity<NannyCommentPresenter, INannyCommentView> implements INannyCommentView {

    /**
     * Intent key for the serializable order bean. NannyOrderDetailActivity puts the bean under
     * this key.
     */
    public static final String KEY_BEAN = "key_bean";
    private NannyOrderListBean mBean;
    /**
     * Sent as the rating if no star is tapped before submitting.
     */
    private int mLevel = 5;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.goods_img)
    ImageView goodsImg;
    @BindView(R.id.goods_title_txt)
    TextView goodsTitle;
    @BindView(R.id.goods_start1)
    ImageView start1;
    @BindView(R.id.goods_start2)
    ImageView start2;
    @BindView(R.id.goods_start3)
    ImageView start3;
    @BindView(R.id.goods_start4)
    ImageView start4;
    @BindView(R.id.goods_start5)
    ImageView start5;
    @BindView(R.id.goods_desc_txt)
    TextView desc;
    @BindView(R.id.desc_edit)
    EditText descEdit;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nanny_comment);
        ButterKnife.bind(this);

        initTitleBar("评论");
        initSettingTxt("发布");
        mBean = (NannyOrderListBean)getIntent().getSerializableExtra(KEY_BEAN);
        // If the extra is missing, the image and title keep their layout content.
        if(mBean != null){
            Glide.with(this).load(mBean.getImg()).into(goodsImg);
            goodsTitle.setText(mBean.getResStatus());
        }
    }

    @Override
    protected Class<NannyCommentPresenter> getPresenterClass() {
        return NannyCommentPresenter.class;
    }

    @Override
    protected Class<INannyCommentView> getViewClass() {
        return INannyCommentView.class;
    }

    @Override
    public void submitSuccess() {
        // RESULT_OK makes NannyOrderDetailActivity close itself as well, so both screens leave
        // after a review.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        // Tapping the root layout hides the soft keyboard. Flag 0 asks for no special hide
        // conditions.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.goods_start1)
    public void star1() {
        // Every star handler sets all five images, so an earlier rating is fully overwritten. For
        // example, tapping star 3 after star 5 greys stars 4 and 5 and sets the level to 3.
        start1.setImageResource(R.mipmap.icon_stars_red);
        start2.setImageResource(R.mipmap.icon_stars_grey);
        start3.setImageResource(R.mipmap.icon_stars_grey);
        start4.setImageResource(R.mipmap.icon_stars_grey);
        start5.setImageResource(R.mipmap.icon_stars_grey);

        mLevel = 1;
        desc.setText("非常差");
    }

    @OnClick(R.id.goods_start2)
    public void star2() {
        start1.setImageResource(R.mipmap.icon_stars_red);
        start2.setImageResource(R.mipmap.icon_stars_red);
        start3.setImageResource(R.mipmap.icon_stars_grey);
        start4.setImageResource(R.mipmap.icon_stars_grey);
        start5.setImageResource(R.mipmap.icon_stars_grey);

        mLevel = 2;
        desc.setText("不太好");
    }

    @OnClick(R.id.goods_start3)
    public void star3() {
        start1.setImageResource(R.mipmap.icon_stars_red);
        start2.setImageResource(R.mipmap.icon_stars_red);
        start3.setImageResource(R.mipmap.icon_stars_red);
        start4.setImageResource(R.mipmap.icon_stars_grey);
        start5.setImageResource(R.mipmap.icon_stars_grey);

        mLevel = 3;
        desc.setText("一般般");
    }

    @OnClick(R.id.goods_start4)
    public void star4() {
        start1.setImageResource(R.mipmap.icon_stars_red);
        start2.setImageResource(R.mipmap.icon_stars_red);
        start3.setImageResource(R.mipmap.icon_stars_red);
        start4.setImageResource(R.mipmap.icon_stars_red);
        start5.setImageResource(R.mipmap.icon_stars_grey);

        mLevel = 4;
        desc.setText("还不错");
    }

    @OnClick(R.id.goods_start5)
    public void star5() {
        start1.setImageResource(R.mipmap.icon_stars_red);
        start2.setImageResource(R.mipmap.icon_stars_red);
        start3.setImageResource(R.mipmap.icon_stars_red);
        start4.setImageResource(R.mipmap.icon_stars_red);
        start5.setImageResource(R.mipmap.icon_stars_red);

        mLevel = 5;
        desc.setText("非常好");
    }

    @OnClick(R.id.bar_set_txt)
    public void submit() {
        // Text that StringUtil.isNull reports as empty stops here with a toast, and nothing is
        // sent.
        if(StringUtil.isNull(descEdit.getText().toString())){
            showToast("说点什么吧！");
            return;
        }
        // The text is read again at send time. The level is whatever the last star tap set, or 5.
        mPresenter.submit(mBean.getId(),mBean.getReservationid(),mLevel,descEdit.getText().toString());
    }
}
