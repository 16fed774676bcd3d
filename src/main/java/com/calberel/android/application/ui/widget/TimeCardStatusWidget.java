/*
 * Status banner for one time card that shows an icon, text and background for an integer status
 * code, along with a change-time link. setTimeCardStatus turns an hhmm offset into a time for the
 * taken and snoozed text. Under roiEnabled, dots are removed and the time is uppercased before
 * display.
 */
package com.calberel.android.application.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.mobile.android.pillreminderui.R;

import java.util.Date;

import app.date.DateUtils;
import app.flags.BuildFlags;

public class TimeCardStatusWidget extends RelativeLayout {

    public TextView statusText;
    public RelativeLayout statusBackground;
    public ImageView statusImage;
    public TextView changeTimeText;

    public TimeCardStatusWidget(Context context) {
        this(context, null);
    }

    public TimeCardStatusWidget(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public TimeCardStatusWidget(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.time_card_status_widget, this, true);

        statusText = (TextView) findViewById(R.id.reminder_status_txt);
        statusBackground = (RelativeLayout) findViewById(R.id.reminder_status_bg);
        statusImage = (ImageView) findViewById(R.id.reminder_status_img);
        changeTimeText = (TextView) findViewById(R.id.reminder_status_change_time_txt);
    }

    /**
     * Returns an empty string only when the view failed to bind.
     */
    public String getReminderStatusText() {
        return (statusText != null) ? statusText.getText().toString() : "";
    }

    /**
     * Returns the third space-separated word of the status text, so it expects at least three
     * words. For example text "A B C D" yields "C".
     */
    public String getTakenTime() {
        return (statusText.getText().toString() != null) ? statusText.getText().toString().split(" ")[2] : "";
    }

    /**
     * Under roiEnabled a non-empty time loses its dots and is uppercased. For example "8:00 a.m."
     * becomes "8:00 AM" and is appended to the taken prefix.
     */
    public void setTakenTime(String time) {
        String temp = time;
        if(BuildFlags.roiEnabled && !TextUtils.isEmpty(temp)) {
            temp = (temp.replace(".", "")).toUpperCase();
        }
        statusText.setText(getContext().getString(R.string.time_card_taken) + temp);
    }

    /**
     * Codes are 0 hidden, 1 taken, 2 skipped, 3 snoozed and 4 missed. Any other code shows the
     * background with whatever icon and text it already had.
     */
    public void setTimeCardStatus(int status,  int hhmmOffset, boolean isChangeTimeAvailable,
                                  Boolean... takenFromWalletCard) {
        long l;
        statusBackground.setVisibility(VISIBLE);
        // The change-time link appears only for taken cards that allow it.
        if (status == 1 && isChangeTimeAvailable) {
            changeTimeText.setVisibility(VISIBLE);
        } else {
            changeTimeText.setVisibility(GONE);
        }

        // Computed for every status but read only by the taken and snoozed branches.
        Date date = DateUtils.getTimeFromHhmmOffset(hhmmOffset);
        switch (status) {
            case 0:
                statusBackground.setVisibility(GONE);
                break;

            case 1: // TAKEN
                statusImage.setImageResource(R.drawable.ic_taken_alternate);
                // Passing any wallet-card argument, even false, switches to the generic taken text
                // with no time. For example setTimeCardStatus(1, offset, true, false) shows
                // taken_text.
                if (takenFromWalletCard == null || takenFromWalletCard.length == 0) {
                    l = date.getTime();
                    String r = ReminderUtils.formatTime(getContext(), l);
                    // The snoozed branch below appends its time without this roiEnabled
                    // reformatting.
                    if(BuildFlags.roiEnabled && !TextUtils.isEmpty(r)) {
                        r = (r.replace(".","")).toUpperCase();
                    }
                    statusText.setText(getContext().getString(R.string.time_card_taken) + r);
                } else {
                    statusText.setText(getContext().getString(R.string.taken_text));
                }
                statusBackground.setBackgroundResource(R.drawable.reminder_take);
                break;

            case 2: // SKIPPED
                statusImage.setImageResource(R.drawable.ic_skipped);
                statusText.setText(getContext().getString(R.string.time_card_skipped));
                statusBackground.setBackgroundResource(R.drawable.reminder_skip);
                break;

            case 3: // SNOOZED
                statusImage.setImageResource(R.drawable.ic_snoozed);
                l = date.getTime();
                statusText.setText(getContext().getString(R.string.time_card_snoozed)
                                   + ReminderUtils.formatTime(getContext(), l));
                statusBackground.setBackgroundResource(R.drawable.reminder_skip);
                break;

            // Missed shares no background with skipped and snoozed, which both use reminder_skip.
            case 4: // MISSED
                statusImage.setImageResource(R.drawable.ic_missed);
                statusText.setText(getContext().getString(R.string.time_card_missed));
                statusBackground.setBackgroundResource(R.drawable.reminder_missed);
                break;
        }
    }
}
