/*
 * A pickup-location widget that inflates a given layout into itself, binds the store name,
 * distance, address and pickup-date text views plus a divider, and adds setters for the date text
 * and the divider's visibility on top of PickUpLocationWidget.
 */
package com.nornenix.flagship.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.storelocator.ui.activity.impl.view.PickUpLocationWidget;

public class PhotoPickUpLocationWidget extends PickUpLocationWidget {
    public TextView pickUpDateTextView;
    public View divider2;

    public PhotoPickUpLocationWidget(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
    }

    @Override
    public void initViews(int layoutId, Context context) {
        // Inflating with attachToRoot true adds the layout's children to this widget and returns
        // this widget, so every lookup below searches the same tree.
        View inflate = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, this, true);
        storeName = (TextView) inflate.findViewById(R.id.storeName);
        distanceText = (TextView) inflate.findViewById(R.id.set_as_pre_not_set_mailes_text);
        addressLineTwo = (TextView) inflate.findViewById(R.id.addressLineTwo);
        pickUpDateTextView = (TextView) inflate.findViewById(R.id.pickup_date_textview);
        addressText = (TextView) inflate.findViewById(R.id.addressText);
        // Calls this widget's own findViewById instead of inflate's; both search the same
        // hierarchy here.
        divider2 = findViewById(R.id.divider);
    }

    @Override
    public void setDistanceText(String distanceText) {
        this.distanceText.setText(distanceText);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE; divider2 is assigned
     * only by this class's initViews.
     */
    public void setDividerVisibility(int visibility) {
        this.divider2.setVisibility(visibility);
    }

    public void setPickUpDateTextView(String date) {
        pickUpDateTextView.setText(date);
    }
}
