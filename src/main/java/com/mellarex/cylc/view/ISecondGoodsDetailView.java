/*
 * View contract that takes SecondGoodsCommentBean lists and reports successful delete and comment
 * actions.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.SecondGoodsCommentBean;

import java.util.List;

public interface ISecondGoodsDetailView extends IBaseView {

    void setList(List<SecondGoodsCommentBean> list);

    void deleteSuccess();

    void commentSuccess();

}
