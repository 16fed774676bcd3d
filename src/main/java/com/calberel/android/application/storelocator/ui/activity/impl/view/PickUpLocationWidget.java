/*
 * A store pickup-location card built from a layout inflated into this LinearLayout. The
 * constructor inflates the layout, initViews caches its children in public fields, and the setters
 * push text, visibility and layout weights into those children. Callers fill the card by calling
 * the setters after construction, and the public fields also let them reach the children directly.
 * initViews does not fill every field; the methods that use preferredStoreButton check it for null
 * first.
 */
package com.calberel.android.application.storelocator.ui.activity.impl.view;

import storelocator.listeners.TouchDelegateListener;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calberel.mobile.android.storelocator.R;

public class PickUpLocationWidget extends LinearLayout {
    public LinearLayout hoursPad;
    public LabelContentView satAvailability;
    public TextView addressLineTwo;
    public TextView addressText;
    public TextView distanceText;
    public TextView editLabel;
    public ImageView preferredStoreIndicator;
    public TextView pharmacyHours;
    public TextView pharmacyHrsLabel;
    public TextView pharmacyOnly;
    public ProgressBar progressBar;
    public View rootView;
    public LabelContentView sunAvailability;
    public TextView todayLabel;
    public TextView preferredStore;
    public TextView preferredStoreButton;
    public TextView spareText;
    public View spareView;
    public LinearLayout locationPad;
    public View divider;
    public TextView storeDetailView;
    public LinearLayout nameContainer;
    public TextView outOfStock;
    public LinearLayout spareLayout1;
    public LinearLayout spareLayout2;
    public LinearLayout spareLayout3;
    public TextView storeName;

