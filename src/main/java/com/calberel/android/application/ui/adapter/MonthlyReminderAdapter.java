/*
 * Binds reminder records into rows of a history list, where each row is a MonthlyHistoryView
 * inside a SwipeLayout with a delete view. Binding fills the title, the image or a letter
 * placeholder, the taken or scheduled time, the day type and the status, then wires the click
 * handlers. A status click either toggles the status through the view or opens the row's swipe
 * layout. The fields openSwipeLayout and swipeOpen track the one open row across all rows. Delete
 * reaches the hosting activity by casting listener and runs an asynchronous content-provider
 * delete.
 */
package com.calberel.android.application.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.appstate.TimePickerDialogHelper;
import app.date.DateUtils;
import app.flags.BuildFlags;
import app.itemclick.OnDataChangedListener;

import com.calberel.android.application.ui.impl.MonthlyReminderHistoryActivity;
import com.calberel.android.application.ui.impl.helper.AsyncQueryTask;
import com.calberel.android.application.ui.widget.MonthlyHistoryImageCallback;
import com.calberel.android.application.ui.widget.MonthlyHistoryView;
import com.calberel.android.application.utils.BitmapCacheLoader;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.widget.SwipeLayout;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class MonthlyReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, held by reference; null gives zero items.
     */
    public final List<TodaysReminderDTO> reminders;
    public final Context context;
    /**
     * Handed to the status view when a status click toggles a reminder.
     */
    public OnDataChangedListener actionListener;
    /**
     * Time picker callback; while it is null, clicking the medication area does nothing.
     */
    public TimePickerDialogHelper.TimeSelectedCallback timeSetListener;
    /**
     * Keeps track of internally visited swipe layout.
     */
    public SwipeLayout openSwipeLayout;
    /**
     * Passed to the time picker as the position; nothing in this adapter assigns it after this
     * initial -1.
     */
    public int openPosition = -1;
    /**
     * Keeps track whether the swipe is open or not.
     */
    public boolean swipeOpen;
    /**
     * Must be a MonthlyReminderHistoryActivity, because the delete handler casts it to that class.
     */
    public ReminderHistoryListener listener;

    /**
     * Interface listener for getting callback on reminder history screen.
     */
    public interface ReminderHistoryListener {
    }

    public MonthlyReminderAdapter(final Context context, final List<TodaysReminderDTO> reminders) {
        this.context = context;
        this.reminders = reminders;
    }

    @Override
    public final int getItemCount() {
        return reminders == null || reminders.isEmpty() ? 0 : reminders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // onCreateViewHolder only ever builds MonthlyViewHolder, so this cast holds for every
        // bound row.
        final MonthlyViewHolder viewHolder = (MonthlyViewHolder) holder;
        final TodaysReminderDTO reminder = reminders.get(i);

        final List<PrescriptionDTO> prescriptions = reminder.getPrescriptions();
        // The status indicator is hidden on each bind before setStatus runs further down.
        viewHolder.monthlyView.setStatusVisibility(View.INVISIBLE);
        MonthlyHistoryView monthlyHistoryView = viewHolder.monthlyView;

        // With no prescriptions, the title and image are cleared so a recycled view shows no old data.
        if (prescriptions != null && !prescriptions.isEmpty()) {
            monthlyHistoryView.setPrescriptionTitle(prescriptions.get(0).getTitle());

            int reminderImg = prescriptions.get(0).getPrescriptionImageID();
            // Image IDs -1 and 0 both count as no image; e.g. an ID of 0 gives a letter
            // placeholder built from the title.
            boolean hasImage = -1 != reminderImg && 0 != reminderImg;
            int reminderId = reminder.getReminderId();
            String title = prescriptions.get(0).getTitle();
            if (!hasImage) {
                ReminderUtils.setLetterPlaceholder(monthlyHistoryView.medicationImage,
                        monthlyHistoryView.medicationImageText, title);
            } else {
                // The letter text is cleared before the async load so that a recycled row shows no
                // old letter; the load is keyed by reminder id, not by image id.
                monthlyHistoryView.medicationImageText.setText("");
                BitmapCacheLoader.getInstance(monthlyHistoryView.getContext())
                        .loadImage(reminderId, monthlyHistoryView.medicationImage, title,
                                new MonthlyHistoryImageCallback(monthlyHistoryView, title));
            }
        } else {
            monthlyHistoryView.setPrescriptionTitle("");
            monthlyHistoryView.medicationImageText.setText("");
            monthlyHistoryView.medicationImage.setImageDrawable(null);
        }

        // With roiEnabled, only the last row hides its divider; e.g. with 5 items, position 4 is
        // invisible and positions 0 to 3 are visible.
        if (BuildFlags.roiEnabled) {
            if (getItemCount() - 1 == i) {
                monthlyHistoryView.setDividerVisibility(View.INVISIBLE);
            } else {
                monthlyHistoryView.setDividerVisibility(View.VISIBLE);
            }
        }

        if (reminder.isHasBeenTaken()) {
            // The taken time is passed through DateUtils.toHhmm and back before formatting.
            Date takenDate = DateUtils.getTimeFromHhmmOffset(DateUtils.toHhmm(reminder.getTaken()));
            String takenTime = ReminderUtils.formatTime(context, takenDate.getTime());
            // Under roiEnabled, periods are removed and the text is uppercased, so "9:05 a.m."
            // becomes "9:05 AM"; empty text is left unchanged.
            takenTime =
                    BuildFlags.roiEnabled && !TextUtils.isEmpty(takenTime) ? takenTime
                            .replace(".", "").toUpperCase()
                            : takenTime;
            monthlyHistoryView.setReminderTimes(context.getString(R.string.taken_at) + takenTime);
        } else {
            // A reminder not yet taken shows its scheduled time, formatted the same way.
            String takenTime = ReminderUtils.formatTime(context, reminder.getTime().getTime());
            takenTime =
                    BuildFlags.roiEnabled && !TextUtils.isEmpty(takenTime) ? takenTime
                            .replace(".", "").toUpperCase()
                            : takenTime;
            monthlyHistoryView.setReminderTimes(context.getString(R.string.scheduled_at) + takenTime);
        }
        monthlyHistoryView.setReminderTimesTextContentDescription();

        // Manual swiping is off; the swipe layout opens only through the status click below.
        viewHolder.swipeLayout.setSwipeEnabled(false);
        String reminderDayType;
        int reminderType = reminder.getType();
        // Type 2048 and type 4096 get their own labels; 1024 and any unknown code fall back to
        // "Every day".
        switch (reminderType) {
            case 2048:
                reminderDayType = "Specific Day";
                break;

            case 4096:
                reminderDayType = "Interval Day";
                break;

            case 1024:
            default:
                reminderDayType = "Every day";
                break;
        }
        monthlyHistoryView.setReminderDayType(reminderDayType);
        monthlyHistoryView.setStatus(reminder);
        monthlyHistoryView.getStatusImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReminderUtils.setPressedWithDelay(viewHolder.monthlyView.getStatusImgRootLayout());

                // A click on the status of the row that is already open only closes it, and
                // returns without changing the status.
                if (openSwipeLayout != null && swipeOpen && openSwipeLayout == viewHolder.swipeLayout) {
                    openSwipeLayout.close();
                    openSwipeLayout = null;
                    swipeOpen = false;
                    return;
                } else {
                    // Another row's open swipe layout is closed first, so at most one row stays
                    // open.
                    if (openSwipeLayout != null && openSwipeLayout != viewHolder.swipeLayout) {
                        openSwipeLayout.close();
                        openSwipeLayout = null;
                        swipeOpen = false;
                    }
                }

                // One-time (8192) and manually entered reminders open the swipe layout instead of toggling the status.
                if (reminder.getType() == 8192
                        || reminder.isManualEntry()) {
                    swipeOpen = true;
                    openSwipeLayout = viewHolder.swipeLayout;
                    viewHolder.swipeLayout.open();
                } else {
                    // Other reminders toggle their status in the view, and the change is reported
                    // through actionListener.
                    swipeOpen = false;
                    viewHolder.monthlyView.updateStatusOnClick(reminder, context, actionListener);
                }
            }
        });

        viewHolder.monthlyView.getMedicationRootlayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReminderUtils.setPressedWithDelay(viewHolder.monthlyView.getViewRootLayout());

                // Only a taken reminder opens the picker, and only while a callback is set.
                if (reminder.isHasBeenTaken() && timeSetListener != null) {
                    final Date date = DateUtils.getTimeFromHhmmOffset(DateUtils.toHhmm(reminder.getTaken()));

                    // Get a calendar object and adjust the time to have no seconds or millis.
                    Calendar cal = Calendar.getInstance();
                    long timeMillis = ReminderUtils.truncateToMinute(date.getTime());
                    cal.setTimeInMillis(timeMillis);

                    TimePickerDialogHelper timePicker = new TimePickerDialogHelper();
                    // Hour and minute are preset after show; e.g. a reminder taken at 08:30 opens
                    // the picker at hour 8, minute 30.
                    timePicker.show(context, timeSetListener, context.getString(R.string.done), reminder, openPosition);
                    timePicker.timePicker.setHour(cal.get(Calendar.HOUR_OF_DAY));
                    timePicker.timePicker.setMinute(cal.get(Calendar.MINUTE));
                }
            }
        });
        final View.OnClickListener deleteClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Any open row is closed before the delete starts.
                if (openSwipeLayout != null) {
                    openSwipeLayout.close();
                    openSwipeLayout = null;
                }

                if (listener != null) {
                    MonthlyReminderHistoryActivity activity = (MonthlyReminderHistoryActivity) listener;
                    // The activity is flagged as deleting and keeps the reminder in
                    // mDeleteReminder before the task runs.
                    activity.deleteInProgress = true;
                    activity.showProgress();
                    activity.mDeleteReminder = reminder;

                    // Delete the reminder through the content provider.
                    AsyncQueryTask.TaskBuilder builder = new AsyncQueryTask.TaskBuilder<>(activity);
                    builder.resultCode = 40027;
                    builder.operationType = AsyncQueryTask.Type.DELETE;
                    // The target URI is built from the reminder's key, not from its reminder id.
                    builder.uri = PRContract.reminderUri(reminder.getKey());
                    builder.build().execute();
                }
            }
        };

        viewHolder.deleteView.setOnClickListener(deleteClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.monthly_view, parent, false);
        // The inflated root's layout params are replaced with full width and wrap-content height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(layoutParams);
        return new MonthlyViewHolder(v);
    }

    /**
     * Looks up the history view, the swipe layout and the delete view once for each created row.
     */
    public final class MonthlyViewHolder extends RecyclerView.ViewHolder {
        public final MonthlyHistoryView monthlyView;
        public final SwipeLayout swipeLayout;
        public final TextView deleteView;

        public MonthlyViewHolder(View itemView) {
            super(itemView);
            monthlyView = (MonthlyHistoryView) itemView.findViewById(R.id.monthly_base_view);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.reminder_detail_swipe_layout);
            deleteView = (TextView) itemView.findViewById(R.id.reminder_detail_delete);
        }
    }
}
