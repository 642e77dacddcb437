/*
 * Collects a store application made of four text fields, a logo image, a licence image and a grid
 * of store photos, and passes them to the presenter when the title-bar text is tapped. Each image
 * comes from one of two sources. A camera capture writes into a timestamped JPEG under
 * Constant.SDCARD_PATH, and a gallery pick is decoded and re-encoded into such a file. The request
 * code of each launch tells onActivityResult whether the file belongs to the logo, the licence or
 * the grid. The grid adapter shares mList with the activity and keeps an add tile as the list's
 * last entry, and submit counts on that layout.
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
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.constant.Constant;
import com.mellarex.cylc.model.bean.PictureBean;
import com.mellarex.cylc.presenter.RequestStorePresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IRequestStoreView;
import com.mellarex.cylc.widget.dialog.CameraDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

// 申请门店
public class RequestStoreActivity extends BaseActivity<RequestStorePresenter, IRequestStoreView>
        implements IRequestStoreView {
    @BindView(R.id.title_edit)
    EditText mTitleEdit;
    @BindView(R.id.address_edit)
    EditText mAddressEdit;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.logo_img)
    ImageView mLogoImg;
    @BindView(R.id.company_img)
    ImageView mCompanyImg;
    @BindView(R.id.grid_view)
    GridView mGridView;
    /**
     * The four delete icons are wired in initEditText to clear their matching field and are shown
     * only while that field is focused and non-empty.
     */
    @BindView(R.id.title_delete_img)
    ImageView mTitleDeleteImg;
    @BindView(R.id.address_delete_img)
    ImageView mAddressDeleteImg;
    @BindView(R.id.name_delete_img)
    ImageView mNameDeleteImg;
    @BindView(R.id.phone_delete_img)
    ImageView mPhoneDeleteImg;
    @BindView(R.id.layout)
    LinearLayout mLayout;

    /**
     * Each pair of codes routes an image result in onActivityResult. The unsuffixed pair feeds the
     * photo grid, the "1" pair feeds the logo and the "2" pair feeds the licence image.
     */
    private final int REQUEST_CODE_GALLERY = 0x01;
    private final int REQUEST_CODE_CAMERA = 0x02;
    private final int REQUEST_CODE_GALLERY1 = 0x11;
    private final int REQUEST_CODE_CAMERA1 = 0x22;
    private final int REQUEST_CODE_GALLERY2 = 0x111;
    private final int REQUEST_CODE_CAMERA2 = 0x222;
    /**
     * Only the grid's add tile requests permissions with these two codes, so only that flow
     * resumes automatically in onRequestPermissionsResult.
     */
    public static final int PERMISSION_CAMERA = 110;
    public static final int PERMISSION_GALLERY = 111;

    /**
     * Created once in initGridView; its constructor seeds mList with the add tile.
     */
    private PictureAdapter adapter;

    /**
     * Target file of the latest grid camera shot, set by shotPhoto and read when
     * REQUEST_CODE_CAMERA returns RESULT_OK.
     */
    private String mPath;
    /**
     * Set both when a logo camera shot returns RESULT_OK and when a gallery pick is copied. submit
     * sends the file at this path.
     */
    private String mLogoPath;
    /**
     * Counterpart of mLogoPath for the licence image, set on a licence camera or gallery result
     * and sent by submit.
     */
    private String mCompanyPath;
    /**
     * Target files of the latest logo and company camera shots, kept until the shot returns.
     */
    private String mLogoCameraPath;
    private String mCompanyCameraPath;

    /**
     * Backing list of the grid, shared by the activity and PictureAdapter. Photo entries have type
     * 1 and come first, and the single add tile of type 0 stays last. An empty grid therefore has
     * size 1, and three photos give size 4.
     */
    private List<PictureBean> mList = new ArrayList<>();

    /**
     * Set to true only after a logo or licence result succeeds, and checked by submit before it
     * sends anything.
     */
    private boolean hasLogo = false;
    private boolean hasCompany = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_store);
        ButterKnife.bind(this);
        // The camera app may run long enough for this activity to be recreated, so the three
        // pending capture paths are restored here. Otherwise a result arriving after recreation
        // would find them null.
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString("mPath");
            mLogoCameraPath = savedInstanceState.getString("mLogoCameraPath");
            mCompanyCameraPath = savedInstanceState.getString("mCompanyCameraPath");
        }

        initTitleBar("店铺申请");

        // Gives each text field the same show/hide behaviour for its clear icon.
        initEditText(mTitleEdit, mTitleDeleteImg);
        initEditText(mAddressEdit, mAddressDeleteImg);
        initEditText(mNameEdit, mNameDeleteImg);
        initEditText(mPhoneEdit, mPhoneDeleteImg);

        // Must run after ButterKnife.bind, because it sets the adapter on the bound mGridView.
        initGridView();

        initSettingTxt("提交");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the pending camera targets are stored, because they are the values that a later
        // onActivityResult reads.
        outState.putString("mPath", mPath);
        outState.putString("mLogoCameraPath", mLogoCameraPath);
        outState.putString("mCompanyCameraPath", mCompanyCameraPath);
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        // Uses the outer layout's window token, so a tap on the background dismisses the keyboard
        // whatever field has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.setting_txt)
    public void submit() {
        // Checks run in screen order and stop at the first failure, so the user sees one prompt at
        // a time. The text fields are checked first, then the logo, the licence and finally the
        // photos.
        if (StringUtil.isNull(mTitleEdit.getText().toString())) {
            showToast("请输入店铺名称");
        } else if (StringUtil.isNull(mAddressEdit.getText().toString())) {
            showToast("请输入店铺地址");
        } else if (StringUtil.isNull(mNameEdit.getText().toString())) {
            showToast("请输入联系人名称");
        } else if (StringUtil.isNull(mPhoneEdit.getText().toString())) {
            showToast("请输入联系人电话");
        } else if (!hasLogo) {
            showToast("请上传店铺LOGO");
        } else if (!hasCompany) {
            showToast("请上传营业执照");
        } else if (mList.size() <= 1) {
            showToast("请上传门店照片");
        } else {
            String img = null;
            if (mList.size() > 1) {
                JSONArray array = new JSONArray();

                // The index below size minus one skips the trailing add tile. With three photos
                // (size 4), indices 0 to 2 are converted by StringUtil.getImageStr and index 3 is
                // left out. The JSON array text is what goes to the presenter.
                for (int i = 0; i < mList.size(); i++) {
                    if (i < mList.size() - 1) {
                        array.put(StringUtil.getImageStr(mList.get(i).getPath()));
                    }
                }
                img = array.toString();
            }

            // mPresenter is not declared here and is inherited. The logo and licence paths are
            // converted by the same StringUtil.getImageStr as the grid photos.
            mPresenter.submit(mTitleEdit.getText().toString(), mAddressEdit.getText().toString(),
                    mNameEdit.getText().toString(), mPhoneEdit.getText().toString(),
                    StringUtil.getImageStr(mLogoPath), StringUtil.getImageStr(mCompanyPath), img);
        }
    }

    public void initGridView() {
        // Constructing the adapter appends the add tile to mList, so this runs once per activity
        // instance.
        adapter = new PictureAdapter();
        mGridView.setAdapter(adapter);
    }

    private void initEditText(EditText edit, ImageView deleteImg) {
        // On gaining focus the icon appears only if the field already holds text. On losing focus
        // it is hidden unconditionally.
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The icon is shown only when the field is both non-empty and focused, so a
                // programmatic text change on an unfocused field keeps it hidden. Empty text hides
                // it in either case.
                if (!StringUtil.isNull(edit.getText().toString())) {
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });

        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged above, which hides this icon again.
                edit.setText("");
            }
        });
    }

    @Override
    protected Class<RequestStorePresenter> getPresenterClass() {
        return RequestStorePresenter.class;
    }

    @Override
    protected Class<IRequestStoreView> getViewClass() {
        return IRequestStoreView.class;
    }

    @OnClick(R.id.logo_img)
    public void logo() {
        CameraDialog dialog = new CameraDialog(this);
        dialog.setListener(new CameraDialog.CameraDialogListener() {
            @Override
            public void onCamera() {
                // Capture needs both camera and storage permission because the camera writes
                // straight into a file under Constant.SDCARD_PATH.
                boolean hasCameraPermission = (ContextCompat.checkSelfPermission(RequestStoreActivity.this, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED);
                boolean hasSdcardPermission = (ContextCompat.checkSelfPermission(RequestStoreActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED);
                if (hasCameraPermission && hasSdcardPermission) {
                    File dir = new File(Constant.SDCARD_PATH);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // The file is named by the current time in milliseconds, giving
                    // SDCARD_PATH/<millis>.jpg. The directory is created first so the camera can
                    // write there.
                    String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
                    File imgFile = new File(path);
                    Uri imgUri = Uri.fromFile(imgFile);

                    // Remembered in a field because the capture intent's result does not carry the
                    // path back. onActivityResult copies it into mLogoPath on success.
                    mLogoCameraPath = path;

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA1);
                } else {
                    // This code is not matched in onRequestPermissionsResult and only reaches
                    // super there. After granting, the logo action is not resumed and has to be
                    // chosen again.
                    ActivityCompat.requestPermissions(RequestStoreActivity.this,
                            new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x888);
                }
            }


            @Override
            public void onGallery() {
                boolean hasSdcardPermission = (ContextCompat.checkSelfPermission(RequestStoreActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED);
                if (hasSdcardPermission) {
                    Intent intent = new Intent();
                    // ACTION_GET_CONTENT with an image type returns a content Uri in the result
                    // intent's data. The REQUEST_CODE_GALLERY1 branch turns that Uri into a local
                    // file.
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, REQUEST_CODE_GALLERY1);
                } else {
                    ActivityCompat.requestPermissions(RequestStoreActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x999);
                }
            }
        });
        dialog.show();
    }

    @OnClick(R.id.company_img)
    public void company() {
        // Mirrors logo() for the licence image, using mCompanyCameraPath, the "2" request codes
        // and its own permission request codes.
        CameraDialog dialog = new CameraDialog(this);
        dialog.setListener(new CameraDialog.CameraDialogListener() {
            @Override
            public void onCamera() {
                boolean hasCameraPermission = (ContextCompat.checkSelfPermission(RequestStoreActivity.this, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED);
                boolean hasSdcardPermission = (ContextCompat.checkSelfPermission(RequestStoreActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED);
                if (hasCameraPermission && hasSdcardPermission) {
                    File dir = new File(Constant.SDCARD_PATH);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
                    File imgFile = new File(path);
                    Uri imgUri = Uri.fromFile(imgFile);

                    mCompanyCameraPath = path;

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA2);
                } else {
                    ActivityCompat.requestPermissions(RequestStoreActivity.this,
                            new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x666);
                }
            }

            @Override
            public void onGallery() {
                boolean hasSdcardPermission = (ContextCompat.checkSelfPermission(RequestStoreActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED);
                if (hasSdcardPermission) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, REQUEST_CODE_GALLERY2);
                } else {
                    ActivityCompat.requestPermissions(RequestStoreActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x555);
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled pick or shot leaves every field and
        // flag unchanged. Gallery branches copy the picked image into a new local JPEG, while
        // camera branches reuse the file path chosen before launch.
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK) {
            File dir = new File(Constant.SDCARD_PATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The picked image may live outside this app, so it is loaded through the content
            // resolver as a bitmap rather than referenced by path.
            Uri uri = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
                FileOutputStream fos = new FileOutputStream(new File(path));
                try {
                    // Re-encoding at quality 100 gives every picked image a plain JPEG file that
                    // Glide and submit can read by path.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                    fos.flush();
                } finally {
                    fos.close();
                }

                PictureBean bean = new PictureBean();
                bean.setType(1);
                bean.setPath(path);
                // The bean is created only after the file is written. An IOException skips the
                // insert and shows the failure toast instead.
                adapter.addPicture(bean);
            } catch (IOException e) {
                e.printStackTrace();
                showToast("图片添加失败");
            }
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            // The camera has already written the full image to mPath, so only a bean pointing at
            // that file is added.
            PictureBean bean = new PictureBean();
            bean.setType(1);
            bean.setPath(mPath);
            adapter.addPicture(bean);
        } else if (requestCode == REQUEST_CODE_GALLERY1 && resultCode == RESULT_OK) {
            File dir = new File(Constant.SDCARD_PATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            Uri uri = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
                FileOutputStream fos = new FileOutputStream(new File(path));
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                    fos.flush();
                } finally {
                    fos.close();
                }

                // The preview is loaded from the local copy, so it matches the file that submit
                // will send.
                Glide.with(this)
                        .load(path)
                        .fitCenter()
                        .into(mLogoImg);

                mLogoPath = path;
                hasLogo = true;
            } catch (IOException e) {
                e.printStackTrace();
                showToast("图片添加失败");
            }
        } else if (requestCode == REQUEST_CODE_CAMERA1 && resultCode == RESULT_OK) {
            // The file now exists, so the pending capture path becomes the logo path that submit
            // uses.
            mLogoPath = mLogoCameraPath;
            Glide.with(this)
                    .load(mLogoPath)
                    .fitCenter()
                    .into(mLogoImg);
            hasLogo = true;
        } else if (requestCode == REQUEST_CODE_GALLERY2 && resultCode == RESULT_OK) {
            File dir = new File(Constant.SDCARD_PATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            Uri uri = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
                FileOutputStream fos = new FileOutputStream(new File(path));
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                    fos.flush();
                } finally {
                    fos.close();
                }

                Glide.with(this)
                        .load(path)
                        .fitCenter()
                        .into(mCompanyImg);

                mCompanyPath = path;
                hasCompany = true;
            } catch (IOException e) {
                e.printStackTrace();
                showToast("图片添加失败");
            }
        } else if (requestCode == REQUEST_CODE_CAMERA2 && resultCode == RESULT_OK) {
            // Same promotion as the logo camera branch, for the licence image and its flag.
            mCompanyPath = mCompanyCameraPath;
            Glide.with(this)
                    .load(mCompanyPath)
                    .fitCenter()
                    .into(mCompanyImg);
            hasCompany = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the grid tile's two codes resume an action here, shotPhoto for the camera and
        // selectPhotoFromGallery for the gallery. A denial of either shows the no-permission
        // toast.
        if (requestCode == PERMISSION_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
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
            // Every code other than PERMISSION_CAMERA, including the literal logo and licence
            // codes, is forwarded to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Reads and writes the outer mList directly rather than holding its own copy, so edits by the
     * activity and by the adapter share one list.
     */
    class PictureAdapter extends BaseAdapter {
        public PictureAdapter() {
            PictureBean bean = new PictureBean();
            bean.setType(0);
            mList.add(bean);
        }

        public void addPicture(PictureBean bean) {
            // Inserting at size minus one keeps the add tile last. With two photos and the tile
            // (size 3), the new bean goes to index 2 and the tile moves to index 3.
            mList.add(mList.size() - 1, bean);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return mList.get(position).getType();
        }

        @Override
        public int getViewTypeCount() {
            // The two types are 0 for the add tile and 1 for a photo, matching the values returned
            // by getItemViewType.
            return 2;
        }

        @Override
        public int getCount() {
            return mList.size();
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
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Because two view types are declared, a recycled view is handed back only for a
            // position of the same type. Its tag therefore holds the matching holder class. The
            // bind step runs for new and recycled views alike, so listeners and images are always
            // refreshed for position i.
            if (view == null) {
                if (getItemViewType(i) == 0) {
                    view = LayoutInflater.from(RequestStoreActivity.this).inflate(R.layout.view_pic_add, null);
                    AddHolder addHolder = new AddHolder(view);
                    view.setTag(addHolder);
                    initAddItem(addHolder, i);
                } else {
                    view = LayoutInflater.from(RequestStoreActivity.this).inflate(R.layout.view_pic, null);
                    PicHolder picHolder = new PicHolder(view);
                    view.setTag(picHolder);
                    initItem(picHolder, i);
                }
            } else {
                if (getItemViewType(i) == 0) {
                    AddHolder addHolder = (AddHolder) view.getTag();
                    initAddItem(addHolder, i);
                } else {
                    PicHolder picHolder = (PicHolder) view.getTag();
                    initItem(picHolder, i);
                }
            }
            return view;
        }

        private void initAddItem(AddHolder addHolder, int i) {
            // Same camera and gallery choice as the logo, but routed through shotPhoto and
            // selectPhotoFromGallery. When permission is missing, the request uses
            // PERMISSION_CAMERA or PERMISSION_GALLERY, so the action can resume once permission is
            // granted.
            addHolder.picAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CameraDialog dialog = new CameraDialog(RequestStoreActivity.this);
                    dialog.setListener(new CameraDialog.CameraDialogListener() {
                        @Override
                        public void onCamera() {
                            boolean hasCameraPermission = (ContextCompat.checkSelfPermission(RequestStoreActivity.this, Manifest.permission.CAMERA) ==
                                    PackageManager.PERMISSION_GRANTED);
                            boolean hasSdcardPermission = (ContextCompat.checkSelfPermission(RequestStoreActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                    PackageManager.PERMISSION_GRANTED);
                            if (hasCameraPermission && hasSdcardPermission) {
                                shotPhoto();
                            } else {
                                ActivityCompat.requestPermissions(RequestStoreActivity.this,
                                        new String[]{Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CAMERA);
                            }
                        }


                        @Override
                        public void onGallery() {
                            boolean hasSdcardPermission = (ContextCompat.checkSelfPermission(RequestStoreActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                    PackageManager.PERMISSION_GRANTED);
                            if (hasSdcardPermission) {
                                selectPhotoFromGallery();
                            } else {
                                ActivityCompat.requestPermissions(RequestStoreActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_GALLERY);
                            }
                        }
                    });
                    dialog.show();
                }
            });
        }

        private void initItem(PicHolder picHolder, final int i) {
            // Loads the photo straight from its local file path stored in the bean.
            Glide.with(RequestStoreActivity.this)
                    .load(mList.get(i).getPath())
                    .fitCenter()
                    .into(picHolder.picImg);

            picHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the entry at the position bound when this view was last filled. The
                    // data-set change then rebinds every visible cell with its current index.
                    mList.remove(i);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Holds the add tile's image view so a recycled tile does not look it up again.
     */
    class AddHolder {
        public ImageView picAddImg;

        public AddHolder(View view) {
            picAddImg = view.findViewById(R.id.img);
        }
    }

    /**
     * Holds a photo cell's image and delete icon so a recycled cell can be rebound without new
     * lookups.
     */
    class PicHolder {
        public ImageView picImg;
        public ImageView deleteImg;

        public PicHolder(View view) {
            picImg = view.findViewById(R.id.img);
            deleteImg = view.findViewById(R.id.delete_img);
        }
    }

    /**
     * Creates the directory if needed and builds a fresh SDCARD_PATH/<millis>.jpg target. It keeps
     * that path in mPath for the REQUEST_CODE_CAMERA result, because the camera returns no path of
     * its own.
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
     * The result returns under REQUEST_CODE_GALLERY, where the pick is copied into a local JPEG
     * and appended to the grid.
     */
    private void selectPhotoFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    @Override
    public void submitSuccess() {
        finish();
        initFinishActivityAnimation();
    }
}
