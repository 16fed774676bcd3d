/*
 * Message screen that extends MessageCenter's MessageActivity and is opened either from the inbox
 * or from a notification. onCreate records IS_FROM_NOTIFICATION. On back, it either starts the
 * inbox landing screen with a new timer and a non-deep-link flag, or returns result 10 to the
 * inbox that started it. Either way it saves the message badge as "No" and removes the sticky
 * NameHolder event. onClick opens the configured default shop URL in ShopWebActivity with cookie
 * extras.
 */
package com.nornenix.flagship.android.app.ui.inbox.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopWebActivity;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.MultiLocationUtils;
import com.nornenix.flagshiproi.android.R;
import com.urbanairship.messagecenter.MessageActivity;

import app.appstate.NetworkHelper;
import model.text.NameHolder;

import de.greenrobot.event.EventBus;

import java.net.MalformedURLException;
import java.net.URL;

public class MessageDetailsActivity extends MessageActivity {
    public boolean fromNotification;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only when the extra is present; otherwise the flag stays false and back returns to
        // the caller.
        if (getIntent().hasExtra("IS_FROM_NOTIFICATION")) {
            fromNotification = getIntent().getExtras().getBoolean("IS_FROM_NOTIFICATION");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            String tagName = getResources().getString(R.string.message_full_screen_activity_tag);
            NetworkHelper.setFirebaseScreen(this, tagName);
        } catch (Exception ex) {
            LogAndTrack.logError(ex, "MessageDetailsActivity");
        }
    }

    @Override
    public final void onBackPressed() {
        if (fromNotification) {
            Intent i = new Intent(MessageDetailsActivity.this, InboxMessagesLandingActivity.class);
            // CLEAR_TOP closes any activities above an existing inbox instance in the task instead
            // of stacking a new copy on top.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("Is_From_DeepLink", "No");
            i.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Inbox"));
            startActivity(i);
            finish();
        } else {
            // The inbox starts this screen with request code 10 and reloads on any result.
            setResult(10);
            finish();
        }
        MultiLocationUtils.saveMessageBadge(getApplicationContext(), "No");
        EventBus.getDefault().removeStickyEvent(NameHolder.class);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        //FOR BACK NAV ITEM CLICK
        onBackPressed();
        return false;
    }

    public void onClick(View view) {

        ActivityOptions options = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.right_to_center, R.anim.center_to_left);
        String mRoute = getString(R.string.route_shop_web_activity);
        Intent mIntent = new Intent(MessageDetailsActivity.this, ShopWebActivity.class);
        try {
            // A value from AppConfig that is not a valid URL is caught, and it is logged only when
            // NetworkHelper.debug is set.
            URL webViewURL = new URL(AppConfig.value("Shop", "Default_shop_url"));
            mIntent.putExtra("WEB_URL", webViewURL.toString());
            mIntent.putExtra("COOKIE_SET", true);
            mIntent.putExtra("COOKIE_DOMAIN", webViewURL.getHost());
            startActivity(mIntent, options.toBundle());
        } catch (MalformedURLException ex) {
            if (NetworkHelper.debug)
                Log.e("navigate to shop link", "" + ex.toString());
        }
    }

}
