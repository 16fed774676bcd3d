/*
 * Base binding for the rebuy favourites layout that keeps two RelativeLayouts, a divider view and
 * a bindable visible flag. The subclass fills them from slots 0, 1 and 2 and binds the flag to
 * firstLayout only.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RebuyBindingBase2 extends ViewDataBinding {
  @Bindable
  public Boolean visible;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final View dividerView;

  public RebuyBindingBase2(Object _bindingComponent, View _root,
      RelativeLayout firstLayout, RelativeLayout secondLayout, View dividerView) {
    super(_bindingComponent, _root, 0);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.dividerView = dividerView;
  }
}
