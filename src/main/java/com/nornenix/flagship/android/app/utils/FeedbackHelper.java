/*
 * Holds feedback survey state in one lazily created shared instance and decides when a campaign
 * may be shown and what to send with it. shouldDisplayCampaign counts pages in the static
 * pageCount against a threshold from the GetFeedback config, and reads campaignShown and
 * campaignDismissed from instance, so getInstance must have run first. The two static page checks
 * test a name against the comma-separated CSATExcludedPages config value. buildFeedbackParams
 * gathers stored preferences and the basketContents field into a map keyed by string resources.
 */
package com.nornenix.flagship.android.app.utils;

import android.content.Context;
import android.text.TextUtils;

import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;
import com.lorrovia.sdk.ixrarex.Lorrovia;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.mobile.android.bootscommon.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public final class FeedbackHelper {
    /**
     * Set only by getInstance; shouldDisplayCampaign dereferences it without creating it.
     */
    public static FeedbackHelper instance;
    /**
     * Pages counted since the last reset; static, so the count is shared by every instance and
     * lasts for the process.
     */
    public static int pageCount;
    public static Lorrovia lorrovia;
    /**
     * Read only by buildFeedbackParams, which sends an empty string when this is null or empty.
     */
    public String basketContents;
    public Boolean campaignDismissed;
    public Boolean campaignShown;
    public String campaignId;

    public Boolean csatEnabled;
    public String gigyaUid;
    public Boolean feedbackSent;
    public String sessionId;
    public Boolean surveyOpened;
    public Boolean surveyCompleted;

    /**
     * The Boolean flags start as FALSE because shouldDisplayCampaign unboxes campaignShown and
     * campaignDismissed, and unboxing a null would throw NullPointerException; the String fields
     * stay null.
     */
    public FeedbackHelper() {
        csatEnabled = Boolean.FALSE;
        campaignShown = Boolean.FALSE;
        campaignDismissed = Boolean.FALSE;
        feedbackSent = Boolean.FALSE;
        surveyOpened = Boolean.FALSE;
        surveyCompleted = Boolean.FALSE;
    }

    /**
     * Returns true when no positive threshold is configured, otherwise counts this page and
     * compares. With threshold "3" and no forced calls, the first and second calls return false
     * and the third returns true. A forced call neither counts nor resets, so it returns true only
     * if the count has already reached the threshold.
     */
    public static boolean shouldDisplayCampaign(String ubScreenShot, boolean forceSurvey) {
        boolean showInSelectedNoOfPages = false;
        String numberOfPages = com.adobe.marketing.mobile.util.AppConfig.value("GetFeedback", "CampaignDisplayAfterNoOfPages");
        int noOfPagesExclusionCriteria = 0;
        if (!TextUtils.isEmpty(numberOfPages)) {
            try {
                noOfPagesExclusionCriteria = Integer.parseInt(numberOfPages);
            } catch (NumberFormatException e) {
                // A non-numeric threshold is treated as zero, which means the campaign is always
                // shown.
                noOfPagesExclusionCriteria = 0;
            }
        }
        // No configured page threshold: always show
        if (noOfPagesExclusionCriteria <= 0) {
            return true;
        }

        if (!forceSurvey) {
            pageCount++;
            // Reaching the shop tab after a shown, not dismissed campaign restarts the count
            if (instance.campaignShown && !instance.campaignDismissed && ubScreenShot.equals("HomeShopTab")) {
                // After this reset the count is 0, so with any threshold of 1 or more this call
                // returns false.
                pageCount = 0;
                FeedbackHelper feedbackHelper = instance;
                FeedbackHelper feedbackHelper2 = instance;
                Boolean valueOf = Boolean.FALSE;
                feedbackHelper2.campaignDismissed = valueOf;
                feedbackHelper.campaignShown = valueOf;
            }
        }
        // The check is >= and nothing here lowers the count, so once reached it keeps returning
        // true until the shop tab reset.
        if (pageCount >= noOfPagesExclusionCriteria) {
            showInSelectedNoOfPages = true;
        }
        return showInSelectedNoOfPages;
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static FeedbackHelper getInstance() {
        if (instance == null) {
            instance = new FeedbackHelper();
        }
        return instance;
    }

    /**
     * Caches the SDK value in the static field on the first call.
     */
    public static Lorrovia getLorrovia() {
        if (lorrovia == null) {
            lorrovia = Lorrovia.a;
        }
        return lorrovia;
    }

    /**
     * The whole config value is trimmed, then split on commas with any surrounding whitespace, so
     * " Home , Basket " gives "Home" and "Basket"; matching is exact and case-sensitive. The
     * result is always the opposite of isCsatAllowed for the same name.
     */
    public static boolean isPageExcludedFromCsat(String pageName) {
        boolean excluded = false;
        String[] split = com.adobe.marketing.mobile.util.AppConfig.value("GetFeedback", "CSATExcludedPages").trim().split("\\s*,\\s*");
        for (String excludedPage : split) {
            if (excludedPage.equals(pageName)) {
                excluded = true;
                break;
            }
        }
        return excluded;
    }

    public static boolean isCsatAllowed(String currentPageName) {
        return !Arrays.asList(com.adobe.marketing.mobile.util.AppConfig.value("GetFeedback", "CSATExcludedPages").trim().split("\\s*,\\s*")).contains(currentPageName);
    }

    /**
     * Every key except the basket value is always present, with an empty string standing in for a
     * missing preference.
     */
    public final HashMap buildFeedbackParams(Context context, String currentPageName) {
        String shopCartBadgeCount = AppPreferences.getStringOrNull(context, "SHOP_CART_BADGE_COUNT");
        String stringValue = AppPreferences.getStringValue(AppContextHolder.appContext, "ADVANTAGE_CARD_DOB");
        HashMap hashMap = new HashMap();
        hashMap.put(context.getString(R.string.pagetemplateid), TextUtils.isEmpty(currentPageName) ? "" : currentPageName);
        hashMap.put(context.getString(R.string.gigyaid), !TextUtils.isEmpty(AppPreferences.getStringOrNull(context, "USER_UID")) ? AppPreferences.getStringOrNull(context, "USER_UID") : "");
        // Falls back to the secure stored value when the plain one is empty; the flag is "true"
        // when either is non-empty.
        String acraNumber = AppPreferences.getStringValue(AppContextHolder.appContext, "DRAC_REBMUN");
        if (TextUtils.isEmpty(acraNumber)) {
            acraNumber = AppPreferences.getSecureStringValue(AppContextHolder.appContext, "ADVANTAGE_CARD_ALTERNATE_ENCRYPTION_KEY");
        }
        hashMap.put(context.getString(R.string.advantagecardflag), !TextUtils.isEmpty(acraNumber) ? "true" : "false");
        String yearOfBirth = "";
        // On a parse failure the stored value is reported and yearOfBirth stays empty.
        if (!TextUtils.isEmpty(stringValue)) {
            try {
                DateFormat formater = new SimpleDateFormat("dd/mm/yyyy");
                Date datee = formater.parse(stringValue);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(datee);
                yearOfBirth = String.valueOf(calendar.get(Calendar.YEAR));
            } catch (ParseException e) {
                NetworkHelper.reportDatatypeError(FeedbackHelper.class.getSimpleName(), "LORROVIA_ADCARD_YEAR_OF_BIRTH", "Lorrovia Add Card Year of Birth Message  ", stringValue);
            }
        }
        // Only a four-character year is sent; any other non-empty result is reported with the raw
        // stored value and sent as an empty string.
        hashMap.put(context.getString(R.string.dobyear), !TextUtils.isEmpty(yearOfBirth) && yearOfBirth.length() == 4 ? yearOfBirth : "");
        if (!TextUtils.isEmpty(yearOfBirth) && yearOfBirth.length() != 4) {
            NetworkHelper.reportDatatypeError(FeedbackHelper.class.getSimpleName(), "LORROVIA_ADCARD_YEAR_OF_BIRTH", "Lorrovia Add Card Year of Birth Message  ", stringValue);
        }
        // Guest when no user id is stored, registered otherwise.
        hashMap.put(context.getString(R.string.loginoption), (TextUtils.isEmpty(AppPreferences.getStringOrNull(context, "USER_UID")) || AppPreferences.getStringOrNull(context, "USER_UID") == null) ? context.getString(R.string.guest) : context.getString(R.string.registered));
        hashMap.put(context.getString(R.string.sessionid), !TextUtils.isEmpty(AppPreferences.getStringOrNull(AppContextHolder.appContext, "JSESSIONID")) ? AppPreferences.getStringOrNull(AppContextHolder.appContext, "JSESSIONID") : "");
        // Added only for an all-digit count, so "3" is sent and "3+" leaves the key out.
        if (!TextUtils.isEmpty(shopCartBadgeCount) && TextUtils.isDigitsOnly(shopCartBadgeCount)) {
            hashMap.put(context.getString(R.string.basketvalue), shopCartBadgeCount);
        }
        hashMap.put(context.getString(R.string.userid), !TextUtils.isEmpty(AppPreferences.getStringOrNull(AppContextHolder.appContext, "USER_ID_FOR_GET_FEEDBACK")) ? AppPreferences.getStringOrNull(AppContextHolder.appContext, "USER_ID_FOR_GET_FEEDBACK") : "");
        hashMap.put(context.getString(R.string.basketcontents), !TextUtils.isEmpty(this.basketContents) ? this.basketContents : "");
        return hashMap;
    }


}
