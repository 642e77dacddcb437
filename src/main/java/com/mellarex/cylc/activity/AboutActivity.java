/*
 * Shows the app version and customer-service number, and lets the user phone that number or check
 * for an update. A call goes through a confirmation dialog and then a CALL_PHONE check; if the
 * permission is missing it is requested, and onRequestPermissionsResult places the call once it is
 * granted. A version check goes to the presenter, which calls back requestVersionSuccess. A newer
 * version code leads to a storage permission check and then downloadApk. mAppVersionBean carries
 * the fetched version between these steps.
 */
package com.mellarex.cylc.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.AppVersionBean;
import com.mellarex.cylc.presenter.AboutPresenter;
import com.mellarex.cylc.utils.LogUtil;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IAboutView;
import com.mellarex.cylc.widget.dialog.CommonDialog;
import com.mellarex.cylc.widget.dialog.DownloadDialog;

/**
 * 关于我们
 */

public class AboutActivity extends BaseActivity<AboutPresenter , IAboutView> implements IAboutView {

    @BindView(R.id.version_txt)
    TextView mVersionTxt;
    @BindView(R.id.phone_txt)
    TextView mPhoneTxt;

    /**
     * Last version the presenter returned, set in requestVersionSuccess and read by downloadApk
     * and its OK callback; it stays null until a check has come back.
     */
    private AppVersionBean mAppVersionBean;

    /**
     * Request codes given to requestPermissions and matched in onRequestPermissionsResult;
     * PERMISSION_CAMERA is the code used for the WRITE_EXTERNAL_STORAGE request.
     */
    public final static int PERMISSION_PHONE = 0x111;
    public final static int PERMISSION_CAMERA = 0x6e;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must come after setContentView, because the bound views are looked up in the
        // layout it inflates, and mVersionTxt is used two lines below.
        ButterKnife.bind(this);

        initTitleBar("关于我们");
        // For example, a version name of 1.2.0 is shown as 版本号 V1.2.0.
        mVersionTxt.setText("版本号 V" + StringUtil.getAppVersion(this));
    }

    @Override
    protected Class<AboutPresenter> getPresenterClass() {
        return AboutPresenter.class;
    }

    @Override
    protected Class<IAboutView> getViewClass() {
        return IAboutView.class;
    }

    @OnClick(R.id.about_phone_layout)
    public void callPhone(){
        final CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确认联系客服");
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                // If CALL_PHONE is already granted it calls straight away; otherwise it asks for
                // it, and the call is made later from onRequestPermissionsResult under
                // PERMISSION_PHONE.
                boolean hasPermission = ContextCompat.checkSelfPermission(AboutActivity.this,
                        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
                if (hasPermission) {
                    call();
                }else {
                    // The rationale check only logs; the request below is made either way.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(AboutActivity.this,
                            Manifest.permission.CALL_PHONE)){
                        LogUtil.logD("多次申请sdcard权限");
                    }
                    ActivityCompat.requestPermissions(
                            AboutActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE},
                            PERMISSION_PHONE);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Routes the result by request code: a granted phone permission places the call and a
        // denied one shows a toast; a granted storage permission starts downloadApk and a denied
        // one does nothing.
        if (requestCode == PERMISSION_PHONE) {
            // grantResults can be empty when the request is interrupted, so the length is checked
            // before index 0 is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call();
            } else {
                showToast(getString(R.string.no_permission));
            }
        } else if (requestCode == PERMISSION_CAMERA) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                downloadApk();
            }
        }
    }

    /**
     * Dials whatever text mPhoneTxt holds with ACTION_CALL, which needs CALL_PHONE; the permission
     * is checked again so startActivity is only reached when it is granted.
     */
    private void call() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPhoneTxt.getText().toString()));
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    @OnClick(R.id.update_layout)
    public void checkVersion(){
        mPresenter.checkVersion();
    }

    /**
     * The version is stored before anything else so downloadApk can still read it when it is
     * reached later through the permission callback.
     */
    @Override
    public void requestVersionSuccess(AppVersionBean result) {
        mAppVersionBean = result;
        int currentVersion = StringUtil.getAppVersionCode(this);
        // Compares integer version codes: installed 5 against server 6 goes on to the update path,
        // while 6 against 6, or a lower server code, gives the up-to-date toast.
        if (currentVersion < result.getVersionCode()){
            boolean hasPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (hasPermission) {
                downloadApk();
            }else {
                // Empty branch: the request below is made whether or not a rationale should be
                // shown.
                if (ActivityCompat.shouldShowRequestPermissionRationale(AboutActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)){

                }
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_CAMERA);
            }
        }else {
            showToast("已经是最新版本啦！");
        }
    }

    /**
     * Shows the version description in a confirm dialog; OK opens a DownloadDialog for the app
     * location held in mAppVersionBean.
     */
    private void downloadApk() {
        final CommonDialog dialog = new CommonDialog(this);
        // Needs mAppVersionBean from requestVersionSuccess; if it is missing (e.g. after the
        // activity was recreated), the version is requested again instead.
        if (mAppVersionBean == null) {
            mPresenter.checkVersion();
            return;
        }
        dialog.setContent(mAppVersionBean.getVersionDesc());
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                DownloadDialog downloadDialog = new DownloadDialog(AboutActivity.this,mAppVersionBean.getAppLocation());
                downloadDialog.show();
            }
        });
        dialog.show();
    }
}
