/*
 * Feeds a RecyclerView list of medication reminders framed by fixed rows: position 0 is a
 * ReminderWidget with the time cards, position 1 is a ReminderStatusWidget, then comes one row per
 * reminder, and a promo spot row is last. getItemViewType maps each position to a type code,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it, turning adapter
 * positions into list indexes by subtracting 2. Each reminder row shows an image or letter
 * placeholder, a schedule line chosen by reminder type, times, a remaining-count badge and an off
 * status. Swipe offsets live on each ReminderDTO, and the swipe-area buttons start activities or
 * report to takeListener.
 */
package com.calberel.android.application.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adobe.marketing.mobile.edge.consent.AppHelpers;
import com.adobe.marketing.mobile.edge.identity.ReminderTracking;
import com.veltatia.custom.widget.RobotoRegularTextView;
import com.calberel.android.application.momentummap.model.PromoSpot;
import com.calberel.android.application.ui.impl.ReminderDetailsActivity;
import com.calberel.android.application.ui.impl.ReminderEditActivity;
import com.calberel.android.application.ui.model.TimeCard;
import com.calberel.android.application.ui.widget.ReminderStatusWidget;
import com.calberel.android.application.ui.widget.ReminderWidget;
import com.calberel.android.application.utils.BitmapCacheLoader;
import com.calberel.android.application.utils.ReminderScheduleHelper;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.widget.PromoSpotWidget;
import com.calberel.android.widget.SwipeLayout;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import app.appstate.TitleFormatter;
import app.flags.BuildFlags;
import app.itemclick.PositionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class ReminderListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The pattern comes from a string resource in the constructor and is used to format start
     * dates in schedule lines.
     */
    public SimpleDateFormat dateFormat = null;
    public final Context context;
    /**
     * Set in onCreateViewHolder when the position-1 status row is created.
     */
    public ReminderStatusWidget statusWidget;
    public final PromoSpot promoSpot;
    /**
     * Receives the key of a reminder when its as-needed take button is pressed. It may stay null,
     * and then the press only closes the swipe.
     */
    public PositionListener takeListener;
    public SwipeLayout swipeLayout;
    /**
     * Handed to the position-0 ReminderWidget on each bind.
     */
    public List<TimeCard> timeCards;
    /**
     * Reminder rows are indexed by adapter position minus 2.
     */
    public List<ReminderDTO> reminders;

    public ReminderListAdapter2(Context context, List reminders, ArrayList timeCards) {
        this.context = context;
        this.reminders = reminders;
        this.timeCards = timeCards;
        this.dateFormat = new SimpleDateFormat(this.context.getString(R.string.remainder_date_format));
        this.promoSpot = null;
    }

    @Override
    public final int getItemCount() {
        // Counts the reminders, plus two header rows, plus the promo row. With 3 reminders this
        // gives 6, and positions 2 to 4 are reminder rows.
        return this.reminders.size() + 2 + 1;
    }

    // Positions 0 and 1 hold the header widgets, the reminders follow and the promo spot comes last.
    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            position = 0;
        } else if (position == 1) {
            position = 1;
        } else {
            // From here position is a list index. An index equal to the list size is the promo
            // row: position 5 with 3 reminders gives 3, so type 4. An as-needed reminder (type
            // 8192) gets type 3, and any other reminder gets type 2.
            position -= 2;
            if (position == this.reminders.size()) {
                position = 4;
            } else if (position < this.reminders.size() && this.reminders.get(position).getType() == 8192) {
                position = 3;
            } else {
                position = 2;
            }
        }

        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Type 0 receives the time cards, type 4 the promo spot, and type 1 (the status row) needs
        // no binding here.
        int viewType = this.getItemViewType(position);
        if (viewType != 0) {
            if (viewType != 1) {
                Context context = this.context;
                if (viewType != 4) {
                    final int index = position - 2;
                    // Guards against a list that is shorter than the bound position.
                    if (index < this.reminders.size()) {
                        MedicationViewHolder holder = (MedicationViewHolder) viewHolder;
                        ReminderDTO reminder = this.reminders.get(index);
                        String times = AppHelpers.reminderTimesText(context, reminder);

                        // With roiEnabled, an interval of 1 reads " day " instead of " days ".
                        // Without the flag the plural is always used.
                        boolean flagEnabled = BuildFlags.roiEnabled;
                        String dayUnit = flagEnabled && reminder.getEveryXDaysOccursEveryXInterval() == 1 ? " day " : " days ";

                        String schedule;
                        // The schedule text follows the reminder type. 1024 uses the every-day
                        // string. 4096 uses the every-X interval with the start date on a new
                        // line. 2048 goes through the days helper. 8192 uses the as-needed string,
                        // and any other type yields an empty line.
                        if (1024 == reminder.getType()) {
                            schedule = context.getString(R.string.pill_every_day);
                        } else if (4096 == reminder.getType()) {
                            schedule = context.getString(R.string.pill_reminder_every) + reminder.getEveryXDaysOccursEveryXInterval() + dayUnit + "\n" + context.getString(R.string.pill_reminder_starting) + ReminderUtils.formatDateWith(this.dateFormat, reminder.getStartDate());
                        } else if (2048 == reminder.getType()) {
                            schedule = ReminderScheduleHelper.sharedInstance.scheduleFromDays(context, reminder.getDays(), String.valueOf(reminder.getOccurEveryX()));
                            // The start date is added only when the day-based schedule repeats at
                            // an interval above 1.
                            if (reminder.getOccurEveryX() > 1) {
                                schedule = android.support.v4.media.CaptureHelpers.builderOf(schedule, ", starting ")
                                        .append(ReminderUtils.formatDateWith(this.dateFormat, reminder.getStartDate()))
                                        .toString();
                            }
                        } else if (8192 == reminder.getType()) {
                            schedule = context.getString(R.string.asNeeded);
                        } else {
                            schedule = "";
                        }

                        boolean isOn = reminder.isOn();
                        // As-needed rows hide the times line and other rows show it, which resets
                        // whatever visibility a recycled holder carries.
                        if (this.reminders.get(index).getType() == 8192) {
                            holder.timesText.setVisibility(View.GONE);
                        } else {
                            holder.timesText.setVisibility(View.VISIBLE);
                        }

                        // With a prescription, its first entry supplies the title, image id and
                        // count threshold. Without one, only a letter placeholder from the
                        // reminder title is set.
                        if (ReminderUtils.hasPrescriptions(reminder.getPrescriptions())) {
                            PrescriptionDTO prescription = (PrescriptionDTO) reminder.getPrescriptions().get(0);
                            String title = TitleFormatter.format(prescription.getTitle());
                            double threshold = prescription.getKeepTrackOfCountAlertThreshhold();
                            int imageId = prescription.getPrescriptionImageID();

                            // An image id of -1 or 0 means there is no image, so the placeholder
                            // is drawn directly. Otherwise the image text is cleared and the
                            // loader fetches by reminder key, and ImageLoadCallback falls back to
                            // the placeholder if no bitmap returns.
                            if (-1 != imageId && imageId != 0) {
                                holder.medicationImageText.setText("");
                                BitmapCacheLoader.getInstance(context).loadImage(this.reminders.get(index).getKey(), holder.medicationImage, title, new ImageLoadCallback(holder, title));
                            } else {
                                ReminderUtils.setLetterPlaceholder(holder.medicationImage, holder.medicationImageText, title);
                            }

                            holder.medicationNameText.setText(title);
                            // The count badge appears only for a reminder that is on and has a
                            // threshold above 0.
                            boolean showQuantity = isOn && threshold > 0.0D;

                            RobotoRegularTextView quantityText = holder.quantityText;
                            if (showQuantity) {
                                String quantity = ReminderUtils.formatDosage(threshold);
                                // Without roiEnabled, the badge's text size follows the length of
                                // the formatted count and the background is gray and round. With
                                // the flag, counts up to 5 get the red background: 4.5 is red and
                                // 6 is not.
                                if (!flagEnabled) {
                                    quantityText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(ReminderUtils.getTextSizeForLength(quantity)));
                                    quantityText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.round_gray_64x64));
                                } else if (Double.parseDouble(quantity) <= 5.0D) {
                                    quantityText.setBackgroundResource(R.drawable.remaining_quantity_bg_red);
                                } else {
                                    quantityText.setBackgroundResource(R.drawable.remaining_quantity_bg);
                                }

                                quantityText.setText(ReminderUtils.formatDosage(Double.valueOf(threshold)));
                            }

                            // INVISIBLE, not GONE, so the row keeps the same layout whether or
                            // not a count is shown.
                            quantityText.setVisibility(showQuantity ? View.VISIBLE : View.INVISIBLE);
                        } else {
                            String title = TitleFormatter.format(reminder.getTitle());
                            ReminderUtils.setLetterPlaceholder(holder.medicationImage, holder.medicationImageText, title);
                        }

                        // Restores the swipe offset stored on the reminder, so a rebound row opens
                        // as it was until onViewDetachedFromWindow resets it.
                        holder.swipeLayout.setOffset(this.reminders.get(index).getOffset());
                        StringBuilder scheduleBuilder = new StringBuilder();
                        scheduleBuilder.append(schedule);
                        String dayTypeText = scheduleBuilder.toString();
                        holder.dayTypeText.setText(dayTypeText);
                        holder.timesText.setText(times);
                        byte statusVisibility;
                        // The status layout uses View.GONE (8) and View.VISIBLE (0), so it shows
                        // only for reminders that are off.
                        if (isOn) {
                            statusVisibility = 8;
                        } else {
                            statusVisibility = 0;
                        }

                        holder.statusLayout.setVisibility(statusVisibility);
                        // In 24-hour mode, the times line gets a spoken description built by
                        // formatTimeList.
                        if (DateFormat.is24HourFormat(context)) {
                            holder.timesText.setContentDescription(ReminderUtils.formatTimeList(times));
                        }

                        // The listener captures the list index and checks it again at click time,
                        // since the list can change after binding. It opens the details screen
                        // with request code 1004 and records a tracking action, and it needs the
                        // context to be an Activity.
                        View.OnClickListener detailsListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ReminderListAdapter2 adapter = ReminderListAdapter2.this;
                                if (adapter.reminders != null && adapter.reminders.size() > index) {
                                    Activity activity = (Activity) adapter.context;
                                    ReminderDTO selected = adapter.reminders.get(index);
                                    Intent intent = new Intent(adapter.context, ReminderDetailsActivity.class);
                                    AppHelpers.putReminder(intent, selected);
                                    activity.startActivityForResult(intent, 1004);
                                    ReminderTracking.trackAction((Activity) adapter.context, adapter.context.getResources().getString(R.string.omnitureMedicationDetails));
                                }
                            }
                        };
                        holder.medicationHolder.setOnClickListener(detailsListener);
                        // The last reminder row sits at item count minus 2, just above the promo
                        // row, and drops its divider. With 3 reminders that is position 4 of 6.
                        if (position == this.getItemCount() - 2) {
                            holder.bottomDivider.setVisibility(View.GONE);
                        } else {
                            holder.bottomDivider.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (this.reminders != null && !this.reminders.isEmpty()) {
                    // This branch is reached only when there are reminders; otherwise the promo
                    // row is hidden.
                    PromoViewHolder promoHolder = (PromoViewHolder) viewHolder;
                    promoHolder.view.setVisibility(View.VISIBLE);
                    PromoSpotWidget widget = (PromoSpotWidget) promoHolder.view;
                    // Inflating only when the layout is absent keeps a recycled widget from
                    // getting a second copy of the promotion views. The widget's view fields are
                    // still looked up again on every bind.
                    if (widget.findViewById(R.id.promotion_layout) == null) {
                        View.inflate(context, R.layout.promotion_spot, widget);
                    }
                    widget.promotionLayout = (LinearLayout) widget.findViewById(R.id.promotion_layout);
                    widget.promotionHeaderText = (TextView) widget.findViewById(R.id.promotion_header_text);
                    widget.promotionDescriptionText = (TextView) widget.findViewById(R.id.promotion_description_text);
                    widget.promotionNewLayout = (FrameLayout) widget.findViewById(R.id.promotion_new_layout);
                    widget.promotionNewHeaderText = (TextView) widget.findViewById(R.id.promotion_new_header_text);
                    widget.promotionNewDescriptionText = (TextView) widget.findViewById(R.id.promotion_new_description_text);
                    ((PromoSpotWidget) promoHolder.view).setFeatureId(12);
                    ((PromoSpotWidget) promoHolder.view).setPromoSpotResponse(this.promoSpot);
                    ((PromoSpotWidget) promoHolder.view).setPromoSpot();
                } else {
                    ((PromoViewHolder) viewHolder).view.setVisibility(View.GONE);
                }
            }
        } else {
            ((ReminderWidget) ((PromoViewHolder) viewHolder).view).setTimeCards(this.timeCards);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        RecyclerView.ViewHolder holder;
        // Type 0 and any unknown type get a ReminderWidget, and type 1 gets the status widget,
        // which is kept in statusWidget. Types 2 and 3 inflate the regular and as-needed row
        // layouts, and type 4 gets the promo widget.
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    if (viewType != 3) {
                        if (viewType != 4) {
                            ReminderWidget widget = new ReminderWidget(context);
                            holder = new PromoViewHolder(widget);
                        } else {
                            PromoSpotWidget promoWidget = new PromoSpotWidget(context);
                            // Sets the width to the parent's (-1, MATCH_PARENT) and the height to
                            // the content's (-2, WRAP_CONTENT).
                            promoWidget.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                            holder = new PromoViewHolder(promoWidget);
                        }
                    } else {
                        View asNeededRow = LayoutInflater.from(context).inflate(R.layout.manage_medication_asneeded_row, parent, false);
                        // The flag tells the holder to wire the take button, which only the
                        // as-needed layout has.
                        holder = new MedicationViewHolder(asNeededRow, true);
                    }
                } else {
                    View row = LayoutInflater.from(context).inflate(R.layout.manage_medication_row, parent, false);
                    holder = new MedicationViewHolder(row, false);
                }
            } else {
                this.statusWidget = new ReminderStatusWidget(context);
                holder = new PromoViewHolder(this.statusWidget);
            }
        } else {
            ReminderWidget reminderWidget = new ReminderWidget(context);
            holder = new PromoViewHolder(reminderWidget);
        }

        return holder;
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // getAdapterPosition gives -1 when the holder has no position, and such holders are
        // skipped.
        if (holder instanceof MedicationViewHolder && holder.getAdapterPosition() != -1) {
            // Reminder rows start after the two header rows.
            int index = holder.getAdapterPosition() - 2;
            if (index >= 0 && index < this.reminders.size()) {
                // Zeroing the stored offset means the row comes back closed after it scrolls away,
                // because binding restores this offset.
                this.reminders.get(index).setOffset(0);
            }
        }

    }

    /**
     * Wraps the header and promo widgets. onBindViewHolder reads view and casts it to the widget
     * its type needs.
     */
    public final class PromoViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public PromoViewHolder(ViewGroup view) {
            super(view);
            this.view = view;
        }
    }

    /**
     * Holds the views of one reminder row and handles its swipe-area buttons in onClick, using the
     * adapter's reminders, context and takeListener.
     */
    public final class MedicationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final LinearLayout medicationHolder;
        public final ImageView medicationImage;
        public final RobotoRegularTextView medicationImageText;
        public final RobotoRegularTextView medicationNameText;
        public final RelativeLayout statusLayout;
        public final RobotoRegularTextView dayTypeText;
        public final RobotoRegularTextView timesText;
        public final View bottomDivider;
        public final RobotoRegularTextView quantityText;
        public final SwipeLayout swipeLayout;

        public MedicationViewHolder(View v, boolean asNeeded) {
            super(v);
            medicationHolder = (LinearLayout) v.findViewById(R.id.medication_holder);
            medicationImage = (ImageView) v.findViewById(R.id.medication_img);
            medicationImageText = (RobotoRegularTextView) v.findViewById(R.id.medication_img_txt);
            medicationNameText = (RobotoRegularTextView) v.findViewById(R.id.reminder_medication_name_txt);
            dayTypeText = (RobotoRegularTextView) v.findViewById(R.id.reminder_day_type_txt);
            timesText = (RobotoRegularTextView) v.findViewById(R.id.reminder_times_txt);
            statusLayout = (RelativeLayout) v.findViewById(R.id.reminder_status_layout);
            bottomDivider = v.findViewById(R.id.bottom_divider_line);
            swipeLayout = (SwipeLayout) v.findViewById(R.id.asneeded_medication_swipe_layout);
            // The reminder_edit view routes its clicks to onClick.
            RobotoRegularTextView delete = (RobotoRegularTextView) v.findViewById(R.id.reminder_edit);
            quantityText = (RobotoRegularTextView) v.findViewById(R.id.reminder_quantity);
            if (asNeeded) {
                RobotoRegularTextView take = (RobotoRegularTextView) v.findViewById(R.id.asneeded_reminder_take);
                take.setOnClickListener(this);
            }
            delete.setOnClickListener(this);
            swipeLayout.setOnSwipeListener(new SwipeLayout.SwipeListener() {});
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            // A holder with no position (-1) gives -3 here and header rows give negative values,
            // so only reminder rows continue.
            final int position = getAdapterPosition() - 2;
            if (position < 0) {
                return;
            }

            // Edit opens ReminderEditActivity with request code 1003, records a tracking action
            // and closes the swipe.
            if (viewId == R.id.reminder_edit) {
                if (reminders != null) {
                    Activity activity = (Activity) context;
                    ReminderDTO reminder = reminders.get(position);
                    Intent intent = new Intent(activity, ReminderEditActivity.class);
                    AppHelpers.putReminder(intent, reminder);
                    activity.startActivityForResult(intent, 1003);
                    ReminderTracking.trackAction((Activity) context, context.getResources().getString(R.string.omnitureEditSwipeMedication));
                    swipeLayout.close();
                }
            } else if (viewId == R.id.asneeded_reminder_take) {
                // A take press passes the reminder key to takeListener when one is set, and the
                // swipe closes either way.
                if (takeListener != null) {
                    takeListener.onPositionSelected(reminders.get(position).getKey());
                    ReminderTracking.trackAction((Activity) context, context.getResources().getString(R.string.omnitureTakeSwipeMedication));
                }
                swipeLayout.close();
            }
        }
    }

}
