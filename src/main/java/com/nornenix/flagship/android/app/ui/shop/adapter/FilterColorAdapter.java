/*
 * Shows colour filter options in a RecyclerView, each drawn as a tinted circle with a label parsed
 * from the option text. The chosen options are held in selectedElements, which is seeded on bind
 * from initialSelections and flipped by toggleSelection. Each row's click listener is built with
 * the adapter, holder and position. Every toggle posts bus event 80022 carrying eventKey and
 * whether any colour is now selected, so listeners learn only whether this filter is active, not
 * which colours are chosen.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.appstate.NetworkHelper;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.FilterElements;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.veltatia.mobile.walgreen.RobotoFonts;
import com.veltatia.mobile.walgreen.event.IEvent;

import java.util.ArrayList;
import java.util.List;

public final class FilterColorAdapter extends RecyclerView.Adapter {

    public final List<FilterElements> items;
    public final FragmentActivity activity;
    /**
     * Options currently chosen; only toggleSelection adds to or removes from it, along with the
     * removal in the preselection step of onBindViewHolder.
     */
    public ArrayList<FilterElements> selectedElements = new ArrayList<>();
    /**
     * Options chosen before this list was shown. It may be null, and it is matched against items
     * by text, ignoring case.
     */
    public List<FilterElements> initialSelections;
    /**
     * First element of every event payload posted by toggleSelection.
     */
    public final String eventKey;

    public FilterColorAdapter(String event, FragmentActivity activity, List<FilterElements> initialSelected,
                              List items) {
        this.items = items;
        this.activity = activity;
        this.initialSelections = initialSelected;
        this.eventKey = event;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shop_filter_color_list_item, parent, false);

        return new ColorViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Drawable mColorDrawable;
        boolean mIsInitialSelected;
        final ColorViewHolder mHolder = (ColorViewHolder) holder;
        // Circle drawable that is tinted below with the option's colour, or with brown when the
        // text has no colour code.
        mColorDrawable = DrawableCompat.wrap(AppCompatResources.getDrawable(activity, R.drawable.circle));

        // Option text is expected as name#hex, e.g. 'navy#000080': the name becomes the label and
        // '#000080' is parsed as the tint. Only the first two '#'-separated parts are used, and
        // the second must be a code Color.parseColor accepts.
        if (items.get(position).getText().contains("#")) {

            final String mColorValue = items.get(position).getText();
            String[] splittedArrays = mColorValue.split("#");
            String mTrimmedColorValue = splittedArrays[0];
            mHolder.label.setText(ShopUtils.capitalizeWords(mTrimmedColorValue));
            // White, in any letter case, shows the separate white circle view and hides the tinted
            // one, which is still tinted below.
            if (splittedArrays[0].equalsIgnoreCase("White")) {
                mHolder.whiteCircleView.setVisibility(View.VISIBLE);
                mHolder.circleColorView.setVisibility(View.GONE);
                mHolder.selectedColorView.setVisibility(View.GONE);
            } else {
                mHolder.whiteCircleView.setVisibility(View.GONE);
                mHolder.circleColorView.setVisibility(View.VISIBLE);
                mHolder.selectedColorView.setVisibility(View.GONE);
            }

            DrawableCompat.setTint(mColorDrawable, Color.parseColor("#" + splittedArrays[1]));
            mHolder.circleColorView.setImageDrawable(mColorDrawable);
        } else {
            // Without a '#', the label is fixed text and the circle is tinted with
            // filter_brown_color.
            mHolder.label.setText("Default Data");
            mHolder.whiteCircleView.setVisibility(View.GONE);
            mHolder.circleColorView.setVisibility(View.VISIBLE);
            DrawableCompat.setTint(mColorDrawable, activity.getColor(R.color.filter_brown_color));
            mHolder.circleColorView.setImageDrawable(mColorDrawable);

        }

        // Holders are recycled, so any selected look left over from an earlier row is reset before
        // this row's state is applied.
        clearSelection(mHolder);


        mIsInitialSelected = false;

