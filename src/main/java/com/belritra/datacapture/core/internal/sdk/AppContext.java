package com.belritra.datacapture.core.internal.sdk;

import android.content.Context;

import app.database2.AppContextHolder;

/**
 * Gives the capture code the application context.
 */
public final class AppContext {

    private AppContext() {
    }

    /** The application context; the Application class sets it when the process starts. */
    public static Context get() {
        Context context = AppContextHolder.getApplicationContext();
        if (context == null) {
            throw new IllegalStateException("The application context is not set yet");
        }
        return context;
    }
}
