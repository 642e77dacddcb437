/*
 * Collects a service request: region, message, name, phone and up to nine photos. It then passes
 * the status and the id of the ServiceListBean from the starting Intent, the message, the photos
 * and the region to ServiceWindowPresenter. Each text field has a clear icon and a TextWatcher
 * that re-evaluates the submit button. Photos live in mList, which PictureAdapter renders with an
 * add tile kept last; tapping that tile opens CameraDialog, checks runtime permissions and
 * launches the camera or a content picker. onActivityResult turns the outcome into a local JPEG
 * path inserted before the add tile, and the submitsuccess callback closes the screen.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.constant.Constant;
import com.mellarex.cylc.model.bean.PictureBean;
import com.mellarex.cylc.model.bean.ServiceListBean;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.presenter.ServiceWindowPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IServiceWindowView;
import com.mellarex.cylc.widget.dialog.CameraDialog;
import com.mellarex.cylc.widget.gifView.GifView;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ServiceWindowActivity extends BaseActivity<ServiceWindowPresenter,IServiceWindowView> implements IServiceWindowView {

    @BindView(R.id.head_img)
    ImageView mHeadImg;                 //头像
    @BindView(R.id.gif_view)
    GifView mGifView;                   //动画
    @BindView(R.id.region_edit)
    EditText mRegionEt;                 //所在地区
    @BindView(R.id.region_delete_img)
    ImageView mRegionImg;               //所在地区删除按钮
    @BindView(R.id.content_edit)
    EditText mContentEt;                //告知内容
    @BindView(R.id.content_delete_img)
    ImageView mContentImg;              //告知内容删除按钮
    @BindView(R.id.grid_view)
    GridView mGridView;                 //图片选择框
    @BindView(R.id.name_edit)
    EditText mNameEt;                   //姓名
    @BindView(R.id.name_delete_img)
    ImageView mNameImg;                 //姓名删除按钮
    @BindView(R.id.phone_edit)
    EditText mPhoneEt;                  //电话
    @BindView(R.id.phone_delete_img)
    ImageView mPhoneImg;                //电话删除按钮
    @BindView(R.id.submit_txt)
    TextView mSubmit;                   //提交
    @BindView(R.id.layout)
    LinearLayout mLayout;               //整个布局

    private static final int SERVICE = 2;
    private static final int SUPREVISION = 1;

    private ServiceListBean mBean;                                  //传入的实体
    private int mStatus = 1;                                        //传入的状态值

    //相册选择
    private final int REQUEST_CODE_GALLERY = 1;
    //拍照选择
    private final int REQUEST_CODE_CAMERA = 2;
    /**
     * Target file of the pending camera capture. shotPhoto sets it before the camera starts, and
     * the camera branch of onActivityResult reads it back instead of anything in the returned
     * Intent. It is saved in onSaveInstanceState so it survives if the activity is recreated while
     * the camera is in front.
     */
    private String mPath;

    //权限申请
    public static final int PERMISSION_CAMERA = 110;                 //相机
    /**
     * Permission request codes; onRequestPermissionsResult uses them to resume either shotPhoto or
     * selectPhotoFromGallery once the user answers the prompt.
     */
    public static final int PERMISSION_GALLERY = 111;                //相册

    /**
     * Created once in initGridView; its constructor seeds mList with the add tile.
     */
    private PictureAdapter adapter;

    /**
     * Photo items shared by the adapter and submit. Type 1 entries hold a local file path. The
     * adapter constructor adds the type 0 add tile, and addPicture inserts before it, so new
     * photos never land behind it.
     */
    private List<PictureBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_window);
        ButterKnife.bind(this);
        // Restored first so that a camera result delivered to a recreated activity still finds its
        // file path.
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString("mPath");
        }
        initTitleBar("服务窗口");

        // Both extras are required: getExtras must be non-null, "bean" must be a ServiceListBean
        // and "status" an Integer, since the cast to int unboxes it and a missing value would
        // throw.
        mBean = (ServiceListBean)getIntent().getExtras().get("bean");
        mStatus = (int)getIntent().getExtras().get("status");

        // initUI fills the fields before initEditText attaches the watchers, so the prefilled text
        // does not run initBtn; the button keeps its layout state until the first edit.
        initUI();
        initGridView();
        initEditText(mRegionEt,mRegionImg);
        initEditText(mContentEt,mContentImg);
        initEditText(mNameEt,mNameImg);
        initEditText(mPhoneEt,mPhoneImg);
    }

    /**
     * Only mPath is added here; the camera result depends on it after a recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mPath", mPath);
    }

    /**
     * 初始化页面
     */
    private void initUI() {
        // The result of getUserBean is dereferenced without a null check, so a stored user is
        // required when this screen opens.
        UserBean userBean = AppInfo.getUserBean(this);
        mRegionEt.setText(userBean.getVillageName());
        mNameEt.setText(userBean.getTrueName());
        mPhoneEt.setText(userBean.getPhone());

        //设置头像
        Glide.with(this).load(AppInfo.getUserBean(this).getAvatar()).transform(new GlideCircleTransform(this)).placeholder(R.mipmap.user_head_default).error(R.mipmap.user_head_default).into(mHeadImg);

        mGifView.setMovieResource(R.raw.speak1);
    }

    /**
     * 初始化GridView相关
     */
    private void initGridView() {
        // Must run before any picture is added: the PictureAdapter constructor puts the add tile
        // into mList, and addPicture relies on it being the last element.
        adapter = new PictureAdapter();
        mGridView.setAdapter(adapter);
    }

    /**
     * 处理EditText上的事件
     */
    private void initEditText(EditText edit, ImageView deleteImg){
        // The clear icon shows only while the field has focus and holds text; losing focus always
        // hides it.
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    if (!StringUtil.isNull(edit.getText().toString())){
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else{
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });

        // Runs after every change, including setText calls such as the one made by the clear icon.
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
                    // Text set while the field is unfocused leaves the icon hidden; an emptied
                    // field hides it regardless of focus.
                    if (edit.isFocused()){
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else{
                    deleteImg.setVisibility(View.GONE);
                }

                // Each change in any of the four fields recomputes the shared submit state.
                initBtn();
            }
        });

        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing goes through the TextWatcher, which then hides this icon and disables
                // submit.
                edit.setText("");
            }
        });

    }

    /**
     * 点击按钮变成高亮
     */
    private void initBtn() {
        // Submit is enabled only when all four fields are non-empty according to
        // StringUtil.isNull; photos are optional. Example: clearing the phone field while the
        // other three hold text switches to the unable shape and makes the button unclickable.
        if (StringUtil.isNull(mRegionEt.getText().toString()) || StringUtil.isNull(mContentEt.getText().toString()) || StringUtil.isNull(mNameEt.getText().toString()) || StringUtil.isNull(mPhoneEt.getText().toString())){
            mSubmit.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmit.setClickable(false);
        }else{
            mSubmit.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmit.setClickable(true);
        }
    }

    /**
     * 点击提交按钮
     */
    @OnClick(R.id.submit_txt)
    public void submit(){
        //处理所在地区输入框
        if (StringUtil.isNull(mRegionEt.getText().toString())){
            // These checks repeat initBtn's rule and return silently, with no message, when a
            // field is empty.
            return;
        }

        //处理告知内容输入框
        if (StringUtil.isNull(mContentEt.getText().toString())){
            return;
        }

        //处理姓名输入框
        if (StringUtil.isNull(mNameEt.getText().toString())){
            return;
        }

        //处理电话输入框
        if (StringUtil.isNull(mPhoneEt.getText().toString())){
            return;
        }

        // path stays null when mList holds only the add tile, that is, when no photos were chosen.
        String path = null;
        if (mList.size() > 1){
            JSONArray allImageStr = new JSONArray();
            for (int i = 0 ; i < mList.size() ; i++){
                // Skips the last entry, which is the add tile. Example: mList = [A, B, add] gives
                // a JSON array of two strings, StringUtil.getImageStr of A's path and of B's path.
                if (i < mList.size() -1) {
                    String imgPath = mList.get(i).getPath();
                    String itemImgStr = StringUtil.getImageStr(imgPath);
                    allImageStr.put(itemImgStr);
                }
            }
            // The whole array goes to the presenter as a single JSON string in the image argument.
            path = allImageStr.toString();
        }

        // The region is sent as edited; the call has no field for name and phone.
        mPresenter.submit(mStatus,mBean.getId(),mContentEt.getText().toString(),path,mRegionEt.getText().toString(),ServiceWindowActivity.this);

    }

    /**
     * 点击布局收起键盘
     */
    @OnClick(R.id.layout)
    public void layout(){
        // Tapping the background layout dismisses the soft keyboard from whichever field holds it.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @Override
    public void submitsuccess() {
        // IServiceWindowView callback for a successful submission; closes this screen.
        finish();
    }

    @Override
    protected Class<ServiceWindowPresenter> getPresenterClass() {
        return ServiceWindowPresenter.class;
    }

    @Override
    protected Class<IServiceWindowView> getViewClass() {
        return IServiceWindowView.class;
    }

    //gridview的每个Item中的控件
    class PicHolder {
        public ImageView picImg;
        public ImageView deleteImg;

        /**
         * Looks up the image and its delete icon once per inflated item; getView keeps the holder
         * in the view's tag for reuse.
         */
        public PicHolder(View view) {
            picImg = (ImageView) view.findViewById(R.id.img);
            deleteImg = (ImageView) view.findViewById(R.id.delete_img);
        }
    }

    class AddHolder {
        public ImageView picAddImg;

        /**
         * The add tile's layout uses the same R.id.img id for its single image.
         */
        public AddHolder(View view) {
            picAddImg = (ImageView) view.findViewById(R.id.img);
        }
    }

    //GridView中的item
    class PictureAdapter extends BaseAdapter {

        /**
         * Seeds mList with the add tile (type 0), so the grid starts with one cell.
         */
        public PictureAdapter() {
            PictureBean bean = new PictureBean();
            bean.setType(0);
            mList.add(bean);
        }

        public void addPicture(PictureBean bean) {
            // Inserts just before the add tile. Example: [add] becomes [A, add], then
            // addPicture(B) inserts at index 1, giving [A, B, add].
            mList.add(mList.size() - 1, bean);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Types are the PictureBean values 0 (add tile) and 1 (photo); they must stay below
            // getViewTypeCount's 2 for GridView recycling to work.
            return mList.get(position).getType();
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getCount() {
            return mList.size();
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
            // GridView only hands back a convertView of the same view type, so the tag casts below
            // match the type checked here.
            if (convertView == null) {
                if (getItemViewType(position) == 0) {
                    // Inflated without a parent, so the root layout params from the item layout
                    // are not applied.
                    convertView = LayoutInflater.from(ServiceWindowActivity.this).inflate(R.layout.view_pic_add, null);
                    AddHolder addHolder = new AddHolder(convertView);
                    convertView.setTag(addHolder);
                    initAddItem(addHolder, position);
                } else {
                    convertView = LayoutInflater.from(ServiceWindowActivity.this).inflate(R.layout.view_pic, null);
                    PicHolder picHolder = new PicHolder(convertView);
                    convertView.setTag(picHolder);
                    initItem(picHolder, position);
                }
            } else {
                // Recycled views are rebound because they now show a different position.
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

        //添加item
        private void initAddItem(AddHolder addHolder, int position) {
            //添加图片
            addHolder.picAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Caps photos at nine. The list also counts the add tile, so a click with 9
                    // entries (8 photos) is allowed, while a click with 10 entries shows the
                    // toast.
                    if (mList.size() > 9) {
                        showToast("无法添加更多的图片");
                    } else {
                        CameraDialog dialog = new CameraDialog(ServiceWindowActivity.this);
                        dialog.setListener(new CameraDialog.CameraDialogListener() {
                            @Override
                            public void onCamera() {
                                // Capture needs both the camera and storage write permissions. If
                                // either is missing, both are requested together under
                                // PERMISSION_CAMERA, and onRequestPermissionsResult then calls
                                // shotPhoto.
                                boolean isHavePermission = false;
                                boolean isSdcardPermission = false;
                                if (ContextCompat.checkSelfPermission(ServiceWindowActivity.this,
                                        Manifest.permission.CAMERA)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    isHavePermission = true;
                                }
                                if (ContextCompat.checkSelfPermission(ServiceWindowActivity.this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    isSdcardPermission = true;
                                }

                                if (isHavePermission && isSdcardPermission) {
                                    shotPhoto();
                                } else {
                                    ActivityCompat.requestPermissions(ServiceWindowActivity.this,
                                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            PERMISSION_CAMERA);
                                }

                            }

                            @Override
                            public void onGallery() {
                                // Picking needs only the storage write permission, since the
                                // chosen image is later written to a JPEG file; it is requested
                                // under PERMISSION_GALLERY.
                                boolean isSdcardPermission = false;
                                if (ContextCompat.checkSelfPermission(ServiceWindowActivity.this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    isSdcardPermission = true;
                                }
                                if (isSdcardPermission) {
                                    selectPhotoFromGallery();
                                } else {
                                    ActivityCompat.requestPermissions(ServiceWindowActivity.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            PERMISSION_GALLERY);
                                }
                            }
                        });
                        dialog.show();
                    }
                }
            });
        }

        //每个item
        private void initItem(PicHolder picHolder, final int position) {
            // Loads the local file path stored when the picture was added.
            Glide.with(ServiceWindowActivity.this).load(mList.get(position).getPath()).fitCenter().into(picHolder.picImg);
            //删除图片
            picHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the item at the position bound when this listener was set, then
                    // redraws the grid.
                    mList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery result: the picked content is decoded and re-saved as a JPEG under
        // Constant.SDCARD_PATH, so mList holds a file path just as for camera shots.
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK) {
            File file = new File(Constant.SDCARD_PATH);
            // Creates the folder on first use; mkdirs also creates any missing parent folders.
            if (!file.exists()) {
                file.mkdirs();
            }

            Uri uri = data.getData();
            try {
                // Decodes the full bitmap through the content resolver; a failure here throws
                // IOException and lands in the catch below.
                Bitmap bm = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                // The file name is the current time in milliseconds, giving
                // <SDCARD_PATH>/<millis>.jpg, the same scheme as in shotPhoto.
                String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";

                FileOutputStream fos = new FileOutputStream(new File(path));
                try {
                    // Quality 100; the finally block closes the stream even if compress or flush
                    // throws.
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }

                // Added only after the file is written; on an IOException the catch shows a toast
                // and leaves the list unchanged.
                PictureBean bean = new PictureBean();
                bean.setType(1);
                bean.setPath(path);
                adapter.addPicture(bean);
            } catch (IOException e) {
                e.printStackTrace();
                showToast("图片添加失败");
            }

        }

        // Camera result: the camera wrote to the file chosen in shotPhoto, so mPath is used as is.
        // A cancelled capture returns a different result code and adds nothing.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            //添加图片
            PictureBean bean = new PictureBean();
            bean.setType(1);
            bean.setPath(mPath);
            adapter.addPicture(bean);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // grantResults follows the order requested in onCamera, CAMERA then
        // WRITE_EXTERNAL_STORAGE, so index 0 and index 1 must both be granted.
        if (requestCode == PERMISSION_CAMERA) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                shotPhoto();
            } else {
                // Permission Denied
                showToast(getString(R.string.no_permission));
            }
        } else {
            // The gallery request held a single permission, checked at index 0.
            if (requestCode == PERMISSION_GALLERY) {
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    selectPhotoFromGallery();
                } else {
                    // Permission Denied
                    showToast(getString(R.string.no_permission));
                }
            }
            // Runs for the gallery code and for any other request code, so the base class sees
            // them as well.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    //照相
    private void shotPhoto() {
        // The directory must exist before the camera app is asked to write into it.
        File file = new File(Constant.SDCARD_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }

        String path = Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
        File imgFile = new File(path);
        Uri imageUri = Uri.fromFile(imgFile);
        // Stored before startActivityForResult, because the camera branch of onActivityResult
        // reads this field.
        mPath = path;

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT asks the camera app to write the full image to imageUri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    //从相册中选择图片
    private void selectPhotoFromGallery() {
        Intent intent = new Intent();
        // ACTION_GET_CONTENT with an image MIME type returns the chosen item's Uri as the result
        // Intent's data, which onActivityResult reads.
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }
}
