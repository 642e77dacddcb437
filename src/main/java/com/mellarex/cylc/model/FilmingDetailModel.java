/*
 * Model with no requests of its own, so cancelRequest does nothing.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;

public class FilmingDetailModel extends BaseModel {

    @Override
    public void cancelRequest() {

    }

}
