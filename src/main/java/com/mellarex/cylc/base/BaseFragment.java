/*
 * Base class for the app's MVP fragments. onCreate builds the presenter by reflection: it calls
 * the presenter's public constructor that takes getViewClass() and passes this fragment, which
 * must implement that type. The IBaseView methods show centered toasts and keep at most one
 * loading dialog. On a token error they send the user to MainActivity and clear the saved user
 * info. onDestroy closes the dialog and clears the presenter.
 */
package com.mellarex.cylc.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.widget.Toast;

import com.mellarex.cylc.R;
import com.mellarex.cylc.activity.LoginActivity;
import com.mellarex.cylc.activity.MainActivity;

import java.lang.reflect.Constructor;

/**
 * The fragment counterpart of BaseActivity: the presenter is built by reflection from
 * getPresenterClass()/getViewClass() in onCreate, and cleared in onDestroy.
 */
public abstract class BaseFragment<T extends IBasePresenter,K> extends Fragment implements IBaseView{

    /**
     * Stays null if building the presenter fails, because initPresenter only prints the exception.
     */
    protected T mPresenter;

    /**
     * Holds at most one dialog. showLoadingDialog cancels the old one before it makes a new one.
     */
    private LoadingDialog mLoadingDialog;


    protected abstract Class<T> getPresenterClass();

    protected abstract Class<K> getViewClass();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelLoadingDialog();
        if (mPresenter != null){
            mPresenter.clear();
        }
    }

    @Override
    public void showLoadingDialog() {
        cancelLoadingDialog();
        mLoadingDialog = new LoadingDialog(getActivity());
        mLoadingDialog.show();
    }

    @Override
    public void cancelLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
            mLoadingDialog = null;
        }
    }

    @Override
    public void showNetErrorToast() {
        // getActivity() is null once the fragment is detached, so the toast is skipped then.
        if (getActivity() != null) {
            showToast(getString(R.string.net_error));
        }
    }

    @Override
    public void showToast(String desc) {
        if (getActivity() == null) {
            return;
        }
        Toast toast = Toast.makeText(getActivity(), desc, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void tokenError() {
        if (getActivity() == null) {
            return;
        }
        showToast(getString(R.string.token_error));

        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
        // User info is cleared after MainActivity has been started.
        AppInfo.clearAllUserInfo(getActivity());
    }

    @Override
    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void skipToLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    protected void initPresenter() {

        try {

            // getConstructor finds only a public constructor whose single parameter type is
            // exactly getViewClass(), for example a presenter taking IConstantView.
            Constructor<T> c = getPresenterClass().getConstructor(getViewClass());
            // Any failure here, including this fragment not being of type K, is caught in the
            // block below.
            mPresenter = c.newInstance(this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
