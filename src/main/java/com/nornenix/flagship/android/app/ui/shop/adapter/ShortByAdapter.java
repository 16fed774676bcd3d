package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;

import app.appstate.NetworkHelper;

import java.util.List;

/**
 * RecyclerView adapter for the "Sort By" list.
 *
 * <p>Renders a list of sort-order labels with a checkmark on the currently selected entry.
 * On selection, persists the value to {@code AppPreferences} and notifies the listener via
 * {@link ShortByListener}. If there is no network connectivity, displays a dialog instead of
 * applying the sort.
 */
public final class ShortByAdapter extends RecyclerView.Adapter {
    public String selectedValue;
    public final FragmentActivity activity;
    public final List<String> items;
    /**
     * This is the same activity instance as activity.
     */
    public final FragmentActivity colorActivity;
    public final ShortByAdapter.ShortByListener listener;

    /**
     * Callback invoked when a sort option is selected.
     */
    public interface ShortByListener {
        void onSortChanged(String value);
    }

    /**
     * @param selectedValue previously saved sort value; used to render the initial checkmark
     * @param listener      callback invoked when the user picks a new sort option
     * @param activity      host activity used for colour and string resolution
     * @param items         ordered list of human-readable sort-order labels
     */
    public ShortByAdapter(String selectedValue, ShortByAdapter.ShortByListener listener, FragmentActivity activity, List<String> items) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
        // selectedValue must be non-null because onBindViewHolder calls equalsIgnoreCase on it.
        this.selectedValue = selectedValue;
        this.colorActivity = activity;
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ShortByAdapter.ShortByViewHolder vh = (ShortByAdapter.ShortByViewHolder) viewHolder;
        vh.label.setText(items.get(i));
        // The stored value must equal a label ignoring case. For example, a saved "price low to
        // high" selects the label "Price Low To High".
        boolean isSelected = selectedValue.equalsIgnoreCase(items.get(i));
        if (isSelected) {
            vh.checkBox.setVisibility(View.VISIBLE);
            int colorId = ContextCompat.getColor(activity, R.color.qty_selector_backgrnd);
            vh.label.setTextColor(colorId);
            vh.label.setTypeface(null, Typeface.BOLD);
            // This second setTextColor replaces the qty_selector_backgrnd colour set above, so a
            // selected label is shown in accent_blue.
            vh.label.setTextColor(colorActivity.getColor(R.color.accent_blue));
        } else {
            vh.checkBox.setVisibility(View.INVISIBLE);
            int colorId = ContextCompat.getColor(activity, R.color.shop_row_text_color);
            vh.label.setTextColor(colorId);
            vh.label.setTypeface(null, Typeface.NORMAL);
        }
        // A new listener holding position i is attached on every bind.
        vh.layout.setOnClickListener(new ShopItemClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.shop_short_by_list_item, viewGroup, false);
        return new ShortByAdapter.ShortByViewHolder(inflate);
    }

    /**
     * Holds references to the sub-views of a single sort-option row.
     */
    public final class ShortByViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout layout;
        public final TextView label;
        public final ImageView checkBox;

        /**
         * @param itemView the inflated row layout view
         */
        public ShortByViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.shop_short_by_list_item_layout);
            label = itemView.findViewById(R.id.shop_short_by_list_item_label);
            checkBox = itemView.findViewById(R.id.shop_short_by_list_item_checkbox);
        }
    }

    /**
     * Connectivity-aware sort-order apply logic shared as a static helper so this can be
     * invoked from the {@code EditorActionListener}.
     */
    public static void applySelection(ShortByAdapter adapter, Context context, String str) {
        // When offline, nothing is changed or saved; the dialog offers a retry with the same
        // value, or close.
        if (!NetworkHelper.isNetworkConnected(context)) {
            Alert.showDialog(adapter.colorActivity, "",
                    context.getString(R.string.common_ui_alert_InternetConnection),
                    context.getString(R.string.alert_button_try_again), new EditorActionListener(adapter, context, str),
                    context.getString(R.string.alert_button_close), new BaseSearchActivity());
            return;
        }
        // selectedValue is set before notifyDataSetChanged so that the rebind moves the checkmark
        // to the new row.
        adapter.selectedValue = str;
        // Persist the selected sort value
        AppPreferences.putPlainStringValue(adapter.activity, "selectedShortBy", str);
        adapter.notifyDataSetChanged();
        // listener is not null-checked, so it must be supplied at construction.
        adapter.listener.onSortChanged(adapter.selectedValue);
    }
}
