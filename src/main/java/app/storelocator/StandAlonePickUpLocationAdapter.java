/*
 * Fills each row of a store list for choosing a pick-up location. getView reuses or inflates a
 * row, gives a new row its own store hours widget, and fills in the name, address, distance and,
 * when enabled, a stock label read from a map keyed by store number. The statusOne, statusTwo and
 * todaysLabel fields pass a new row's hours views to its holder constructor, so getView must
 * assign them before it builds the holder. The showHours and showStock flags, set once in the
 * constructor, decide the layout and stock display of every row.
 */
package app.storelocator;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.nornenix.flagship.android.app.widget.StandAlonePickUpLocationWidget;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.storelocator.platform.network.response.BootsStore;
import com.calberel.android.application.storelocator.ui.activity.impl.view.StoreHoursWidget;

import java.util.List;
import java.util.Map;

public final class StandAlonePickUpLocationAdapter extends storefilter.PickUpLocationAdapter {
    /**
     * Kept separately so the distance unit text can be read from its resources.
     */
    public final Context context;
    public final boolean showHours;
    public final String notAvailableText;
    public final boolean showStock;
    /**
     * Maps a store number to a stock code; it is read only when showStock is set.
     */
    public final Map<String, String> stockMap;

    public StandAlonePickUpLocationAdapter(FragmentActivity context, List stores, int maxStores, boolean showStock, Map stockMap, StoreClickCallback callback, boolean showHours, String notAvailableText) {
        super(context, stores, maxStores, callback);
        this.context = context;
        this.showHours = showHours;
        this.notAvailableText = notAvailableText;
        this.showStock = showStock;
        this.stockMap = stockMap;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        StandAloneViewHolder holder;
        // A tagged view already carries its holder, so a recycled row skips inflation and reuses
        // its hours widget.
        if(view != null && view.getTag() != null) {
            holder = (StandAloneViewHolder)view.getTag();
        } else {
            view = View.inflate(this.getContext(), R.layout.stand_alone_pickup_location_row, null);
            StoreHoursWidget hoursWidget = new StoreHoursWidget(this.getContext());
            hoursWidget.setStoreHoursNotAvailableText(this.notAvailableText);

            // These three adapter fields are overwritten for each new row and read by the holder
            // constructor just below, so they must be set first.
            this.todaysLabel = (TextView)hoursWidget.findViewById(R.id.str_widget_todays_label);
            this.statusOne = (TextView)hoursWidget.findViewById(R.id.str_widget_status1);
            this.statusTwo = (TextView)hoursWidget.findViewById(R.id.str_widget_status2);
            holder = new StandAloneViewHolder(view, hoursWidget);
            view.setTag(holder);
        }

        // bindHours runs on every call, for new and recycled rows alike, before the store fields
        // are filled.
        bindHours(this.getItem(position), holder);
        StandAloneViewHolder vHolder = holder;
        StandAlonePickUpLocationAdapter adapter = this;
        BootsStore thisSlot = (BootsStore)adapter.getItem(position);
        // The unit is set on the store object itself each time the row is bound.
        thisSlot.setDistanceUnit(adapter.context.getString(R.string.store_distance_unit));
        // A new listener on each bind ties clicks to the current position, which changes as rows
        // are recycled.
        PositionClickListener positionClickListener = adapter.new PositionClickListener(position);
        String storeName = thisSlot.getStoreName();
        StandAlonePickUpLocationWidget pickUpLocationView = vHolder.pickUpLocationView;
        pickUpLocationView.setStoreName(storeName);
        String streetNameText = thisSlot.getStoreAddress() + ",";
        pickUpLocationView.setStreetNameText(streetNameText);
        // The postcode part is skipped when it is empty or the literal text null: city Town with
        // zip AB1 gives Town, AB1, while zip null gives just Town.
        String addressTwoText = String.format("%s%s", thisSlot.getStoreCity(), !TextUtils.isEmpty(thisSlot.getStoreZip()) && !thisSlot.getStoreZip().equalsIgnoreCase("null") ? ", " + thisSlot.getStoreZip() : "");
        pickUpLocationView.setAddressLineTwoText(addressTwoText);
        String distance = String.format("%s %s", thisSlot.getStoreDistance(), thisSlot.getDistanceUnit());
        pickUpLocationView.setDistanceText(distance);
        if(adapter.showStock) {
            // A missing entry and the code unknown both get applyOutOfStockStyle; G or A, in any
            // letter case, gets the in-stock look; any other code gets the not-in-stock look.
            String stockStatus = adapter.stockMap.get(thisSlot.getIStoreNumber());
            pickUpLocationView.setStockAvailabilityText(stockStatus);
            if(adapter.stockMap.get(thisSlot.getIStoreNumber()) != null) {
                if(!adapter.stockMap.get(thisSlot.getIStoreNumber()).equalsIgnoreCase("G") && !adapter.stockMap.get(thisSlot.getIStoreNumber()).equalsIgnoreCase("A")) {
                    if(adapter.stockMap.get(thisSlot.getIStoreNumber()).equalsIgnoreCase("unknown")) {
                        pickUpLocationView.applyOutOfStockStyle();
                    } else {
                        pickUpLocationView.outOfStock.setBackground(pickUpLocationView.getResources().getDrawable(R.drawable.not_in_of_stock_layout));
                        pickUpLocationView.outOfStock.setText(pickUpLocationView.getResources().getString(R.string.str_not_in_stock));
                        pickUpLocationView.outOfStock.setTextColor(pickUpLocationView.getResources().getColor(R.color.out_of_stock_text_color));
                    }
                } else {
                    pickUpLocationView.outOfStock.setBackground(pickUpLocationView.getResources().getDrawable(R.drawable.out_of_stock_layout));
                    pickUpLocationView.outOfStock.setText(pickUpLocationView.getResources().getString(R.string.str_in_stock));
                    pickUpLocationView.outOfStock.setTextColor(pickUpLocationView.getResources().getColor(R.color.stock_text));
                }
            } else {
                pickUpLocationView.applyOutOfStockStyle();
            }
        }
        pickUpLocationView.setOnClickListener(positionClickListener);
        return view;
    }

