package com.nornenix.flagship.android.app.ui.shop.manager;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderReturnActivity$OrderReturnParseTask;
import com.calberel.android.framework.component.network.core.ConnectionHandler;

import listeners.ResultListener;
import app.storelocator.network.RequestHelper;

import java.io.IOException;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.internal.connection.RealCall;

/**
 * responseCallback and appContext must be set before a task runs. responseCallback is cast to
 * OrderReturnActivity$OrderReturnParseTask, so any other listener type throws ClassCastException.
 */
public final class AemApiClient extends RequestHelper {

    public static ResultListener<String> responseCallback;
    public static String pendingUrl = "";
    public static Context appContext;

    public static final class AemApiTask extends AsyncTask<String, Void,
            String> {

        /**
         * Runs off the main thread, and strings[0] is the URL. Failures are reported from this
         * thread; only a valid body is posted to the UI thread.
         */
        @Override
        public String doInBackground(String... strings) {
            String body = null;
            try {
                okhttp3.t_2 mClient = new okhttp3.t_2();
                okhttp3.u_2.a_2 build = new okhttp3.u_2.a_2();
                build.g(strings[0]);
                build.c("x-client-id", com.adobe.marketing.mobile.util.e.n("Login", "x-client-id"));
                build.a("HoldingBypass",
                        com.adobe.marketing.mobile.util.e.n("Shop", "HoldingBypass_Adaptive_Value"));
                build.a("User-Agent", ConnectionHandler.getUserAgent(appContext));
                okhttp3.u_2 request = build.b();
                RealCall call = (RealCall) mClient.b(request);
                okhttp3.y_2 response = call.execute();
                body = response.h.k();

                // Success needs HTTP 200 and a non-empty body. "elementsOrder" contains
                // "elements", so the check comes down to whether "elements" is present.
                if (response.e == HttpsURLConnection.HTTP_OK) {
                    if (TextUtils.isEmpty(body) || !(body.contains("elementsOrder") || body.contains("elements"))) {
                        ((OrderReturnActivity$OrderReturnParseTask) responseCallback).onFailure(
                                "AEM API CALL : onFailure: Invalid Response : Exception --> " + body);
                    } else {
                        // A valid response is handed to the activity on its UI thread
                        OrderReturnActivity$OrderReturnParseTask parseTask =
                                (OrderReturnActivity$OrderReturnParseTask) responseCallback;
                        Activity activity = parseTask.this$0;
                        activity.runOnUiThread(new s1.l_2(3, parseTask, body));
                    }
                } else {
                    ((OrderReturnActivity$OrderReturnParseTask) responseCallback).onFailure(
                            "AEM API CALL : onFailure: Invalid Response : Exception --> " + body);
                }
            } catch (IOException e) {
                e.printStackTrace();
                ((OrderReturnActivity$OrderReturnParseTask) responseCallback).onFailure(
                        "AEM API CALL : onFailure: Invalid Response : Exception --> " + e.getMessage());
            }

            // The body is returned even on failure and is null if the IOException came before it
            // was read. onPostExecute ignores it.
            return body;
        }

        @Override
        public void onPostExecute(String str) {
        }
    }
}
