/*
 * Shows a web page in a fragment, gives the page a cookie of base64-encoded request headers, and
 * passes messages from the page's JavaScript back to the hosting activity. onCreateView reads the
 * URL, site id and token from the arguments, sets up the WebView, and then starts the cookie step.
 * If the URL has no MCMID marker, the Adobe identity helper first appends visitor info, and the
 * visitor id is taken from that result before the page loads. The cookie is built from the
 * fragment's fields at load time, so those fields must be set before loadUrlWithCookies runs.
 */
package com.calberel.android.cui.nativewebview;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.JsonHelper;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.IdentityHelper;
import com.adobe.marketing.mobile.util.AppConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calberel.android.cui.model.CustomKeyValuePair;
import com.calberel.android.cui.model.GamificationAnalyticsResponseModel;
import com.calberel.android.cui.model.GamificationCallBackResponseModel;
import com.calberel.android.cui.util.GamificationAnalyticsCallback;
import com.calberel.android.framework.ui.ActionBarFragment;
import com.calberel.mobile.android.cui.R;

import cz.msebera.android.httpclient.impl.client.BasicCookieStore;

import app.storelocator.network.RequestHelper;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;

public class CommonNativeWebViewFragment extends ActionBarFragment {

    /**
     * These argument keys are written by newInstance and read by processArguments, so the two
     * methods must keep using the same keys.
     */
    private static final String KEY_NEW_JWT_TOKEN = "key.new.jwt.token";
    private static final String KEY_NEW_WEB_URL = "key.new.web.url";
    private String jwtToken = null;
    private String url = null;
    private String cookieString = null;
    private BasicCookieStore cookieStore = null;
    private WebView webView = null;
    private String device_os = "aos";
    private String siteId = "";
    /**
     * Set from the MCMID value in the URL returned by the identity helper. It stays empty when the
     * URL already contains MCMID, so the MC_ID header is then empty.
     */
    private String marketingVisitorId = "";
    /**
     * Set in onAttach. The JavaScript handlers call it without a null check, so they depend on
     * onAttach having run.
     */
    private GamificationAnalyticsCallback callbackListener;

    private BasicCookieStore getCookies() {
        return cookieStore;
    }

    private String getUrl() {
        return url;
    }

    private void setUrl(String url) {
        this.url = url;
    }

    private String getDomainUrl() {
        return RequestHelper.resolveDomainUrl(AppConfig.value("Shop", "Shop_domain_url"));
    }

    /**
     * Encodes the platform-default bytes of str as padded standard base64. For example, "ab"
     * becomes "YWI=". A null str throws NullPointerException.
     */
    public static String convertToBase64(String str) {

        byte[] encoded = Base64.getEncoder().encode(str.getBytes());
        return new String(encoded);
    }

    /**
     * The cookie is scoped to whatever URL getUrl holds at that moment, including any visitor info
     * appended before loading.
     */
    private String getGamificationBaseUrl() {
        return getUrl();
    }

    /**
     * The isList flag is ignored. Gson turns a JSON array into models, returns null for null or
     * empty input, and throws on malformed JSON.
     */
    private List<GamificationCallBackResponseModel> getCallbackList(String str, boolean isList) {
        Type listType = new TypeToken<List<GamificationCallBackResponseModel>>(){}.getType();
        return new Gson().fromJson(str, listType);
    }

    /**
     * This overload of the same name parses a single analytics object through JsonHelper instead
     * of Gson.
     */
    private GamificationAnalyticsResponseModel getCallbackList(String str) {
        return (GamificationAnalyticsResponseModel) JsonHelper.fromJson(str, GamificationAnalyticsResponseModel.class);
    }

    /**
     * Only the first model's first context entry is read. Its value picks the callback argument
     * without regard to case, so "home" gives "Home". Any other value, or a missing model, context
     * or value, gives "Error". A null or empty list sends nothing.
     */
    private void iterateCallback(List<GamificationCallBackResponseModel> gamificationCallBackResponseModels) {

        if (gamificationCallBackResponseModels != null && gamificationCallBackResponseModels.size() > 0) {
            GamificationCallBackResponseModel model = gamificationCallBackResponseModels.get(0);
            String value = (model != null && model.context != null && !model.context.isEmpty() && model.context.get(0) != null) ? model.context.get(0).value : null;
            if ("Home".equalsIgnoreCase(value)) {
                callbackListener.onGamificationError("Home");
            } else if ("Offer".equalsIgnoreCase(value)) {
                callbackListener.onGamificationError("Offer");
            } else {
                callbackListener.onGamificationError("Error");
            }
        }
    }

    /**
     * Builds the cookie value: a Gson JSON array of eight name/value pairs, then base64-encoded.
     * X-AUTH-FINGERPRINT is the current time in milliseconds, so every call gives a different
     * cookie.
     */
    private String getLeadFamilyHeader() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        String string = AppConfig.value("Shop", "HoldingBypass_Adaptive_Value");

