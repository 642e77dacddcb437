/*
 * Loads a list of QuestionListBean through QuestionModel and passes it to an IQuestionView through
 * onSuccessList. The view and model are final fields set in the constructor. A single anonymous
 * listener maps dialog, error, token and network callbacks to the matching view methods, and clear
 * cancels through the model.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.QuestionModel;
import com.mellarex.cylc.model.bean.QuestionListBean;
import com.mellarex.cylc.view.IQuestionView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class QuestionPresenter implements IBasePresenter {

    private final IQuestionView mView;
    private final QuestionModel mModel;

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    public QuestionPresenter(final IQuestionView view) {
        this.mView = view;
        this.mModel = new QuestionModel();
    }

    /**
     * Takes no parameters, so every call asks the model for the same list. The loading dialog is
     * always shown because no flag gates it.
     */
    public void requestList() {
        mModel.requestList(new HttpRequestListener<List<QuestionListBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                // This view has no refresh-complete call, unlike the list presenters that pair the
                // dialog cancel with refreshComplete.
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, final String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code, final String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<QuestionListBean> data) {
                mView.onSuccessList(data);
            }
        });
    }




}
