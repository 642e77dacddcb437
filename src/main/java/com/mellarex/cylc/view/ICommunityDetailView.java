/*
 * View callback with one no-argument notice, joinSuccess, for the implementing view.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;

public interface ICommunityDetailView extends IBaseView {

    void joinSuccess();
}
