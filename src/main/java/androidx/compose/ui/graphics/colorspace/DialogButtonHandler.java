package androidx.compose.ui.graphics.colorspace;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The project's dialog button listeners, chosen by mode. Mode 2 is the "Update" button of the
 * app-upgrade notice (HomeActivity): it opens the app's page in the store to download the update.
 */
public final class DialogButtonHandler implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogButtonHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 2: {
                // The notice is an AlertDialog, whose context is the activity that showed it.
                Context context = ((Dialog) dialog).getContext();
                String packageName = context.getPackageName();
                // The store app is tried first, then the store's web page.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException ex) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;
            }
            default:
                throw new IllegalStateException("b_2 mode " + mode);
        }
    }
}
