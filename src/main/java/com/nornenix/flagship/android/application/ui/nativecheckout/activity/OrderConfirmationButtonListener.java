/*
 * Opens the target of a tapped dynamic button on the order confirmation screen. The tapped view's
 * id selects the button model. Its link is made absolute by adding a leading slash and the
 * configured shop domain when it has no http or https scheme. A login button pressed without an
 * active session goes to a route screen instead; any other valid URL opens as a web page with
 * cookies. Any exception is logged rather than passed on to the click handler.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.URLUtil;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.DynamicButtonAEM;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;

import app.appstate.NetworkHelper;
import app.login.identity.LoginManager;

public final class OrderConfirmationButtonListener implements View.OnClickListener {

    public final OrderConfirmationActivity activity;

    public OrderConfirmationButtonListener(final OrderConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            final int id = v.getId();
            // The view id is the lookup key; if no button matches, the next line throws and the
            // catch below logs it.
            DynamicButtonAEM buttonModel = activity.getDynamicButtons().get(id);
            String url = buttonModel.getLink();
            // Example: link 'offers' becomes '/offers', then the shop domain followed by
            // '/offers'. A relative link that already contains the domain gets only the slash.
            if (!url.startsWith("https:") && !url.startsWith("http:")) {
                if (!url.startsWith("/")) {
                    url = "/" + url;
                }
                String shopDomainUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url");
                if (!url.contains(shopDomainUrl)) {
                    url = shopDomainUrl + url;
                }
            }
            if (url.contains("/") && URLUtil.isValidUrl(url)) {
                // The button text is matched case-insensitively against two login string
                // resources, and only when no session is active.
                if (!LoginManager.hasActiveSession() &&
                        (buttonModel.getButtonText().equalsIgnoreCase(activity.getString(R.string.login)) ||
                                buttonModel.getButtonText().equalsIgnoreCase(activity.getString(R.string.str_login)))) {
                    AppPreferences.putBooleanValue(activity, "IS_HOME_ICON_TAPPED", true);
                    Intent intent = new Intent();
                    intent.putExtra("IS_FROM_NATIVE_ORDER_CONFIRMATION", true);
                    // Clears activities above the route target so the login flow starts from it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    LaunchIntentManager.navigateToRoute(activity, activity.getString(com.calberel.mobile.android.bootscommon.R.string.route_go), intent);

                } else {
                    CheckoutUtils.openWebPageWithCookies(activity, url, "IS_FROM_NATIVE_ORDER_CONFIRMATION");
                }
            }
        } catch (Exception e) {
            boolean debugMode = NetworkHelper.debug;
            com.android.volley.toolbox.LogAndTrack.logError(e, "OrderConfirmationActivity");
        }
    }
}
