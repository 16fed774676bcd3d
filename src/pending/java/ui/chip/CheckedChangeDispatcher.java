/*
 * One checked-change listener class serving two kinds of view, chosen by the type fixed at
 * construction. For a Chip it first updates the chip's group state when that state is present,
 * then forwards the event to the chip's own listener; for any other type it hands the event to a
 * static method of AvailablePpBalanceView.
 */
package ui.chip;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.g_2;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final View view;

    public CheckedChangeDispatcher(
            final View view,
            final int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(final android.widget.CompoundButton buttonView, final boolean checked) {
        // Type 0 wraps a Chip; any other type wraps an AvailablePpBalanceView.
        switch (this.type) {
            case 0:
                // Throws ClassCastException if a type-0 dispatcher was built around a view that is
                // not a Chip.
                final Chip chip = (Chip) this.view;
                final g_2.a_2<Chip> checkedStateTracker = chip.f;
                // When this field is null, group bookkeeping is skipped but the chip's own
                // listener below still runs.
                if (checkedStateTracker != null) {
                    final com.google.android.material.internal.b_2 checkableGroup = ((com.google.android.material.internal.a_2) (Object) checkedStateTracker).a;
                    boolean isChipCheckable;
                    // The group call chosen depends on the new checked state, and the follow-up
                    // call runs only when that call returns true.
                    if (checked) {
                        isChipCheckable = checkableGroup.a(chip);
                    } else {
                        isChipCheckable = checkableGroup.e(chip, checkableGroup.e);
                    }
                    if (isChipCheckable) {
                        checkableGroup.d();
                    }
                }
                // Read after the group update, so the chip's listener runs second and receives the
                // original button and state unchanged.
                final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.e;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, checked);
                }
                return;
            default:
                // Any type other than 0, such as 1, casts the view to AvailablePpBalanceView and
                // throws if it is some other view.
                AvailablePpBalanceView.h((AvailablePpBalanceView) this.view, buttonView, checked);
                return;
        }
    }
}
