package com.adobe.marketing.mobile.assurance.internal.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.webkit.URLUtil;

import app.database2.AppContextHolder;
import app.date.DateUtils;

import com.calberel.android.application.model.AppPreferences;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.zetetic.database.sqlcipher.SQLiteCursor;

/**
 * The app's shared helpers for the signed-in customer's stored session, customer number and
 * advantage card number, the device's connection state, and small text, date and row helpers.
 */
public class CommonUtils {

    private static final String CARD_NUMBER = "ADVANTAGE_CARD";
    private static final String CUSTOMER_NUMBER = "LOGIN_CUSTOMER_NUMBER";
    private static final String SESSION_ID = "LOGIN_SESSION_ID";
    /** Suffix of the key under which the secure store keeps the same value. */
    private static final String SECURE_SUFFIX = "_ALTERNATE_ENCRYPTION_KEY";

    protected CommonUtils() {
    }

    /** The brand the app runs as, e.g. "BOOTS"; set by the application at start. */
    public static String brand;

    /** The advantage card number, or "" when no card is linked. */
    public static String cardNumber() {
        return read(CARD_NUMBER);
    }

    /** Stores the advantage card number; null clears it. */
    public static void setCardNumber(String cardNumber) {
        write(CARD_NUMBER, cardNumber);
    }

    /** The signed-in customer's number, or "" when signed out. */
    public static String customerNumber() {
        return read(CUSTOMER_NUMBER);
    }

    /** Stores the signed-in customer's number; null clears it. */
    public static void setCustomerNumber(String customerNumber) {
        write(CUSTOMER_NUMBER, customerNumber);
    }

    /** The signed-in session id, or "" when signed out. */
    public static String sessionId() {
        return read(SESSION_ID);
    }

    /** Stores the signed-in session id; null clears it. */
    public static void setSessionId(String sessionId) {
        write(SESSION_ID, sessionId);
    }

    /** The id this device was registered with, or null before registration. */
    public static String deviceId() {
        Context context = AppContextHolder.getApplicationContext();
        return context == null ? null : AppPreferences.getStringOrNull(context, "BOOTS_DEVICE_ID");
    }

