/*
 * Bottom-sheet container whose three constructors all inflate its layout. It exposes the close
 * chevron so callers can attach behaviour to it.
 */
package com.calberel.android.framework.component.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class ScanBottomSheetView extends LinearLayout {
    public ImageView closeChevron;

    public ScanBottomSheetView(Context context) {
        super(context);
        initViews(context);
    }

    public ScanBottomSheetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ScanBottomSheetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated views are added as children of this LinearLayout.
        inflater.inflate(R.layout.scan_bottom_sheet_view, this, true);
        // Null if the layout has no view with this id.
        closeChevron = findViewById(R.id.close_chevron);
    }

    public ImageView getCloseChevron() {
        return closeChevron;
    }
}
