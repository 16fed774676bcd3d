/*
 * Handles a tap on one health list row. It first looks in the stored holding-page responses for a
 * SHOP entry and, if there is one, opens that holding page and does nothing else. Otherwise it
 * tracks a page view named from the item's title plus the adapter's suffix, then branches on the
 * item's code. The vitamin-reminder code opens the reminder screen. Most known codes send a
 * push-tracking event and open either the item's URL or a config fallback. The prescription-order
 * code also checks a second holding page and the login state. Any other code opens only the item's
 * own URL.
 */
package app.solrafen;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.home.navigation.HealthItem;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.PushNotificationHelper;

import app.alert.actions.WebLaunchViewModel;
import app.appstate.NetworkHelper;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import reminder.ReminderNavigator;

public final class HealthItemClickListener implements View.OnClickListener {

    /**
     * The index captured at bind time. The adapter's items list is read at this index when the row
     * is tapped.
     */
    public final int position;
    public final HealthAndPharmacyAdapter adapter;

    public HealthItemClickListener(HealthAndPharmacyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        HealthAndPharmacyAdapter healthAndPharmacyAdapter = this.adapter;
        String jsonString = AppPreferences.getStringOrNull(healthAndPharmacyAdapter.activity, "HOLDING_PAGE_RESPONCES");
        int index = HoldingPageUtils.findHoldingPageIndex("SHOP", jsonString);
        // A result of -1 means no SHOP holding page was found in the stored JSON. Any other index
        // cuts the click short, so the page tracking below is skipped too.
        if (index != -1) {
            LaunchIntentManager.startHoldingPage(index, healthAndPharmacyAdapter.activity, new Intent());
            return;
        }
        StringBuilder eventName = new StringBuilder();
        // For a title "Pharmacy", the tracked name becomes "Pharmacy | Health and Pharmacy".
        eventName.append(healthAndPharmacyAdapter.items.get(this.position).title).append(healthAndPharmacyAdapter.titleSuffix);
        healthAndPharmacyAdapter.activity.getApplication();
        boolean configEnabled = NetworkHelper.debug;
        LogAndTrack.trackPage(eventName.toString(), null, null, null);
        WebLaunchViewModel prescriptionLinks = new WebLaunchViewModel(v.getContext());
        String code = this.adapter.items.get(this.position).code;
        HealthItem healthItem = this.adapter.items.get(this.position);
        // A null code becomes empty so that the comparison and the switch below cannot throw. An
        // empty code then falls through to the default case.
        if (code == null) {
            code = "";
        }
        // Starts as the item's URL, but every switch branch below reassigns it before using it.
        String link = healthItem.url;
        // Only this code is compared ignoring case. The switch matches the other codes exactly, so
        // for example "healthadvice" in lower case goes to the default case.
        if (code.equalsIgnoreCase("VITREMINDER")) {
            String pushMsg = prescriptionLinks.activity.getString(R.string.urbanAirshipVitaminReminder);
            prescriptionLinks.activity.getApplication();
            PushNotificationHelper.trackPushEvent(pushMsg);
            ReminderNavigator.openVitaminReminder(prescriptionLinks.activity, false);
        } else {
            Context context = prescriptionLinks.context;
            switch (code) {
                case "HEALTHADVICE": {
                    String pushMsg = prescriptionLinks.activity.getString(R.string.urbanAirshipHealthAdvice);
                    prescriptionLinks.activity.getApplication();
                    PushNotificationHelper.trackPushEvent(pushMsg);
                    String url = healthItem.url;
                    // If the item's URL is null or empty, the configured Advice/Health value is
                    // used instead. If that is also null or empty, link stays empty and nothing is
                    // opened.
                    if (url == null || url.equalsIgnoreCase("")) {
                        String healthAdviceUrl = AppConfig.value("Advice", "Health");
                        if (healthAdviceUrl != null && !healthAdviceUrl.equalsIgnoreCase("")) {
                            link = AppConfig.value("Advice", "Health");
                        } else {
                            link = "";
                        }
                    } else {
                        link = healthItem.url;
                    }
                    boolean bl2 = link.equalsIgnoreCase("");
                    if (!bl2) {
                        // Items flagged external go to openPrescriptionTab. All others go to
                        // launchWebView, which is given the item's title. The branches below
                        // repeat this same choice.
                        if (healthItem.external) {
                            prescriptionLinks.openPrescriptionTab(context, link, true);
                        } else {
                            prescriptionLinks.launchWebView(context, link, healthItem.title);
                        }
                    }
                    break;
                }
                case "REPEATPRESC": {
                    String pushMsg = prescriptionLinks.activity.getString(R.string.urbanAirshipRepeatRX);
                    prescriptionLinks.activity.getApplication();
                    PushNotificationHelper.trackPushEvent(pushMsg);
                    String url = healthItem.url;
                    if (url == null || url.equalsIgnoreCase("")) {
                        // The config value is read, checked, and then read again into link. A null
                        // or empty result leaves link empty, so nothing opens.
                        link = AppConfig.value("Prescription", "Prescription_NHS_URL");
                        if (link != null && !link.equalsIgnoreCase("")) {
                            link = AppConfig.value("Prescription", "Prescription_NHS_URL");
                        } else {
                            link = "";
                        }
                    } else {
                        link = healthItem.url;
                    }
                    boolean bl3 = link.equalsIgnoreCase("");
                    if (!bl3) {
                        if (healthItem.external) {
                            prescriptionLinks.openPrescriptionTab(context, link, true);
                        } else {
                            prescriptionLinks.launchWebView(context, link, healthItem.title);
                        }
                    }
                    break;
                }
                case "ONLINECLINIC": {
                    String pushMsg = prescriptionLinks.activity.getString(R.string.urbanAirshipOnlineClinics);
                    prescriptionLinks.activity.getApplication();
                    PushNotificationHelper.trackPushEvent(pushMsg);
                    String url3 = healthItem.url;
                    if (url3 == null || url3.equalsIgnoreCase("")) {
                        // The online-clinic fallback comes from the Prescription_DONT_HAVE key and
                        // follows the same empty-link rule as the branches above.
                        link = AppConfig.value("Prescription", "Prescription_DONT_HAVE");
                        if (link != null && !link.equalsIgnoreCase("")) {
                            link = AppConfig.value("Prescription", "Prescription_DONT_HAVE");
                        } else {
                            link = "";
                        }
                    } else {
                        link = healthItem.url;
                    }
                    boolean bl4 = link.equalsIgnoreCase("");
                    if (!bl4) {
                        if (healthItem.external) {
                            prescriptionLinks.openPrescriptionTab(context, link, true);
                        } else {
                            prescriptionLinks.launchWebView(context, link, healthItem.title);
                        }
                    }
                    break;
                }
                // Unlike the other named codes, this branch sends no push event and ignores the
                // external flag.
                case "ORDERPRESCRIPTION": {
                    String url2 = healthItem.url;
                    if (url2 == null || url2.equalsIgnoreCase("")) {
                        link = AppConfig.value("HealthAndPharmacy", "Order_Prescription");
                        if (link != null && !link.equalsIgnoreCase("")) {
                            link = AppConfig.value("HealthAndPharmacy", "Order_Prescription");
                        } else {
                            link = "";
                        }
                    } else {
                        link = healthItem.url;
                    }
                    // This check runs only after link is resolved. A ROI_PRESCRIPTIONS holding
                    // page, if one is present, replaces the whole order flow.
                    String jsonStringRoi = AppPreferences.getStringOrNull(context, "HOLDING_PAGE_RESPONCES");
                    int indexRoi = HoldingPageUtils.findHoldingPageIndex("ROI_PRESCRIPTIONS", jsonStringRoi);
                    if (indexRoi != -1) {
                        LaunchIntentManager.startHoldingPage(indexRoi, context, new Intent());
                        return;
                    }
                    // With an active session, a non-empty link goes to openPrescriptionOrder.
                    // Without a session, login starts with the link carried in the COOKIE_DOMAIN
                    // extra, and no order page is opened on this tap.
                    if (LoginManager.hasActiveSession()) {
                        boolean bl6 = link.equalsIgnoreCase("");
                        if (!bl6) {
                            prescriptionLinks.openPrescriptionOrder(context, link);
                        }
                    } else {
                        Intent registerIntent = new Intent();
                        registerIntent.putExtra(LoginManager.loginWindowFullSizeKey, false);
                        registerIntent.putExtra("HEADER", true);
                        registerIntent.putExtra("HEADER_TEXT", "Appointment booking");
                        registerIntent.putExtra("COOKIE_DOMAIN", link);
                        // The return skips the break, which ends this tap the same way the break
                        // would.
                        LaunchIntentManager.startLoginDebounced(context, registerIntent);
                        return;
                    }
                    break;
                }
                case "HEALTHSERVICE": {
                    String pushMsg = prescriptionLinks.activity.getString(R.string.urbanAirshipHealthCareServices);
                    prescriptionLinks.activity.getApplication();
                    PushNotificationHelper.trackPushEvent(pushMsg);
                    String url4 = healthItem.url;
                    if (url4 == null || url4.equalsIgnoreCase("")) {
                        // This fallback uses the "HEALTHCARE_SERVICES_END_POINT" config value, the same
                        // way the health advice branch uses its own.
                        String healthServicesUrl = AppConfig.value("AppHome", "HEALTHCARE_SERVICES_END_POINT");
                        if (healthServicesUrl != null && !healthServicesUrl.equalsIgnoreCase("")) {
                            link = AppConfig.value("AppHome", "HEALTHCARE_SERVICES_END_POINT");
                        } else {
                            link = "";
                        }
                    } else {
                        link = healthItem.url;
                    }
                    // As in the other branches, an empty link means the tap does nothing past the
                    // tracking calls above.
                    boolean bl5 = link.equalsIgnoreCase("");
                    if (!bl5) {
                        if (healthItem.external) {
                            prescriptionLinks.openPrescriptionTab(context, link, true);
                        } else {
                            prescriptionLinks.launchWebView(context, link, healthItem.title);
                        }
                    }
                    break;
                }
                case "ONEOFFPRESC": {
                    String pushMsg = prescriptionLinks.activity.getString(R.string.urbanAirshipOneOfftRX);
                    prescriptionLinks.activity.getApplication();
                    PushNotificationHelper.trackPushEvent(pushMsg);
                    String url5 = healthItem.url;
                    if (url5 == null || url5.equalsIgnoreCase("")) {
                        // The one-off prescription fallback uses the Prescription_ONEOFF_URL key,
                        // read and checked the same way as the NHS key above.
                        link = AppConfig.value("Prescription", "Prescription_ONEOFF_URL");
                        if (link != null && !link.equalsIgnoreCase("")) {
                            link = AppConfig.value("Prescription", "Prescription_ONEOFF_URL");
                        } else {
                            link = "";
                        }
                    } else {
                        link = healthItem.url;
                    }
                    boolean bl7 = link.equalsIgnoreCase("");
                    if (!bl7) {
                        if (healthItem.external) {
                            prescriptionLinks.openPrescriptionTab(context, link, true);
                        } else {
                            prescriptionLinks.launchWebView(context, link, healthItem.title);
                        }
                    }
                    break;
                }
                // Codes with no case here, including an empty code, have no config fallback and
                // send no push event. An item with no URL therefore does nothing beyond the page
                // tracking.
                default: {
                    String url = healthItem.url;
                    if (url == null || url.equalsIgnoreCase("")) {
                        link = "";
                    } else {
                        link = healthItem.url;
                    }
                    boolean bl8 = link.equalsIgnoreCase("");
                    if (!bl8) {
                        if (healthItem.external) {
                            prescriptionLinks.openPrescriptionTab(context, link, true);
                        } else {
                            prescriptionLinks.launchWebView(context, link, healthItem.title);
                        }
                    }
                }
            }
        }
    }
}
