/*
 * Lets the user post a text report with optional photos. mList holds the chosen pictures followed
 * by one add-button entry of type 0, which PictureAdapter creates and keeps last. The add cell
 * opens CameraDialog, checks runtime permissions, then starts either the camera or the gallery.
 * Results come back through onActivityResult, or first through onRequestPermissionsResult after a
 * prompt, and become type-1 PictureBeans with a local file path, inserted just before the add
 * entry. submit requires text, encodes every entry but the last into a JSON array and hands both
 * to the presenter; submitSuccess closes the screen.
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
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.constant.Constant;
import com.mellarex.cylc.model.bean.PictureBean;
import com.mellarex.cylc.presenter.FilmingPublishPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IFilmingPublishView;
import com.mellarex.cylc.widget.dialog.CameraDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 随手拍 发布：文字加图片，成功后关闭，列表在 onResume 时重新加载
 */

public class FilmingPublishActivity extends BaseActivity<FilmingPublishPresenter, IFilmingPublishView> implements IFilmingPublishView {

    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.content_edit)
    EditText mContentEdit;
    @BindView(R.id.grid_view)
    GridView mGridView;

    private PictureAdapter adapter;

    /**
     * The two request codes tell the camera result and the gallery result apart in
     * onActivityResult.
     */
    private final int REQUEST_CODE_GALLERY = 1;
    private final int REQUEST_CODE_CAMERA = 2;

    /**
     * File path the camera app was told to write to; it has to survive until the camera result
     * arrives.
     */
    private String mPath;

    /**
     * The last element is always the add entry, and the pictures are every element before it.
     */
    private List<PictureBean> mList=new ArrayList<>();

    /**
     * Request codes for the two permission prompts, matched in onRequestPermissionsResult.
     */
    public static final int PERMISSION_CAMERA = 110;
    public static final int PERMISSION_GALLERY = 111;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filming_publish);
        ButterKnife.bind(this);
        // The activity can be recreated while the camera app is in front; restoring mPath lets the
        // camera result still find its file.
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString("mPath");
        }
        initTitleBar("随手拍");
        initSettingTxt("发布");
        initGridView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending camera path so that onCreate can restore it.
        outState.putString("mPath", mPath);
    }

    public void initGridView() {
        // Creating the adapter also appends the add entry to mList, so the grid starts with only
        // the add button.
        adapter = new PictureAdapter();
        mGridView.setAdapter(adapter);
    }

    @Override
    protected Class<FilmingPublishPresenter> getPresenterClass() {
        return FilmingPublishPresenter.class;
    }

    @Override
    protected Class<IFilmingPublishView> getViewClass() {
        return IFilmingPublishView.class;
    }

    @Override
    public void submitSuccess() {
        finish();
        initFinishActivityAnimation();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.bar_set_txt)
    public void submit(){
        // Empty text blocks posting with a toast; photos alone are not enough.
        if(StringUtil.isNull(mContentEdit.getText().toString())){
            showToast("请描述一下您看到的情况！");
        }else {
            String img=null;
            // A size above 1 means at least one real picture; with only the add entry present, img
            // stays null.
            if(mList.size()>1){
                JSONArray jsonArray=new JSONArray();
                for (int i=0;i<mList.size();i++){
                    // Skips the last entry, the add button: with two photos mList has size 3, so
                    // indices 0 and 1 are encoded and index 2 is left out.
                    if(i<mList.size()-1){
                        // Each array element is the result of StringUtil.getImageStr on that
                        // picture's file path.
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
            // The gallery image is copied into a new local JPEG, so every picture in mList, from
            // camera or gallery, is a file path under Constant.SDCARD_PATH.
            File dir = new File(Constant.SDCARD_PATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            Uri uri = data.getData();
            try {
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                // Named by the current time in milliseconds, so each copy gets its own file.
                String path=Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
                FileOutputStream fos = new FileOutputStream(new File(path));
                try {
                    // Quality 100 writes the least-compressed JPEG; the finally block closes the
                    // stream even if compressing or flushing throws.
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
            // The camera app has already written to the path chosen in shotPhoto, so only mPath is
            // used here and data is not read.
            PictureBean pic=new PictureBean();
            pic.setType(1);
            pic.setPath(mPath);
            adapter.addPicture(pic);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_CAMERA) {
            // Results come back in request order: index 0 is CAMERA, index 1 is
            // WRITE_EXTERNAL_STORAGE, and both must be granted before shooting.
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
                // The gallery prompt asks only for storage, so one granted result is enough.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPhotoFromGallery();
                } else {
                    showToast(getString(R.string.no_permission));
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void shotPhoto() {
        File dir = new File(Constant.SDCARD_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The target path is fixed before the camera starts and kept in mPath, because the camera
        // result does not carry it back.
        String path=Constant.SDCARD_PATH + "/" + System.currentTimeMillis() + ".jpg";
        File imgFile = new File(path);
        // A file Uri in EXTRA_OUTPUT tells the camera app where to save the full-size photo.
        Uri imgUri = Uri.fromFile(imgFile);
        mPath=path;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    private void selectPhotoFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    class PictureAdapter extends BaseAdapter {

        /**
         * Seeds the add entry, so the grid is never empty and addPicture always has a last element
         * to insert before.
         */
        public PictureAdapter(){
            PictureBean pic=new PictureBean();
            pic.setType(0);
            mList.add(pic);
        }

        public void addPicture(PictureBean picture){
            // Inserting at size minus one puts the new picture just before the add entry, which
            // stays last; with only the add entry present, the picture goes to index 0.
            mList.add(mList.size()-1,picture);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // The bean type doubles as the view type, 0 for the add cell and 1 for a picture, so
            // recycled views of one kind are never handed to the other.
            return mList.get(position).getType();
        }

        @Override
        public int getViewTypeCount() {
            // Has to cover both type values, 0 and 1, returned above.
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
            // Both new and recycled views are bound on each call, so images and click listeners
            // match the current position.
            if (view == null) {
                if(getItemViewType(position)==0){
                    view = LayoutInflater.from(FilmingPublishActivity.this).inflate(R.layout.view_pic_add, null);
                    AddHolder addHolder = new AddHolder(view);
                    view.setTag(addHolder);
                    initAddItem(addHolder,position);
                }else {
                    view = LayoutInflater.from(FilmingPublishActivity.this).inflate(R.layout.view_pic, null);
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

        private void initAddItem(AddHolder addHolder, final int position) {
            addHolder.picAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CameraDialog dialog=new CameraDialog(FilmingPublishActivity.this);
                    dialog.setListener(new CameraDialog.CameraDialogListener() {
                        @Override
                        public void onCamera() {
                            // Taking a photo needs both camera and storage-write permission; if
                            // either is missing, both are requested together under
                            // PERMISSION_CAMERA.
                            boolean has_camera_permission = false;
                            boolean has_write_permission = false;
                            if (ContextCompat.checkSelfPermission(FilmingPublishActivity.this,
                                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                has_camera_permission = true;
                            }
                            if (ContextCompat.checkSelfPermission(FilmingPublishActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                has_write_permission = true;
                            }
                            if (has_camera_permission && has_write_permission) {
                                shotPhoto();
                            } else {
                                ActivityCompat.requestPermissions(FilmingPublishActivity.this,
                                        new String[]{Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        PERMISSION_CAMERA);
                            }
                        }

                        @Override
                        public void onGallery() {
                            boolean has_write_permission = false;
                            // The gallery path needs only storage-write permission, since the
                            // picked image is copied to a local file.
                            if (ContextCompat.checkSelfPermission(FilmingPublishActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                has_write_permission = true;
                            }
                            if (has_write_permission) {
                                selectPhotoFromGallery();
                            } else {
                                ActivityCompat.requestPermissions(FilmingPublishActivity.this,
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

        private void initItem(PicHolder picHolder, final int position) {
            // Loads from the local file path; fitCenter scales the image to fit the cell without
            // cropping.
            Glide.with(FilmingPublishActivity.this).load(mList.get(position).getPath()).fitCenter().into(picHolder.picImg);
            picHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the item at the position bound in the last getView;
                    // notifyDataSetChanged then rebinds the visible cells, so their listeners pick
                    // up the shifted positions.
                    mList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Holds the add cell's image view, which opens the camera dialog.
     */
    class AddHolder{
        public ImageView picAddImg;

        public AddHolder(View view){
            picAddImg = (ImageView) view.findViewById(R.id.img);
        }
    }

    /**
     * Holds a picture cell's image and its delete button.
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
