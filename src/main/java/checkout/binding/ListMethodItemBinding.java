package checkout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The views of one row of the payment method list: the loading panel, the brand image and the
 * brand title.
 */
public final class ListMethodItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingPanel;

  @NonNull
  public final ImageView paymentBrandImage;

  @NonNull
  public final TextView paymentBrandTitle;

  public ListMethodItemBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loadingPanel,
      @NonNull ImageView paymentBrandImage, @NonNull TextView paymentBrandTitle) {
    this.rootView = rootView;
    this.loadingPanel = loadingPanel;
    this.paymentBrandImage = paymentBrandImage;
    this.paymentBrandTitle = paymentBrandTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
