/*
 * View contract that declares one callback of its own, which reports a successful submit.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;

public interface ISetNameView extends IBaseView {
    void submitSuccess();
}