//If there are filter options that have been previously selected, checks for them and sets selected value to true

        if (initialSelections != null) {
            for (FilterElements e : initialSelections) {
                if (e.getText().equalsIgnoreCase(items.get(position).getText())) {
                    mIsInitialSelected = true;
                }
            }
        }

        // clearSelection has just hidden the checkbox, so toggleSelection takes its select branch
        // and adds the item. Removing the item first keeps repeated binds of the same row from
        // adding duplicates. Each such bind also posts the event.
        if (mIsInitialSelected) {
            selectedElements.remove(items.get(position));
            toggleSelection(mHolder, items.get(position));
        } else {
            mHolder.checkbox.setVisibility(View.INVISIBLE);
            mHolder.label.setTextColor(ContextCompat.getColor(activity, R.color.shop_row_text_color));
            mHolder.label.setTypeface(null, Typeface.NORMAL);
            mHolder.label.setTypeface(RobotoFonts.loadRobotoRegular(activity));
        }

        mHolder.itemView.setOnClickListener(new FilterClickListener(this, mHolder, position));
    }


    /**
     * Uses checkbox visibility as the selected flag: invisible means select and add, visible means
     * clear and remove. Either way the event then reports true if selectedElements is non-empty,
     * so deselecting the last colour posts [eventKey, 'false'].
     */
    public final void toggleSelection(ColorViewHolder mColorViewHolder, FilterElements filterElements) {

        if (mColorViewHolder.checkbox.getVisibility() != View.VISIBLE) {
            mColorViewHolder.checkbox.setVisibility(View.VISIBLE);
            mColorViewHolder.label.setTextColor(ContextCompat.getColor(activity, R.color.qty_selector_backgrnd));
            mColorViewHolder.selectedColorView.setVisibility(View.VISIBLE);
            mColorViewHolder.label.setTypeface(RobotoFonts.loadRobotoBold(activity));
            selectedElements.add(filterElements);
        } else {
            clearSelection(mColorViewHolder);
            selectedElements.remove(filterElements);
        }


        // Notify whether any colour is currently selected for this filter
        ArrayList<String> repliesList = new ArrayList<>();

        if (!selectedElements.isEmpty()) {
            repliesList.add(eventKey);
            repliesList.add("true");
        } else {
            repliesList.add(eventKey);
            repliesList.add("false");
        }
        IEvent.Builder builder = new IEvent.Builder();
        builder.eventId = 80022;
        builder.eventObject = repliesList;
        NetworkHelper.postBusEvent(builder.build());

    }

    public final void clearSelection(ColorViewHolder mColorViewHolder) {

        mColorViewHolder.checkbox.setVisibility(View.INVISIBLE);
        mColorViewHolder.selectedColorView.setVisibility(View.INVISIBLE);
        mColorViewHolder.label.setTypeface(RobotoFonts.loadRobotoRegular(activity));
        mColorViewHolder.label.setTextColor(ContextCompat.getColor(activity, R.color.shop_row_text_color));

    }

    @Override
    public final int getItemCount() {
        // A null list shows no rows.
        return items != null ? items.size() : 0;
    }

    /**
     * Looks up the row's views once so that later binds reuse them.
     */
    public final class ColorViewHolder extends RecyclerView.ViewHolder {

        public final TextView label;
        public final ImageView checkbox;
        public final ImageView circleColorView;
        public final ImageView selectedColorView;
        public final ImageView whiteCircleView;

        public ColorViewHolder(View itemView) {

            super(itemView);
            RelativeLayout layout =
                    itemView.findViewById(R.id.shop_filter_color_list_item_layout);
            label = (TextView) itemView.findViewById(R.id.shop_filter_color_label);
            circleColorView = itemView.findViewById(R.id.shop_filter_circle_color_view);
            selectedColorView = itemView.findViewById(R.id.shop_filter_circle_selected_color_view);
            whiteCircleView = itemView.findViewById(R.id.shop_filter_circle_white);
            checkbox = (ImageView) itemView.findViewById(R.id.shop_filter_color_list_item_checkbox);
        }
    }

}
