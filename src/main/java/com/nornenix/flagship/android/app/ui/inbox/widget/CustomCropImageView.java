/*
 * An image view that runs the normal measuring and then resizes one side to follow the drawable's
 * aspect ratio. When the parent fixes only the height, the width is derived from it. When it fixes
 * only the width, the height is derived. Otherwise the superclass result stands.
 */
package com.nornenix.flagship.android.app.ui.inbox.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.MeasureMath;

public class CustomCropImageView extends AppCompatImageView {
    public CustomCropImageView(Context context) {
        super(context);
    }

    public CustomCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getDrawable() == null) {
            return; // nothing to do!
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int w = getDrawable().getIntrinsicWidth();
        int h = getDrawable().getIntrinsicHeight();

        // Non-positive intrinsic sizes, as reported by drawables without a natural size, count as
        // 1 so the division stays finite; a 400 by 200 drawable gives 2.0.
        float ratio = (float) (w <= 0 ? 1 : w) / (h <= 0 ? 1 : h);

        boolean requestWidth = widthMode != MeasureSpec.EXACTLY;
        boolean requestHeight = heightMode != MeasureSpec.EXACTLY;

        int pleft = getPaddingLeft();
        int pright = getPaddingRight();
        int ptop = getPaddingTop();
        int pbottom = getPaddingBottom();

        // Works from the sizes the superclass just measured, not from the raw spec sizes.
        int widthSize = getMeasuredWidth();
        int heightSize = getMeasuredHeight();

        int widthC = widthSize;
        int heightC = heightSize;

        if (requestWidth && !requestHeight) {
            widthC = (int) (ratio * (heightSize - ptop - pbottom));
            int paddingLeftAndRightInDp = 10;
            widthC = MeasureMath.sizeWithPaddings(widthC, pleft, pright, paddingLeftAndRightInDp);
        } else if (requestHeight && !requestWidth) {
            // Example: a measured width of 300 with 10 padding on each side and a ratio of 2.0
            // gives 280 / 2.0 = 140, plus the top and bottom padding.
            heightC = (int) ((widthSize - pleft - pright) / ratio) + ptop + pbottom;
        } else {
            // Both sides exact, or both free, keep the size the superclass set.
            return;
        }

        setMeasuredDimension(widthC, heightC);
    }
}
