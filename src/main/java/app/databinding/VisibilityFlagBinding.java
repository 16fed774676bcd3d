/*
 * Base binding holding only a bindable visibility flag, with no views and zero observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VisibilityFlagBinding extends ViewDataBinding {
  @Bindable
  public Boolean mVisible;

  public VisibilityFlagBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
