/*
 * Collects a resident's name, ID card, residence type, phone and a cascading address (region, then
 * building, unit and door), and hands them to PerfectUserInfoPresenter. The region comes back from
 * ProvinceActivity through onActivityResult. Building, unit and door lists arrive from the
 * presenter through the IPerfectUserInfoView callbacks and are picked in KeyValueDialog, and each
 * pick clears the levels below it. Text changes in the watched fields re-run the submit-button
 * check. Once name and all four address levels are filled, they also ask the presenter for a phone
 * number, whose outer characters are shown so the user types only the middle. The KeyValueBean
 * fields carry the ids and names sent to the presenter, while the edit texts gate each step.
 */
package com.mellarex.cylc.activity;

import android.content.Context;
import android.content.Intent;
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
import com.mellarex.cylc.model.bean.KeyValueBean;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.presenter.PerfectUserInfoPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IPerfectUserInfoView;
import com.mellarex.cylc.widget.dialog.KeyValueDialog;

import java.util.ArrayList;
import java.util.List;

public class PerfectUserInfoActivity extends BaseActivity<PerfectUserInfoPresenter, IPerfectUserInfoView> implements IPerfectUserInfoView {

    /**
     * Extra key under which onActivityResult reads the chosen region KeyValueBean back from the
     * returned Intent.
     */
    public static final String KEY_BEAN_REGION = "key_bean_region";
    /**
     * Read in onCreate; when the extra is absent the screen behaves as TYPE_PERFECT.
     */
    public static final String KEY_TYPE = "key_type";

    /** 完善信息 */
    public static final int TYPE_PERFECT = 0;
    /** 添加小区 */
    public static final int TYPE_CHANGE = 1;

    /**
     * onActivityResult acts only on this code together with RESULT_OK.
     */
    public static final int REQUEST_CODE_PROVINCE = 1;

