/*
 * A TextView subclass whose three constructors only forward their arguments to TextView, so it
 * measures and draws exactly like one; DEFAULT_BADGE_VALUE exposes zero as a shared constant.
 */
package com.nornenix.flagship.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class MyOfferBadgeIcon extends TextView {

    public static final int DEFAULT_BADGE_VALUE = 0;

    public MyOfferBadgeIcon(Context context) {
        super(context);
    }

    public MyOfferBadgeIcon(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyOfferBadgeIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
