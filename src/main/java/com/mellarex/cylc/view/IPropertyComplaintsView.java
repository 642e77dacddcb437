/*
 * View contract that receives types as KeyValueBean lists and a signal once a submission succeeds.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.KeyValueBean;

import java.util.List;

public interface IPropertyComplaintsView extends IBaseView {
    void requestTypeSuccess(List<KeyValueBean> list);

    void submitSuccess();
}
