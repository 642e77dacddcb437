/*
 * Collects either a property complaint or a piece of advice from a form, with optional pictures,
 * and hands it to the presenter inherited from BaseActivity. onCreate reads mType from the intent,
 * fills region, name and phone from the stored user, and wires six edit fields so that each one
 * toggles its clear icon and re-checks the submit button. Tapping the type field asks the
 * presenter for a type list, and requestTypeSuccess shows it in a dialog that stores the chosen
 * bean. Pictures come from the camera or the gallery through permission checks and
 * onActivityResult, and are kept in mList, which PictureAdapter shares with the activity.
 * Submitting encodes the pictures as a JSON array, and the presenter's submitSuccess callback
 * closes the screen with RESULT_OK.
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
import android.view.animation.Animation;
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
import com.mellarex.cylc.presenter.PropertyComplaintsPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IPropertyComplaintsView;
import com.mellarex.cylc.widget.dialog.CameraDialog;
import com.mellarex.cylc.widget.dialog.KeyValueDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PropertyComplaintsActivity extends BaseActivity<PropertyComplaintsPresenter, IPropertyComplaintsView>
        implements IPropertyComplaintsView {

    @BindView(R.id.region_edit) EditText mRegionEdit;
    @BindView(R.id.type_edit) EditText mTypeEdit;
    @BindView(R.id.content_edit) EditText mContentEdit;
    @BindView(R.id.do_edit) EditText mDoEdit;
    @BindView(R.id.name_edit) EditText mNameEdit;
    @BindView(R.id.phone_edit) EditText mPhoneEdit;
    @BindView(R.id.submit_txt) TextView mSubmitTxt;
    @BindView(R.id.region_delete_img) ImageView mRegionDeleteImg;
    @BindView(R.id.type_delete_img) ImageView mTypeDeleteImg;
    @BindView(R.id.content_delete_img) ImageView mContentDeleteImg;
    @BindView(R.id.do_delete_img) ImageView mDoDeleteImg;
    @BindView(R.id.name_delete_img) ImageView mNameDeleteImg;
    @BindView(R.id.phone_delete_img) ImageView mPhoneDeleteImg;
    @BindView(R.id.grid_view) GridView mGridView;
    @BindView(R.id.type_type_img) ImageView mTypeTypeImg;
    @BindView(R.id.type_txt1) TextView mTypeTxt1;
    @BindView(R.id.layout) LinearLayout mLayout;

    /**
     * Intent extra key whose int value selects the form mode, VALUE_COMPLAINTS or VALUE_ADVICE. A
     * missing extra reads as 0, which is the complaints mode.
     */
    public static final String KEY_TYPE = "key_type";
    @BindView(R.id.anim_img) ImageView mAnimImg;
    private PictureAdapter adapter;
    /**
     * Category code passed to the presenter for complaints, both when fetching the type list and
     * when submitting. REPAIR_TYPE_2 plays the same role for advice.
     */
    public static final int REPAIR_TYPE_1 = 1;
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera shot.
     */
    private final int REQUEST_CODE_GALLERY = 1;
    private final int REQUEST_CODE_CAMERA = 2;
    /**
     * Permission request codes that onRequestPermissionsResult matches. The camera request asks
     * for two permissions, and the gallery request asks for one.
     */
    public static final int PERMISSION_CAMERA = 110, PERMISSION_GALLERY = 111;
    /**
     * Target file of the pending camera capture. It is written before the camera starts and read
     * in onActivityResult, so it is also kept in the saved instance state.
     */
    private String mPath;
    public static final int VALUE_COMPLAINTS = 0;
    public static final int VALUE_ADVICE = 1;
    private Animation mAnimation;
    /**
     * Type picked in the KeyValueDialog. submit reads its id, so a type must have been chosen
     * through the dialog before submit runs.
     */
    private KeyValueBean mTypeBean;
    private int mType = 0;
    /**
     * Picture list shared with PictureAdapter. Its last entry is the type-0 "add" tile, and every
     * entry before it is a type-1 picture with a file path.
     */
    private List<PictureBean> mList = new ArrayList<>();
    public static final int REPAIR_TYPE_2 = 2;
    private int mRepairType = REPAIR_TYPE_1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_complaints);
        ButterKnife.bind(this);
        // Restores the camera target path, so a shot finished after the activity was recreated can
        // still be added.
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString("mPath");
        }
        // The user bean fields are filled inside initUI before the text watchers are attached
        // below, so those setText calls do not run initBtn. The submit button keeps its layout
        // state until some field changes.
        mType = getIntent().getIntExtra(KEY_TYPE, 0);
        initUI();
        initAnimation();
        initGridView();
        // Each of the six fields gets the same wiring, and each change re-runs initBtn over all
        // six.
        initEditText(mRegionEdit, mRegionDeleteImg);
        initEditText(mTypeEdit, mTypeDeleteImg);
        initEditText(mContentEdit, mContentDeleteImg);
        initEditText(mDoEdit, mDoDeleteImg);
        initEditText(mNameEdit, mNameDeleteImg);
        initEditText(mPhoneEdit, mPhoneDeleteImg);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mPath", mPath);
    }

    private void initUI() {
        UserBean bean = AppInfo.getUserBean(this);
        mRegionEdit.setText(bean.getVillageName());
        mNameEdit.setText(bean.getTrueName());
        mPhoneEdit.setText(bean.getPhone());
        // Only the values 0 and 1 set a title and hints. Any other mType leaves the layout
        // defaults.
        switch (mType) {
            case VALUE_COMPLAINTS:
                initTitleBar("物业投诉");
                mTypeTypeImg.setImageResource(R.mipmap.icon_circle1_3);
                mTypeTxt1.setText("物业投诉");
                mTypeEdit.setHint("请选择投诉类型");
                mContentEdit.setHint("请描述投诉内容");
                mDoEdit.setHint("您希望监管中心怎么做");
                break;
            case VALUE_ADVICE:
                initTitleBar("咨询建议");
                mTypeTypeImg.setImageResource(R.mipmap.icon_circle1_3);
                mTypeTxt1.setText("咨询建议");
                mTypeEdit.setHint("请选择建议类型");
                mContentEdit.setHint("请描述建议内容");
                mDoEdit.setHint("您希望社区怎么做");
                break;
        }

    }

    public void initAnimation() {
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.goods_left_anim);//使用ImageView显示动画
        mAnimImg.startAnimation(mAnimation);
    }

    private void initGridView() {
        adapter = new PictureAdapter();
        mGridView.setAdapter(adapter);
    }

    /**
     * The clear icon shows only while the field is focused and not empty. Focus loss always hides
     * it. Clicking the icon sets empty text, which goes through afterTextChanged, so the icon
     * hides and the submit button is re-evaluated.
     */
    private void initEditText(EditText edit, ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (!StringUtil.isNull(edit.getText().toString())) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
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
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit.setText("");
            }
        });
    }

    /**
     * The button looks enabled and is clickable only when all six fields are non-empty by
     * StringUtil.isNull. If any one is empty, it gets the disabled shape and stops taking clicks.
     */
    private void initBtn() {
        if (!StringUtil.isNull(mRegionEdit.getText().toString()) && !StringUtil.isNull(mTypeEdit.getText().toString())
                && !StringUtil.isNull(mContentEdit.getText().toString()) && !StringUtil.isNull(mDoEdit.getText().toString())
                && !StringUtil.isNull(mNameEdit.getText().toString()) && !StringUtil.isNull(mPhoneEdit.getText().toString()))
        {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }
    }

    @Override
    protected Class<PropertyComplaintsPresenter> getPresenterClass() {
        return PropertyComplaintsPresenter.class;
    }

    @Override
    protected Class<IPropertyComplaintsView> getViewClass() {
        return IPropertyComplaintsView.class;
    }

    /**
     * Presenter callback carrying the list of types for the current mode. Picking an item stores
     * the bean for submit and shows its name in the type field, which in turn triggers initBtn.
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
     * Reports RESULT_OK to the caller before finishing. The exit animation is started after
     * finish.
     */
    @Override
    public void submitSuccess() {
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @OnClick(R.id.cancel_txt)
    public void cancelKeyBoard() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) super.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses mLayout's window token to hide the soft keyboard for that window.
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick({R.id.type_type_img, R.id.type_edit})
    public void selectType() {
        switch (mType) {
            case VALUE_COMPLAINTS:
                mPresenter.requestComplaintsType(REPAIR_TYPE_1);
                break;
            case VALUE_ADVICE:
                mPresenter.requestComplaintsType(REPAIR_TYPE_2);
                break;
        }
    }

    @OnClick(R.id.submit_txt)
    public void submit() {
        // Repeats the initBtn check as a guard, so a click is ignored when any field is empty.
        if (StringUtil.isNull(mRegionEdit.getText().toString()) || StringUtil.isNull(mTypeEdit.getText().toString())
                || StringUtil.isNull(mContentEdit.getText().toString()) || StringUtil.isNull(mDoEdit.getText().toString())
                || StringUtil.isNull(mNameEdit.getText().toString()) || StringUtil.isNull(mPhoneEdit.getText().toString()))
        {
            return;
        }
        String img = null;
        // A size above 1 means at least one picture sits before the add tile. The loop skips the
        // last index, which is that tile. For example, two pictures give size 3, so indices 0 and
        // 1 are encoded and 2 is skipped. With no pictures, img stays null.
        if (mList.size() > 1) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < mList.size(); i++) {
                if (i < mList.size() - 1) {
                    array.put(StringUtil.getImageStr(mList.get(i).getPath()));
                }
            }
            img = array.toString();
        }
        // The mode decides which category code goes with the same six values.
        switch (mType) {
            case VALUE_COMPLAINTS:
                mPresenter.submit(mTypeBean.getId(), mContentEdit.getText().toString(), mDoEdit.getText().toString(),
                        mNameEdit.getText().toString(), mPhoneEdit.getText().toString(), img, REPAIR_TYPE_1);
                break;
            case VALUE_ADVICE:
                mPresenter.submit(mTypeBean.getId(), mContentEdit.getText().toString(), mDoEdit.getText().toString(),
                        mNameEdit.getText().toString(), mPhoneEdit.getText().toString(), img, REPAIR_TYPE_2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK) {
            // Makes sure the picture folder exists before the re-encoded copy is written into it.
            File dir = new File(Constant.SDCARD_PATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            Uri uri = data.getData();
            try {
                // The chosen image is re-encoded as a JPEG at quality 100 into SDCARD_PATH, under
                // a name made from the current time in milliseconds. This way every PictureBean
                // path points to a local file, which submit passes to getImageStr. On IOException
                // no picture is added and a toast says so.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
                //将图片压缩保存到本地文件
                FileOutputStream fos = new FileOutputStream(new File(path));
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                PictureBean bean = new PictureBean();
                // Type 1 marks a picture entry, so the adapter draws it with the picture layout.
                bean.setType(1);
                bean.setPath(path);
                adapter.addPicture(bean);
            } catch (IOException e) {
                e.printStackTrace();
                showToast("图片添加失败");
            }
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            PictureBean bean = new PictureBean();
            bean.setType(1);
            bean.setPath(mPath);
            adapter.addPicture(bean);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_CAMERA) {
            // Indices 0 and 1 match the CAMERA and WRITE_EXTERNAL_STORAGE order requested in
            // onCamera. Both must be granted before the camera opens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                shotPhoto();
            } else {
                showToast(getString(R.string.no_permission));
            }
        } else {
            if (requestCode == PERMISSION_GALLERY) {
                // The gallery request asked for storage only, so only the first result is checked.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPhotoFromGallery();
                } else {
                    showToast(getString(R.string.no_permission));
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Builds a file path named by the current time in milliseconds and stores it in mPath before
     * launching. onActivityResult then adds exactly that path.
     */
    private void shotPhoto() {
        File dir = new File(Constant.SDCARD_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
        File imgFile = new File(path);
        Uri imgUri = Uri.fromFile(imgFile);

        mPath = path;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Opens any app that can return content of type image, and the result comes back under
     * REQUEST_CODE_GALLERY.
     */
    private void selectPhotoFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /**
     * Binds mList into the grid, with two layouts chosen by each entry's type. The constructor
     * appends the add tile, so even an empty form shows one cell.
     */
    class PictureAdapter extends BaseAdapter {

        public PictureAdapter() {
            PictureBean bean = new PictureBean();
            bean.setType(0);
            mList.add(bean);
        }

        public void addPicture(PictureBean bean) {
            // Inserts just before the last entry, so the add tile stays at the end.
            mList.add(mList.size() - 1, bean);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return mList.get(position).getType();
        }

        /**
         * getItemViewType returns the bean type directly, so types must stay within 0 and 1 to
         * match this count.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getCount() {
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

        /**
         * Views are recycled per view type, with the holder stored in the tag. Both branches
         * rebind every time, because a recycled view may now show a different position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                if (getItemViewType(position) == 0) {
                    convertView = LayoutInflater.from(PropertyComplaintsActivity.this).inflate(R.layout.view_pic_add, null);
                    AddHolder addHolder = new AddHolder(convertView);
                    convertView.setTag(addHolder);
                    initAddItem(addHolder, position);
                } else {
                    convertView = LayoutInflater.from(PropertyComplaintsActivity.this).inflate(R.layout.view_pic, null);
                    PicHolder picHolder = new PicHolder(convertView);
                    convertView.setTag(picHolder);
                    initItem(picHolder, position);
                }
            } else {
                if (getItemViewType(position) == 0) {
                    AddHolder addHolder = (AddHolder) convertView.getTag();
                    initAddItem(addHolder, position);
                } else {
                    PicHolder picHolder = (PicHolder) convertView.getTag();
                    initItem(picHolder, position);
                }
            }
            return convertView;
        }

        private void initAddItem(AddHolder addHolder, int position) {
            // Also hides the tile at 10 entries. By then getCount already drops it, so this
            // applies only if the tile view is drawn at that size.
            if (mList.size() >= 10) {
                addHolder.picAddImg.setVisibility(View.GONE);
            } else {
                addHolder.picAddImg.setVisibility(View.VISIBLE);
            }
            // Opens the camera or gallery dialog. Each choice checks its permissions first and
            // asks for them if they are missing, and the flow then resumes in
            // onRequestPermissionsResult.
            addHolder.picAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CameraDialog dialog = new CameraDialog(PropertyComplaintsActivity.this);
                    dialog.setListener(new CameraDialog.CameraDialogListener() {
                        @Override
                        public void onCamera() {
                            boolean hasCameraPermission = ContextCompat.checkSelfPermission(PropertyComplaintsActivity.this,
                                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                            boolean hasSdcardPermission = ContextCompat.checkSelfPermission(PropertyComplaintsActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                            if (hasCameraPermission && hasSdcardPermission) {
                                shotPhoto();
                            } else {
                                ActivityCompat.requestPermissions(PropertyComplaintsActivity.this,
                                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CAMERA);
                            }
                        }

                        @Override
                        public void onGallery() {
                            boolean hasSdcardPermission = ContextCompat.checkSelfPermission(PropertyComplaintsActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                            if (hasSdcardPermission) {
                                selectPhotoFromGallery();
                            } else {
                                ActivityCompat.requestPermissions(PropertyComplaintsActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_GALLERY);
                            }
                        }
                    });
                    dialog.show();
                }
            });
        }

        private void initItem(PicHolder picHolder, final int position) {
            // Glide loads the local file path saved when the picture was added.
            Glide.with(PropertyComplaintsActivity.this).load(mList.get(position).getPath()).fitCenter().into(picHolder.picImg);
            picHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry at the position captured when the view was bound. The full
                    // refresh rebinds every cell, so the positions match the list again.
                    mList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Holds the add tile's image view, which is what takes clicks to start picking a picture.
     */
    class AddHolder {
        public ImageView picAddImg;

        public AddHolder(View view) {
            picAddImg = (ImageView) view.findViewById(R.id.img);
        }
    }

    /**
     * Holds a picture cell's thumbnail and its delete icon, both looked up once and reused when
     * the view is recycled.
     */
    class PicHolder {
        public ImageView picImg;
        public ImageView deleteImg;

        public PicHolder(View view) {
            picImg = (ImageView) view.findViewById(R.id.img);
            deleteImg = (ImageView) view.findViewById(R.id.delete_img);
        }
    }
}
