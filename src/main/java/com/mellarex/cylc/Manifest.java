/*
 * Holds the app's own permission names, here the custom broadcast permission string.
 */
package com.mellarex.cylc;

/**
 * 权限集合
 */

public final class Manifest {
    public static final class permission {
        /**
         * 极光推送自定义广播
         */
        public static final String JPUSH_MESSAGE = "com.mellarex.cylc.permission.JPUSH_MESSAGE";
    }
}
