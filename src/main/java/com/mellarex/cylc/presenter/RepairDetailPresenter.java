/*
 * Loads one repair record and sends two follow-up actions, a status change and a comment, through
 * RepairDetailModel. Results go to an IRepairDetailView. All three methods show the loading dialog
 * unconditionally, cancel it in onPostExecute, show error text as a toast, and route token and
 * network failures to their own view methods. They share one model instance, which clear cancels.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.RepairDetailModel;
import com.mellarex.cylc.model.bean.RepairDetailBean;
import com.mellarex.cylc.view.IRepairDetailView;
import com.mellarex.cylc.web.HttpRequestListener;

public class RepairDetailPresenter implements IBasePresenter {

    private IRepairDetailView mView;
    private RepairDetailModel mModel;

    public RepairDetailPresenter(IRepairDetailView view) {
        mView = view;
        mModel = new RepairDetailModel();
    }

    /**
     * infoId and infoType select the record. The single RepairDetailBean returned goes straight to
     * initUI, so the view builds its screen from that one object.
     */
    public void requestDetail(int infoId,int infoType){
        mModel.requestDetail(infoId,infoType, new HttpRequestListener<RepairDetailBean>() {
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
            public void onResponseSuccess(int code, RepairDetailBean items) {
                // The bean is passed as received, and this presenter adds no check for null.
                mView.initUI(items);
            }
        });
    }

    /**
     * Sends repairId, type and status to the model's change call. On success the view is told
     * through cancelSuccess, not a callback named after change, and the String payload is
     * discarded.
     */
    public void change(int repairId,int type,int status) {
        mModel.change(repairId,type,status, new HttpRequestListener<String>() {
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
                // The view receives only a signal here. To show the new status it has to reload
                // the record, for example by calling requestDetail again.
                mView.cancelSuccess();
            }
        });
    }

    /**
     * Posts a content string for repairId and type. The comment text is not checked here, so an
     * empty or null string goes to the model unchanged.
     */
    public void comment(int repairId,int type,String content) {
        mModel.comment(repairId,type,content, new HttpRequestListener<String>() {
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
                // As with change, the response body is ignored, and commentSuccess takes no
                // arguments.
                mView.commentSuccess();
            }
        });
    }

    @Override
    public void clear() {
        // One model serves requestDetail, change and comment, so this is the only cancel for all
        // three.
        mModel.cancelRequest();
    }
}
