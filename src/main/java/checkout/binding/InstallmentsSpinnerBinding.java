/*
 * Binds an installments picker laid out as a LinearLayout holding an AppCompatSpinner and a title
 * TextView. bind searches the given root for both children in order and returns a binding that
 * keeps only the root and spinner. A missing child ends the search and raises a
 * NullPointerException naming that view's resource. getRoot returns the LinearLayout.
 */
package checkout.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentero.mobile.connect.R;

public final class InstallmentsSpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner installmentsSpinner;

  public InstallmentsSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner installmentsSpinner) {
    this.rootView = rootView;
    this.installmentsSpinner = installmentsSpinner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentsSpinnerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking from the labeled block skips the return and lands on the shared error path, with id
    // naming the view that failed.
    missingId: {
      id = R.id.number_of_installments_spinner;
      AppCompatSpinner installmentsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (installmentsSpinner == null) {
        break missingId;
      }

      // The title must exist for bind to succeed, although no field keeps it.
      id = R.id.spinner_title;
      TextView spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // passed.
      return new InstallmentsSpinnerBinding((LinearLayout) rootView, installmentsSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