	/**
	 * Views of the most recently created row's hours widget; they hold meaning only while that
	 * row's holder is being built.
	 */
	public TextView statusOne;

	public TextView statusTwo;

	public TextView todaysLabel;
    /**
     * A row holder that attaches the hours widget to the row and applies the showHours and
     * showStock layout once, when the row is first inflated.
     */
    public final class StandAloneViewHolder extends storefilter.PickUpLocationAdapter.PickUpViewHolder {
        public final StandAlonePickUpLocationWidget pickUpLocationView;

        public StandAloneViewHolder(View view, StoreHoursWidget widget) {
            super(widget);
            this.pickUpLocationView = (StandAlonePickUpLocationWidget)view.findViewById(R.id.pick_up_location_view);
            this.pickUpLocationView.initViews(R.layout.stand_alone_pickup_location_widget, StandAlonePickUpLocationAdapter.this.getContext());
            boolean showHours = StandAlonePickUpLocationAdapter.this.showHours;
            if(showHours) {
            	StandAlonePickUpLocationAdapter.this.todaysLabel.setVisibility(View.VISIBLE);
            	StandAlonePickUpLocationAdapter.this.statusOne.setVisibility(View.VISIBLE);
            	StandAlonePickUpLocationAdapter.this.statusTwo.setVisibility(View.VISIBLE);
            }
            ViewGroup todaysParent = (LinearLayout)this.pickUpLocationView.findViewById(R.id.todaysContainer);
            // Clearing the container first leaves only this row's hours widget in it.
            todaysParent.removeAllViews();
            todaysParent.addView(widget);
            if(showHours) {
            	widget.status1.setVisibility(View.VISIBLE);
            	widget.status2.setVisibility(View.VISIBLE);
                // 4dp margins with a 10dp bottom margin. For example, at density
                // 3.0 that is 12 and 30 px.
                int margin = ((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, widget.getResources().getDisplayMetrics()));
                int bottomMargin = ((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, widget.getResources().getDisplayMetrics()));
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)widget.parentContainer.getLayoutParams();
                layoutParams.rightMargin = margin;
                layoutParams.leftMargin = margin;
                layoutParams.bottomMargin = bottomMargin;
                layoutParams.topMargin = margin;
                widget.parentContainer.setLayoutParams(layoutParams);
                
                // In hours mode the row's background is removed, the top divider is hidden but
                // keeps its space, and the store divider takes no space.
                this.pickUpLocationView.backgroundLayout.setBackground(null);
                this.pickUpLocationView.divider.setVisibility(View.INVISIBLE);
                this.pickUpLocationView.viewStoreDivider.setVisibility(View.GONE);
                // setPadding takes raw pixels, so these paddings do not scale with screen density,
                // unlike the margins above.
                this.pickUpLocationView.backgroundPaddingLayout.setPadding(16, 0, 0, 0);
                this.pickUpLocationView.parentLayout.setPadding(16, 14, 16, 0);
                this.pickUpLocationView.applyMargins(this.pickUpLocationView.storeName, true);
                this.pickUpLocationView.applyMargins(this.pickUpLocationView.addressText, false);
                this.pickUpLocationView.applyMargins(this.pickUpLocationView.addressLineTwo, false);
                this.pickUpLocationView.applyMargins(this.pickUpLocationView.distanceText, false);
            }

            // Without stock display the stock label is removed from the layout entirely, not just
            // hidden.
            if(!StandAlonePickUpLocationAdapter.this.showStock) {
                this.pickUpLocationView.outOfStock.setVisibility(View.GONE);
            }
        }
    }
}
