/*
 * Turns either a typed service response or a JSON string into one AndroidPayResponse and posts it
 * on the app bus as event id 7.
 */
package app.offers;

import com.android.volley.toolbox.LogAndTrack;
import com.google.gson.Gson;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.application.offers.transaction.response.AndroidPayResponse;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import app.appstate.NetworkHelper;

import java.util.List;

public final class AndroidPayEventDispatcher {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public static void dispatchAndroidPayResponse(String str, ServiceResponse<List<AndroidPayResponse>> serviceResponse) {
        // Starts as an empty response, which is what gets posted when the service list is null or
        // empty, or when the JSON cannot be parsed.
        AndroidPayResponse androidPayResponse = new AndroidPayResponse();
        if (serviceResponse != null) {
            List targetType = serviceResponse.getTargetType();
            if (!(targetType == null || targetType.isEmpty())) {
                androidPayResponse = (AndroidPayResponse) targetType.get(0);
            }
        } else {
            try {
                // Gson returns null for a null string, so a null str yields a null event object.
                androidPayResponse = (AndroidPayResponse) new Gson().fromJson(str, AndroidPayResponse.class);
            } catch (Exception e) {
                boolean debugEnabled = NetworkHelper.debug;
                LogAndTrack.logError(e, "c");
            }
        }
        IEvent.Builder builder = new IEvent.Builder();
        builder.eventId = 7;
        builder.eventName = "c";
        builder.eventObject = androidPayResponse;
        NetworkHelper.postBusEvent(builder.build());
    }
}
