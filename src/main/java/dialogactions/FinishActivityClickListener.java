/*
 * A dialog button handler for the product details page. For codes 1234 and 404 it may open the
 * basket, then finishes the activity. Every click dismisses the dialog.
 */
package dialogactions;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity;
import com.calberel.android.cui.navigation.LaunchIntentManager;

public final class FinishActivityClickListener implements DialogInterface.OnClickListener {
    public final int code;
    public final boolean launchBeforeFinish;
    public final Context context;

    public FinishActivityClickListener(ProductDetailsPageActivity productDetailsPageActivity, int code, boolean launchBeforeFinish) {
        this.code = code;
        this.launchBeforeFinish = launchBeforeFinish;
        // The context is kept as a plain Context and cast back to Activity on click; the
        // constructor accepts only the product details activity, so the cast holds.
        this.context = productDetailsPageActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int code = this.code;
        if (code == 1234 || code == 404) {
            Context context2;
            if (this.launchBeforeFinish) {
                context2 = this.context;
                // The basket is started first, while the activity has not yet been finished.
                LaunchIntentManager.startBasketActivity((Activity) context2, new Intent());
            }
            context2 = this.context;
            ((Activity) context2).finish();
        }
        dialogInterface.dismiss();
    }
}
