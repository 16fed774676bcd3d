package com.zentero.mobile.connect.checkout.dialog;

import android.graphics.Bitmap;
import android.view.View;

import java.util.function.Consumer;

import checkout.binding.TokenMethodItemBinding;

/**
 * Puts a loaded brand logo into a stored-token row and hides the row's loading panel. The
 * holder's binding must be a TokenMethodItemBinding.
 */
public final class TokenLogoConsumer implements Consumer<Bitmap> {
    /** The token row's holder. */
    public final BindingItemAdapter.RowHolder holder;

    /** Which call site built this consumer. */
    public final int kind;

    public TokenLogoConsumer(BindingItemAdapter.RowHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void accept(Bitmap bitmap) {
        TokenMethodItemBinding binding = (TokenMethodItemBinding) holder.binding;
        binding.paymentTokenImage.setImageBitmap(bitmap);
        binding.loadingPanel.setVisibility(View.GONE);
    }
}
