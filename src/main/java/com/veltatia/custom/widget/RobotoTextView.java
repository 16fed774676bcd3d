/*
 * A TextView whose every constructor, including the Context-only one, applies fonts/Roboto.ttf
 * from TypefaceCache with Typeface.BOLD, so XML attributes cannot choose another style.
 */
package com.veltatia.custom.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.font.TypefaceCache;

public class RobotoTextView extends TextView {

	public RobotoTextView(Context context) {
		super(context);
		// This runs after super, so it overrides any typeface or textStyle that TextView set up.
		setTypeface(TypefaceCache.loadTypeface(context, "fonts/Roboto.ttf"), Typeface.BOLD);
	}

	public RobotoTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface(TypefaceCache.loadTypeface(context, "fonts/Roboto.ttf"), Typeface.BOLD);
	}

	public RobotoTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setTypeface(TypefaceCache.loadTypeface(context, "fonts/Roboto.ttf"), Typeface.BOLD);
	}


}
