/*
 * Takes ImageView's normal measurement, then forces the height to the measured width, whatever
 * height the spec or image asked for; for example, 300 by 120 becomes 300 by 300. All three
 * constructors only pass through to ImageView.
 */
package com.calberel.android.cui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Custom view for displaying ImageView in the form of Square.
 * 
 */

public class SquareImageView extends ImageView {
	public SquareImageView(Context context) {
		super(context);
	}

	public SquareImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int newSpec = getMeasuredWidth();

		setMeasuredDimension(newSpec, newSpec);

	}
}
