/*
 * Loads five bundled fonts, one static method per font, each asking TypefaceCache for a fixed path
 * under the app's assets. The five methods share a single catch-and-fallback pattern and keep no
 * state, so they can be called in any order and any number of times. A caller gets a usable
 * typeface even when the font file is missing or unreadable.
 */
package com.veltatia.mobile.walgreen;

import android.content.Context;
import android.graphics.Typeface;

import app.appstate.NetworkHelper;

import com.android.volley.toolbox.LogAndTrack;

import app.font.TypefaceCache;

/**
 * Each loader returns the named asset font, or Typeface.DEFAULT if the font cannot be loaded. The
 * exception goes to LogAndTrack.logError with a tag and never reaches the caller.
 */
public final class AppFonts {

    public static Typeface loadRobotoBold(Context context) {
        try {
            // The path is relative to the assets folder, so renaming or moving the font file there
            // must be matched here.
            return TypefaceCache.loadTypeface(context, "fonts/Roboto_Bold.ttf");
        } catch (Exception e) {
            // Every loader logs under the same simple class name, so a failure log tells which
            // class failed but not which of the five fonts.
            String simpleName = AppFonts.class.getSimpleName();
            boolean debugEnabled = NetworkHelper.debug;
            LogAndTrack.logError(e, simpleName);
            // Returning the platform default keeps the caller's setTypeface call working when
            // loading throws.
            return Typeface.DEFAULT;
        }
    }

    public static Typeface loadRobotoLight(Context context) {
        try {
            return TypefaceCache.loadTypeface(context, "fonts/Roboto_Light.ttf");
        } catch (Exception e) {
            String simpleName = AppFonts.class.getSimpleName();
            boolean debugEnabled = NetworkHelper.debug;
            LogAndTrack.logError(e, simpleName);
            return Typeface.DEFAULT;
        }
    }

    public static Typeface loadRobotoMedium(Context context) {
        try {
            return TypefaceCache.loadTypeface(context, "fonts/Roboto_Medium.ttf");
        } catch (Exception e) {
            String simpleName = AppFonts.class.getSimpleName();
            boolean debugEnabled = NetworkHelper.debug;
            LogAndTrack.logError(e, simpleName);
            return Typeface.DEFAULT;
        }
    }

    public static Typeface loadRobotoRegular(Context context) {
        try {
            return TypefaceCache.loadTypeface(context, "fonts/Roboto_Regular.ttf");
        } catch (Exception e) {
            String simpleName = AppFonts.class.getSimpleName();
            boolean debugEnabled = NetworkHelper.debug;
            LogAndTrack.logError(e, simpleName);
            return Typeface.DEFAULT;
        }
    }

    public static Typeface loadGingerBold(Context context) {
        try {
            return TypefaceCache.loadTypeface(context, "fonts/Ginger-bold-webfont.ttf");
        } catch (Exception e) {
            String simpleName = AppFonts.class.getSimpleName();
            boolean debugEnabled = NetworkHelper.debug;
            LogAndTrack.logError(e, simpleName);
            return Typeface.DEFAULT;
        }
    }
}
