/*
 * Presenter contract; BaseActivity.onDestroy calls clear whenever a presenter exists.
 */
package com.mellarex.cylc.base;

public interface IBasePresenter {

    void clear();

}
