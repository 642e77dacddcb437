/*
 * Fetches a list of KeyValueBean entries with PerfectUserInfoModel's requestArea and passes it to
 * IAreaView's setList. This presenter creates its own model instance, so clear cancels only the
 * request started here. Errors become a toast of their description, and token and network failures
 * go to their view hooks.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.PerfectUserInfoModel;
import com.mellarex.cylc.model.bean.KeyValueBean;
import com.mellarex.cylc.view.IAreaView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

/**
 * 选择地址界面所有地址P层
 */

public class AreaPresenter implements IBasePresenter {

    private IAreaView mView;
    private PerfectUserInfoModel mModel;

    public AreaPresenter(IAreaView view) {
        mView = view;
        mModel = new PerfectUserInfoModel();
    }

    /**
     * nameType, cityName and areaName go to the model unchanged, and the model's use of them
     * decides which entries come back. needLoading only controls showing the dialog. onPostExecute
     * always cancels it and calls refreshComplete, so a silent reload still ends its refresh
     * state.
     */
    public void requestArea(int nameType, String cityName, String areaName,
                            final boolean needLoading) {
        mModel.requestArea(nameType, cityName, areaName, new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading) mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.refreshComplete();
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
            public void onResponseSuccess(int code, List<KeyValueBean> items) {
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
