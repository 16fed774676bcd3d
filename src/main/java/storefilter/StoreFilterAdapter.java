/*
 * RecyclerView adapter for the store filter list: each row shows one filter name, with a visible
 * checkbox and a bold label when that name is in selected. onBindViewHolder styles the row from
 * selected and attaches a FilterClickListener, which changes selected and restyles the row on tap.
 * items is the filter list passed in.
 */
package storefilter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.mobile.android.storelocator.R;

import java.util.ArrayList;
import java.util.List;

public final class StoreFilterAdapter extends RecyclerView.Adapter {
    public final FragmentActivity context;
    public final FilterListener listener;
    /**
     * The empty list from the initializer is always replaced by the constructor, so selected is
     * the caller's list, changed in place by clicks.
     */
    public List<String> selected = new ArrayList();
    public final List<String> items;

    public StoreFilterAdapter(FragmentActivity fragmentActivity, ArrayList<String> filters, FilterListener filterListener, ArrayList<String> selectedFilters) {
        this.items = filters;
        this.context = fragmentActivity;
        this.listener = filterListener;
        this.selected = selectedFilters;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        return new FilterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.store_filter_list_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
        String other = this.items.get(i);
        filterViewHolder.label.setText(other);
        // Every bind sets the style one way or the other, so a recycled holder never keeps the
        // previous filter's look.
        if (this.selected.contains(other)) {
            highlight(filterViewHolder);
        } else {
            unhighlight(filterViewHolder);
        }
        // A new listener on each bind captures this row's filter name and holder.
        filterViewHolder.layout.setOnClickListener(new FilterClickListener(this, other, filterViewHolder));
    }

    @Override
    public final int getItemCount() {
        // A null filter list gives an empty RecyclerView instead of throwing.
        List<String> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public final void unhighlight(FilterViewHolder filterViewHolder) {
        // The checkbox keeps its space and labels do not shift.
        filterViewHolder.checkbox.setVisibility(View.INVISIBLE);
        // The font asset is loaded again on
        // every call.
        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), this.context.getString(R.string.font_robotoRegular));
        TextView label = filterViewHolder.label;
        if (label != null) {
            label.setTypeface(typeface, Typeface.NORMAL);
        }
    }

    /**
     * Uses the same font asset as unhighlight; only the style turns bold and the checkbox becomes
     * visible.
     */
    public final void highlight(FilterViewHolder filterViewHolder) {
        filterViewHolder.checkbox.setVisibility(View.VISIBLE);
        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), this.context.getString(R.string.font_robotoRegular));
        TextView label = filterViewHolder.label;
        if (label != null) {
            label.setTypeface(typeface, Typeface.BOLD);
        }
    }

    /**
     * Marker type with no methods; the adapter stores an instance but calls nothing on it.
     */
    public interface FilterListener {
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final ImageView checkbox;
        public final TextView label;
        public final RelativeLayout layout;

        /**
         * Views are looked up once per holder and reused across binds; label is null-checked
         * before it is styled.
         */
        public FilterViewHolder(View view) {
            super(view);
            this.layout = (RelativeLayout) view.findViewById(R.id.store_locator_filter_list_item_layout);
            this.label = (TextView) view.findViewById(R.id.store_filter_list_item_label);
            this.checkbox = (ImageView) view.findViewById(R.id.store_filter_list_item_checkbox);
        }
    }
}
