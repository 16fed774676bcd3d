package config;

import android.content.Context;
import android.util.Log;

import androidx.collection.ArrayMap;

import app.config.ConfigCache;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Loads the bundled config (assets/appconfig.json, an object of features, each an object of keys
 * to values) into {@link ConfigCache}. Values the config service stored already are kept.
 */
public final class AppConfigInitializer {

    private static final String CONFIG_ASSET = "appconfig.json";

    private AppConfigInitializer() {
    }

    /** Fills the cache from the bundled config; a feature or key already cached is not replaced. */
    public static void initialize(Context context) {
        if (context == null) {
            return;
        }
        try (InputStream in = context.getAssets().open(CONFIG_ASSET)) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while ((read = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            JSONObject all = new JSONObject(new String(buffer.toByteArray(), StandardCharsets.UTF_8));
            merge(all, false);
        } catch (Exception ex) {
            Log.e("AppConfigInitializer", "Could not read " + CONFIG_ASSET, ex);
        }
    }

    /**
     * Copies every feature of the config object into the cache. With replace set, values already
     * cached are overwritten; otherwise they are kept.
     */
    public static void merge(JSONObject all, boolean replace) {
        synchronized (ConfigCache.cache) {
            Iterator<String> features = all.keys();
            while (features.hasNext()) {
                String feature = features.next();
                JSONObject section = all.optJSONObject(feature);
                if (section == null) {
                    continue;
                }
                ArrayMap<String, String> values = ConfigCache.cache.get(feature);
                if (values == null) {
                    values = new ArrayMap<>();
                    ConfigCache.cache.put(feature, values);
                }
                Iterator<String> keys = section.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (replace || !values.containsKey(key)) {
                        values.put(key, section.optString(key));
                    }
                }
            }
        }
    }
}
