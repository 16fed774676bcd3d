/*
 * Turns a string response into ContentCallback calls: a response with an err key becomes onError,
 * otherwise its content object, or the whole response when there is none, goes to onContent.
 */
package target;

import com.adobe.marketing.mobile.AdobeCallback;
import com.android.volley.toolbox.LogAndTrack;

import org.json.JSONException;
import org.json.JSONObject;

public final class TargetResponseCallback implements AdobeCallback {
    public final TargetLoader loader;
    public final ContentCallback listener;

    public TargetResponseCallback(TargetLoader loader, ContentCallback listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public final void call(Object response){
        String responseText = (String) response;
        try {
            JSONObject content;
            ContentCallback callback = this.listener;
            // With no listener the response is ignored.
            if (callback != null){
                try {
                    if (new JSONObject(responseText).has("err")){
                        callback.onError();
                    }else {
                        JSONObject jsonResponse = new JSONObject(responseText);
                        // For example {"content":{"a":1}} yields {"a":1}, while {"content":"x"}
                        // yields the whole response because optJSONObject returns null for a
                        // non-object.
                        content = jsonResponse.has("content") ? jsonResponse.optJSONObject("content") : null;
                        callback.onContent(content != null ? content : jsonResponse);
                    }
                }catch (JSONException jsonException){
                    // Unparseable text is reported as an error.
                    jsonException.printStackTrace();
                    callback.onError();
                }
            }
        } catch (Exception e1) {
            // Other failures, such as a non-String response failing the cast, are logged rather
            // than thrown.
            LogAndTrack.logError(e1, "b");
        }
    }

}
