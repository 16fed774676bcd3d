/*
 * Click handler for a dialog shown over a scanner activity. The activity passed in supplies the
 * accessibility flag, the screen title string and the context for the next launch.
 */
package scan.dialog;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.scanner.CalberelScanActivity;
import com.calberel.android.framework.component.zxing.BaseScannerActivity;

public final class ScanDialogListener implements DialogInterface.OnClickListener
{
  public final CalberelScanActivity activity;

  public ScanDialogListener(CalberelScanActivity activity)
  {
    this.activity = activity;
  }

  /**
   * Any button dismisses the dialog and sets the viewfinder mask alpha back to 201. Only the accessibility flow then
   * opens another screen.
   */
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    if (BaseScannerActivity.getSettings().maskAlpha != 201)
      BaseScannerActivity.getSettings().maskAlpha = 201;
    if (activity.isForAccessibility)
    {
      Intent intent = new Intent();
      intent.putExtra("From", 2);
      intent.putExtra("Screen", activity.getString(R.string.refill_by_scan));
      intent.putExtra("isForAccessibility", true);
      // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing instance of the target
      // in the task.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      Intent scanIntent = new Intent(intent);
      // The target is named by a string, so renaming that class breaks this launch without a
      // compile error.
      scanIntent.setComponent(new ComponentName(activity, "com.calberel.android.application.offers.scanner.RxScanActivity"));
      activity.startActivity(scanIntent);
    }
  }
}
