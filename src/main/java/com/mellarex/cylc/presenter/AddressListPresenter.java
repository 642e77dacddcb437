/*
 * Loads the address list and deletes single addresses, both through one AddressListModel, and
 * forwards the results to IAddressListView. requestAddressList hands the returned list to setList,
 * while deleteAddress reports success with no data. This presenter does not reload the list after
 * a delete, so any refresh has to be started by the view. Both calls share the same model, so
 * clear cancels through that single instance.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.AddressListModel;
import com.mellarex.cylc.model.bean.AddressListBean;
import com.mellarex.cylc.view.IAddressListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

/**
 * 地址列表界面的P层
 */

public class AddressListPresenter implements IBasePresenter {

    private IAddressListView mView;
    private AddressListModel mModel;

    public AddressListPresenter(IAddressListView view) {
        mView = view;
        mModel = new AddressListModel();
    }

    /**
     * needLoading only decides whether the dialog appears. onPostExecute always cancels the dialog
     * and calls onRefreshComplete, so a refresh started without the dialog still gets its
     * completion callback.
     */
    public void requestAddressList(final boolean needLoading) {
        mModel.requestList(new HttpRequestListener<List<AddressListBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading) mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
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
            public void onResponseSuccess(int code, List<AddressListBean> items) {
                // The whole list goes to setList in one call with no paging, and items is passed
                // on unchecked even when it is null or empty.
                mView.setList(items);
            }
        });
    }

    /**
     * The id is sent unchanged. On success the returned string is discarded and deleteSuccess
     * carries no argument, so the view is not told which address was removed.
     */
    public void deleteAddress(int id) {
        mModel.deleteAddress(id, new HttpRequestListener<String>() {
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
                mView.deleteSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
