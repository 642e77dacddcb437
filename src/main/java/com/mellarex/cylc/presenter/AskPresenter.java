/*
 * Handles the questionnaire through AskModel. requestInfo loads the questions, submit sends the
 * answers, and requestAskBarChartInfo loads statistics for one questionnaire. Both loading calls
 * pass a non-empty AskBean list to the same initUI, so the view builds its screen from either kind
 * of data. requestInfo treats an empty result as already answered, while the statistics call
 * ignores it. All three calls share one model, and clear cancels through it.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.AskModel;
import com.mellarex.cylc.model.bean.AskBean;
import com.mellarex.cylc.view.IAskView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

/**
 * 问卷调查界面的P层
 */

public class AskPresenter implements IBasePresenter {

    private IAskView mView;
    private AskModel mModel;

    public AskPresenter(IAskView view) {
        mView = view;
        mModel = new AskModel();
    }

    public void requestInfo() {
        mModel.requestInfo(new HttpRequestListener<List<AskBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<AskBean> items) {
                // A null or empty question list is taken to mean the user already answered.
                // submitSuccess is called and a fixed toast saying the questionnaire was already
                // submitted is shown, so the view carries on as it would after a real submission.
                if (items != null && items.size() > 0) {
                    mView.initUI(items);
                } else {
                    mView.submitSuccess();
                    mView.showToast("您已提交过问卷");
                }
            }
        });
    }

    /**
     * contentArr goes to the model as one string; it is neither parsed nor checked here.
     */
    public void submit(String contentArr) {
        mModel.submit(contentArr, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, String items) {
                // The returned string is ignored; the view is told only that the submission
                // succeeded.
                mView.submitSuccess();
            }
        });
    }

    /*
    * 问卷统计的数据
    *
    * */
    public void requestAskBarChartInfo(int putquestion_id){

        // putquestion_id is sent to the model unchanged to choose whose statistics are loaded.
        mModel.requestAskBarChartInfo(putquestion_id, new HttpRequestListener<List<AskBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<AskBean> items) {
                // Unlike requestInfo, a null or empty result does nothing here: there is no toast
                // and no submitSuccess, so the view keeps its current content once the dialog is
                // cancelled.
                if (items != null && items.size() > 0) {
                    mView.initUI(items);
                }
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

}
