/*
 * Runs the login bottom sheet. One inflated layout holds panels for the login form, the
 * forgot-password request, its thank-you and verification screens, and the logged-in state, and
 * the code switches between them by visibility. setupDialog builds the views, reads the launch
 * arguments into flag fields, sizes every panel to the screen height and expands the sheet. Taps
 * and the back key go through onClick and a key listener into handleLoginAction, which picks a
 * path from the action name and the flags: submit credentials, open web or native screens, post
 * events, or finish the host activity. onLoginSuccess and the EventBus onEvent methods react to
 * results, and setupDialog stores static back-references to this fragment that onDestroy clears.
 */
package app.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import t0.AnalyticsTracker;
import app.appstate.NetworkHelper;
import app.basket.BasketClickStore;
import app.browser.BrowserLauncher;
import app.cookie.CookieUtils;
import app.holding.HoldingPageUtils;
import app.login.identity.GigyaLoginHandler;
import app.login.identity.LoginManager;
import app.navigation.ActivityLifecycleTracker;
import app.navigation.ScrollReceiver;
import app.offers.AppHomeServiceHelper;
import app.offers.OfferBusinessManager;
import app.shop.ShopNavigator;
import app.shop.TaggstarHelper;
import errors.ServiceStatusDialog;
import app.storelocator.network.RequestHelper;
import data.model.SearchData;
import callbacks.Marker2;

import com.nornenix.analytics.data.PageDataLayer;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.login.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.transaction.response.LogOutResponse;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.ui.fragment.CommonWebFragment;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.PushNotificationHelper;
import com.calberel.android.framework.font.FontEditText;
import com.calberel.android.framework.font.FontTextView;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.HashMap;

/**
 * Receives clicks from every view wired in setupDialog, and EventBus events only while started.
 */
public class LoginFragment extends ProgressBottomSheet implements Marker2, View.OnClickListener {

    public static final int NO_ID = 0;
    public final String TAG = LoginFragment.class.getSimpleName();

    /**
     * The two dialogs and the loading view are closed together by dismissDialogs; isDialogShowing
     * also stops the login path from showing progress a second time.
     */
    public BottomSheetDialog loadingDialog;
    public BottomSheetDialog errorDialog;
    public ConstraintLayout loadingView;
    public ConstraintLayout errorViewsContainer;
    public BottomSheetBehavior bottomSheetBehavior;
    public boolean isDialogShowing;

    public LinearLayout topView;
    public LinearLayout footerLayout2;
    public TextView descriptionText;
    public LinearLayout snoozeLayout;

    /**
     * userTypeKey names the cookie whose value "R" (any case) makes a login clear the login
     * cookies first; cookieExpiryKey is matched as a substring anywhere in the domain's whole
     * cookie string.
     */
    public final String userTypeKey = "UserType";
    public final String cookieExpiryKey = "gltexp_3_";

    public NestedScrollView scrollView;
    public EditText forgotPasswordEmailField;
    public TextView forgotPasswordEmailError;
    /**
     * Launch flags read from the fragment arguments in setupDialog; each stays false when its key
     * is absent or there are no arguments, and handleLoginAction and onLoginSuccess choose their
     * route from them.
     */
    public boolean hasCheckoutFlow;
    public boolean hasAccountRedirect;
    public boolean showLoginViewOnShop;
    public boolean hasBasketRedirect;
    public boolean hasCloseAction;
    public boolean isFromBasket;
    public boolean isFromNativeBasket;
    public boolean hasMyAccountFlag;
    public boolean hasTelreZa;
    public boolean hasGuestFlag;
    public boolean hasTicketFlag;
    public boolean hasRegisterFlag;
    public boolean hasCustomUrl;
    /**
     * Registration URL opened by the continue path when hasRegisterFlag is set; "" when the
     * argument is missing.
     */
    public String customUrlParam;
    /**
     * Holds the URL passed as COOKIE_DOMAIN; it is opened as a web screen or Chrome tab or posted
     * with events, and onLoginSuccess may replace it with a configured URL.
     */
    public String cookieDomain;
    public boolean isExistingUser;
    public boolean isFromHomeScreen;
    public boolean hasOrderFlag;
    public boolean isFromCheckout;
    public boolean hasBackToBasket;
    public RelativeLayout captchaRootView;
    public CommonWebFragment webFragment;
    /**
     * When true, a login request returns at once without showing progress or sending anything.
     */
    public boolean isUrlLoading;
    public boolean hasCardRedirect;
    public boolean hasRegistrationRedirect;
    /**
     * Read only when the clear-copy-checkout argument is set; posted by the checkout_as_guest
     * action.
     */
    public String checkoutUrl;
    /**
     * Sent as the captcha token on the next login when it holds text, then reset to "" after that
     * request.
     */
    public String promoCode;
    public boolean showHeader;
    /**
     * These start as "", but setupDialog can set the product id and name to null when their
     * arguments are missing, which the TextUtils.isEmpty checks allow for.
     */
    public String headerTextValue = "";
    public String productIdValue = "";
    public String productNameValue = "";
    /**
     * Created once in setupDialog and reused for every forgot-password request.
     */
    public ResetCallback forgotPasswordCallback;
    public TextView checkoutAsGuestText;
    public TextView continueAsGuestText;
    public FontEditText emailField;
    public FontEditText passwordField;
    public TextView emailErrorText;
    public TextView passwordErrorText;
    public View loginView;
    public TextView registerText;
    public BottomNavigationView bottomNavigationView;
    public TextView loginButton;
    /**
     * continueShoppingFlag is passed as both flags of openLandingShop; the other three pick
     * continue routes.
     */
    public boolean continueShoppingFlag = false;
    public boolean showContinueShopping = false;
    public boolean redirectToCart = false;
    public boolean isFromShop = false;
    public boolean returnLoginResult = false;
    /**
     * Last value given to onLoginSuccess; the continue path posts it as "true" or "false" when
     * returnLoginResult is set.
     */
    public boolean loggedInFlag;
    /**
     * onEvent(String) shows maskView over the form when the event equals maskTagValue, which
     * setupDialog sets to "mask" at its end.
     */
    public View maskView;
    public String maskTagValue = "";
    public RelativeLayout loginLayout;
    public RelativeLayout loggedInLayout;
    public ConstraintLayout forgetPasswordLayout;
    public ConstraintLayout forgetPasswordThankYouLayout;
    public ConstraintLayout verificationCodeLayout;
    public AppCompatImageView showPasswordIcon;
    public ConstraintLayout progressBarContainer;
    public ConstraintLayout errorView;
    /**
     * Registered in setupDialog and unregistered in onDestroyView.
     */
    public ScrollReceiver bottomNavHelper;

    /**
     * Compared ignoring case, so "MASK" also shows the mask; INVISIBLE keeps the scroll view's
     * space in the layout while the mask covers it, and any other string restores the form.
     */
    public void onEvent(String dummyEvent) {
        if (dummyEvent.equalsIgnoreCase(this.maskTagValue)) {
            this.maskView.setVisibility(View.VISIBLE);
            this.scrollView.setVisibility(View.INVISIBLE);
        } else {
            this.maskView.setVisibility(View.GONE);
            this.scrollView.setVisibility(View.VISIBLE);
        }


    }

    /**
     * EventBus delivers a LogOutResponse here; success clears the cached home offers and customer
     * info, marks the cache as cleared, clears session data and finishes the activity.
     */
    public void onEvent(LogOutResponse logOutResponse) {
        // Progress is hidden first, on both branches, so it never outlives the response.
        hideProgress();
        if (logOutResponse != null && logOutResponse.isSuccess()) {
            //set the app home offers cache to null.
            Context context = getContext();
            AppHomeServiceHelper.saveOfferList(context, null);
            AppHomeServiceHelper.saveCustomerInfo(context, null);
            AppPreferences.putBooleanValue(context, "isAppHomeServiceCacheIntervalCleared", true);

            String a_ = getString(R.string.omnitureCardDeletedSuccessfully);
            com.android.volley.toolbox.LogAndTrack.trackPage(a_, null, null, null);
            OfferBusinessManager.clearSessionData();
            getActivity().finish();
        } else {
            // Shows the response's service status in a dialog and tracks an error confirmation
            // page; the activity stays open.
            ServiceStatusDialog.show(getActivity(), logOutResponse.getServiceStatus());

            String errorConfimation = getString(R.string.omnitureErrorConfirmation);
            com.android.volley.toolbox.LogAndTrack.trackPage(errorConfimation, null, null, null);
        }
    }

