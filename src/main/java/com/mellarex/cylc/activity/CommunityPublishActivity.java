/*
 * Runs a form for requesting a new community activity, with seven required fields and an optional
 * introduction. initEditText gives each required field a clear icon, shown only while the field
 * has focus and text. Every text change calls initBtn, which enables the submit button only when
 * all seven fields are filled. The three time fields are filled from a date-time picker when
 * tapped. submit checks the fields again, parses the three times into epoch milliseconds and hands
 * everything to the presenter, and submitSuccess closes the screen once the presenter reports
 * success.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.presenter.CommunityPublishPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.ICommunityPublishView;
import com.mellarex.cylc.widget.timePicker.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CommunityPublishActivity extends BaseActivity<CommunityPublishPresenter, ICommunityPublishView> implements ICommunityPublishView {
    @BindView(R.id.layout)
    RelativeLayout mLayout;
    @BindView(R.id.title_edit)
    EditText mTitleEdit;
    @BindView(R.id.title_delete_img)
    ImageView mTitleDeleteImg;
    @BindView(R.id.address_edit)
    EditText mAddressEdit;
    @BindView(R.id.address_delete_img)
    ImageView mAddressDeleteImg;
    @BindView(R.id.start_time_edit)
    EditText mStartTimeEdit;
    @BindView(R.id.start_time_delete_img)
    ImageView mStartTimeDeleteImg;
    @BindView(R.id.end_time_edit)
    EditText mEndTimeEdit;
    @BindView(R.id.end_time_delete_img)
    ImageView mEndTimeDeleteImg;
    @BindView(R.id.end_edit)
    EditText mEndEdit;
    @BindView(R.id.end_delete_img)
    ImageView mEndDeleteImg;
    @BindView(R.id.limit_num_edit)
    EditText mLimitNumEdit;
    @BindView(R.id.limit_num_delete_img)
    ImageView mLimitNumDeleteImg;
    @BindView(R.id.mode_edit)
    EditText mModeEdit;
    @BindView(R.id.mode_delete_img)
    ImageView mModeDeleteImg;
    @BindView(R.id.introduce_edit)
    EditText mIntroduceEdit;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_publish);
        ButterKnife.bind(this);
        initTitleBar("活动申请");

        // mIntroduceEdit gets no listeners, so the introduction neither shows a clear icon nor
        // affects the submit button.
        initEditText(mTitleEdit,mTitleDeleteImg);
        initEditText(mAddressEdit,mAddressDeleteImg);
        initEditText(mStartTimeEdit,mStartTimeDeleteImg);
        initEditText(mEndTimeEdit,mEndTimeDeleteImg);
        initEditText(mEndEdit,mEndDeleteImg);
        initEditText(mLimitNumEdit,mLimitNumDeleteImg);
        initEditText(mModeEdit,mModeDeleteImg);

    }
    /**
     * Links one field to its clear icon and to the submit-button state. The parameters are final
     * because the anonymous listeners capture them.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg){
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus shows the icon only if the field already has text, while losing
                // focus always hides it.
                if (b){
                    if (!StringUtil.isNull(edit.getText().toString())){
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else {
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text that is present shows the icon only while the field has focus, but empty
                // text always hides it.
                if (!StringUtil.isNull(edit.getText().toString())){
                    if (edit.isFocused()){
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else {
                    deleteImg.setVisibility(View.GONE);
                }
                // Runs after every change in any of the seven fields, so the button state always
                // reflects all of them.
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged, which hides this icon and disables the
                // submit button through initBtn.
                edit.setText("");
            }
        });
    }
    /**
     * If any required field is empty, the button gets the disabled background and stops taking
     * clicks. Otherwise it gets the normal selector and becomes clickable again.
     */
    private void initBtn(){
        if (StringUtil.isNull(mTitleEdit.getText().toString()) ||
                StringUtil.isNull(mAddressEdit.getText().toString())||
                StringUtil.isNull(mStartTimeEdit.getText().toString())||
                StringUtil.isNull(mEndTimeEdit.getText().toString())||
                StringUtil.isNull(mEndEdit.getText().toString())||
                StringUtil.isNull(mLimitNumEdit.getText().toString())||
                StringUtil.isNull(mModeEdit.getText().toString())){
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        }
    }

    @Override
    protected Class<CommunityPublishPresenter> getPresenterClass() {
        return CommunityPublishPresenter.class;
    }

    @Override
    protected Class<ICommunityPublishView> getViewClass() {
        return ICommunityPublishView.class;
    }

    @Override
    public void submitSuccess() {
        finish();
        initFinishActivityAnimation();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard(){
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }
    /**
     * Opens the picker with hours and minutes, bounded by the two fixed range strings, and with
     * today's date formatted as yyyy-MM-dd passed to show. The chosen string is written into the
     * field as it is, and submit later parses it with the pattern "yyyy-MM-dd HH:mm".
     */
    @OnClick(R.id.start_time_edit)
    public void startActTime(){
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                mStartTimeEdit.setText(time);
            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }
    /**
     * Works like startActTime, but writes the picked time into mEndTimeEdit.
     */
    @OnClick(R.id.end_time_edit)
    public void endActTime(){
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                mEndTimeEdit.setText(time);
            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动

        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));    }
    /**
     * Works like startActTime, but writes the picked time into mEndEdit.
     */
    @OnClick(R.id.end_edit)
    public void endTime(){
        String startTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                mEndEdit.setText(time);
            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis()));
    }
    /**
     * Repeats the emptiness check from initBtn, so the parsing below never sees an empty field and
     * nothing is sent while any required field is blank.
     */
    @OnClick(R.id.submit_txt)
    public void submit(){
        if (!StringUtil.isNull(mTitleEdit.getText().toString()) &&
                !StringUtil.isNull(mAddressEdit.getText().toString()) &&
                !StringUtil.isNull(mStartTimeEdit.getText().toString()) &&
                !StringUtil.isNull(mEndTimeEdit.getText().toString()) &&
                !StringUtil.isNull(mEndEdit.getText().toString()) &&
                !StringUtil.isNull(mLimitNumEdit.getText().toString()) &&
                !StringUtil.isNull(mModeEdit.getText().toString())){
            // The formatter uses the default locale and time zone, and getTime turns each parsed
            // value into milliseconds since the epoch. The limit number is passed on as unparsed
            // text.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // If any of the three times fails to parse, for example a field holding only "10:30",
            // the whole call is skipped. The exception is only printed, so the screen stays open.
            try {
                mPresenter.submit(mTitleEdit.getText().toString(),
                        mAddressEdit.getText().toString(),
                        sdf.parse(mStartTimeEdit.getText().toString()).getTime(),
                        sdf.parse(mEndTimeEdit.getText().toString()).getTime(),
                        sdf.parse(mEndEdit.getText().toString()).getTime(),
                        mLimitNumEdit.getText().toString(),
                        mModeEdit.getText().toString(),
                        mIntroduceEdit.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
