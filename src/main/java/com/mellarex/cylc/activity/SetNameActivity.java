/*
 * Lets the user change the stored real name. The field is prefilled from AppInfo's user, and a
 * clear icon and a TextWatcher keep the submit button enabled only while the field is non-empty.
 * Submitting asks for confirmation in a CommonDialog before SetNamePresenter receives the new
 * name. On the submitSuccess callback the screen shows a toast and closes.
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
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.presenter.SetNamePresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.ISetNameView;
import com.mellarex.cylc.widget.dialog.CommonDialog;

public class SetNameActivity extends BaseActivity<SetNamePresenter,ISetNameView> implements ISetNameView {

    @BindView(R.id.name_edit)
    EditText mNameEdit;         //新姓名
    @BindView(R.id.submit)
    TextView mSubmitTxt;        //提交按钮
    @BindView(R.id.name_delete_img)
    ImageView mDeleteImg;       //删除按钮
    @BindView(R.id.layout)
    LinearLayout mLayout;       //整个布局

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_name);
        ButterKnife.bind(this);
        initTitleBar("修改姓名");

        // Stays unclickable until initBtn runs after the first text change.
        mSubmitTxt.setClickable(false);                         //设置提交按钮的默认状态(不可点击)

        // Runs before initUI, so the prefill's setText fires the TextWatcher and a stored name
        // enables submit at once.
        initEditText(mNameEdit,mDeleteImg);                     //初始化编辑框
        initUI();
    }

    /**
     * 初始化页面
     */
    private void initUI(){
        UserBean userBean = AppInfo.getUserBean(this);
        // Skipped when no user is stored or the name is empty; the button then stays disabled.
        if (userBean != null && !StringUtil.isNull(userBean.getTrueName())){
            mNameEdit.setText(userBean.getTrueName());
            mNameEdit.setSelection(userBean.getTrueName().length());    //设置光标在文字的最后面
        }
    }

    /**
     * 处理EditText上的事件
     */
    private void initEditText(EditText edit, ImageView deleteImg){
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon appears only while the field is focused and holds text; losing
                // focus always hides it.
                if (hasFocus){
                    if (!StringUtil.isNull(edit.getText().toString())){
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else{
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
                if (!StringUtil.isNull(edit.getText().toString())){
                    // A programmatic setText while the field is unfocused, such as the prefill,
                    // leaves the icon hidden.
                    if (edit.isFocused()){
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else{
                    deleteImg.setVisibility(View.GONE);
                }

                initBtn();
            }
        });

        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing triggers afterTextChanged, which hides the icon and disables submit.
                edit.setText("");
            }
        });

    }

    /**
     * 处理按钮
     */
    private void initBtn(){
        // Example: any non-empty name gives the active selector and a clickable button; emptying
        // the field reverts both.
        if (!StringUtil.isNull(mNameEdit.getText().toString())){
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        }else{
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }
    }

    @Override
    protected Class<SetNamePresenter> getPresenterClass() {
        return SetNamePresenter.class;
    }

    @Override
    protected Class<ISetNameView> getViewClass() {
        return ISetNameView.class;
    }

    @OnClick(R.id.submit)
    public void submit(){
        // Guards against an empty field; unlike the button state, it also tells the user why
        // nothing happens.
        if (StringUtil.isNull(mNameEdit.getText().toString())){
            showToast("请输入姓名");
            return;
        }

        // Nothing is sent until the user confirms; cancelling leaves the edited text in place.
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确认修改姓名?");
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                // Reads the field at the moment of confirmation.
                mPresenter.submit(SetNameActivity.this,mNameEdit.getText().toString());
            }
        });
        dialog.show();
    }

    /**
     * 点击隐藏键盘
     */
    @OnClick(R.id.layout)
    public void cancelKeyBoard(){
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @Override
    public void submitSuccess() {
        // View callback after the presenter reports success; shows a toast, then calls
        // BaseActivity's finishing helpers.
        showToast("修改成功");
        finishActivity();
        initFinishActivityAnimation();
    }
}
