/*
 * Base binding that exposes one FrameLayout, chosen by the subclass from its mapped views, and
 * tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameRootBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRoot;

  public FrameRootBindingBase(Object _bindingComponent, View _root, FrameLayout frameRoot) {
    super(_bindingComponent, _root, 0);
    this.frameRoot = frameRoot;
  }
}
