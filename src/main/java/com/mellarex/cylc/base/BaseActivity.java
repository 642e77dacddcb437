/*
 * Base class for screens that pair an activity with a presenter of type T. The presenter is
 * created by reflection through a constructor that takes the view type K, with the activity passed
 * in, so a subclass must implement K. On every resume with a stored user, the class posts an
 * authentication request and writes the returned validation flag back into storage if the same
 * user is still logged in. It also gives subclasses IBaseView helpers: one loading dialog at a
 * time, centered toasts, token-error handling, title bar setup, keyboard hiding and a network
 * check. onDestroy clears the presenter.
 */
package com.mellarex.cylc.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mellarex.cylc.R;
import com.mellarex.cylc.activity.LoginActivity;
import com.mellarex.cylc.activity.MainActivity;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.web.AppHttpRequest;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;

import java.lang.reflect.Constructor;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity<T extends IBasePresenter,K> extends AppCompatActivity implements IBaseView{

    /**
     * Stays null if reflective creation in initPresenter fails.
     */
    protected T mPresenter;

    /**
     * At most one dialog exists at a time; showLoadingDialog cancels the previous one first.
     */
    private LoadingDialog mLoadingDialog;


    protected abstract Class<T> getPresenterClass();

    protected abstract Class<K> getViewClass();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The presenter is built before the subclass's onCreate body continues, so subclasses can
        // use mPresenter right after calling super.onCreate.
        initPresenter();


        // From API 21, content is laid out behind a transparent status bar, so layouts must allow
        // for the top inset themselves.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }


    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();


        final UserBean userBean = AppInfo.getUserBean(this);
       // userBean is never null here; a userId of 0 means logged out, and then no request is sent.
       if (userBean != null && userBean.getUserId() != 0){
            AppHttpRequest authenticationRequest = new AppHttpRequest("http://203.0.113.10:8020/aibilin/home/authentication", "");
            authenticationRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
                @Override
                public void OnPreExecute() {

                }

                @Override
                public void OnResponse(JSONObject response) throws JSONException {
                    int code = response.optInt("code");
                    response.optString("description");

                    if (code == 0){

                        // The validation flag is read from the "is_vildata" key; optInt yields 0
                        // when the key is absent.
                        int is_vidata = response.optInt("is_vildata");

                        UserBean currentUser = AppInfo.getUserBean(BaseActivity.this);
                        // The stored user is re-read and its id compared with the id at request
                        // time, so a response that arrives after a logout or a switch of account
                        // leaves the other account untouched. saveUserBean also rebuilds the
                        // request headers.
                        if (currentUser != null && currentUser.getUserId() != 0
                                && currentUser.getUserId() == userBean.getUserId()) {
                            currentUser.setIsValidate(is_vidata);
                            AppInfo.saveUserBean(BaseActivity.this,currentUser);
                        }

                    }

                }

                @Override
                public void OnErrorResponse(VolleyError error) {

                }

                @Override
                public void OnPostExecute() {

                }
            });
            authenticationRequest.executeJsonObjectRequest();

        }


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter may be null if reflective creation failed.
        if (mPresenter != null){
            mPresenter.clear();
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void startActivity(Intent intent) {
        // Every launch through this method plays the start animation, including those made by
        // tokenError and skipToLogin.
        super.startActivity(intent);
        initStartActivityAnimation();
    }

    @Override
    public void showLoadingDialog() {
        cancelLoadingDialog();
        mLoadingDialog = new LoadingDialog(this);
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
        Toast toast = Toast.makeText(this, getString(R.string.net_error), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void showToast(String desc) {
        Toast toast = Toast.makeText(this, desc, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void tokenError() {
        // Hides the keyboard, shows the token toast and opens MainActivity. startActivity returns
        // before the new screen is created, so the user data is cleared by the time MainActivity
        // starts.
        hintKbTwo();
        Toast toast = Toast.makeText(this,getString(R.string.token_error),Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        AppInfo.clearAllUserInfo(this);

    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void skipToLogin() {

        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);

    }

    public void initStartActivityAnimation(){
        overridePendingTransition(R.anim.activity_start_in, R.anim.activity_start_out);
    }

    public void initFinishActivityAnimation(){
        overridePendingTransition(R.anim.activity_finish_in, R.anim.activity_finish_out);
    }

    protected void initPresenter() {

        try {

            // Needs a public presenter constructor whose single parameter type is exactly
            // getViewClass(), for example WeiListPresenter(IWeiListView). Any failure is only
            // printed, which leaves mPresenter null.
            Constructor<T> c = getPresenterClass().getConstructor(getViewClass());
            mPresenter = c.newInstance(this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The layout must contain back_arrow_img and title_txt. The back arrow hides the keyboard and
     * then finishes the screen.
     */
    public void initTitleBar(int stringId){

        ImageView backImg = (ImageView) findViewById(R.id.back_arrow_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hintKbTwo();

                finish();

            }
        });

        TextView titleTxt = (TextView) findViewById(R.id.title_txt);
        titleTxt.setText(getString(stringId));

    }

    public void initTitleBar(String title){

        ImageView backImg = (ImageView) findViewById(R.id.back_arrow_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hintKbTwo();

                finish();

            }
        });

        TextView titleTxt = (TextView) findViewById(R.id.title_txt);
        titleTxt.setText(title);

    }

    /**
     * Here the back arrow goes through onBackPressed instead of calling finish directly.
     */
    public void initTitleBarWithOutFinishAnimation(String title){

        ImageView backImg = (ImageView) findViewById(R.id.back_arrow_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hintKbTwo();

                onBackPressed();

            }
        });

        TextView titleTxt = (TextView) findViewById(R.id.title_txt);
        titleTxt.setText(title);

    }

    /**
     * Sets the right-hand bar image, which must exist in the layout as bar_set_img, and its click
     * listener.
     */
    public void initSettingImg(int drawableId,View.OnClickListener listener){

        ImageView setImg = (ImageView) findViewById(R.id.bar_set_img);
        setImg.setImageResource(drawableId);
        setImg.setOnClickListener(listener);

    }

    public void initSettingImg(int drawableId){

        ImageView setImg = (ImageView) findViewById(R.id.bar_set_img);
        setImg.setImageResource(drawableId);

    }

    public void initSettingTxt(String title){

        TextView setTxt = (TextView) findViewById(R.id.bar_set_txt);
        setTxt.setText(title);

    }


    /**
     * Returns true as soon as any network reports CONNECTED, and false when none does or the list
     * is empty.
     */
    public boolean isNetworkAvailable() {

        boolean connected = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

        for (NetworkInfo n : networkInfo) {
            if (n.getState() == NetworkInfo.State.CONNECTED) {
                connected = true;
                break;
            }
        }

        return connected;

    }


    /**
     * toggleSoftInput switches the keyboard's state, so this can show the keyboard when it is
     * hidden.
     */
    public void hintKbOne(){

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }


    /**
     * Hides the keyboard only when a focused view exists and has a window token; otherwise it does
     * nothing.
     */
    public void hintKbTwo(){

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }

}
