/*
 * Binds CacheKey entries into clickable rows, each with an optional icon, a label, and a secondary
 * text that moves to a separate row if it wraps. CacheKey fields are reused as display inputs.
 * type holds a string resource for the icon glyph and the spoken description, size picks which
 * icon shows, index is a string resource for the label, and url or timestamp gives the secondary
 * text. A click on a row's band reports its adapter position to itemClickListener.
 */
package com.calberel.android.application.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.database2.AppContextHolder;
import app.appstate.TitleFormatter;
import data.cache.CacheKey;
import app.flags.BuildFlags;
import app.itemclick.ItemClickListener;

import com.veltatia.custom.widget.ATCOIconsOutlineTextView;
import com.veltatia.custom.widget.MaterialIconsTextView;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.mobile.android.pillreminderui.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class QuasaTraAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; null gives zero items.
     */
    public final List<CacheKey> items;
    /**
     * Both fields hold color resource IDs, not color values; 0 keeps the layout's own color.
     */
    public int primaryTextColor;
    public int secondaryTextColor;
    public final ItemClickListener itemClickListener;

    public QuasaTraAdapter(@NonNull final ArrayList<CacheKey> list, final ItemClickListener itemClickListener) {
        this.items = list;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        QuasaTraViewHolder viewHolder = (QuasaTraViewHolder) holder;
        CacheKey cacheKey = items.get(i);

        // type is compared with string resource IDs, and a match sets the row's spoken
        // description; any other type leaves contentDescription untouched.
        if(cacheKey.type == R.string.pill_search_icon){
            viewHolder.itemView.setContentDescription(AppContextHolder.context.getString(R.string.pill_search_name));
        }
        else if(cacheKey.type == R.string.pill_barcode_icon){
            viewHolder.itemView.setContentDescription(AppContextHolder.context.getString(R.string.pill_barcode_name));
        }
        else if(cacheKey.type == R.string.pill_account_icon){
            viewHolder.itemView.setContentDescription(AppContextHolder.context.getString(R.string.accessibility_rx_from_account));
        }

        // Cleared first; a nonzero index is passed to setText(int) as a string resource ID.
        viewHolder.lastRowText.setText("");
        if (cacheKey.index != 0) {
            viewHolder.lastRowText.setText(cacheKey.index);
        }

        // A non-empty key replaces the index label.
        if (!TextUtils.isEmpty(cacheKey.key)) {
            if (cacheKey.key.equals("ReminderEverySelection")) {
                // The spelled number is the 1-based position; e.g. position 2 gives 3, and only
                // the last group, 3, reaches toWords.
                long number = i + 1;
                String numberText;
                if (number == 0L) {
                    numberText = "zero";
                } else {
                    // Split the number into groups of three digits and spell each group out.
                    String digits = new DecimalFormat("000000000000").format(number);
                    int billions = Integer.parseInt(digits.substring(0, 3));
                    int millions = Integer.parseInt(digits.substring(3, 6));
                    int thousands = Integer.parseInt(digits.substring(6, 9));
                    int hundreds = Integer.parseInt(digits.substring(9, 12));
                    String billionsText = billions != 0
                            ? billions != 1 ? TitleFormatter.toWords(billions) + " billion "
                            : TitleFormatter.toWords(billions) + " billion " : "";
                    String millionsText = millions != 0
                            ? millions != 1 ? TitleFormatter.toWords(millions) + " million "
                            : TitleFormatter.toWords(millions) + " million " : "";
                    // Thousands equal to 1 use the literal "one thousand " instead of toWords, so
                    // 1234 gives "one thousand " followed by toWords(234).
                    String thousandsText = thousands != 0
                            ? thousands != 1 ? TitleFormatter.toWords(thousands) + " thousand " : "one thousand " : "";
                    // Leading whitespace is stripped, and runs of two or more spaces between words
                    // collapse to one.
                    numberText = (android.support.v4.media.TextJoin.join(android.support.v4.media.TextJoin.join(billionsText, millionsText),
                            thousandsText) + TitleFormatter.toWords(hundreds))
                            .replaceAll("^\\s+", "").replaceAll("\\b\\s{2,}\\b", " ");
                }
                // A space and the selection-time string are appended to the spelled number.
                viewHolder.lastRowText.setText(numberText + " " + AppContextHolder.context.getString(R.string.reminder_time_selection_time));
            } else {
                viewHolder.lastRowText.setText(cacheKey.key);
            }
        }

        // url supplies the secondary text; a timestamp other than -1 replaces it with a formatted
        // time.
        if (cacheKey.url != null) {
            String reminderTime = cacheKey.url;
            if (cacheKey.timestamp != -1) {
                reminderTime = ReminderUtils.formatTime(viewHolder.lastRowText.getContext(), cacheKey.timestamp);
            }
            viewHolder.firstRowText.setText(reminderTime);

            // A one-shot listener decides after layout whether the text wrapped and must move to
            // the exceed row; a new one is added on every bind.
            viewHolder.firstRowText.getViewTreeObserver().addOnGlobalLayoutListener(new LineCountLayoutListener(viewHolder, reminderTime));
        } else {
            // Without url both text rows are emptied, and their visibility stays as the last
            // listener left it.
            viewHolder.firstRowText.setText("");
            viewHolder.exceedRowText.setText("");
        }

        // size 0 shows the search icon and size 1 the barcode icon. type 0 shows neither. Both
        // icons are hidden first so a recycled view does not keep an earlier icon.
        viewHolder.searchIcon.setVisibility(View.GONE);
        viewHolder.barcodeIcon.setVisibility(View.GONE);
        // size 0 with a nonzero type shows the search icon.
        if (cacheKey.type != 0 && cacheKey.size == 0) {
            viewHolder.searchIcon.setVisibility(View.VISIBLE);

            // Under roiEnabled the glyph is compared by string content; the search glyph is drawn
            // as a background image with no text, and any other glyph clears the background and
            // shows as text.
            if (BuildFlags.roiEnabled) {
                if (viewHolder.lastRowText.getContext().getString(cacheKey.type).equals((viewHolder.lastRowText.getContext().getString(R.string.pill_search_icon)))) {
                    viewHolder.searchIcon.setBackgroundResource(R.drawable.icon_quasatra_search_by_name);
                    viewHolder.searchIcon.setText("");
                } else {
                    viewHolder.searchIcon.setBackgroundResource(0);
                    viewHolder.searchIcon.setText(cacheKey.type);
                }
            } else {
                viewHolder.searchIcon.setText(cacheKey.type);
            }
        } else if (cacheKey.type != 0 && cacheKey.size == 1) {
            viewHolder.barcodeIcon.setVisibility(View.VISIBLE);
            viewHolder.barcodeIcon.setText(cacheKey.type);
        }

        // Only the label takes the primary color, and both secondary rows take the secondary
        // color.
        if(primaryTextColor != 0){
            viewHolder.lastRowText.setTextColor(ContextCompat.getColor(viewHolder.lastRowText.getContext(), primaryTextColor));
        }
        if(secondaryTextColor != 0){
            viewHolder.firstRowText.setTextColor(ContextCompat.getColor(viewHolder.lastRowText.getContext(), secondaryTextColor));

            int secondaryColor = ContextCompat.getColor(viewHolder.lastRowText.getContext(), secondaryTextColor);
            viewHolder.exceedRowText.setTextColor(secondaryColor);
        }

        // Position 0 hides its divider, and every later row shows one.
        viewHolder.divider.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.pill_reminder_cell_item, viewGroup, false);
        // Under roiEnabled, a host context whose class simple name is
        // ReminderEverySelectionActivity gets a different row layout, and the first inflated view
        // is discarded.
        if (BuildFlags.roiEnabled) {
            if (viewGroup.getContext().getClass().getSimpleName().equals("ReminderEverySelectionActivity")) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pill_reminder_cell_item_every_selection, viewGroup, false);
            }
        }
        return new QuasaTraViewHolder(view);
    }

    /**
     * Looks up the row views once and listens for clicks on the item band.
     */
    public final class QuasaTraViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final MaterialIconsTextView searchIcon;
        public final ATCOIconsOutlineTextView barcodeIcon;
        public final TextView exceedRowText;
        public final TextView firstRowText;
        public final TextView lastRowText;
        public final View divider;

        public QuasaTraViewHolder(View itemView) {
            super(itemView);
            this.searchIcon = (MaterialIconsTextView) itemView.findViewById(R.id.icon_pill_search);
            this.barcodeIcon = (ATCOIconsOutlineTextView) itemView.findViewById(R.id.icon_pill_barcode);
            this.lastRowText = (TextView) itemView.findViewById(R.id.last_row_text);
            this.exceedRowText = (TextView) itemView.findViewById(R.id.exceed_row_text);
            this.firstRowText = (TextView) itemView.findViewById(R.id.first_row_text);
            RelativeLayout itemBand = (RelativeLayout) itemView.findViewById(R.id.itemBand);
            this.divider = itemView.findViewById(R.id.view);
            itemBand.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.itemBand) {
                if (QuasaTraAdapter.this.itemClickListener != null) {
                    // The position is read at click time, so it follows any moves since binding.
                    QuasaTraAdapter.this.itemClickListener.onItemClick(getAdapterPosition());
                }
            }
        }
    }
}
