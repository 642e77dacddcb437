/*
 * Connects the car payment screen to CarPayModel. Each of the five request methods passes its
 * arguments to the model together with an anonymous HttpRequestListener, and that listener turns
 * the request's callbacks into ICarPayView calls. All five handle failures the same way:
 * onPerExecute shows the loading dialog and onPostExecute cancels it, response errors toast the
 * server message, token errors go to tokenError, and network failures show the network-error
 * toast. Only the success callback differs from one request to the next. clear asks the model to
 * cancel its requests.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.CarPayModel;
import com.mellarex.cylc.model.bean.CarPayOrderBean;
import com.mellarex.cylc.view.ICarPayView;
import com.mellarex.cylc.web.HttpRequestListener;

public class CarPayPresenter implements IBasePresenter {

    /**
     * The view that receives every callback. It is set once in the constructor, and no method here
     * replaces it or nulls it.
     */
    private ICarPayView mView;
    /**
     * Each presenter builds its own model, so clear acts only on requests made through this model
     * instance.
     */
    private CarPayModel mModel;

    public CarPayPresenter(ICarPayView view) {
        mView = view;
        mModel = new CarPayModel();
    }

    /**
     * Sends name, phone and car card to the model's createAliOrder. On success, the returned
     * CarPayOrderBean is handed unchanged to createAliOrderSuccess.
     */
    public void createAliOrder(String name, String phone, String carCard) {
        mModel.createAliOrder(name, phone, carCard, new HttpRequestListener<CarPayOrderBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errNo, String strMsg) {
                // errNo is not read, so the user sees only the server's message text.
                mView.showToast(strMsg);
            }

            @Override
            public void onTokenError(int errNo, String strMsg) {
                // Token failures are kept apart from ordinary response errors. No toast is shown
                // here; the view's tokenError decides what happens next.
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int flag, CarPayOrderBean items) {
                mView.createAliOrderSuccess(items);
            }
        });
    }

    /**
     * Follows the same flow as createAliOrder but calls the model's createWxOrder, and success
     * goes to createWxOrderSuccess instead.
     */
    public void createWxOrder(String name, String phone, String carCard) {
        mModel.createWxOrder(name, phone, carCard, new HttpRequestListener<CarPayOrderBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
            public void onResponseSuccess(int flag, CarPayOrderBean items) {
                mView.createWxOrderSuccess(items);

            }
        });
    }

    /**
     * Reports orderNum to the model's paySuccess. The success payload is a String that is
     * discarded, so the view gets only the bare paySuccess() signal.
     */
    public void paySuccess(String orderNum) {
        mModel.paySuccess(orderNum, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
            public void onResponseSuccess(int flag, String items) {
                mView.paySuccess();
            }
        });
    }

    /**
     * Does not touch the view; it only asks the model to cancel requests.
     */
    @Override
    public void clear() {
        mModel.cancelRequest();
    }


    /**
     * Looks up an order for carNumber. Unlike the two create methods, success goes to
     * createOrderSuccess.
     */
    public void testGetOrder(String carNumber) {
        mModel.testGetOrder(carNumber, new HttpRequestListener<CarPayOrderBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
            public void onResponseSuccess(int flag, CarPayOrderBean items) {
                mView.createOrderSuccess(items);
            }
        });
    }

    /**
     * Sends orderNum to the model's testNotice. Success shows a fixed toast instead of calling a
     * dedicated view method, and the response string is dropped.
     */
    public void testNotice(String orderNum) {
        mModel.testNotice(orderNum, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
            public void onResponseSuccess(int flag, String items) {
                mView.showToast("通知捷顺开道闸接口成功");
            }
        });
    }
}
