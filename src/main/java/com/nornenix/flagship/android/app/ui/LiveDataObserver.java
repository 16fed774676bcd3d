/*
 * Shows the abandoned-basket overlay in reaction to basket-click timestamps posted to LiveData.
 * For type 0, every check must pass: the event is at most 500 ms old, the stored badge count is a
 * positive integer, isAbandonedBasketEnabled is "TRUE", enough minutes have passed since the
 * overlay was last shown, and no fragment with the overlay tag exists. Only then is an
 * AbandonedBasketDialogFragment added. Any other type throws.
 */
package com.nornenix.flagship.android.app.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.fragment.AbandonedBasketDialogFragment;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.calberel.android.application.model.AppPreferences;

import app.appstate.NetworkHelper;
import app.login.identity.LoginManager;

/**
 * One observer class shared by several LiveData sources. The type chosen at construction decides
 * how both target and value are cast, so it must match the target's class. Type 0 expects a
 * BasketAwareActivity and a Long timestamp.
 */
public final class LiveDataObserver implements Observer {
    public final int type;
    public final Object target;

    public LiveDataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // This tag is used both to look for an overlay already on screen and to add the new one,
        // so only one overlay is added at a time.
        String str = "AbandonedBasketFragment";
        int type = this.type;
        String str2 = "KEY_LOGIN_MFA_OTP_FLOW";
        Object obj2 = this.target;
        switch (type) {
            case 0:
                BasketAwareActivity basketAwareActivity = (BasketAwareActivity) obj2;
                // The value is a time in milliseconds, and a null value would throw
                // NullPointerException when unboxed. Example: if the value is 10,000 and now is
                // 10,400, the event is handled; at 10,600 it is ignored.
                Long l = (Long) obj;
                // Only react to a basket event posted within the last half second.
                if (System.currentTimeMillis() <= l.longValue() + 500) {
                    String badgeCount = AppPreferences.getStringOrNull(basketAwareActivity, "SHOP_CART_BADGE_COUNT");
                    // "3" passes. "", "0" and "-1" are rejected, because isDigitsOnly fails on
                    // '-'. A digit string too large for an int makes parseInt throw
                    // NumberFormatException.
                    if (!TextUtils.isEmpty(badgeCount) && TextUtils.isDigitsOnly(badgeCount) && Integer.parseInt(badgeCount) > 0) {
                        String abandonedBasketEnabled = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "isAbandonedBasketEnabled");
                        // z is reused: first it holds the feature flag, then the interval result.
                        boolean z = !TextUtils.isEmpty(abandonedBasketEnabled) && abandonedBasketEnabled.equalsIgnoreCase("TRUE");
                        if (z) {
                            long currentTimeMillis = System.currentTimeMillis();
                            long longValue = AppPreferences.getLongValue(basketAwareActivity.getApplicationContext(), "ABANDONED_BASKET_SHOWN_TIME_IN_MILLISECONDS");
                            String interval = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "AbandonedBasketIntervalInMinutes");
                            boolean debug = NetworkHelper.debug;
                            // Minutes since the overlay was last shown.
                            long j = (currentTimeMillis - longValue) / 60000;
                            // Example: last shown 3,600,000 ms ago gives j=60, so an interval of
                            // "30" shows the overlay and "90" does not. A null interval never
                            // shows it, and a non-numeric interval throws NumberFormatException.
                            if (interval != null && j >= Long.parseLong(interval)) {
                                z = true;
                            } else {
                                z = false;
                            }
                            if (z) {
                                Fragment abandonedBasketDialogFragment = new AbandonedBasketDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean(LoginManager.loginWindowFullSizeKey, true);
                                bundle.putBoolean(str2, true);
                                abandonedBasketDialogFragment.setArguments(bundle);
                                if (basketAwareActivity.getSupportFragmentManager().findFragmentByTag(str) == null) {
                                    Timer startTimer = LorvoFenTimerUtils.startTimer("Ntv AbandonedBasketOverlay");
                                    LorvoFenTimerUtils.markInteractive(startTimer);
                                    // The timer and full-size flag are added only when the
                                    // activity's intent has extras and a timer was created, and
                                    // that bundle then replaces the fragment arguments.
                                    Bundle extras = basketAwareActivity.getIntent().getExtras();
                                    if (extras != null && startTimer != null) {
                                        extras.putParcelable("BTT_TIMER", startTimer);
                                        extras.putBoolean(LoginManager.loginWindowFullSizeKey, true);
                                    }
                                    abandonedBasketDialogFragment.setArguments(extras);
                                    // commit() throws IllegalStateException once the activity has
                                    // saved its state. The fallback uses commitAllowingStateLoss,
                                    // which still adds the overlay, though the change can be lost
                                    // if the activity is later restored.
                                    try {
                                        FragmentTransaction beginTransaction = basketAwareActivity.getSupportFragmentManager().beginTransaction();
                                        beginTransaction.add(abandonedBasketDialogFragment, str);
                                        beginTransaction.commit();
                                        return;
                                    } catch (IllegalStateException unused) {
                                        FragmentTransaction beginTransaction2 = basketAwareActivity.getSupportFragmentManager().beginTransaction();
                                        beginTransaction2.add(abandonedBasketDialogFragment, str);
                                        beginTransaction2.commitAllowingStateLoss();
                                        return;
                                    }
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Modes 1 and up were the PayPal SDK's own view observers: the served library holds them; nothing builds those modes.
            default:
                // Any type other than 0 reaches here, and the message carries the type number.
                throw new IllegalStateException("LiveDataObserver type " + type);
        }
    }
}
