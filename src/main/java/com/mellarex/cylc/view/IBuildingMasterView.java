package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;

/**
 * 楼盘大师
 */
public interface IBuildingMasterView extends IBaseView {
}
