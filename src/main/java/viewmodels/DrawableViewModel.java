package viewmodels;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

import model.CardDetails;

public final class DrawableViewModel extends BaseObservable {
  public final CardDetails details;

  public DrawableViewModel(final Drawable drawable, String cardType, String title, String description) {
    // CardDetails is built once here and the final field is never replaced.
    details = new CardDetails(drawable, cardType, title, description);
  }
}
