/*
 * Runs a questionnaire flow for an IInvestigateView through one InvestigateModel. requestInfo
 * loads items for an investigateId. submit sends the answers as one contentArr string.
 * requestAskBarChartInfo fetches a list with no arguments and, when non-empty, passes it to
 * initUI. submitted loads items by id. Every request shows a loading dialog, cancels it
 * afterwards, and routes errors to the view. requestInfo uses the response code to choose between
 * showing an earlier submission and building a fresh form. clear() asks the model to cancel its
 * request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.InvestigateModel;
import com.mellarex.cylc.model.bean.AskBean;
import com.mellarex.cylc.view.IInvestigateView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class InvestigatePresenter implements IBasePresenter {
    private IInvestigateView mView;
    private InvestigateModel mModel;

    public InvestigatePresenter(IInvestigateView mView) {
        this.mView = mView;
        mModel = new InvestigateModel();
    }

    public void requestInfo(int investigateId){
        mModel.requestInfo(investigateId, new HttpRequestListener<List<AskBean>>() {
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

            // The first argument, named type here, is the model's response code, and it doubles as
            // a state flag.
            @Override
            public void onResponseSuccess(int type, List<AskBean> items) {
                if(items!=null){
                    // Example: code 1 with a list calls submitSuccess(items) and then shows a
                    // toast meaning "you have already submitted the questionnaire". Any other
                    // code, such as 0, calls initUI(items). A null list does nothing for either
                    // code.
                    if(type == 1){
                        mView.submitSuccess(items);
                        mView.showToast("您已提交过问卷");
                    }else{
                        mView.initUI(items);
                    }
                }
            }
        });
    }

    /**
     * contentArr is sent as a single String exactly as given, so the caller must encode all
     * answers into it.
     */
    public void submit(String contentArr,int investigateId){
        mModel.submit(contentArr,investigateId, new HttpRequestListener<String>() {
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
                // A fresh submission uses the no-argument submitSuccess overload, while an earlier
                // submission found by requestInfo uses the List overload.
                mView.submitSuccess();
            }
        });
    }

    public void requestAskBarChartInfo(){
        mModel.requestAskBarChartInfo(new HttpRequestListener<List<AskBean>>() {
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
                // A null or empty list skips initUI, so the screen keeps whatever it already
                // shows.
                if(items!=null&&items.size()>0){
                    mView.initUI(items);
                }
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }


    /**
     * The success path ignores the response code. It always shows the "already submitted" toast
     * and then calls submitted(items), passing items even if null.
     */
    public void submitted(int id){
        mModel.requestsubmitted(id, new HttpRequestListener<List<AskBean>>() {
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
                mView.showToast("您已提交过问卷");
                mView.submitted(items);
            }
        });
    }
}
