/*
 * Holds the address, name and distance views of one store row in a RecyclerView, found once by id
 * so binding code can set them directly.
 */
package app.checkout.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.calberel.android.framework.font.FontTextView;

public final class StoreViewHolder extends RecyclerView.ViewHolder {
    public final FontTextView storeAddress;
    public final FontTextView storeName;
    public final FontTextView distance;

    /**
     * Each field is null when the row layout has no view with that id.
     */
    public StoreViewHolder(@NonNull View view) {
        super(view);
        this.storeAddress = (FontTextView)view.findViewById(R.id.uiTvStoreAddress);
        this.storeName = (FontTextView)view.findViewById(R.id.uiTvStoreName);
        this.distance = (FontTextView)view.findViewById(R.id.uiTvDistance);
    }
}
