/*
 * Finishes NfcCardReaderActivity when a dialog this listener is attached to is dismissed, so
 * closing the dialog also closes the reader screen.
 */
package nfc.reader;

import android.content.DialogInterface;

import com.zentero.mobile.connect.core.nfc.ui.NfcCardReaderActivity;

public final class NfcReaderDismissListener implements DialogInterface.OnDismissListener{
    public final NfcCardReaderActivity activity;

    public NfcReaderDismissListener(final NfcCardReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        int ignored = NfcCardReaderActivity.f;
        this.activity.finish();
    }
}
