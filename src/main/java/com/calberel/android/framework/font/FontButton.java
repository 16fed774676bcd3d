/*
 * A Button that, outside the layout editor, passes its context, XML attributes and default style
 * to CustomFontApplier once built. The shorter constructors chain down with the platform
 * buttonStyle as the default.
 */
package com.calberel.android.framework.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import app.font.CustomFontApplier;

public class FontButton extends Button {
	 public FontButton(Context context) {
	  this(context, null);
	 }
	 public FontButton(Context context, AttributeSet attrs) {
	  this(context, attrs, android.R.attr.buttonStyle);
	 }
	 public FontButton(Context context, AttributeSet attrs, int defStyle) {
	  super(context, attrs, defStyle);
	  if(!this.isInEditMode()) {
	   CustomFontApplier.applyCustomFont(context, this, attrs, defStyle);
	  } 
	 }
	}
