/*
 * Shows the onboarding layout as a full-height bottom sheet. onCreateDialog keeps the
 * BottomSheetDialog, and onCreateView inflates and keeps the root view. onViewCreated runs after
 * both, so it can expand the sheet through them and wire the two buttons. Either button closes the
 * sheet and then calls the host activity's onResume itself, outside the normal lifecycle.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calberel.android.framework.font.FontButton;

/**
 * Bottom sheet shown over the scanner. Both buttons cast the host to BelritraScannerActivity, so
 * showing it from any other activity throws ClassCastException on tap.
 */
public class BelritraOnboardingDialog extends BottomSheetDialogFragment {

    public AppCompatImageView closeButton;
    public BottomSheetDialog dialog;
    public BottomSheetBehavior behavior;
    public View rootView;

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Kept in a field because onViewCreated later looks up the sheet layout through it;
        // onCreateDialog runs before onCreateView, so it is set by then.
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.overlay_belritra_onboarding, parent, false);
        return rootView;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The inflated view sits inside the sheet's container, so the behavior is taken from its
        // parent, not from the view itself.
        behavior = BottomSheetBehavior.from((View) view.getParent());
        // Expanded with the collapsed state skipped, so dragging down hides the sheet instead of
        // stopping at a peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
        behavior.setFitToContents(true);
        CoordinatorLayout layout = dialog.findViewById(R.id.bottomSheetLayout);
        if (layout != null) {
            // System resources give whole-display metrics, so the minimum height is the full
            // screen height in pixels, for example 2400 on a 1080x2400 display.
            final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            layout.setMinimumHeight(metrics.heightPixels);
        }
        closeButton = rootView.findViewById(R.id.iv_close);
        FontButton scanNowButton = rootView.findViewById(R.id.btn_scan_now);
        scanNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed first, and only then is the host resumed by hand.
                dismiss();
                ((BelritraScannerActivity) requireActivity()).onResume();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                ((BelritraScannerActivity) requireActivity()).onResume();
            }
        });
    }
}
