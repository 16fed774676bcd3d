/*
 * Accepts a card holder name by length alone and returns the localized invalid-holder message
 * otherwise.
 */
package validation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.R;

/**
 * Validates that the property satisfies a minimum length predefined as 3 characters.
 */
public final class CardHolderValidator extends Validator {

    public CardHolderValidator(@NonNull final Context context, @NonNull final ErrorListener callback) {
        super(context, callback);
    }

    @Override
    public final @Nullable String validate(@Nullable final String h) {
        // The check counts characters only and never looks at what they are, so "   " (three
        // spaces) passes while "Al" fails.
        return (h != null && !h.isEmpty() && h.length() >= 3)
                ? null
                : this.context.getString(R.string.checkout_error_card_holder_invalid);
    }
}
