/*
 * Base binding that keeps three FrameLayout containers handed in by the subclass, in order, as
 * left, middle and right; passing 0 to ViewDataBinding tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeFrameBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout middleFrame;

  @NonNull
  public final FrameLayout rightFrame;

  public ThreeFrameBindingBase(Object _bindingComponent, View _root, FrameLayout leftFrame,
      FrameLayout middleFrame, FrameLayout rightFrame) {
    super(_bindingComponent, _root, 0);
    this.leftFrame = leftFrame;
    this.middleFrame = middleFrame;
    this.rightFrame = rightFrame;
  }
}
