/*
 * Declares no methods of its own, so an implementer gets only what IBaseView declares.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;

public interface IFilmingDetailView extends IBaseView{
}
