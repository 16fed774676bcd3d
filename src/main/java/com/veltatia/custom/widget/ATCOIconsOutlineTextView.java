/*
 * A TextView whose setTypeface throws away the typeface it is given and applies the outlined icon
 * font at fonts/ATCOIcons_Mobile_Outlined.ttf, loaded through TypefaceCache. The constructors only
 * delegate to TextView.
 */
package com.veltatia.custom.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.font.TypefaceCache;

public class ATCOIconsOutlineTextView extends TextView {
	

	//Functions for the Style
	@Override
	public void setTypeface(Typeface tf) {
		// In the layout editor the call is dropped entirely, so the preview keeps whatever
		// typeface it already had.
		if (!this.isInEditMode()) {
			tf = TypefaceCache.loadTypeface(getContext(), "fonts/ATCOIcons_Mobile_Outlined.ttf");
			super.setTypeface(tf);
		}

	}

	//Font Constructors
	public ATCOIconsOutlineTextView(Context context) {
		super(context);
	}

	public ATCOIconsOutlineTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ATCOIconsOutlineTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	

}
