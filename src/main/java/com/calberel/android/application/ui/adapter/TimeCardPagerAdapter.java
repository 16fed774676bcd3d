/*
 * Pages through time cards, one page per card, followed by a final page that says there are no
 * more reminders. For each card page it works out a status code from the card's reminders, stores
 * it on the card and fills the header time, up to three reminder rows, a status widget and a title
 * for the time of day. Each page stores its position in view tags, and the shared onClick uses
 * that position to find the card. Clicks on the card or on "see all" open a detail screen for
 * result. A header click, which is wired only when the card is not already taken, marks every
 * reminder taken, saves the card and sends an update broadcast.
 */
package com.calberel.android.application.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.adobe.marketing.mobile.edge.identity.ReminderTracking;
import com.android.volley.toolbox.LogAndTrack;
import com.veltatia.custom.widget.RobotoMediumTextView;
import com.veltatia.custom.widget.RobotoRegularTextView;
import com.veltatia.mobile.walgreen.AppFonts;
import com.calberel.android.application.ui.impl.ReminderTimeCardDetailActivity;
import com.calberel.android.application.ui.model.Reminder;
import com.calberel.android.application.ui.model.TimeCard;
import com.calberel.android.application.ui.model.TimeCardUtils;
import com.calberel.android.application.ui.widget.TimeCardStatusWidget;
import com.calberel.android.application.utils.BitmapCacheLoader;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.mobile.android.pillreminderui.R;

