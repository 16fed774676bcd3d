package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.utils.ShopUtils;

/**
 * Shared click listener; {@code kind} selects which target the stored objects belong to.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order is first, kind, second, third. The three objects must match the kind,
     * otherwise the casts in onClick throw ClassCastException.
     */
    public ActionClickListener(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 is built by the app (ScanHistoryAdapter).
        switch (this.kind){
            case 0: {
                ScanHistoryAdapter adapter = (ScanHistoryAdapter) this.first;
                RecyclerView.ViewHolder holder = (ScanHistoryAdapter.ScanHistoryViewHolder) this.second;
                String text = (String) this.third;
                // The position is read when the click happens, not at bind time. A detached holder
                // returns NO_POSITION (-1), and such a click is ignored.
                int position = holder.getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    break;
                }
                String eanCode = adapter.belritraTables.get(position).getEANCode();
                ShopUtils.openScannedProduct(adapter.activity, eanCode, false, text);
                break;
            }
            // Kind 1 and the default were the PayPal checkout SDK's own address and funding-option clicks: the served library holds them; nothing builds those kinds.
            default:
                throw new IllegalStateException("ActionClickListener kind " + this.kind);
        }
    }
}
