package com.zentero.mobile.connect.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment SDK's log: errors are written at once; info lines are collected (the last
 * {@link #MAX_LINES}) and written out together by {@link #q()}.
 */
public final class Logger {

    public static final int MAX_LINES = 100;
    private static final String TAG = "ZenteroPayments";
    private static final List<String> lines = new ArrayList<>();

    private Logger() {
    }

    /** Logs an error. */
    public static void error(Throwable throwable) {
        Log.e(TAG, throwable == null ? "error" : String.valueOf(throwable.getMessage()), throwable);
    }

    /** Collects an info line; null is ignored. */
    public static void r(String message) {
        if (message == null) {
            return;
        }
        synchronized (lines) {
            lines.add(message);
            if (lines.size() > MAX_LINES) {
                lines.remove(0);
            }
        }
    }

    /** Writes the collected info lines to the log and clears them. */
    public static void q() {
        List<String> out;
        synchronized (lines) {
            out = new ArrayList<>(lines);
            lines.clear();
        }
        for (String line : out) {
            Log.i(TAG, line);
        }
    }
}
