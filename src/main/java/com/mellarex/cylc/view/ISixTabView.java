/*
 * View contract that is refreshed with Reservation lists and told when refreshing has completed.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.Reservation;

import java.util.List;

public interface ISixTabView extends IBaseView {

    void refresh(List<Reservation> list);

    void onRefreshComplete();
}
