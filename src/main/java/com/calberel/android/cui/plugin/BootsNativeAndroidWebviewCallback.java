/*
 * Receives JSON messages from web pages through methods exposed to JavaScript and turns each one
 * into a title change on the host Activity. The new title is an action-name prefix followed by the
 * message data, so the title itself shows which message arrived. Most handlers parse the payload
 * with getJsonCallBack, which reads the first object of a JSON array, and then call the
 * two-argument setPageTitle, which posts the change to the UI thread. Holding-page messages are
 * throttled using a timestamp kept in AppPreferences and a delay read from AppConfig. A "Basket"
 * page title with the native basket enabled also finishes the Activity.
 */
package com.calberel.android.cui.plugin;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.adobe.marketing.mobile.util.AppConfig;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.model.PmedResponse;
import com.calberel.android.cui.navigation.LaunchIntentManager;

import app.database2.AppContextHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BootsNativeAndroidWebviewCallback {

    private static final String TAG = BootsNativeAndroidWebviewCallback.class.getName();
    /**
     * Each ACTION_ prefix is joined directly to the message data with no separator. For example, a
     * token "abc" gives the title "captchaMessageHandlerabc".
     */
    public static final String ACTION_HOLDING_PAGE_HANDLER = "holdingPageMessageHandler";
    public static final String ACTION_VIRTUAL_KEY_PAGE_HANDLER = "queueitPageMessageHandler";
    public static final String ACTION_DEACTIVATE_ACCOUNT_HANDLER = "deactivateAccountMessageHandler";
    public static final String ACTION_CAPTCHA_MESSAGE_HANDLER = "captchaMessageHandler";
    public static final String ACTION_LOGIN_STATUS_MESSAGE_HANDLER = "loginStatusMessageHandler";
    public static final String ACTION_NATIVE_LOGIN_STATUS_MESSAGE_HANDLER = "nativeLoginMessageHandler";
    public static final String ACTION_IMPLICIT_LOGIN_STATUS_MESSAGE_HANDLER = "implicitLoginMessageHandler";




    /**
     * This Activity's title carries every message, and it also serves as the Context for
     * AppPreferences reads and writes.
     */
    private Activity mContext;
	public BootsNativeAndroidWebviewCallback(Activity context){
        this.mContext = context;
    }

    public void setPageTitle(final String title,final String subTitle) {

        // JavascriptInterface methods run on a WebView background thread, so the title change is
        // posted to the UI thread.
        mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {                                 
            	 if (!TextUtils.isEmpty(title)) {
            		 mContext.setTitle(title);
            	 }
            	 // This runs after the plain title is set, so when a subTitle is given the
            	 // combined form wins. For example, title "" with subTitle "3" gives "!@ (3)".
            	 if(!TextUtils.isEmpty(subTitle)) {
            		 mContext.setTitle(title + "!@ ("+ subTitle + ")");
            	 }
			}
		});                    
    }


    @android.webkit.JavascriptInterface
    public void setPageTitle(final String jsonString) throws JSONException {
        Log.d(TAG, "Native-Webview-Callback === .test2.=== setPageTitle: "+jsonString);
       // The payload must be a JSON array whose first object holds "pageTitle". A missing key
       // throws JSONException out to the caller.
       final String title = getJsonCallBack(jsonString).getString("pageTitle");
        if ("Basket".equalsIgnoreCase(title) && isNativeBasketEnabled()) {
            setPageTitle(title,null);
            // If the callback was built without an Activity, the basket screen is started from the
            // app-wide context instead of finishing an Activity.
            if (null != mContext) {
                mContext.finish();
            } else {
                LaunchIntentManager.startBasketActivity(AppContextHolder.context,new Intent());
            }
        } else {
            setPageTitle(title,null);
        }
    }

	/**
	 * Returns element 0 of the parsed array. Malformed text or an empty array prints a stack trace
	 * and returns null, so a caller that then reads a key fails with a NullPointerException.
	 */
	private JSONObject getJsonCallBack(String jsonString) {
		final JSONObject jsonObject;
		
		try {
			JSONArray subJsonArray = new JSONArray(jsonString);
			jsonObject = subJsonArray.getJSONObject(0);
			return jsonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

    private boolean isNativeBasketEnabled() {
        String isBasketNative = AppConfig.value("Basket", "isNativeBasketEnabled");
        // Any value other than "false" (case ignored) counts as enabled, and so does null.
        return !"false".equalsIgnoreCase(isBasketNative);
    }

    @android.webkit.JavascriptInterface
    public void captchaMessageHandler(String jsonString) throws JSONException {
        Log.d(TAG, "Native-Webview-Callback === captchaMessageHandler: "+jsonString);

        final JSONObject jsonObject  = getJsonCallBack(jsonString);
        final String token = jsonObject.getString("captchaToken");

        setPageTitle(ACTION_CAPTCHA_MESSAGE_HANDLER + token,null);


    }

    @android.webkit.JavascriptInterface
    public void deactivateAccountMessageHandler(String jsonString) throws JSONException {
        Log.d(TAG, "Native-Webview-Callback === deactivateAccountMessageHandler: "+jsonString);

        final JSONObject jsonObject  = getJsonCallBack(jsonString);

        final String status = jsonObject.getString("status");

        // Only "success" is passed on; any other status is only logged.
        if ("success".equalsIgnoreCase(status)) {
            setPageTitle(ACTION_DEACTIVATE_ACCOUNT_HANDLER + status,null);
        }


    }

    @android.webkit.JavascriptInterface
    public void holdingPageMessageHandler(String jsonString) throws JSONException {
        Log.d(TAG, "Native-Webview-Callback === holdingPageMessageHandler: "+jsonString);

        // A stored value of 0 is treated as "never sent", so the first message always gets
        // through.
        long callbackTime = AppPreferences.getLongValue(mContext, "HOLDING_VIRTUAL_PAGE_CALLBACK_TIME");
        long currentTime = System.currentTimeMillis();

        // This is the elapsed time in whole seconds. For example, a stored time of 1,000,000 ms
        // and a current time of 1,045,000 ms give 45.
        long timeDifference = (currentTime - callbackTime)/1000 ;
        String timeDelay = AppConfig.value("Shop", "holding_or_virtual_page_time_delay");
        // A missing or non-numeric delay setting throws NumberFormatException out of the handler.
        int delayTime = Integer.parseInt(timeDelay);

        // A message is passed on only if none was passed within the last delayTime seconds. With a
        // delay of "30", the 45 seconds above passes. The timestamp and the holding flag are saved
        // before the title is posted.
        if(callbackTime == 0  || (timeDifference > delayTime) ) {
            AppPreferences.putLongValue(mContext,"HOLDING_VIRTUAL_PAGE_CALLBACK_TIME",System.currentTimeMillis());
            AppPreferences.putBooleanValue(mContext, "IS_HOLDING_OR_VIRTUAL_PAGE", true);
            setPageTitle(ACTION_HOLDING_PAGE_HANDLER + getJsonCallBack(jsonString).getString("redirectURL"),null);

        }

    }

    @android.webkit.JavascriptInterface
    public void updateCartCount(String jsonString) throws JSONException {
        Log.d(TAG, "Native-Webview-Callback ===  updateCartCount: "+jsonString);

        final JSONObject jsonObject  = getJsonCallBack(jsonString);

        final String cartCount = jsonObject.getString("cartCount");

        // The empty title makes the result "!@ (" + cartCount + ")" alone.
        setPageTitle("",cartCount);


    }
    @android.webkit.JavascriptInterface
    public void loginStatusMessageHandler(String jsonString) throws JSONException {
        Log.d(TAG, "Native-Webview-Callback ===  loginStatusMessageHandler: "+jsonString);

        final JSONObject jsonObject = getJsonCallBack(jsonString);
        final String status = jsonObject.getString("login_status");
        // Success clears the login-flow flag, but the status is passed on whatever its value.
        if ("success".equalsIgnoreCase(status)) {
            AppPreferences.putBooleanValue(mContext, "IS_FROM_LOGIN_FLOW", false);
        }


        setPageTitle(ACTION_LOGIN_STATUS_MESSAGE_HANDLER + status, null);

    }

    @android.webkit.JavascriptInterface
    public void implicitLoginMessageHandler(String jsonString) {
        Log.d(TAG, "Native-Webview-Callback ===  implicitLoginMessageHandler: "+jsonString);

        final JSONObject jsonObject = getJsonCallBack(jsonString);
        // The whole first object is appended as JSON text. If parsing failed, the literal "null"
        // is appended instead of an exception being thrown.
        setPageTitle(ACTION_IMPLICIT_LOGIN_STATUS_MESSAGE_HANDLER + jsonObject, null);

    }


    @android.webkit.JavascriptInterface
    public void nativeLoginMessageHandler(String jsonString) throws JSONException {
        Log.d(TAG, "Native-Webview-Callback ===  nativeLoginMessageHandler: "+jsonString);

        final JSONObject jsonObject = getJsonCallBack(jsonString);
        final String status = jsonObject.getString("returnUrl");
        final String loginScreenName = jsonObject.getString("loginScreenName");

        // The prefix is followed by returnUrl and loginScreenName joined with a comma.
        setPageTitle(ACTION_NATIVE_LOGIN_STATUS_MESSAGE_HANDLER + status + "," + loginScreenName, null);

    }

    @android.webkit.JavascriptInterface
    public void nativeLoginCallbackWithEmail(String jsonString) throws JSONException {
        Log.d(TAG, "Native-Webview-Callback ===  nativeLoginCallbackWithEmail: "+jsonString);

        final JSONObject jsonObject = getJsonCallBack(jsonString);
        final String status = jsonObject.getString("returnUrl");
        final String loginScreenName = jsonObject.getString("loginScreenName");

        setPageTitle(ACTION_NATIVE_LOGIN_STATUS_MESSAGE_HANDLER + status + "," + loginScreenName, null);

    }

    @android.webkit.JavascriptInterface
    public void queueitPageMessageHandler(String jsonString) throws JSONException {
        Log.d(TAG, "Native-Webview-Callback === queueitPageMessageHandler: "+jsonString);

        final JSONObject jsonObject  = getJsonCallBack(jsonString);

        setPageTitle(ACTION_VIRTUAL_KEY_PAGE_HANDLER + jsonObject.getString("redirectURL"),null);

    }


    @android.webkit.JavascriptInterface
    public void pmedproductStatusHandler(String jsonString) {

        try {
            Log.d(TAG, "Native-Webview-Callback === pmedproductStatusHandler: " + jsonString);
            PmedResponse response = new PmedResponse();
            response.setPageTitle("pmedproductStatusHandler");
            response.setResponse(jsonString);
            String resultJson = new Gson().toJson(response);

            setPageTitle(resultJson, null);
        }catch (Exception ex){
            Log.d(TAG, "Native-Webview-Callback  Exception=== pmedproductStatusHandler: " + ex.getStackTrace());
        }
    }

    @android.webkit.JavascriptInterface
    public void vatproductStatusHandler(String jsonString) throws JSONException {
        Log.d(TAG, "Native-Webview-Callback === vatproductStatusHandler: "+jsonString);
    }

}
