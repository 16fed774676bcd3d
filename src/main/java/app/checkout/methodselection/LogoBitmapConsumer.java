package app.checkout.methodselection;

import android.graphics.Bitmap;

import android.view.View;
import com.zentero.mobile.connect.checkout.dialog.BindingItemAdapter;

import java.util.function.Consumer;

import checkout.binding.ListMethodItemBinding;

/**
 * The holder's binding must be a ListMethodItemBinding. Sets the brand image, then hides the
 * loading panel with GONE.
 */
public final class LogoBitmapConsumer implements Consumer<Bitmap> {
    public final BindingItemAdapter.RowHolder holder;

    public LogoBitmapConsumer(BindingItemAdapter.RowHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        Bitmap bitmap2 = bitmap;
        ((ListMethodItemBinding) this.holder.binding).paymentBrandImage.setImageBitmap(bitmap2);
        ((ListMethodItemBinding) this.holder.binding).loadingPanel.setVisibility(View.GONE);
    }
}
