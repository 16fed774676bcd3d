/*
 * Base binding that holds the ConstraintLayout root and the bindable visible flag that
 * BannerCardBinding turns into visibility; passing 0 upward tracks no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BookNowBindingBase extends ViewDataBinding {
  @Bindable
  public Boolean visible;

  @NonNull
  public final ConstraintLayout constraintRoot;

  public BookNowBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout constraintRoot) {
    super(_bindingComponent, _root, 0);
    this.constraintRoot = constraintRoot;
  }
}
