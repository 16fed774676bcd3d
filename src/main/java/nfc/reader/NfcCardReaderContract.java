/*
 * Activity Result contract that launches NfcCardReaderActivity with no input and returns the
 * CardDetails the activity puts into its result intent.
 */
package nfc.reader;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.core.nfc.model.CardDetails;
import com.zentero.mobile.connect.core.nfc.ui.NfcCardReaderActivity;

public final class NfcCardReaderContract extends ActivityResultContract<Void, CardDetails> {
    @Override
    @NonNull
    public final Intent createIntent(@NonNull final Context context, final Void unused) {
        return new Intent(context, NfcCardReaderActivity.class);
    }

    @Override
    @Nullable
    public final CardDetails parseResult(final int resultCode, @Nullable final Intent intent) {
        // resultCode is never checked: a cancelled launch that still returns an intent yields
        // whatever card extra it holds, while a missing intent or missing extra yields null.
        if (intent != null) {
            return (CardDetails) intent.getParcelableExtra("com.zentero.mobile.connect.core.nfc.ui.EXTRA_CARD_DETAILS");
        }
        return null;
    }
}
