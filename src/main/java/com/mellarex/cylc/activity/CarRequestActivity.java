/*
 * Collects an owner name, phone and plate, checks them, and submits a car registration through
 * CarRequestPresenter. Name and phone are prefilled from the stored user. On submitSuccess the
 * screen sets RESULT_OK and closes, which makes CarListActivity reload its list.
 */
package com.mellarex.cylc.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.presenter.CarRequestPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.ICarRequestView;

/**
 * 登记车辆
 */
public class CarRequestActivity extends BaseActivity<CarRequestPresenter, ICarRequestView> implements ICarRequestView {

    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.car_no_edit)
    EditText mCarNoEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_request);
        ButterKnife.bind(this);
        initTitleBar("登记车辆");

        mNameEdit.setText(AppInfo.getUserBean(this).getTrueName());
        mPhoneEdit.setText(AppInfo.getUserBean(this).getPhone());
    }

    @Override
    protected Class<CarRequestPresenter> getPresenterClass() {
        return CarRequestPresenter.class;
    }

    @Override
    protected Class<ICarRequestView> getViewClass() {
        return ICarRequestView.class;
    }

    @Override
    public void submitSuccess() {
        showToast("提交成功，请等待审核");
        // The result is set before finish so that it reaches the caller's onActivityResult.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.submit)
    public void submit() {
        String name = mNameEdit.getText().toString().trim();
        String phone = mPhoneEdit.getText().toString().trim();
        String carNo = mCarNoEdit.getText().toString().trim();
        // Checks run in order and stop at the first failure. The phone check counts characters
        // only, so 13800000000 passes while the ten-digit 1380000000 shows 请输入正确的手机号.
        if (StringUtil.isNull(name)) {
            showToast("请输入车主姓名");
        } else if (phone.length() != 11) {
            showToast("请输入正确的手机号");
        } else if (StringUtil.isNull(carNo)) {
            showToast("请输入车牌号");
        } else {
            mPresenter.submit(name, phone, carNo);
        }
    }
}