import app.appstate.NetworkHelper;
import app.appstate.TitleFormatter;
import app.flags.BuildFlags;
import app.date.DateUtils;
import app.quasatra.ReminderNotifications;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class TimeCardPagerAdapter extends PagerAdapter implements View.OnClickListener {
    public final Context mContext;
    /**
     * Page index i shows card i, and index size() is the trailing empty page.
     */
    public final List<TimeCard> mTimeCards;

    public TimeCardPagerAdapter(Context context, List<TimeCard> timeCards) {
        this.mContext = context;
        this.mTimeCards = timeCards;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        ViewGroup linearLayout;
        // The position just past the last card gets the no-more-reminders page instead of a card.
        if (position == this.mTimeCards.size()) {
            linearLayout = (ViewGroup) LayoutInflater.from(this.mContext).inflate(R.layout.activity_no_reminder, viewGroup, false);
            RelativeLayout relativeLayout = (RelativeLayout) linearLayout.findViewById(R.id.no_reminder_layout);
            TextView textView = (TextView) linearLayout.findViewById(R.id.no_reminder_txt);
            relativeLayout.setVisibility(View.VISIBLE);
            textView.setText(this.mContext.getString(R.string.no_more_reminder_txt));
        } else {
            linearLayout = (ViewGroup) LayoutInflater.from(this.mContext).inflate(R.layout.reminder_landing_item, viewGroup, false);
            ImageView imageView = (ImageView) linearLayout.findViewById(R.id.reminder_group_img);
            TextView titleText = (TextView) linearLayout.findViewById(R.id.reminder_group_title_txt);
            RobotoRegularTextView timeText = (RobotoRegularTextView) linearLayout.findViewById(R.id.reminder_group_time_txt);
            RobotoMediumTextView seeAllText = (RobotoMediumTextView) linearLayout.findViewById(R.id.see_all_reminders_txt);
            LinearLayout reminderLayout = (LinearLayout) linearLayout.findViewById(R.id.reminder_group_layout);
            TimeCardStatusWidget statusWidget = (TimeCardStatusWidget) linearLayout.findViewById(R.id.time_card_status);
            View statusView = linearLayout.findViewById(R.id.reminder_status_disable);
            RelativeLayout headerLayout = (RelativeLayout) linearLayout.findViewById(R.id.reminderHeaderRootLayout);
            timeText.setTypeface(AppFonts.loadRobotoRegular(this.mContext));
            final TextView takeText = (TextView) linearLayout.findViewById(R.id.take_text);
            final ImageView checkIcon = (ImageView) linearLayout.findViewById(R.id.take_text_IV);
            TimeCard timeCard = this.mTimeCards.get(position);
            TimeCard timeCard2 = this.mTimeCards.get(position);
            // Status codes: 0 none, 1 taken, 2 skipped, 3 snoozed, 4 missed or overdue
            int status = 0;
            // Checks run in priority order. When a reminder is pending, only overdue matters (4),
            // otherwise status stays 0. Without a pending reminder, missed comes first (4), then
            // taken (1), then all skipped (2), then overdue (4), then snoozed (3), and anything
            // else stays 0.
            if (TimeCardUtils.hasPendingReminder(timeCard2)) {
                if (TimeCardUtils.isOverdue(timeCard2)) {
                    status = 4;
                }
            } else if (TimeCardUtils.anyMissed(timeCard2)) {
                status = 4;
            } else if (TimeCardUtils.anyTaken(timeCard2)) {
                status = 1;
            } else if (TimeCardUtils.allSkipped(timeCard2)) {
                status = 2;
            } else if (TimeCardUtils.isOverdue(timeCard2)) {
                status = 4;
            } else {
                // The first snoozed reminder found is enough to mark the whole card snoozed.
                List<Reminder> reminders = timeCard2.getReminders();
                boolean isSnoozed = false;
                Iterator<Reminder> it = reminders.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Reminder reminder = it.next();
                    if (reminder.isSnoozed()) {
                        isSnoozed = reminder.isSnoozed();
                        break;
                    }
                }
                if (isSnoozed) {
                    status = 3;
                }
            }
            // The status is stored on the card before any view uses it, so the card carries the
            // same status the page shows.
            timeCard.setTimeCardStatus(status);
            // The first reminder's time stands for the whole card; get(0) requires the card to
            // have at least one reminder.
            String formattedTime = ReminderUtils.formatTime(this.mContext, timeCard.getReminders().get(0).getTime().getTime());
            // With the flag on, dots are removed and letters upper-cased, as the row adapter does
            // with its times.
            if (BuildFlags.roiEnabled && !TextUtils.isEmpty(formattedTime)) {
                timeText.setText(formattedTime.replace(".", "").toUpperCase());
            } else {
                timeText.setText(formattedTime);
            }
            List<Reminder> reminders2 = timeCard.getReminders();
            // Rows are cleared before new ones are added, and at most three reminders are shown.
            // More than three also reveals the see-all link, so 5 reminders give 3 rows and a
            // visible link.
            reminderLayout.removeAllViews();
            int limit = reminders2.size() > 3 ? 3 : reminders2.size();
            if (reminders2.size() > 3) {
                seeAllText.setVisibility(View.VISIBLE);
            } else {
                seeAllText.setVisibility(View.GONE);
            }
            for (int i = 0; i < limit; i++) {
                View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.reminder_landing_pill_item, reminderLayout, false);
                ImageView imageView2 = (ImageView) inflate.findViewById(R.id.pill_img);
                RobotoRegularTextView robotoRegularTextView = (RobotoRegularTextView) inflate.findViewById(R.id.pill_img_txt);
                RobotoRegularTextView robotoRegularTextView2 = (RobotoRegularTextView) inflate.findViewById(R.id.pill_name_txt);
                final Reminder reminder2 = reminders2.get(i);
                String reminderTitle = TitleFormatter.format(reminder2.getTitle());
                // Image errors are logged and caught here, so one failing reminder still gets its
                // name and row added below.
                try {
                    int reminderId = reminder2.getReminderID();
                    boolean hasPrescriptionImage = reminder2.hasPrescriptionImage();
                    // The overlay text is cleared before either image path runs.
                    robotoRegularTextView.setText("");
                    if (hasPrescriptionImage) {
                        BitmapCacheLoader.getInstance(this.mContext).loadImage(reminderId, imageView2, reminderTitle, new TextViewBitmapCallback(robotoRegularTextView));
                    } else {
                        ReminderUtils.setLetterPlaceholder(imageView2, robotoRegularTextView, reminderTitle);
                    }
                } catch (Exception exc) {
                    boolean debug = NetworkHelper.debug;
                    LogAndTrack.logError(exc, "Load Image");
                }
                robotoRegularTextView2.setText(reminderTitle);
                reminderLayout.addView(inflate);
                imageView2.setContentDescription(reminderTitle);
            }
            long offSetTime = timeCard.getReminders().get(0).getOffSetTime();
            seeAllText.setOnClickListener(this);
            linearLayout.findViewById(R.id.card_view).setOnClickListener(this);
            // The card and see-all views carry the position as an Integer tag, which onClick casts
            // back to look up the card.
            seeAllText.setTag(Integer.valueOf(position));
            linearLayout.findViewById(R.id.card_view).setTag(Integer.valueOf(position));
            // The disabled-status overlay shows for every status except 0.
            statusView.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
            // Only taken (1) shows the check icon; every other status shows the take text instead.
            switch (status) {
                case 0:
                    toggleIconAndText(checkIcon, takeText, false);
                    break;
                case 1:
                    toggleIconAndText(checkIcon, takeText, true);
                    break;
                case 2:
                    toggleIconAndText(checkIcon, takeText, false);
                    break;
                case 3:
                    toggleIconAndText(checkIcon, takeText, false);
                    break;
                case 4:
                    toggleIconAndText(checkIcon, takeText, false);
                    break;
            }
            // The header click marks the card taken, so it is wired only for cards not already
            // taken. The position is stored as a String under a keyed tag, which onClick parses
            // back.
            if (1 != status) {
                headerLayout.setTag(R.id.reminderHeaderRootLayout, String.valueOf(position));
                headerLayout.setOnClickListener(this);
            }
            // The widget gets a time that fits the status: the snooze time for snoozed, the latest
            // taken hour for taken, and otherwise the first reminder's offset time.
            if (3 == status) {
                statusWidget.setTimeCardStatus(status, timeCard.getReminders().get(0).getSnoozeTime(), false);
            } else if (1 == status) {
                statusWidget.setTimeCardStatus(status, TimeCardUtils.getLatestTakenHour(timeCard), false);
            } else {
                statusWidget.setTimeCardStatus(status, timeCard.getReminders().get(0).getOffSetTime(), false);
            }
            // Builds the spoken description from every reminder title, each followed by a space.
            // For titles A and B it gives "Your reminder for A B has been " plus the widget's
            // status text.
            StringBuilder sb = new StringBuilder("Your reminder for ");
            StringBuilder sb2 = new StringBuilder();
            for (int i2 = 0; i2 < timeCard.getReminders().size(); i2++) {
                sb.append(timeCard.getReminders().get(i2).getTitle() + " ");
            }
            sb2.append(sb);
            sb2.append("has been ");
            sb2.append(statusWidget.getReminderStatusText());
            statusWidget.setContentDescription(sb2.toString());
            // The time of day from the first reminder's offset picks the plural title by reminder
            // count, the icon and the header colour: blue for morning and afternoon, pink for
            // evening and night. Any other type leaves these views as inflated.
            switch (ReminderUtils.getReminderType(offSetTime)) {
                case MORNING:
                    titleText.setText(this.mContext.getResources().getQuantityString(R.plurals.morning_meds, timeCard.getReminders().size()));
                    imageView.setImageResource(R.drawable.icon_morning_med);
                    headerLayout.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.medication_background_blue));
                    break;
                case AFTERNOON:
                    titleText.setText(this.mContext.getResources().getQuantityString(R.plurals.afternoon_meds, timeCard.getReminders().size()));
                    imageView.setImageResource(R.drawable.icon_afternoon_med);
                    headerLayout.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.medication_background_blue));
                    break;
                case EVENING:
                    titleText.setText(this.mContext.getResources().getQuantityString(R.plurals.evening_meds, timeCard.getReminders().size()));
                    imageView.setImageResource(R.drawable.icon_evening_med);
                    headerLayout.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.medication_background_pink));
                    break;
                case NIGHT:
                    titleText.setText(this.mContext.getResources().getQuantityString(R.plurals.night_meds, timeCard.getReminders().size()));
                    imageView.setImageResource(R.drawable.icon_night_med);
                    headerLayout.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.medication_background_pink));
                    break;
            }
            seeAllText.setTag(Integer.valueOf(position));
        }
        // The page is added to the container here and removed in destroyItem, and the returned
        // view is the object isViewFromObject compares against.
        viewGroup.addView(linearLayout);
        return linearLayout;
    }

    public static void toggleIconAndText(ImageView checkIcon, TextView takeText, boolean showIcon) {
        takeText.setVisibility(showIcon ? View.GONE : View.VISIBLE);
        checkIcon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
    }

    @Override
    public final int getCount() {
        // One more than the number of cards, for the trailing empty page, so an empty list still
        // shows a single page.
        return this.mTimeCards.size() + 1;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ViewGroup) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final float getPageWidth(int position) {
        // Every position except the last card's takes 0.95 of the width, and the last card takes
        // the full width. With an empty list, size() - 1 is -1, so every page gets 0.95.
        return position != this.mTimeCards.size() - 1 ? 0.95f : 1.0f;
    }

    @Override
    public void onClick(View v) {
        // Card and see-all clicks open the detail screen for result with request code 1002,
        // passing the card and landing-page extras. The context must be an Activity, and only card
        // clicks are tracked.
        if (v.getId() == R.id.see_all_reminders_txt || v.getId() == R.id.card_view) {
            TimeCard timeCard = this.mTimeCards.get((int) v.getTag());
            Intent intent = new Intent(this.mContext, ReminderTimeCardDetailActivity.class);
            intent.putExtra("time_card_key", timeCard);
            intent.putExtra("fromQuasaTraLandingPage", true);
            intent.putExtra("MESSAGE_CLASS_COMPONENT", "com.calberel.android.application.ui.impl.ReminderLandingActivity");
            ((Activity) this.mContext).startActivityForResult(intent, 1002);
            if (v.getId() == R.id.card_view) {
                ReminderTracking.trackAction(this.mContext, this.mContext.getResources().getString(R.string.omniture_quasatra_landing_timecard));
                return;
            }
            return;
        }
        // Any other view id is ignored.
        if (v.getId() != R.id.reminderHeaderRootLayout) {
            return;
        }
        Object tag = v.getTag(R.id.reminderHeaderRootLayout);
        if (tag instanceof String) {
            // Every reminder on the card is marked taken at the current time, with skipped, missed
            // and snoozed cleared, before the card is saved.
            TimeCard timeCard2 = this.mTimeCards.get(Integer.parseInt((String) tag));
            Iterator<Reminder> it = timeCard2.getReminders().iterator();
            while (it.hasNext()) {
                Reminder reminder = it.next();
                reminder.setTaken(true);
                reminder.setTakenTime(Calendar.getInstance().getTime());
                reminder.setSkipped(false);
                reminder.setMissed(false);
                reminder.setSnoozed(false);
            }
            ReminderUtils.markCardTaken(timeCard2, this.mContext);
            Date date = timeCard2.getReminders().get(0).getDate();
            Context context = this.mContext;
            // The broadcast time in milliseconds comes from DateUtils.addHhmmOffset applied to the
            // first reminder's offset and date.
            ReminderNotifications.sendUpdateBroadcast(context, DateUtils.addHhmmOffset(timeCard2.getReminders().get(0).getOffSetTime(), date).getTime());
            ReminderTracking.trackAction(this.mContext, this.mContext.getResources().getString(R.string.omniture_quasatra_landing_take));
        }
    }
}
