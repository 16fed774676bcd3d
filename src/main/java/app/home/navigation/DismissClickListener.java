/*
 * Dialog click listener that only dismisses the dialog, whichever button was clicked.
 */
package app.home.navigation;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

  public DismissClickListener() {
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
