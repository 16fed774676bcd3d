package viewmodels;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

import com.nornenix.flagship.android.app.ui.shop.model.ItemDetails;

public final class DrawableViewModel extends BaseObservable {
  public final ItemDetails details;

  public DrawableViewModel(final Drawable drawable, String productName, String quantity, String price) {
    // ItemDetails is built once here and the final field is never replaced.
    details = new ItemDetails(drawable, productName, quantity, price);
  }
}
