/*
 * Fetches content for one named location by building a single mbox request tagged with device
 * details, then dispatching it as a Target request-content event. Each valid request gets a random
 * pair id, is recorded in the shared TargetRequestState.pendingRequests map, and is listed in the
 * event data. A response listener is registered on the event hub the first time a request is sent.
 * The answer reaches the caller's ContentCallback through the TargetResponseCallback that the
 * request carries.
 */
package target;

import android.app.Application;
import android.os.Build;

import androidx.compose.animation.TargetResponseHandler;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.internal.eventhub.EventHub;
import com.adobe.marketing.mobile.internal.eventhub.ListenerTask;
import com.adobe.marketing.mobile.AnalyticsCore;
import com.adobe.marketing.mobile.TargetRequestState;
import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;

import app.appstate.NetworkHelper;
import app.callbacks.AppLogger;
import app.callbacks2.DrugFormMap;
import app.callbacks2.MboxRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class TargetLoader {
    public static final int NO_ERROR = 0;

    public final void loadLocationContent(Application context, ContentCallback contentCallback, String mboxName) {
        MboxRequest request;

        // Parameters sent with the request identify the platform, for example MobileOS becomes
        // "Android " followed by Build.VERSION.RELEASE.
        HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("MobileOS", "Android " + Build.VERSION.RELEASE);
        parameters.put("DeviceType", "PHONE");
        parameters.put("AppVersion", NetworkHelper.getAppVersionName(context));
        DrugFormMap.Builder parametersBuilder = new DrugFormMap.Builder();
        parametersBuilder.parameters = parameters;

        // The fixed default content contains an err key, so if that default is delivered the
        // response callback reports an error rather than content.
        request = new MboxRequest(
                mboxName,
                new DrugFormMap(parametersBuilder),
                "{\"err\":504,\"desc\":\"This is default Contents. Please check your Date and Time in your device.\"}",
                new TargetResponseCallback(this,contentCallback)
        );

        ArrayList<MboxRequest> requests = new ArrayList<>();
        requests.add(request);
        // Global parameters start from an empty builder and are sent as the event's top-level
        // targetparams.
        DrugFormMap globalParameters = new DrugFormMap(new DrugFormMap.Builder());
        if (requests.isEmpty()) {
            AppLogger.debug("Target", "Target", "Failed to retrieve Target location content (%s).",
                    "The provided request list for mboxes is empty or null");
        } else {
            // Works on a copy so the loop runs over a list separate from the one built above.
            ArrayList<MboxRequest> requestsCopy = new ArrayList<>(requests);
            ArrayList<Map<String, Object>> requestData = new ArrayList<>();
            HashMap<String, MboxRequest> pendingRequests = new HashMap<>();
            for (MboxRequest mboxRequest : requestsCopy) {
                if (mboxRequest == null) {
                    continue;
                }
                String name = mboxRequest.mboxName;
                boolean nameEmpty = CommonUtils.isEmpty(name);
                String defaultContent = mboxRequest.defaultContent;
                if (nameEmpty) {
                    // Without a mbox name the default content is returned right away
                    AppLogger.debug("Target", "Target",
                            "Failed to retrieve Target location content (%s), returning default content.",
                            "Mbox name must not be empty or null");
                    // The callback may be absent; then the unnamed request is dropped with only
                    // the log line.
                    AdobeCallback<String> callback = mboxRequest.contentCallback;
                    if (callback != null) {
                        callback.call(defaultContent);
                    }
                    continue;
                }
                // A fresh UUID per request lets the response be matched back to this request in
                // pendingRequests.
                mboxRequest.responsePairId = UUID.randomUUID().toString();
                pendingRequests.put(mboxRequest.responsePairId, mboxRequest);
                HashMap<String, Object> entryData = new HashMap<>();
                entryData.put("name", name);
                entryData.put("defaultContent", defaultContent);
                entryData.put("responsePairId", mboxRequest.responsePairId);
                DrugFormMap requestParameters = mboxRequest.parameters;
                // Per-request parameters are added only when present, so the targetparams key is
                // otherwise omitted.
                if (requestParameters != null) {
                    entryData.put("targetparams", requestParameters.toMap());
                }
                requestData.add(entryData);
            }
            // Reached when every request was null or unnamed; no event is sent and no listener is
            // registered.
            if (requestData.isEmpty()) {
                AppLogger.debug("Target", "Target", "Failed to retrieve Target location content (%s).",
                        "The provided request list for mboxes does not contain valid requests");
            } else {
                // The response content listener is registered only once
                if (!TargetRequestState.listenerRegistered) {
                    TargetResponseHandler responseListener = new TargetResponseHandler();
                    EventHub eventHub = EventHub.l;
                    eventHub.i().submit(new ListenerTask(eventHub, "com.adobe.eventType.target", "com.adobe.eventSource.responseContent", responseListener, 0));
                    // Setting the shared flag after submitting keeps later calls from adding a
                    // second listener.
                    TargetRequestState.listenerRegistered = true;
                }
                HashMap<String, Object> eventData = new HashMap<>();
                eventData.put("request", requestData);
                eventData.put("targetparams", globalParameters.toMap());
                Event.Builder builder = new Event.Builder("TargetLoadRequest", "com.adobe.eventType.target",
                        "com.adobe.eventSource.requestContent", null);
                builder.setEventData(eventData);
                Event event = builder.build();
                // Entries are added before the event is dispatched, keyed by the event's b value,
                // a hyphen and the pair id.
                for (Map.Entry<String, MboxRequest> entry : pendingRequests.entrySet()) {
                    TargetRequestState.pendingRequests.put(event.b + "-" + entry.getKey(), entry.getValue());
                }
                // The method returns nothing; content reaches the caller only through the
                // request's callback.
                AnalyticsCore.dispatchEvent(event);
            }
        }
    }
}