    /**
     * Clears the tracker's current page id and sets the login option to "N" before sending the
     * sign-in page view, so that view carries neither the previous page nor a logged-in option.
     */
    public final void trackSignInPage() {
        AnalyticsTracker.getInstance();
        AnalyticsTracker.currentPageId = "";
        PageDataLayer page1 = new PageDataLayer();
        page1.setPage_id(getString(com.calberel.mobile.android.bootscommon.R.string.omnitureSignInTitle));
        com.adobe.marketing.mobile.internal.util.CustomTabsAndDates.loginOption = "N";
        AnalyticsTracker.trackPageView(this.getContext(), page1, null, new SearchData[]{null});

    }

    /**
     * Builds a feedback controller bound to the given root view and this fragment's child fragment
     * manager, then reports fragmentTag as the current page; it is called whenever a panel becomes
     * visible, with "Login", "ForgotPassword" or "LoginContinue".
     */
    public final void showFragment(ViewGroup parentView, String fragmentTag) {
        GetFeedbackController.Builder newBuilder = GetFeedbackController.builderFor(getActivity());
        newBuilder.pageName = fragmentTag;
        newBuilder.rootView = parentView;
        newBuilder.fragmentManager = getChildFragmentManager();

        GetFeedbackController controller = newBuilder.build();
        controller.handlePageChange(fragmentTag);
    }