        ArrayList<CustomKeyValuePair> mHeaders = new ArrayList<>();
        mHeaders.add(new CustomKeyValuePair("siteId", siteId));
        mHeaders.add(new CustomKeyValuePair("DeviceOS", device_os));
        mHeaders.add(new CustomKeyValuePair("x-auth-token", jwtToken));
        mHeaders.add(new CustomKeyValuePair("X-AUTH-FINGERPRINT", String.valueOf(currentTime)));
        mHeaders.add(new CustomKeyValuePair("MC_ID", marketingVisitorId));
        mHeaders.add(new CustomKeyValuePair("HoldingBypass", string));
        mHeaders.add(new CustomKeyValuePair("channel", "Mobile"));
        mHeaders.add(new CustomKeyValuePair("x-client-id", AppConfig.value("Login", "x-client-id")));
        return convertToBase64(new Gson().toJson(mHeaders));
    }

    private void initViews(View view) {
        webView = view.findViewById(R.id.uiCommonNativeAndroidWebView);
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage must be on for the page's scripts and for the bridge
        // registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        WebView.setWebContentsDebuggingEnabled(false);
        // Only methods marked @JavascriptInterface on the bridge can be called from page scripts
        // under the given name.
        webView.addJavascriptInterface(new WebAppBootsInterface(getActivity()), "Boots");
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
    }

    private void initiateCookie() {
        // A null or blank URL loads nothing, and the WebView stays empty.
        if (getUrl() != null && !getUrl().trim().isEmpty()) {
            if (getUrl().contains("MCMID")) {
                loadUrlWithCookies();
            } else {
                String str = getUrl();
                // The callback can arrive off the main thread, so WebView work is posted to the UI
                // thread. If the fragment has already detached, the activity is null and the load
                // is dropped.
                IdentityHelper.appendVisitorInfo(new AdobeCallback<String>() {
                    @Override
                    public void call(String urlWithAdobeVisitorInfo) {
                        // The extended URL replaces the stored one, so both the cookie scope and
                        // the loaded page use it.
                        setUrl(urlWithAdobeVisitorInfo);
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                try {
                                    // For example, a decoded "...MCMID=123|MCORGID=x" splits on
                                    // "MCMID=" into two parts, and the text before the first "|"
                                    // gives "123". Any other number of parts leaves the id
                                    // unchanged.
                                    String decodedUrl = URLDecoder.decode(urlWithAdobeVisitorInfo, "UTF-8");
                                    if (decodedUrl.contains("MCMID=")) {
                                        String[] split = decodedUrl.split("MCMID=");
                                        if (split.length == 2) {
                                            String[] splitLessValues = split[1].split("\\|");
                                            if (splitLessValues.length != 0) {
                                                marketingVisitorId = splitLessValues[0];
                                            }
                                        }
                                    }

                                    loadUrlWithCookies();
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                    loadUrlWithCookies();
                                }

                            }
                        });
                    }
                }, str);
            }

        }
    }

    private void loadUrlWithCookies() {

        CookieManager cookieManager = CookieManager.getInstance();
        // The cookie must be set before loadUrl so that the first request carries it.
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(getGamificationBaseUrl(), "_bdccookie_game="+getLeadFamilyHeader());
        webView.loadUrl(getUrl());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement GamificationAnalyticsCallback; any other activity
            // makes attach fail with a ClassCastException.
            callbackListener = (GamificationAnalyticsCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onSomeEventListener");
        }

    }

    private void processArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // siteId becomes null when the bundle lacks it, and the URL and token default to null.
            siteId = args.getString("siteId");
            setUrl(args.getString(KEY_NEW_WEB_URL, null));
            jwtToken = args.getString(KEY_NEW_JWT_TOKEN, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_web_view, container, false);
        // The order matters: the arguments supply the URL and token, initViews creates the
        // webView, and only then can initiateCookie load it.
        processArguments();
        initViews(view);
        initiateCookie();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns a new fragment whose arguments hold the URL, token and site id under the keys
     * processArguments reads. It also sets siteId on the instance it is called on.
     */
    public CommonNativeWebViewFragment newInstance(String url, String siteId, String authToken) {
        CommonNativeWebViewFragment fragment = new CommonNativeWebViewFragment();
        this.siteId = siteId;

        Bundle bundle = new Bundle();
        bundle.putString(KEY_NEW_JWT_TOKEN, authToken);
        bundle.putString(KEY_NEW_WEB_URL, url);
        bundle.putString("siteId", siteId);
        fragment.setArguments(bundle);

        return fragment;
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirming at once closes every JavaScript alert without showing a dialog, so page
            // scripts never wait on one.
            result.confirm();
            return true;
        }

    }

    /**
     * The platform calls these bridge methods on a WebView background thread, not the UI thread.
     */
    public class WebAppBootsInterface {

        android.content.Context mContext;


        public WebAppBootsInterface(android.content.Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void captureAnalytics(String data) {
            // Parses data as one analytics object and passes it straight to the host activity.
            callbackListener.onGamificationResponse(getCallbackList(data));
        }

        @JavascriptInterface
        public void clickToAction(String data) {

            // Parses data as a JSON array and reduces it to a single navigation result for the
            // host activity.
            List<GamificationCallBackResponseModel> gamificationCallBackResponseModelList = getCallbackList(data, false);
            iterateCallback(gamificationCallBackResponseModelList);
        }

    }
}
