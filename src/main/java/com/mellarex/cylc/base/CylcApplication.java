package com.mellarex.cylc.base;

import android.app.Application;

/**
 * The app: at a cold start with a saved login, the user's request headers are set again before the
 * first request (AppInfo sets them otherwise only when the user is saved).
 */
public class CylcApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppInfo.addRequestHead(this);
    }
}
