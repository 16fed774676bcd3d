/*
 * Dismisses the clicked dialog whatever its kind. Kind values 0, 1 and 2 each touch a different
 * activity class, and any other value touches the order summary class.
 */
package app.ui;

import android.content.DialogInterface;

import com.nornenix.flagship.android.app.deviceregistration.ui.BootsHoldingPageActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ArticleFaqActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFaqArticleActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderSummaryActivity;

public final class DialogDismissRouter implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissRouter(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every branch, including default, ends in dismiss. Unknown kind values are therefore
        // valid, and the pressed button never changes the outcome.
        switch (this.kind) {
            case 0:
                int i = BootsHoldingPageActivity.initialPosition;
                dialog.dismiss();
                return;
            case 1:
                int i2 = CheckoutHelpAndFaqArticleActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            case 2:
                int i3 = ArticleFaqActivity.INITIAL_VALUE;
                dialog.dismiss();
                return;
            default:
                boolean flag = OrderSummaryActivity.summaryFlag;
                dialog.dismiss();
                return;
        }
    }
}
