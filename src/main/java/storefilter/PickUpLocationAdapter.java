/*
 * Lists pickup stores, building each row either from a recycled view or from a newly inflated
 * layout with a store-hours widget placed inside it. getView fills the brand, street,
 * city/state/zip line and distance, then bindHours fills the hours rows. bindHours shows either
 * real store and pharmacy times or, when hidesHours is set, only labels and loaders. labelOrder
 * decides whether store or pharmacy hours come first, and row 0 always carries the preferred-store
 * badge. The adapter keeps its own items list beside ArrayAdapter's storage: add and clear change
 * both, while getItem and getCount read only items, and taps are forwarded by position to the
 * StoreClickCallback.
 */
package storefilter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.calberel.android.application.storelocator.model.StoreAvailableTime;
import com.calberel.android.application.storelocator.ui.activity.impl.view.PickUpLocationWidget;
import com.calberel.android.application.storelocator.ui.activity.impl.view.StoreHoursWidget;
import com.calberel.mobile.android.storelocator.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import app.storelocator.ui.StoreLocatorUtils;
import storemodel.StoreModel2;

public class PickUpLocationAdapter extends ArrayAdapter<StoreModel2> {
    public final Context context;
    /**
     * Set to false by the constructor; when true, bindHours shows labels and loaders instead of
     * hour texts.
     */
    public boolean hidesHours;
    /**
     * The caller's list itself, not a copy, so add and clear change the caller's list as well;
     * getCount treats null as empty.
     */
    public final List<StoreModel2> items;
    public final StoreClickCallback listener;
    /**
     * The value 2 puts pharmacy hours in the first row and store hours in the second; any other
     * value puts store first. The -1 initializer is replaced by the constructor argument.
     */
    public int labelOrder = -1;
    /**
     * Consulted only for rows after the first: true passes 0 (visible) and false passes 8 (gone)
     * to setPreferredStoreText.
     */
    public boolean preferredVisible = false;

    /**
     * Receives the row position captured when that row was last bound.
     */
    public interface StoreClickCallback {
        void onItemClick(int i);
    }

    public PickUpLocationAdapter(FragmentActivity fragmentActivity, List<StoreModel2> list, int i, StoreClickCallback storeClickCallback) {
        // Resource id -1 is passed because getView inflates its own layout, and ArrayAdapter's own
        // storage starts empty and fills only through add.
        super(fragmentActivity, -1);
        this.items = list;
        this.context = fragmentActivity;
        this.listener = storeClickCallback;
        this.labelOrder = i;
        this.hidesHours = false;
    }

    @Override
    public final StoreModel2 getItem(int i) {
        // Reads items, not ArrayAdapter's storage; an out-of-range index throws from the list.
        return this.items.get(i);
    }

    @Override
    public final int getCount() {
        List<StoreModel2> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the id, so ids change whenever rows shift.
        return i;
    }

