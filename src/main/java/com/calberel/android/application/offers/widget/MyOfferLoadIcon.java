/*
 * Shows a round loading indicator: a FrameLayout holding a centred vertical column of an icon
 * above a white label. The start methods hide the label and spin the icon without end. The stop
 * methods clear that spin, swap in a result image, recolour or replace the background, and choose
 * whether the icon or the label stays visible. animateFab shrinks a given view almost to nothing
 * and grows it back, reporting the second phase to a listener that must be registered beforehand.
 * Background recolouring requires the drawn background to be a GradientDrawable.
 */
package com.calberel.android.application.offers.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calberel.android.application.offers.R;

public class MyOfferLoadIcon extends FrameLayout
{
  /**
   * Set only through setOnFabAnimateListner; animateFab's callbacks use it without a null check,
   * so it must be registered before animateFab runs.
   */
  private OnFabAnimateListener fabAnimateListner;
  /**
   * Kept so setShapeColor can resolve colour resource ids.
   */
  private Context mContext;
  private ImageView mIcon;
  private TextView mIconText;
  private LinearLayout mIconTextLayout;

  public MyOfferLoadIcon(Context paramContext)
  {
    this(paramContext, null);
  }

  public MyOfferLoadIcon(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    init(paramContext, paramAttributeSet);
  }

  private void addIconAndText(Context paramContext)
  {
    this.mIconTextLayout = new LinearLayout(paramContext);
    this.mIconTextLayout.setGravity(Gravity.CENTER);
    this.mIconTextLayout.setOrientation(LinearLayout.VERTICAL);
    this.mIcon = new ImageView(paramContext);
    this.mIconText = new TextView(paramContext);
    this.mIconText.setTextSize(14.0F);
    this.mIconText.setTextColor(ContextCompat.getColor(paramContext, android.R.color.white));
    // The label font is loaded from assets, at a path held in a string resource.
    Typeface localTypeface = Typeface.createFromAsset(paramContext.getAssets(), getResources().getString(R.string.font_boots_sharp_bold));
    this.mIconText.setTypeface(localTypeface);
    this.mIconTextLayout.addView(this.mIcon);
    this.mIconTextLayout.addView(this.mIconText);
    // 8 is View.GONE: the icon starts hidden, so only the label shows until an animation or stop
    // method changes that.
    setIconVisibility(8);
    addView(this.mIconTextLayout);
  }

  private void init(Context paramContext, AttributeSet paramAttributeSet)
  {
    this.mContext = paramContext;
    // With a null AttributeSet, every attribute takes its default and none of the optional setters
    // below run.
    TypedArray localTypedArray = paramContext.getTheme().obtainStyledAttributes(paramAttributeSet, R.styleable.MyOfferLoadIcon, 0, 0);
    String str = localTypedArray.getString(R.styleable.MyOfferLoadIcon_load_icon_text);
    Drawable localDrawable = localTypedArray.getDrawable(R.styleable.MyOfferLoadIcon_load_icon);
    // -1 marks an absent value for both reads, so a colour equal to -1 (opaque white as ARGB) is
    // treated as unset.
    int textColor = localTypedArray.getInt(R.styleable.MyOfferLoadIcon_load_icon_text_color, -1);
    int textSize = localTypedArray.getInt(R.styleable.MyOfferLoadIcon_load_icon_text_size, -1);
    localTypedArray.recycle();
    addIconAndText(paramContext);
    if (str != null)
      setIconText(str);
    if (localDrawable != null)
      updateIconBackgroundDrawable(localDrawable);
    if (textColor != -1)
      setIconTextColor(textColor);
    if (textSize != -1)
      setIconTextSize(textSize);
    // Runs after the views are created and added, and replaces the layout params they were given
    // on adding.
    setLayoutParams();
  }

