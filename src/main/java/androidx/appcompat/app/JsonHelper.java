package androidx.appcompat.app;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The app's shared JSON reading: text to a model object with Gson.
 */
public final class JsonHelper {

    private static final Gson GSON = new Gson();

    private JsonHelper() {
    }

    /**
     * The JSON text read as an object of the given class. Returns null for null or empty text and
     * for text that isn't valid JSON for the class (the failure is logged).
     */
    public static <T> T fromJson(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException ex) {
            Log.e("Json", "Could not read " + type.getSimpleName(), ex);
            return null;
        }
    }
}
