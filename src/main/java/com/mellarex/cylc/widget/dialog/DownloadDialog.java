/*
 * show() starts a worker thread for download(). That method streams the response into update.apk
 * and posts each progress change, the final install and any failure back through mHandler, because
 * the views may only be touched on the main thread. The user cannot dismiss the dialog, so it
 * closes only when the download succeeds or fails. install then hands the file to the package
 * installer.
 */
package com.mellarex.cylc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mellarex.cylc.R;
import com.mellarex.cylc.web.AppHttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本: shown by show(), it downloads the apk at apkUrl (through the server setting) into the
 * app's files dir, shows the progress, then closes and opens the installer.
 */

public class DownloadDialog extends Dialog {
    private Context mContext;
    private String mApkUrl;

    private ProgressBar mProgressView;
    private TextView mProgressTxt;

    /**
     * Bound to the main looper, so runnables posted from the worker thread run on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public DownloadDialog(@NonNull Context context, String apkUrl) {
        super(context);
        mContext = context;
        mApkUrl = apkUrl;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //下载中不可关闭
        this.setCancelable(false);
        setContentView(R.layout.dialog_download);

        mProgressView = findViewById(R.id.progress_view);
        mProgressTxt = findViewById(R.id.progress_txt);
        mProgressView.setMax(100);
    }

    @Override
    public void show() {
        super.show();
        // Progress restarts at 0 on every show.
        setProgress(0);
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
    }

    private void download() {
        // getExternalFilesDir returns null when external storage is unavailable, and the cache dir
        // is used then. The fixed file name means each download overwrites the last one.
        File dir = mContext.getExternalFilesDir(null);
        if (dir == null) {
            dir = mContext.getCacheDir();
        }
        final File file = new File(dir, "update.apk");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(AppHttpRequest.redirect(mApkUrl)).openConnection();
            // A non-200 status is thrown so that it takes the same failure path as a network
            // error.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            // getContentLength is -1 when the server sends no length; progress then stays at 0
            // until the final 100.
            int total = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        // done is a long, so done * 100 cannot overflow. Multiplied by 100,
                        // 25,000,000 bytes would exceed the int range, while 5,000,000 of
                        // 20,000,000 safely gives 25.
                        final int percent = (int) (done * 100 / total);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                setProgress(percent);
                            }
                        });
                    }
                }
            } finally {
                // Both streams close before the install is posted, so the installer sees the whole
                // file.
                out.close();
                in.close();
            }
            // Runs after the last progress post, because the handler keeps the order of posts.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    setProgress(100);
                    cancel();
                    install(file);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    cancel();
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                }
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void setProgress(int percent) {
        mProgressView.setProgress(percent);
        mProgressTxt.setText(percent + "%");
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From N on, a file Uri may not leave the app: the installer gets a content Uri to read.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a context that is not an Activity start the installer; the read grant lets
        // the installer open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // When no activity can take the intent, the toast names the folder holding the file so
            // the new version can be installed from there.
            mContext.startActivity(intent);
        } catch (RuntimeException e) {
            // No installer.
            Toast.makeText(mContext, "请到" + file.getParent() + "安装新版本", Toast.LENGTH_SHORT).show();
        }
    }

}
