/*
 * Opens the delivery details screen from the product page after logging the tap. It passes along
 * the delivery marketing HTML with site-relative links made absolute, plus the activity's
 * isNativeFav flag.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import t0.AnalyticsTracker;
import com.adobe.marketing.mobile.util.AppConfig;
import com.calberel.android.cui.navigation.LaunchIntentManager;

import app.storelocator.network.RequestHelper;

public final class DeliveryExpandListener implements View.OnClickListener {
    public final ProductDetailsPageActivity activity;

    public DeliveryExpandListener(final ProductDetailsPageActivity someActivity) {
        activity = someActivity;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens unless both the product id and the marketing text are non-empty.
        if (!TextUtils.isEmpty(activity.productId)
                && !TextUtils.isEmpty(
                        activity.deliveryMarketingText)) {
            AnalyticsTracker.trackProductAction(activity, "bootsapp.deliveryexpand",
                    activity.productId, activity.pageName);
            activity.sendBelritraEvent("bootsapp.deliveryexpand".
                    replace(".", "_"), activity.productId,
                    activity.pageName);
            final Intent openDeliveryDetails =
                    new Intent();
            // The shop domain is read from configuration and passed through
            // RequestHelper.resolveDomainUrl before it is used as the link prefix.
            String url = AppConfig.value("Shop",
                    "Shop_domain_url");
            url = RequestHelper.resolveDomainUrl(url);
            // Relative links in the marketing text are made absolute.
            activity.deliveryMarketingText =
                    activity.deliveryMarketingText
                            .replace("href=\"/",
                                    "href=\"" + url + "/");
            // The rewritten text is stored back on the activity, so a later tap finds no href="/
            // left to change. For example, href="/help becomes href="<url>/help once and then
            // stays that way.
            openDeliveryDetails.putExtra("DescriptionText",
                    activity.deliveryMarketingText);
            openDeliveryDetails.putExtra("isNativeFav",
                    activity.isNativeFav);
            LaunchIntentManager.openDeliveryDetails(activity,
                    openDeliveryDetails);
        }
    }
}
