package com.adobe.marketing.mobile.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import app.config.ConfigCache;
import app.database2.AppContextHolder;
import config.ConfigSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's configuration values, those the config service served ahead of the bundled
 * assets/appconfig.json (an object of features, each an object of keys to string values), and
 * saving a bitmap to a file.
 */
public final class AppConfig {

    private static final String TAG = "AppConfig";
    private static final String CONFIG_ASSET = "appconfig.json";

    private static JSONObject config;

    private AppConfig() {
    }

    /**
     * The value of key in feature, e.g. value("Shop", "Shop_domain_url"), as text: once the application
     * has set ConfigCache.source, a value that the config service served comes ahead of the bundled
     * one. Returns null when neither has the key.
     */
    public static String value(String feature, String key) {
        ConfigSource source = ConfigCache.source;
        return source != null ? source.get(feature, key) : bundled(feature, key);
    }

    /**
     * The value of key in feature in the bundled config, as text. Returns null when the feature or
     * key is missing or the file can't be read.
     */
    public static String bundled(String feature, String key) {
        JSONObject all = config();
        if (all == null || feature == null || key == null) {
            return null;
        }
        JSONObject section = all.optJSONObject(feature);
        if (section == null || !section.has(key) || section.isNull(key)) {
            return null;
        }
        return section.optString(key);
    }

    /** Writes the bitmap to the file as PNG. A null bitmap writes nothing; a failure is logged. */
    public static void saveBitmap(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException ex) {
            Log.e(TAG, "Could not save bitmap to " + file, ex);
        }
    }

    /** Parses the asset on first use; a failed read is tried again on the next call. */
    private static synchronized JSONObject config() {
        if (config != null) {
            return config;
        }
        Context context = AppContextHolder.getApplicationContext();
        if (context == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(CONFIG_ASSET)) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while ((read = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            config = new JSONObject(new String(buffer.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException ex) {
            Log.e(TAG, "Could not read " + CONFIG_ASSET, ex);
        }
        return config;
    }
}
