/*
 * Lists stored scans from a list of BelritraTable rows. Each bind shows the first comma-separated
 * part of the product name as the title, the EAN code, a scanned label with the scan time, and the
 * reference image via Glide. It also gives the row layout an ActionClickListener carrying the
 * second part of the name. deleteAll removes every BelritraTable record through ConfigHolder's
 * settings and, only when that succeeds, empties the list and refreshes the view. The list passed
 * to the constructor is the one kept and cleared, so the caller sees the same changes.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.BelritraTable;

import java.util.ArrayList;

import app.singleton.ConfigHolder;
import com.calberel.android.framework.component.persistence.exception.DatabaseException;

import listener.ProductActionListener;

public final class ScanHistoryAdapter extends RecyclerView.Adapter
{
    public final ArrayList<BelritraTable> belritraTables;
    public final Activity activity;
    public final ProductActionListener listener;
    public final MenuItem menuItem;

    public ScanHistoryAdapter(ArrayList<BelritraTable> belritraTaleList, Activity context, ProductActionListener listener)
    {
        menuItem = null;
        this.belritraTables = belritraTaleList;
        this.activity = context;
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.belritra_history_item_layout, parent, false);
        return new ScanHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        ScanHistoryViewHolder historyViewHolder = (ScanHistoryViewHolder) holder;

        // The part before the first comma is shown as the title; the second part goes to the click listener
        String string = "";
        // Example: "Shampoo,Extra,More" gives the title "Shampoo" and the click value "Extra". A
        // name with no comma keeps the click value empty, as does one with nothing after its only
        // comma, because split drops trailing empty parts.
        String[] lines = belritraTables.get(historyViewHolder.getAbsoluteAdapterPosition()).getProductName().split(",");

        if ((lines.length > 1) && (lines[1] != null))
            string = lines[1];

        historyViewHolder.titleView.setText(lines[0]);
        historyViewHolder.idView.setText(belritraTables.get(position).getEANCode());
        String scannedLabel = String.format("%s %s", activity.getString(R.string.scanned), belritraTables.get(position).getScanTime());
        historyViewHolder.dateTimeView.setText(scannedLabel);

        String referenceURLString = belritraTables.get(position).getReferenceImageUrl();
        // Uses the application context, so the request follows the application's lifecycle rather
        // than the activity's, and shows plp_default_image while loading.
        com.bumptech.glide.Glide.with(activity.getApplicationContext())
            .load(referenceURLString)
            .placeholder(R.drawable.plp_default_image)
            .into(historyViewHolder.productImage);

        historyViewHolder.layout.setOnClickListener(new ActionClickListener(this, 0, historyViewHolder, string));
    }

    /** Deletes every stored scan and empties the list. */
    public final void deleteAll() {
        // On DatabaseException the stack trace is printed and the method returns before touching
        // the list, so the rows on screen stay as they were.
        try {
            ConfigHolder.getInstance().settings.deleteAll(BelritraTable.class);
        } catch (DatabaseException e) {
            e.printStackTrace();
            return;
        }
        belritraTables.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return belritraTables.size();
    }

    public final class ScanHistoryViewHolder extends RecyclerView.ViewHolder
    {
        public final TextView titleView;
        public final TextView idView;
        public final TextView dateTimeView;
        public final ImageView productImage;
        public final ConstraintLayout layout;

        public ScanHistoryViewHolder(View view)
        {
            super(view);

            this.titleView = view.findViewById(R.id.tvTitle);
            this.idView = view.findViewById(R.id.tvId);
            this.dateTimeView = view.findViewById(R.id.tvDateTime);
            this.productImage = view.findViewById(R.id.iv_product_image);
            this.layout = view.findViewById(R.id.history_layout);
        }
    }
}
