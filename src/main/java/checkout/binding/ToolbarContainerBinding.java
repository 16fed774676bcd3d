/*
 * Holds a ConstraintLayout root with a nested toolbar binding and a FrameLayout, assigned as given
 * by the constructor; getRoot returns the ConstraintLayout.
 */
package checkout.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Separate from toolbar.getRoot(), which returns the toolbar's own RelativeLayout.
   */
  @NonNull
  public final FrameLayout contentFrame;

  public ToolbarContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