    public static String currentDateString() {
        Calendar instance = Calendar.getInstance();
        // Formats the current date with the default zone and locale as zero-padded
        // month/day/four-digit year; the hours widget receives it as the current day.
        return new SimpleDateFormat("MM/dd/yyyy").format(instance.getTime());
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View rowView;
        PickUpViewHolder pickUpViewHolder;
        // A convertView without a tag cannot supply a holder, so a fresh row is inflated for it.
        if (view == null || view.getTag() == null) {
            rowView = View.inflate(this.context, R.layout.pick_up_location_row, null);
            // Each new row gets its own StoreHoursWidget, which the holder constructor places into
            // the row's today container.
            pickUpViewHolder = new PickUpViewHolder(rowView, new StoreHoursWidget(this.context));
            rowView.setTag(pickUpViewHolder);
            pickUpViewHolder.pickUpWidget.setBackgroundResource(R.drawable.selector_list_item);
        } else {
            PickUpViewHolder existingHolder = (PickUpViewHolder) view.getTag();
            rowView = view;
            pickUpViewHolder = existingHolder;
        }
        // Set on every bind, recycled or not, so the listener always carries this row's current
        // position.
        pickUpViewHolder.pickUpWidget.setOnClickListener(new PositionClickListener(i));
        StoreModel2 item = getItem(i);
        PickUpLocationWidget pickUpLocationWidget = pickUpViewHolder.pickUpWidget;
        // A null item skips only the text fields; bindHours below still runs with it.
        if (item != null) {
            pickUpLocationWidget.setProgressBarVisibility(0);
            // An empty store type falls back to "WAG". brandName compares against the holder's
            // current storeName, which for a recycled row is the brand last written to it.
            if (!TextUtils.isEmpty(item.getIType())) {
                pickUpViewHolder.storeName = pickUpViewHolder.brandName(item.getIType());
            } else {
                pickUpViewHolder.storeName = pickUpViewHolder.brandName("WAG");
            }
            pickUpLocationWidget.setStreetNameText(item.getIStreet());
            pickUpLocationWidget.setAddressLineTwoText(item.getIStoreCity() + ", " + item.getIStoreState() + " " + item.getIStoreZip());
            pickUpLocationWidget.setChildViewsVisibility(0);
            pickUpLocationWidget.setProgressBarVisibility(8);
            pickUpLocationWidget.rootView.findViewById(R.id.pick_up_loc_icon).setVisibility(View.GONE);
            pickUpLocationWidget.rootView.findViewById(R.id.pick_up_location_lable).setVisibility(View.GONE);
            pickUpLocationWidget.rootView.findViewById(R.id.edit_label).setVisibility(View.GONE);
            pickUpLocationWidget.setPharmacyHoursLabelVisibility(8);
            pickUpLocationWidget.setPharmacyHoursTextVisibility(8);
            // A distance of "1.2" becomes "1.2 mi", a value already containing "mi" is kept as is,
            // and null or empty gives an empty string.
            if (!TextUtils.isEmpty(item.getIStoreDistance())) {
                if (item.getIStoreDistance().contains("mi")) {
                    pickUpViewHolder.distance = item.getIStoreDistance();
                } else {
                    pickUpViewHolder.distance = item.getIStoreDistance() + " mi";
                }
            } else {
                pickUpViewHolder.distance = "";
            }
            pickUpLocationWidget.setStoreName(pickUpViewHolder.storeName);
            pickUpLocationWidget.setDistanceText(pickUpViewHolder.distance);
        }
        bindHours(getItem(i), pickUpViewHolder);
        // Row 0 always shows the preferred-store badge and hides the preferred text; other rows
        // hide the badge and show the text only when preferredVisible is true.
        if (i == 0) {
            pickUpLocationWidget.preferredStore.setVisibility(View.VISIBLE);
            pickUpLocationWidget.setIsPharmacyOnly(StoreLocatorUtils.isStoreTypeSupported(getItem(i)));
            pickUpLocationWidget.setPreferredStoreText(8);
        } else {
            pickUpLocationWidget.preferredStore.setVisibility(View.GONE);
            pickUpLocationWidget.setIsPharmacyOnly(StoreLocatorUtils.isStoreTypeSupported(getItem(i)));
            pickUpLocationWidget.setPreferredStoreText(this.preferredVisible ? 0 : 8);
        }
        return rowView;
    }

    /**
     * Fills the row's hours widget from the store's available-time record. With labelOrder 2, row
     * one gets pharmacy times and row two store times. Otherwise row one gets store times, and row
     * two gets pharmacy times only when the pharmacy status is TRUE. A missing record passes nulls
     * with today's date, and storeModel2 is dereferenced only when hours are shown.
     */
    public final void bindHours(StoreModel2 storeModel2, PickUpViewHolder pickUpViewHolder) {
        if (!this.hidesHours) {
            String str = "TRUE";
            pickUpViewHolder.hoursWidget.setIsPharmacyOnly(StoreLocatorUtils.isStoreTypeSupported(storeModel2));
            String currentDateString = currentDateString();
            if (this.labelOrder != 2) {
                pickUpViewHolder.hoursWidget.setLabel1(this.context.getString(R.string.store_label));
                StoreAvailableTime iStoreAvailableTime = storeModel2.getIStoreAvailableTime();
                // Calling equalsIgnoreCase on the constant tolerates a null status, which counts
                // as not TRUE and hides the second row.
                if (str.equalsIgnoreCase(storeModel2.getIPharmacyStatus())) {
                    pickUpViewHolder.hoursWidget.setLabel2(this.context.getString(R.string.pharmacy_label));
                    if (iStoreAvailableTime != null) {
                        pickUpViewHolder.hoursWidget.setHours2(iStoreAvailableTime.getPharmacyOpenTime(), iStoreAvailableTime.getPharmacyCloseTime(), iStoreAvailableTime.getStoreTimeZone(), iStoreAvailableTime.getHolidayEvent(), currentDateString);
                    } else {
                        pickUpViewHolder.hoursWidget.setHours2(null, null, null, null, currentDateString());
                    }
                } else {
                    // Passing 8 hides the whole pharmacy container, leaving only the store row.
                    pickUpViewHolder.hoursWidget.setContainer2Visibility(8);
                }
                if (iStoreAvailableTime != null) {
                    pickUpViewHolder.hoursWidget.setHours1(iStoreAvailableTime.getStoreOpenTime(), iStoreAvailableTime.getStoreCloseTime(), iStoreAvailableTime.getStoreTimeZone(), iStoreAvailableTime.getHolidayEvent(), currentDateString);
                } else {
                    pickUpViewHolder.hoursWidget.setHours1(null, null, null, null, currentDateString());
                }
            } else {
                pickUpViewHolder.hoursWidget.setLabel1(this.context.getString(R.string.pharmacy_label));
                pickUpViewHolder.hoursWidget.setLabel2(this.context.getString(R.string.store_label));
                StoreAvailableTime iStoreAvailableTime = storeModel2.getIStoreAvailableTime();
                if (iStoreAvailableTime != null) {
                    pickUpViewHolder.hoursWidget.setHours1(iStoreAvailableTime.getPharmacyOpenTime(), iStoreAvailableTime.getPharmacyCloseTime(), iStoreAvailableTime.getStoreTimeZone(), iStoreAvailableTime.getHolidayEvent(), currentDateString);
                    pickUpViewHolder.hoursWidget.setHours2(iStoreAvailableTime.getStoreOpenTime(), iStoreAvailableTime.getStoreCloseTime(), iStoreAvailableTime.getStoreTimeZone(), iStoreAvailableTime.getHolidayEvent(), currentDateString);
                    // The early return skips the null-record fallback below.
                    return;
                }
                pickUpViewHolder.hoursWidget.setHours1(null, null, null, null, currentDateString());
                pickUpViewHolder.hoursWidget.setHours2(null, null, null, null, currentDateString());
            }
        } else {
            // Hours are hidden: swap the hour texts for the alternate views
            StoreHoursWidget hoursWidget = pickUpViewHolder.hoursWidget;
            // Labels and loading views stay visible while the not-available text and both rows' time and status texts are
            // hidden.
            hoursWidget.label1.setVisibility(View.VISIBLE);
            hoursWidget.label2.setVisibility(View.VISIBLE);
            hoursWidget.hoursNotAvailable.setVisibility(View.GONE);
            hoursWidget.time1.setVisibility(View.GONE);
            hoursWidget.status1.setVisibility(View.GONE);
            hoursWidget.time2.setVisibility(View.GONE);
            hoursWidget.status2.setVisibility(View.GONE);
            hoursWidget.loader1.setVisibility(View.VISIBLE);
            hoursWidget.loader2.setVisibility(View.VISIBLE);
            // Labels still follow labelOrder, so the loading layout uses the same row order as the
            // shown-hours layout.
            if (this.labelOrder != 2) {
                pickUpViewHolder.hoursWidget.setLabel1(this.context.getString(R.string.store_label));
                pickUpViewHolder.hoursWidget.setLabel2(this.context.getString(R.string.pharmacy_label));
                return;
            }
            pickUpViewHolder.hoursWidget.setLabel1(this.context.getString(R.string.pharmacy_label));
            pickUpViewHolder.hoursWidget.setLabel2(this.context.getString(R.string.store_label));
        }
    }

