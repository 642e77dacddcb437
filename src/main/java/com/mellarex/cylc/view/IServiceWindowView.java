/*
 * View contract that declares one callback of its own, submitsuccess, for a successful submit.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;

public interface IServiceWindowView extends IBaseView {
    void submitsuccess();
}
