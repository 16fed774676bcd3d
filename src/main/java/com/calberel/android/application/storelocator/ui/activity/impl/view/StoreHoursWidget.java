/*
 * A two-row store-hours view: each row shows an open or closed status with an "opens at" or
 * "closes at" time, a 24-hour label, or a not-available text. Callers pass either one "open-close"
 * string or separate open and close times to setHours1 or setHours2. These normalize the text, ask
 * isOpenNow whether the store is open by moving the current time into the store's zone via
 * getTimeZoneId, then set text, fonts and visibility. After a row is filled,
 * updateNotAvailableVisibility and setTodaysHoursLabel adjust both rows together. initViews must
 * have run, as every constructor ensures, because all setters use the child views it finds and the
 * isPharmacyOnly and storeHoursNotAvailableText state.
 */
package com.calberel.android.application.storelocator.ui.activity.impl.view;

import storelocator.listeners.HoursStatusWatcher;
import storelocator.listeners.HoursLogWatcher;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.appstate.NetworkHelper;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.cui.ui.ThreeDotsLoader;
import com.calberel.mobile.android.storelocator.R;

import app.database2.AppContextHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class StoreHoursWidget extends LinearLayout {
    public final Context context;
    /**
     * Shown in place of both rows when updateNotAvailableVisibility or setTodaysHoursLabel
     * collapses the block.
     */
    public TextView hoursNotAvailable;
    public LinearLayout container1;
    public LinearLayout container2;
    /**
     * When true, a row whose label reads the store label is hidden instead of filled; initViews
     * resets it to false.
     */
    public boolean isPharmacyOnly;
    public TextView label1;
    public TextView label2;
    public LinearLayout parentContainer;
    public TextView status1;
    public TextView status2;
    public TextView time1;
    public TextView time2;
    public TextView todaysLabel;
    /**
     * Text written into a time view by showNoHours1/2 and into hoursNotAvailable; an empty value
     * hides the row entirely. initViews sets the default string.
     */
    public String storeHoursNotAvailableText;
    /**
     * Progress indicators; the five-argument setHours overloads hide both of them, and the 24-hour
     * shortcut hides only its own row's one.
     */
    public ThreeDotsLoader loader1;
    public ThreeDotsLoader loader2;

    public StoreHoursWidget(final Context mContext) {
        super(mContext);
        // The context must be stored before initViews, which reads it to load strings and inflate
        // the layout.
        context = mContext;
        initViews();
    }

    public StoreHoursWidget(final Context mContext, final AttributeSet mAttrs) {
        super(mContext, mAttrs);
        context = mContext;
        initViews();
    }

    public StoreHoursWidget(final Context mContext, final AttributeSet mAttrs, final int mDefStyleAttr) {
        super(mContext, mAttrs, mDefStyleAttr);
        context = mContext;
        initViews();
    }

    /**
     * Parses a 24-hour "HH:mm" value and reformats it as 12-hour "hh:mm" with no am/pm marker,
     * e.g. "21:30" becomes "09:30". On a parse failure it logs and returns an empty string, so
     * callers get "" rather than an exception.
     */
    public static String to12HourTime(final String time) {
        final SimpleDateFormat dateFormat24 = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        final SimpleDateFormat dateFormat12 = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
        String time12 = "";
        try {
            time12 = dateFormat12.format(dateFormat24.parse(time));
        } catch (final Exception e) {
            LogAndTrack.logError(e, "StoreDetailsManager");
            time12 = "";
        }
        return time12;
    }

    /**
     * Rows are compared by their displayed text, so this is how the widget reads its own state
     * back.
     */
    public static String getViewText(final TextView widget) {
        return widget.getText().toString();
    }

    /**
     * Builds the "open - close" string that isOpenNow splits on the hyphen. A bare hour with a
     * marker gets ":00" added, e.g. "9am" and "9pm" give "9:00AM - 9:00PM". A value that already
     * has a colon is kept and only upper-cased, so "9:30am" and "21:00" give "9:30AM - 21:00".
     */
    public static String formatHoursRange(final String fromTime,
                                          final String toTime) {
        String openTime = fromTime.toLowerCase();
        String closeTime = toTime.toLowerCase();
        if (!TextUtils.isEmpty(openTime) && !openTime.contains(":")) {
            if (openTime.contains("am")) {
                openTime = openTime.replace("am", ":00AM");
            } else if (openTime.contains("pm")) {
                openTime = openTime.replace("pm", ":00PM");
            }
        }
        if (!TextUtils.isEmpty(closeTime) && !closeTime.contains(":")) {
            if (closeTime.contains("am")) {
                closeTime = closeTime.replace("am", ":00AM");
            } else if (closeTime.contains("pm")) {
                closeTime = closeTime.replace("pm", ":00PM");
            }
        }
        return (openTime + " - " + closeTime).toUpperCase();
    }

    /**
     * Maps the service's two-letter zone codes to TimeZone IDs. "EA", "MO" and "HA" map to
     * fixed-offset IDs, and "AL" and "AT" map to GMT offsets. A code equal to the device's own
     * zone ID, or any other zone ID that TimeZone knows (e.g. "Europe/London"), is returned as is.
     * Empty or unknown codes fall back to CST6CDT.
     */
    public static String getTimeZoneId(final String zone) {
        String zoneId;
        // "CE" maps to the same ID as the fallback; "CE" and "PA" map to IDs with daylight-saving
        // rules.
        if (!TextUtils.isEmpty(zone) && (zone.equalsIgnoreCase("CE"))) {
            zoneId = "CST6CDT";
        } else if (!TextUtils.isEmpty(zone) && (zone.equalsIgnoreCase("EA"))) {
            zoneId = "EST";
        } else if (!TextUtils.isEmpty(zone) && (zone.equalsIgnoreCase("MO"))) {
            zoneId = "MST";
        } else if (!TextUtils.isEmpty(zone) && (zone.equalsIgnoreCase("PA"))) {
            zoneId = "PST8PDT";
        } else if (!TextUtils.isEmpty(zone) && (zone.equalsIgnoreCase("HA"))) {
            zoneId = "HST";
        } else if (!TextUtils.isEmpty(zone) && (zone.equalsIgnoreCase("AL"))) {
            zoneId = "GMT-09:00";
        } else if (!TextUtils.isEmpty(zone) && (zone.equalsIgnoreCase("AT"))) {
            zoneId = "GMT-04:00";
        } else if (!TextUtils.isEmpty(zone) && (zone.equalsIgnoreCase(TimeZone.getDefault().getID()))) {
            zoneId = TimeZone.getDefault().getID();
        } else if (!TextUtils.isEmpty(zone) && TimeZone.getTimeZone(zone).getID().equals(zone)) {
            zoneId = zone;
        } else {
            zoneId = "CST6CDT";
        }
        return zoneId;
    }

    /**
     * Returns false when either argument is empty, when the hours have no hyphen or no text after
     * it, or when parsing fails. Otherwise it compares the store's current wall-clock time with
     * the parsed open and close times.
     */
    public static boolean isOpenNow(final String storeTimeZone,
                                    final String storeHours) {
        if (!TextUtils.isEmpty(storeTimeZone) && !TextUtils.isEmpty(storeHours)) {
            final Calendar calendar = Calendar.getInstance();
            final TimeZone deviceTimeZone = calendar.getTimeZone();
            final TimeZone storeTimeZoneObj = TimeZone.getTimeZone(getTimeZoneId(storeTimeZone));
            calendar.add(Calendar.MILLISECOND, deviceTimeZone.getRawOffset() * -1);

            if (deviceTimeZone.inDaylightTime(calendar.getTime())) {
                calendar.add(Calendar.MILLISECOND, calendar.getTimeZone().getDSTSavings() * -1);
            }

            calendar.add(Calendar.MILLISECOND, storeTimeZoneObj.getRawOffset());

            if (storeTimeZoneObj.inDaylightTime(calendar.getTime())) {
                calendar.add(Calendar.MILLISECOND, storeTimeZoneObj.getDSTSavings());
            }

            final Date localDeviceTime = calendar.getTime();
            // 12-hour pattern with a colon, used for values such as "9:00PM".
            final SimpleDateFormat fMilitary = new SimpleDateFormat("hh:mmaa", Locale.ENGLISH);
            final SimpleDateFormat f = new SimpleDateFormat("hhaa", Locale.ENGLISH);
            // 24-hour pattern, used for every value that does not match the 12-hour regex below.
            final SimpleDateFormat fDiffFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            // From setHours1/2 the range always comes from formatHoursRange, which puts in " - ".
            if (!storeHours.contains("-")) {
                return false;
            }

            final String[] storeHours2 = storeHours.split("-");
            // Splitting a value such as "9:00AM-" gives one part, so there is no close time to
            // compare.
            if (storeHours2.length <= 1) {
                return false;
            }

            try {
                // Spaces are removed so "9:00 AM" becomes "9:00AM" and can match the pattern
                // without the optional space.
                String openTimeFromService = storeHours2[0].replace(" ", "").trim();
                String closeTimeFromService = storeHours2[1].replace(" ", "").trim();

                if (openTimeFromService.contains(":")) {
                    f.applyPattern("hh:mmaa");
                }

                // Only 12-hour values with an am/pm marker, e.g. "09:00AM" or "9:00AM", go to the
                // 12-hour format. Everything else is read as 24-hour "HH:mm". A parse failure ends
                // in the catch and returns false.
                final Pattern pattern = Pattern.compile("(1[012]|0?[1-9]):[0-5][0-9](\\s)?(?i)(am|pm)");
                Date openTime = pattern.matcher(openTimeFromService).matches() ? fMilitary.parse(openTimeFromService) : fDiffFormat.parse(openTimeFromService);
                Date closeTime = pattern.matcher(closeTimeFromService).matches() ? fMilitary.parse(closeTimeFromService) : fDiffFormat.parse(closeTimeFromService);

                // The parsed times carry the formatter's epoch date. Copying year, month and day
                // from the shifted calendar puts open, close and the current time on the same
                // date, so compareTo compares times of day.
                final Calendar openCal = Calendar.getInstance();
                openCal.setTime(openTime);
                openCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                openCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                openCal.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DATE));
                final Calendar closeCal = Calendar.getInstance();
                closeCal.setTime(closeTime);
                closeCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                closeCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                closeCal.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DATE));
                openTime = openCal.getTime();
                closeTime = closeCal.getTime();
                // Used only by the debug logging below, which runs only when NetworkHelper.debug
                // is set.
                final SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mmaa");
                if (NetworkHelper.debug) {
                    Log.d("StoreDetailsManager", "------ storeTimeZone " + getTimeZoneId(storeTimeZone));
                    Log.d("StoreDetailsManager", "------ openTimeFromService " + parseFormat.format(openTime));
                    Log.d("StoreDetailsManager", "------ closeTimeFromService " + parseFormat.format(closeTime));
                    Log.d("StoreDetailsManager", "------ localDeviceTime " + parseFormat.format(localDeviceTime));
                }

                // The window is half-open. For 9:00AM to 9:00PM, 8:59PM counts as open and 9:00PM
                // as closed.
                if (localDeviceTime.compareTo(openTime) >= 0 && localDeviceTime.compareTo(closeTime) < 0) {
                    return true;
                }

                // Hours that run past midnight
                if (openTime.compareTo(closeTime) > 0) {
                    return minutesSinceYesterdayMidnight(localDeviceTime) >= minutesSinceYesterdayMidnight(openTime)
                            || minutesSinceYesterdayMidnight(localDeviceTime) < minutesSinceYesterdayMidnight(closeTime);
                }
            } catch (final Exception e) {
                // A parse failure is logged and falls through to false, so the row shows closed
                // rather than failing.
                LogAndTrack.logError(e, "StoreDetailsManager");
            }
            return false;
        }
        return false;
    }

    /**
     * Absolute distance in whole minutes from the start of the previous day in the device's
     * default zone. For example, 01:30 today gives 1440 + 90 = 1530.
     */
    public static long minutesSinceYesterdayMidnight(final Date d) {
        final Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        final long diffInMillis = Math.abs(c.getTimeInMillis() - d.getTime());
        return diffInMillis / (60 * 1000);
    }

    /**
     * Collapses the whole block when both time views show the default hours-not-available string,
     * or when the label and time test against the store-label string holds. Both containers are
     * then hidden and hoursNotAvailable shows storeHoursNotAvailableText. Otherwise only
     * hoursNotAvailable is hidden; container visibility stays as the caller set it.
     */
    public final void updateNotAvailableVisibility() {
        final String hours1 = getViewText(time1);
        final String hours2 = getViewText(time2);
        boolean isStoreClosedEntirely = false;
        if (hours1.equals(context.getString(R.string.str_widget_hours_not_available)) && hours2.equals(context.getString(R.string.str_widget_hours_not_available))) {
            isStoreClosedEntirely = true;
        } else {
            final String pharmacyText = context.getString(R.string.str_widget_store_label);
            final String storeText = context.getString(R.string.str_widget_store_label);
            if ((isPharmacyOnly && getViewText(label1).equals(pharmacyText) && getViewText(time2).equals(storeText))
                    || (getViewText(label2).equals(pharmacyText) && getViewText(time1).equals(storeText))) {
                isStoreClosedEntirely = true;
            }
        }
        if (isStoreClosedEntirely) {
            container1.setVisibility(View.GONE);
            container2.setVisibility(View.GONE);
            hoursNotAvailable.setVisibility(View.VISIBLE);
            hoursNotAvailable.setText(storeHoursNotAvailableText);
        } else {
            hoursNotAvailable.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the layout into this view and finds each child; the casts require the layout's IDs
     * to name views of these types. The two status views get text watchers bound to this widget,
     * so every status setText below also notifies them.
     */
    public final void initViews() {
        setStoreHoursNotAvailableText(context.getString(R.string.str_widget_hours_not_available));
        inflate(context, R.layout.shop_hours_layout, this);
        isPharmacyOnly = false;
        todaysLabel = (TextView) findViewById(R.id.str_widget_todays_label);
        hoursNotAvailable = (TextView) findViewById(R.id.str_widget_hours_not_available);
        label1 = (TextView) findViewById(R.id.str_widget_label1);
        label2 = (TextView) findViewById(R.id.str_widget_label2);
        time1 = (TextView) findViewById(R.id.str_widget_time1);
        time2 = (TextView) findViewById(R.id.str_widget_time2);
        status1 = (TextView) findViewById(R.id.str_widget_status1);
        status2 = (TextView) findViewById(R.id.str_widget_status2);
        container1 = (LinearLayout) findViewById(R.id.str_widget_container1);
        container2 = (LinearLayout) findViewById(R.id.str_widget_container2);
        parentContainer = (LinearLayout) findViewById(R.id.parent_shop_hours_layout);
        loader1 = (ThreeDotsLoader) findViewById(R.id.str_widget_loader1);
        loader2 = (ThreeDotsLoader) findViewById(R.id.str_widget_loader2);
        status1.addTextChangedListener(new HoursStatusWatcher(this));
        status2.addTextChangedListener(new HoursLogWatcher(this));
    }

    /**
     * Holiday data applies only when both name and date are set. The date must equal today's date,
     * formatted as "MM/dd/yyyy" in the device's default zone, for the holiday heading to be used.
     */
    public final void setTodaysHoursLabel(final String holidaysHoursName,
                                          final String holidaysHoursDate) {
        if (TextUtils.isEmpty(holidaysHoursName) || TextUtils.isEmpty(holidaysHoursDate)) {
            todaysLabel.setText(context.getString(R.string.str_widget_todays_hour));
            return;
        }
        final Calendar c = Calendar.getInstance();
        final DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

        if (holidaysHoursDate.equals(dateFormat.format(c.getTime()))) {
            todaysLabel.setText(context.getString(R.string.str_widget_todays_holiday_hour));
            // On a holiday where both rows read the closed string, the single closed message
            // replaces both rows.
            if (getViewText(time1).equalsIgnoreCase(context.getString(R.string.str_widget_close)) && getViewText(time2).equalsIgnoreCase(context.getString(R.string.str_widget_close))) {
                hoursNotAvailable.setVisibility(View.VISIBLE);
                hoursNotAvailable.setText(context.getString(R.string.str_widget_close));
                container1.setVisibility(View.GONE);
                container2.setVisibility(View.GONE);
            }
        } else {
            todaysLabel.setText(context.getString(R.string.str_widget_todays_hour));
        }
    }

    /**
     * The container is shown first so the row reappears after an earlier hide; it is hidden again
     * if there is no text to show.
     */
    public final void showNoHours1() {
        container1.setVisibility(View.VISIBLE);
        time1.setText(storeHoursNotAvailableText);
        time1.setVisibility(View.VISIBLE);
        status1.setVisibility(View.GONE);
        if (TextUtils.isEmpty(storeHoursNotAvailableText)) {
            container1.setVisibility(View.GONE);
        }
    }

    public final void showNoHours2() {
        container2.setVisibility(View.VISIBLE);
        time2.setText(storeHoursNotAvailableText);
        time2.setVisibility(View.VISIBLE);
        status2.setVisibility(View.GONE);
        if (TextUtils.isEmpty(storeHoursNotAvailableText)) {
            container2.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves container visibility alone, so callers that need the row visible must set it
     * themselves.
     */
    public final void show24Hours1() {
        time1.setText(context.getString(R.string.str_widget_24_hrs));
        time1.setVisibility(View.VISIBLE);
        status1.setVisibility(View.GONE);
    }

    public final void show24Hours2() {
        time2.setText(context.getString(R.string.str_widget_24_hrs));
        time2.setVisibility(View.VISIBLE);
        status2.setVisibility(View.GONE);
    }

    public void setContainer2Visibility(final int visibility) {
        container2.setVisibility(visibility);
    }

    /**
     * setTextSize(float) is in scaled pixels, while the padding is in raw pixels. The typeface is
     * loaded from assets on every call.
     */
    public void setFondRobotoBold(final TextView widget) {
        widget.setTextSize(16);
        widget.setTextColor(ContextCompat.getColor(AppContextHolder.appContext, R.color.text_grey_2));
        widget.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto_Bold.ttf"));
        widget.setPadding(8, 0, 8, 0);
    }

    public void setFondRobotoRegular(final TextView widget) {
        widget.setTextColor(ContextCompat.getColor(AppContextHolder.appContext, R.color.text_grey_2));
        widget.setTextSize(16);
        widget.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto_Regular.ttf"));
        widget.setPadding(8, 0, 8, 0);
    }

    public void setIsPharmacyOnly(final boolean isPharmacyOnly) {
        this.isPharmacyOnly = isPharmacyOnly;
    }

    /**
     * setHours1 and updateNotAvailableVisibility compare this label text with the store label, so
     * labels should be set before hours.
     */
    public void setLabel1(final String labelText) {
        label1.setText(labelText);
        label1.setVisibility(View.VISIBLE);
        setFondRobotoRegular(label1);
    }

    public void setLabel2(final String labelText) {
        label2.setText(labelText);
        label2.setVisibility(View.VISIBLE);
        setFondRobotoRegular(label2);
    }

    /**
     * Affects only rows filled after the call; text already shown is not rewritten.
     */
    public void setStoreHoursNotAvailableText(final String storeHoursNotAvailableText) {
        this.storeHoursNotAvailableText = storeHoursNotAvailableText;
    }


    /**
     * Accepts one "open-close" string and splits it at the hyphen, e.g. "9:00am-9:00pm" becomes
     * "9:00am" and "9:00pm". A value containing the 24-hours string is shown as is without the
     * later reconciliation. Any other value passes empty strings on, which ends in showNoHours1.
     */
    public void setHours1(String openTime, final String storeHolidayTimeZone, final String specialHolidayDesc, final String specialHolidayDate) {
        if (!TextUtils.isEmpty(openTime) && openTime.contains("-")) {
            final String[] formattedHour = openTime.split("-");
            setHours1(formattedHour[0].trim(), formattedHour[1].trim(), storeHolidayTimeZone, specialHolidayDesc, specialHolidayDate);
        } else if (!TextUtils.isEmpty(openTime) && openTime.contains(context.getString(R.string.str_widget_24_hrs))) {
            show24Hours1();
            loader1.setVisibility(GONE);
        } else {
            setHours1("", "", storeHolidayTimeZone, specialHolidayDesc, specialHolidayDate);
        }

    }

    /**
     * Checks run in order: a store row in pharmacy-only mode is hidden; then, with both times
     * present, the closed, open-24-hours, not-available, blank and equal-times cases are tried
     * before the open-now formatting. Missing times show the not-available text.
     */
    public void setHours1(final String openTime, String closeTime, final String storeTimeZone,
                          final String holidaysHoursName, final String holidaysHoursDate) {
        loader1.setVisibility(GONE);
        loader2.setVisibility(GONE);
        if (isPharmacyOnly && getViewText(label1).equals(context.getString(R.string.str_widget_store_label))) {
            container1.setVisibility(View.GONE);
            time1.setText(storeHoursNotAvailableText);
        } else if (!TextUtils.isEmpty(openTime) && !TextUtils.isEmpty(closeTime)) {
            container1.setVisibility(View.VISIBLE);
            String openTimeTrimmed = openTime.trim().toLowerCase();
            final String closeTimeTrimmed = closeTime.trim().toLowerCase();
            if (openTimeTrimmed.contains("closed")) {
                time1.setText(context.getString(R.string.str_widget_close));
                time1.setVisibility(View.VISIBLE);
                status1.setVisibility(View.GONE);
            } else if (openTimeTrimmed.contains("open24hrs")) {
                show24Hours1();
            } else if (context.getString(R.string.str_widget_hours_not_available).equalsIgnoreCase(openTimeTrimmed) || context.getString(R.string.str_widget_hours_not_available).equalsIgnoreCase(closeTimeTrimmed)) {
                showNoHours1();
            } else if (TextUtils.isEmpty(openTimeTrimmed) && TextUtils.isEmpty(closeTimeTrimmed)) {
                showNoHours1();
            } else if (openTimeTrimmed.equalsIgnoreCase(closeTimeTrimmed)) {
                show24Hours1();
                updateNotAvailableVisibility();
                setTodaysHoursLabel(holidaysHoursName, holidaysHoursDate);
            } else {
                // The formatted range drives isOpenNow; the close time is converted separately for
                // display, e.g. "21:00" becomes "09:00".
                final String openCloseTime = formatHoursRange(openTimeTrimmed, closeTimeTrimmed);
                closeTime = to12HourTime(closeTimeTrimmed);
                final boolean isStoreOpen = isOpenNow(storeTimeZone, openCloseTime);
                // Display shortening: "09:00" becomes "9" and "09:30" becomes "9.30". The open
                // time gets the same treatment below, then the opening text always gets an "am"
                // suffix and the closing text a "pm" suffix.
                if (closeTime.contains(":00")) {
                    closeTime = closeTime.replace(":00", "");
                } else if (closeTime.contains(":30")) {
                    closeTime = closeTime.replace(":30", ".30");
                }
                if (closeTime.startsWith("0")) {
                    closeTime = closeTime.substring(1);
                }
                if (openTimeTrimmed.contains(":00")) {
                    openTimeTrimmed = openTimeTrimmed.replace(":00", "");
                } else if (openTimeTrimmed.contains(":30")) {
                    openTimeTrimmed = openTimeTrimmed.replace(":30", ".30");
                }

                if (openTimeTrimmed.startsWith("0")) {
                    openTimeTrimmed = openTimeTrimmed.substring(1);
                }

                // A closed store shows when it opens and an open store shows when it closes; the
                // matching status text follows.
                if (!isStoreOpen) {
                    time1.setText(context.getString(R.string.str_opens_at) + " " + openTimeTrimmed + "am");
                } else {
                    time1.setText(context.getString(R.string.str_closes_at) + " " + closeTime + "pm");
                }
                time1.setVisibility(View.VISIBLE);
                setFondRobotoBold(time1);
                container1.setVisibility(View.VISIBLE);
                if (isStoreOpen) {
                    status1.setText(context.getString(R.string.str_widget_open));
                } else {
                    status1.setText(context.getString(R.string.str_widget_close));
                }
            }
        } else {
            showNoHours1();
        }
        // Runs after every branch so the block-level visibility and the heading reflect this row's
        // new text.
        updateNotAvailableVisibility();
        setTodaysHoursLabel(holidaysHoursName, holidaysHoursDate);
    }

    /**
     * Mirrors the five-argument setHours1 for the second row, using label2, container2, time2 and
     * status2. Both loaders are hidden here too.
     */
    public void setHours2(String openTime, String closeTime,
                          final String storeTimeZone, final String holidaysHoursName,
                          final String holidaysHoursDate) {
        loader1.setVisibility(GONE);
        loader2.setVisibility(GONE);
        // The pharmacy-only test reads label2, so the second row is hidden when it carries the
        // store label.
        if (isPharmacyOnly && getViewText(label2).equals(context.getString(R.string.str_widget_store_label))) {
            container2.setVisibility(View.GONE);
            time2.setText(storeHoursNotAvailableText);
        } else if (!TextUtils.isEmpty(openTime) && !TextUtils.isEmpty(closeTime)) {
            container2.setVisibility(View.VISIBLE);
            String openTimeTrimmed = openTime.trim().toLowerCase();
            final String closeTimeTrimmed = closeTime.trim().toLowerCase();
            if (openTimeTrimmed.contains("closed")) {
                time2.setText(context.getString(R.string.str_widget_close));
                time2.setVisibility(View.VISIBLE);
                status2.setVisibility(View.GONE);
            } else if (openTimeTrimmed.contains("open24hrs")) {
                show24Hours2();
            } else if (context.getString(R.string.str_widget_hours_not_available).equalsIgnoreCase(openTimeTrimmed) || context.getString(R.string.str_widget_hours_not_available).equalsIgnoreCase(closeTimeTrimmed)) {
                showNoHours2();
            } else if (TextUtils.isEmpty(openTimeTrimmed) && TextUtils.isEmpty(closeTimeTrimmed)) {
                showNoHours2();
            } else if (openTimeTrimmed.equalsIgnoreCase(closeTimeTrimmed)) {
                // Equal open and close times mean open 24 hours, as in the first row.
                show24Hours2();
                updateNotAvailableVisibility();
                setTodaysHoursLabel(holidaysHoursName, holidaysHoursDate);
            } else {
                // Same derivation as the first row: the formatted range decides open or closed,
                // and the 12-hour close time is shortened for display.
                final String openCloseTime = formatHoursRange(openTimeTrimmed, closeTimeTrimmed);
                closeTime = to12HourTime(closeTimeTrimmed);
                final boolean isStoreOpen = isOpenNow(storeTimeZone, openCloseTime);

                if (closeTime.contains(":00")) {
                    closeTime = closeTime.replace(":00", "");
                } else if (closeTime.contains(":30")) {
                    closeTime = closeTime.replace(":30", ".30");
                }

                if (closeTime.startsWith("0")) {
                    closeTime = closeTime.substring(1);
                }
                if (openTimeTrimmed.contains(":00")) {
                    openTimeTrimmed = openTimeTrimmed.replace(":00", "");
                } else if (openTimeTrimmed.contains(":30")) {
                    openTimeTrimmed = openTimeTrimmed.replace(":30", ".30");
                }
                if (openTimeTrimmed.startsWith("0")) {
                    openTimeTrimmed = openTimeTrimmed.substring(1);
                }
                if (!isStoreOpen) {
                    time2.setText(context.getString(R.string.str_opens_at) + " " + openTimeTrimmed + "am");
                } else {
                    time2.setText(context.getString(R.string.str_closes_at) + " " + closeTime + "pm");
                }
                time2.setVisibility(View.VISIBLE);
                setFondRobotoBold(time2);
                container2.setVisibility(View.VISIBLE);
                if (isStoreOpen) {
                    status2.setText(context.getString(R.string.str_widget_open));
                } else {
                    status2.setText(context.getString(R.string.str_widget_close));
                }
            }
        } else {
            showNoHours2();
        }
        // Reconciles both rows and the heading after the second row changes.
        updateNotAvailableVisibility();
        setTodaysHoursLabel(holidaysHoursName, holidaysHoursDate);
    }

    /**
     * Mirrors the four-argument setHours1 for the second row. The 24-hours branch hides only
     * loader2 and skips the reconciliation that the five-argument overload performs.
     */
    public void setHours2(String openTime, final String storeHolidayTimeZone, final String specialHolidayDesc, final String specialHolidayDate) {
        if (!TextUtils.isEmpty(openTime) && openTime.contains("-")) {
            final String[] formattedHour = openTime.split("-");
            setHours2(formattedHour[0].trim(), formattedHour[1].trim(), storeHolidayTimeZone, specialHolidayDesc, specialHolidayDate);
        } else if (!TextUtils.isEmpty(openTime) && openTime.contains(context.getString(R.string.str_widget_24_hrs))) {
            show24Hours2();
            loader2.setVisibility(GONE);
        } else {
            setHours2("", "", storeHolidayTimeZone, specialHolidayDesc, specialHolidayDate);
        }
    }
}
