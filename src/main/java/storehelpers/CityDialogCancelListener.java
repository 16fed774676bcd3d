package storehelpers;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;

/** The cancel button of the "several places found" dialog: drops the offered places and closes it. */
public final class CityDialogCancelListener implements View.OnClickListener {
    public final ArrayList values;
    public final AlertDialog dialog;

    public CityDialogCancelListener(ArrayList values, AlertDialog dialog) {
        this.values = values;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        values.clear();
        dialog.dismiss();
    }
}
