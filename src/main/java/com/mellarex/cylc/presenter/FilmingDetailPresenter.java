/*
 * Pairs an IFilmingDetailView with a FilmingDetailModel it creates, but issues no requests, and
 * clear has nothing to cancel.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.FilmingDetailModel;
import com.mellarex.cylc.view.IFilmingDetailView;

public class FilmingDetailPresenter implements IBasePresenter {
    private IFilmingDetailView mView;
    private FilmingDetailModel mModel;
    public FilmingDetailPresenter(IFilmingDetailView view){
        this.mView = view;
        mModel=new FilmingDetailModel();
    }

    @Override
    public void clear() {

    }
}
