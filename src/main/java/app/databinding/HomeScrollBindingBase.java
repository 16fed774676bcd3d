/*
 * Base binding that keeps a NestedScrollView and the LinearLayout that holds tab content, both
 * handed in by the subclass from slots 1 and 2; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class HomeScrollBindingBase extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentContainer;

  public HomeScrollBindingBase(Object _bindingComponent, View _root,
      NestedScrollView scrollView, LinearLayout contentContainer) {
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.contentContainer = contentContainer;
  }
}
