/*
 * Stacks an image icon and a small text badge inside an inner FrameLayout held by this view, with
 * the badge placed at the right. The attribute constructor reads icon, text, visibility and size,
 * builds the children through initViews, then applies them. Margins are kept in dp fields and
 * turned into pixels each time the no-argument setLayoutParams rebuilds the children's layout
 * params. Any setter that touches the children needs initViews to have run first. Making the badge
 * visible plays a zoom-in animation.
 */
package com.calberel.android.cui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calberel.mobile.android.cui.R;

public final class BadgeIcon extends FrameLayout
{
  /**
   * Margin fields below are in dp and become pixels only inside setLayoutParams().
   */
  public TextView badgeText;
  public FrameLayout container;
  public int iconLeftMargin = 16;
  public int iconRightMargin = 16;
  public ImageView menuIcon;
  public int badgeTopMargin = 5;
  public int badgeLeftMargin = 0;
  public int badgeRightMargin = 12;
  /**
   * Pixel size used as both badge width and height; it is 0 unless the attribute or setBadgeSize
   * supplies it.
   */
  public int badgeSize;

  public BadgeIcon(Context context)
  {
    super(context);
    initViews(context);
  }

  public BadgeIcon(@NonNull Context context, AttributeSet attrs)
  {
    super(context, attrs);
    
    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BadgeIconView, 0, 0);

    Drawable menuIcon = a.getDrawable(R.styleable.BadgeIconView_menu_icon);
    String badgeText = a.getString(R.styleable.BadgeIconView_badge_icon_text);
    // -1 marks that no visibility attribute was given.
    int countVisiblity = a.getInt(R.styleable.BadgeIconView_count_visiblity, -1);
    badgeSize = a.getDimensionPixelSize(R.styleable.BadgeIconView_badge_icon_size, 0);
    // The values are already copied into locals, so the array can be recycled before the views
    // exist.
    a.recycle();
    // Must come before the setters below, which dereference menuIcon and badgeText.
    initViews(getContext());

    if (menuIcon != null) {
    	setMenuIconDrawable(menuIcon);
    }
    if (badgeText != null) {
    	setBadgeIconText(badgeText);
    }
    if (countVisiblity != -1) {
    	setBadgeIconVisibility(countVisiblity);
    }
    // With no size attribute, badgeSize is 0 and the badge gets zero width and height.
    setLayoutParams();
    // The badge ends hidden here unless the attributes gave a visibility.
    if (countVisiblity == -1) {
    	setBadgeIconVisibility(View.GONE);
    }
  }

  /**
   * Truncates toward zero, e.g. 5 dp at density 1.5 gives 7.5, which becomes 7 px.
   */
  public final int dpToPx(int dp)
  {
    Resources r = getResources();
    return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
  }
  
  /**
   * Uses the system density rather than this view's resources, and integer truncation, e.g. 25 px
   * at density 2.0 gives 12 dp.
   */
  public static int pixelsToDp(int px)
  {
    return (int)(px / Resources.getSystem().getDisplayMetrics().density);
  }

  public final void initViews(Context context)
  {
    container = new FrameLayout(context);
    FrameLayout.LayoutParams menuParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    container.setLayoutParams(menuParams);

    FrameLayout.LayoutParams parentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    // This is the inherited one-argument View overload, not the no-argument method of this class.
    setLayoutParams(parentParams);

    menuIcon = new ImageView(context);
    container.addView(menuIcon);

    badgeText = new TextView(context);
    container.addView(badgeText);

    addView(container);
    // The badge starts GONE, so it shows only after an explicit VISIBLE.
    setBadgeIconVisibility(View.GONE);
  }

  public void setBadgeIconHide()
  {
    badgeText.setVisibility(View.GONE);
  }

  /**
   * Arguments arrive as top, left, bottom, right and are reordered into the left, top, right,
   * bottom order of View.setPadding.
   */
  public void setBadgeIconPadding(int top, int left, int bottom, int right)
  {
    badgeText.setPadding(left, top, right, bottom);
  }

  public void setBadgeIconText(String text)
  {
    badgeText.setText(text);
  }

  public void setBadgeIconTextColor(int color)
  {
    badgeText.setTextColor(color);
  }

  public void setBadgeIconTextSize(int size)
  {
    // The int is taken as sp; a later setLayoutParams() call resets it to 8.
    badgeText.setTextSize(size);
  }

  public void setBadgeIconVisibility(int visibility)
  {
    // Only VISIBLE starts the animation; GONE and INVISIBLE apply at once.
    badgeText.setVisibility(visibility);
    if (visibility == View.VISIBLE) {
      Animation startAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.badge_zoom_in);
      badgeText.startAnimation(startAnimation);
      startAnimation.setAnimationListener(new BadgeAnimationListener(this));
    }
  }

  /**
   * The margins arrive in pixels and are stored as dp, then converted back, so rounding can lose
   * pixels: 25 px at density 2.0 becomes 12 dp and then 24 px.
   */
  public void setBadgeSize(int size, int iconRightMargin, int iconLeftMargin, ViewGroup.MarginLayoutParams params)
  {
    badgeSize = size;
    this.iconRightMargin = pixelsToDp(iconRightMargin);
    this.iconLeftMargin = pixelsToDp(iconLeftMargin);
    badgeTopMargin = pixelsToDp(params.topMargin);
    badgeLeftMargin = pixelsToDp(params.leftMargin);
    badgeRightMargin = pixelsToDp(params.rightMargin);
    setLayoutParams();
  }

  /**
   * Replaces both children's params, the badge background and the text size, undoing earlier
   * setBadgeIconTextSize calls. The icon's top margin is fixed at 5 dp.
   */
  public void setLayoutParams()
  {
    FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    iconParams.rightMargin = dpToPx(iconRightMargin);
    iconParams.leftMargin = dpToPx(iconLeftMargin);
    iconParams.topMargin = dpToPx(5);
    menuIcon.setLayoutParams(iconParams);

    FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(badgeSize, badgeSize);
    badgeParams.gravity = Gravity.RIGHT;
    badgeParams.rightMargin = dpToPx(badgeRightMargin);
    badgeParams.topMargin = dpToPx(badgeTopMargin);
    badgeParams.leftMargin = dpToPx(badgeLeftMargin);
    badgeText.setLayoutParams(badgeParams);
    badgeText.setBackgroundResource(R.drawable.badge_icon_shape);
    badgeText.setTextSize(8.0f);
  }

  public void setMenuIconDrawable(Drawable drawable)
  {
    menuIcon.setImageDrawable(drawable);
  }

  private void setMenuIconImageResource(int menuIcon)
  {
    this.menuIcon.setImageResource(menuIcon);
  }
}