    /** Whether the device is offline, i.e. has no network with internet access. */
    public static boolean isOffline() {
        Context context = AppContextHolder.getApplicationContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Whether the text is null or empty. */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** Whether the text is a well-formed http or https URL. */
    public static boolean isWebUrl(String url) {
        return !TextUtils.isEmpty(url) && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))
                && URLUtil.isValidUrl(url);
    }

    /**
     * The text with each word capitalised and the rest in lower case, e.g. "PARACETAMOL 500MG
     * tablets" gives "Paracetamol 500mg Tablets". Null gives "".
     */
    public static String capitalizeWords(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (Character.isWhitespace(ch)) {
                startOfWord = true;
                builder.append(ch);
            } else if (startOfWord) {
                builder.append(Character.toUpperCase(ch));
                startOfWord = false;
            } else {
                builder.append(Character.toLowerCase(ch));
            }
        }
        return builder.toString();
    }

    /**
     * An offer's end date ("yyyy-MM-dd", anything after the first ten characters ignored) for
     * display: style 10 as "dd/MM/yyyy" (offer lists), style 11 as "d MMMM yyyy" (offer
     * details). Text that doesn't parse is returned unchanged; null gives null.
     */
    public static String offerEndDate(int style, String date) {
        if (date == null || date.length() < 10) {
            return date;
        }
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse(date.substring(0, 10));
            String pattern = style == 11 ? "d MMMM yyyy" : "dd/MM/yyyy";
            return new SimpleDateFormat(pattern, Locale.UK).format(parsed);
        } catch (ParseException ex) {
            return date;
        }
    }

    /** The calendar's time in milliseconds since the epoch. */
    public static long timeInMillis(Calendar calendar) {
        return calendar.getTimeInMillis();
    }

    /**
     * A prescription from a row of the migration's prescription header query (the prescription
     * columns without image, type, drug id and detail URL). Flags are true only for the value 1.
     */
    public static PrescriptionDTO prescriptionFromRow(SQLiteCursor cursor) {
        PrescriptionDTO prescription = new PrescriptionDTO();
        prescription.setKey(cursor.getInt(cursor.getColumnIndex("P_ID")));
        prescription.setTitle(cursor.getString(cursor.getColumnIndex("P_NAME")));
        prescription.setPharmacyLocationId(cursor.getString(cursor.getColumnIndex("RX_PHARMACY_LOCATION_ID")));
        prescription.setSignatura(cursor.getString(cursor.getColumnIndex("P_SIGNATURA")));
        prescription.setArchived(cursor.getInt(cursor.getColumnIndex("P_IS_ARCHIVED")) == 1);
        prescription.setPrescriptionUnitCount(cursor.getDouble(cursor.getColumnIndex("P_UNITS")));
        prescription.setPrescriptionNumber(cursor.getString(cursor.getColumnIndex("P_PRESCRIPTION_NUMBER")));
        prescription.setFormName(cursor.getString(cursor.getColumnIndex("P_FORM_VTV_NAME")));
        prescription.setFormId(cursor.getInt(cursor.getColumnIndex("P_FORM_VTV_ID")));
        prescription.setUnitName(cursor.getString(cursor.getColumnIndex("P_UNIT_VTV_NAME")));
        prescription.setUnitId(cursor.getInt(cursor.getColumnIndex("P_UNIT_VTV_ID")));
        prescription.setPharmacyId(cursor.getInt(cursor.getColumnIndex("P_PHARMACY_ID")));
        prescription.setDrId(cursor.getInt(cursor.getColumnIndex("P_DOCTOR_ID")));
        prescription.setCustomStrength(cursor.getString(cursor.getColumnIndex("P_CUSTOM_STRENGTH")));
        prescription.setRouteName(cursor.getString(cursor.getColumnIndex("P_ROUTE_VTV_NAME")));
        prescription.setRouteId(cursor.getInt(cursor.getColumnIndex("P_ROUTE_VTV_ID")));
        prescription.setNote(cursor.getString(cursor.getColumnIndex("P_NOTE")));
        prescription.setStrength(cursor.getDouble(cursor.getColumnIndex("P_STRENGTH")));
        prescription.setAllotedDosage(cursor.getDouble(cursor.getColumnIndex("RP_DOSAGE")));
        prescription.setAllotedCustom(cursor.getString(cursor.getColumnIndex("RP_CUSTOM_DOSAGE")));
        prescription.setHasImage(cursor.getInt(cursor.getColumnIndex("P_HAS_IMAGE")) == 1);
        prescription.setKeepTrackOfCount(cursor.getInt(cursor.getColumnIndex("P_KEEP_TRACK_OF_COUNTS")) == 1);
        prescription.setKeepTrackOfCountAlertThreshhold(cursor.getDouble(cursor.getColumnIndex("P_KEEP_TRACK_THRESHHOLD")));
        prescription.setManualPharmacyName(cursor.getString(cursor.getColumnIndex("P_MANUAL_PHARMACY")));
        prescription.setManualDrName(cursor.getString(cursor.getColumnIndex("P_MANUAL_DOCTOR")));
        // The coalesced default 0 means no reorder alert, so only a positive value sets the date.
        double reorderAlert = cursor.getDouble(cursor.getColumnIndex("P_REORDER_ALERT_DATE"));
        if (reorderAlert > 0.0d) {
            prescription.setReorderAlertDate(DateUtils.dateFromEpochSeconds(reorderAlert));
        }
        prescription.setHasSeenReorderAlert(cursor.getInt(cursor.getColumnIndex("P_REORDER_ALERT_DATE_SEEN")) == 1);
        prescription.setFdaGuid(cursor.getString(cursor.getColumnIndex("P_FDA_GUID")));
        int familyMember = cursor.getColumnIndex("FM_ID");
        if (familyMember >= 0) {
            prescription.setFamilyMemberId(cursor.getInt(familyMember));
            prescription.setFamilyMemberName(cursor.getString(cursor.getColumnIndex("FM_NAME")));
        }
        return prescription;
    }

    /** The plain stored value, falling back to the secure store; "" when neither has one. */
    private static String read(String key) {
        Context context = AppContextHolder.getApplicationContext();
        if (context == null) {
            return "";
        }
        String value = AppPreferences.getStringValue(context, key);
        if (TextUtils.isEmpty(value)) {
            value = AppPreferences.getSecureStringValue(context, key + SECURE_SUFFIX);
        }
        return value == null ? "" : value;
    }

    /** Stores the value in the plain store and clears any copy in the secure store. */
    private static void write(String key, String value) {
        Context context = AppContextHolder.getApplicationContext();
        if (context == null) {
            return;
        }
        AppPreferences.putStringValue(context, key, value);
        if (value == null) {
            AppPreferences.removeValue(context, key + SECURE_SUFFIX);
        }
    }
}
