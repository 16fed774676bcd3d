/*
 * A TextView that, when given XML attributes, applies the typeface returned by
 * AppFonts.loadRobotoRegular in the style taken from wagFontStyle. Constructing it from a Context
 * alone applies no typeface.
 */
package com.veltatia.custom.widget;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.veltatia.mobile.walgreen.AppFonts;
import com.calberel.mobile.android.pillreminderui.R;

public class RobotoRegularTextView extends TextView {

	// Font Constructors
	public RobotoRegularTextView(Context context) {
		super(context);
	}

	public RobotoRegularTextView(Context context, AttributeSet attrs) {
		super(context, attrs);


		Theme customTheme = context.getTheme();
		// With zero for the default style attribute and resource, wagFontStyle can come only from
		// the XML attributes or the theme.
		TypedArray typedArray = customTheme.obtainStyledAttributes(attrs, R.styleable.WagCustomFontTextView, 0, 0);
		int styleIndex = typedArray.getInt(R.styleable.WagCustomFontTextView_wagFontStyle, 0);
		typedArray.recycle();
		// This runs after super, so it replaces any typeface or textStyle that the TextView
		// constructor applied from the same attributes.
		this.setTypeface(AppFonts.loadRobotoRegular(context), styleIndex);

	}

	public RobotoRegularTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Theme customTheme = context.getTheme();
		TypedArray typedArray = customTheme.obtainStyledAttributes(attrs, R.styleable.WagCustomFontTextView, 0, 0);
		int styleIndex = typedArray.getInt(R.styleable.WagCustomFontTextView_wagFontStyle, 0);
		typedArray.recycle();
		this.setTypeface(AppFonts.loadRobotoRegular(context), styleIndex);
	}









}
