/*
 * Holds an outer FrameLayout root and one inner FrameLayout, assigned as given by the constructor;
 * getRoot returns the outer one.
 */
package checkout.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FramePairBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Both arguments are FrameLayout, so passing them in reverse compiles and swaps outer and inner.
   */
  public FramePairBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