    /**
     * Delegates with the default pickup layout, so a widget declared in XML is inflated at once.
     */
    public PickUpLocationWidget(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.pickup_location_widget);
    }

    public void setStoreName(String name) {
        this.storeName.setText(name);

    }

    /**
     * A layoutResId of -1 skips inflation and leaves every view field null, so initViews must run
     * before any setter or the setter throws NullPointerException.
     */
    public PickUpLocationWidget(Context context, AttributeSet attrs, int layoutResId) {
        super(context, attrs);
        if (layoutResId != -1) {
            initViews(layoutResId, context);
        }
    }

    /**
     * This overload keeps spans such as bold or color, which the String overload cannot carry.
     */
    public void setStoreName(Spanned name) {
        this.storeName.setText(name);
    }

    public void initViews(int layoutResId, Context context) {
        // With attachToRoot true, inflate returns this widget itself, so every lookup below
        // searches the children that were just added.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutResId, this, true);
        this.rootView = view.findViewById(R.id.pick_up_loc_root_view);
        this.storeName = (TextView) view.findViewById(R.id.storeName);
        this.addressText = (TextView) view.findViewById(R.id.addressText);
        this.addressLineTwo = (TextView) view.findViewById(R.id.addressLineTwo);
        this.pharmacyHours = (TextView) view.findViewById(R.id.pharmacyHours);
        this.pharmacyHrsLabel = (TextView) view.findViewById(R.id.pharmacyHrsLabel);
        this.pharmacyOnly = (TextView) view.findViewById(R.id.pharmacy_only);
        this.preferredStore = (TextView) view.findViewById(R.id.preferredStore);

        this.progressBar = (ProgressBar) view.findViewById(R.id.pickupLocationProgress);
        this.satAvailability = (LabelContentView) view.findViewById(R.id.satAvailability);
        this.sunAvailability = (LabelContentView) view.findViewById(R.id.sunAvailability);
        this.preferredStoreIndicator = (ImageView) view.findViewById(R.id.preferredStoreIndicator);
        this.editLabel = (TextView) view.findViewById(R.id.edit_label);
        this.todayLabel = (TextView) view.findViewById(R.id.todayLabel);

        this.locationPad = (LinearLayout) view.findViewById(R.id.locationPad);
        this.hoursPad = (LinearLayout) view.findViewById(R.id.hoursPad);
        // The listener is built with this widget and runs whenever the bounds of hoursPad change.
        this.hoursPad.addOnLayoutChangeListener(new TouchDelegateListener(this));
        distanceText = (TextView) view.findViewById(R.id.set_as_pre_not_set_mailes_text);
        storeDetailView = (TextView) view.findViewById(R.id.store_detail_view);
        nameContainer = (LinearLayout) view.findViewById(R.id.name_container);
        divider = (View) view.findViewById(R.id.divider);
        outOfStock = (TextView) view.findViewById(R.id.out_of_stock);

    }

    /**
     * Returns the layout resource that will be used by the view.
     */
    public int getLayout() {
        // Always the default pickup layout, even when the three-argument constructor inflated a
        // different one.
        return R.layout.pickup_location_widget;
    }

    /**
     * Returns View.VISIBLE, INVISIBLE or GONE, whichever the progress bar currently has.
     */
    public int getProgressBarVisibility() {
        return this.progressBar.getVisibility();
    }

    public void setAddressLineTwoText(String line2) {
        this.addressLineTwo.setText(line2);
    }

    public void setAvailabilityViewsVisibility(int visibility) {
        this.satAvailability.setVisibility(visibility);
        this.sunAvailability.setVisibility(visibility);
    }

    public void setBGColor(int color) {
        // The argument goes to setBackgroundResource, so it must be a color or drawable resource
        // id, not a packed ARGB value.
        this.rootView.setBackgroundResource(color);
    }

    /**
     * Covers only the name, address and pharmacy-hours views; distance, availability, progress and
     * indicator views keep their own visibility.
     */
    public void setChildViewsVisibility(int visibility) {
        this.nameContainer.setVisibility(visibility);
        this.storeName.setVisibility(visibility);
        this.addressText.setVisibility(visibility);
        this.addressLineTwo.setVisibility(visibility);
        this.pharmacyHours.setVisibility(visibility);
        this.pharmacyHrsLabel.setVisibility(visibility);

    }

    /**
     * Showing the distance also shows the divider and the store detail view, and no setter in this
     * class hides them again.
     */
    public void setDistanceText(String distanceText) {
        divider.setVisibility(View.VISIBLE);
        this.distanceText.setVisibility(View.VISIBLE);
        this.distanceText.setText(distanceText);
        storeDetailView.setVisibility(View.VISIBLE);
    }

    public void setEditLabelVisibility(int visibility) {
        this.editLabel.setVisibility(visibility);
    }

    /**
     * The cast needs hoursPad's parent to be a LinearLayout; the weight is changed in place
     * without requestLayout, so it takes effect at the next layout pass.
     */
    public void setHourPadStyle(int weight) {
        ((LayoutParams) this.hoursPad.getLayoutParams()).weight = (float) weight;
    }

    public void setIsPharmacyOnly(boolean isPharmacyOnly) {
        // Only true shows the label; false uses GONE, so the label gives up its space instead of
        // leaving a gap.
        int visibility = isPharmacyOnly ? View.VISIBLE : View.GONE;
        this.pharmacyOnly.setVisibility(visibility);
    }

    /**
     * Same in-place weight change as setHourPadStyle; for example, weight 2 here and 1 for
     * hoursPad split their row's spare space two to one.
     */
    public void setLocationPadStyle(int weight) {
        ((LayoutParams) this.locationPad.getLayoutParams()).weight = (float) weight;
    }

    public void setPharmacyHoursLabelText(String text) {
        this.pharmacyHrsLabel.setText(text);
    }

    public void setPharmacyHoursLabelVisibility(int visibility) {
        this.pharmacyHrsLabel.setVisibility(visibility);
    }

    public void setPharmacyHoursText(String hours) {
        this.pharmacyHours.setText(hours);
    }

    public void setPharmacyHoursTextVisibility(int visibility) {
        this.pharmacyHours.setVisibility(visibility);
    }

    public void setPickUpText(String text) {
        // Writes the same pharmacyHrsLabel view as setPharmacyHoursLabelText, so whichever is
        // called last wins.
        this.pharmacyHrsLabel.setText(text);
    }

    public void setPickupLocIconVisibility(int visibility) {
        // The icon is looked up through rootView on each call rather than cached in a field.
        this.rootView.findViewById(R.id.pick_up_loc_icon).setVisibility(visibility);
    }

    public void setPrefStoreIndicatorVisibility(int visibility) {
        this.preferredStoreIndicator.setVisibility(visibility);
    }

    public void setPreferredStore(OnClickListener listener) {
        // Does nothing while preferredStoreButton is null, since initViews does not assign it.
        if (this.preferredStoreButton != null) {
            this.preferredStoreButton.setOnClickListener(listener);
        }
    }

    public void setPreferredStoreText(int visiblity) {
        if (this.preferredStoreButton != null) {
            this.preferredStoreButton.setVisibility(visiblity);
            // Only VISIBLE enables the button; INVISIBLE or GONE also disable it so it takes no
            // clicks.
            if (visiblity != View.VISIBLE) {
                this.preferredStoreButton.setEnabled(false);
            } else {
                this.preferredStoreButton.setEnabled(true);
            }
        }
    }

    public void setProgressBarVisibility(int visibility) {
        this.progressBar.setVisibility(visibility);
    }

    public void setSatAvailabilityText(String availabilityText) {
        // LabelContentView turns null into an empty string, so passing null clears the Saturday
        // text.
        this.satAvailability.setContentText(availabilityText);
    }

    public void setStockAvailabilityText(String text) {
        this.outOfStock.setText(text);
    }

    public void setStreetNameText(String text) {
        this.addressText.setText(text);
    }

    public void setSunAvailabilityText(String availabilityText) {
        // As with Saturday, null clears the Sunday text.
        this.sunAvailability.setContentText(availabilityText);
    }

    public void setTodayLabelVisibility(int visibility) {
        this.todayLabel.setVisibility(visibility);
    }

}
