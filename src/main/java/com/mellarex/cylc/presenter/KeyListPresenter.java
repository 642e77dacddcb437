/*
 * Fetches the key list through KeyListModel and sends the result to an IKeyListView.
 * requestKeyList hands the model a listener whose callbacks control the loading dialog and the
 * refresh indicator, and turn token failures into tokenError and other failures into toasts. The
 * same listener then chooses between showing one key's detail and showing a list. clear cancels
 * the model request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.KeyListModel;
import com.mellarex.cylc.model.bean.KeyListBean;
import com.mellarex.cylc.view.IKeyListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

/**
 * 钥匙列表
 */

public class KeyListPresenter implements IBasePresenter {

    private IKeyListView mView;
    private KeyListModel mModel;


    public KeyListPresenter(IKeyListView view) {
        this.mView = view;
        this.mModel = new KeyListModel();
    }

    /**
     * needLoading only decides whether the dialog is shown in onPerExecute; onPostExecute hides
     * the dialog and ends the refresh whatever value was passed.
     */
    public void requestKeyList(final boolean needLoading) {
        mModel.requestKeyList(new HttpRequestListener<List<KeyListBean>>() {

            @Override
            public void onPerExecute() {
                if (needLoading) {
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
            }

            @Override
            public void onResponseError(int errorCode, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int errorCode, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int successCode, List<KeyListBean> items) {
                // A list holding exactly one non-null key goes to setKeyDetail, and two or more
                // items go to setKeyList. A null result, an empty list or a list whose only item
                // is null changes nothing on screen. For example, three items call setKeyList and
                // one item calls setKeyDetail.
                if (items != null) {
                    if (items.size() == 1 && items.get(0) != null) {
                        mView.setKeyDetail(items.get(0));
                    } else if (items.size() > 1) {
                        mView.setKeyList(items);
                    }
                }
            }
        });
    }


    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
