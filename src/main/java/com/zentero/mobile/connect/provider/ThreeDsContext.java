package com.zentero.mobile.connect.provider;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.zentero.mobile.connect.provider.threeds.v2.model.ThreeDSConfig;

/**
 * What the payment provider needs for the 3-D Secure authentication of a transaction: the
 * activity that shows it and its settings.
 */
public interface ThreeDsContext {

    /** The activity the authentication screens are shown over. */
    @NonNull
    Activity authActivity();

    /** The 3-D Secure settings. */
    @NonNull
    ThreeDSConfig threeDsConfig();
}
