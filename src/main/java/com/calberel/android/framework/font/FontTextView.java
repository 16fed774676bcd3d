/*
 * A TextView that, outside the layout editor, passes its context, XML attributes and default style
 * to CustomFontApplier once built. The shorter constructors chain down with the platform
 * textViewStyle as the default.
 */
package com.calberel.android.framework.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.font.CustomFontApplier;

public class FontTextView extends TextView {
	 public FontTextView(Context context) {
	  this(context, null);
	 }
	 public FontTextView(Context context, AttributeSet attrs) {
	  this(context, attrs, android.R.attr.textViewStyle);
	 }
	 public FontTextView(Context context, AttributeSet attrs, int defStyle) {
	  super(context, attrs, defStyle);
	  if(!this.isInEditMode()) {
	   CustomFontApplier.applyCustomFont(context, this, attrs, defStyle);
	  } 
	 }
	}
