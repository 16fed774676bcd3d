/*
 * Asks a shopper who is starting checkout to either enter an email for guest checkout or sign in.
 * onClick checks the email, stores it in AppPreferences and moves on to a holding page or
 * CheckoutLandingActivity, or it launches login. onCreate pre-fills the field from the same stored
 * value. The activity adds itself to ActivityManager2's activities set in onCreate and removes
 * itself in onDestroy, which lets finishActivities close it from elsewhere.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import android.view.accessibility.AccessibilityEvent;
import androidx.appcompat.app.ActionBar;

import com.nornenix.analytics.data.EventDataLayer;
import com.nornenix.analytics.data.PageDataLayer;
import com.nornenix.flagship.android.app.ui.home.activity.HomeMenuClickListener;
import com.nornenix.flagship.android.app.ui.login.activity.LoginActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.framework.font.FontEditText;
import com.calberel.android.framework.font.FontTextView;

import activity.ActivityManager2;
import app.appstate.NetworkHelper;
import data.model.SearchData;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import app.ui.CookieActivity;

import java.util.Objects;
import java.util.Set;

public class GuestCheckoutLandingActivity extends CookieActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG;
    public FontTextView infoMessageView;
    public FontTextView errorMessageView;
    public FontEditText emailField;
    public FontTextView guestCheckoutButton;
    public FontTextView signInButton;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onBackPressed() {
        // Marks the guest step as cancelled for the landing screen, then closes any tracked login
        // screens; a failure there is ignored so back still works.
        CheckoutLandingActivity.guestCheckoutCancelled = true;
        try {
            ActivityManager2.getInstance().finishActivities(LoginActivity.class);
        } catch (Exception unused) {
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_checkout_as_guest) {
            // The empty check uses the raw text while the validity check trims it, so a value of
            // only spaces passes this check and fails the next one.
            if (this.emailField.getText().toString().isEmpty()) {
                this.errorMessageView.setVisibility(View.VISIBLE);
                this.errorMessageView.setText(R.string.checkout_empty_email_error);
                this.errorMessageView.requestFocus();
                // Screen readers read the error.
                this.errorMessageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                this.emailField.setBackgroundResource(R.drawable.checkout_login_error_input_background);
                this.infoMessageView.setVisibility(View.GONE);
                return;
            }
            // An invalid trimmed address sends a guest-checkout analytics event with the current
            // items before the error text is shown.
            if (!NetworkHelper.isValidEmail(this.emailField.getText().toString().trim())) {
                EventDataLayer eventDataLayer = new EventDataLayer();
                eventDataLayer.setEvent(getString(com.calberel.mobile.android.bootscommon.R.string.omnitureGuestCheckOutEvent));
                CheckoutTracker checkoutTracker = CheckoutTracker.getInstance();
                CheckoutTracker.getInstance().getClass();
                SearchData[] searchDataArr = CheckoutTracker.buildItemsData();
                checkoutTracker.getClass();
                CheckoutTracker.trackEvent(this, eventDataLayer, null, searchDataArr);
                this.errorMessageView.setVisibility(View.VISIBLE);
                this.errorMessageView.setText(R.string.checkout_invalid_email_error);
                this.errorMessageView.requestFocus();
                this.errorMessageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                this.emailField.setBackgroundResource(R.drawable.checkout_login_error_input_background);
                this.infoMessageView.setVisibility(View.GONE);
                return;
            }
            // Valid input clears the error state and restores the normal field background.
            this.infoMessageView.setVisibility(View.VISIBLE);
            this.errorMessageView.setVisibility(View.GONE);
            this.emailField.setBackgroundResource(R.drawable.checkout_login_input_background);
            // The trimmed text is stored, and onCreate pre-fills the field from it.
            AppPreferences.putPlainStringValue(this, "NATIVE_CHECKOUT_GUEST_EMAIL", this.emailField.getText().toString().trim());
            // When the caller passed CHECKOUT_GUEST_EMAIL, this screen only collects the email and
            // returns to that caller.
            if (getIntent().hasExtra("CHECKOUT_GUEST_EMAIL")) {
                finish();
                return;
            }
            // -1 means no holding page is set for CHECKOUT; any other index opens that page
            // instead, and this screen stays open.
            int findHoldingPageIndex = HoldingPageUtils.findHoldingPageIndex("CHECKOUT", AppPreferences.getStringOrNull(this, "HOLDING_PAGE_RESPONCES"));
            if (findHoldingPageIndex != -1) {
                Intent intent = new Intent();
                intent.putExtra("HEADER_TEXT", getString(R.string.checkout));
                LaunchIntentManager.startHoldingPage(findHoldingPageIndex, this, intent);
                return;
            } else {
                // Otherwise the landing screen starts and this one finishes, so back from checkout
                // skips the guest step.
                Intent intent2 = new Intent();
                Intent intent3 = new Intent(intent2);
                intent3.setComponent(new ComponentName(this, (Class<?>) CheckoutLandingActivity.class));
                startActivity(intent3);
                finish();
                return;
            }
        }
        // Sign-in opens login with the full-size, from-checkout and from-empty-basket flags, then
        // closes this screen and any tracked login or guest screens; failures while closing them
        // are ignored.
        if (view.getId() == R.id.btn_checkout_sign_in) {
            Intent intent4 = new Intent();
            intent4.putExtra(LoginManager.loginWindowFullSizeKey, true);
            intent4.putExtra(LoginManager.loginIsFromCheckoutFlowKey, true);
            intent4.putExtra(LoginManager.loginIsFromNativeEmptyBasketKey, true);
            LaunchIntentManager.startLoginGuarded(this, intent4);
            finish();
            try {
                ActivityManager2.getInstance().finishActivities(LoginActivity.class);
            } catch (Exception unused2) {
            }
            try {
                ActivityManager2.getInstance().finishActivities(GuestCheckoutLandingActivity.class);
            } catch (Exception unused3) {
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.guest_checkout_login);
        announceTitle(getString(R.string.header_title_guest_checkout), getString(R.string.str_heading));
        this.infoMessageView = (FontTextView) findViewById(R.id.textview_checkout_info_message);
        this.errorMessageView = (FontTextView) findViewById(R.id.textview_checkout_info_error_message);
        this.emailField = (FontEditText) findViewById(R.id.ediText_guest_email_address);
        this.guestCheckoutButton = (FontTextView) findViewById(R.id.btn_checkout_as_guest);
        this.signInButton = (FontTextView) findViewById(R.id.btn_checkout_sign_in);
        this.guestCheckoutButton.setOnClickListener(this);
        this.signInButton.setOnClickListener(this);
        // The field stays empty when no email was stored before.
        this.emailField.setText(AppPreferences.getStringOrDefault(this, "NATIVE_CHECKOUT_GUEST_EMAIL", ""));
        ActionBar supportActionBar = getSupportActionBar();
        // Throws if no action bar is set for this screen.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setHomeActionContentDescription(R.string.back);
        this.emailField.setOnFocusChangeListener(new GuestFieldFocusListener(this));
        this.toolbar.setNavigationOnClickListener(new HomeMenuClickListener(this, 7));
        ((Set) ActivityManager2.getInstance().activities).add(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((Set) ActivityManager2.getInstance().activities).remove(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        PageDataLayer pageDataLayer = new PageDataLayer();
        pageDataLayer.setPage_id(getString(com.calberel.mobile.android.bootscommon.R.string.omnitureGuestCheckOut));
        CheckoutTracker checkoutTracker = CheckoutTracker.getInstance();
        // The page is tracked with an items array holding a single null entry.
        SearchData[] searchDataArr = {null};
        checkoutTracker.getClass();
        CheckoutTracker.trackPage(this, pageDataLayer, searchDataArr);
    }
}
