/*
 * View callback with one no-argument notice that a refresh succeeded.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;

public interface IFifthTabView extends IBaseView {

    void refreshSuccess();
}
