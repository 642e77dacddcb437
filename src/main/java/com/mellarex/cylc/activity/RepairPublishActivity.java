/*
 * Form for filing either a property repair request or a complaint/suggestion, depending on the
 * KEY_TYPE extra. Region, name and phone are prefilled from the saved user. Each text change
 * re-checks whether all six fields are filled and enables or disables submit to match. The type
 * field is filled from a dialog listing the kinds the presenter returns for the current
 * mRepairType, and switching between public and personal repair clears that choice. Photos from
 * the camera or a picker are kept in mList ahead of a trailing add tile and sent with the form as
 * a JSON array of StringUtil.getImageStr strings.
 */
package com.mellarex.cylc.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.constant.Constant;
import com.mellarex.cylc.model.bean.KeyValueBean;
import com.mellarex.cylc.model.bean.PictureBean;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.presenter.RepairPublishPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IRepairPublishView;
import com.mellarex.cylc.widget.dialog.CameraDialog;
import com.mellarex.cylc.widget.dialog.KeyValueDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 物业报修 / 投诉建议
 */
public class RepairPublishActivity extends BaseActivity<RepairPublishPresenter, IRepairPublishView> implements IRepairPublishView {

    @BindView(R.id.anim_img)
    ImageView mAnimImg;
    @BindView(R.id.type_type_img)
    ImageView mTypeTypeImg;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.region_edit)
    EditText mRegionEdit;
    @BindView(R.id.region_delete_img)
    ImageView mRegionDeleteImg;
    @BindView(R.id.type_edit)
    EditText mTypeEdit;
    @BindView(R.id.type_delete_img)
    ImageView mTypeDeleteImg;
    @BindView(R.id.content_edit)
    EditText mContentEdit;
    @BindView(R.id.content_delete_img)
    ImageView mContentDeleteImg;
    @BindView(R.id.do_edit)
    EditText mDoEdit;
    @BindView(R.id.do_delete_img)
    ImageView mDoDeleteImg;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.name_delete_img)
    ImageView mNameDeleteImg;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.phone_delete_img)
    ImageView mPhoneDeleteImg;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;
    @BindView(R.id.grid_view)
    GridView mGridView;
    /**
     * Public-repair radio image; its parent holds both public/personal choices and is hidden in
     * advice mode.
     */
    @BindView(R.id.public_type_img)
    ImageView mImg1;
    @BindView(R.id.personal_type_img)
    ImageView mImg2;
    @BindView(R.id.type_txt1)
    TextView mTypeTxt1;
    @BindView(R.id.type_txt2)
    TextView mTypeTxt2;

    /**
     * Intent extra holding VALUE_REPAIR or VALUE_ADVICE; when it is absent the screen opens in
     * repair mode.
     */
    public static final String KEY_TYPE = "key_type";
    public static final int VALUE_REPAIR = 0;
    public static final int VALUE_ADVICE = 1;

    /** 公共报修 */
    public static final int REPAIR_TYPE_1 = 1;
    /** 个人报修 */
    public static final int REPAIR_TYPE_2 = 2;
    /** 建议 */
    public static final int REPAIR_TYPE_ADVICE = 3;

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private final int REQUEST_CODE_GALLERY = 1;
    private final int REQUEST_CODE_CAMERA = 2;
    /**
     * Codes for ActivityCompat.requestPermissions, matched in onRequestPermissionsResult to resume
     * the action that asked.
     */
    public static final int PERMISSION_CAMERA = 110, PERMISSION_GALLERY = 111;

    /**
     * Screen mode read once from the intent in onCreate; it picks the title, hints and whether the
     * public/personal choice is shown.
     */
    private int mType = VALUE_REPAIR;
    /**
     * Passed to the presenter both when listing types and when submitting; initUI sets it to
     * REPAIR_TYPE_ADVICE in advice mode.
     */
    private int mRepairType = REPAIR_TYPE_1;
    /**
     * Type picked in the dialog; submit needs it non-null even when the type field holds text, and
     * sends its id rather than the shown name.
     */
    private KeyValueBean mTypeBean;
    /**
     * File the camera app is told to write into; it is kept in the saved state because the
     * activity can be recreated while the camera app is in front, and onActivityResult reads it
     * afterwards.
     */
    private String mPath;
    /**
     * Always ends with the add tile (type 0) added by PictureAdapter's constructor; photos (type
     * 1) are inserted before it.
     */
    private List<PictureBean> mList = new ArrayList<>();
    private PictureAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_publish);
        ButterKnife.bind(this);
        // Restores the pending camera path so a recreated activity can still add the photo.
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString("mPath");
        }
        mType = getIntent().getIntExtra(KEY_TYPE, VALUE_REPAIR);
        initUI();
        mAnimImg.startAnimation(AnimationUtils.loadAnimation(this, R.anim.goods_left_anim));
        // The adapter must exist before any photo arrives, since its constructor adds the add tile
        // that onActivityResult inserts in front of.
        mAdapter = new PictureAdapter();
        mGridView.setAdapter(mAdapter);
        initEditText(mRegionEdit, mRegionDeleteImg);
        initEditText(mTypeEdit, mTypeDeleteImg);
        initEditText(mContentEdit, mContentDeleteImg);
        initEditText(mDoEdit, mDoDeleteImg);
        initEditText(mNameEdit, mNameDeleteImg);
        initEditText(mPhoneEdit, mPhoneDeleteImg);
        // Sets the submit button's first state, as the prefilled fields may already be complete.
        initBtn();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mPath", mPath);
    }

    private void initUI() {
        // The user's village name, real name and phone prefill three of the six required fields.
        UserBean bean = AppInfo.getUserBean(this);
        mRegionEdit.setText(bean.getVillageName());
        mNameEdit.setText(bean.getTrueName());
        mPhoneEdit.setText(bean.getPhone());
        if (mType == VALUE_ADVICE) {
            initTitleBar("投诉建议");
            // Advice mode uses its own type code, so requestType and submit both ask for and send
            // advice kinds.
            mRepairType = REPAIR_TYPE_ADVICE;
            ((View) mImg1.getParent()).setVisibility(View.GONE);
            mTypeEdit.setHint("请选择建议类型");
            mContentEdit.setHint("请描述建议内容");
            mDoEdit.setHint("您希望物业怎么做");
        } else {
            initTitleBar("物业报修");
            mTypeEdit.setHint("请选择报修类型");
            mContentEdit.setHint("请描述报修内容");
            mDoEdit.setHint("您希望物业怎么处理");
        }
    }

    /**
     * Links one field to its clear icon: the icon shows only while the field is focused and
     * non-empty. Every text change also refreshes the submit button.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && !StringUtil.isNull(edit.getText().toString())) {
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
            public void afterTextChanged(Editable editable) {
                if (!StringUtil.isNull(edit.getText().toString())) {
                    // Text set in code, such as the prefill or the type dialog, while the field is
                    // unfocused leaves the icon hidden.
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                // Called on every change in any of the six fields, so the button always tracks the
                // current contents.
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text fires afterTextChanged, which hides the icon and disables
                // submit.
                edit.setText("");
            }
        });
    }

    /**
     * True only if all six fields are non-empty by StringUtil.isNull; it does not look at
     * mTypeBean, which submit checks separately.
     */
    private boolean isComplete() {
        return !StringUtil.isNull(mRegionEdit.getText().toString()) && !StringUtil.isNull(mTypeEdit.getText().toString())
                && !StringUtil.isNull(mContentEdit.getText().toString()) && !StringUtil.isNull(mDoEdit.getText().toString())
                && !StringUtil.isNull(mNameEdit.getText().toString()) && !StringUtil.isNull(mPhoneEdit.getText().toString());
    }

    /**
     * Swaps the background and clickability together, so a greyed button also ignores taps.
     */
    private void initBtn() {
        if (isComplete()) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }
    }

    @Override
    protected Class<RepairPublishPresenter> getPresenterClass() {
        return RepairPublishPresenter.class;
    }

    @Override
    protected Class<IRepairPublishView> getViewClass() {
        return IRepairPublishView.class;
    }

    /**
     * Presenter callback after requestType. Choosing an entry stores the bean and shows its name,
     * and that text change re-runs initBtn.
     */
    @Override
    public void requestTypeSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请选择类型");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mTypeBean = bean;
                mTypeEdit.setText(bean.getName());
            }
        });
        dialog.show();
    }

    /**
     * Reports RESULT_OK to the caller before closing.
     */
    @Override
    public void submitSuccess() {
        showToast("提交成功");
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    /**
     * Each tap asks the presenter afresh, so the list always matches the current mRepairType.
     */
    @OnClick({R.id.type_edit, R.id.select_layout})
    public void selectType() {
        mPresenter.requestType(mRepairType);
    }

    @OnClick(R.id.public_type_img)
    public void type1() {
        changeRepairType(REPAIR_TYPE_1);
    }

    @OnClick(R.id.personal_type_img)
    public void type2() {
        changeRepairType(REPAIR_TYPE_2);
    }

    /**
     * 报修类型随公共/个人变化，切换后需重新选择
     */
    private void changeRepairType(int repairType) {
        // Tapping the option already chosen does nothing and keeps the chosen type.
        if (mRepairType != repairType) {
            mRepairType = repairType;
            // The chosen option gets icon_radio1 and the other gets icon_radio2.
            mImg1.setImageResource(repairType == REPAIR_TYPE_1 ? R.mipmap.icon_radio1 : R.mipmap.icon_radio2);
            mImg2.setImageResource(repairType == REPAIR_TYPE_2 ? R.mipmap.icon_radio1 : R.mipmap.icon_radio2);
            mTypeBean = null;
            // Clearing the text also disables submit through the text watcher.
            mTypeEdit.setText("");
        }
    }

    @OnClick(R.id.submit_txt)
    public void submit() {
        // Re-checks the form even though the button is disabled when incomplete; a field typed in
        // without a dialog pick still stops here.
        if (!isComplete() || mTypeBean == null) {
            return;
        }
        // Stays null when no photo was added.
        String img = null;
        // 最后一项为添加按钮
        if (mList.size() > 1) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < mList.size() - 1; i++) {
                array.put(StringUtil.getImageStr(mList.get(i).getPath()));
            }
            img = array.toString();
        }
        mPresenter.submit(mRepairType, mTypeBean.getId(), mContentEdit.getText().toString(), mDoEdit.getText().toString(),
                mNameEdit.getText().toString(), mPhoneEdit.getText().toString(), img);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays null on cancel, on another request code or on failure, and then nothing is added.
        String path = null;
        // The picked image is decoded and re-encoded as a quality-100 JPEG under SDCARD_PATH with
        // a millisecond timestamp name, so every photo in mList is a local file path.
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK) {
            File dir = new File(Constant.SDCARD_PATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
                FileOutputStream fos = new FileOutputStream(new File(path));
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    // Closes the stream even when compressing or flushing throws.
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                showToast("图片添加失败");
                // Drops a path that may point to a partly written file, so it is not listed.
                path = null;
            }
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            // The camera wrote its output to the path chosen in shotPhoto.
            path = mPath;
        }
        if (path != null) {
            PictureBean bean = new PictureBean();
            bean.setType(1);
            bean.setPath(path);
            // Inserting at size-1 keeps the add tile last: [add] becomes [photo, add].
            mList.add(mList.size() - 1, bean);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is cancelled, counts as denied; otherwise
        // every entry must be granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted = granted && result == PackageManager.PERMISSION_GRANTED;
        }
        if (requestCode == PERMISSION_CAMERA || requestCode == PERMISSION_GALLERY) {
            if (!granted) {
                showToast(getString(R.string.no_permission));
            } else if (requestCode == PERMISSION_CAMERA) {
                shotPhoto();
            } else {
                selectPhotoFromGallery();
            }
        }
    }

    /**
     * Returns false at the first permission not granted; with no arguments it returns true.
     */
    private boolean hasPermissions(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void shotPhoto() {
        File dir = new File(Constant.SDCARD_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A fresh timestamped name each time, stored in mPath for onActivityResult to pick up.
        mPath = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera app save the full image at that file rather than return it
        // in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPath)));
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    private void selectPhotoFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Accepts any image type; onActivityResult converts whatever is picked to JPEG.
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    private void showCameraDialog() {
        CameraDialog dialog = new CameraDialog(this);
        dialog.setListener(new CameraDialog.CameraDialogListener() {
            @Override
            public void onCamera() {
                // The camera path writes into SDCARD_PATH, so storage write is needed along with
                // the camera; the picker needs only storage write.
                String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (hasPermissions(permissions)) {
                    shotPhoto();
                } else {
                    ActivityCompat.requestPermissions(RepairPublishActivity.this, permissions, PERMISSION_CAMERA);
                }
            }

            @Override
            public void onGallery() {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (hasPermissions(permissions)) {
                    selectPhotoFromGallery();
                } else {
                    ActivityCompat.requestPermissions(RepairPublishActivity.this, permissions, PERMISSION_GALLERY);
                }
            }
        });
        dialog.show();
    }

    /**
     * 图片列表，最后一项为添加按钮，最多9张
     */
    class PictureAdapter extends BaseAdapter {

        /**
         * Built once in onCreate, so mList starts with exactly one add tile.
         */
        public PictureAdapter() {
            PictureBean bean = new PictureBean();
            bean.setType(0);
            mList.add(bean);
        }

        /**
         * 0 is the add tile and 1 a photo, which matches the view type count of 2 so a recycled
         * view always has the right layout.
         */
        @Override
        public int getItemViewType(int position) {
            return mList.get(position).getType();
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getCount() {
            // Nine photos make the size 10 and the count 9, hiding the add tile; with three photos
            // the size and count are both 4, add tile included.
            return mList.size() >= 10 ? mList.size() - 1 : mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (getItemViewType(position) == 0) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(RepairPublishActivity.this).inflate(R.layout.view_pic_add, null);
                }
                // The listener is set on every bind, since recycled views are reused.
                convertView.findViewById(R.id.img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCameraDialog();
                    }
                });
            } else {
                if (convertView == null) {
                    convertView = LayoutInflater.from(RepairPublishActivity.this).inflate(R.layout.view_pic, null);
                }
                Glide.with(RepairPublishActivity.this).load(mList.get(position).getPath()).fitCenter()
                        .into((ImageView) convertView.findViewById(R.id.img));
                // Deletes the position captured at bind time; the add tile has no delete button.
                // Going below 10 entries makes the add tile visible again.
                convertView.findViewById(R.id.delete_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mList.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
            return convertView;
        }
    }
}
