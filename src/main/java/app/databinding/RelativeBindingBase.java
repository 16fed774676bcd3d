/*
 * Base binding that keeps the RelativeLayout root given by a subclass such as
 * FavouritesListBinding, and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeRoot;

  public RelativeBindingBase(Object _bindingComponent, View _root,
      RelativeLayout relativeRoot) {
    super(_bindingComponent, _root, 0);
    this.relativeRoot = relativeRoot;
  }
}
