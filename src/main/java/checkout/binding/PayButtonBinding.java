/*
 * Binds a FrameLayout that wraps a single CheckoutButton. bind finds the button under the given
 * root or throws a NullPointerException naming its resource. Form bindings embed the result as
 * payButton.
 */
package checkout.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.dialog.view.CheckoutButton;

public final class PayButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckoutButton payButton;

  public PayButtonBinding(@NonNull FrameLayout rootView, @NonNull CheckoutButton payButton) {
    this.rootView = rootView;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayButtonBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a FrameLayout fails with ClassCastException before
    // the button lookup.
    FrameLayout frameLayout = (FrameLayout) rootView;

    int id = R.id.payment_button;
    CheckoutButton payButton = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup there is no labeled block; the failure is reported inline with the same
    // message format as the sibling bindings.
    if (payButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PayButtonBinding(frameLayout, payButton);
  }
}
