/*
 * Handles a swipe on a scan-history row. It deletes the matching New_Belritra database row by its
 * EAN code, removes the item from the adapter's list and tells the RecyclerView. The list and the
 * click listener are reached through the owning activity's adapter. When the last row goes, the
 * listener is called with a null item so the activity can react to the empty list.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.adapter.ScanHistoryAdapter;
import com.nornenix.flagship.android.app.ui.shop.helper.SwipeDeleteCallback;
import com.nornenix.flagship.android.app.ui.shop.model.BelritraTable;
import com.calberel.android.framework.component.persistence.exception.DatabaseException;

import java.util.ArrayList;

import app.singleton.ConfigHolder;
import app.database.AppSettings;

public final class BelritraHistorySwipeCallback extends SwipeDeleteCallback {
    public final BelritraHistoryActivity historyActivity;

    public BelritraHistorySwipeCallback(BelritraHistoryActivity activity, Context context) {
        super(context);
        historyActivity = activity;
    }

    @Override
    public final void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read before anything is removed, and it indexes both the database lookup
        // and the list removal, so the list must still match the adapter at this point.
        int position = viewHolder.getAdapterPosition();
        ScanHistoryAdapter adapter = historyActivity.adapter;
        ArrayList<BelritraTable> belritraTables = adapter.belritraTables;
        try {
            AppSettings settings = ConfigHolder.getInstance().settings;
            String eanCode = belritraTables.get(position).getEANCode();
            // Quotes are doubled so the code stays inside the SQL string literal
            String deleteSql = "DELETE FROM New_Belritra WHERE EANCode='" + String.valueOf(eanCode).replace("'", "''") + "'";
            settings.executeQuery(BelritraTable.class, deleteSql);
        } catch (DatabaseException e) {
            // A database failure is only printed; the row still leaves the on-screen list below.
            e.printStackTrace();
        }
        belritraTables.remove(position);
        adapter.notifyItemRemoved(position);
        // Only when the list has just become empty is the listener called, with a null item and
        // the position of the removed row.
        if (belritraTables.size() == 0) {
            adapter.listener.onItemClick(null, position);
        }
    }
}
