/*
 * Binds a LinearLayout row with an AppCompatCheckBox and its CheckoutTextView label. bind looks up
 * the checkbox and then the label, and returns a binding keeping the root and checkbox. A missing
 * child stops the search and throws a NullPointerException naming its resource. Form bindings
 * embed it as storeInfo.
 */
package checkout.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

public final class StorePaymentInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox storeCheckbox;

  public StorePaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox storeCheckbox) {
    this.rootView = rootView;
    this.storeCheckbox = storeCheckbox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StorePaymentInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break skips the return and falls to the shared error path, with id still holding the
    // failed lookup.
    missingId: {
      id = R.id.store_payment_info_checkbox;
      AppCompatCheckBox storeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckbox == null) {
        break missingId;
      }

      // The label must exist for bind to succeed, though the binding keeps no field for it.
      id = R.id.store_payment_info_text;
      CheckoutTextView storePaymentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (storePaymentInfoText == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type fails with ClassCastException
      // only after both children were found.
      return new StorePaymentInfoBinding((LinearLayout) rootView, storeCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
