/*
 * Declares the base binding for an action card layout. It holds eight view references and a
 * bindable DrawableViewModel item, and leaves setItem to a concrete subclass that writes the
 * item's details into those views. The constructor only stores the views it is given; finding them
 * in the inflated layout and computing bound values happen in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.framework.font.FontButton;
import com.calberel.android.framework.font.FontTextView;

import viewmodels.DrawableViewModel;

public abstract class ActionCardBinding extends ViewDataBinding {
  @NonNull
  public final FontButton primaryButton;

  @NonNull
  public final FontButton secondaryButton;

  @NonNull
  public final FontButton tertiaryButton;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final FontTextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @Bindable
  public DrawableViewModel mItem;

  public ActionCardBinding(Object _bindingComponent, View _root,
                           FontTextView titleText, ImageView iconImage,
                           FontButton primaryButton, FontButton secondaryButton,
                           LinearLayout leftContainer, FontTextView descriptionText,
                           FontButton tertiaryButton, LinearLayout rightContainer) {
    // The 1 reserves one observable slot in ViewDataBinding, which a subclass uses at index 0 to
    // receive the item's property-change callbacks.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.leftContainer = leftContainer;
    this.descriptionText = descriptionText;
    this.tertiaryButton = tertiaryButton;
    this.rightContainer = rightContainer;
  }

  /**
   * Implementations store the item, register it for change callbacks and request a rebind; a null
   * item is accepted and leaves the derived texts and images null.
   */
  public abstract void setItem(@Nullable DrawableViewModel item);
}