    @BindView(R.id.layout)
    LinearLayout mLayout;

    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.name_delete_img)
    ImageView mNameDelete;

    @BindView(R.id.id_card_edit)
    EditText mIdCardEdit;
    @BindView(R.id.id_card_delete_img)
    ImageView mIdCardDelete;

    @BindView(R.id.region_edit)
    EditText mRegionEdit;
    @BindView(R.id.region_delete_img)
    ImageView mRegionDelete;

    @BindView(R.id.building_edit)
    EditText mBuildingEdit;
    @BindView(R.id.building_delete_img)
    ImageView mBuildingDelete;

    @BindView(R.id.unit_edit)
    EditText mUnitEdit;
    @BindView(R.id.unit_delete_img)
    ImageView mUnitDelete;

    @BindView(R.id.door_edit)
    EditText mDoorEdit;
    @BindView(R.id.door_delete_img)
    ImageView mDoorDelete;

    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;
    @BindView(R.id.phone_layout)
    LinearLayout mPhoneLayout;
    @BindView(R.id.numleft_txt)
    TextView mNumLeft;
    @BindView(R.id.phone_edit)
    EditText mPhoneEt;
    @BindView(R.id.numright_txt)
    TextView mNumRight;

    @BindView(R.id.type_edit)
    EditText mTypeEt;
    @BindView(R.id.type_delete_img)
    ImageView mTypeDelete;

    /**
     * Chosen items for each level. When a higher level changes, the beans and texts of every level
     * below it are reset together, so a non-empty text is expected to mean its bean is set.
     */
    private KeyValueBean mTypeBean;
    private KeyValueBean mRegionBean;
    private KeyValueBean mBuildingBean;
    private KeyValueBean mUnitBean;
    private KeyValueBean mDoorBean;

    /**
     * mItems holds the full number from phoneSuccess, and the other two hold its visible prefix
     * and suffix. All three are emptied when an address field empties; submit then rejects an
     * empty phone, and any non-empty phone cannot match "", so isBinding stays 0.
     */
    private String mItems = "";
    private String mItemleft = "";
    private String mItemright = "";

    /**
     * Chooses in initUI between a blank form and one prefilled from the stored user.
     */
    private int mType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_user_info);
        ButterKnife.bind(this);

        // initUI fills name and ID card before initEditText attaches the watchers, so that prefill
        // triggers neither initBtn nor queryPhoneNum.
        mType = getIntent().getIntExtra(KEY_TYPE, TYPE_PERFECT);
        initUI();
        initEditText(mNameEdit, mNameDelete);
        initEditText(mIdCardEdit, mIdCardDelete);
        initEditText(mRegionEdit, mRegionDelete);
        initEditText(mBuildingEdit, mBuildingDelete);
        initEditText(mUnitEdit, mUnitDelete);
        initEditText(mDoorEdit, mDoorDelete);
        initEditText(mTypeEt, mTypeDelete);
        // The phone field only refreshes the button; it is not part of the phone lookup, so it
        // does not call queryPhoneNum.
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initBtn();
            }
        });
    }

    private void initUI() {
        if (mType == TYPE_PERFECT) {
            initTitleBar("请完善您的信息");
        } else {
            initTitleBar("添加小区");

            // In the add-community mode the name is taken from the stored user and made
            // non-focusable so it cannot be typed over; the ID card is prefilled but stays
            // editable.
            UserBean userBean = AppInfo.getUserBean(this);
            mNameEdit.setText(userBean.getTrueName());
            mNameEdit.setFocusable(false);
            mIdCardEdit.setText(userBean.getIdCard());
        }
    }

    /**
     * Wires one field to its clear icon and to the form checks. The icon is visible only while the
     * field is focused and non-empty. Tapping the icon empties the field, which in turn fires the
     * watcher below.
     */
    private void initEditText(EditText edit, ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (!StringUtil.isNull(edit.getText().toString()))
                        deleteImg.setVisibility(View.VISIBLE);
                } else {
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
                if (!StringUtil.isNull(edit.getText().toString())) {
                    // Text set from a dialog or onActivityResult arrives while the field is
                    // unfocused, so it does not reveal the icon.
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                // Every edit of any of the seven watched fields, ID card and type included,
                // re-runs both checks. With the address complete, typing in the ID card repeats
                // the phone request on each keystroke.
                initBtn();
                queryPhoneNum();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text runs afterTextChanged, which hides the icon, disables the
                // button and hides the phone row.
                edit.setText("");
            }
        });
    }

    /**
     * 查询手机号码
     */
    private void queryPhoneNum() {
        // Needs name plus all four address levels; ID card and type are not part of this test.
        if (StringUtil.isNull(mNameEdit.getText().toString()) || StringUtil.isNull(mRegionEdit.getText().toString())
                || StringUtil.isNull(mBuildingEdit.getText().toString()) || StringUtil.isNull(mUnitEdit.getText().toString())
                || StringUtil.isNull(mDoorEdit.getText().toString())) {
            mPhoneLayout.setVisibility(View.GONE);
            mItems = "";
            mItemleft = "";
            mItemright = "";
        } else {
            // The lookup uses the region id and the building, unit and door names from the beans,
            // not the edit texts. The answer comes back through phoneSuccess.
            mPresenter.queryphone(mRegionBean.getId(), mBuildingBean.getName(), mUnitBean.getName(), mDoorBean.getName(), PerfectUserInfoActivity.this);
        }
    }

    /**
     * Residence type is not part of this test, so the button can become clickable while type is
     * empty; submit checks type again and does nothing in that case.
     */
    private void initBtn() {
        if (StringUtil.isNull(mNameEdit.getText().toString()) || StringUtil.isNull(mRegionEdit.getText().toString())
                || StringUtil.isNull(mBuildingEdit.getText().toString()) || StringUtil.isNull(mUnitEdit.getText().toString())
                || StringUtil.isNull(mDoorEdit.getText().toString()) || StringUtil.isNull(mPhoneEt.getText().toString())) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return replaces the region; a cancelled pick keeps the current
        // selection and the levels below it.
        if (requestCode == REQUEST_CODE_PROVINCE && resultCode == RESULT_OK) {
            mRegionBean = (KeyValueBean) data.getSerializableExtra(KEY_BEAN_REGION);
            mRegionEdit.setText(mRegionBean.getName());

            mBuildingBean = null;
            mUnitBean = null;
            mDoorBean = null;

            // Clearing these texts fires their watchers, which hides the phone row and disables
            // the button until the lower levels are chosen again.
            mBuildingEdit.setText("");
            mUnitEdit.setText("");
            mDoorEdit.setText("");
        }
    }

    @Override
    protected Class<PerfectUserInfoPresenter> getPresenterClass() {
        return PerfectUserInfoPresenter.class;
    }

    @Override
    protected Class<IPerfectUserInfoView> getViewClass() {
        return IPerfectUserInfoView.class;
    }

    @Override
    public void requestBuildingSuccess(List<KeyValueBean> buildingList) {
        // Presenter callback after requestBuilding. Picking a building invalidates the unit and
        // door, which depend on it.
        KeyValueDialog dialog = new KeyValueDialog(this, buildingList);
        dialog.setTitle("请选择楼栋号");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mBuildingBean = bean;
                mBuildingEdit.setText(mBuildingBean.getName());

                mUnitBean = null;
                mDoorBean = null;
                mUnitEdit.setText("");
                mDoorEdit.setText("");
            }
        });
        dialog.show();
    }

    @Override
    public void requestUnitSuccess(List<KeyValueBean> unitList) {
        // Presenter callback after requestUnit; a new unit invalidates only the door.
        KeyValueDialog dialog = new KeyValueDialog(this, unitList);
        dialog.setTitle("请选择单元号");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mUnitBean = bean;
                mUnitEdit.setText(mUnitBean.getName());

                mDoorBean = null;
                mDoorEdit.setText("");
            }
        });
        dialog.show();
    }

    @Override
    public void requestDoorSuccess(List<KeyValueBean> doorList) {
        // Door is the last level, so nothing below is cleared. Setting its text completes the
        // address, and the watcher then starts queryPhoneNum.
        KeyValueDialog dialog = new KeyValueDialog(this, doorList);
        dialog.setTitle("请选择门牌号");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mDoorBean = bean;
                mDoorEdit.setText(mDoorBean.getName());
            }
        });
        dialog.show();
    }

    @Override
    public void submitSuccess() {
        // The exit animation is applied right after finish so it replaces the default transition.
        finish();
        initFinishActivityAnimation();
    }

    @Override
    public void phoneSuccess(String items) {
        // Shows characters 0–2 and from index 8 on, leaving 3–7 for the user. For example,
        // "abcdefghijk" shows "abc" and "ijk", and the user must type "defgh". items must have at
        // least 8 characters for substring(8).
        mPhoneLayout.setVisibility(View.VISIBLE);
        mItems = items;
        mItemleft = items.substring(0, 3);
        mItemright = items.substring(8);
        mNumLeft.setText(mItemleft);
        mNumRight.setText(mItemright);
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tapping the background layout hides the soft keyboard opened by any of the edit texts.
        im.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick({R.id.region_edit, R.id.region_layout})
    public void selectRegion() {
        Intent intent = new Intent(this, ProvinceActivity.class);
        startActivityForResult(intent, REQUEST_CODE_PROVINCE);
    }

    @OnClick({R.id.type_edit, R.id.type_layout})
    public void selectType() {
        // The type choices are fixed here, and the chosen id (1, 2 or 3) is what submit sends to
        // the presenter.
        List<KeyValueBean> typeList = new ArrayList<>();
        typeList.add(new KeyValueBean(1, "业主"));
        typeList.add(new KeyValueBean(2, "租客"));
        typeList.add(new KeyValueBean(3, "家属"));
        KeyValueDialog dialog = new KeyValueDialog(this, typeList);
        dialog.setTitle("请选择居住类型");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mTypeBean = bean;
                mTypeEt.setText(bean.getName());
            }
        });
        dialog.show();
    }

    @OnClick({R.id.building_edit, R.id.building_layout})
    public void building() {
        // The guard tests the text, relying on the region text and mRegionBean being set together
        // in onActivityResult.
        if (StringUtil.isNull(mRegionEdit.getText().toString())) {
            showToast("请先选择小区");
        } else {
            mPresenter.requestBuilding(mRegionBean.getId());
        }
    }

    @OnClick({R.id.unit_edit, R.id.unit_layout})
    public void unit() {
        if (StringUtil.isNull(mRegionEdit.getText().toString())) {
            showToast("请先选择小区");
        } else if (StringUtil.isNull(mBuildingEdit.getText().toString())) {
            showToast("请先选择楼栋号");
        } else {
            // Reached only with region and building texts present, which the level-reset rule
            // pairs with non-null beans.
            mPresenter.requestUnit(mRegionBean.getId(), mBuildingBean.getName());
        }
    }

    @OnClick({R.id.door_edit, R.id.door_layout})
    public void door() {
        if (StringUtil.isNull(mRegionEdit.getText().toString())) {
            showToast("请先选择小区");
        } else if (StringUtil.isNull(mBuildingEdit.getText().toString())) {
            showToast("请先选择楼栋号");
        } else if (StringUtil.isNull(mUnitEdit.getText().toString())) {
            showToast("请先选择单元号");
        } else {
            // Each earlier level is checked in order, so the toast names the first missing choice.
            mPresenter.requestDoor(mRegionBean.getId(), mBuildingBean.getName(), mUnitBean.getName());
        }
    }

    @OnClick(R.id.submit_txt)
    public void submit() {
        // When any required field is empty, the click does nothing and shows no message.
        if (StringUtil.isNull(mNameEdit.getText().toString()) || StringUtil.isNull(mRegionEdit.getText().toString())
                || StringUtil.isNull(mBuildingEdit.getText().toString()) || StringUtil.isNull(mUnitEdit.getText().toString())
                || StringUtil.isNull(mDoorEdit.getText().toString()) || StringUtil.isNull(mPhoneEt.getText().toString())
                || StringUtil.isNull(mTypeEt.getText().toString())) {

        } else {
            String phone = mPhoneEt.getText().toString();
            if (phone == null) {
                phone = "";
            }
            int isBinding = 0;
            // Marks the phone as matching the looked-up number. With mItems "abcdefghijk" and
            // phone "defgh", "abc"+"defgh"+"ijk" equals mItems, so isBinding is 1. Any other entry
            // gives 0, and the typed phone is still sent.
            if (mItems.equals(mItemleft + phone + mItemright)) {
                isBinding = 1;
            }
            // Sends the door's id as well as its name. The presenter reports back through
            // submitSuccess.
            mPresenter.submit(mNameEdit.getText().toString(), mIdCardEdit.getText().toString(), mRegionBean.getId(),
                    mBuildingBean.getName(), mUnitBean.getName(), mDoorBean.getName(), mDoorBean.getId(), isBinding, mTypeBean.getId(), phone, PerfectUserInfoActivity.this);
        }
    }
}
