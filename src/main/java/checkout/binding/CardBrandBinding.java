/*
 * Holds typed references to a brand header whose root is a FrameLayout holding a logo image, an
 * expand icon and a progress bar. The static bind method searches the given root for each required
 * child in a fixed order. If all are found, it builds the binding. The first missing child stops
 * the search and is reported by resource name in a NullPointerException. getRoot hands back the
 * FrameLayout so callers can attach or show the whole header.
 */
package checkout.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentero.mobile.connect.R;

public final class CardBrandBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ProgressBar loadingBar;

  public CardBrandBinding(@NonNull FrameLayout rootView, @NonNull ImageView brandLogo,
      @NonNull ImageView expandIcon, @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.expandIcon = expandIcon;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBrandBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup break straight to the shared error path below;
    // only a run where every lookup succeeds reaches the return.
    missingId: {
      // The border view must exist for bind to succeed, although the binding keeps no field for
      // it.
      id = R.id.card_brand_border;
      RelativeLayout cardBrandBorder = ViewBindings.findChildViewById(rootView, id);
      if (cardBrandBorder == null) {
        break missingId;
      }

      id = R.id.card_brand_logo;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.expand_brand_selection_imageview;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.loading_panel;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once every child was found.
      return new CardBrandBinding((FrameLayout) rootView, brandLogo, expandIcon, loadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
