package app.cardscan;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

/**
 * Starts the camera card scanner with no input and returns the scanned card, or null when the
 * scan was cancelled or gave no card.
 */
public final class CardScanContract extends ActivityResultContract<Void, CreditCard> {
    @Override
    @NonNull
    public final Intent createIntent(@NonNull final Context context, final Void unused) {
        Intent intent = new Intent(context, CardIOActivity.class);
        // The card form fills the number and the expiry date from the scan. The security code and
        // the manual entry screen are left to the form itself.
        intent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        intent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false);
        intent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
        return intent;
    }

    @Override
    @Nullable
    public final CreditCard parseResult(final int resultCode, @Nullable final Intent intent) {
        // Only a result that carries card information is read.
        if (resultCode == CardIOActivity.RESULT_CARD_INFO && intent != null
                && intent.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            return intent.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
        }
        return null;
    }
}
