/*
 * Turns the BottomSheet's items list into list rows, each with a title and an optional icon. Rows
 * are inflated once and then recycled through a ViewHolder kept in the view's tag. The sheet's
 * typeface, size and color settings are applied only when a row is inflated, while the title, the
 * default color and the icon are rebound on every call.
 */
package com.calberel.android.cui.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calberel.mobile.android.cui.R;

public final class ItemAdapter extends BaseAdapter {
    public final BottomSheet sheet;
    public final Context context;
    
    public ItemAdapter(BottomSheet sheet, Context context) {
        this.sheet = sheet;
        this.context = context;
    }
    
    /**
     * Reports that not every item is enabled, so the list asks isEnabled for each position, and
     * that returns true for all of them.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }
    
    @Override
    public int getCount() {
        return sheet.items.size();
    }
    
    @Override
    public Object getItem(int position) {
        return sheet.items.get(position);
    }
    
    /**
     * The position itself is the id, so ids do not stay stable when the items list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public int getItemViewType(int position) {
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        getItemViewType(position);
        
        ViewHolder viewHolder;
        
        // A null convertView means there is no row to recycle, so the holder and style settings
        // are set up once here and stored in the tag.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) sheet.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.bs_list_entry, null);

            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) convertView.findViewById(R.id.bs_list_title);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.bs_list_image);

            Typeface itemTypeface = sheet.settings.typeface;
            if (itemTypeface != null) {
                viewHolder.title.setTypeface(itemTypeface);
            }

            float itemTextSize = sheet.settings.textSize;
            // -1 marks an unset size, and any other value is taken in pixels rather than scaled
            // units.
            if (itemTextSize != -1.0f) {
                viewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
            }

            int itemTextColor = sheet.settings.textColor;
            // -1 marks an unset color, so a requested value of -1, which is opaque white, counts
            // as unset.
            if (itemTextColor != -1) {
                viewHolder.title.setTextColor(itemTextColor);
            }

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        
        // Title and icon are set on every call because a recycled row still holds the previous
        // item's values.
        BottomSheet.Item item = sheet.items.get(position);
        viewHolder.title.setText(item.title);
        TextView titleView = viewHolder.title;
        // This runs on every bind, and applies the default color only when settings.textColor is unset.
        if (sheet.settings.textColor == -1) {
            titleView.setTextColor(ContextCompat.getColor(context, R.color.bottom_sheet_grid_item_text));
        }
        Drawable itemIcon = item.icon;
        if (itemIcon == null) {
            // Rows without an icon take no icon space.
            viewHolder.icon.setVisibility(View.GONE);
        } else {
            // Visibility is reset here because a recycled row may have been hidden by an earlier
            // row with no icon.
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.icon.setImageDrawable(itemIcon);
        }
        
        return convertView;
    }
    
    @Override
    public int getViewTypeCount() {
        return 2;
    }
    
    @Override
    public boolean isEnabled(int position) {
        getItemViewType(position);
        return true;
    }
    
    public final class ViewHolder {
        public TextView title;
        public ImageView icon;
    }
}
