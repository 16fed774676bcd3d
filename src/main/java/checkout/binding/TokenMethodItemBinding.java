/*
 * Holds the five already-found views of one stored-token row and gives back the row's LinearLayout
 * as its root. Plain and errored titles are two separate TextViews.
 */
package checkout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The views of one stored-token row: the loading panel, the token's brand image and its title,
 * shown either plain or as errored.
 */
public final class TokenMethodItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingPanel;

  @NonNull
  public final TextView paymentTokenErroredTitle;

  @NonNull
  public final ImageView paymentTokenImage;

  @NonNull
  public final TextView paymentTokenTitle;

  /**
   * Only stores the given references. Nothing is inflated or looked up here, so the caller decides
   * which views fill each field.
   */
  public TokenMethodItemBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loadingPanel,
      @NonNull TextView paymentTokenErroredTitle, @NonNull ImageView paymentTokenImage,
      @NonNull TextView paymentTokenTitle) {
    this.rootView = rootView;
    this.loadingPanel = loadingPanel;
    this.paymentTokenErroredTitle = paymentTokenErroredTitle;
    this.paymentTokenImage = paymentTokenImage;
    this.paymentTokenTitle = paymentTokenTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