    @Override
    public final void add(StoreModel2 storeModel2) {
        // The store goes into items first, then into ArrayAdapter's storage, whose add also
        // notifies observers by default. getCount reads items, so a store missing from items would
        // never appear as a row.
        this.items.add(storeModel2);
        super.add(storeModel2);
    }

    /**
     * Per-row cache of the two widgets and of the last brand and distance strings written to the
     * row.
     */
    public static class PickUpViewHolder {
        public String distance = "";
        public PickUpLocationWidget pickUpWidget;
        public StoreHoursWidget hoursWidget;
        public String storeName = "";

        /**
         * Returns the first brand string when str equals the current storeName ignoring case or
         * contains "WAG", and the second brand otherwise. For example, "WAGX" gives the first
         * brand and "DR" gives the second.
         */
        public final String brandName(String str) {
            return (str.equalsIgnoreCase(this.storeName) || str.equals("WAG") || str.contains("WAG")) ? this.pickUpWidget.getContext().getString(R.string.calberel) : this.pickUpWidget.getContext().getString(R.string.duane_reade);
        }

        /**
         * Leaves both widgets null; getView builds holders only through the view-taking
         * constructor.
         */
        public PickUpViewHolder() {
        }

        public PickUpViewHolder(StoreHoursWidget storeHoursWidget) {
            this.hoursWidget = storeHoursWidget;
        }

        /**
         * Looks up the row widget, replaces whatever is in its today container with the given
         * hours widget, and seeds storeName with the first brand string.
         */
        public PickUpViewHolder(View view, StoreHoursWidget storeHoursWidget) {
            this.pickUpWidget = (PickUpLocationWidget) view.findViewById(R.id.pick_up_location_view);
            this.hoursWidget = storeHoursWidget;
            LinearLayout linearLayout = (LinearLayout) this.pickUpWidget.findViewById(R.id.todaysContainer);
            linearLayout.removeAllViews();
            linearLayout.addView(storeHoursWidget);
            this.storeName = this.pickUpWidget.getContext().getString(R.string.calberel);
        }
    }

    /**
     * Holds the position from one bind; the next bind replaces this listener with a new one.
     */
    public final class PositionClickListener implements View.OnClickListener {
        public final int position;

        public PositionClickListener(int i) {
            this.position = i;
        }

        @Override
        public void onClick(View view) {
            // With a null callback, taps do nothing.
            if (PickUpLocationAdapter.this.listener != null) {
                PickUpLocationAdapter.this.listener.onItemClick(this.position);
            }
        }
    }

    @Override
    public final void clear() {
        // Clears items before ArrayAdapter's storage; since items is the caller's list, the
        // caller's list is emptied too.
        this.items.clear();
        super.clear();
    }
}
