/*
 * Bottom sheet dialog fragment whose content is the location list layout, inflated with no further
 * setup.
 */
package com.calberel.android.application.storelocator.ui.activity.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calberel.mobile.android.storelocator.R;

public final class LocationListBottomSheet extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.location_list_layout, container, false);
    }

}
