/*
 * Submits content with an image string through FilmingPublishModel and reports the outcome to the
 * view. onPerExecute shows a loading dialog unconditionally, and the view's submitSuccess is
 * reached only from the success callback. clear cancels the pending request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.FilmingPublishModel;
import com.mellarex.cylc.view.IFilmingPublishView;
import com.mellarex.cylc.web.HttpRequestListener;

public class FilmingPublishPresenter implements IBasePresenter{
    private IFilmingPublishView mView;
    private FilmingPublishModel mModel;
    public FilmingPublishPresenter(IFilmingPublishView view){
        this.mView =view;
        mModel=new FilmingPublishModel();
    }

    /**
     * Neither argument is checked here; both go to the model as given.
     */
    public void submit(String content, String img) {
        mModel.submit(content, img, new HttpRequestListener<String>() {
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
                // The server's String payload is ignored.
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
