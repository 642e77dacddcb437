/*
 * Fetches a list of KeyValueBean entries through PerfectUserInfoModel.requestCity and hands it to
 * ICityView.setList. The type, province name and city name pass straight through to the model.
 * When each request finishes, onPostExecute cancels the dialog and calls refreshComplete. Errors
 * toast the server message, and token and network failures go to their own view methods. clear
 * cancels the model's request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.PerfectUserInfoModel;
import com.mellarex.cylc.model.bean.KeyValueBean;
import com.mellarex.cylc.view.ICityView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class CityPresenter implements IBasePresenter {

    private ICityView mView;
    private PerfectUserInfoModel mModel;

    public CityPresenter(ICityView view) {
        mView = view;
        mModel = new PerfectUserInfoModel();
    }

    /**
     * needLoading is final because the anonymous listener captures it. Passing false only skips
     * showing the dialog.
     */
    public void requestCity(int type, String provinceName, String cityName, final boolean needLoading) {

        mModel.requestCity(type, provinceName, cityName, new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading)
                    mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                // This runs whatever needLoading was, so the view must tolerate cancelling a
                // dialog that was never shown. refreshComplete is signalled whenever onPostExecute
                // fires.
                mView.cancelLoadingDialog();
                mView.refreshComplete();
            }

            @Override
            public void onResponseError(int errNo, String strMsg) {
                mView.showToast(strMsg);
            }

            @Override
            public void onTokenError(int errNo, String strMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int flag, List<KeyValueBean> items) {
                // The list is handed over as received; this code does not check it for null or
                // emptiness.
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