  private void rotateAnimation()
  {
    // 0 is View.VISIBLE: the spinner image shows, while the label is set to 8 (GONE).
    setIconVisibility(0);
    updateIconImageResource(R.drawable.spinner_icon);
    setIconTextVisibility(8);
    // The pivot is the icon's centre.
    RotateAnimation localRotateAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    localRotateAnimation.setDuration(2000L);
    // The spin continues until a stop method or animateFab calls clearAnimation.
    localRotateAnimation.setRepeatCount(Animation.INFINITE);
    // Each 2 s leg turns 360 degrees and the next turns back.
    localRotateAnimation.setRepeatMode(Animation.REVERSE);
    localRotateAnimation.setInterpolator(new LinearInterpolator());
    this.mIcon.startAnimation(localRotateAnimation);
  }

  /**
   * The same endless spin as rotateAnimation, but with the offer loader image and a pink
   * background shape, which depends on setShapeColor's GradientDrawable cast.
   */
  private void rotateOfferLoaderAnimation()
  {
    setIconVisibility(0);
    updateIconImageResource(R.drawable.offer_loader_white);
    setShapeColor(R.color.load_pink_color);
    setIconTextVisibility(8);
    RotateAnimation localRotateAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    localRotateAnimation.setDuration(2000L);
    localRotateAnimation.setRepeatCount(Animation.INFINITE);
    localRotateAnimation.setRepeatMode(Animation.REVERSE);
    localRotateAnimation.setInterpolator(new LinearInterpolator());
    this.mIcon.startAnimation(localRotateAnimation);
  }

  private void setLayoutParams()
  {
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the column fills the width, wraps its height
    // and is centred in the frame.
    FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(-1, -2);
    localLayoutParams.gravity = Gravity.CENTER;
    this.mIconTextLayout.setLayoutParams(localLayoutParams);
    LinearLayout.LayoutParams localLayoutParams1 = new LinearLayout.LayoutParams(-2, -2);
    this.mIcon.setLayoutParams(localLayoutParams1);
    LinearLayout.LayoutParams localLayoutParams2 = new LinearLayout.LayoutParams(-2, -2);
    this.mIconText.setLayoutParams(localLayoutParams2);
    this.mIcon.setPadding(0, 0, 0, 0);
    this.mIconTextLayout.setGravity(Gravity.CENTER);
    this.mIconTextLayout.setBackgroundResource(android.R.color.transparent);
  }

