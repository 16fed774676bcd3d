/*
 * Text field that checks its length against XML limits, shows an error or success icon as its end
 * drawable, and passes text callbacks on to one external watcher set through data binding. It
 * registers itself as its own TextWatcher: every edit clears the error and shows the success icon
 * when the length is in range. Its onFocusChange validates when focus is lost and then asks its
 * grandparent, cast to RichTextInputLayout, to redraw the underline with the current hasError.
 * That grandparent calls this onFocusChange when it forwards its own focus events.
 */
package com.calberel.android.cui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.calberel.mobile.android.cui.R;

@BindingMethods({@BindingMethod(attribute="app:addTextChangeListener", method="setTextChangedListener", type=RichEditText.class)})
public class RichEditText extends AppCompatEditText
  implements View.OnFocusChangeListener, TextWatcher
{
  // Resource id of the error icon; -1 means no icon is shown.
  public final int errorIconRes;
  public boolean hasError;
  // The -1 initializer is replaced in the constructor by the max_length attribute, itself -1 when
  // absent.
  public int maxLength = -1;
  // Length checks run only when both minLength and maxLength are set, not -1.
  public final int minLength;
  // Receives every TextWatcher callback after this field's own handling.
  public TextWatcher sExternalWatcher;
  public final int successIconRes;

  public RichEditText(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.RichEditText, 0, 0);
    this.minLength = localTypedArray.getInt(R.styleable.RichEditText_min_length, -1);
    this.maxLength = localTypedArray.getInt(R.styleable.RichEditText_max_length, -1);
    this.errorIconRes = localTypedArray.getResourceId(R.styleable.RichEditText_error_icon, -1);
    this.successIconRes = localTypedArray.getResourceId(R.styleable.RichEditText_success_icon, -1);
    String str = localTypedArray.getString(R.styleable.RichEditText_font_path);
    // Registers itself so onTextChanged below runs on each edit.
    addTextChangedListener(this);
    setTypeface(Typeface.createFromAsset(getContext().getAssets(), str));
    localTypedArray.recycle();
  }

  @Override
  public final void afterTextChanged(Editable paramEditable)
  {
    if (this.sExternalWatcher != null)
      this.sExternalWatcher.afterTextChanged(paramEditable);
  }

  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    if (this.sExternalWatcher != null)
      this.sExternalWatcher.beforeTextChanged(paramCharSequence, paramInt1, paramInt2, paramInt3);
  }

  @Override
  public final void onFocusChange(View paramView, boolean paramBoolean)
  {
    // Length is validated only when focus is lost. Example with min 3 and max 10: "ab" (2) sets
    // the error icon; "abcd" (4) clears it and shows the success icon.
    if (!paramBoolean)
    {
      if ((this.minLength != -1) && (this.maxLength != -1))
      {
        if ((getText().length() < this.minLength) || (getText().length() > this.maxLength))
        {
          // The error state changes only when the field has a grandparent.
          if (getParent().getParent() != null)
            setError(true);
        }
        else if (getParent().getParent() != null)
        {
          setError(false);
          if (this.successIconRes != -1)
            setCompoundDrawablesWithIntrinsicBounds(0, 0, this.successIconRes, 0);
        }
      }
    }
    ((RichTextInputLayout)getParent().getParent()).updateBackgroundColor(paramBoolean, this.hasError);
  }

  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    // Each edit clears the error and every end drawable first, so an error disappears as soon as
    // the user types. Example with max 5: six characters leave no icon at all.
    setError(false);
    if ((this.minLength != -1) && (this.maxLength != -1) && (getText().length() >= this.minLength) && (getText().length() <= this.maxLength))
    {
      if (this.successIconRes != -1)
        setCompoundDrawablesWithIntrinsicBounds(0, 0, this.successIconRes, 0);
    }
    if (this.sExternalWatcher != null)
      this.sExternalWatcher.onTextChanged(paramCharSequence, paramInt1, paramInt2, paramInt3);
  }

  // Paints the layout's error color without animation and shows the error icon, but leaves
  // hasError unchanged.
  public void setAsErrorField()
  {
    ((RichTextInputLayout)getParent().getParent()).setErrorBackgroundColor(true, false);
    if (this.errorIconRes != -1)
      setCompoundDrawablesWithIntrinsicBounds(0, 0, this.errorIconRes, 0);
  }

  // Clearing the error removes every end drawable, the success icon included.
  public void setError(boolean paramBoolean)
  {
    this.hasError = paramBoolean;
    if (paramBoolean)
    {
      if (this.errorIconRes != -1)
        setCompoundDrawablesWithIntrinsicBounds(0, 0, this.errorIconRes, 0);
      return;
    }
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
  }

  // Only one watcher is kept; a later call replaces the earlier one.
  public void setTextChangedListener(TextWatcher paramTextWatcher)
  {
    this.sExternalWatcher = paramTextWatcher;
  }
}
