/*
 * Settings screen: it shows the stored user's name and phone and links to the name, phone and
 * about screens. Logging out asks for confirmation, then has the presenter log out; on success the
 * stored user info is cleared and the app returns to MainActivity.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.presenter.SettingPresenter;
import com.mellarex.cylc.view.ISettingView;
import com.mellarex.cylc.widget.dialog.CommonDialog;

/**
 * 设置: change the name or the phone, about, and log out.
 */
public class SettingActivity extends BaseActivity<SettingPresenter, ISettingView> implements ISettingView {

    @BindView(R.id.name_txt)
    TextView mNameTxt;
    @BindView(R.id.phone_txt)
    TextView mPhoneTxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initTitleBar("设置");
    }

    /**
     * Refreshing in onResume rather than onCreate shows edits made in SetNameActivity or
     * SetPhoneActivity on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UserBean bean = AppInfo.getUserBean(this);
        mNameTxt.setText(bean.getTrueName());
        mPhoneTxt.setText(bean.getPhone());
    }

    @Override
    protected Class<SettingPresenter> getPresenterClass() {
        return SettingPresenter.class;
    }

    @Override
    protected Class<ISettingView> getViewClass() {
        return ISettingView.class;
    }

    @OnClick(R.id.name_layout)
    public void setName() {
        startActivity(new Intent(this, SetNameActivity.class));
    }

    @OnClick(R.id.phone_layout)
    public void setPhone() {
        startActivity(new Intent(this, SetPhoneActivity.class));
    }

    @OnClick(R.id.about_layout)
    public void about() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    @OnClick(R.id.exit_layout)
    public void logout() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确认退出登录?");
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onOk() {
                // Only the presenter call happens here; local data is cleared in logoutSuccess.
                mPresenter.logout();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    @Override
    public void logoutSuccess() {
        // The stored user is cleared before MainActivity starts, and this screen is finished so
        // Back cannot return to it.
        AppInfo.clearAllUserInfo(this);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
