/*
 * Shows a single-choice list of CacheKey items, with each row showing an item's url as its name
 * and its type as an image resource id. Only the row at selectedPosition shows its icon. A tap
 * reads the row position stored in the row's tag during binding, moves selectedPosition, and
 * rebinds the old and new rows. The position is then passed to the listener 300 ms later.
 */
package com.calberel.android.application.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.itemclick.ItemClickListener;
import com.veltatia.custom.widget.RobotoRegularTextView;
import com.calberel.android.application.ui.impl.UnitAndFormItemClickListener;
import com.calberel.mobile.android.pillreminderui.R;
import data.cache.CacheKey;

import java.util.ArrayList;
import java.util.List;

public final class PillUnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ItemClickListener listener;
    public final List<CacheKey> items;
    /**
     * Index of the chosen row. A value that matches no position, such as -1, leaves every icon
     * hidden.
     */
    public int selectedPosition;

    public PillUnitAdapter(final ArrayList<CacheKey> items, final UnitAndFormItemClickListener listener, final int selectedPosition) {
      super();
      this.listener = listener;
      this.items = items;
      this.selectedPosition = selectedPosition;
    }

    @Override
    public final int getItemCount() {
      return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      PillUnitAdapter.CustomViewHolder viewHolder = (PillUnitAdapter.CustomViewHolder)holder;
      CacheKey keyValueDTO = this.items.get(position);
      viewHolder.unitName.setText(keyValueDTO.url);
      ImageView imageView = viewHolder.icon;
      // type is used as a drawable resource id, so it must name a valid resource.
      imageView.setImageResource(keyValueDTO.type);
    Integer tag = position;
      // The position is stored as an Integer tag so the click handler can recover which row was
      // tapped.
      viewHolder.rowLayout.setTag(tag);
    // Hidden icons still take up their space, so row
    // text stays aligned.
    int visibility = View.INVISIBLE;
    if(position == this.selectedPosition) {
         visibility = View.VISIBLE;
      }

      imageView.setVisibility(visibility);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    // Inflated without a parent, so layout_width and layout_height on the row's root element are
    // not turned into layout params.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pill_unit_and_form_row, null);
      return new PillUnitAdapter.CustomViewHolder(view);
    }

    public final class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      public final ImageView icon;
      public final RelativeLayout rowLayout;
      public final RobotoRegularTextView unitName;

      public CustomViewHolder(final View view) {
        super(view);
        this.icon = ((ImageView)view.findViewById(R.id.pill_icon));
        this.unitName = ((RobotoRegularTextView)view.findViewById(R.id.pill_unit_name));
        this.rowLayout = ((RelativeLayout)view.findViewById(R.id.pill_unit_row_layout));
        this.rowLayout.setOnClickListener(this);
      }

      @Override
      public void onClick(final View view) {
        final Object tag = view.getTag();
        // Ignores clicks on a view whose tag is not an Integer, such as a row that has not been
        // bound yet.
        if(!(tag instanceof Integer)) {
        return;
        }

        final int position = Integer.parseInt(tag.toString());
        // With row 2 selected, tapping row 5 sets selectedPosition to 5 and rebinds rows 2 and 5,
        // which hides the icon on 2 and shows it on 5. Tapping the row that is already selected
        // rebinds it twice and keeps it selected.
        final int selectedPosition = PillUnitAdapter.this.selectedPosition;
        PillUnitAdapter.this.selectedPosition = position;
        PillUnitAdapter.this.notifyItemChanged(selectedPosition);
        PillUnitAdapter.this.notifyItemChanged(position);
        // Notify the listener after a short delay
        Runnable notifyListener = new Runnable() {
          @Override
          public final void run() {
            PillUnitAdapter.this.listener.onItemClick(position);
          }
        };
        // The listener receives the tapped position 300 ms later on the main thread through the
        // row's handler, after both rebinds have been requested.
        this.rowLayout.postDelayed(notifyListener, 300L);
      }
    }
}
