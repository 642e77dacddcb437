/*
 * Screen for publishing a second-hand item. It collects up to nine photos, a description, two
 * prices, a condition, a contact name and a phone, then hands them to the presenter. Photos live
 * in mList, which the inner PictureAdapter shares. The adapter keeps a type-0 add tile as the last
 * entry, so the picture count is size minus one. The add tile opens CameraDialog, whose camera and
 * gallery paths first check runtime permissions. onActivityResult then records or copies the image
 * file under Constant.SDCARD_PATH and inserts it before the tile, and submit checks the fields in
 * order before sending picture data as a JSON array string.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.mellarex.cylc.presenter.SecondGoodsPublishPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.ISecondGoodsPublishView;
import com.mellarex.cylc.widget.dialog.CameraDialog;
import com.mellarex.cylc.widget.dialog.KeyValueDialog;
import com.mellarex.cylc.widget.gifView.GifView;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SecondGoodsPublishActivity extends BaseActivity<SecondGoodsPublishPresenter, ISecondGoodsPublishView>
        implements ISecondGoodsPublishView {

    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.head_img)
    ImageView mHeadImg;
    @BindView(R.id.gif_view)
    GifView mGifView;
    @BindView(R.id.grid_view)
    GridView mGridView;
    @BindView(R.id.content_edit)
    EditText mContentEdit;
    @BindView(R.id.content_delete_img)
    ImageView mContentDeleteImg;
    @BindView(R.id.old_price_edit)
    EditText mOldPriceEdit;
    @BindView(R.id.old_price_delete_img)
    ImageView mOldPriceDeleteImg;
    @BindView(R.id.new_price_edit)
    EditText mNewPriceEdit;
    @BindView(R.id.new_price_delete_img)
    ImageView mNewPriceDeleteImg;
    @BindView(R.id.quality_edit)
    EditText mQualityEdit;
    @BindView(R.id.quality_delete_img)
    ImageView mQualityDeleteImg;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.name_delete_img)
    ImageView mNameDeleteImg;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.phone_delete_img)
    ImageView mPhoneDeleteImg;
    private PictureAdapter adapter;
    /**
     * Request codes that tell the gallery result from the camera result in onActivityResult.
     */
    private final int REQUEST_CODE_GALLERY = 0x001;
    private final int REQUEST_CODE_CAMERA = 0x002;
    /**
     * File path handed to the camera app as its output target. The camera result carries no path,
     * so onActivityResult reads it from here; it is also saved in the instance state so it
     * survives recreation while the camera runs.
     */
    private String mPath;
    /**
     * Shared with PictureAdapter: picture entries (type 1) followed by one add-tile entry (type 0)
     * that the adapter's constructor appends. An empty form holds just that one entry.
     */
    private List<PictureBean> mList = new ArrayList<>();
    /**
     * Request codes for runtime permission prompts, matched in onRequestPermissionsResult; the
     * camera code covers both the camera and storage permissions.
     */
    public static final int PERMISSION_CAMERA = 110;
    public static final int PERMISSION_GALLERY = 111;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_goods_publish);
        ButterKnife.bind(this);
        initTitleBar("闲置详情");
        initSettingTxt("发布");
        initUI();
        // The adapter must exist before any result is handled, because its constructor seeds mList
        // with the add tile and onActivityResult calls adapter.addPicture.
        initGridView();
        initEditText(mContentEdit, mContentDeleteImg);
        initEditText(mOldPriceEdit, mOldPriceDeleteImg);
        initEditText(mNewPriceEdit, mNewPriceDeleteImg);
        initEditText(mQualityEdit, mQualityDeleteImg);
        initEditText(mNameEdit, mNameDeleteImg);
        initEditText(mPhoneEdit, mPhoneDeleteImg);
        // Restores the camera output path written in onSaveInstanceState, for a photo result that
        // arrives after the activity was recreated.
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString("mPath");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mPath", mPath);
    }

    /**
     * Loads the avatar cropped to a circle, using the default head image while loading and on
     * failure. It also prefills the contact name and phone from the stored user so they need not
     * be retyped.
     */
    public void initUI() {
        Glide.with(this).load(AppInfo.getUserBean(this).getAvatar()).transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.user_head_default)
                .error(R.mipmap.user_head_default)
                .into(mHeadImg);
        mGifView.setMovieResource(R.raw.speak1);
        mNameEdit.setText(AppInfo.getUserBean(this).getTrueName());
        mPhoneEdit.setText(AppInfo.getUserBean(this).getPhone());
    }

    public void initGridView() {
        adapter = new PictureAdapter();
        mGridView.setAdapter(adapter);
    }


    /**
     * Wires a clear icon to one field. The icon shows only while the field has focus and non-empty
     * text, and hides on blur or when the text empties. Tapping it sets empty text, which runs
     * afterTextChanged and so hides the icon again.
     */
    private void initEditText(EditText edit, ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // Gaining focus on an already-filled field is a case the text watcher cannot
                    // see, so visibility is also set here.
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtil.isNull(edit.getText().toString())) {
                    // A setText on an unfocused field, such as the prefilled name or the chosen
                    // quality, changes the text without showing the icon.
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

    private void initBtn() {
    }

    @Override
    protected Class<SecondGoodsPublishPresenter> getPresenterClass() {
        return SecondGoodsPublishPresenter.class;
    }

    @Override
    protected Class<ISecondGoodsPublishView> getViewClass() {
        return ISecondGoodsPublishView.class;
    }

    @Override
    public void submitSuccess() {
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.bar_set_txt)
    public void submit() {
        // A size of 1 means only the add tile is present, so no picture has been added yet.
        if (mList.size() <= 1) {
            showToast("请上传图片！");
        } else if (StringUtil.isNull(mContentEdit.getText().toString())) {
            showToast("描述一下你的宝贝吧！");
        } else if (StringUtil.isNull(mOldPriceEdit.getText().toString())) {
            showToast("请填写原价！");
        } else if (StringUtil.isNull(mNewPriceEdit.getText().toString())) {
            showToast("请填写转让价格！");
        } else if (StringUtil.isNull(mQualityEdit.getText().toString())) {
            showToast("请选择新旧程度！");
        } else if (StringUtil.isNull(mNameEdit.getText().toString())) {
            showToast("请填写联系人！");
        } else if (StringUtil.isNull(mPhoneEdit.getText().toString())) {
            showToast("请填写联系电话！");
        } else {
            String img = null;
            if (mList.size() > 1) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < mList.size(); i++) {
                    // Skips the last index, the add tile, which has no path. With two pictures
                    // mList has size 3, and only indices 0 and 1 are encoded.
                    if (i < mList.size() - 1) {
                        // Each element is whatever StringUtil.getImageStr returns for that
                        // picture's saved file path.
                        array.put(StringUtil.getImageStr(mList.get(i).getPath()));
                    }
                }
                img = array.toString();
            }
            // All fields go to the presenter as raw strings; the prices are not parsed here.
            mPresenter.publish(img, mContentEdit.getText().toString()
                    , mOldPriceEdit.getText().toString(), mNewPriceEdit.getText().toString()
                    , mQualityEdit.getText().toString(), mNameEdit.getText().toString(), mPhoneEdit.getText().toString());
        }
    }


    @OnClick({R.id.quality_layout, R.id.quality_edit})
    public void quality() {
        List<KeyValueBean> list = new ArrayList<>();
        KeyValueBean keyValueBean;
        keyValueBean = new KeyValueBean(1, "99新");
        list.add(keyValueBean);
        keyValueBean = new KeyValueBean(1, "9成新");
        list.add(keyValueBean);
        keyValueBean = new KeyValueBean(1, "8成新");
        list.add(keyValueBean);
        keyValueBean = new KeyValueBean(1, "7成新");
        list.add(keyValueBean);
        keyValueBean = new KeyValueBean(1, "6成新");
        list.add(keyValueBean);
        keyValueBean = new KeyValueBean(1, "5成新");
        list.add(keyValueBean);
        keyValueBean = new KeyValueBean(1, "5成新以下");
        list.add(keyValueBean);
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("新旧程度");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mQualityEdit.setText(bean.getName());
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery pick returns a content URI, not a file. The image is decoded and re-encoded as
        // a JPEG at quality 100 into a timestamp-named file under Constant.SDCARD_PATH, so the
        // grid and submit can use a file path as in the camera case.
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK) {
            File file = new File(Constant.SDCARD_PATH);
            // Creates the output directory on first use, since opening the output stream needs it
            // to exist.
            if (!file.exists()) {
                file.mkdirs();
            }
            Uri uri = data.getData();
            Bitmap bitmap;
            try {
                // 读取uri所在的图片
                bitmap = MediaStore.Images.Media.getBitmap(
                        getContentResolver(), uri);
                String url = Constant.SDCARD_PATH + "/" + System.currentTimeMillis()
                        + ".jpg";
                FileOutputStream b = new FileOutputStream(
                        new File(url));
                // The finally block closes the stream even if compress or flush throws. That
                // IOException then reaches the catch below, and no picture is added.
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                            b);// 把数据写入文件
                    b.flush();
                } finally {
                    b.close();
                }
                PictureBean bean = new PictureBean();
                bean.setType(1);
                bean.setPath(url);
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
        // The camera prompt asks for two permissions, so both results are read and shotPhoto runs
        // only if both were granted.
        if (requestCode == PERMISSION_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                shotPhoto();
            } else {
                showToast(getString(R.string.no_permission));
            }
        } else {
            if (requestCode == PERMISSION_GALLERY) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPhotoFromGallery();
                } else {
                    showToast(getString(R.string.no_permission));
                }
            }
            // Only non-camera request codes reach the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Builds a timestamp-named JPEG path under Constant.SDCARD_PATH, remembers it in mPath and
     * passes it as EXTRA_OUTPUT. The camera app then writes the full image there instead of
     * returning it in the result.
     */
    private void shotPhoto() {
        File file = new File(Constant.SDCARD_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        String url = Constant.SDCARD_PATH + "/" + System.currentTimeMillis()
                + ".jpg";
        File picture = new File(url);
        Uri imageUri = Uri.fromFile(picture);
        mPath = url;
        /* 调用拍照 */
        Intent cameraintent = new Intent(
                android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(cameraintent, REQUEST_CODE_CAMERA);
    }

    /**
     * Opens an image picker through ACTION_GET_CONTENT; the chosen URI comes back under
     * REQUEST_CODE_GALLERY.
     */
    private void selectPhotoFromGallery() {
        Intent intent = new Intent();

        /* 开启Pictures画面Type设定为image */
        intent.setType("image/*");

        /* 使用Intent.ACTION_GET_CONTENT这个Action */
        intent.setAction(Intent.ACTION_GET_CONTENT);

        /* 取得相片后返回本画面 */
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /**
     * Grid adapter over the shared mList that shows the pictures followed by the add tile and caps
     * the grid at nine pictures.
     */
    class PictureAdapter extends BaseAdapter {

        /**
         * Appends the add tile. The activity builds a single adapter, so mList holds one type-0
         * entry, at its end.
         */
        public PictureAdapter() {
            PictureBean bean = new PictureBean();
            bean.setType(0);
            mList.add(bean);
        }


        /**
         * Inserts before the last index, keeping the add tile at the end. With 3 pictures (size
         * 4), the new one goes to index 3 and the tile moves to index 4.
         */
        public void addPicture(PictureBean bean) {
            mList.add(mList.size() - 1, bean);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // 0 is the add tile and 1 a picture, matching getViewTypeCount, which lets the grid
            // reuse a recycled view only for the same type.
            return mList.get(position).getType();
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getCount() {
            // With nine pictures mList has size 10, so the count drops to 9 and the trailing add
            // tile is not shown. Below that, every entry including the tile is shown.
            return mList.size() >= 10 ? mList.size() - 1 : mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // A new view gets a holder stored as its tag. A recycled view comes from the same
            // type, so its tag can be cast to the matching holder.
            if (view == null) {
                if (getItemViewType(position) == 0) {
                    view = LayoutInflater.from(SecondGoodsPublishActivity.this).inflate(R.layout.view_pic_add, null);
                    AddHolder addHolder = new AddHolder(view);
                    view.setTag(addHolder);
                    initAddItem(addHolder, position);
                } else {
                    view = LayoutInflater.from(SecondGoodsPublishActivity.this).inflate(R.layout.view_pic, null);
                    PicHolder picHolder = new PicHolder(view);
                    view.setTag(picHolder);
                    initItem(picHolder, position);
                }
            } else {
                if (getItemViewType(position) == 0) {
                    AddHolder addHolder = (AddHolder) view.getTag();
                    initAddItem(addHolder, position);
                } else {
                    PicHolder picHolder = (PicHolder) view.getTag();
                    initItem(picHolder, position);
                }
            }
            return view;
        }

        private void initAddItem(AddHolder addHolder, int position) {
            // Hides the add button once nine pictures exist, matching the cap in getCount.
            if (mList.size() >= 10) {
                addHolder.picAddImg.setVisibility(View.GONE);
            } else {
                addHolder.picAddImg.setVisibility(View.VISIBLE);
            }
            addHolder.picAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CameraDialog dialog = new CameraDialog(SecondGoodsPublishActivity.this);
                    dialog.setListener(new CameraDialog.CameraDialogListener() {
                        @Override
                        public void onCamera() {
                            // The camera path needs both camera and storage permissions, because
                            // the photo is written to external storage. If either is missing, both
                            // are requested under PERMISSION_CAMERA and onRequestPermissionsResult
                            // resumes the flow.
                            boolean isGranted_camera = ContextCompat.checkSelfPermission(SecondGoodsPublishActivity.this, Manifest.permission.CAMERA)
                                    == PackageManager.PERMISSION_GRANTED;
                            boolean isGranted_storage = ContextCompat.checkSelfPermission(SecondGoodsPublishActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED;
                            if (isGranted_camera && isGranted_storage) {
                                shotPhoto();
                            } else {
                                ActivityCompat.requestPermissions(SecondGoodsPublishActivity.this,
                                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        PERMISSION_CAMERA);
                            }
                        }

                        @Override
                        public void onGallery() {
                            // Only storage permission is needed here, because the picked image is
                            // copied to a file.
                            boolean isGranted_storage = ContextCompat.checkSelfPermission(SecondGoodsPublishActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED;
                            if (isGranted_storage) {
                                selectPhotoFromGallery();
                            } else {
                                ActivityCompat.requestPermissions(SecondGoodsPublishActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        PERMISSION_GALLERY);
                            }
                        }
                    });
                    dialog.show();
                }
            });
        }

        private void initItem(PicHolder picHolder, final int position) {
            // Loads the picture's local file path into the thumbnail, scaled to fit.
            Glide.with(SecondGoodsPublishActivity.this).load(mList.get(position).getPath()).fitCenter().into(picHolder.picImg);
            picHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position bound to this view, then notifyDataSetChanged
                    // redraws the grid with the remaining entries.
                    mList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Holder for the add tile, whose layout has a single image with id img.
     */
    class AddHolder {
        public ImageView picAddImg;

        public AddHolder(View view) {
            picAddImg = (ImageView) view.findViewById(R.id.img);
        }
    }

    /**
     * Holder for a picture tile: the thumbnail and its delete button.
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
