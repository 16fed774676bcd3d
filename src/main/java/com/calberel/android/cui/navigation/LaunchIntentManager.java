/*
 * Starts the app's screens and sends its internal broadcasts, naming each target by a class-name
 * string. Most methods copy the caller's intent, add flags or extras, set the target component,
 * and start it, mostly through launchComponent. openOrderConfirmation is the only one that changes
 * the caller's intent in place. Login launches are throttled by a static flag that a main-thread
 * Handler clears after two seconds. Route-based navigation goes through a shared RouterController
 * that is created on first use.
 */
package com.calberel.android.cui.navigation;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.ui.CookieActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopBaseActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;
import com.calberel.android.framework.ui.navigation.config.NavConfigInitException;

import navigation.router.RouterController;

/**
 * Every member is static, and the only state is the login flag.
 */
public final class LaunchIntentManager {

    // Set while a login launch is in progress; cleared two seconds later.
    public static boolean loginLaunchPending = false;

    /**
     * Points intent at the named activity of this app and starts launchIntent, which callers pass
     * as the same intent.
     */
    private static void launchComponent(Context context, String className, Intent intent, Intent launchIntent) {
        // Building a ComponentName from context looks up className within this app's package.
        // startActivity throws ActivityNotFoundException if that activity is not declared.
        intent.setComponent(new ComponentName(context, className));
        // Only startHoldingPage and startDeliveryToNewTask add FLAG_ACTIVITY_NEW_TASK, which the
        // platform requires when context is not an activity.
        context.startActivity(launchIntent);
    }

    /**
     * Returns the targeted copy without starting it, so the caller decides how to launch it.
     * origin itself is left unchanged.
     */
    public static final Intent createCommonNativeWebIntent(@NonNull Context context, @NonNull Intent origin) {
        Intent intent = new Intent(origin);
        intent.setComponent(new ComponentName(context, "com.nornenix.flagship.android.app.ui.home.activity.CommonNativeWebActivity"));
        return intent;
    }

    public static void startEmptyBasket(@NonNull Context context, @NonNull Intent origin) {
        Intent intent = new Intent(origin);
        // Passing the same copy as both arguments puts the component set inside launchComponent on
        // the intent that is started.
        launchComponent(context, "com.nornenix.flagship.android.app.ui.emptybasket.EmptyBasketActivity", intent, intent);
    }

    /**
     * This and startShopBasket start the same basket activity in the same way and differ only in
     * name.
     */
    public static final void startBasketActivity(@NonNull Context context, @NonNull Intent origin) {
        Intent intent = new Intent(origin);
        launchComponent(context, "com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity", intent, intent);
    }

    public static void startShopBasket(@NonNull Context context, @NonNull Intent origin) {
        Intent intent = new Intent(origin);
        launchComponent(context, "com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity", intent, intent);
    }

