/*
 * Base binding that holds a LinearLayout root and a bindable visible flag, which
 * LinearVisibilityBinding turns into that root's visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearRoot;

  @Bindable
  public Boolean visible;

  public LinearBindingBase(Object _bindingComponent, View _root, LinearLayout linearRoot) {
    super(_bindingComponent, _root, 0);
    this.linearRoot = linearRoot;
  }
}
