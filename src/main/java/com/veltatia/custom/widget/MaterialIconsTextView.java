/*
 * A TextView whose setTypeface ignores its argument and applies the icon font at
 * fonts/MaterialIcons_Regular.ttf, loaded through TypefaceCache. The constructors only delegate to
 * TextView.
 */
package com.veltatia.custom.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.font.TypefaceCache;

public class MaterialIconsTextView extends TextView {
	


	//Functions for the Style
	@Override
	public void setTypeface(Typeface tf) {
		// In the layout editor nothing is applied at all, and the call is silently dropped.
		if (!this.isInEditMode()) {
			// The tf argument is overwritten here, so callers cannot pick a different typeface for
			// this view.
			tf = TypefaceCache.loadTypeface(getContext(), "fonts/MaterialIcons_Regular.ttf");
			super.setTypeface(tf);
		}

	}

	//Font Constructors
	public MaterialIconsTextView(Context context) {
		super(context);
	}

	public MaterialIconsTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MaterialIconsTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	

	
	

	
	

}
