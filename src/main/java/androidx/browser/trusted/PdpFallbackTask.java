package androidx.browser.trusted;

import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.momentummap.platform.network.response.MomentumPdpFallbackServiceResponse;
import com.google.gson.Gson;

import org.json.JSONObject;

import app.database2.AppContextHolder;

/**
 * Runs on the UI thread with the PDP fallback service's content that the older home screen loads
 * silently (mode 4): the content is stored as "pdp_fallback_service" and its enableNativePDP flag
 * as IS_NATIVE_PDP_ENABLED. Content that does not parse is logged and changes nothing.
 */
public final class PdpFallbackTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;

    public PdpFallbackTask(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        String pdpFallback = ((JSONObject) argument).toString();
        try {
            MomentumPdpFallbackServiceResponse response = new Gson().fromJson(pdpFallback, MomentumPdpFallbackServiceResponse.class);
            AppPreferences.putPlainStringValue(AppContextHolder.application, "pdp_fallback_service", pdpFallback);
            AppPreferences.putBooleanValue(AppContextHolder.application, "IS_NATIVE_PDP_ENABLED", response.enableNativePDP);
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, PdpFallbackTask.class.getSimpleName());
        }
    }
}
