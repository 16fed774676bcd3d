/*
 * Handles a tap on one advice row. It first records a page view titled with the row's secondary
 * text plus the adapter's suffix, then opens a web page for the row. The row's primary code picks
 * a category, and the category picks the fallback URL used when the row has no senary URL of its
 * own. The septenary flag then chooses between openPrescriptionTab and launchWebView, and rows
 * with an unknown code open only when they carry their own URL.
 */
package ui.advice;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.alert.actions.WebLaunchViewModel;
import app.appstate.NetworkHelper;
import app.data.Payload;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;

import java.util.List;

public final class AdviceItemClickListener implements View.OnClickListener {
    public final AdviceAdapter adapter;
    /**
     * Index into adapter.items, fixed when the row was bound and read again at click time.
     */
    public final int position;

    public AdviceItemClickListener(AdviceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        AdviceAdapter adapter = this.adapter;
        // If the list has shrunk below position since binding, the first get throws
        // IndexOutOfBoundsException before anything is tracked or opened.
        List moduleList = adapter.items;
        int position = this.position;
        // For secondary "Sun tips" the tracked title is "Sun tips | Advice"; a null secondary
        // gives "null | Advice" through string concatenation.
        String subModuleListTitle = ((Payload) moduleList.get(position)).secondary + adapter.titleSuffix;
        adapter.activity.getApplication();
        boolean debug = NetworkHelper.debug;
        LogAndTrack.trackPage(subModuleListTitle, null, null, null);
        // The context handed to each launch call is read back from this view model, not taken from
        // the tapped view.
        WebLaunchViewModel webLaunchViewModel = new WebLaunchViewModel(it.getContext());
        String category = ((Payload) moduleList.get(position)).primary;
        Payload item = (Payload) moduleList.get(position);
        // Switching on a null String throws NullPointerException, so a null code becomes the empty
        // string, which then reaches the default case.
        if (category == null) {
            category = "";
        }

        // Map the category code to the advice page it opens.
        int categoryIndex;
        switch (category) {
            // Matching is exact and case-sensitive, so "wellness" in lower case gets index -1.
            case "SUNHOLIDAY":
                categoryIndex = 0;
                break;
            case "FRAGNANCE":
                categoryIndex = 1;
                break;
            case "HEALTHADVICE":
                categoryIndex = 2;
                break;
            case "BABYCHILD":
                categoryIndex = 3;
                break;
            case "ELECTRICALBEAUTY":
                categoryIndex = 4;
                break;
            case "WELLNESS":
                categoryIndex = 5;
                break;
            case "GIFTING":
                categoryIndex = 6;
                break;
            case "BEAUTYSKINCARE":
                categoryIndex = 7;
                break;
            case "HEALTH":
                categoryIndex = 8;
                break;
            default:
                categoryIndex = -1;
                break;
        }

        Context context = webLaunchViewModel.context;
        // The index here is 0 to 8 for a known code and -1 otherwise, which goes to default.
        switch (categoryIndex) {
            // For example, primary "SUNHOLIDAY" with an empty senary loads the
            // SunHolidayInspiration entry; with senary set, that URL is used as it stands.
            case 0: {
                String url;
                // A non-empty senary URL always wins. Otherwise each known category falls back to
                // its own AppConfig.value("Advice", ...) entry.
                if (!TextUtils.isEmpty(item.senary)) {
                    url = item.senary;
                } else {
                    url = AppConfig.value("Advice", "SunHolidayInspiration");
                }

                // Only the text "true", in any letter case, opens the page through
                // openPrescriptionTab; null, "yes" or any other value falls through to
                // launchWebView along with the row's secondary text.
                if ("true".equalsIgnoreCase(item.septenary)) {
                    webLaunchViewModel.openPrescriptionTab(context, url, true);
                    // Leaving the switch here keeps the web view from also being launched.
                    break;
                }
                webLaunchViewModel.launchWebView(context, url, item.secondary);
                break;
            }
            case 1: {
                String url;
                if (!TextUtils.isEmpty(item.senary)) {
                    url = item.senary;
                } else {
                    url = AppConfig.value("Advice", "Fragrance");
                }

                if ("true".equalsIgnoreCase(item.septenary)) {
                    webLaunchViewModel.openPrescriptionTab(context, url, true);
                    break;
                }
                webLaunchViewModel.launchWebView(context, url, item.secondary);
                break;
            }
            // Codes HEALTHADVICE and HEALTH share this branch and its "Health" fallback entry.
            case 2:
            case 8: {
                String url;
                if (!TextUtils.isEmpty(item.senary)) {
                    url = item.senary;
                } else {
                    url = AppConfig.value("Advice", "Health");
                }

                if ("true".equalsIgnoreCase(item.septenary)) {
                    webLaunchViewModel.openPrescriptionTab(context, url, true);
                    break;
                }
                webLaunchViewModel.launchWebView(context, url, item.secondary);
                break;
            }
            case 3: {
                String url;
                if (!TextUtils.isEmpty(item.senary)) {
                    url = item.senary;
                } else {
                    url = AppConfig.value("Advice", "BabyChild");
                }

                if ("true".equalsIgnoreCase(item.septenary)) {
                    webLaunchViewModel.openPrescriptionTab(context, url, true);
                    break;
                }
                webLaunchViewModel.launchWebView(context, url, item.secondary);
                break;
            }
            case 4: {
                String url;
                if (!TextUtils.isEmpty(item.senary)) {
                    url = item.senary;
                } else {
                    url = AppConfig.value("Advice", "ElectricalInspiration");
                }

                if ("true".equalsIgnoreCase(item.septenary)) {
                    webLaunchViewModel.openPrescriptionTab(context, url, true);
                    break;
                }
                webLaunchViewModel.launchWebView(context, url, item.secondary);
                break;
            }
            case 5: {
                String url;
                if (!TextUtils.isEmpty(item.senary)) {
                    url = item.senary;
                } else {
                    url = AppConfig.value("Advice", "Wellness");
                }

                if ("true".equalsIgnoreCase(item.septenary)) {
                    webLaunchViewModel.openPrescriptionTab(context, url, true);
                    break;
                }
                webLaunchViewModel.launchWebView(context, url, item.secondary);
                break;
            }
            case 6: {
                String url;
                if (!TextUtils.isEmpty(item.senary)) {
                    url = item.senary;
                } else {
                    url = AppConfig.value("Advice", "Gifting");
                }

                if ("true".equalsIgnoreCase(item.septenary)) {
                    webLaunchViewModel.openPrescriptionTab(context, url, true);
                    break;
                }
                webLaunchViewModel.launchWebView(context, url, item.secondary);
                break;
            }
            case 7: {
                String url;
                if (!TextUtils.isEmpty(item.senary)) {
                    url = item.senary;
                } else {
                    url = AppConfig.value("Advice", "SkinCareBeauty");
                }

                if ("true".equalsIgnoreCase(item.septenary)) {
                    webLaunchViewModel.openPrescriptionTab(context, url, true);
                    break;
                }
                webLaunchViewModel.launchWebView(context, url, item.secondary);
                break;
            }
            // Unknown codes have no fallback entry, so the URL is the row's senary or empty.
            default: {
                String url;
                if (!TextUtils.isEmpty(item.senary)) {
                    url = item.senary;
                } else {
                    url = "";
                }

                // An empty URL opens nothing, so the tap only records the page view.
                if (!url.equalsIgnoreCase("")) {
                    if ("true".equalsIgnoreCase(item.septenary)) {
                        webLaunchViewModel.openPrescriptionTab(context, url, true);
                        break;
                    }
                    webLaunchViewModel.launchWebView(context, url, item.secondary);
                }
                break;
            }
        }
    }
}
