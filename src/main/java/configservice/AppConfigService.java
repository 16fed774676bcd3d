package configservice;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.appstate.NetworkHelper;
import com.calberel.android.application.model.AppPreferences;
import config.AppConfigInitializer;
import config.ConfigSource;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Fetches the app config from the config service (AppConfig / Config_Service_URI). The answer is
 * an object of features, each an object of keys to values, as in the bundled config; its values
 * replace the cached ones, and the time of the fetch is kept in "appconfig_service_hit_time".
 */
public final class AppConfigService {

    private static final String TAG = "AppConfigService";
    private static final int TIMEOUT_MILLIS = 15000;

    private AppConfigService() {
    }

    /** Starts a fetch on a background thread, unless one ran within the configured interval. */
    public static void start(Application application, boolean force) {
        fetchConfig(application, force);
    }

    /**
     * Fetches the config on a background thread. Without force, nothing is fetched while the last
     * fetch is younger than AppConfig / AppConfigCallInMinutes.
     */
    public static void fetchConfig(final Application application, boolean force) {
        if (application == null) {
            return;
        }
        if (!force && !isDue(application)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetchNow(application);
            }
        }, TAG).start();
    }

    /**
     * The database pass phrase that the config service gives (AppConfig / passPhrase). Off the
     * main thread the config is fetched first; on it only the cached config is read. Null when
     * there is none.
     */
    public static String getPassPhrase(Context context) {
        if (context != null && Looper.myLooper() != Looper.getMainLooper()) {
            fetchNow(context);
        }
        String passPhrase = ConfigSource.INSTANCE.get("AppConfig", "passPhrase");
        return TextUtils.isEmpty(passPhrase) ? null : passPhrase;
    }

    private static boolean isDue(Context context) {
        long lastHit = AppPreferences.getLongValue(context, "appconfig_service_hit_time");
        long interval;
        try {
            interval = Long.parseLong(ConfigSource.INSTANCE.get("AppConfig", "AppConfigCallInMinutes"));
        } catch (Exception ex) {
            interval = 0;
        }
        return (NetworkHelper.getTodayMillis() - lastHit) / (60 * 1000) >= interval;
    }

    /** Fetches and merges the config on the calling thread; a failure is logged and changes nothing. */
    public static boolean fetchNow(Context context) {
        String serviceUrl = NetworkHelper.getServiceConfigValue(4);
        if (TextUtils.isEmpty(serviceUrl) || !NetworkHelper.isNetworkConnected(context)) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(serviceUrl).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] chunk = new byte[8192];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
            }
            AppConfigInitializer.merge(new JSONObject(new String(buffer.toByteArray(), StandardCharsets.UTF_8)), true);
            AppPreferences.putLongValue(context, "appconfig_service_hit_time", NetworkHelper.getTodayMillis());
            return true;
        } catch (Exception ex) {
            Log.e(TAG, "Config fetch failed", ex);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
