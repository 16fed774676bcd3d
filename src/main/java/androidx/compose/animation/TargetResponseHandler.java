package androidx.compose.animation;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.util.DataReader;
import com.adobe.marketing.mobile.TargetRequestState;

import app.callbacks2.MboxRequest;

/**
 * Hands each Target response-content event to the request it answers: the content, or the
 * request's default content when the response has none, goes to the request's callback once.
 */
public final class TargetResponseHandler implements AdobeCallback<Event> {

    @Override
    public void call(Event event) {
        if (event == null || event.e == null) {
            return;
        }
        String pairId = DataReader.optString("responsePairId", "", event.e);
        MboxRequest request = TargetRequestState.pendingRequests.remove(event.g + "-" + pairId);
        if (request == null) {
            return;
        }
        String content = DataReader.optString("content", request.defaultContent, event.e);
        if (request.contentCallback != null) {
            request.contentCallback.call(content);
        }
    }
}
