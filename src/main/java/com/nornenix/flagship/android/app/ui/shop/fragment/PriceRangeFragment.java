/*
 * Lets the user pick a price range for one facet on a seek bar with a 0–100 percent scale, spread
 * over the facet's whole-number bounds. onViewCreated reads the facet bounds, turns any saved
 * "min"/"max" elements into thumb positions, and posts a bus event (id 80022). That event carries
 * the filter key and whether the range is narrowed, and it is sent on open and on every thumb
 * move. Apply turns the thumb percents into prices, passes them to the listener as "min"/"max"
 * FilterElements and goes back. The activity's clear control resets the thumbs to the bar's
 * absolute bounds.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.appstate.NetworkHelper;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity;
import com.nornenix.flagship.android.app.ui.shop.adapter.FilterSummaryAdapter;
import com.nornenix.flagship.android.app.ui.shop.model.FilterElements;
import com.nornenix.flagship.android.app.ui.shop.model.FilterFacet;
import com.nornenix.flagship.android.app.ui.shop.widget.CustomRangeSeekBar;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.framework.ui.ActionBarFragment;

import java.util.ArrayList;
import java.util.List;

public final class PriceRangeFragment extends ActionBarFragment implements View.OnClickListener {
    /**
     * Receives the applied bounds; onClick casts it to SearchFilterFragment, so it must be one.
     */
    public final FilterSummaryAdapter.FilterSummaryListener listener;
    public final FilterFacet facet;
    /**
     * Previously applied bounds for this facet, keyed "min" and "max"; null or empty skips
     * restoring thumb positions.
     */
    public final List<FilterElements> elements;
    public final String filterKey;
    public CustomRangeSeekBar<Integer> rangeSeekBar;
    /**
     * Value posted when both thumbs sit at 0 and 100, meaning the full range is selected.
     */
    public final String defaultRangeFlag = "false";

    /**
     * Facet bounds after floor/ceil, and the price covered by one percent of the bar; for minimum
     * "4.99" and maximum "59.5" these are 4, 60 and 0.56.
     */
    public double minimumPrice, maximumPrice, unitPerPercent;

    public PriceRangeFragment(String key, FilterSummaryAdapter.FilterSummaryListener listener, FilterFacet facet, List<FilterElements> elements) {
        filterKey = key;
        this.listener = listener;
        this.facet = facet;
        this.elements = elements;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       return View.inflate(getContext(), R.layout.layout_shop_filter_range_fragment, null);
    }

    @Override
    public final void onResume() {
        super.onResume();

        String pageID;
        // The cast requires a ShopSearchListActivity host; any page type containing "PLP" reports
        // "PLPFilter", everything else "SLPFilter".
        if (((ShopSearchListActivity)getActivity()).getPageType().contains("PLP")) {
            pageID = "PLPFilter";
        } else {
            pageID = "SLPFilter";
        }

        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(getActivity());
        builder.pageName = pageID;
        GetFeedbackController controller = builder.build();
        controller.handlePageChange(pageID);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View linearLayout = view.findViewById(R.id.parentlayout);
        linearLayout.setOnClickListener(new ParentLayoutClickListener());

        Button applyButton = view.findViewById(R.id.btn_apply);
        applyButton.setOnClickListener(this);

        // The clear control belongs to the activity's layout, not this fragment's view, so it is
        // looked up through the activity.
        View clearButton = getActivity().findViewById(R.id.shop_filter_clear);
        clearButton.setOnClickListener(this);

        View mView = view.findViewById(R.id.view_indicator);
        mView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        rangeSeekBar = view.findViewById(R.id.selected_price_range);
        // Flooring the minimum and ceiling the maximum keeps the bar on whole prices that contain
        // the facet's range; a non-numeric bound makes parseDouble throw.
        minimumPrice = Math.floor(Double.parseDouble(facet.getMinimum()));
        maximumPrice = Math.ceil(Double.parseDouble(facet.getMaximum()));

        // Price per percent step; with bounds 4 and 60 this is 56 / 100 = 0.56.
        unitPerPercent = (maximumPrice - minimumPrice) / 100;

        rangeSeekBar.setUnitPerPercent(unitPerPercent);
        rangeSeekBar.setMinVal((int)minimumPrice);
        View lightgrayView = getActivity().findViewById(R.id.gray_line);
        lightgrayView.setVisibility(View.VISIBLE);

        rangeSeekBar.setTextAboveThumbsColorResource(R.color.splash_screen_label_textcolor);

        // The bounds are compared as text, so only identical strings (ignoring case) lock the
        // thumbs; "5" and "5.0" do not.
        if ((facet.getMinimum()).equalsIgnoreCase(facet.getMaximum())) {
            rangeSeekBar.setDrag(false);
        }

        rangeSeekBar.setOnRangeSeekBarChangeListener(new CustomRangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(Number minValue, Number maxValue) {

                ArrayList<String> data = new ArrayList<>();
                data.add(filterKey);
                // The thumbs report percents as Integer; "false" is sent only when both thumbs are
                // at the ends of the bar.
                if (((Integer) minValue).intValue() == 0 && ((Integer) maxValue).intValue() == 100) {
                    data.add("false");
                } else {
                    data.add("true");
                }

                IEvent.Builder eventBuilder = new IEvent.Builder();
                eventBuilder.eventId = 80022;
                eventBuilder.eventObject = data;
                IEvent mEvent = eventBuilder.build();
                NetworkHelper.postBusEvent(mEvent);
            }

        });


        // A saved bound is first floored or ceiled, then measured from minimumPrice in percent
        // steps.
        if (elements != null && !elements.isEmpty()) {
            int minimumValue = 0, maximumValue = 100;
            for (FilterElements element : elements) {
                if (element.getKey().equalsIgnoreCase("min")) {
                    minimumValue = (int)(Math.floor(Double.parseDouble(element.getText())));
                } else if (element.getKey().equalsIgnoreCase("max")) {
                    maximumValue = (int)(Math.ceil(Double.parseDouble(element.getText())));
                }
            }


            // A saved minimum at or below the facet floor maps to 0; otherwise, with floor 4, step
            // 0.56 and saved min 10, the offset 6 gives 10.71, floored to 10.
            if (minimumPrice == (minimumValue) || (minimumPrice > minimumValue)) {
                rangeSeekBar.setSelectedMinValue(0);
            } else {
                // Both operands are already whole numbers, so the int cast loses nothing.
                int minVal = (int)(minimumValue - minimumPrice);

                rangeSeekBar.setSelectedMinValue((int)Math.floor(minVal/unitPerPercent));
            }

            // A saved maximum at or above the ceiling maps to 100; otherwise, with floor 4 and
            // saved max 30, the offset 26 / 0.56 = 46.43 is ceiled to 47.
            if (maximumPrice == maximumValue || maximumPrice < maximumValue) {
                rangeSeekBar.setSelectedMaxValue(100);
            } else {
                int maxValue = (int)(maximumValue - minimumPrice);

                rangeSeekBar.setSelectedMaxValue((int)(Math.ceil(maxValue/unitPerPercent)));
            }
        }

        // Posts "false" on open for the full range, and "true" when a narrower saved range was restored.
        ArrayList<String> data = new ArrayList<>();
        data.add(filterKey);
        // Read back after any restore, so the opening event reflects the saved range and not only
        // the defaults.
        int selectedMin = ((Integer) rangeSeekBar.getSelectedMinValue()).intValue();
        int selectedMax = ((Integer) rangeSeekBar.getSelectedMaxValue()).intValue();
        data.add(selectedMin == 0 && selectedMax == 100 ? defaultRangeFlag : "true");

        // Same id and payload shape as the change listener, so the receiver handles opening and
        // dragging alike.
        IEvent.Builder eventBuilder = new IEvent.Builder();
        eventBuilder.eventId = 80022;
        eventBuilder.eventObject = data;
        IEvent mEvent = eventBuilder.build();
        NetworkHelper.postBusEvent(mEvent);

    }

    @Override
    public void onClick(View view) {

        // Each thumb percent goes through rangeSeekBar.percentToValue and is stored as text with
        // count 1, giving the "min"/"max" pair that updateFilter turns into ">=" and "<="
        // expressions.
        if (view.getId() == R.id.btn_apply) {
            ArrayList<FilterElements> minMaxElements = new ArrayList<>();

            FilterElements minElement = new FilterElements();
            minElement.setText(""+rangeSeekBar.percentToValue((Integer) (rangeSeekBar).getSelectedMinValue()));
            minElement.setKey("min");
            minElement.setCount(1);
            minMaxElements.add(minElement);

            FilterElements maxElement = new FilterElements();
            maxElement.setText(""+rangeSeekBar.percentToValue((Integer) (rangeSeekBar).getSelectedMaxValue()));
            maxElement.setKey("max");
            maxElement.setCount(1);
            minMaxElements.add(maxElement);

            ((SearchFilterFragment)listener).updateFilter(filterKey, minMaxElements);

            // The listener has already stored the range and started reloading filter results
            // before this screen is popped.
            getActivity().onBackPressed();
        } else if (view.getId() == R.id.shop_filter_clear) {
            // Moves both thumbs back to the bar's absolute bounds, then hides the clear control
            // that was tapped.
            rangeSeekBar.setSelectedMinValue(rangeSeekBar.absoluteMinValue);
            rangeSeekBar.setSelectedMaxValue(rangeSeekBar.absoluteMaxValue);
            view.setVisibility(View.GONE);
        }
    }


}
