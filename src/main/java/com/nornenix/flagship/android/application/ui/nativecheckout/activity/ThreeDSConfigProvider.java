/*
 * Wraps the checkout UI activity and a ThreeDSConfig as a ThreeDsContext, and returns the same two
 * objects it was built with on every call.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.app.Activity;

import com.zentero.mobile.connect.provider.ThreeDsContext;
import com.zentero.mobile.connect.provider.threeds.v2.model.ThreeDSConfig;

public final class ThreeDSConfigProvider implements ThreeDsContext {
    public final CustomCheckoutUi ui;
    public final ThreeDSConfig config;

    public ThreeDSConfigProvider(CustomCheckoutUi ui, ThreeDSConfig config) {
        this.ui = ui;
        this.config = config;
    }

    @Override
    public final Activity authActivity() {
        return this.ui;
    }

    @Override
    public final ThreeDSConfig threeDsConfig() {
        return this.config;
    }
}