    public static final void sendOfferNotification(@NonNull Context context, @NonNull Intent origin) {
        Intent intent = new Intent(origin);
        // setComponent and setPackage together limit delivery to this app's own receiver rather
        // than any listener for the action.
        intent.setComponent(new ComponentName(context, "com.calberel.android.application.offers.notifications.OfferNotificationReceiver"));
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static final void openDeliveryDetails(@NonNull ShopBaseActivity activity, @NonNull Intent origin) {
        Intent intent = new Intent(origin);
        intent.setComponent(new ComponentName(activity, "com.nornenix.flagship.android.app.ui.shop.activity.DeliveryDetailsActivity"));
        activity.startActivity(intent);
    }

    public static void startCheckoutHelp(@NonNull Context context, @NonNull Intent origin) {
        Intent intent = new Intent(origin);
        // setFlags replaces every flag copied from origin with REORDER_TO_FRONT, so an existing
        // help screen is brought forward instead of a second one being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        launchComponent(context, "com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFAQActivity", intent, intent);
    }

    public static void startBottomNavigation(@NonNull Context context, @NonNull Intent origin) {
        Intent intent = new Intent(origin);
        launchComponent(context, "com.nornenix.flagship.android.app.ui.shop.activity.BottomNavigationHandlerActivity", intent, intent);
    }

    public static void startHoldingPage(int holdingPosition, @NonNull Context context, @NonNull Intent origin) {
        Intent intent = new Intent(origin);
        // addFlags keeps origin's flags and adds NEW_TASK, so this works from a non-activity
        // context. The position travels as the "holdingPosition" int extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("holdingPosition", holdingPosition);
        launchComponent(context, "com.nornenix.flagship.android.app.deviceregistration.ui.BootsHoldingPageActivity", intent, intent);
    }

    /**
     * For example, with calls at 0 ms and 500 ms, the first sets the flag and launches, while the
     * second sees true and does nothing. A call after the reset at about 2000 ms launches again.
     */
    public static final void startLoginGuarded(@NonNull Context context, @NonNull Intent origin) {
        // Ignores further login launches until the flag is reset two seconds later.
        if (!loginLaunchPending) {
            // The reset is queued on the main looper, so it runs on the main thread whichever
            // thread made this call.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    loginLaunchPending = false;
                }
            }, 2000);
            loginLaunchPending = true;
            Intent intent = new Intent(origin);
            launchComponent(context, "com.nornenix.flagship.android.app.ui.login.activity.LoginActivity", intent, intent);
        }
    }

    /**
     * Behaves exactly like startLoginGuarded, including the two-second guard.
     */
    public static final void startLoginDebounced(@NonNull Context context, @NonNull Intent intent) {
        startLoginGuarded(context, intent);
    }

    public static void startMoreMenu(@NonNull Context context, @NonNull Intent intent) {
        Intent launchIntent = new Intent(intent);
        launchComponent(context, "com.nornenix.flagship.android.app.ui.home.activity.NewMoreMenuActivity", launchIntent, launchIntent);
    }

    public static final void startGamificationLanding(@NonNull Context context, @NonNull Intent origin) {
        Intent intent = new Intent(origin);
        launchComponent(context, "com.nornenix.flagship.android.app.ui.home.activity.GamificationLandingActivity", intent, intent);
    }

    public static void startBillingAddress(@NonNull Context context, @NonNull Intent intent) {
        Intent launchIntent = new Intent(intent);
        // setFlags drops origin's flags. CLEAR_TOP with SINGLE_TOP reuses an existing billing
        // screen, closes the screens above it, and delivers the intent through onNewIntent.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launchComponent(context, "com.nornenix.flagship.android.application.ui.nativecheckout.activity.BillingAddressActivity", launchIntent, launchIntent);
    }

    public static void startManualAddress(@NonNull Context context, @NonNull Intent intent) {
        Intent launchIntent = new Intent(intent);
        launchComponent(context, "com.nornenix.flagship.android.application.ui.nativecheckout.activity.ManualAddressActivity", launchIntent, launchIntent);
    }

    public static void startDeliveryTo(@NonNull Context context, @NonNull Intent intent) {
        Intent launchIntent = new Intent(intent);
        launchComponent(context, "com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryToActivity", launchIntent, launchIntent);
    }

    // Opens the delivery screen in a new task.
    public static void startDeliveryToNewTask(@NonNull Context context, @NonNull Intent intent) {
        Intent launchIntent = new Intent(intent);
        // Unlike the other two delivery methods, this keeps origin's flags and only adds NEW_TASK.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchComponent(context, "com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryToActivity", launchIntent, launchIntent);
    }

    public static void startDeliveryToClearTop(@NonNull Context context, @NonNull Intent intent) {
        Intent launchIntent = new Intent(intent);
        // Uses the same flags as startBillingAddress, so an existing delivery screen is brought
        // back rather than stacked again.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launchComponent(context, "com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryToActivity", launchIntent, launchIntent);
    }

    public static void openOrderConfirmation(@NonNull CheckoutLandingActivity checkoutLandingActivity, @NonNull Intent intent) {
        // The caller's own intent is changed and started, so the caller sees the added flag and
        // component afterwards.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setComponent(new ComponentName(checkoutLandingActivity, "com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderConfirmationActivity"));
        checkoutLandingActivity.startActivity(intent);
    }

    /**
     * This and the next two CookieActivity methods start directly from that activity instead of
     * going through launchComponent.
     */
    public static void openCheckoutLanding(@NonNull CookieActivity cookieActivity, @NonNull Intent intent) {
        Intent launchIntent = new Intent(intent);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launchIntent.setComponent(new ComponentName(cookieActivity, "com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity"));
        cookieActivity.startActivity(launchIntent);
    }

    public static void openShopBasketWithFlags(@NonNull CookieActivity cookieActivity, @NonNull Intent intent) {
        Intent launchIntent = new Intent(intent);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launchIntent.setComponent(new ComponentName(cookieActivity, "com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity"));
        cookieActivity.startActivity(launchIntent);
    }

    public static void openCheckoutHelpArticle(@NonNull CookieActivity cookieActivity, @NonNull Intent intent) {
        Intent launchIntent = new Intent(intent);
        launchIntent.setComponent(new ComponentName(cookieActivity, "com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFaqArticleActivity"));
        cookieActivity.startActivity(launchIntent);
    }

    /**
     * Differs from sendBottomNavBroadcastWithBasket only in the
     * "isBasketCallRequiredFromAppLaunch" extra, which is false here.
     */
    public static void sendBottomNavBroadcastNoBasket(@NonNull FragmentActivity fragmentActivity, @NonNull Intent intent, boolean isLogin) {
        Intent broadcastIntent = new Intent(intent);
        broadcastIntent.putExtra("isLogin", isLogin);
        broadcastIntent.putExtra("isBasketCallRequiredFromAppLaunch", false);
        broadcastIntent.setComponent(new ComponentName(fragmentActivity, "com.nornenix.flagship.android.app.notifications.BottomNavNotificationReceiver"));
        broadcastIntent.setPackage(fragmentActivity.getPackageName());
        fragmentActivity.sendBroadcast(broadcastIntent);
    }

    public static void sendBottomNavBroadcastWithBasket(@NonNull FragmentActivity fragmentActivity, @NonNull Intent intent, boolean isLogin) {
        Intent broadcastIntent = new Intent(intent);
        broadcastIntent.putExtra("isLogin", isLogin);
        broadcastIntent.putExtra("isBasketCallRequiredFromAppLaunch", true);
        broadcastIntent.setComponent(new ComponentName(fragmentActivity, "com.nornenix.flagship.android.app.notifications.BottomNavNotificationReceiver"));
        broadcastIntent.setPackage(fragmentActivity.getPackageName());
        fragmentActivity.sendBroadcast(broadcastIntent);
    }

    public static void navigateToRoute(@NonNull Context context, @NonNull String route, @NonNull Intent intent) {
        try {
            // Creates the shared router on first use and reuses it on later calls.
            if (RouterController.instance == null) {
                RouterController.instance = new RouterController();
            }
            RouterController.instance.navigate(route, intent, context);
        } catch (NavConfigInitException ignored) {
            // Navigation config not available; nothing is launched.
        }
    }

    /** Opens the app's home screen over any screens above it. */
    public static void launchHome(@NonNull Context context, @NonNull Intent origin) {
        Intent intent = new Intent(origin);
        // setFlags replaces origin's flags, so an existing Home is reused and the screens above it
        // are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launchComponent(context, "com.nornenix.flagship.android.app.ui.home.activity.Home", intent, intent);
    }

    /** Opens the account screen. */
    public static void launchAccountHome(@NonNull Context context, @NonNull Intent origin) {
        Intent intent = new Intent(origin);
        launchComponent(context, "com.nornenix.flagship.android.app.ui.home.activity.MyAccountActivity", intent, intent);
    }

    /** Opens the native shop's landing screen. */
    public static void launchNativeShop(@NonNull Context context, @NonNull Intent origin) {
        Intent intent = new Intent(origin);
        launchComponent(context, "com.nornenix.flagship.android.app.ui.shop.activity.ShopLandingActivity", intent, intent);
    }

    /** Opens the page that origin's "COOKIE_DOMAIN" names in the app's web screen. */
    public static void launchWebPage(Context context, @NonNull Intent origin) {
        // Starts the intent exactly as createCommonNativeWebIntent built it, adding no flags.
        context.startActivity(createCommonNativeWebIntent(context, origin));
    }

    /** Finishes activity with RESULT_OK and data as its result. */
    public static void finishWithResult(@NonNull Activity activity, @NonNull Intent data) {
        // The result is set before finish so that the calling activity receives RESULT_OK along
        // with data.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
