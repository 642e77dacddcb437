/*
 * Composes and publishes a new neighbor-circle post made of text plus optional photos. Photos come
 * from the camera or the gallery after permission checks. onActivityResult wraps each one as a
 * type-1 PictureBean, and PictureAdapter inserts it into mList just before a trailing type-0 "add"
 * entry. submit skips that last entry, converts each picture path with StringUtil.getImageStr,
 * packs the results into a JSON array and hands text and array to the presenter. The presenter
 * reports back through submitSuccess, which closes the screen. mPath holds the camera's output
 * file across the camera round trip and is kept in the saved instance state.
 */
package com.mellarex.cylc.activity;

import android.Manifest;
import android.app.Activity;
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
import com.mellarex.cylc.model.bean.PictureBean;
import com.mellarex.cylc.presenter.NeighborPublishPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.INeighborPublishView;
import com.mellarex.cylc.widget.dialog.CameraDialog;
import com.mellarex.cylc.widget.gifView.GifView;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 邻里圈发布活动
 */

public class NeighborPublishActivity extends BaseActivity<NeighborPublishPresenter, INeighborPublishView> implements INeighborPublishView {

    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.head_img)
    ImageView mHeadImg;
    @BindView(R.id.content_edit)
    EditText mContentEdit;
    @BindView(R.id.gif_view)
    GifView mGifView;
    @BindView(R.id.grid_view)
    GridView mGridView;

    /**
     * Its constructor adds the "add" entry to mList, so initGridView must run before any picture
     * is added.
     */
    private PictureAdapter adapter;

    /** 从相册请求码*/
    private final int REQUEST_CODE_GALLERY = 1;
    /** 拍照请求码*/
    private final int REQUEST_CODE_CAMERA = 2;

    /**
     * The file the camera app is told to write to; shotPhoto sets it before launching, and the
     * camera branch of onActivityResult reads it.
     */
    private String mPath;

    /**
     * Grid items in display order; the last is the type-0 "add" entry, and each type-1 entry holds
     * a local JPEG path.
     */
    private List<PictureBean> mList=new ArrayList<>();

    /**
     * Request code for the combined CAMERA plus WRITE_EXTERNAL_STORAGE request;
     * onRequestPermissionsResult matches on it.
     */
    public static final int PERMISSION_CAMERA = 110;
    /**
     * 获取从相册
     */
    public static final int PERMISSION_GALLERY = 111;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neighbor_publish);
        ButterKnife.bind(this);
        // The activity may be recreated while the camera app is in front; restoring mPath lets the
        // camera result still find its file.
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString("mPath");
        }
        initTitleBar("邻里圈");
        initSettingTxt("发布");
        initUI();
        initGridView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mPath", mPath);
    }

    public void initUI() {
        Glide.with(this).load(AppInfo.getUserBean(this).getAvatar()).transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.user_head_default)
                .error(R.mipmap.user_head_default)
                .into(mHeadImg);
        mGifView.setMovieResource(R.raw.speak2);
    }

    public void initGridView() {
        adapter = new PictureAdapter();
        mGridView.setAdapter(adapter);
    }

    @Override
    protected Class<NeighborPublishPresenter> getPresenterClass() {
        return NeighborPublishPresenter.class;
    }

    @Override
    protected Class<INeighborPublishView> getViewClass() {
        return INeighborPublishView.class;
    }

    @Override
    public void submitSuccess() {
        AppInfo.FLAG_FOURTH_TAB=true;
        finish();
        initFinishActivityAnimation();
    }

    /**
     * Tapping the background layout hides the soft keyboard.
     */
    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.setting_txt)
    public void submit(){
        // The text is required; photos alone do not pass this check.
        if(StringUtil.isNull(mContentEdit.getText().toString())){
            showToast("有什么好玩的想告诉大家？");
        }else {
            String img=null;
            // A size above 1 means at least one real picture besides the "add" entry; with none,
            // img stays null and the presenter receives null.
            if(mList.size()>1){
                JSONArray jsonArray=new JSONArray();
                for (int i=0;i<mList.size();i++){
                    // Skips the last index, the "add" entry: with two photos mList has size 3, and
                    // indices 0 and 1 are encoded while 2 is skipped.
                    if(i<mList.size()-1){
                        jsonArray.put(StringUtil.getImageStr(mList.get(i).getPath()));
                    }
                }
                img=jsonArray.toString();
            }
            mPresenter.submit(mContentEdit.getText().toString(),img);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap;
        if (requestCode == REQUEST_CODE_GALLERY
                && resultCode == Activity.RESULT_OK) {
            // 从相册图片
            File dir = new File(Constant.SDCARD_PATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The picked image is decoded and re-encoded as a quality-100 JPEG under a timestamp
            // name, so gallery picks become local file paths like camera shots.
            Uri uri = data.getData();
            try {
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                String path=Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
                FileOutputStream fos = new FileOutputStream(new File(path));
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                PictureBean pic=new PictureBean();
                pic.setType(1);
                pic.setPath(path);
                adapter.addPicture(pic);
            } catch (IOException e) {
                e.printStackTrace();
                showToast("图片添加失败");
            }
        } else if (requestCode == REQUEST_CODE_CAMERA
                && resultCode == Activity.RESULT_OK) {
            // The camera app wrote the image to mPath through EXTRA_OUTPUT, so only the path needs
            // recording.
            PictureBean pic=new PictureBean();
            pic.setType(1);
            pic.setPath(mPath);
            adapter.addPicture(pic);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The camera request asked for CAMERA then WRITE_EXTERNAL_STORAGE, so results 0 and 1
        // follow that order, and both must be granted.
        if (requestCode == PERMISSION_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    shotPhoto();
                } else {
                    showToast(getString(R.string.no_permission));
                }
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
            // Only requests that are not the camera request are passed on to super.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The path is stored in mPath before launching because the camera's result Intent does not
     * return it; the timestamp name keeps each shot distinct.
     */
    private void shotPhoto() {
        File dir = new File(Constant.SDCARD_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String path=Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
        File imgFile = new File(path);
        Uri imgUri = Uri.fromFile(imgFile);
        mPath=path;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Opens a picker for any image type; the chosen content Uri comes back in onActivityResult
     * under REQUEST_CODE_GALLERY.
     */
    private void selectPhotoFromGallery() {
        Intent intent = new Intent();
        // 开启Pictures画面Type设定为image
        intent.setType("image/*");
        // 使用Intent.ACTION_GET_CONTENT这个Action
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // 取得相片后返回本画面
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /**
     * Backs the grid with mList using two view types: 0 for the "add" button and 1 for a thumbnail
     * with a delete button.
     */
    class PictureAdapter extends BaseAdapter {

        public PictureAdapter(){
            PictureBean pic=new PictureBean();
            pic.setType(0);
            mList.add(pic);
        }

        public void addPicture(PictureBean picture){
            // Inserting at size-1 keeps the "add" entry last: [add] becomes [pic, add], and [p1,
            // add] becomes [p1, p2, add].
            mList.add(mList.size()-1,picture);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return mList.get(position).getType();
        }

        @Override
        public int getViewTypeCount() {
            // Must equal the number of distinct values getItemViewType returns, so a recycled view
            // handed back matches the holder type that getView casts its tag to.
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
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // New and recycled views both go through initAddItem or initItem, so listeners are
            // rebound with the current position on every call.
            if (view == null) {
                if(getItemViewType(position)==0){
                    view = LayoutInflater.from(NeighborPublishActivity.this).inflate(R.layout.view_pic_add, null);
                    AddHolder addHolder = new AddHolder(view);
                    view.setTag(addHolder);
                    initAddItem(addHolder,position);
                }else {
                    view = LayoutInflater.from(NeighborPublishActivity.this).inflate(R.layout.view_pic, null);
                    PicHolder picHolder = new PicHolder(view);
                    view.setTag(picHolder);
                    initItem(picHolder,position);
                }
            } else {
                if(getItemViewType(position)==0){
                    AddHolder addHolder = (AddHolder) view.getTag();
                    initAddItem(addHolder,position);
                }else {
                    PicHolder picHolder = (PicHolder) view.getTag();
                    initItem(picHolder,position);
                }
            }
            return view;
        }

        /**
         * A tap opens CameraDialog: the camera path needs CAMERA and WRITE_EXTERNAL_STORAGE, the
         * gallery path only the latter. When a permission is missing, the flow continues in
         * onRequestPermissionsResult.
         */
        private void initAddItem(AddHolder addHolder, final int position) {
            addHolder.picAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CameraDialog dialog=new CameraDialog(NeighborPublishActivity.this);
                    dialog.setListener(new CameraDialog.CameraDialogListener() {
                        @Override
                        public void onCamera() {
                            boolean has_camera_permission = false;
                            boolean has_write_permission = false;
                            if (ContextCompat.checkSelfPermission(NeighborPublishActivity.this,
                                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                has_camera_permission = true;
                            }
                            if (ContextCompat.checkSelfPermission(NeighborPublishActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                has_write_permission = true;
                            }
                            if (has_camera_permission && has_write_permission) {
                                shotPhoto();
                            } else {
                                ActivityCompat.requestPermissions(NeighborPublishActivity.this,
                                        new String[]{Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        PERMISSION_CAMERA);
                            }
                        }

                        @Override
                        public void onGallery() {
                            boolean has_write_permission = false;
                            if (ContextCompat.checkSelfPermission(NeighborPublishActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                has_write_permission = true;
                            }
                            if (has_write_permission) {
                                selectPhotoFromGallery();
                            } else {
                                ActivityCompat.requestPermissions(NeighborPublishActivity.this,
                                        new String[]{
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        PERMISSION_GALLERY);
                            }
                        }
                    });
                    dialog.show();
                }
            });
        }

        /**
         * Loads the thumbnail from the stored file path; delete removes the item at the position
         * bound during the latest getView, then refreshes the grid.
         */
        private void initItem(PicHolder picHolder, final int position) {
            Glide.with(NeighborPublishActivity.this).load(mList.get(position).getPath()).fitCenter().into(picHolder.picImg);
            picHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Holds the "add" entry's image view, cached in the row view's tag so recycled rows skip the
     * lookup.
     */
    class AddHolder{
        public ImageView picAddImg;

        public AddHolder(View view){
            picAddImg = (ImageView) view.findViewById(R.id.img);
        }
    }

    /**
     * Holds a thumbnail row's image and delete button, cached in the row view's tag.
     */
    class PicHolder{

        public ImageView picImg;
        public ImageView deleteImg;

        public PicHolder(View view){
            picImg= view.findViewById(R.id.img);
            deleteImg=view.findViewById(R.id.delete_img);
        }
    }

}
