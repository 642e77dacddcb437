package com.mellarex.cylc.web;

/**
 * What a model reports to its presenter: the request started and ended, the server refused it
 * (another code), the user is unknown (code 1), the network failed, or the answer as a bean.
 */
public interface HttpRequestListener<T> {

    void onPerExecute();

    void onPostExecute();

    void onResponseError(int errorCode, String msg);

    void onTokenError(int errorCode, String msg);

    void onNetworkError();

    void onResponseSuccess(int successCode, T items);
}
