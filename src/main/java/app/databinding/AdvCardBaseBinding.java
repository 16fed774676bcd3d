/*
 * Base binding for an advertisement card layout, holding its container and mask views plus a
 * bindable visibility flag that a subclass turns into the card's visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AdvCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout advCardContainer;

  @NonNull
  public final RelativeLayout maskView;

  @Bindable
  public Boolean mVisible;

  public AdvCardBaseBinding(Object _bindingComponent, View _root,
                            FrameLayout advCardContainer, RelativeLayout maskView) {
    // Zero observable slots: mVisible is a plain Boolean, so its value reaches the views only when
    // a subclass stores it and requests a rebind.
    super(_bindingComponent, _root, 0);
    this.advCardContainer = advCardContainer;
    this.maskView = maskView;
  }
}
