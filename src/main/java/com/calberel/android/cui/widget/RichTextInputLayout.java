/*
 * Text input layout that restyles its hint on focus and switches between two underline views, a
 * focused line and an unfocused line, with expand and collapse animations. After inflation it
 * becomes the focus listener of its EditText. On focus it upper-cases and bolds the hint, and on
 * losing focus with empty text it restores the hint from XML. It then forwards the focus event to
 * the EditText, when that is a focus listener, and to an optional external listener. The
 * RichEditText child calls updateBackgroundColor back: on focus the focused line expands, on blur
 * setErrorBackgroundColor colors the unfocused line and collapses. The underline views and
 * animations are set up in onFinishInflate, so that must run before any focus event.
 */
package com.calberel.android.cui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.google.android.material.textfield.TextInputLayout;
import com.calberel.mobile.android.cui.R;

@BindingMethods({@BindingMethod(attribute="app:addFocusChangeListener", method="setFocusChangeListener", type=RichTextInputLayout.class)})
public class RichTextInputLayout extends TextInputLayout
  implements View.OnFocusChangeListener
{
  private Animation collapseAnimation;
  private View focusedView;

  protected View.OnFocusChangeListener focusChangeListener;
  // Hint from the txt_hint attribute, restored when the field loses focus empty; null if the
  // attribute is absent.
  protected String hint;
  private Animation lineExpandAnimation;
  private View unfocusedView;

  public RichTextInputLayout(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.TextInputLayoutWidget, 0, 0);
    this.hint = localTypedArray.getString(R.styleable.TextInputLayoutWidget_txt_hint);
    localTypedArray.recycle();
  }

  @Override
  public void onFinishInflate()
  {
    super.onFinishInflate();
    // An EditText holds a single focus listener, so this replaces any earlier one. RichEditText's
    // own onFocusChange is reached only through the forwarding below.
    if (getEditText() != null)
      getEditText().setOnFocusChangeListener(this);
    this.focusedView = findViewById(R.id.focused);
    this.unfocusedView = findViewById(R.id.un_focused);
    this.lineExpandAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.line_expand_anim);
    this.collapseAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.line_collapse_anim);
  }

  @Override
  public void onFocusChange(View paramView, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      // Upper-cases the current hint, e.g. "Email" becomes "EMAIL"; a hint that is already upper
      // case stays the same.
      setHint(getHint().toString().toUpperCase());
      setTypeface(Typeface.DEFAULT_BOLD);
      setHintTextAppearance(R.style.TextLabelFocused);
    }
    else if (getEditText().length() == 0)
    {
      setHint(this.hint);
      setCustomTypeface();
    }
    // Order matters: this layout restyles first, then the EditText validates and calls
    // updateBackgroundColor, so the external listener runs after hasError is already updated.
    if ((getEditText() instanceof View.OnFocusChangeListener))
      ((View.OnFocusChangeListener)getEditText()).onFocusChange(paramView, paramBoolean);
    if (this.focusChangeListener != null)
      this.focusChangeListener.onFocusChange(paramView, paramBoolean);
  }

  // Acts only on an empty field, restoring the hint, the regular typeface and the normal unfocused
  // color without animation.
  public void resetEditText()
  {
    if (getEditText().length() == 0)
    {
      setHint(this.hint);
      setCustomTypeface();
      setErrorBackgroundColor(false, false);
    }
  }

  public void setCustomTypeface()
  {
    setTypeface(Typeface.DEFAULT);
  }

  // The first flag picks the error color over the normal one; the second chooses collapse
  // animation over an instant hide.
  public void setErrorBackgroundColor(boolean paramBoolean1, boolean paramBoolean2)
  {
    if (paramBoolean1)
      this.unfocusedView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.error_text_bg_color));
    else
      this.unfocusedView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.unfocused_text_bg_color));
    // Without animation the focused line hides at once; otherwise it
    // hides when the collapse ends.
    this.unfocusedView.setVisibility(View.VISIBLE);
    if (!paramBoolean2)
    {
      this.focusedView.setVisibility(View.GONE);
      return;
    }
    // A new listener is attached on each call, replacing the previous one on the shared animation.
    this.unfocusedView.startAnimation(this.collapseAnimation);
    this.collapseAnimation.setAnimationListener(new Animation.AnimationListener()
    {
      @Override
      public final void onAnimationEnd(Animation paramAnonymousAnimation)
      {
        RichTextInputLayout.this.focusedView.setVisibility(View.GONE);
      }

      @Override
      public final void onAnimationRepeat(Animation paramAnonymousAnimation)
      {
      }

      @Override
      public final void onAnimationStart(Animation paramAnonymousAnimation)
      {
      }
    });
  }

  public void setFocusChangeListener(View.OnFocusChangeListener paramOnFocusChangeListener)
  {
    this.focusChangeListener = paramOnFocusChangeListener;
  }

  // The first flag is focus, the second is the error state used when focus is lost.
  public void updateBackgroundColor(boolean paramBoolean1, boolean paramBoolean2)
  {
    if (paramBoolean1)
    {
      this.focusedView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.focused_text_bg_color));
      this.focusedView.setVisibility(View.VISIBLE);
      // The focused line is shown and expands over the unfocused one, which is hidden only when
      // the expansion ends.
      this.focusedView.startAnimation(this.lineExpandAnimation);
      this.lineExpandAnimation.setAnimationListener(new Animation.AnimationListener()
      {
        @Override
        public final void onAnimationEnd(Animation paramAnonymousAnimation)
        {
          RichTextInputLayout.this.unfocusedView.setVisibility(View.GONE);
        }

        @Override
        public final void onAnimationRepeat(Animation paramAnonymousAnimation)
        {
        }

        @Override
        public final void onAnimationStart(Animation paramAnonymousAnimation)
        {
        }
      });
      return;
    }
    // On blur the underline collapses with animation in the error or normal color.
    setErrorBackgroundColor(paramBoolean2, true);
  }
}
