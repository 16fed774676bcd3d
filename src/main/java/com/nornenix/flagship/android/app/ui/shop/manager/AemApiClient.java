/*
 * Fetches a content document over HTTPS on an AsyncTask worker thread and reports it to the static
 * responseCallback. A caller sets responseCallback and appContext, then executes AemApiTask with
 * the URL. doInBackground adds client id, holding bypass and user agent headers, runs the request
 * synchronously with OkHttp, checks the reply, and calls onSuccess or onFailure directly from
 * within the task.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderReturnActivity;
import com.calberel.android.framework.component.network.core.ConnectionHandler;

import app.storelocator.network.RequestHelper;

import java.io.IOException;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * responseCallback and appContext must be set before a task runs.
 */
public final class AemApiClient extends RequestHelper {

    public static OrderReturnActivity.OrderReturnParseTask responseCallback;
    public static String pendingUrl = "";
    public static Context appContext;

    public static final class AemApiTask extends AsyncTask<String, Void,
            String> {

        @Override
        public String doInBackground(String... strings) {
            String body = null;
            try {
                OkHttpClient mClient = new OkHttpClient();
                Request.Builder build = new Request.Builder();
                // Only the first execute argument is read as the URL.
                build.url(strings[0]);
                build.header("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Login", "x-client-id"));
                build.addHeader("HoldingBypass",
                        com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                build.addHeader("User-Agent", ConnectionHandler.getUserAgent(appContext));
                Request request = build.build();
                Response response = mClient.newCall(request).execute();
                ResponseBody responseBody = response.body();
                body = responseBody != null ? responseBody.string() : null;

                if (response.code() == HttpsURLConnection.HTTP_OK) {
                    // A 200 reply passes only if its body is non-empty and contains "elements";
                    // because "elementsOrder" contains that text, the second test decides the
                    // result alone. A body of {} fails, and the body is included in the message.
                    if (TextUtils.isEmpty(body) || !(body.contains("elementsOrder") || body.contains("elements"))) {
                        responseCallback.onFailure(
                                "AEM API CALL : onFailure: Invalid Response : Exception --> " + body);
                    } else {
                        // A valid response is handed to the activity on its UI thread
                        responseCallback.onSuccess(body);
                    }
                } else {
                    responseCallback.onFailure(
                            "AEM API CALL : onFailure: Invalid Response : Exception --> " + body);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Network or read errors report the exception message instead of a body, and body
                // stays null unless it was read before the error.
                responseCallback.onFailure(
                        "AEM API CALL : onFailure: Invalid Response : Exception --> " + e.getMessage());
            }

            return body;
        }

        @Override
        public void onPostExecute(String str) {
        }
    }
}
