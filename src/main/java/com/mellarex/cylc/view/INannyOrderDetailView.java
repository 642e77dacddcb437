/*
 * View callback with one no-argument notice, orderClearSuccess, for the implementing view.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;

public interface INannyOrderDetailView extends IBaseView {

    void orderClearSuccess();
}
