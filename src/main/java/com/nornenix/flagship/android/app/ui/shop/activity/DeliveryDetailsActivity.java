/*
 * Shows one of two things in a single WebView, chosen by a boolean intent extra keyed by the
 * product_tour string resource. The tour branch builds a remote URL from configuration values,
 * string resources and a product id extra. It keeps every navigation inside the WebView and shows
 * the loading dialog while each page loads. The other branch rewrites and wraps the
 * DescriptionText extra as a styled HTML page, and sends link taps to an external viewer. Each
 * onResume builds a new feedback controller, and onPause cancels that controller's active timer.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import app.ui.CookieActivity;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;

import java.net.MalformedURLException;
import java.net.URL;

public class DeliveryDetailsActivity extends CookieActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Stays null until the first onResume assigns it, which is why onPause checks it before use.
     */
    public GetFeedbackController analyticsTracker;

    public final LoadingDialogManager loadingIndicator = LoadingDialogManager.getInstance();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_details);
        setTitle(getString(R.string.delivery_details));
        WebView webView = findViewById(R.id.web_view);

        // When the extra is absent the default false selects the description branch.
        if (getIntent().getBooleanExtra(getString(R.string.product_tour), false)) {
            setTitle(getString(R.string.product_tour));
            LinearLayout viewlayout = findViewById(R.id.view_linear_Layout);
            // setPadding takes raw pixels, so this is 16 px on the left and right, not 16 dp.
            viewlayout.setPadding(16, 0, 16, 0);
            webView.getSettings().setJavaScriptEnabled(true);
            WebView.setWebContentsDebuggingEnabled(false);
            // The parts are joined in this order: tour base URL, mobile_show string, distributor
            // id, slash, language, slash, product id extra.
            String tourURL = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "dyson_product_tour_base_url") + getString(R.string.mobile_show) +
                    com.adobe.marketing.mobile.util.AppConfig.value("Shop", "distributor_id") + getString(R.string.slash) + com.adobe.marketing.mobile.util.AppConfig.value("Shop", "language") + getString(R.string.slash) + getIntent().getStringExtra("productIdForDysonProduct");
            webView.loadUrl(tourURL);
            webView.setVerticalScrollBarEnabled(false);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Dismisses any dialog left from an earlier page start before showing a new
                    // one, so redirects and in-page navigations do not open a second dialog.
                    loadingIndicator.dismissDialog();
                    loadingIndicator.showDialog(DeliveryDetailsActivity.this);
                }
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the URL here and returning true keeps every navigation inside this
                    // WebView rather than handing it to another app.
                    view.loadUrl(url);
                    return true;
                }
                @Override
                public void onPageFinished(WebView view, String url) {
                    loadingIndicator.dismissDialog();
                }
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    loadingIndicator.dismissDialog();
                    // Forwards to the four-argument overload so both error callbacks end the same
                    // way, with the dialog dismissed.
                    onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
                }
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    loadingIndicator.dismissDialog();
                }
            });
        } else {
            // Precondition: the DescriptionText extra must be present on this path, because
            // calling replace on a null String throws NullPointerException.
            String strDetail = getIntent().getStringExtra("DescriptionText");
            // Rewrites h6 headings as B tags so the B rule in the stylesheet below gives them the
            // custom font at 18px.
            strDetail = strDetail.replace("<h6", "<B");
            strDetail = strDetail.replace("</h6>", "</B>");
            strDetail = strDetail.replace("class=show_all", "");
            // The font URLs are relative, so they resolve against the asset base URL passed to
            // loadDataWithBaseURL below.
            final String text = "<html>\n" + "<head>\n" + "<style type='text/css'>@font-face { font-family: customFont; src: url('fonts/BootsSharp-Bold.otf'); }\n" + "B {\n" + "font-family: customFont; font-size: 18px; \n" + "}" + "</style>\n" + "<style type='text/css'>@font-face { font-family: robotoFont; src: url('fonts/Roboto_Regular.ttf'); }\n" + "body,p {\n" + "font-family: robotoFont; font-size: 16px; \n" + "}\n" + "</style>\n" + "</head>\n" + "<body >\n";

            // Runs after the h6 rewrite so it also matches converted headings, for example
            // "<h6>Order & Collect</h6>" becomes "<B>Order & Collect</B>" and then "<BR> <B>Order
            // & Collect</B>".
            strDetail = strDetail.replace("<B>Order & Collect</B>", "<BR> <B>Order & Collect</B>");

            // Only fragments are wrapped, so text that already contains "<html>" is loaded without
            // these styles.
            if (!strDetail.contains("<html>")) {
                strDetail = text + strDetail + "</body>\n" + "</html>";
            }
            webView.loadDataWithBaseURL("file:///android_asset/", strDetail, "text/html", "utf-8", null);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Only well-formed web URLs are opened externally
                    boolean isValid;
                    try {
                        // The URL constructor throws MalformedURLException for unknown protocols
                        // or bad syntax, and both URLUtil and Patterns.WEB_URL must then also
                        // accept the string.
                        new URL(url);
                        isValid = URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();
                    } catch (MalformedURLException e) {
                        isValid = false;
                    }
                    if (isValid) {
                        // Removes every "%22" (a percent-encoded double quote) from the link
                        // before handing it to ACTION_VIEW.
                        DeliveryDetailsActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("%22", ""))));
                    }
                    // Returns true for valid and invalid links alike, so the WebView never
                    // navigates away from the loaded HTML.
                    return true;
                }

            });
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.analyticsTracker != null) {
            this.analyticsTracker.cancelActiveTimer();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final boolean isNativeFav = getIntent().getBooleanExtra("isNativeFav", false);
        // Builds a fresh controller on every resume, replacing the previous one, with the same
        // page name given to the builder and to handlePageChange.
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
        builder.pageName = "PDPDeliveryDetailsPage";
        this.analyticsTracker = builder.build();
        this.analyticsTracker.handlePageChange("PDPDeliveryDetailsPage");
    }

}
