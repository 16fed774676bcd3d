package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VisibleFlagBindingBase extends ViewDataBinding {
  /**
   * Visible should contain"true" if visibility needs to set as "Android:visibility="visible",
   * "false" if visibility should be set as "Android:visibility="gone"
   */
  @Bindable
  public Boolean visible;

  public VisibleFlagBindingBase(Object _bindingComponent, View _root) {
    // No observable local fields are registered. visible is a plain field that subclasses read in
    // executeBindings.
    super(_bindingComponent, _root, 0);
  }
}
