/*
 * Draws a line under each text line of a font-aware TextView. The colour, stroke width and an
 * offset come from styled attributes. The colour and width setters update the shared Paint and
 * redraw. onDraw draws all underlines before calling the superclass, so the text paints over them.
 */
package com.calberel.android.application.offers.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import com.calberel.android.application.offers.R;
import com.calberel.android.framework.font.FontTextView;

public class UnderlineTextview extends FontTextView
{
  private float density;
  /**
   * Underlines are on by default; the setter does not invalidate, so a change shows only on the
   * next redraw.
   */
  private boolean isUnderlineRequired = true;
  private int mColor;
  private Paint mPaint;
  private int mStrokePadding;
  private float mStrokeWidth;

  public UnderlineTextview(Context paramContext)
  {
    this(paramContext, null, 0);
  }

  public UnderlineTextview(Context paramContext, AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, 0);
  }

  public UnderlineTextview(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    init(paramContext, paramAttributeSet);
  }

  private void init(Context paramContext, AttributeSet paramAttributeSet)
  {
    this.density = paramContext.getResources().getDisplayMetrics().density;
    TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.UnderlineTextView, 0, 0);
    // The default colour 0 is fully transparent, so without the attribute the line is invisible.
    this.mColor = localTypedArray.getColor(R.styleable.UnderlineTextView_underlineTextColor, 0);
    this.mStrokeWidth = localTypedArray.getDimension(R.styleable.UnderlineTextView_underlineTextWidth, 0.0F);
    // Read as a plain integer and added straight to pixel coordinates, so it acts as pixels rather
    // than a scaled dimension.
    this.mStrokePadding = localTypedArray.getInt(R.styleable.UnderlineTextView_underlineTextPadding, 0);
    localTypedArray.recycle();
    this.mPaint = new Paint();
    this.mPaint.setStyle(Paint.Style.STROKE);
    this.mPaint.setColor(this.mColor);
    this.mPaint.setStrokeWidth(this.mStrokeWidth);
  }

  public int getUnderLineColor()
  {
    return this.mColor;
  }

  public float getUnderlineWidth()
  {
    return this.mStrokeWidth;
  }

  public void onDraw(Canvas paramCanvas)
  {
    int lineCount = getLineCount();
    // Before the first layout pass there may be no Layout, but lineCount is then 0 and no
    // underline is drawn.
    Layout localLayout = getLayout();
    if (!this.isUnderlineRequired)
    {
      super.onDraw(paramCanvas);
      return;
    }
    for (int j = 0; ; j++)
    {
      if (j >= lineCount)
      {
        super.onDraw(paramCanvas);
        return;
      }
      // getLineBounds returns the line's baseline in view coordinates. The underline sits
      // mStrokePadding plus mStrokeWidth below it: baseline 40, padding 4 and width 2 draw at y
      // 46.
      int baseline = getLineBounds(j, null) + this.mStrokePadding;
      int lineStart = localLayout.getLineStart(j);
      int lineEnd = localLayout.getLineEnd(j);
      float startX = localLayout.getPrimaryHorizontal(lineStart);
      float nextX = localLayout.getPrimaryHorizontal(lineStart + 1);
      // width of the first character, added past the last character's start
      float charWidth = nextX - startX;
      // Example: the first character spans 0 to 10, and the last character starts at 90, so the
      // line runs from 0 to 100.
      paramCanvas.drawLine(startX, baseline + this.mStrokeWidth, charWidth + localLayout.getPrimaryHorizontal(lineEnd - 1), baseline + this.mStrokeWidth, this.mPaint);
    }
  }

  public void setIsUnderlineRequired(boolean paramBoolean)
  {
    this.isUnderlineRequired = paramBoolean;
  }

  /**
   * Takes a colour value, not a resource id.
   */
  public void setUnderLineColor(int paramInt)
  {
    this.mColor = paramInt;
    this.mPaint.setColor(paramInt);
    invalidate();
  }

  public void setUnderlineWidth(float paramFloat)
  {
    this.mStrokeWidth = paramFloat;
    this.mPaint.setStrokeWidth(paramFloat);
    invalidate();
  }
}
