/*
 * A form for adding a delivery address with name, phone, region and detail fields, prefilled with
 * the stored user's name and phone. Each field has a clear icon that shows only while the field
 * has focus and text. Every text change reruns initBtn, which enables submit only when all four
 * fields are filled and the phone is 11 characters long. The region field opens a three-level
 * picker fed by the lists that ProvinceCityAreaUtil loads in onCreate. submit checks the same
 * rules and sends name, phone and the region and detail joined by a newline to the presenter,
 * whose success closes the screen.
 */
package com.mellarex.cylc.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.presenter.AddressAddPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.utils.provinceCityArea.ProvinceCityAreaUtil;
import com.mellarex.cylc.view.IAddressAddView;

/**
 * 新增地址
 */

public class AddressAddActivity extends BaseActivity<AddressAddPresenter,IAddressAddView> implements IAddressAddView{

    @BindView(R.id.name_delete_img)
    ImageView mNameDeleteImg;
    @BindView(R.id.phone_delete_img)
    ImageView mPhoneDeleteImg;
    @BindView(R.id.province_delete_img)
    ImageView mProvinceDeleteImg;
    @BindView(R.id.address_delete_img)
    ImageView mAddressDeleteImg;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.province_edit)
    EditText mProvinceEdit;
    @BindView(R.id.address_edit)
    EditText mAddressEdit;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add);
        ButterKnife.bind(this);

        initTitleBar("新增地址");
        // Watchers are attached before initUI sets the prefilled text, so filling in name and
        // phone also runs initBtn and updates the submit button.
        initEditText(mNameEdit,mNameDeleteImg);
        initEditText(mPhoneEdit,mPhoneDeleteImg);
        initEditText(mProvinceEdit,mProvinceDeleteImg);
        initEditText(mAddressEdit,mAddressDeleteImg);
        initUI();
        // Loads the region lists that selectArea reads; the picker relies on this having run
        // first.
        ProvinceCityAreaUtil.initJsonData(this);
    }

    /**
     * Wires one field to its clear icon: focus changes, text changes and taps on the icon all act
     * on the same pair.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Gaining focus shows the icon only if the field already has text; losing
                    // focus always hides it.
                    if (!StringUtil.isNull(edit.getText().toString())) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else {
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
                if (!StringUtil.isNull(edit.getText().toString())){
                    // When a field has text but no focus, for example after setText from initUI or
                    // the picker, its icon's visibility is left unchanged.
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else {
                    deleteImg.setVisibility(View.GONE);
                }
                // Any one field's change re-evaluates the button against all four fields.
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field fires afterTextChanged, which hides the icon and disables
                // submit.
                edit.setText("");
            }
        });
    }

    /**
     * Submit is enabled only when name, phone, region and detail are all non-empty and the phone
     * text is exactly 11 characters; a 10-digit phone, for example, keeps it grey and unclickable.
     */
    private void initBtn() {
        if (StringUtil.isNull(mNameEdit.getText().toString()) ||
            StringUtil.isNull(mPhoneEdit.getText().toString()) ||
            mPhoneEdit.getText().toString().length() != 11 ||
            StringUtil.isNull(mProvinceEdit.getText().toString()) ||
            StringUtil.isNull(mAddressEdit.getText().toString())) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        }
    }

    private void initUI() {
        UserBean bean = AppInfo.getUserBean(this);
        if (bean != null){
            mNameEdit.setText(bean.getTrueName());
            mPhoneEdit.setText(bean.getPhone());
        }
    }

    @Override
    protected Class<AddressAddPresenter> getPresenterClass() {
        return AddressAddPresenter.class;
    }

    @Override
    protected Class<IAddressAddView> getViewClass() {
        return IAddressAddView.class;
    }

    @Override
    public void submitSuccess() {
        finish();
        initFinishActivityAnimation();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard(){
        // Hides the keyboard when the background layout is tapped, using the layout's window
        // token.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.province_edit)
    public void selectArea(){
        // The three indices pick a province, a city within that province, and an area within that
        // city.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = ProvinceCityAreaUtil.options1Items.get(options1).getPickerViewText()
                        + "  " + ProvinceCityAreaUtil.options2Items.get(options1).get(option2)
                        + "  " + ProvinceCityAreaUtil.options3Items.get(options1).get(option2).get(options3);
                mProvinceEdit.setText(tx);
                // A new region also empties the detail field, which disables submit until the
                // detail is filled in again.
                mAddressEdit.setText("");
            }
        })

                .setTitleText("请选择地址")
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(18)
                .setContentTextSize(16)
                .setTitleColor(ContextCompat.getColor(this, R.color.color_txt_1))
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_random4))
                .setCancelColor(ContextCompat.getColor(this, R.color.color_red))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.color_random4))
                .setTextColorOut(ContextCompat.getColor(this, R.color.color_txt_3))
                .setDividerColor(ContextCompat.getColor(this, R.color.color_random4))
                .setOutSideCancelable(true)
                .setCyclic(false, false, false)
                .build();

        pvOptions.setPicker(ProvinceCityAreaUtil.options1Items, ProvinceCityAreaUtil.options2Items, ProvinceCityAreaUtil.options3Items);
        pvOptions.show();
    }

    @OnClick(R.id.submit_txt)
    public void submit(){
        // The same rules as initBtn are checked again, so a click on invalid input returns without
        // doing anything.
        if (StringUtil.isNull(mNameEdit.getText().toString()) ||
            StringUtil.isNull(mPhoneEdit.getText().toString()) ||
            mPhoneEdit.getText().toString().length() != 11 ||
            StringUtil.isNull(mProvinceEdit.getText().toString()) ||
            StringUtil.isNull(mAddressEdit.getText().toString())) {
            return;
        }
        // Region and detail go to the presenter as one address string with a newline between them.
        mPresenter.submit(mNameEdit.getText().toString(),mPhoneEdit.getText().toString(),mProvinceEdit.getText().toString() + "\n" + mAddressEdit.getText().toString());
    }
}
