/*
 * View callbacks that set a NeighborCommentBean list and report successful heart and comment
 * actions.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.NeighborCommentBean;

import java.util.List;

public interface INeighborDetailView extends IBaseView {

    void setList(List<NeighborCommentBean> list);

    void heartSuccess();

    void commentSuccess();
}
