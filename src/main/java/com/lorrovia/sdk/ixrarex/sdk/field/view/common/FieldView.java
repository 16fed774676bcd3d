package com.lorrovia.sdk.ixrarex.sdk.field.view.common;

import android.content.Context;
import android.widget.LinearLayout;

/** The view of one feedback form field, which a form page adds to its layout. */
public abstract class FieldView extends LinearLayout {

    protected FieldView(Context context) {
        super(context);
    }
}
