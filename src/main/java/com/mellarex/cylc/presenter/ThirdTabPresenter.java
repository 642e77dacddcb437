/*
 * Requests the user's key list through KeyListModel and chooses how the view shows it by count.
 * needLoading controls only the opening dialog; at completion the dialog is dismissed and the
 * refresh indicator stopped. A success also clears the shared AppInfo.FLAG_THIRD_TAB flag. clear
 * cancels the pending request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.KeyListModel;
import com.mellarex.cylc.model.bean.KeyListBean;
import com.mellarex.cylc.view.IThirdTabView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class ThirdTabPresenter implements IBasePresenter{

    private KeyListModel mModel;

    private IThirdTabView mView;

    public ThirdTabPresenter(IThirdTabView view){
        mView = view;
        mModel = new KeyListModel();
    }

    /**
     * 请求钥匙列表
     * @param needLoading 是否显示弹出框
     */
    public void requestKeyList(final boolean needLoading){
        // needLoading is final so this anonymous listener can read it.
        mModel.requestKeyList(new HttpRequestListener<List<KeyListBean>>(){
            public void onPerExecute() {
                if (needLoading) {
                    mView.showLoadingDialog();
                }
            }

            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
            }

            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            public void onTokenError(int errorCode, String errorMsg) {
                mView.tokenError();
            }

            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            public void onResponseSuccess(int code,List<KeyListBean> items) {
                // Cleared on every success, before the list is inspected, even when nothing is
                // shown.
                AppInfo.FLAG_THIRD_TAB = false;
                // One key goes to setKeyDetail and two or more go to setKeyList, so with three
                // keys the list is shown. A null or empty list calls neither, and the view keeps
                // its content.
                if (items != null){
                    if (items.size() == 1){
                        if (items.get(0) != null){
                            mView.setKeyDetail(items.get(0));
                        }
                    } else if (items.size() > 1){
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
