/*
 * Binds groups of reminders, one TimeCard each, into cards shown by HistoryTimeCardWidget. Each
 * card's time comes from the first reminder in its group. Its period, one of morning, afternoon,
 * evening or night, picks one of four setters, each given the group's reminder count. On every
 * bind the widget receives the listener fields and then the reminder list with the position.
 */
package com.calberel.android.application.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.appstate.TimePickerDialogHelper;
import app.itemclick.OnDataChangedListener;

import com.calberel.android.application.ui.model.TimeCard;
import com.calberel.android.application.ui.widget.HistoryTimeCardWidget;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.mobile.android.pillreminderui.R;

import java.util.List;

public final class TimeCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, in which case getItemCount returns 0.
     */
    public final List<TimeCard> timeCards;
    public final Context context;
    public OnDataChangedListener actionListener;
    public TimePickerDialogHelper.TimeSelectedCallback timeSetListener;
    public MonthlyReminderAdapter.ReminderHistoryListener historyListener;

    public TimeCardAdapter(final Context context, final List<TimeCard> timeCards) {
        this.timeCards = timeCards;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        if (this.timeCards != null) {
            return this.timeCards.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TimeCardViewHolder viewHolder = (TimeCardViewHolder) holder;
        TimeCard timeCard = timeCards.get(i);

        // Each group must hold at least one reminder, since the card's time is taken from the
        // first one.
        viewHolder.timeCardWidget.setTimeCardTime(ReminderUtils.formatTime(this.context, timeCard.getTodayReminders().get(0).getTime().getTime()));

        // A period outside these four calls none of the setters, so the widget's period is not set
        // by this bind.
        if (timeCard.getReminderTypes() == TimeCard.ReminderTypes.MORNING) {
            viewHolder.timeCardWidget.setAsMorning(timeCard.getTodayReminders().size());

        } else if (timeCard.getReminderTypes() == TimeCard.ReminderTypes.AFTERNOON) {
            viewHolder.timeCardWidget.setAsNoon(timeCard.getTodayReminders().size());

        } else if (timeCard.getReminderTypes() == TimeCard.ReminderTypes.EVENING) {
            viewHolder.timeCardWidget.setAsEvening(timeCard.getTodayReminders().size());

        } else if (timeCard.getReminderTypes() == TimeCard.ReminderTypes.NIGHT) {
            viewHolder.timeCardWidget.setAsNight(timeCard.getTodayReminders().size());
        }

        // The listeners are handed over before the reminders and position on each bind.
        viewHolder.timeCardWidget.setReminderHistoryListeners(this.timeSetListener, this.actionListener, historyListener);
        viewHolder.timeCardWidget.setAdapterValues(timeCard.getTodayReminders(), i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.time_card_view, parent, false);
        return new TimeCardViewHolder(v);
    }

    public final class TimeCardViewHolder extends RecyclerView.ViewHolder {
        public final HistoryTimeCardWidget timeCardWidget;

        /**
         * Looks up the card widget once for each created card.
         */
        public TimeCardViewHolder(View itemView) {
            super(itemView);
            this.timeCardWidget = (HistoryTimeCardWidget) itemView.findViewById(R.id.history_time_card);
        }
    }
}
