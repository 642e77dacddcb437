/*
 * Shows a questionnaire picked from a list, either as a form to answer or as a read-only view of
 * earlier answers. onCreate reads the QuestionListBean extra and, by its type, asks the presenter
 * either for the submitted answers or for the questions. The presenter then calls initUI or
 * submitted, which build one numbered title view per question and one radio row per option. In the
 * answerable form, initUI and its click listeners keep each AskBean's current choice (mNowContent)
 * in step with the radio images. submit() turns those choices into a JSON array for the presenter,
 * whose success callbacks either re-render without the submit button or close the screen.
 */
package com.mellarex.cylc.activity;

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
import com.mellarex.cylc.model.bean.QuestionListBean;
import com.mellarex.cylc.presenter.InvestigatePresenter;
import com.mellarex.cylc.view.IInvestigateView;
import com.mellarex.cylc.widget.dialog.BarChartDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InvestigateActivity extends BaseActivity<InvestigatePresenter,IInvestigateView> implements IInvestigateView{
    @BindView(R.id.layout)
    LinearLayout mBaseLayout;

    @BindView(R.id.empty_img)
    ImageView mEmptyImg;

    @BindView(R.id.title_layout)
    LinearLayout mTitleLayout;

    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;

    /**
     * Questions as last rendered. submit() and the title-click handler read from it, and submit()
     * does nothing while it is still null.
     */
    private List<AskBean> mList;

    /**
     * Questionnaire passed in by the caller. Its id goes with every presenter request, and its
     * type picks which request onCreate makes.
     */
    private QuestionListBean mData;

    /**
     * One entry per rendered question, in the same order as mList, holding that question's option
     * rows and check images. Option click handlers find their question here by index.
     */
    private List<QualityDetailOptionBean> optionList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask);
        ButterKnife.bind(this);
        initTitleBar("业主调查");
        // getExtras() is dereferenced directly, so the launching intent must carry extras. A
        // missing "data" entry leaves mData null, nothing is requested and the layout stays in its
        // initial state.
        mData = (QuestionListBean) getIntent().getExtras().get("data");

        if (mData != null) {
            // Type 1 goes to the presenter's submitted request, whose result feeds submitted().
            // Any other type goes to requestInfo, whose result feeds initUI().
            if (mData.getType() == 1) {
                mPresenter.submitted(mData.getId());
            } else {
                mPresenter.requestInfo(mData.getId());
            }
        }
    }

    @Override
    protected Class<InvestigatePresenter> getPresenterClass() {
        return InvestigatePresenter.class;
    }

    @Override
    protected Class<IInvestigateView> getViewClass() {
        return IInvestigateView.class;
    }

    @OnClick(R.id.submit_txt)
    public void submit() {
        if (mList != null) {
            try {
                JSONArray array = new JSONArray();
                for (AskBean bean : mList) {
                    JSONObject object = new JSONObject();
                    object.put("questionId",bean.getId());
                    StringBuffer sb = new StringBuffer();
                    // Joins the non-empty pieces of the current choice. Kept pieces are separated
                    // by commas. For example, pieces {"A","B",""}
                    // give "A,B".
                    for (int i = 0;i<=bean.getmNowContent().length-1;i++){
                        if (!bean.getmNowContent()[i].equals("")) {
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(bean.getmNowContent()[i]);
                        }
                    }
                    object.put("content",sb.toString());
                    array.put(object);
                }
                String contentArr = array.toString();
                mPresenter.submit(contentArr, mData.getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initUI(List<AskBean> list) {
        mEmptyImg.setVisibility(View.GONE);
        mBaseLayout.setVisibility(View.VISIBLE);
        mList = list;
        mTitleLayout.removeAllViews();
        // Cleared together with the title views so that index i in optionList matches the i-th
        // question used by the click handlers.
        optionList.clear();
        for (int i = 0;i<list.size();i++) {
            final AskBean bean = list.get(i);
            final int finalI = i;
            View titleView = LayoutInflater.from(this).inflate(R.layout.list_view_ask_title, null);
            TextView titleTxt = (TextView) titleView.findViewById(R.id.ask_title_txt);
            LinearLayout contentLayout = (LinearLayout) titleView.findViewById(R.id.content_layout);
            // i+1 is added as a number before the string is joined, so the first title reads "1.
            // " followed by the question title.
            titleTxt.setText(i+1 + ".   "+bean.getTitle());

            final QualityDetailOptionBean bean1 = new QualityDetailOptionBean();
            bean1.setTitle(bean.getTitle());
            final List<QualityDetailOptionBean.Option> options = new ArrayList<>();

            for (int j = 0;j<bean.getContent().length;j++) {
                final QualityDetailOptionBean.Option option = new QualityDetailOptionBean.Option();
                final int finalJ = j;
                View contentView = LayoutInflater.from(this).inflate(R.layout.list_view_ask_content, null);
                ImageView checkImg = (ImageView) contentView.findViewById(R.id.check_img);
                TextView contentTxt = (TextView) contentView.findViewById(R.id.content_txt);
                contentTxt.setText(bean.getContent()[j]);

                // The check image is kept both in the bean's image list and in the Option. The
                // click handler only uses the Option's copy.
                bean.getImgList().add(checkImg);
                option.setName(bean.getContent()[j]);
                option.setImg(checkImg);

                if (j == 0) {
                    checkImg.setImageResource(R.mipmap.icon_radio1);
                    String NowContent = bean.getContent()[j];
                    // The option text is stored split on "_", so "A_B" becomes {"A","B"}. submit()
                    // rejoins the non-empty pieces with commas.
                    bean.setmNowContent(NowContent.split("_"));
                    option.setIsChecked(1);
                } else {
                    checkImg.setImageResource(R.mipmap.icon_radio2);
                    option.setIsChecked(0);
                }

                options.add(option);
                // Tapping a check image makes it the only checked option of its question. The
                // handler finds the question by finalI, marks option finalJ checked and the others
                // unchecked, and replaces the bean's current choice. Only the image is clickable,
                // not the option text.
                checkImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        QualityDetailOptionBean optionBean = optionList.get(finalI);
                        // This local list shadows the field of the same name and holds only this
                        // question's options.
                        List<QualityDetailOptionBean.Option> optionList = optionBean.getOptionList();
                        for (int k = 0;k<optionList.size();k++){
                            QualityDetailOptionBean.Option option1 = optionList.get(k);
                            if (k== finalJ){
                                option1.getImg().setImageResource(R.mipmap.icon_radio1);
                                option1.setIsChecked(1);
                                bean.setmNowContent(option1.getName().split("_"));
                            }else {
                                option1.getImg().setImageResource(R.mipmap.icon_radio2);
                                option1.setIsChecked(0);
                            }
                        }
                    }
                });
                contentLayout.addView(contentView);
            }

            bean1.setOptionList(options);
            // Added only after all of its options are built, so its index equals the question
            // index that finalI captured.
            optionList.add(bean1);
            mTitleLayout.addView(titleView);
        }
    }

    @Override
    public void submitSuccess(List<AskBean> items) {
        initUI(items);
        mSubmitTxt.setVisibility(View.GONE);
    }

    @Override
    public void submitSuccess() {
        // The exit animation is applied after finish() so that it replaces the default transition.
        finish();
        initFinishActivityAnimation();
    }

    @Override
    public void submitted(List<AskBean> list) {
        mSubmitTxt.setVisibility(View.GONE);
        mEmptyImg.setVisibility(View.GONE);
        mBaseLayout.setVisibility(View.VISIBLE);
        mList = list;
        mTitleLayout.removeAllViews();
        for (int i = 0;i<list.size();i++) {
            final AskBean bean = list.get(i);
            View titleView = LayoutInflater.from(this).inflate(R.layout.list_view_ask_title, null);
            TextView titleTxt = (TextView) titleView.findViewById(R.id.ask_title_txt);
            LinearLayout contentLayout = (LinearLayout) titleView.findViewById(R.id.content_layout);
            titleTxt.setText(i+1 + ".   "+bean.getTitle());

            final QualityDetailOptionBean bean1 = new QualityDetailOptionBean();
            bean1.setTitle(bean.getTitle());
            final List<QualityDetailOptionBean.Option> options = new ArrayList<>();

            String userchoose = bean.getUserchoose();

            for (int j = 0;j<bean.getContent().length;j++) {
                final QualityDetailOptionBean.Option option = new QualityDetailOptionBean.Option();
                View contentView = LayoutInflater.from(this).inflate(R.layout.list_view_ask_content, null);
                ImageView checkImg = (ImageView) contentView.findViewById(R.id.check_img);
                TextView contentTxt = (TextView) contentView.findViewById(R.id.content_txt);
                String content = bean.getContent()[j];
                contentTxt.setText(content);

                bean.getImgList().add(checkImg);
                option.setName(bean.getContent()[j]);
                option.setImg(checkImg);

                if (content.equals(userchoose)) {
                    checkImg.setImageResource(R.mipmap.icon_radio1);
                    String NowContent = bean.getContent()[j];
                    bean.setmNowContent(NowContent.split("_"));
                    option.setIsChecked(1);
                } else {
                    checkImg.setImageResource(R.mipmap.icon_radio2);
                    option.setIsChecked(0);
                }

                options.add(option);
                contentLayout.addView(contentView);
            }

            bean1.setOptionList(options);
            optionList.add(bean1);

            final int finalI = i;
            // In this mode, tapping a question title opens a bar-chart dialog for that question
            // instead of changing an answer.
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mList is read at click time, so the dialog shows the question at this index
                    // from the latest render.
                    AskBean askBean = mList.get(finalI);
                    BarChartDialog dialog = new BarChartDialog(InvestigateActivity.this, askBean);
                    dialog.show();
                }
            });
            mTitleLayout.addView(titleView);
        }
    }
}
