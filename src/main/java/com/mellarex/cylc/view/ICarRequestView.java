/*
 * View callback with one no-argument notice that a submission succeeded.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;

public interface ICarRequestView extends IBaseView {

    void submitSuccess();
}
