package com.adobe.marketing.mobile.services;

import android.content.Context;

import java.io.File;

import app.database2.AppContextHolder;

/**
 * Device facts for the app-wide services: where the app's cache folder is.
 */
public final class DeviceInfoService {

    public DeviceInfoService() {
    }

    /**
     * The app's cache folder, from the Application context. Null before the Application has set
     * the context.
     */
    public File getCacheDir() {
        Context context = AppContextHolder.context;
        return context == null ? null : context.getCacheDir();
    }
}
