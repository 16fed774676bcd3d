/*
 * Shows a RecyclerView list of delivery dates mixed with month header rows, and lets the user pick
 * one available date. getItemViewType sorts each row into header, date or error;
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. The choice is
 * kept in selectedIndex: while awaitingSelection is true, the first valid date flagged as selected
 * claims it, and tapping a valid date takes it over. Binding the selected row pushes its label and
 * date into the DeliveryDateSelectionActivity listener and shows that activity's confirm button.
 * setPlaceholderShown inserts or removes an error row at index 0 and shifts selectedIndex to
 * match.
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

import app.appstate.NetworkHelper;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryDate;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryDateSelectionActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils;

import java.util.ArrayList;

public final class DeliveryDateAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so setPlaceholderShown's inserts and removals change the caller's list as
     * well.
     */
    public final ArrayList<DeliveryDate> dates;

    public final Activity activity;
    /**
     * Holds the placeholder DeliveryDate that setPlaceholderShown inserts, so that same object can
     * be found and removed later.
     */
    public DeliveryDate selectedDate;

    /**
     * Static, so every instance shares it, and each constructor resets it to false. While true,
     * row 0 is drawn as the error row whatever item sits there.
     */
    public static boolean showPlaceholder;

    /**
     * Lets only the first bound row that is both flagged selected and valid claim selectedIndex.
     * After that, or after any tap, later binds keep the current choice.
     */
    public boolean awaitingSelection = true;

    /**
     * Index into dates of the highlighted row. setPlaceholderShown shifts it by one in step with
     * the placeholder so it keeps naming the same date, but leaves -1 unshifted.
     */
    public int selectedIndex;

    /**
     * Must be a DeliveryDateSelectionActivity, because onDateClickCallBack casts it to that class.
     */
    public final DateListener listener;

    public DeliveryDateAdapter2(Activity activity,DateListener dateListener, ArrayList<DeliveryDate> dates) {
        this.dates = dates;
        this.activity = activity;
        this.listener = dateListener;
        showPlaceholder = false;
    }

    /**
     * With show true, adds an invalid placeholder date at index 0, unless that same placeholder is
     * already listed, so repeated calls insert it once. With show false, removes it and shifts
     * selectedIndex back. Example: placeholder at 0 and date selected at 3; removal moves the date
     * to 2 and selectedIndex becomes 2. The adapter is not notified here.
     */
    public void setPlaceholderShown(boolean show) {
        showPlaceholder = show;
        if (show) {
            if (selectedDate != null && dates.contains(selectedDate)) return;
            selectedDate = new DeliveryDate();
            selectedDate.setValidDate(false);
            selectedDate.setSelectedDate(false);
            dates.add(0, selectedDate);
            // Every existing row moves down one, so the selection follows its date.
            if (selectedIndex != -1) selectedIndex++;
        } else {
            if (dates.remove(selectedDate)) {
                if (selectedIndex != -1) selectedIndex--;
            }
        }
    }



    /**
     * Declares no methods; the adapter reaches its host through a cast instead.
     */
    public interface DateListener {


    }



    @Override
    public int getItemCount() {
        // Counts headers, dates and any placeholder; there is no extra footer row.
        return dates.size();
    }


    @Override
    public int getItemViewType(int position) {
        // 2 is the error row, 0 a month header and 1 a date. The placeholder check comes first so
        // the invalid date inserted at row 0 is never drawn as a date.
        if (position == 0 && showPlaceholder) {
            return 2;
        } else if (dates.get(position).isHeader()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An exception while binding is logged through LogAndTrack and not rethrown, so that row
        // stays partly bound instead of the list crashing.
        try {
            if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.headerText.setText(dates.get(position).getMonth());
            } else if (holder instanceof DateViewHolder) {
                DateViewHolder dateViewHolder = (DateViewHolder) holder;
                // The day of month passes through stripLeadingZero before formatWithOrdinal joins
                // weekday, day and month into the row title.
                String monthedDay = CheckoutUtils.stripLeadingZero(dates.get(position).getDateOfTheMonth());
                dateViewHolder.titleText.setText(CheckoutUtils.formatWithOrdinal(dates.get(position).getDayOfWeek(), monthedDay, dates.get(position).getMonth()));
                // Each branch sets the unavailable label, background and colour, because a
                // recycled holder may still carry the other state.
                if (dates.get(position).getValidDate()) {
                    dateViewHolder.unavailableText.setVisibility(View.GONE);
                    dateViewHolder.container.setBackgroundResource(R.drawable.checkout_login_input_background);
                    dateViewHolder.titleText.setTextColor(ContextCompat.getColor(activity, R.color.offers_blue_btn_color));
                } else {
                    dateViewHolder.titleText.setTextColor(ContextCompat.getColor(activity, R.color.boots_blue_tin));
                    dateViewHolder.unavailableText.setVisibility(View.VISIBLE);
                    dateViewHolder.container.setBackgroundResource(R.drawable.otp_input_background);
                }
                // Example: the date at row 4 is flagged selected and valid on the first bind, so
                // selectedIndex becomes 4 and no later flagged row can take over.
                if(dates.get(position).getSelectedDate() && dates.get(position).getValidDate() && awaitingSelection){
                    awaitingSelection = false;
                    selectedIndex = position;
                }
                // The selected styling overrides the valid/invalid styling above, and the row's
                // data is pushed to the activity again on every bind.
                if (selectedIndex == position) {
                    dateViewHolder.container.setBackgroundResource(R.drawable.accent_border_background_4);
                    dateViewHolder.selectedIcon.setVisibility(View.VISIBLE);
                    dateViewHolder.titleText.setTextColor(ContextCompat.getColor(activity, R.color.accent_blue));
                    onDateClickCallBack(dateViewHolder, position);
                } else {
                    dateViewHolder.selectedIcon.setVisibility(View.GONE);
                }
                dateViewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on unavailable dates do nothing. A valid tap records the position,
                        // removes the placeholder (shifting selectedIndex) and redraws every row
                        // so the old highlight clears.
                        if (dates.get(position).getValidDate()) {
                            awaitingSelection = false;
                            selectedIndex = position;
                            onDateClickCallBack(dateViewHolder, position);
                            setPlaceholderShown(false);
                            notifyDataSetChanged();
                        }
                    }
                });
            }
            else if (holder instanceof ErrorViewHolder) {
                ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
                // The banner text is shown only while the placeholder flag is on; otherwise the
                // row is collapsed and its text cleared.
                if(showPlaceholder){
                    errorViewHolder.errorLayout.setVisibility(View.VISIBLE);
                    errorViewHolder.messageText.setText("Sorry, we are unable to capture your date selection for now. Please try it after some time.");
                }
                else{
                    errorViewHolder.errorLayout.setVisibility(View.GONE);
                    errorViewHolder.messageText.setText("");
                }
            }

        }
        catch (Exception e) {
            boolean debug = NetworkHelper.debug;
            LogAndTrack.logError(e, "Exception");
        }
    }

    /**
     * Copies the row's shown label and the date's delivery-date string into the host activity and
     * reveals its confirm button. The label is read back from titleText, so that must be set
     * first.
     */
    private void onDateClickCallBack(DateViewHolder dateViewHolder, int position) {
        String text = dateViewHolder.titleText.getText().toString();
        String dateText = dates.get(position).getDeliveryDate();
        ((DeliveryDateSelectionActivity) listener).confirmButton.setVisibility(View.VISIBLE);
        ((DeliveryDateSelectionActivity) listener).deliveryCutOffText = text;
        ((DeliveryDateSelectionActivity) listener).deliveryDateText = dateText;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0 header, 2 error, 1 date; any other type throws a RuntimeException.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_item, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkout_error_layout, parent, false);
            return new ErrorViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
            return new DateViewHolder(view);
        } else {
            throw new RuntimeException(String.valueOf(R.string.there_is_no_type_that_matches_viewType));
        }
    }

    /**
     * Holds the title, the unavailable label, the tick icon and the tappable container of one date
     * row.
     */
    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView unavailableText;
        public final ImageView selectedIcon;
        public final ConstraintLayout container;

        public DateViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txt_list_item);
            unavailableText = itemView.findViewById(R.id.txt_unavailable);
            selectedIcon = itemView.findViewById(R.id.img_selected);
            container = itemView.findViewById(R.id.parent_list_layout);
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.txt_header);
        }
    }
    public final static class ErrorViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout errorLayout;
        public final TextView messageText;
        public ErrorViewHolder(@NonNull View itemView) {
            super(itemView);
            errorLayout = itemView.findViewById(R.id.check_out_error_view);
            this.messageText = itemView.findViewById(R.id.tv_error_message);
        }

    }

}
