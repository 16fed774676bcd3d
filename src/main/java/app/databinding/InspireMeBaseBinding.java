/*
 * Base binding for a section rooted in a ConstraintLayout, with a bindable visibility flag and
 * zero observable slots, so the flag is applied only when a subclass stores it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InspireMeBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @Bindable
  public Boolean mVisible;

  public InspireMeBaseBinding(Object _bindingComponent, View _root,
                              ConstraintLayout root) {
    super(_bindingComponent, _root, 0);
    this.root = root;
  }
}
