/*
 * Dialog click listener that chooses its action from an integer kind fixed at construction. With
 * kind 0 the target is a HomeActivity: the listener records two tracking events, dismisses the
 * dialog and opens the VirtualQueueUrl value from the Login config group in the browser. With kind
 * 1 the target is a NoCardFragment, and the listener starts its card flow. Any other kind treats
 * the target as a SelectPaymentActivity and triggers its back navigation. The caller must pass a
 * target whose runtime type matches the kind; otherwise the cast throws ClassCastException, and
 * only when the button is pressed.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;
import android.net.Uri;

import app.browser.BrowserLauncher;
import app.deeplink3.NoCardFragment;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.SelectPaymentActivity;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.cui.util.PushNotificationHelper;

public final class AlertClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;


    public AlertClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The which argument is ignored, so the same branch runs whichever dialog button this listener
     * is attached to.
     */
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object target = this.target;
        switch(kind) {
            case 0: {
                HomeActivity home = (HomeActivity) target;
                String tag = home.getString(R.string.virtual_queue_mobile_browser_page_tag);
                com.android.volley.toolbox.LogAndTrack.trackPage(tag, null, null, null);

                PushNotificationHelper.trackPushEvent(home.getString(com.calberel.mobile.android.bootscommon.R.string.virtual_queue_airship_event_tag));
                dialog.dismiss();
                BrowserLauncher.openUri(home, Uri.parse(com.adobe.marketing.mobile.util.AppConfig.value("Login", "VirtualQueueUrl")), false);
                return;
            }
            case 1: {
                NoCardFragment fragment = (NoCardFragment) target;
                int code = NoCardFragment.DEFAULT_CODE;
                fragment.launchCardFlow();
                return;
            }
            default: {
                SelectPaymentActivity activity = (SelectPaymentActivity) target;
                CheckoutInitialiseResponse response = SelectPaymentActivity.sharedResponse;
                activity.onBackPressed();
            }
        }
    }
}
