/*
 * Form for requesting a key: a name field and a phone field, each with a clear icon, and a submit
 * button that is enabled only while both fields are non-empty and the phone has exactly 11
 * characters. onCreate attaches the watchers before filling the fields from the stored user, so
 * the fill itself runs initBtn and sets the button's first state. A valid submit goes to the
 * presenter, which reports back through submitSuccess, and the screen then closes.
 */
package com.mellarex.cylc.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.presenter.KeyRequestPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IKeyRequestView;

/**
 * @description 申请钥匙
 */

public class KeyRequestActivity extends BaseActivity<KeyRequestPresenter,IKeyRequestView> implements IKeyRequestView {

    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.name_delete_img)
    ImageView mNameDeleteImg;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.phone_delete_img)
    ImageView mPhoneDeleteImg;
    @BindView(R.id.submit)
    TextView mSubmitTxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_request);
        ButterKnife.bind(this);

        initTitleBar("申请钥匙");

        // These must run before the setText calls below; otherwise the prefill would not run
        // initBtn and the button would keep its layout state.
        initEditText(mNameEdit,mNameDeleteImg);
        initEditText(mPhoneEdit,mPhoneDeleteImg);

        mNameEdit.setText(AppInfo.getUserBean(this).getTrueName());
        // Puts the cursor after the prefilled name.
        mNameEdit.setSelection(AppInfo.getUserBean(this).getTrueName().length());
        mPhoneEdit.setText(AppInfo.getUserBean(this).getPhone());
        mPhoneEdit.setSelection(AppInfo.getUserBean(this).getPhone().length());
    }

    private void initEditText(final EditText edit, final ImageView deleteImg){
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon appears only when the field gains focus while non-empty, and
                // hides on any focus loss.
                if(hasFocus){
                    if(!StringUtil.isNull(edit.getText().toString())){
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else{
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While the field is focused, non-empty text shows the clear icon; empty text
                // hides it whether focused or not.
                if(!StringUtil.isNull(edit.getText().toString())){
                    if(edit.isFocused()){
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else{
                    deleteImg.setVisibility(View.GONE);
                }

                // Every edit in either field re-evaluates the submit button.
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides the icon and disables the
                // button.
                edit.setText("");
            }
        });
    }

    private void initBtn(){
        // For example, a 10-character phone or an empty name disables the button; 11 characters
        // with a name enables it.
        if(StringUtil.isNull(mNameEdit.getText().toString()) || StringUtil.isNull(mPhoneEdit.getText().toString()) || mPhoneEdit.getText().toString().length()!= 11){
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }else{
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        }
    }

    @Override
    protected Class<KeyRequestPresenter> getPresenterClass() {
        return KeyRequestPresenter.class;
    }

    @Override
    protected Class<IKeyRequestView> getViewClass() {
        return IKeyRequestView.class;
    }

    @Override
    public void submitSuccess() {
        showToast("请求成功，请等待钥匙发放！");
        // Finishes the screen first, then plays the exit animation.
        finish();
        initFinishActivityAnimation();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard(){
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tapping the background layout hides the soft keyboard.
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.submit)
    public void submit(){
        // The same rule as initBtn is checked again here, so the presenter only receives a name
        // and an 11-character phone.
        if(!StringUtil.isNull(mNameEdit.getText().toString()) && !StringUtil.isNull(mPhoneEdit.getText().toString()) && mPhoneEdit.getText().toString().length() == 11){
            mPresenter.submit(mNameEdit.getText().toString(),mPhoneEdit.getText().toString());
        }
    }
}
