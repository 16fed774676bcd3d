/*
 * Binds an overlay panel whose root is a RelativeLayout holding a ProgressBar, a logo ImageView
 * and a title text. bind checks the three children in order and returns a binding with the root,
 * bar and logo. The first missing child makes it throw a NullPointerException with that child's
 * resource name. Several form bindings embed this one as their loadingPanel field.
 */
package checkout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

public final class LoadingPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView logo;

  public LoadingPanelBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loadingBar,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.logo = logo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPanelBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type fails with ClassCastException
    // even when every child is present.
    RelativeLayout relativeLayout = (RelativeLayout) rootView;

    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loading_panel;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The title must exist for bind to succeed, but the binding keeps no reference to it.
      id = R.id.payment_info_title;
      CheckoutTextView paymentInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoTitle == null) {
        break missingId;
      }

      return new LoadingPanelBinding(relativeLayout, loadingBar, logo);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
