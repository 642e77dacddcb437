/*
 * View callback detailsucess, which hands the implementer a single Reservation.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.Reservation;

public interface IOnlineDetailsView extends IBaseView {
    void detailsucess(Reservation datareservationitemBean);
}
