/*
 * Holds the one shared dialog that each rate-app click listener dismisses.
 */
package com.calberel.android.cui.util;

import android.app.Dialog;

public final class AppRatingDialog {

    public static Dialog dialog;
}
