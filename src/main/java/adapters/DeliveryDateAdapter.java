/*
 * Lists delivery dates under month header rows, with an optional error row that toggleHeader
 * inserts at index 0. Binding styles each date as available or unavailable and marks the date
 * matching selectedDeliveryDate. When no date is preselected, the first valid date that gets bound
 * is selected automatically. selectDate casts the host to ClickAndCollectDateSelectionActivity,
 * shows its divider and confirm button, writes the chosen label and slot into that activity's
 * static fields, and removes the error row. Taps call selectDate and then rebind the whole list,
 * and they are ignored while selectionEnabled is false.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryDate;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectDateSelectionActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils;

import state.DateSelectionHost;

import java.util.ArrayList;

public final class DeliveryDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be a ClickAndCollectDateSelectionActivity, because selectDate and binding cast it to
     * that class.
     */
    public final DateSelectionHost dateSelectionListener;
    public final ArrayList<DeliveryDate> dates;
    /**
     * Matched against each row's delivery date during binding. While it is null, binding selects
     * the first valid row it reaches.
     */
    public String selectedDeliveryDate;
    /**
     * The DeliveryDate most recently inserted as the error row; toggleHeader(false) removes this
     * exact entry.
     */
    public DeliveryDate headerItem;
    /**
     * Index of the chosen date in dates. It is shifted whenever the error row is added or removed
     * so that it keeps pointing at the same date.
     */
    public int selectedPosition;
    /** While false, taps on the date rows are ignored; it is turned off while a date is saved. */
    public boolean selectionEnabled = true;
    /**
     * Static, so every instance shares it. getItemViewType reads it to decide whether row 0 is the
     * error row.
     */
    public static boolean headerShown;
    public final Activity activity;

    public DeliveryDateAdapter(Activity activity, ArrayList<DeliveryDate> deliveryDateArrayList, String selectedDeliveryDate, DateSelectionHost dateSelectionListener) {
        this.dates = deliveryDateArrayList;
        this.activity = activity;
        this.selectedDeliveryDate = selectedDeliveryDate;
        this.dateSelectionListener = dateSelectionListener;
    }

    // While shown, an error row sits at the top of the list and shifts the selected position.
    public final void setSelectionEnabled(boolean enabled) {
        this.selectionEnabled = enabled;
    }

    public final void toggleHeader(boolean displayHeader) {
        // The flag is updated before the list changes, and getItemViewType relies on the flag and
        // the list agreeing.
        headerShown = displayHeader;
        if (displayHeader) {
            // The inserted placeholder is marked invalid, so selectDate ignores it even if it is
            // reached by position.
            headerItem = new DeliveryDate();
            headerItem.setValidDate(false);
            headerItem.setSelectedDate(false);
            dates.add(0, headerItem);

            // -1 counts as no selection and is left as it is. Example: with the date at index 3
            // selected, showing the error row moves it to 4.
            if (this.selectedPosition != -1) {
                ++this.selectedPosition;
            }
        } else if (dates.remove(headerItem)) {
            if (this.selectedPosition != -1) {
                --this.selectedPosition;
            }
        }
    }

    public final void selectDate(int position, DateItemViewHolder holder) {
        // Invalid dates are ignored, so tapping an unavailable row changes nothing.
        if (dates.get(position).getValidDate()) {
            selectedDeliveryDate = dates.get(position).getDeliveryDate();
            ClickAndCollectDateSelectionActivity dateSelectionContext = (ClickAndCollectDateSelectionActivity) dateSelectionListener;
            dateSelectionContext.divider.setVisibility(View.VISIBLE);
            dateSelectionContext.confirmButton.setVisibility(View.VISIBLE);
            dates.get(position).setSelected(true);
            selectedPosition = position;
            // The label is read from the holder's text, so the holder must currently be bound to
            // this position.
            ClickAndCollectDateSelectionActivity.deliveryDateLabel = holder.itemText.getText().toString();
            ClickAndCollectDateSelectionActivity.selectedSlot = dates.get(position).getDeliveryDate();
            // selectedPosition is set before the error row is removed so that the removal shifts
            // it. Example: with the error row shown, tapping index 4 stores 4, and the removal
            // turns it into 3, the date's new index.
            toggleHeader(false);
        }
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When headerShown is set, row 0 is the error row whatever entry sits there. Any other
        // entry is a month header if its isHeader flag is set, and a date otherwise.
        if (position == 0 && headerShown) {
            return 2;
        }
        if (dates.get(position).isHeader()) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding, such as a failed host cast or a null delivery date, is
        // logged rather than thrown, which leaves that row partly bound.
        try {
            if (holder instanceof DateHeaderViewHolder) {
                DateHeaderViewHolder dateHeaderViewHolder = (DateHeaderViewHolder) holder;
                dateHeaderViewHolder.headerText.setText(dates.get(position).getMonth());
            } else if (holder instanceof DateItemViewHolder) {
                final DateItemViewHolder dateItemHolder = (DateItemViewHolder) holder;
                String date = CheckoutUtils.stripLeadingZero(dates.get(position).getDateOfTheMonth());
                dateItemHolder.itemText.setText(CheckoutUtils.formatWithOrdinal(dates.get(position).getDayOfWeek(), date, dates.get(position).getMonth()));

                final View unavailableText = dateItemHolder.unavailableText;
                final TextView itemText = dateItemHolder.itemText;
                final View parentLayout = dateItemHolder.parentLayout;

                // These base styles are set on every bind because holders are recycled. The
                // selection styling below may then override the background and text colour.
                if (dates.get(position).getValidDate()) {
                    unavailableText.setVisibility(View.GONE);
                    parentLayout.setBackgroundResource(R.drawable.checkout_login_input_background);
                    itemText.setTextColor(ContextCompat.getColor(activity, R.color.offers_blue_btn_color));
                } else {
                    itemText.setTextColor(ContextCompat.getColor(activity, R.color.boots_blue_tin));
                    unavailableText.setVisibility(View.VISIBLE);
                    parentLayout.setBackgroundResource(R.drawable.otp_input_background);
                }
                if (selectedDeliveryDate != null) {
                    // The selected icon is shown only on the row whose delivery date equals the
                    // stored one, and hidden on every other row.
                    if (dates.get(position).getDeliveryDate().equals(selectedDeliveryDate)) {
                        ClickAndCollectDateSelectionActivity dateActivity = (ClickAndCollectDateSelectionActivity) dateSelectionListener;
                        dateActivity.divider.setVisibility(View.VISIBLE);
                        dateActivity.confirmButton.setVisibility(View.VISIBLE);
                        parentLayout.setBackgroundResource(R.drawable.accent_border_background_4);
                        dateItemHolder.selectedIcon.setVisibility(View.VISIBLE);
                        itemText.setTextColor(ContextCompat.getColor(activity, R.color.accent_blue));
                    } else {
                        dateItemHolder.selectedIcon.setVisibility(View.GONE);
                    }
                } else {
                    // Only reached while nothing is selected. selectDate sets
                    // selectedDeliveryDate, so later binds take the branch above, and the
                    // auto-selection applies to the first valid row bound.
                    if (dates.get(position).getValidDate()) {
                        parentLayout.setBackgroundResource(R.drawable.accent_border_background_4);
                        dateItemHolder.selectedIcon.setVisibility(View.VISIBLE);
                        itemText.setTextColor(ContextCompat.getColor(activity, R.color.accent_blue));
                        selectDate(position, dateItemHolder);
                    }
                }

                // The listener captures the position at bind time. The full rebind that follows
                // refreshes every row's styling and listener.
                parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (!selectionEnabled) {
                            return;
                        }
                        selectDate(position, dateItemHolder);
                        notifyDataSetChanged();
                    }
                });
            } else if (holder instanceof DateErrorViewHolder) {
                DateErrorViewHolder dateErrorViewHolder = (DateErrorViewHolder) holder;
                // The error row shows a fixed string resource rather than the server's message,
                // and clears its text when hidden.
                if (headerShown) {
                    dateErrorViewHolder.errorView.setVisibility(View.VISIBLE);
                    String retryMessage = activity.getString(R.string.str_error_technical_issues);
                    dateErrorViewHolder.errorMessage.setText(retryMessage);
                } else {
                    dateErrorViewHolder.errorView.setVisibility(View.GONE);
                    dateErrorViewHolder.errorMessage.setText("");
                }
            }
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, "Exception");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_item, parent, false);
            return new DateHeaderViewHolder(view);
        }
        if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkout_error_layout, parent, false);
            return new DateErrorViewHolder(view);
        }
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
            return new DateItemViewHolder(view);
        }
        // The exception message is the numeric resource id turned into a string, not the text that
        // resource holds.
        throw new RuntimeException(String.valueOf(R.string.there_is_no_type_that_matches_viewType));
    }

    /**
     * Wraps a month header row, which shows the entry's month.
     */
    public static final class DateHeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;

        public DateHeaderViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.txt_header);
        }
    }

    /**
     * Wraps a date row: the formatted date, an unavailable label, a selected icon and the
     * clickable container whose background shows the state.
     */
    public static final class DateItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView itemText;
        public final TextView unavailableText;
        public final ImageView selectedIcon;
        public final ConstraintLayout parentLayout;

        public DateItemViewHolder(View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.txt_list_item);
            unavailableText = itemView.findViewById(R.id.txt_unavailable);
            selectedIcon = itemView.findViewById(R.id.img_selected);
            parentLayout = itemView.findViewById(R.id.parent_list_layout);
        }
    }

    /**
     * Wraps the error row shown while headerShown is set.
     */
    public static final class DateErrorViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout errorView;
        public final TextView errorMessage;

        public DateErrorViewHolder(@NonNull View itemView) {
            super(itemView);
            this.errorView = itemView.findViewById(R.id.check_out_error_view);
            this.errorMessage = itemView.findViewById(R.id.tv_error_message);
        }
    }
}
