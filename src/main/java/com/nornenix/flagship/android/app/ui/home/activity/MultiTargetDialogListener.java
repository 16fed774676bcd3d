/*
 * One dialog button handler shared by several screens, with its branch chosen by a variant fixed
 * at construction. Variants 0 and 1 and any value outside 0 to 2 call dismiss. Variant 2 does not
 * call dismiss.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;

import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PopularBrandsFragment;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFAQCategoryDetailsActivity;

public final class MultiTargetDialogListener implements DialogInterface.OnClickListener {
    public MultiTargetDialogListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.variant) {
            case 0:
                int code = AppSettingsActivity.defaultCode;
                dialog.dismiss();
                break;
            case 1:
                int flag = PopularBrandsFragment.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            case 2:
                int value = CheckoutHelpAndFAQCategoryDetailsActivity.DEFAULT_INT;
                // Returns without calling dismiss, so any closing for this variant is left to the
                // dialog itself.
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Chooses the onClick branch; it is set once in the constructor and never changes.
     */
    public final int variant;
}
