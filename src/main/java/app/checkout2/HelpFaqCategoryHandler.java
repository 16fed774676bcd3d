/*
 * Turns the network layer's callbacks for one request into ResultCallback2 calls: onResponse and
 * onSuccess forward a result, and onFailure reads the exception and error body to choose a code.
 * Every non-timeout failure carries the message "Service Unavailable", so only the code tells the
 * causes apart.
 */
package app.checkout2;

import callbacks.ResultCallback2;

import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

import org.json.JSONObject;

/**
 * Handles the help-and-FAQ category list reply. The raw body (a JSON array of categories) goes to
 * the callback's onSuccess(String); a failure reports 0 for a read timeout, 113 when the session
 * token expired, and 1234 otherwise.
 */
public final class HelpFaqCategoryHandler implements ServiceCallback<String> {
    public final ResultCallback2 callback;

    public HelpFaqCategoryHandler(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public Class<String> getResponseClass() {
        return String.class;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onResponse(ServiceResponse<List<String>> response) {
        // The whole parsed list is forwarded; a null or empty list gives 1234.
        if (response.getTargetType() != null && !response.getTargetType().isEmpty()) {
            callback.onSuccess(response.getTargetType());
        } else {
            callback.onError(1234, "Service Unavailable");
        }
    }

    @Override
    public void onSuccess(String str) {
        callback.onSuccess(str);
    }

    @Override
    public void onFailure(String str, Throwable th) {
        try {
            // Checked first, so a timeout never tries to parse the body; the match ignores case
            // and a null message falls through to the body.
            if (th != null && th.getMessage() != null && th.getMessage().equalsIgnoreCase("Read timed out")) {
                callback.onError(0, "Time out | Response list is empty or null");
            } else {
                // A null or non-JSON body, or a missing "Error" or "Description" key, throws here
                // and ends in the catch as 1234.
                JSONObject jsonObject = new JSONObject(str);
                // Both must hold and the description match is case-sensitive, so
                // {"Error":113,"Description":"token expired"} gives 1234.
                if (jsonObject.getInt("Error") == 113 && "TOKEN EXPIRED".equals(jsonObject.getString("Description"))) {
                    callback.onError(113, "Service Unavailable");
                } else {
                    callback.onError(1234, "Service Unavailable");
                }
            }
        } catch (Exception e) {
            callback.onError(1234, "Service Unavailable");
        }
    }
}