  public void animateFab(final View paramView)
  {
    // Stops any spin on the icon first, so the scale effect does not run alongside a rotation.
    this.mIcon.clearAnimation();
    // Shrinks to 2% of full size around the centre over 400 ms; both phases run on paramView,
    // which need not be this widget.
    ScaleAnimation localScaleAnimation = new ScaleAnimation(1.0F, 0.02F, 1.0F, 0.02F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    localScaleAnimation.setDuration(400L);
    localScaleAnimation.setInterpolator(new DecelerateInterpolator());
    localScaleAnimation.setAnimationListener(new Animation.AnimationListener()
    {
      public void onAnimationEnd(Animation paramAnimation)
      {
        // The grow phase starts only after the shrink ends, scaling from 2% back to full over 300
        // ms, so the whole effect lasts about 700 ms.
        ScaleAnimation localScaleAnimation = new ScaleAnimation(0.02F, 1.0F, 0.02F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        localScaleAnimation.setDuration(300L);
        localScaleAnimation.setInterpolator(new AccelerateInterpolator());
        localScaleAnimation.setAnimationListener(new Animation.AnimationListener()
        {
          public void onAnimationEnd(Animation paramAnonymousAnimation)
          {
            MyOfferLoadIcon.this.fabAnimateListner.fabAnimEnd();
          }

          public void onAnimationRepeat(Animation paramAnonymousAnimation)
          {
          }

          public void onAnimationStart(Animation paramAnonymousAnimation)
          {
            // fabAnimStart fires when the grow phase begins, not when the shrink starts.
            MyOfferLoadIcon.this.fabAnimateListner.fabAnimStart();
          }
        });
        paramView.startAnimation(localScaleAnimation);
      }

      public void onAnimationRepeat(Animation paramAnonymousAnimation)
      {
      }

      public void onAnimationStart(Animation paramAnonymousAnimation)
      {
      }
    });
    paramView.startAnimation(localScaleAnimation);
  }

  public void hideVisibility()
  {
    // GONE removes the widget from layout as well as hiding it; invalidate requests a redraw.
    setVisibility(View.GONE);
    invalidate();
  }

  public void setIconText(String paramString)
  {
    this.mIconText.setText(paramString);
  }

  public void setIconTextColor(int paramInt)
  {
    this.mIconText.setTextColor(paramInt);
  }

  public void setIconTextLayoutVisibility(int paramInt)
  {
    this.mIconTextLayout.setVisibility(paramInt);
  }

  public void setIconTextSize(int paramInt)
  {
    this.mIconText.setTextSize(paramInt);
  }

  public void setIconTextVisibility(int paramInt)
  {
    this.mIconText.setVisibility(paramInt);
  }

  public void setIconVisibility(int paramInt)
  {
    this.mIcon.setVisibility(paramInt);
  }

  public void setOnFabAnimateListner(OnFabAnimateListener paramOnFabAnimateListener)
  {
    // A null argument is ignored, so an existing listener cannot be cleared this way.
    if (paramOnFabAnimateListener != null)
      this.fabAnimateListner = paramOnFabAnimateListener;
  }

  /**
   * paramInt is a colour resource id resolved through mContext. getCurrent picks the active
   * drawable of a state-based background. The cast throws if that drawable is not a
   * GradientDrawable, and a null background throws as well.
   */
  public void setShapeColor(int paramInt)
  {
    ((GradientDrawable)getBackground().getCurrent()).setColor(ContextCompat.getColor(this.mContext, paramInt));
  }

  public void startLoadIconAnimation()
  {
    rotateAnimation();
  }

  public void startOfferLoadIconAnimation()
  {
    rotateOfferLoaderAnimation();
  }

  /**
   * Ends a spin showing the label rather than the icon: the shape takes colour resource paramInt1,
   * and paramInt2 becomes the image of the now-hidden icon.
   */
  public void stopRotateAnimation(int paramInt1, int paramInt2)
  {
    this.mIcon.clearAnimation();
    setShapeColor(paramInt1);
    setIconVisibility(8);
    setIconTextVisibility(0);
    updateIconImageResource(paramInt2);
  }

  /**
   * Ends a spin with the icon showing image paramInt2, and replaces the whole background with
   * drawable resource paramInt1. Later setShapeColor calls then work only if that resource is a
   * GradientDrawable.
   */
  public void stopRotateAnimationBackground(int paramInt1, int paramInt2)
  {
    this.mIcon.clearAnimation();
    setIconVisibility(0);
    setIconTextVisibility(8);
    setBackgroundResource(paramInt1);
    updateIconImageResource(paramInt2);
  }

  /**
   * Like stopRotateAnimationBackground, but keeps the current background shape and only recolours
   * it with colour resource paramInt1.
   */
  public void stopRotateAnimationSolidBackground(int paramInt1, int paramInt2)
  {
    this.mIcon.clearAnimation();
    setIconVisibility(0);
    setIconTextVisibility(8);
    setShapeColor(paramInt1);
    updateIconImageResource(paramInt2);
  }

  /**
   * Sets the icon's image, the same route the load_icon attribute takes at construction.
   */
  public void updateIconBackgroundDrawable(Drawable paramDrawable)
  {
    this.mIcon.setImageDrawable(paramDrawable);
  }

  public void updateIconBitmap(Bitmap paramBitmap)
  {
    this.mIcon.setImageBitmap(paramBitmap);
  }

  public void updateIconImageResource(int paramInt)
  {
    this.mIcon.setImageResource(paramInt);
  }

  /**
   * Callbacks that animateFab sends around its grow phase.
   */
  public abstract interface OnFabAnimateListener
  {
    public abstract void fabAnimEnd();

    public abstract void fabAnimStart();

    public abstract void rotateAnimEnd();
  }
}
