/*
 * Restyles the hint of a rich text input layout when focus changes. On gaining focus the hint is
 * upper-cased and the default typeface applied. On losing focus with an empty field, the stored
 * hint and an asset font come back. The focus event is then passed to the edit text, if it
 * listens, and to any registered listener.
 */
package com.calberel.android.application.offers.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.calberel.android.application.offers.R;
import com.calberel.android.cui.widget.RichTextInputLayout;

public class BootsRichTextInputLayout
  extends RichTextInputLayout
{
  public BootsRichTextInputLayout(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  public void onFocusChange(View paramView, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      setHint(getHint().toString().toUpperCase());
      setTypeface(Typeface.DEFAULT);
    }
    else if (getEditText().length() == 0)
    {
      // Only an empty field gets the stored hint and custom font back; with text present, the
      // focused styling stays.
      setHint(this.hint);
      setCustomTypeface();
    }
    if ((getEditText() instanceof View.OnFocusChangeListener))
      ((View.OnFocusChangeListener)getEditText()).onFocusChange(paramView, paramBoolean);
    if (this.focusChangeListener != null)
      this.focusChangeListener.onFocusChange(paramView, paramBoolean);
  }

  public void setCustomTypeface()
  {
    setTypeface(Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.font_robotoRegular)));
  }
}
