/*
 * Declares two no-argument callbacks, submitSuccessAndFinish and submitErrorSuccessAndFinish, for
 * the implementing view.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;

public interface IBackGoodsView extends IBaseView {

    void submitSuccessAndFinish();
    void submitErrorSuccessAndFinish();
}
