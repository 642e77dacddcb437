/*
 * Shows a questionnaire as single-choice radio groups and sends the answers. onCreate asks the
 * presenter for questions, and the presenter calls initUI with a list of AskBean. initUI builds
 * one title view per question and one radio row per option, preselects the first option, and
 * records the selection both in a parallel optionList and in the bean's current-content array.
 * submit turns each bean's id and current content into a JSON array for the presenter.
 * submitSuccess then opens the bar-chart screen and hands on the incoming "data" extra.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.AskBean;
import com.mellarex.cylc.model.bean.QualityDetailOptionBean;
import com.mellarex.cylc.presenter.AskPresenter;
import com.mellarex.cylc.view.IAskView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AskActivity extends BaseActivity<AskPresenter, IAskView> implements IAskView {

    @BindView(R.id.layout)
    LinearLayout mBaseLayout;
    @BindView(R.id.empty_img)
    ImageView mEmptyImg;
    @BindView(R.id.title_layout)
    LinearLayout mTitleLayout;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;
    /**
     * Holds the questions last passed to initUI; submit reads it and does nothing while it is
     * still null.
     */
    private List<AskBean> mList;
    /**
     * Has one entry per question in the order initUI adds them, each holding that question's
     * options and their check images, so a click handler can find its group by question index.
     */
    private List<QualityDetailOptionBean> optionList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask);
        ButterKnife.bind(this);
        initTitleBar("问卷调查");
        mPresenter.requestInfo();
    }

    @Override
    protected Class<AskPresenter> getPresenterClass() {
        return AskPresenter.class;
    }

    @Override
    protected Class<IAskView> getViewClass() {
        return IAskView.class;
    }

    @Override
    public void initUI(List<AskBean> list) {
        // Data has arrived, so the empty placeholder is hidden and the question container is
        // shown.
        mEmptyImg.setVisibility(View.GONE);
        mBaseLayout.setVisibility(View.VISIBLE);
        mList = list;
        // Clears the container first, so a repeated initUI does not stack a second copy of the
        // question views.
        mTitleLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final int titleIndex = i;
            final AskBean bean = list.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.list_view_ask_title, null);
            TextView titleTxt = (TextView) view.findViewById(R.id.ask_title_txt);
            LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
            // Numbering starts at one, so the third question reads "3.   " followed by its title.
            titleTxt.setText((i + 1) + ".   " + bean.getTitle());
            QualityDetailOptionBean item = new QualityDetailOptionBean();
            item.setTitle(bean.getTitle());
            List<QualityDetailOptionBean.Option> options = new ArrayList<>();
            for (int j = 0; j < bean.getContent().length; j++) {
                final int contentIndex = j;
                QualityDetailOptionBean.Option option = new QualityDetailOptionBean.Option();
                View contentView = LayoutInflater.from(this).inflate(R.layout.list_view_ask_content, null);
                ImageView checkImg = (ImageView) contentView.findViewById(R.id.check_img);
                TextView contentTxt = (TextView) contentView.findViewById(R.id.content_txt);
                contentTxt.setText(bean.getContent()[j]);
                bean.getImgList().add(checkImg);
                option.setName(bean.getContent()[j]);
                option.setImg(checkImg);
                // The first option starts selected, so every question has an answer even if the
                // user never taps.
                if (j == 0) {
                    checkImg.setImageResource(R.mipmap.icon_radio1);
                    String NowContent = bean.getContent()[j];
                    // The selected option text is split on "_" into pieces that submit later joins
                    // with commas, e.g. "A_B" becomes ["A","B"].
                    bean.setmNowContent(NowContent.split("_"));
                    option.setIsChecked(1);
                } else {
                    checkImg.setImageResource(R.mipmap.icon_radio2);
                    option.setIsChecked(0);
                }
                options.add(option);
                checkImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // titleIndex and contentIndex are captured for each option. The handler
                        // fetches this question's group and redraws every radio in it, checking
                        // only the tapped one.
                        QualityDetailOptionBean optionBean = optionList.get(titleIndex);
                        List<QualityDetailOptionBean.Option> optionList = optionBean.getOptionList();
                        for (int k = 0; k < optionList.size(); k++) {
                            QualityDetailOptionBean.Option option = optionList.get(k);
                            if (k == contentIndex) {
                                option.getImg().setImageResource(R.mipmap.icon_radio1);
                                option.setIsChecked(1);
                                // Updates the bean so that submit sends the newly tapped option.
                                bean.setmNowContent(option.getName().split("_"));
                            } else {
                                option.getImg().setImageResource(R.mipmap.icon_radio2);
                                option.setIsChecked(0);
                            }
                        }
                    }
                });

                contentLayout.addView(contentView);
            }
            item.setOptionList(options);
            optionList.add(item);
            mTitleLayout.addView(view);
        }
    }


    @OnClick(R.id.submit_txt)
    public void submit() {
        if (mList != null) {
            try {
                JSONArray array = new JSONArray();
                for (AskBean bean : mList) {
                    JSONObject object = new JSONObject();
                    object.put("questionId", bean.getId());

                    StringBuffer sb = new StringBuffer(); // 筛选出点击过的问卷项
                    // Empty pieces are skipped. For example, "A__B" splits to ["A","","B"]: "A"
                    // adds "A,", the empty piece is skipped, and "B" is last, giving "A,B".
                    for (int i = 0; i <= bean.getmNowContent().length - 1; i++) {
                        if (!bean.getmNowContent()[i].equals("")) {
                            sb.append(bean.getmNowContent()[i]);
                            if (i != bean.getmNowContent().length - 1) {
                                sb.append(",");
                            }
                        }
                    }

                    object.put("content", sb.toString()); //选中的问卷项
                    array.put(object);
                }
                String contentArr = array.toString();
                // The presenter receives the whole answer set as one JSON string of objects with
                // questionId and content.
                mPresenter.submit(contentArr);
            } catch (JSONException e) {
                // On a JSON error the stack trace is printed and nothing is submitted.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void submitSuccess() {
        Intent intent = new Intent(this, AskBarChartActivity.class);
        // Passes on the "data" extra this screen was started with; AskBarChartActivity reads it as
        // the questionnaire to chart.
        intent.putExtra("data", getIntent().getSerializableExtra("data"));
        startActivity(intent);
        // Finishing removes the questionnaire from the back stack, so going back from the chart
        // does not return to it.
        finish();
    }
}
