/*
 * Base binding for a layout pairing a title text with a RelativeLayout container. It declares no
 * variables and zero observable slots, so it only exposes the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.framework.font.FontTextView;

public abstract class LabeledContainerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FontTextView titleText;

  public LabeledContainerBinding(Object _bindingComponent, View _root,
                                 FontTextView titleText, RelativeLayout container) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.container = container;
  }
}
