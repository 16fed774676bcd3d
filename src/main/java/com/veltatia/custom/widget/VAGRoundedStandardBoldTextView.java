/*
 * A TextView that, when inflated with attributes, applies the typeface returned by
 * AppFonts.loadGingerBold using the style index held in wagFontStyle. The Context-only constructor
 * sets no typeface.
 */
package com.veltatia.custom.widget;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.veltatia.mobile.walgreen.AppFonts;
import com.calberel.mobile.android.pillreminderui.R;

public class VAGRoundedStandardBoldTextView extends TextView
{

  // Font Constructors
  public VAGRoundedStandardBoldTextView(Context context)
  {
    super(context);
  }

  public VAGRoundedStandardBoldTextView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
		Theme customTheme = context.getTheme();
		// Zero defaults for the style attribute and resource leave the XML attributes and the
		// theme as the only sources for wagFontStyle.
		TypedArray typedArray = customTheme.obtainStyledAttributes(attrs, R.styleable.WagCustomFontTextView, 0, 0);
		// If the attribute is missing the value is 0, which equals Typeface.NORMAL.
		int styleIndex = typedArray.getInt(R.styleable.WagCustomFontTextView_wagFontStyle, 0);
		typedArray.recycle();
		this.setTypeface(AppFonts.loadGingerBold(context), styleIndex);
  }

  public VAGRoundedStandardBoldTextView(Context context, AttributeSet attrs, int defStyle)
  {
    // defStyle goes only to TextView; the lookup below ignores it and uses zero defaults, just as
    // the two-argument constructor does.
    super(context, attrs, defStyle);
		Theme customTheme = context.getTheme();
		TypedArray typedArray = customTheme.obtainStyledAttributes(attrs, R.styleable.WagCustomFontTextView, 0, 0);
		int styleIndex = typedArray.getInt(R.styleable.WagCustomFontTextView_wagFontStyle, 0);
		typedArray.recycle();
		this.setTypeface(AppFonts.loadGingerBold(context), styleIndex);
  }
}
