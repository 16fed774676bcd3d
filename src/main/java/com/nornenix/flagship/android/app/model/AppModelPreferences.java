/*
 * Subclass of AppPreferences that adds only a public constant defaultValue of 0.
 */
package com.nornenix.flagship.android.app.model;

import com.calberel.android.application.model.AppPreferences;

public final class AppModelPreferences extends AppPreferences {

    public static final int defaultValue = 0;
}
