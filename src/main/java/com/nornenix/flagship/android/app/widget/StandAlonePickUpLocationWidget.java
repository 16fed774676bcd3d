/*
 * A pickup-location widget that binds a larger layout through its own final initViews: background,
 * padding and parent layouts, a store-details text and its divider, and an out-of-stock label. It
 * assigns the inherited divider field rather than divider2 and never sets pickUpDateTextView, so
 * the inherited date and divider-visibility setters rely on fields this initViews leaves unset.
 * Two helpers adjust a text view's margins and restyle the out-of-stock label.
 */
package com.nornenix.flagship.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornenix.flagshiproi.android.R;

public class StandAlonePickUpLocationWidget extends PhotoPickUpLocationWidget {
    public LinearLayout backgroundLayout;
    public LinearLayout backgroundPaddingLayout;
    public LinearLayout parentLayout;
    public View viewStoreDivider;
    public TextView viewStoreDetails;

    public StandAlonePickUpLocationWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initViews(int layoutId, Context context) {
        View inflate = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, this, true);
        storeName = (TextView) inflate.findViewById(R.id.storeName);
        distanceText = (TextView) inflate.findViewById(R.id.set_as_pre_not_set_mailes_text);
        addressLineTwo = (TextView) inflate.findViewById(R.id.addressLineTwo);
        addressText = (TextView) inflate.findViewById(R.id.addressText);
        backgroundLayout = (LinearLayout) inflate.findViewById(R.id.background_layout);
        backgroundPaddingLayout = (LinearLayout) inflate.findViewById(R.id.back_ground_padding_layout);
        parentLayout = (LinearLayout) inflate.findViewById(R.id.parent_layout);
        viewStoreDivider = inflate.findViewById(R.id.view_store_divider);
        viewStoreDetails = (TextView) inflate.findViewById(R.id.view_store_details);
        divider = inflate.findViewById(R.id.divider);
        outOfStock = (TextView) inflate.findViewById(R.id.out_of_stock);
    }

    public final void applyMargins(TextView view, boolean applyTopMargin) {
        // Converts 8 dp to pixels for this screen's density, for example 16 px at a density of
        // 2.0; the int cast truncates any fraction.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        // The cast requires the view's parent to supply MarginLayoutParams; other layout params
        // throw ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (applyTopMargin) {
            // Raw pixels, not converted from dp, so this gap looks smaller on denser screens than
            // the left margin.
            layoutParams.topMargin = 25;
        }
        layoutParams.leftMargin = margin;
        // Setting the params again requests a new layout pass so the changed margins take effect.
        view.setLayoutParams(layoutParams);
    }

    /**
     * Requires initViews to have bound outOfStock first; sets its background, text and text colour
     * from resources.
     */
    public final void applyOutOfStockStyle() {
        outOfStock.setBackground(getResources().getDrawable(R.drawable.not_in_of_stock_layout));
        outOfStock.setText(getResources().getString(R.string.str_unknown));
        outOfStock.setTextColor(getResources().getColor(R.color.out_of_stock_text_color));
    }

    @Override
    public void setDistanceText(String distanceText) {
        this.distanceText.setText(distanceText);
    }
}
