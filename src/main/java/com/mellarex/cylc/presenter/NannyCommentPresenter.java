/*
 * Posts a comment with a numeric level for a nanny order. submit hands the order number,
 * reservation id, level and text to NannyCommentModel together with an anonymous
 * HttpRequestListener, and each listener callback forwards one request outcome to
 * INannyCommentView. The model is created in the constructor and kept for the presenter's
 * lifetime, and clear cancels its request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.NannyCommentModel;
import com.mellarex.cylc.view.INannyCommentView;
import com.mellarex.cylc.web.HttpRequestListener;

public class NannyCommentPresenter implements IBasePresenter {

    private INannyCommentView mView;
    private NannyCommentModel mModel;

    public NannyCommentPresenter(INannyCommentView view) {
        mView = view;
        mModel = new NannyCommentModel();
    }

    /**
     * The arguments go to the model unchanged and in the same order; no range, null or empty check
     * is done here.
     */
    public void submit(int orderNo, int reservationid, int level, String content) {
        mModel.publish(orderNo, reservationid, level, content, new HttpRequestListener<String>() {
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
                // Only the server's description text reaches the user; the code is dropped.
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

            // The response body string is not read; any success just calls submitSuccess.
            @Override
            public void onResponseSuccess(int code, String items) {
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

}
