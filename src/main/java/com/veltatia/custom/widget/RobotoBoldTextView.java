/*
 * A TextView that, when inflated with attributes, applies the typeface returned by
 * AppFonts.loadRobotoBold together with a style read from its wagFontStyle attribute. The
 * Context-only constructor sets no typeface.
 */
package com.veltatia.custom.widget;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.veltatia.mobile.walgreen.AppFonts;
import com.calberel.mobile.android.pillreminderui.R;

public class RobotoBoldTextView extends TextView {

	public RobotoBoldTextView(Context context) {
		super(context);
	}

	public RobotoBoldTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		Theme customTheme = context.getTheme();
		// Passing zero for both the default style attribute and the default style resource means
		// only the XML attributes and the theme can supply wagFontStyle.
		TypedArray typedArray = customTheme.obtainStyledAttributes(attrs, R.styleable.WagCustomFontTextView, 0, 0);
		int styleIndex = typedArray.getInt(R.styleable.WagCustomFontTextView_wagFontStyle, 0);
		// The array is recycled once the value has been read, and it must not be touched after
		// this.
		typedArray.recycle();
		this.setTypeface(AppFonts.loadRobotoBold(context), styleIndex);

	}

	public RobotoBoldTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Theme customTheme = context.getTheme();
		TypedArray typedArray = customTheme.obtainStyledAttributes(attrs, R.styleable.WagCustomFontTextView, 0, 0);
		int styleIndex = typedArray.getInt(R.styleable.WagCustomFontTextView_wagFontStyle, 0);
		typedArray.recycle();
		this.setTypeface(AppFonts.loadRobotoBold(context), styleIndex);
	}

}
