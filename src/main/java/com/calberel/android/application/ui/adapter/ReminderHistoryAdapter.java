package com.calberel.android.application.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.appstate.TimePickerDialogHelper;
import app.itemclick.OnDataChangedListener;
import app.itemclick.PositionListener;

import com.calberel.android.application.ui.widget.MonthlyHistoryView;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.widget.SwipeLayout;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import java.util.List;

/**
 * The dose history of one reminder on its details screen, one MonthlyHistoryView row per entry.
 * The status image toggles an entry between taken and missed, or, for a not yet taken entry of an
 * as-needed reminder (type 8192), takes a dose now. Tapping a taken entry opens the time picker to
 * change its taken time; tapping an open entry of an as-needed or dated (type 1) reminder opens it
 * to add a dose at the picked time.
 */
public final class ReminderHistoryAdapter extends RecyclerView.Adapter<ReminderHistoryAdapter.HistoryViewHolder> {

    /** Reminder type of as-needed reminders. */
    public static final int TYPE_AS_NEEDED = 8192;
    /** Reminder type of reminders set for single dates. */
    public static final int TYPE_ONE_OFF = 1;

    /** Told about removed rows; the details screen's rows offer no delete. */
    public interface DeleteListener {
    }

    public final Context context;
    public final List<TodaysReminderDTO> history;
    public final ReminderDTO reminder;
    /** Told after a row changed the reminder's data. */
    public OnDataChangedListener closeListener;
    /** Given the reminder's key when a dose of an as-needed reminder is taken now. */
    public PositionListener takeAsNeededListener;
    /** Gets the time picked for the row that opened the picker. */
    public TimePickerDialogHelper.TimeSelectedCallback timeCallback;
    public DeleteListener deleteListener;
    /** Set while the picker adds a dose to a dated (one-off) reminder. */
    public boolean oneOffSelected;
    /** Set while the picker adds a dose to an as-needed reminder. */
    public boolean asNeededSelected;
    /** Whether the entry whose taken time is being changed was entered by hand. */
    public boolean manualEntry;
    /** Key of the entry whose taken time is being changed. */
    public int reminderKey;

    public ReminderHistoryAdapter(Context context, List<TodaysReminderDTO> history, ReminderDTO reminder) {
        this.context = context;
        this.history = history;
        this.reminder = reminder;
    }

    @Override
    public int getItemCount() {
        return history == null ? 0 : history.size();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.monthly_view, parent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, int position) {
        final TodaysReminderDTO entry = history.get(position);
        final MonthlyHistoryView row = holder.historyView;
        holder.swipeLayout.setSwipeEnabled(false);
        holder.deleteView.setVisibility(View.GONE);

        List<PrescriptionDTO> prescriptions = reminder == null ? null : reminder.getPrescriptions();
        String title = prescriptions != null && !prescriptions.isEmpty() ? prescriptions.get(0).getTitle()
                : entry.getName();
        row.setPrescriptionTitle(title);
        ReminderUtils.setLetterPlaceholder(row.medicationImage, row.medicationImageText, title);
        row.setReminderDayType(ReminderUtils.formatDate(toCalendar(entry)));
        if (entry.isHasBeenTaken() && entry.getTaken() != null) {
            row.setReminderTimes(context.getString(R.string.taken_at)
                    + ReminderUtils.formatTime(context, entry.getTaken().getTime()));
        } else {
            row.setReminderTimes(context.getString(R.string.scheduled_at)
                    + ReminderUtils.formatTime(context, entry.getTime().getTime()));
        }
        row.setReminderTimesTextContentDescription();
        row.setDividerVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        row.setStatus(entry);

        final int type = reminder == null ? -1 : reminder.getType();
        row.getStatusImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReminderUtils.setPressedWithDelay(row.getStatusImgRootLayout());
                if (type == TYPE_AS_NEEDED && !entry.isHasBeenTaken()) {
                    if (takeAsNeededListener != null) {
                        takeAsNeededListener.onPositionSelected(reminder.getKey());
                    }
                } else {
                    row.updateStatusOnClick(entry, context, closeListener);
                }
            }
        });
        row.getMedicationRootlayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReminderUtils.setPressedWithDelay(row.getViewRootLayout());
                if (timeCallback == null) {
                    return;
                }
                if (entry.isHasBeenTaken()) {
                    reminderKey = entry.getKey();
                    manualEntry = entry.isManualEntry();
                    oneOffSelected = false;
                    asNeededSelected = false;
                } else if (type == TYPE_AS_NEEDED || type == TYPE_ONE_OFF) {
                    asNeededSelected = type == TYPE_AS_NEEDED;
                    oneOffSelected = type == TYPE_ONE_OFF;
                } else {
                    return;
                }
                new TimePickerDialogHelper().show(context, timeCallback, context.getString(R.string.done), entry,
                        holder.getAdapterPosition());
            }
        });
    }

    private static java.util.Calendar toCalendar(TodaysReminderDTO entry) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        if (entry.getDate() != null) {
            calendar.setTime(entry.getDate());
        }
        return calendar;
    }

    /** A history row: the entry view, its swipe layout and the delete text beside it. */
    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final MonthlyHistoryView historyView;
        public final SwipeLayout swipeLayout;
        public final View deleteView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            historyView = (MonthlyHistoryView) itemView.findViewById(R.id.monthly_base_view);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.reminder_detail_swipe_layout);
            deleteView = itemView.findViewById(R.id.reminder_detail_delete);
        }
    }
}
