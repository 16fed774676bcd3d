/*
 * An EditText that, outside the layout editor, passes its context, XML attributes and default
 * style to CustomFontApplier once built. The shorter constructors chain down with the platform
 * editTextStyle as the default.
 */
package com.calberel.android.framework.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import app.font.CustomFontApplier;

public class FontEditText extends EditText  {
	 public FontEditText(Context context) {
	  this(context, null);
	 }
	 public FontEditText(Context context, AttributeSet attrs) {
	  this(context, attrs, android.R.attr.editTextStyle);
	 }
	 public FontEditText(Context context, AttributeSet attrs, int defStyle) {
	  super(context, attrs, defStyle);
	  if(!this.isInEditMode()) {
	   CustomFontApplier.applyCustomFont(context, this, attrs, defStyle);
	  } 
	 }
	}