    @Override
    public final void onDestroy() {

        // Clears the static host references set in setupDialog, so those classes no longer reach
        // this fragment once it is destroyed.
        super.onDestroy();
        ResendOtpFragment.loginFragment = null;
        MfaOtpFragment.host = null;
        MfaEnrolmentFragment.host = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregisters the same receiver that setupDialog registered through
        // ActivityLifecycleTracker.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(bottomNavHelper);
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any dismissal of the sheet ends the host activity; the checks skip finish() when there
        // is no activity or it is already finishing or destroyed.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            getActivity().finish();
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        hideProgress();
        // finish() does not end this method, so the resets below still run on the way out.
        if (LoginManager.hasActiveSession() && loginLayout.getVisibility() == View.VISIBLE) {
            getActivity().finish();
        }

        // Reports the login page to the feedback controller each time the form is visible on
        // resume.
        if (loginLayout.getVisibility() == View.VISIBLE) {
            showFragment(loginLayout, "Login");
        }
        // Every error message and error background is cleared on resume, so the user returns to a
        // sheet with no stale validation state.
        emailErrorText.setVisibility(View.GONE);
        emailErrorText.setText("");
        emailField.setBackgroundResource(R.drawable.checkout_login_input_background);
        passwordErrorText.setVisibility(View.GONE);
        passwordErrorText.setText("");
        passwordField.setBackgroundResource(R.drawable.checkout_login_input_background);
        forgotPasswordEmailError.setText("");
        forgotPasswordEmailError.setVisibility(View.GONE);
        forgotPasswordEmailField.setBackgroundResource(R.drawable.checkout_login_input_background);
        errorView.setVisibility(View.GONE);

    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so the onEvent methods receive nothing while
        // the fragment is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(final View v) {
        // Each branch matches one view id and the first match wins.
        if (v.getId() == R.id.uiIvShowPassword) {
            int selection = passwordField.getInputType();
            // The current typeface is saved before the input type changes and restored after it,
            // because setInputType can replace the typeface.
            Typeface fontType = passwordField.getTypeface();
            passwordField.setTag(fontType);
            // Only the exact text-plus-password type counts as hidden and becomes visible with the
            // hide icon; any other type, such as the visible-password one, goes back to hidden
            // with the show icon.
            if (selection == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                AppCompatImageView showPassword = (AppCompatImageView) v;
                showPassword.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_hide_password));
            } else {
                passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                AppCompatImageView showPassword = (AppCompatImageView) v;
                showPassword.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_show_password));
            }
            passwordField.setTypeface(fontType);
            // Keeps the cursor at the end of the text after the type change.
            passwordField.setSelection(passwordField.length());
        } else if (v.getId() == R.id.login) {
            // Hides the error container before validating, so an earlier failure message does not
            // stay on screen.
            errorViewsContainer.setVisibility(View.GONE);
            // Product tracking runs only in the TelreZa flow when both product id and name are
            // present, and it fires on every tap, before validation.
            if (hasTelreZa && !TextUtils.isEmpty(productIdValue) && !TextUtils.isEmpty(productNameValue)) {
                com.android.volley.toolbox.LogAndTrack.trackProductAction(getActivity(),"storeapp.logincta", productIdValue, productNameValue);
                trackEvent("storeapp.logincta".replace(".", "_"), productIdValue, productNameValue);
            }
            // Email and password are checked independently, so one tap can show both errors.
            // Example: empty email with password "abc" gives isEmailValid false and
            // isPasswordValid true, so no login is sent.
            boolean isEmailValid = false;
            if (emailField.getText().toString().isEmpty()) {
                emailErrorText.setVisibility(View.VISIBLE);
                emailErrorText.requestFocus();
                emailErrorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                emailErrorText.setText(getActivity().getString(R.string.login_validation_email));
                emailField.setBackgroundResource(R.drawable.checkout_login_error_input_background);
            } else if (NetworkHelper.isValidEmail(emailField.getText().toString())) {
                emailErrorText.setVisibility(View.GONE);
                emailField.setBackgroundResource(R.drawable.checkout_login_input_background);
                isEmailValid = true;
            } else {
                emailErrorText.setVisibility(View.VISIBLE);
                emailErrorText.requestFocus();
                emailErrorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                emailErrorText.setText(getActivity().getString(R.string.login_enter_valid_email));
                emailField.setBackgroundResource(R.drawable.checkout_login_error_input_background);
            }
            boolean isPasswordValid = false;

            // The password is only checked for being empty; no format rule applies.
            if (passwordField.getText().toString().isEmpty()) {
                passwordErrorText.setVisibility(View.VISIBLE);
                passwordErrorText.setText(getActivity().getString(R.string.login_validation_password));
                passwordErrorText.requestFocus();
                passwordErrorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                passwordField.setBackgroundResource(R.drawable.checkout_login_error_input_background);
            } else {
                passwordErrorText.setVisibility(View.GONE);
                passwordField.setBackgroundResource(R.drawable.checkout_login_input_background);
                isPasswordValid = true;
            }
            Boolean isLoginValid = isEmailValid && isPasswordValid;
            if (isLoginValid) {
                // Records the checkout origin in preferences before the request is made.
                if (isFromCheckout) {
                    AppPreferences.putBooleanValue(getActivity(), "LOGIN_IS_FROM_CHECKOUT_FLOW_KEY_VALUE", true);
                }
                DeviceUtils.hideKeyboardDelayed(v);
                // A holding page configured for "LOGIN" replaces the login request;
                // findHoldingPageIndex returns -1 when there is none, and then the real login
                // runs.
                String responses = AppPreferences.getStringOrNull(getContext(), "HOLDING_PAGE_RESPONCES");
                int holdingId = HoldingPageUtils.findHoldingPageIndex("LOGIN", responses);
                if (holdingId != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("HEADER_TEXT", getString(R.string.hamburger_login));
                    LaunchIntentManager.startHoldingPage(holdingId, getContext(), intent);
                } else {
                    handleLoginAction(getContext(), "login");
                }
            }
        } else if (v.getId() == R.id.layout_login_snooze) {
            // Stores the snooze time in milliseconds since the epoch, then hides the keyboard and
            // the sheet.
            long currentTime = new Date().getTime();
            AppPreferences.putLongValue(getContext(), "LOGIN_HOME_SNOOZE_TIME", currentTime);
            DeviceUtils.hideKeyboard(emailField, getActivity());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        } else if (v.getId() == R.id.image_back_icon || v.getId() == R.id.layout_close_add_card || v.getId() == R.id.online_layout_close
                || v.getId() == R.id.update_card_layout_close || v.getId() == R.id.image_back_icon) {
            // With a close action, home is launched and the activity finished before the sheet is
            // hidden.
            if (hasCloseAction) {
                returnToHome(getContext());
            }
            hideSheet();
        } else if (v.getId() == R.id.logged_in_close) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (v.getId() == R.id.layout_close_forgetpassword) {
            // Same steps as showLoginForm: nested scrolling, turned off while the forgot-password
            // panel is open, is turned back on.
            DeviceUtils.hideKeyboard(emailField, getActivity());
            forgetPasswordLayout.setVisibility(View.GONE);
            scrollView.setNestedScrollingEnabled(true);
            verificationCodeLayout.setVisibility(View.GONE);
            forgetPasswordThankYouLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            trackSignInPage();
            showFragment(loginLayout, "Login");
        } else if (v.getId() == R.id.close_thank_you) {
            showLoginForm();
        } else if (v.getId() == R.id.back_to_login_new) {
            // In the order flow this button returns to the basket by ending the activity;
            // otherwise it goes back to the login form.
            if (hasOrderFlag) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().finish();
            } else {
                showLoginForm();
            }
        } else if (v.getId() == R.id.register) {
            // Registration is gated by the holding page entry for "SHOP", while login looks up
            // "LOGIN".
            String responses = AppPreferences.getStringOrNull(getContext(), "HOLDING_PAGE_RESPONCES");
            int holdingId = HoldingPageUtils.findHoldingPageIndex("SHOP", responses);
            if (holdingId != -1) {
                Intent intent = new Intent();
                intent.putExtra("HEADER_TEXT", getString(R.string.hamburger_register));
                LaunchIntentManager.startHoldingPage(holdingId, getContext(), intent);
            } else {
                handleLoginAction(getContext(), "register");
            }
        } else if (v.getId() == R.id.login_continue) {
            handleLoginAction(getContext(), "continue");
        } else if (v.getId() == R.id.txt_continue_shopping) {
            handleLoginAction(getContext(), "continue_shopping");
        } else if (v.getId() == R.id.login_add_your_card) {
            // Opens the add-card screen directly with these arguments, without the network check
            // in handleLoginAction.
            OfferUtils.openAddTelreZa(getContext(), 20, false, false, "");
        } else if (v.getId() == R.id.add_card_online) {
            handleLoginAction(getContext(), "add_card_online");
        } else if (v.getId() == R.id.remove_app_card) {
            // Navigates to the advantage card route with a "from" extra, then finishes this
            // activity.
            Intent intent = new Intent();
            intent.putExtra("from", "remove_app_card");
            LaunchIntentManager.navigateToRoute(getContext(), getContext().getString(R.string.route_advantage_card), intent);
            getActivity().finish();
        } else if (v.getId() == R.id.remove_online_card) {
            handleLoginAction(getContext(), "remove_online_card");
        } else if (v.getId() == R.id.forgot_password_checkout_flow) {
            // Sends the password reset page view, then swaps the login panel for a cleared
            // forgot-password panel with nested scrolling off.
            PageDataLayer pageTrack1 = new PageDataLayer();
            pageTrack1.setPage_id(getString(com.calberel.mobile.android.bootscommon.R.string.omniturePasswordReset));
            AnalyticsTracker.trackPageView(this.getContext(), pageTrack1, null, new SearchData[]{null});
            DeviceUtils.hideKeyboard(emailField, getActivity());
            verificationCodeLayout.setVisibility(View.GONE);
            forgetPasswordThankYouLayout.setVisibility(View.GONE);
            forgetPasswordLayout.setVisibility(View.VISIBLE);
            forgotPasswordEmailField.setText("");
            errorView.setVisibility(View.GONE);
            forgotPasswordEmailError.setText("");
            scrollView.setNestedScrollingEnabled(false);
            loginLayout.setVisibility(View.GONE);
            showFragment(forgetPasswordLayout, "ForgotPassword");
        } else if (v.getId() == R.id.txt_continue_as_guest) {
            handleLoginAction(getContext(), "continue_as_guest");
        } else if (v.getId() == R.id.checkout_as_guest) {
            // Starts the guest checkout activity by its class name, bypassing handleLoginAction
            // and its network check.
            Context activity = getActivity();
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(activity, "com.nornenix.flagship.android.application.ui.nativecheckout.activity.GuestCheckoutLandingActivity"));
            activity.startActivity(intent);
        } else if (v.getId() == R.id.submit_forgetpassword) {
            // The forgot-password email must be non-empty and pass NetworkHelper.isValidEmail;
            // only then is the reset request sent.
            if (forgotPasswordEmailField.getText().toString().isEmpty()) {
                forgotPasswordEmailError.setVisibility(View.VISIBLE);
                forgotPasswordEmailError.setText(getActivity().getString(R.string.login_validation_email));
                forgotPasswordEmailField.setBackgroundResource(R.drawable.checkout_login_error_input_background);
            } else if (!NetworkHelper.isValidEmail(forgotPasswordEmailField.getText().toString())) {
                forgotPasswordEmailError.setVisibility(View.VISIBLE);
                forgotPasswordEmailError.setText(getActivity().getString(R.string.login_enter_valid_email));
                forgotPasswordEmailField.setBackgroundResource(R.drawable.checkout_login_error_input_background);

            } else {
                forgotPasswordEmailError.setVisibility(View.GONE);
                forgotPasswordEmailField.setBackgroundResource(R.drawable.checkout_login_input_background);
                handleLoginAction(getContext(), "submit_forget_password");
            }
        } else if (v.getId() == R.id.back_to_login_new) {
            handleLoginAction(getContext(), "submit_forget_password");
        }
    }

    /**
     * Hides the keyboard, then moves the sheet to the hidden state; a BottomSheetDialog cancels
     * itself when hidden, which runs onCancel and onDismiss here.
     */
    public final void hideSheet() {
        DeviceUtils.hideKeyboard(emailField, getActivity());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Each dialog is dismissed only if it exists and is showing, and the loading view is hidden
     * only if bound, so this can run before any of them is created.
     */
    public final void dismissDialogs() {
        isDialogShowing = false;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (this.errorDialog != null && this.errorDialog.isShowing()) {
            this.errorDialog.dismiss();
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns from any forgot-password panel to the login form: hides the other panels, turns
     * nested scrolling back on, and tracks the sign-in page view.
     */
    public final void showLoginForm() {
        DeviceUtils.hideKeyboard(emailField, getActivity());
        forgetPasswordLayout.setVisibility(View.GONE);
        scrollView.setNestedScrollingEnabled(true);
        verificationCodeLayout.setVisibility(View.GONE);
        forgetPasswordThankYouLayout.setVisibility(View.GONE);
        loginLayout.setVisibility(View.VISIBLE);
        trackSignInPage();
        showFragment(loginLayout, "Login");

    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        // Only a cancel while the login form is visible is tracked; cancels from other panels send
        // nothing.
        super.onCancel(dialog);
        //adobe tags for login toaster dismiss
        if (loginLayout.getVisibility() == View.VISIBLE) {
            String dismisstag = getString(R.string.adobeTagsForDismissLoginToaster);
            com.android.volley.toolbox.LogAndTrack.trackPage(dismisstag, null, null, null);
        }

    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        // The dialog shows a freshly inflated login_page, and every lookup below depends on the
        // ids in that layout.
        View contentView = View.inflate(getContext(), R.layout.login_page, null);
        loginView = contentView;
        dialog.setContentView(loginView);

        loginButton = (TextView) loginView.findViewById(R.id.login);
        registerText = (TextView) loginView.findViewById(R.id.register);
        LinearLayout layout2 = (LinearLayout) loginView.findViewById(R.id.view_middle);

        descriptionText = (TextView) loginView.findViewById(R.id.id_desc_text);
        footerLayout2 = (LinearLayout) loginView.findViewById(R.id.view_footer);
        snoozeLayout = (LinearLayout) loginView.findViewById(R.id.layout_login_snooze);
        loginLayout = (RelativeLayout) loginView.findViewById(R.id.login_layout);
        loggedInLayout = (RelativeLayout) loginView.findViewById(R.id.logged_in_state);
        forgetPasswordLayout = (ConstraintLayout) loginView.findViewById(R.id.forget_password_layout);
        forgetPasswordThankYouLayout = (ConstraintLayout) loginView.findViewById(R.id.forget_password_thank_you_layout);
        verificationCodeLayout = (ConstraintLayout) loginView.findViewById(R.id.view_validate_verification_code);
        forgotPasswordEmailField = (EditText) loginView.findViewById(R.id.email_id);
        forgotPasswordEmailError = (TextView) loginView.findViewById(R.id.textview_checkout_email_error_message);
        scrollView = (NestedScrollView) loginView.findViewById(R.id.scrollview);
        topView = (LinearLayout) loginView.findViewById(R.id.view_top);
        captchaRootView = (RelativeLayout) loginView.findViewById(R.id.captcha_view_root);
        continueAsGuestText = loginView.findViewById(R.id.txt_continue_as_guest);
        checkoutAsGuestText = loginView.findViewById(R.id.checkout_as_guest);
        TextView txtContinueShopping = loginView.findViewById(R.id.txt_continue_shopping);
        emailField = loginView.findViewById(R.id.txt_email_checkout_flow);
        passwordField = loginView.findViewById(R.id.txt_password_checkout_flow);
        emailErrorText = loginView.findViewById(R.id.textview_email_error_message);
        passwordErrorText = loginView.findViewById(R.id.textview_password_error_message);
        errorViewsContainer = loginView.findViewById(R.id.uiErrorViewsContainer);
        progressBarContainer = loginView.findViewById(R.id.progressBarContainer);
        showPasswordIcon = loginView.findViewById(R.id.uiIvShowPassword);
        errorView = loginView.findViewById(R.id.layout_error_view);
        checkoutAsGuestText.setOnClickListener(this);
        loginView.findViewById(R.id.forgot_password_checkout_flow).setOnClickListener(this);
        showPasswordIcon.setVisibility(View.GONE);
        showPasswordIcon.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        txtContinueShopping.setOnClickListener(this);
        continueAsGuestText.setOnClickListener(this);
        // Hands the progress container to the inherited progressOverlay field.
        progressOverlay = progressBarContainer;
        // Each field gets a focus listener and a text watcher built with this fragment, so they
        // can reach its views.
        emailField.setOnFocusChangeListener(new EmailFocusListener(this));
        passwordField.setOnFocusChangeListener(new FocusDispatcher(this, 0));
        forgotPasswordEmailField.setOnFocusChangeListener(new ErrorFocusListener(this));
        emailField.addTextChangedListener(new EmailTextWatcher(this));
        passwordField.addTextChangedListener(new PasswordTextWatcher(this));
        forgotPasswordEmailField.addTextChangedListener(new ErrorClearingWatcher(this));
        // One callback instance serves every forgot-password request made later.
        forgotPasswordCallback = new ResetCallback(this);
        Spinner authenticationSpinner = loginView.findViewById(R.id.spr_gigya_select_authentication);

        // topLayout and contentLayout are inherited fields; contentLayout is bound to the same
        // view id as verificationCodeLayout, so both names refer to one view.
        topLayout = (RelativeLayout) loginView.findViewById(R.id.view_register_and_receive_verification_code);
        contentLayout = (ConstraintLayout) loginView.findViewById(R.id.view_validate_verification_code);
        LinearLayout layoutGetPhoneNumber = (LinearLayout) loginView.findViewById(R.id.ll_get_phone_number_view);
        // The span runs from the first "RESEND" in the message to its end; the resource text must
        // contain "RESEND", because indexOf returns -1 otherwise and setSpan rejects a negative
        // start.
        SpannableString spannableString = new SpannableString(getString(R.string.gigya_otp_resnd_message));
        spannableString.setSpan(new LinkSpan(this), spannableString.toString().indexOf("RESEND"), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Static back-references let the OTP and MFA fragments reach this fragment; onDestroy sets
        // them back to null.
        ResendOtpFragment.loginFragment = this;
        MfaOtpFragment.host = this;
        MfaEnrolmentFragment.host = this;


        // Without arguments every flag keeps its default, and headerTextValue stays "".
        Bundle loginBundle = getArguments();
        if (loginBundle != null) {
            loginBundle.getBoolean(LoginManager.loginWindowFullSizeKey, true);
            // showHeader decides below whether the snooze row is shown.
            showHeader = loginBundle.getBoolean(LoginManager.loginSnoozeVisibilityKey, false);
            if (loginBundle.containsKey("HEADER_TEXT")) {
                headerTextValue = loginBundle.getString("HEADER_TEXT");
            }
            if (loginBundle.containsKey("COOKIE_DOMAIN")) {
                cookieDomain = loginBundle.getString("COOKIE_DOMAIN");
            }
            showContinueShopping = loginBundle.getBoolean(LoginManager.loginContinueShoppingVisibilityKey, false);
            if (showContinueShopping) {
                txtContinueShopping.setVisibility(View.VISIBLE);
            }
            redirectToCart = loginBundle.getBoolean(LoginManager.loginFromCartFlowKey, false);
            isFromShop = loginBundle.getBoolean(LoginManager.loginFromShopWebActivityFlowKey, false);
            hasCheckoutFlow = loginBundle.getBoolean(LoginManager.loginFromCheckoutFlowKey, false);
            hasAccountRedirect = loginBundle.getBoolean(LoginManager.loginFromMyAccountUrlKey, false);
            showLoginViewOnShop = loginBundle.getBoolean(LoginManager.ARG_SHOW_LOGIN_VIEW_ON_SHOP, false);
            continueShoppingFlag = loginBundle.getBoolean(LoginManager.ARG_CONTINUE_SHOPPING_FLAG, false);
            hasCardRedirect = loginBundle.getBoolean(LoginManager.ARG_CARD_REDIRECT, false);
            hasRegistrationRedirect = loginBundle.getBoolean(LoginManager.ARG_REGISTRATION_REDIRECT, false);
            returnLoginResult = loginBundle.getBoolean(LoginManager.loginFromAdaptiveCallbackKey, false);
            hasCloseAction = loginBundle.getBoolean(LoginManager.ARG_CLOSE_ACTION, false);
            hasMyAccountFlag = loginBundle.getBoolean(LoginManager.ARG_MY_ACCOUNT, false);
            hasTelreZa = loginBundle.getBoolean(LoginManager.loginFromPdpFavouriteKey, false);
            isExistingUser = loginBundle.getBoolean(LoginManager.ARG_EXISTING_USER, false);
            hasRegisterFlag = loginBundle.getBoolean(LoginManager.loginFromSignUpKey, false);
            isFromHomeScreen = loginBundle.getBoolean(LoginManager.isFromHomeIconLoginFlowKey, false);
            customUrlParam = loginBundle.getString(LoginManager.ARG_CUSTOM_URL_PARAM, "");
            // Bundle.getString returns null for a missing key here, so both product values may be
            // null.
            productIdValue = loginBundle.getString(LoginManager.loginFromPdpProductIdKey);
            productNameValue = loginBundle.getString(LoginManager.ARG_PRODUCT_NAME);
            hasGuestFlag = loginBundle.getBoolean(LoginManager.loginContinueAsGuestKey, false);
            hasTicketFlag = loginBundle.getBoolean(LoginManager.ARG_TICKET_FLAG, false);
            hasOrderFlag = loginBundle.getBoolean(LoginManager.ARG_ORDER_FLAG, false);
            isFromCheckout = loginBundle.getBoolean(LoginManager.loginIsFromCheckoutFlowKey, false);
            hasBackToBasket = loginBundle.getBoolean(LoginManager.ARG_BACK_TO_BASKET, false);
            hasBasketRedirect = loginBundle.getBoolean(LoginManager.ARG_BASKET_REDIRECT, false);
            isFromBasket = loginBundle.getBoolean(LoginManager.loginIsFromNativeEmptyBasketKey, false);
            isFromNativeBasket = loginBundle.getBoolean("IS_FROM_NATIVE_BASKET", false);

            if (hasGuestFlag) {
                continueAsGuestText.setVisibility(View.VISIBLE);
            }

            // The order flow hides the top view; from checkout it offers guest checkout and hides
            // register, otherwise it shows register and hides guest checkout, and only the
            // checkout case sends the sign-in page view.
            if (hasOrderFlag) {
                if (isFromCheckout) {
                    checkoutAsGuestText.setVisibility(View.VISIBLE);
                    loginButton.setVisibility(View.VISIBLE);
                    registerText.setVisibility(View.GONE);
                    trackSignInPage();
                } else {
                    checkoutAsGuestText.setVisibility(View.GONE);
                    loginButton.setVisibility(View.VISIBLE);
                    registerText.setVisibility(View.VISIBLE);
                }
                topView.setVisibility(View.GONE);
            }

            // A custom URL shows the continue-as-guest row and makes that action open cookieDomain
            // in a Chrome tab.
            if (loginBundle.getBoolean(LoginManager.ARG_CUSTOM_URL, false)) {
                continueAsGuestText.setVisibility(View.VISIBLE);

                hasCustomUrl = true;
            }
            // Clear-copy checkout also shows the guest row and keeps the checkout URL for the
            // checkout_as_guest action.
            boolean showClearCopyCheckout = loginBundle.getBoolean(LoginManager.ARG_CLEAR_COPY_CHECKOUT, false);
            if (showClearCopyCheckout) {
                continueAsGuestText.setVisibility(View.VISIBLE);
                checkoutUrl = loginBundle.getString(LoginManager.loginCheckoutUrlKey);
            }
        }
        if (showHeader) {
            snoozeLayout.setVisibility(View.VISIBLE);
        }

        // In the order flow the back button reads as a return to the basket, and the click handler
        // finishes the activity instead of showing the login form.
        FontTextView backToLogin = loginView.findViewById(R.id.back_to_login_new);
        if (hasOrderFlag)
            backToLogin.setText("RETURN TO BASKET");
        else backToLogin.setText("Back to log in");
        loginButton.setOnClickListener(this);
        registerText.setOnClickListener(this);
        loginView.findViewById(R.id.image_back_icon).setOnClickListener(this);
        loginView.findViewById(R.id.login_continue).setOnClickListener(this);
        loginView.findViewById(R.id.layout_close_forgetpassword).setOnClickListener(this);
        loginView.findViewById(R.id.submit_forgetpassword).setOnClickListener(this);
        backToLogin.setOnClickListener(this);
        loginView.findViewById(R.id.close_thank_you).setOnClickListener(this);
        snoozeLayout.setOnClickListener(this);
        // Read after setContentView, once the dialog has placed loginView in its sheet container;
        // that parent's layout params are cast to CoordinatorLayout.LayoutParams below.
        View parent = (View) loginView.getParent();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        // Padding is derived from the description's margins. Example: left margin 16 px and top
        // margin 10 px give padding 23 px left and 45 px top, and the top margin itself also grows
        // to 45.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) descriptionText.getLayoutParams();
        int leftMargin = params.leftMargin;
        leftMargin += 7;
        int rightMargin = params.rightMargin;
        rightMargin += 7;
        // Footer top padding is 4% of the screen height: a 2000 px tall screen gives (int) 80.0 =
        // 80 px.
        double imageMarginPixel = height * 0.04;
        footerLayout2.setPadding(0, (int) imageMarginPixel, 0, 0);
        params.topMargin += 35;
        int topMargin = params.topMargin;
        descriptionText.setPadding(leftMargin, topMargin, rightMargin, 0);
        descriptionText.setLayoutParams(params);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loginLayout.getLayoutParams();
        RelativeLayout.LayoutParams loggedInLayoutParams = (RelativeLayout.LayoutParams) loggedInLayout.getLayoutParams();
        // Each panel is set to the full screen height, so whichever one is visible fills the
        // sheet.
        loggedInLayoutParams.height = (int) height;
        loggedInLayout.setLayoutParams(loggedInLayoutParams);
        RelativeLayout.LayoutParams forgetPasswordParams = (RelativeLayout.LayoutParams) forgetPasswordLayout.getLayoutParams();
        forgetPasswordParams.height = (int) height;
        forgetPasswordLayout.setLayoutParams(forgetPasswordParams);
        RelativeLayout.LayoutParams resetTopViewLayoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        resetTopViewLayoutParams.height = (int) height;
        topLayout.setLayoutParams(resetTopViewLayoutParams);
        RelativeLayout.LayoutParams resetGetPhoneLayoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        resetGetPhoneLayoutParams.height = (int) height;
        contentLayout.setLayoutParams(resetGetPhoneLayoutParams);
        RelativeLayout.LayoutParams changePasswordParams = (RelativeLayout.LayoutParams) forgetPasswordThankYouLayout.getLayoutParams();
        changePasswordParams.height = (int) height;
        forgetPasswordThankYouLayout.setLayoutParams(changePasswordParams);
        CoordinatorLayout.LayoutParams layoutParams1 = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams1.getBehavior();
        // The handlers that call setState on bottomSheetBehavior have no null check, so they rely
        // on this branch having run; peek height equal to the screen height, expanded state and
        // dragging off keep the sheet open at full size.
        if (behavior instanceof BottomSheetBehavior) {
            bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setPeekHeight(height);
            bottomSheetBehavior.setSkipCollapsed(false);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.setDraggable(false);
        }
        // The bottom navigation is set up here and its receiver registered; onDestroyView
        // unregisters that receiver.
        bottomNavigationView = loginView.findViewById(com.calberel.mobile.android.bootscommon.R.id.navigation);
        bottomNavHelper = new ScrollReceiver(bottomNavigationView);
        ActivityLifecycleTracker.setupBottomNavigation(getActivity(), bottomNavigationView);
        ActivityLifecycleTracker.registerNavigationReceiver(bottomNavigationView, getActivity(), bottomNavHelper);
        // The listener returns false for every item.
        bottomNavigationView.setOnNavigationItemSelectedListener(new NavigationItemListener());
        // Consumes only the BACK key's ACTION_DOWN; the matching ACTION_UP and all other keys
        // return false and are left to the dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // With a close action, home is launched and the activity finished first, yet
                    // the panel switch below still runs.
                    if (hasCloseAction)
                        returnToHome(getContext());
                    // From either forgot-password panel, back returns to the login form without a
                    // page view; from any other panel it tracks a dismiss and finishes the
                    // activity.
                    if (forgetPasswordLayout.getVisibility() == View.VISIBLE) {
                        verificationCodeLayout.setVisibility(View.GONE);
                        forgetPasswordLayout.setVisibility(View.GONE);
                        scrollView.setNestedScrollingEnabled(true);
                        loginLayout.setVisibility(View.VISIBLE);
                    } else if (forgetPasswordThankYouLayout.getVisibility() == View.VISIBLE) {
                        verificationCodeLayout.setVisibility(View.GONE);
                        forgetPasswordThankYouLayout.setVisibility(View.GONE);
                        forgetPasswordLayout.setVisibility(View.GONE);
                        scrollView.setNestedScrollingEnabled(true);
                        loginLayout.setVisibility(View.VISIBLE);
                    } else {
                        //adobe tags for login toaster dismiss
                        String dismisstag = getString(R.string.adobeTagsForDismissLoginToaster);
                        com.android.volley.toolbox.LogAndTrack.trackPage(dismisstag, null, null, null);
                        getActivity().finish();
                    }

                    return true;
                }
                return false;
            }
        });

        // Kind 0: a touch on the scroll view hides the keyboard and still reaches the view.
        scrollView.setOnTouchListener(new TouchHandler(0));

        // The web fragment is configured before initialize, and the job that uses it is posted to
        // this thread's looper, so it runs after setupDialog returns.
        webFragment = new CommonWebFragment();
        new Handler().post(new androidx.profileinstaller.DeferredResultJob(R.id.captcha_view, this, 1, webFragment));
        webFragment.setBooleanProperty("showSpinner", false);
        webFragment.setBooleanProperty("showDialog", false);
        webFragment.initialize();
        webFragment.pageFinishedListener = new CommonWebFragment.PageFinishedListener() {
            @Override
            public void onPageFinished() {
                // When the page finishes, the CommonWebFragment back stack entry and every entry
                // above it are popped at once; an error, such as getActivity() being null, is
                // logged instead of thrown.
                try {
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    fm.popBackStackImmediate(CommonWebFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } catch (Exception e) {
                    com.android.volley.toolbox.LogAndTrack.logError(e, LoginFragment.class.getSimpleName());
                }

            }
        };

        // The mask sits inside the login panel and starts INVISIBLE; from here on onEvent matches
        // "mask".
        maskView = loginLayout.findViewById(R.id.mask_login_view);
        maskView.setVisibility(View.INVISIBLE);
        maskTagValue = "mask";
    }

    /**
     * Logs a Firebase event whose bundle is built from the third argument, a "userstate"/"guest"
     * pair and a "productid"/productId pair. Callers pass the product name third and the event
     * name with dots replaced, so "storeapp.logincta" is logged as "storeapp_logincta".
     */
    public final void trackEvent(String dummyEvent, String productId, String hasTelreZa) {
        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(getActivity(), dummyEvent,
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildPageBundle(hasTelreZa, "userstate", "guest", "productid", productId));
    }

    /**
     * Dispatches on the action name, ignoring case, and an unknown name does nothing. With no
     * network, an alert offers a retry that calls this method again with the same context and
     * action, so each retry repeats the check.
     */
    public final void handleLoginAction(final Context context, String selectAction) {
        if (!NetworkHelper.isNetworkConnected(context)) {
            Alert.showDialog(getActivity(), "", getString(R.string.common_ui_alert_InternetConnection), getString(R.string.alert_button_try_again), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    handleLoginAction(context, selectAction);
                }
            }, getString(R.string.alert_button_close), new DismissClickListener());
        } else if (selectAction.equalsIgnoreCase("login")) {
            // A login already loading its page ends the call here, before progress or cookies are
            // touched.
            if (isUrlLoading) {
                return;
            }
            // Progress is shown only when no other dialog is flagged as showing.
            if (!isDialogShowing) {
                showProgress();
            }

            // Login cookies for the shop domain are cleared first when the cookie string contains
            // "gltexp_3_" anywhere or the UserType cookie is "R" in any case; with no cookies for
            // the domain, nothing is cleared.
            String domainUrl = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"));
            String cook = CookieManager.getInstance().getCookie(domainUrl);
            String temp = CookieUtils.getCookieValueOrEmpty(domainUrl, userTypeKey);
            if (!TextUtils.isEmpty(cook) && (cook.contains(cookieExpiryKey) || ("R").equalsIgnoreCase(temp)))
                CookieUtils.clearLoginCookies();
            captchaRootView.setVisibility(View.GONE);
            FragmentActivity activity = getActivity();
            // Both credentials are trimmed, so leading or trailing spaces in the password are not
            // sent.
            String user = emailField.getText().toString().trim();
            String passwrd = passwordField.getText().toString().trim();
            getString(R.string.site_id_explicit);
            String promocode = promoCode;
            boolean goToCheckoutFlow = this.isFromCheckout;
            // The listener and the checkout timeout are static LoginManager state, set before the
            // request is made.
            LoginManager.loginListener = this;
            LoginManager.checkoutTimeoutEnabled = goToCheckoutFlow;

            // The session timeout is read from config as text; Long.parseLong throws
            // NumberFormatException when it is missing or not a whole number, before any request
            // is made.
            String readConfig = com.adobe.marketing.mobile.util.AppConfig.value("Login", "sessionTimeOut");
            Long SessionValidTimeOut = Long.parseLong(readConfig);
            final HashMap<String, Object> map = new HashMap<>();
            map.put(LoginManager.loginIdKey, user);
            map.put(LoginManager.passwordKey, passwrd);
            map.put(LoginManager.sessionExpirationKey, SessionValidTimeOut);
            map.put(LoginManager.includeKey, LoginManager.accountFields);
            // The captcha token is added only when promoCode holds text, and promoCode is cleared
            // after the request, so a token is used for one attempt.
            if (!TextUtils.isEmpty(promocode)) {
                map.put(LoginManager.captchaTokenKey, promocode);
            }
            GigyaLoginHandler loginResponse = new GigyaLoginHandler(activity, this);
            LoginManager.gigya.login(map, loginResponse);
            // Tracking fires once login() returns, whatever the outcome of the request.
            String airshiptag = getActivity().getString(com.calberel.mobile.android.bootscommon.R.string.airshipEventTagForLogIn);
            PushNotificationHelper.trackPushEvent(airshiptag);
            String dummyEvent = getString(R.string.adobeTagsForLogin);
            com.android.volley.toolbox.LogAndTrack.trackPage(dummyEvent, null, null, null);
            promoCode = "";
        } else if (selectAction.equalsIgnoreCase("register")) {
            // Opens the registration page as a web screen marked as coming from registration,
            // finishes the activity, then sends product tracking and sets the user type to "New";
            // getActivity() is still attached right after finish().
            String dummyEvent = getString(R.string.adobeTagsForRegisterFromLoginToaster);
            com.android.volley.toolbox.LogAndTrack.trackPage(dummyEvent, null, null, null);
            String registerUrl = RequestHelper.resolveDomainUrl(androidx.compose.animation.b_2.joinStrings("Shop", "Shop_domain_url", new StringBuilder(), "Login", "registrationUrl"));
            openNativeScreen(headerTextValue, registerUrl, false, false, false, true);
            getActivity().finish();
            if (hasTelreZa && !TextUtils.isEmpty(productIdValue) && !TextUtils.isEmpty(productNameValue)) {
                com.android.volley.toolbox.LogAndTrack.trackProductAction(getActivity(),"storeapp.registercta", productIdValue, productNameValue);
                trackEvent("storeapp.registercta".replace(".", "_"), productIdValue, productNameValue);
            }
            AnalyticsTracker.getInstance();
            AnalyticsTracker.userDataLayer.setUserType("New");
        } else if (selectAction.equalsIgnoreCase("continue")) {
            // Routes the Continue action; the first matching flag wins, in this order. Example:
            // with returnLoginResult and hasCheckoutFlow both set, only the login result is
            // posted.
            if (returnLoginResult) {
                TaggstarHelper.postEvent(String.valueOf(loggedInFlag), 80042, cookieDomain);
                getActivity().finish();
            } else if (hasCheckoutFlow) {
                // Within the checkout flow, a card redirect posts an event, shop origin with
                // native shop enabled opens the native shop, and otherwise cookieDomain opens as a
                // web screen; the activity finishes in all three cases.
                if (hasCardRedirect) {
                    TaggstarHelper.postEvent("", 80032, cookieDomain);
                } else if (isFromShop && HoldingPageUtils.isNativeShopEnabled()) {
                    LaunchIntentManager.launchNativeShop(getContext(), new Intent());
                } else
                    openNativeScreen(headerTextValue, cookieDomain, false, false, false, false);
                getActivity().finish();
            } else {
                // Outside checkout, a header and a destination both present open that page with
                // the cart icon; openNativeScreen then sends the header as "" unless it is
                // "Appointment booking".
                if (!TextUtils.isEmpty(headerTextValue) && !TextUtils.isEmpty(cookieDomain)) {
                    openNativeScreen(headerTextValue, cookieDomain, true, false, false, false);
                    bottomSheetBehavior.setState(5);
                } else if (hasAccountRedirect) {
                    String intentRoute = getString(R.string.route_myaccount);
                    LaunchIntentManager.navigateToRoute(getActivity(), intentRoute, new Intent());
                    bottomSheetBehavior.setState(5);
                } else if (showContinueShopping) {
                    continueShopping();
                } else if (redirectToCart) {
                    TaggstarHelper.postEvent("", 80031, cookieDomain);
                    getActivity().finish();
                } else if (hasCloseAction) {
                    returnToHome(context);
                    bottomSheetBehavior.setState(5);
                } else if (hasTelreZa) {
                    TaggstarHelper.postEvent("", 80044, "");
                    getActivity().finish();
                } else if (hasTicketFlag) {
                    openNativeScreen(headerTextValue, cookieDomain, false, false, false, false);
                    if (getActivity() != null)
                        getActivity().finish();

                } else if (isExistingUser) {
                    // The existing-user branch neither finishes the activity nor hides the sheet.
                    AppPreferences.putPlainStringValue(getActivity(), "user_type", "Existing");
                    Intent intent = new Intent();
                    intent.putExtra("isFromHome", true);
                    LaunchIntentManager.launchAccountHome(getContext(), intent);
                } else if (hasRegisterFlag) {
                    openNativeScreen(headerTextValue, customUrlParam, false, false, false, true);
                    getActivity().finish();
                } else if (isFromHomeScreen) {
                    TaggstarHelper.postEvent("", 80048, "");
                    getActivity().finish();
                } else if (hasOrderFlag) {
                    // With no activity attached the method returns here and skips the login option
                    // update below.
                    if (getActivity() == null) {
                        return;
                    }
                    // Records the basket click time and a login-success flag for the basket flow
                    // before finishing.
                    BasketClickStore.saveBasketClick(getActivity(), System.currentTimeMillis());
                    AppPreferences.putBooleanValue(getActivity(), "basket-flow-login-success", true);
                    getActivity().finish();
                } else if (hasBackToBasket) {
                    TaggstarHelper.postEvent("", 80049, "");
                    getActivity().finish();
                } else if (hasBasketRedirect) {
                    TaggstarHelper.postEvent("", 80055, "");
                    getActivity().finish();
                } else {
                    bottomSheetBehavior.setState(5);
                }
            }
            // Set on every continue path that gets this far, based only on the checkout origin.
            if (this.isFromCheckout) {
                com.adobe.marketing.mobile.internal.util.CustomTabsAndDates.loginOption = "Logged in: at checkout";
            } else {
                com.adobe.marketing.mobile.internal.util.CustomTabsAndDates.loginOption = "Logged in: before checkout";
            }

        } else if (selectAction.equalsIgnoreCase("continue_shopping")) {
            Intent intent = new Intent();
            intent.putExtra("continue_shopping", true);
            // Tells the bottom navigation of the new login state (with a basket refresh), then
            // opens the shop through continueShopping, which also closes this activity.
            LaunchIntentManager.sendBottomNavBroadcastWithBasket(getActivity(), intent, LoginManager.hasActiveSession());
            continueShopping();
        } else if (selectAction.equalsIgnoreCase("remove_online_card")) {

            // The URL comes from config and opens with the cart icon; the activity finishes right
            // after.
            String webUrl = com.adobe.marketing.mobile.util.AppConfig.value("TelreZa", "remove_online_card");
            openNativeScreen(headerTextValue, webUrl, true, false, false, false);
            getActivity().finish();
        } else if (selectAction.equalsIgnoreCase("continue_as_guest")) {
            String dummyEvent = getString(R.string.adobeTagsForContinueAsGuest);
            com.android.volley.toolbox.LogAndTrack.trackPage(dummyEvent, null, null, null);
            if (hasTelreZa && !TextUtils.isEmpty(productIdValue) && !TextUtils.isEmpty(productNameValue)) {
                com.android.volley.toolbox.LogAndTrack.trackProductAction(getActivity(),"storeapp.continueguestcta", productIdValue, productNameValue);
                trackEvent("storeapp.continueguestcta".replace(".", "_"), productIdValue, productNameValue);
            }
            // Three routes: a custom URL opens cookieDomain in a Chrome tab titled with the
            // header; checkout or guest flows record the guest choice and open the shop; anything
            // else records the guest choice and posts the cart URL.
            if (hasCustomUrl) {
                int startIcon = R.drawable.icon_tick_blue;
                String browserTitle = headerTextValue;
                ChromeTabModel model = new ChromeTabModel(browserTitle, "", "", "", false, startIcon);
                BrowserLauncher.openChromeTab(Uri.parse(cookieDomain), null, getActivity(), model);

            } else if (hasCheckoutFlow || hasGuestFlag) {
                // From the shop web flow, the shop's login view is turned off in preferences.
                if (isFromShop) {
                    AppPreferences.putBooleanValue(getActivity(), "SHOP_LOGIN_VIEW_VISIBILITY", false);
                }
                AppPreferences.putBooleanValue(getContext(), "IS_CONTINUE_AS_GUEST", true);
                // The native shop opens only for the guest flag with native shop enabled; a
                // checkout flow without the guest flag goes to the web screen.
                if (hasGuestFlag && HoldingPageUtils.isNativeShopEnabled()) {
                    LaunchIntentManager.launchNativeShop(getContext(), new Intent());
                } else
                    openNativeScreen(headerTextValue, cookieDomain, false, false, false, false);
            } else {
                AppPreferences.putBooleanValue(getContext(), "IS_CONTINUE_AS_GUEST", true);
                String cartUrl;
                // With no destination, the cart URL is the configured cart URL followed by the
                // configured tag parameters; otherwise cookieDomain is used as it is. Example: a
                // null cookieDomain takes the configured URL.
                if (TextUtils.isEmpty(cookieDomain)) {
                    String aWebParams = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Adaptive_Shop_Coremetrics_tag");
                    cartUrl = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_cart_url"))
                            + aWebParams;
                } else {
                    cartUrl = cookieDomain;
                }
                TaggstarHelper.postEvent("", 80031, cartUrl);

            }
            // Every guest route ends by finishing the activity.
            getActivity().finish();
        } else if (selectAction.equalsIgnoreCase("add_card_online")) {
            String webUrl = com.adobe.marketing.mobile.util.AppConfig.value("TelreZa", "add_card_online_account");
            openNativeScreen(headerTextValue, webUrl, true, false, false, false);
            getActivity().finish();
        } else if (selectAction.equalsIgnoreCase("checkout_as_guest")) {
            String dummyEvent = getString(R.string.adobeTagsForCheckoutAsGuest);
            com.android.volley.toolbox.LogAndTrack.trackPage(dummyEvent, null, null, null);
            // Posts the URL kept from the clear-copy checkout argument, which is null if that
            // argument was not set.
            TaggstarHelper.postEvent("", 80031, checkoutUrl);
            getActivity().finish();

        } else if (selectAction.equalsIgnoreCase("forget_password")) {
            // Opens the forgot-password activity by class name instead of the in-sheet panel.
            Intent i = new Intent();
            i.setComponent(new ComponentName(getContext(), "com.nornenix.flagship.android.app.ui.login.activity.ForgetPasswordActivity"));
            startActivity(i);
        } else if (selectAction.equalsIgnoreCase("submit_forget_password")) {
            // The email is sent untrimmed, unlike the login email, and the reply goes to the
            // shared forgotPasswordCallback.
            DeviceUtils.hideKeyboard(emailField, getActivity());
            showProgress();
            String emailString = forgotPasswordEmailField.getText().toString();

            ResetCallback callBack = forgotPasswordCallback;
            LoginManager.gigya.forgotPassword(emailString, callBack);

        } else if (selectAction.equalsIgnoreCase("txt_add_my_card")) {
            OfferUtils.openAddTelreZa(getContext(), 20, false, false, "");
        }
    }

    public final void continueShopping() {
        // Tracks the tap, opens the shop landing page with continueShoppingFlag for both of its
        // flags, and finishes the activity.
        String dummyEvent = getString(R.string.adobeTagsForContinueShopping);
        com.android.volley.toolbox.LogAndTrack.trackPage(dummyEvent, null, null, null);
        ShopNavigator.openLandingShop(getContext(), continueShoppingFlag, continueShoppingFlag);
        getActivity().finish();
    }

    public final void onLoginSuccess(boolean isLoggedInFlow) {
        // Tracks the success page, keeps isLoggedInFlow in loggedInFlag, marks a login flow and
        // clears the guest choice in preferences, then hides progress.
        String a_ = getString(R.string.adobeTagsForLoginSuccess);
        com.android.volley.toolbox.LogAndTrack.trackPage(a_, null, null, null);
        loggedInFlag = isLoggedInFlow;
        AppPreferences.putBooleanValue(getContext(), "IS_FROM_LOGIN_FLOW", true);
        AppPreferences.putBooleanValue(getContext(), "IS_CONTINUE_AS_GUEST", false);
        hideProgress();
        // The bottom navigation is told of the login (and refreshes the basket) only for a
        // logged-in flow that did not start at checkout.
        if (isLoggedInFlow && !this.isFromCheckout) {
            Intent intent = new Intent();
            intent.putExtra("isLoginIdentitySuccess", true);
            LaunchIntentManager.sendBottomNavBroadcastWithBasket(getActivity(), intent, LoginManager.hasActiveSession());
        }

        // A registration redirect moves on without changing the panels: a card redirect posts an
        // event; otherwise the destination opens as a web screen, falling back to the configured
        // TelreZa Web_URL when cookieDomain is empty, and that fallback stays in cookieDomain for
        // later uses.
        if (hasRegistrationRedirect) {
            if (hasCardRedirect) {
                TaggstarHelper.postEvent("", 80032, cookieDomain);
            } else {
                if (TextUtils.isEmpty(cookieDomain)) {
                    cookieDomain = com.adobe.marketing.mobile.util.AppConfig.value("TelreZa", "Web_URL");

                }
                openNativeScreen(headerTextValue, cookieDomain, false, false, false, false);

            }

        } else {
            // Otherwise every other panel is hidden with nested scrolling off, and the code either
            // shows the logged-in panel or moves on to an account screen.
            scrollView.setNestedScrollingEnabled(false);

            loginLayout.setVisibility(View.GONE);
            forgetPasswordThankYouLayout.setVisibility(View.GONE);
            forgetPasswordLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            topLayout.setVisibility(View.GONE);

            // Account flags route onward unless showLoginViewOnShop is set: the account redirect
            // wins, then the close action, then existing user. Example: only hasMyAccountFlag set
            // reaches the last else and shows the logged-in panel.
            if (!showLoginViewOnShop && (hasMyAccountFlag || isExistingUser || hasAccountRedirect)) {
                dismissDialogs();
                if (hasAccountRedirect) {
                    String intentRoute = getString(R.string.route_myaccount);
                    LaunchIntentManager.navigateToRoute(getActivity(), intentRoute, new Intent());
                    bottomSheetBehavior.setState(5);
                } else if (hasCloseAction) {
                    returnToHome(getContext());
                    bottomSheetBehavior.setState(5);
                } else if (isExistingUser) {
                    AppPreferences.putPlainStringValue(getActivity(), "user_type", "Existing");
                    Intent intent = new Intent();
                    intent.putExtra("isFromHome", true);
                    LaunchIntentManager.launchAccountHome(getContext(), intent);
                } else {
                    loggedInLayout.setVisibility(View.VISIBLE);
                    showFragment(loggedInLayout, "LoginContinue");
                }

            } else {
                // All remaining cases dismiss any dialogs and show the logged-in panel.
                dismissDialogs();
                loggedInLayout.setVisibility(View.VISIBLE);
                showFragment(loggedInLayout, "LoginContinue");
            }
        }
    }

    /**
     * headerText must not be null, because it is compared with equalsIgnoreCase; cookieDomain
     * may be null. The header is passed on only when it is "Appointment booking" (case
     * ignored); otherwise it is sent as "".
     */
    public final void openNativeScreen(String headerText, String cookieDomain, boolean isCart, boolean isAddToFav, boolean isAccountAlert, boolean isFromRegistration) {
        if (!NetworkHelper.isNetworkConnected(getContext())) {
            Alert.showDialog(getActivity(), "", getString(R.string.common_ui_alert_InternetConnection), getString(R.string.alert_button_try_again), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    // The retry runs the header through the same filter and always sends
                    // isFromRegistration as false, whatever the first call passed.
                    String headerTEXT = headerText.equalsIgnoreCase("Appointment booking") ? headerText : "";
                    openNativeScreen(headerTEXT, cookieDomain, isCart, isAddToFav, isAccountAlert, false);
                }
            }, getString(R.string.alert_button_close), new CancelDismissListener());
        } else {

            String prescriptionUrl = com.adobe.marketing.mobile.util.AppConfig.value("HealthAndPharmacy", "Order_Prescription");
            Intent intent = new Intent();
            // The search bar flag uses the original header, so a header equal to either favourites
            // string sets SHOW_SEARCH_BAR while HEADER_TEXT is sent as "".
            if (headerText.equalsIgnoreCase(getString(R.string.hamburger_my_favourites)) || (headerText.equalsIgnoreCase(getString(R.string.hamburger_favourites)))) {
                intent.putExtra("SHOW_SEARCH_BAR", true);
            }

            intent.putExtra("HEADER_TEXT", headerText.equalsIgnoreCase("Appointment booking") ? headerText : "");
            intent.putExtra("COOKIE_DOMAIN", cookieDomain);
            intent.putExtra("IS_CART_ICON_VISIBLE", isCart);
            intent.putExtra("IS_FAVOURITE_VISIBLE", isAddToFav);
            intent.putExtra("IS_HOME_ICON_VISIBLE", true);
            intent.putExtra("IS_FROM_REGISTRATION", isFromRegistration);
            intent.putExtra("IS_ACCOUNT_ALERT_ICON_VISIBLE", isAccountAlert);
            // The sheet's own launch flags are copied onto the intent.
            intent.putExtra(LoginManager.ARG_CLOSE_ACTION, hasCloseAction);
            intent.putExtra(LoginManager.ARG_EXISTING_USER, isExistingUser);
            intent.putExtra(LoginManager.loginFromBasketTelreZaFlowKey, hasTelreZa);
            intent.putExtra("IS_FROM_NATIVE_BASKET", isFromNativeBasket);
            intent.putExtra(LoginManager.loginIsFromNativeEmptyBasketKey, isFromBasket);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // A destination equal, ignoring case, to the configured prescription URL opens the
            // prescription activity with a fresh intent, so none of the extras above are sent; a
            // null destination takes the web screen path.
            if (cookieDomain != null && cookieDomain.equalsIgnoreCase(prescriptionUrl)) {
                Intent prescriptionIntent = new Intent();
                prescriptionIntent.setComponent(new ComponentName(getContext(), "com.nornenix.flagship.android.app.ui.home.activity.OrderPrescriptionActivity"));
                startActivity(prescriptionIntent);
            } else {
                intent = LaunchIntentManager.createCommonNativeWebIntent(getContext(), intent);
                startActivity(intent);
            }
        }
    }

    public final void returnToHome(Context context) {
        // The context must be an Activity, because it is cast in order to finish it after home is
        // launched; callers pass getContext() or the context given to handleLoginAction.
        Intent intent = new Intent();
        LaunchIntentManager.launchHome(context, intent);
        Activity activity = (Activity) context;
        activity.finish();
    }
}
