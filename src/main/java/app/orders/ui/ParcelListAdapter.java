/*
 * Shows each parcel of an order as a row with a status message, supplier, delivery date, method,
 * carrier and parcel id. Rows are bound by position from the parcel list; the status text depends
 * on the parcel status and, for several parcels, on the row's place among them. The parcel id
 * becomes an underlined link that opens tracking through ActionClickListener2 unless the adapter
 * is read-only or the parcel has no usable id or link. The holder reads the adapter's orderId,
 * readOnly flag and list as shared state.
 */
package app.orders.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ExtParcelInformation;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.calberel.android.framework.font.FontTextView;

import app.appstate.NetworkHelper;
import app.font.TypefaceCache;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class ParcelListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Read by ActionClickListener2 through getAdapter to decide whether a tracking click is
     * logged.
     */
    public final String orderId;
    /**
     * When true, no row shows its parcel id as a link.
     */
    public boolean readOnly;
    /**
     * May be null, giving zero rows; the list passed in is kept, not copied.
     */
    public final List<ExtParcelInformation> parcels;


    public ParcelListAdapter(OrderDetailsActivity context, ArrayList<ExtParcelInformation> parcels,
                             String orderId, boolean readOnly) {
        this.readOnly = false;
        this.context = null;
        this.parcels = parcels;
        this.context = context;
        this.orderId = orderId;
        this.readOnly = readOnly;
    }

    @Override
    public final int getItemCount() {
        List<ExtParcelInformation> list = this.parcels;
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((BaseViewHolder) viewHolder).bindContentAt(i);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The holder gets the adapter's context, the activity, rather than the parent's; the click
        // listener casts that context to Activity.
        return new ParcelViewHolder(this.context, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_detail_package, viewGroup, false));
    }

    public final class ParcelViewHolder extends BaseViewHolder {
        public final FontTextView carrierValue;
        public final Context context;
        public final FontTextView deliverDateValue;
        public final FontTextView deliverMethodValue;
        public final FontTextView goodNews;
        public final AppCompatImageView parcelIcon;
        public final FontTextView parcelIdValue;
        /**
         * Colours the layout gives the id, saved so a recycled row that was greyed can get them
         * back when it becomes a link.
         */
        private final ColorStateList parcelIdDefaultColors;
        public final FontTextView statusMessage;
        public final FontTextView supplyValue;

        public ParcelViewHolder(Context context, View view) {
            super(view);
            this.context = context;
            this.statusMessage = (FontTextView) view.findViewById(R.id.text_status_message);
            this.goodNews = (FontTextView) view.findViewById(R.id.text_good_news);
            this.supplyValue = (FontTextView) view.findViewById(R.id.supply_value);
            this.deliverDateValue = (FontTextView) view.findViewById(R.id.deliver_date_value);
            this.deliverMethodValue = (FontTextView) view.findViewById(R.id.deliver_method_value);
            this.parcelIdValue = (FontTextView) view.findViewById(R.id.parcelid_value);
            this.parcelIdDefaultColors = this.parcelIdValue.getTextColors();
            this.carrierValue = (FontTextView) view.findViewById(R.id.carrier_value);
            this.parcelIcon = (AppCompatImageView) view.findViewById(R.id.parcel_icon);
        }

        // Lets click listeners outside this class reach the owning adapter
        public ParcelListAdapter getAdapter() {
            return ParcelListAdapter.this;
        }

        @Override // app.orders.ui.BaseViewHolder
        public final void bindContent() {
        }

        @Override // app.orders.ui.BaseViewHolder
        public final void bindContentAt(int i) {
            ExtParcelInformation extParcelInformation = ParcelListAdapter.this.parcels.get(i);
            // Statuses are matched ignoring case and in order; a status that matches none leaves
            // the heading and message as they were, and parcelStatus must not be null.
            if (extParcelInformation.parcelStatus.equalsIgnoreCase("Delivered")) {
                this.goodNews.setText(this.context.getString(R.string.good_news));
                if (ParcelListAdapter.this.parcels.size() > 1) {
                    // With several parcels the message names this row's place and the total: row
                    // index 1 of 3 parcels fills in 2 and 3.
                    this.statusMessage.setText(String.format(this.context.getString(R.string.multiple_delivered), String.valueOf(i + 1), String.valueOf(ParcelListAdapter.this.parcels.size())));
                } else {
                    this.statusMessage.setText(this.context.getString(R.string.single_delivered));
                }
            } else if (extParcelInformation.parcelStatus.equalsIgnoreCase("Card left")) {
                // Card left, misrouted, damaged, despatched and dispatch-notice parcels all show
                // the dispatched message.
                showDispatched(i);
            } else if (extParcelInformation.parcelStatus.equalsIgnoreCase("Received at store")) {
                this.goodNews.setText(this.context.getString(R.string.good_news));
                if (ParcelListAdapter.this.parcels.size() > 1) {
                    this.statusMessage.setText(String.format(this.context.getString(R.string.multiple_received_in_store), String.valueOf(i + 1), String.valueOf(ParcelListAdapter.this.parcels.size())));
                } else {
                    this.statusMessage.setText(this.context.getString(R.string.single_received));
                }
            } else if (extParcelInformation.parcelStatus.equalsIgnoreCase("Returned Uncollected")) {
                // Returned uncollected and refused parcels both show the returned message under
                // the update heading.
                showReturned(i);
            } else if (extParcelInformation.parcelStatus.equalsIgnoreCase("Parcel misrouted")) {
                showDispatched(i);
            } else if (extParcelInformation.parcelStatus.equalsIgnoreCase("Out for delivery")) {
                this.goodNews.setText(this.context.getString(R.string.good_news));
                if (ParcelListAdapter.this.parcels.size() > 1) {
                    this.statusMessage.setText(String.format(this.context.getString(R.string.multiple_out_for_delivery), String.valueOf(i + 1), String.valueOf(ParcelListAdapter.this.parcels.size())));
                } else {
                    this.statusMessage.setText(this.context.getString(R.string.single_out_for_delivery));
                }
            } else if (extParcelInformation.parcelStatus.equalsIgnoreCase("Despatched")) {
                showDispatched(i);
            } else if (extParcelInformation.parcelStatus.equalsIgnoreCase("Collected")) {
                // Collected parcels use the update heading instead of good news.
                this.goodNews.setText(this.context.getString(R.string.update));
                if (ParcelListAdapter.this.parcels.size() > 1) {
                    this.statusMessage.setText(String.format(this.context.getString(R.string.multiple_collected), String.valueOf(i + 1), String.valueOf(ParcelListAdapter.this.parcels.size())));
                } else {
                    this.statusMessage.setText(this.context.getString(R.string.single_collected));
                }
            } else if (extParcelInformation.parcelStatus.equalsIgnoreCase("Damaged")) {
                showDispatched(i);
            } else if (extParcelInformation.parcelStatus.equalsIgnoreCase("Refused delivery")) {
                showReturned(i);
            } else if (extParcelInformation.parcelStatus.equalsIgnoreCase("Your order has been dispatched")) {
                showDispatched(i);
            } else if (extParcelInformation.parcelStatus.contains("local depot")) {
                showDispatched(i);
            }
            // An empty supplier leaves the field unset; knapp or boots in any case shows as
            // Northwind; other suppliers have underscores turned to spaces, so SOME_SUPPLIER shows
            // SOME SUPPLIER.
            if (!TextUtils.isEmpty(extParcelInformation.supplier)) {
                if (!extParcelInformation.supplier.equalsIgnoreCase("knapp") && !extParcelInformation.supplier.equalsIgnoreCase("boots")) {
                    this.supplyValue.setText(extParcelInformation.supplier.replaceAll("_", " "));
                } else {
                    this.supplyValue.setText("Northwind");
                }
            }
            String deliveryDate = extParcelInformation.deliveryDate;
            try {
                // Turns a year-month-day date into day/month/year; if parsing fails the raw value
                // is shown and the error logged.
                deliveryDate = new SimpleDateFormat("dd/MM/yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(deliveryDate));
            } catch (Exception e) {
                boolean debug = NetworkHelper.debug;
                com.android.volley.toolbox.LogAndTrack.logError(e, "DateUtils");
            }
            this.deliverDateValue.setText(deliveryDate);
            this.deliverMethodValue.setText(extParcelInformation.deliveryMethod);
            // The carrier gets the same underscore-to-space change and is left unset when empty.
            if (!TextUtils.isEmpty(extParcelInformation.courierName)) {
                this.carrierValue.setText(extParcelInformation.courierName.replaceAll("_", " "));
            }
            // The id is plain text when it reads not available in any case, when the adapter is
            // read-only, or when the link is empty.
            if (extParcelInformation.parcelID.equalsIgnoreCase("not available") || ParcelListAdapter.this.readOnly || TextUtils.isEmpty(extParcelInformation.trackingLink)) {
                this.parcelIcon.setVisibility(View.INVISIBLE);
                this.parcelIdValue.setTypeface(TypefaceCache.loadTypeface(this.context, this.context.getString(R.string.font_boots_sharp_bold)));
                this.parcelIdValue.setText(ShopUtils.toTitleCase(extParcelInformation.parcelID));
                // Grey bold title-case text marks the id as not clickable, and the listener is
                // cleared so a recycled row loses an earlier link.
                this.parcelIdValue.setTextColor(ContextCompat.getColor(this.context, R.color.text_grey_2));
                this.parcelIdValue.setOnClickListener(null);
                // Returning skips the link styling below.
                return;
            }
            this.parcelIcon.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(extParcelInformation.parcelID);
            // The underline spans the whole id.
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            this.parcelIdValue.setText(spannableString);
            // Restores the saved colours in case this holder was last bound to a non-link row.
            this.parcelIdValue.setTextColor(this.parcelIdDefaultColors);
            this.parcelIdValue.setTypeface(TypefaceCache.loadTypeface(this.context, this.context.getString(R.string.font_boots_sharp_regular)));
            // Type 0 makes the listener treat this holder and parcel as a parcel click.
            this.parcelIdValue.setOnClickListener(new ActionClickListener2(this, extParcelInformation, 0));
        }

        /**
         * Sets the good news heading and the dispatched message; several statuses in bindContentAt
         * share it.
         */
        public final void showDispatched(int i) {
            this.goodNews.setText(this.context.getString(R.string.good_news));
            if (ParcelListAdapter.this.parcels.size() > 1) {
                this.statusMessage.setText(String.format(this.context.getString(R.string.multiple_dispatched), String.valueOf(i + 1), String.valueOf(ParcelListAdapter.this.parcels.size())));
            } else {
                this.statusMessage.setText(this.context.getString(R.string.single_dispatched));
            }
        }

        /**
         * Same pattern as showDispatched, with the update heading and the returned messages.
         */
        public final void showReturned(int i) {
            this.goodNews.setText(this.context.getString(R.string.update));
            if (ParcelListAdapter.this.parcels.size() > 1) {
                this.statusMessage.setText(String.format(this.context.getString(R.string.multiple_returned), String.valueOf(i + 1), String.valueOf(ParcelListAdapter.this.parcels.size())));
            } else {
                this.statusMessage.setText(this.context.getString(R.string.single_returned));
            }
        }
    }
}
