/*
 * A TextView that, when built from XML attributes, applies the typeface returned by
 * AppFonts.loadRobotoLight with the style index found in wagFontStyle. The Context-only
 * constructor leaves the TextView default typeface in place.
 */
package com.veltatia.custom.widget;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.veltatia.mobile.walgreen.AppFonts;
import com.calberel.mobile.android.pillreminderui.R;

public class RobotoLightTextView extends TextView {
	
	//RobotoLightTextView Constructors
	public RobotoLightTextView(Context context) {
		super(context);
	}

	public RobotoLightTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		

		Theme customTheme = context.getTheme();
		TypedArray typedArray = customTheme.obtainStyledAttributes(attrs, R.styleable.WagCustomFontTextView, 0, 0);
		// Falls back to 0 when the attribute is absent. That value equals Typeface.NORMAL, so the
		// font is applied with no added bold or italic.
		int styleIndex = typedArray.getInt(R.styleable.WagCustomFontTextView_wagFontStyle, 0);
		typedArray.recycle();
		this.setTypeface(AppFonts.loadRobotoLight(context), styleIndex);

	}

	public RobotoLightTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Theme customTheme = context.getTheme();
		TypedArray typedArray = customTheme.obtainStyledAttributes(attrs, R.styleable.WagCustomFontTextView, 0, 0);
		int styleIndex = typedArray.getInt(R.styleable.WagCustomFontTextView_wagFontStyle, 0);
		typedArray.recycle();
		// TextView simulates any bold or italic bits in styleIndex that the loaded typeface does
		// not carry itself.
		this.setTypeface(AppFonts.loadRobotoLight(context), styleIndex);
	}
}
