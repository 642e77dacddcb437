/*
 * Drives a form backed by PerfectUserInfoModel, with lookups for buildings, units and doors, a
 * final submit, and a phone query. Each request method builds its own anonymous
 * HttpRequestListener. That listener shows the loading dialog, cancels it afterwards, turns error
 * text into a toast, sends token failures to tokenError and network failures to showNetErrorToast.
 * Each success has its own view callback, so the view can tell which lookup answered. All five
 * requests go through one model instance, and clear cancels through it.
 */
package com.mellarex.cylc.presenter;

import android.content.Context;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.PerfectUserInfoModel;
import com.mellarex.cylc.model.bean.KeyValueBean;
import com.mellarex.cylc.view.IPerfectUserInfoView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class PerfectUserInfoPresenter implements IBasePresenter {

    private IPerfectUserInfoView mView;
    private PerfectUserInfoModel mModel;

    public PerfectUserInfoPresenter(IPerfectUserInfoView view) {
        mView = view;
        mModel = new PerfectUserInfoModel();
    }

    /**
     * First lookup, keyed only by villageId. The returned KeyValueBean list goes to
     * requestBuildingSuccess.
     */
    public void requestBuilding(int villageId){
        mModel.requestBuilding(villageId, new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(final int code,final String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(final int code, final String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<KeyValueBean> items) {
                mView.requestBuildingSuccess(items);
            }
        });
    }

    /**
     * Takes the villageId of requestBuilding plus a building value, so the building has to be
     * known before this lookup can be sent. The results arrive through requestUnitSuccess, which
     * is separate from the building callback.
     */
    public void requestUnit(int villageId,String building) {
        mModel.requestUnit(villageId, building, new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(final int code,final String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(final int code, final String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<KeyValueBean> items) {
                mView.requestUnitSuccess(items);
            }
        });
    }

    /**
     * Adds a location to the villageId and building of the earlier lookups. requestDoor has no
     * unit parameter, so whatever identifies the unit has to be passed in location.
     */
    public void requestDoor(int villageId,String building,String location) {
        mModel.requestDoor(villageId, building, location, new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(final int code,final String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(final int code, final String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<KeyValueBean> items) {
                mView.requestDoorSuccess(items);
            }
        });
    }

    /**
     * The model's submit takes the same values in another order: context comes after userSex and
     * before status, isRegister and file. A maintainer editing either signature must keep this
     * mapping aligned, because several adjacent parameters share a type and a swap would still
     * compile.
     */
    public void submit(String trueName,String line,int villageId,String building,String unit,String door,int userSex,int status,int isRegister,String file, Context context) {
        mModel.submit(trueName, line, villageId, building, unit,door,userSex, context,status,isRegister,file,new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(final int code,final String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(final int code, final String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            // The String payload is dropped. The view only learns that the submit succeeded,
            // through submitSuccess, which takes no arguments.
            @Override
            public void onResponseSuccess(int code, String items) {
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        // Cancels through the one model shared by all five request methods in this presenter.
        mModel.cancelRequest();
    }
    /**
     * Sends villageId, loginname, building and demo1 with a Context. Unlike submit, it keeps the
     * same parameter order as the model call, and it reuses the shared dialog and error handling.
     */
    public void queryphone(int villageId, String loginname, String building, String demo1, Context context) {
        mModel.queryphone(villageId, loginname, building, demo1, context,new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(final int code,final String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(final int code, final String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, String items) {
                // Only this success callback passes the raw String response on to the view,
                // through phoneSuccess.
                mView.phoneSuccess(items);
            }
        });
    }
}
