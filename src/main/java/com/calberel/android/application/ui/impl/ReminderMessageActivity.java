/*
 * Shows a short confirmation screen after a reminder action, then moves on to the activity named
 * in the launching intent. Intent extras choose between two modes. The message mode fills its
 * icon, title and description from extras and leaves on its own after a timeout. The no-reminders
 * mode shows an image and two tappable options and waits for a click. The click, back and timeout
 * paths all end in proceed(), and resumeState links the lifecycle callbacks with the timeout task
 * so a timeout that fires while the activity is stopped waits until onStart.
 */
package com.calberel.android.application.ui.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import app.images.AppUtils;
import quasatra.QuasaTraPrefs;
import com.veltatia.custom.widget.MaterialIconsTextView;
import com.veltatia.custom.widget.RobotoLightTextView;
import com.veltatia.custom.widget.RobotoMediumTextView;
import com.veltatia.custom.widget.RobotoRegularTextView;
import com.veltatia.mobile.walgreen.ToolbarActivity;
import com.calberel.android.application.ui.model.TimeCard;
import com.calberel.mobile.android.pillreminderui.R;

public class ReminderMessageActivity extends ToolbarActivity implements View.OnClickListener {

    /**
     * onCreate fills in its component and flags from extras, and proceed() starts it.
     */
    public final Intent launchIntent = new Intent();
    public LinearLayout messageHolder;
    public MaterialIconsTextView messageIcon;
    public RobotoRegularTextView messageDesc;
    public RobotoLightTextView messageTitle;
    // 0 = stopped, 1 = started, 2 = timeout elapsed while stopped
    public int resumeState = 0;
    /**
     * Only the presence of the REMINDER_CREATION_COUNT extra sets this; its value is never read.
     */
    public boolean showNoReminders = false;
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;
    /**
     * Delay before the timeout runnable runs: 3000 ms by default, lowered to 500 ms in onCreate
     * for other titles.
     */
    public int timeoutMillis = 3000;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pill_reminder_final_confirmation_layout);
        View view = toolbar;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        this.messageIcon = (MaterialIconsTextView) findViewById(R.id.message_icon);
        this.messageTitle = (RobotoLightTextView) findViewById(R.id.message_title);
        this.messageDesc = (RobotoRegularTextView) findViewById(R.id.message_desc);
        this.messageHolder = (LinearLayout) findViewById(R.id.message_holder);
        Intent bundle = getIntent();
        if (bundle != null) {
            // The no-reminders mode skips the icon, title and description extras entirely.
            if (bundle.hasExtra("REMINDER_CREATION_COUNT")) {
                this.showNoReminders = true;
            } else {
                if (bundle.hasExtra("MESSAGE_ICON")) {
                    // The int extra is applied as a background drawable resource id.
                    this.messageIcon.setBackgroundResource(bundle.getIntExtra("MESSAGE_ICON", 0));
                }
                if (bundle.hasExtra("MESSAGE_TITLE")) {
                    this.messageTitle.setText(bundle.getStringExtra("MESSAGE_TITLE"));
                }
                if (bundle.hasExtra("MESSAGE_DESC")) {
                    this.messageDesc.setText(bundle.getStringExtra("MESSAGE_DESC"));
                } else {
                    // Without a description the view is removed from the layout rather than shown
                    // empty.
                    this.messageDesc.setVisibility(View.GONE);
                }
            }
            if (bundle.hasExtra("MESSAGE_CLASS_COMPONENT")) {
                // ComponentName(Context, String) pairs the class name with this app's own package.
                this.launchIntent.setComponent(new ComponentName(this, bundle.getStringExtra("MESSAGE_CLASS_COMPONENT")));
            }
            if (bundle.hasExtra("time_card_key")) {
                // The serializable extra is cast to TimeCard, so any other type stored under this
                // key throws ClassCastException.
                AppUtils.postEvent(40022, (TimeCard) bundle.getSerializableExtra("time_card_key"));
            }
            if (this.launchIntent != null && bundle.hasExtra("MESSAGE_CLEAR_TOP")) {
                // With CLEAR_TOP and SINGLE_TOP, an existing instance of the target on the back
                // stack receives the intent, and the activities above it are removed.
                this.launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
        }
        if (this.showNoReminders) {
            findViewById(R.id.noreminders_tv).setVisibility(View.INVISIBLE);
            findViewById(R.id.add_reminder_iv).setVisibility(View.GONE);
            this.messageHolder.setVisibility(View.GONE);
            TextView description = (RobotoRegularTextView) findViewById(R.id.noreminders_desc);
            RobotoMediumTextView viewHistory = (RobotoMediumTextView) findViewById(R.id.view_history_tv);
            TextView addReminder = (TextView) findViewById(R.id.add_reminder_tv);
            ViewGroup viewGroup = (ViewGroup) findViewById(R.id.no_reminders_layout);
            RelativeLayout addReminderHolder = (RelativeLayout) findViewById(R.id.add_reminder_layout);
            ImageView noRemindersImageView = (ImageView) findViewById(R.id.noreminders_img);
            viewHistory.setVisibility(View.VISIBLE);
            description.setText(getString(R.string.rem_med_message_txt));
            addReminder.setText(getString(R.string.rem_med_names_txt));
            viewHistory.setText(getString(R.string.rem_med_later_txt));
            findViewById(R.id.no_reminders_layout).setBackgroundColor(getResources().getColor(R.color.insurance_card_submit_layout_background));
            // The Glide target makes this layout visible 50 ms after the image is set; if the load
            // fails it stays invisible.
            viewGroup.setVisibility(View.INVISIBLE);
            // fitCenter scales the drawable to fit inside the view while keeping its aspect ratio.
            com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> data = com.bumptech.glide.Glide.with(this).asBitmap().load(R.drawable.no_reminders).fitCenter();
            data.into(new ReminderMessageActivity$1(noRemindersImageView, noRemindersImageView, viewGroup));
            // No timeout is scheduled in this mode, so only a click or a back press leaves the
            // screen.
            addReminderHolder.setOnClickListener(this);
            viewHistory.setOnClickListener(this);
        } else {
            if (bundle != null && bundle.hasExtra("MESSAGE_TITLE")) {
                String message = bundle.getStringExtra("MESSAGE_TITLE");
                // Example: an empty title, a missing title or one equal to the added label
                // ignoring case keeps 3000 ms; any other title, such as one for an edited
                // reminder, gives 500 ms.
                if (!TextUtils.isEmpty(message) && !message.equalsIgnoreCase(getString(R.string.pill_reminder_added_label))) {
                    this.timeoutMillis = 500;
                }
            }
            this.timeoutHandler = new Handler();
            this.timeoutRunnable = new ReminderMessageActivity$2(this);
            // When it fires, the runnable proceeds if resumeState is 1, or otherwise leaves state
            // 2 for onStart.
            this.timeoutHandler.postDelayed(this.timeoutRunnable, (long) this.timeoutMillis);
        }
    }

    @Override
    public void onClick(View v) {
        // Both clickable views end in proceed(); the add-reminder tap also records a tracking
        // action and stores SHOWING_MED_NAME_KEY as true first.
        if (v.getId() == R.id.add_reminder_layout) {
            com.adobe.marketing.mobile.edge.identity.ReminderTracking.trackAction(this, getString(R.string.omniture_show_medication_name));
            Context context = getApplicationContext();
            // Uses the same lock as QuasaTraPrefs. commit() writes synchronously, so the flag
            // is stored before proceed() starts the next activity.
            synchronized (QuasaTraPrefs.lock) {
                SharedPreferences.Editor editor = context.getSharedPreferences("CalberelQuasaTraPrefs", 0).edit();
                editor.putBoolean("SHOWING_MED_NAME_KEY", true);
                editor.commit();
            }
        } else if (v.getId() == R.id.view_history_tv) {
            com.adobe.marketing.mobile.edge.identity.ReminderTracking.trackAction(this, getString(R.string.omniture_no_may_be_later));
        }
        proceed();
    }

    public final void proceed() {
        // Removing the pending timeout first keeps the runnable from calling proceed() a second
        // time after a click or back press.
        Handler handler = this.timeoutHandler;
        if (handler != null) {
            handler.removeCallbacks(this.timeoutRunnable);
        }
        startActivity(this.launchIntent);
        finish();
        // Swaps the default transition for the given enter and exit animation resources; the call
        // has to come right after startActivity or finish to take effect.
        overridePendingTransition(17432576, 17432577);
    }

    @Override
    public final void onBackPressed() {
        // Back takes the same path as a timeout instead of returning to the previous activity.
        proceed();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Example: the 3000 ms timeout fires while stopped, so state goes 0 to 2; on return this
        // proceeds at once. Otherwise state becomes 1, so a later timeout proceeds directly.
        if (this.resumeState == 2) {
            proceed();
        }
        this.resumeState = 1;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Feedback tracking is started and told of the page change on every resume, under the page
        // name QuasaTraPage.
        GetFeedbackController.start2(this);
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
        builder.pageName = "QuasaTraPage";
        builder.build().handlePageChange("QuasaTraPage");
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Resetting to 0 makes a timeout that fires while stopped set state 2 instead of starting
        // the next activity from the background.
        this.resumeState = 0;
    }
}
