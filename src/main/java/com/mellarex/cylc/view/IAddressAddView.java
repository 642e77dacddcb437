/*
 * View callback with one no-argument notice that an address submission succeeded.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;

public interface IAddressAddView extends IBaseView {

    void submitSuccess();
}
