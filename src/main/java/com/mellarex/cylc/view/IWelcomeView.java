/*
 * View contract that declares no members of its own beyond those of IBaseView.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;

public interface IWelcomeView extends IBaseView {
}
