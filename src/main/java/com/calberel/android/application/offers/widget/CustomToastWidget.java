/*
 * Builds a dismissible banner in code: a centred message TextView and a close ImageView pinned to
 * its right, inside a full-width RelativeLayout. At construction, styled attributes supply the
 * close drawable, an asset font name and a text size, and the banner starts hidden. Callers show
 * it by setting a message. A close-icon click hides it again, unless setOnCloseListener replaces
 * that click handler.
 */
package com.calberel.android.application.offers.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.calberel.android.application.offers.R;

public class CustomToastWidget extends RelativeLayout
{
  private ImageView mCloseIcon;
  private TextView mTextMessage;

  public CustomToastWidget(Context paramContext)
  {
    super(paramContext);
    init(paramContext, null);
  }

  public CustomToastWidget(@NonNull Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    init(paramContext, paramAttributeSet);
  }

  private void addCloseIconView(Context paramContext)
  {
    this.mCloseIcon = new ImageView(paramContext);
    addView(this.mCloseIcon);
  }

  private void addTextMessageView(Context paramContext)
  {
    this.mTextMessage = new TextView(paramContext);
    addView(this.mTextMessage);
  }

  private void init(Context paramContext, AttributeSet paramAttributeSet)
  {
    // With a null AttributeSet, as from the one-argument constructor, every attribute below falls
    // back to its default.
    TypedArray localTypedArray = paramContext.getTheme().obtainStyledAttributes(paramAttributeSet, R.styleable.CustomToastWidgetView, 0, 0);
    Drawable localDrawable = localTypedArray.getDrawable(R.styleable.CustomToastWidgetView_close_icon);
    String fontName = localTypedArray.getString(R.styleable.CustomToastWidgetView_font_name);
    // The default of 9 is in pixels, as is any XML dimension; pxToDp converts it before it is
    // applied.
    int textSize = localTypedArray.getDimensionPixelSize(R.styleable.CustomToastWidgetView_text_size, 9);
    localTypedArray.recycle();
    // Both child views must exist before setLayoutParams and closeToastWidgetListner reference
    // them.
    addTextMessageView(paramContext);
    addCloseIconView(paramContext);
    if (localDrawable != null)
      setCloseIcon(localDrawable);
    setLayoutParams();
    closeToastWidgetListner();
    setTextMessageColor(R.color.offers_no_internet_connection_color);
    if (fontName != null)
      applyFont(fontName);
    // setTextSize reads the number as sp, so the pixel size is divided by density first: 27 px at
    // density 3.0 gives 9.
    setTextMessageSize(pxToDp(textSize));
    // The banner takes no space until a message arrives.
    setToastVisibility(View.GONE);
    // White is applied last, so it is the message colour once construction ends.
    setTextMessageColor(ContextCompat.getColor(paramContext, android.R.color.white));
  }

  private int pxToDp(int paramInt)
  {
    // Uses the system display density rather than this view's context, and the cast truncates
    // toward zero: 10 px at density 3.0 gives 3.
    return (int)(paramInt / Resources.getSystem().getDisplayMetrics().density);
  }

  private void setLayoutParams()
  {
    // The banner spans its parent's width and wraps its height.
    RelativeLayout.LayoutParams localLayoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    setLayoutParams(localLayoutParams1);
    RelativeLayout.LayoutParams localLayoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    localLayoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
    localLayoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
    this.mTextMessage.setLayoutParams(localLayoutParams2);
    // Padding is in raw pixels; the 50 on the right leaves room for the close icon on the same
    // row.
    this.mTextMessage.setPadding(5, 5, 50, 5);
    setTextMessageGravity(Gravity.CENTER);
    RelativeLayout.LayoutParams localLayoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    // The close icon is pinned to the right edge and vertically centred.
    localLayoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    localLayoutParams3.addRule(RelativeLayout.CENTER_VERTICAL);
    localLayoutParams3.addRule(RelativeLayout.RIGHT_OF, this.mTextMessage.getId());
    this.mCloseIcon.setLayoutParams(localLayoutParams3);
  }

  private void setTextMessageGravity(int paramInt)
  {
    this.mTextMessage.setGravity(paramInt);
  }

  public void applyFont(String paramString)
  {
    // A null name leaves the current typeface; a name missing from assets makes createFromAsset
    // throw.
    if (paramString != null)
    {
      Typeface localTypeface = Typeface.createFromAsset(getResources().getAssets(), paramString);
      this.mTextMessage.setTypeface(localTypeface);
    }
  }

  public void closeToastWidgetListner()
  {
    this.mCloseIcon.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View paramView)
      {
        // 8 is View.GONE, so closing also frees the banner's layout space.
        CustomToastWidget.this.setToastVisibility(8);
      }
    });
  }

  public String getText()
  {
    return this.mTextMessage.getText().toString();
  }

  public void setCloseIcon(int paramInt)
  {
    this.mCloseIcon.setImageResource(paramInt);
  }

  public void setCloseIcon(Drawable paramDrawable)
  {
    this.mCloseIcon.setImageDrawable(paramDrawable);
  }

  /**
   * Replaces the hide-on-click handler set during init, so the icon no longer hides the banner
   * unless the new listener does so.
   */
  public void setOnCloseListener(View.OnClickListener paramOnClickListener)
  {
    this.mCloseIcon.setOnClickListener(paramOnClickListener);
  }

  public void setTextMessage(String paramString)
  {
    this.mTextMessage.setText(paramString);
    // Setting any text, even empty, shows the banner.
    setToastVisibility(View.VISIBLE);
  }

  public void setTextMessageColor(int paramInt)
  {
    this.mTextMessage.setTextColor(paramInt);
  }

  public void setTextMessageFontPadding(boolean paramBoolean)
  {
    this.mTextMessage.setIncludeFontPadding(paramBoolean);
  }

  /**
   * The value is taken as scaled pixels (sp).
   */
  public void setTextMessageSize(int paramInt)
  {
    this.mTextMessage.setTextSize(paramInt);
  }

  /**
   * Takes a View visibility constant and applies it to the whole banner, so the message and icon
   * show or hide together.
   */
  public void setToastVisibility(int paramInt)
  {
    setVisibility(paramInt);
  }
}
