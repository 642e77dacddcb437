/*
 * View callbacks where refresh receives a Reservation list and onRefreshComplete signals that
 * refreshing has finished.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.Reservation;

import java.util.List;

public interface IOnlineBookingView extends IBaseView {
    void refresh(List<Reservation> list);

    void onRefreshComplete();
}
