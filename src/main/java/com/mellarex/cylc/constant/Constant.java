package com.mellarex.cylc.constant;

import android.os.Environment;

public class Constant {

    /**
     * Folder for the pictures the app takes or copies before uploading them.
     */
    public static final String SDCARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/cylc";
}
