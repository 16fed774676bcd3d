/*
 * Activity that routes the URI of its launching intent as soon as it is created. It reads two
 * flags, onNewTask and isFromDeepLink, from the saved-state bundle, and either flag defaults to
 * true. It normalizes the URI and passes it to DeepLinkHandler.route. handleDeepLink rethrows any
 * routing failure as a JSONException, and onCreate catches and drops it, so the activity stays
 * open.
 */
package app.deeplink;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;

public class DeepLinkActivity extends AppCompatActivity {

    public void handleDeepLink(boolean onNewTask, boolean isFromDeepLink) throws JSONException {
        // When isFromDeepLink is false, nothing is routed.
        if (isFromDeepLink) {
            try {
                DeepLinkHandler.route(UriUtils2.normalizeUri(getIntent().getData()), getApplicationContext(), onNewTask, isFromDeepLink);
            } catch (Exception e) {
                String str = "Error parsing URI Scheme configuration JSON!" + e;
                new StringBuilder("Error parsing URI Scheme configuration JSON!").append(e);
                throw new JSONException(str);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        boolean onNewTask;
        boolean isFromDeepLink = true;
        if (bundle != null) {
            // A key that is missing from a non-null bundle leaves that flag at true.
            onNewTask = bundle.containsKey("onNewTask") ? bundle.getBoolean("onNewTask") : true;
            if (bundle.containsKey("isFromDeepLink")) {
                isFromDeepLink = bundle.getBoolean("isFromDeepLink");
            }
        } else {
            onNewTask = true;
            isFromDeepLink = true;
        }
        super.onCreate(bundle);
        try {
            handleDeepLink(onNewTask, isFromDeepLink);
        } catch (Exception e) {
        }
    }
}
