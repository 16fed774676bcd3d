package com.zentero.mobile.connect.checkout.dialog;

import android.graphics.Bitmap;
import android.view.View;

import java.util.function.Consumer;

import checkout.binding.GridMethodItemBinding;

/**
 * Puts a loaded brand logo into a grid cell of the payment method screen and hides the cell's
 * progress. The holder's binding must be a GridMethodItemBinding.
 */
public final class GridLogoConsumer implements Consumer<Bitmap> {
    /** The grid cell's holder. */
    public final BindingItemAdapter.RowHolder holder;

    /** Which call site built this consumer. */
    public final int kind;

    public GridLogoConsumer(BindingItemAdapter.RowHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void accept(Bitmap bitmap) {
        GridMethodItemBinding binding = (GridMethodItemBinding) holder.binding;
        binding.logo.setImageBitmap(bitmap);
        binding.progress.setVisibility(View.GONE);
    }
}
