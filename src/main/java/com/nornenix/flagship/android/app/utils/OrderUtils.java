/*
 * Helpers for the order history and order details screens. handleOrderFailure parses a failed
 * response body with Gson, shows an alert whose OK button finishes the activity through
 * FinishActivityClickListener, and reports an error tagged by screen and status. The other helpers
 * open a URL in a browser tab with a fixed model and reformat order timestamps as day/month/year,
 * returning the input unchanged when it cannot be parsed.
 */
package com.nornenix.flagship.android.app.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.appstate.NetworkHelper;
import app.browser.BrowserLauncher;
import app.ui.CookieActivity;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderHistoryActivity;
import com.nornenix.flagship.android.app.ui.shop.model.AddToAllFailResponse;
import com.google.gson.Gson;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class OrderUtils {

    public static final int defaultCode = 0;

    /**
     * Reads the currency from this module's string resources.
     */
    public static String getCurrency(Context context) {
        return context.getString(R.string.currency);
    }

    /**
     * The screen is found from the activity type; any other activity still gets the alert but
     * sends no report, because neither criteria string matches. The status picks the tag suffix:
     * 400, 403 and 500 map to their numbers, any other or null status to "no_msg". For example, an
     * OrderDetailsActivity whose parsed status is 403 shows the alert and reports
     * NATIVE_MY_ORDER_DETAILS_API_ERROR tagged native_order_detail_403.
     */
    public static void handleOrderFailure(CookieActivity baseActivity, String errorBody) {
        String applyServicesAvilabilityCriteria = "";
        try {
            if (baseActivity instanceof OrderHistoryActivity) {
                applyServicesAvilabilityCriteria = "OrderHistoryList";
            } else if (baseActivity instanceof OrderDetailsActivity) {
                applyServicesAvilabilityCriteria = "OrderHistoryDetails";
            }

            if (!TextUtils.isEmpty(errorBody) && errorBody != null) {

                Gson gson = new Gson();
                // A body that is not valid JSON makes Gson throw; the catch below reports it, and
                // no alert is shown on that path.
                AddToAllFailResponse addToAllFailResponse = gson.fromJson(errorBody, AddToAllFailResponse.class);
                // The status is an Integer compared with an int, which unboxes it, so the null
                // check has to come first.
                if (addToAllFailResponse.getStatus() != null && addToAllFailResponse.getStatus() == 400) {
                    showErrorAlert(baseActivity, baseActivity.getString(R.string.service_unavilable_error_title), baseActivity.getString(R.string.basket_generic_error_message));
                    if (applyServicesAvilabilityCriteria.equalsIgnoreCase("OrderHistoryList")) {
                        NetworkHelper.reportOrderError("NATIVE_MY_ORDER_HISTORY_API_ERROR", "onFailure: ", errorBody + baseActivity.getString(R.string.basket_generic_error_message), "native_order_history_400");
                    } else if (applyServicesAvilabilityCriteria.equalsIgnoreCase("OrderHistoryDetails")) {
                        NetworkHelper.reportOrderError("NATIVE_MY_ORDER_DETAILS_API_ERROR", "onFailure: ", errorBody + baseActivity.getString(R.string.basket_generic_error_message), "native_order_detail_400");
                    }
                } else if (addToAllFailResponse.getStatus() != null && addToAllFailResponse.getStatus() == 403) {
                    showErrorAlert(baseActivity, baseActivity.getString(R.string.service_unavilable_error_title), baseActivity.getString(R.string.basket_generic_error_message));
                    if (applyServicesAvilabilityCriteria.equalsIgnoreCase("OrderHistoryList")) {
                        NetworkHelper.reportOrderError("NATIVE_MY_ORDER_HISTORY_API_ERROR", "onFailure: ", errorBody + baseActivity.getString(R.string.basket_generic_error_message), "native_order_history_403");
                    } else if (applyServicesAvilabilityCriteria.equalsIgnoreCase("OrderHistoryDetails")) {
                        NetworkHelper.reportOrderError("NATIVE_MY_ORDER_DETAILS_API_ERROR", "onFailure: ", errorBody + baseActivity.getString(R.string.basket_generic_error_message), "native_order_detail_403");
                    }
                } else if (addToAllFailResponse.getStatus() != null && addToAllFailResponse.getStatus() == 500) {
                    showErrorAlert(baseActivity, baseActivity.getString(R.string.service_unavilable_error_title), baseActivity.getString(R.string.basket_generic_error_message));
                    if (applyServicesAvilabilityCriteria.equalsIgnoreCase("OrderHistoryList")) {
                        NetworkHelper.reportOrderError("NATIVE_MY_ORDER_HISTORY_API_ERROR", "onFailure: ", errorBody + baseActivity.getString(R.string.basket_generic_error_message), "native_order_history_500");
                    } else if (applyServicesAvilabilityCriteria.equalsIgnoreCase("OrderHistoryDetails")) {
                        NetworkHelper.reportOrderError("NATIVE_MY_ORDER_DETAILS_API_ERROR", "onFailure: ", errorBody + baseActivity.getString(R.string.basket_generic_error_message), "native_order_detail_500");
                    }
                } else {
                    showErrorAlert(baseActivity, baseActivity.getString(R.string.service_unavilable_error_title), baseActivity.getString(R.string.basket_generic_error_message));
                    if (applyServicesAvilabilityCriteria.equalsIgnoreCase("OrderHistoryList")) {
                        NetworkHelper.reportOrderError("NATIVE_MY_ORDER_HISTORY_API_ERROR", "onFailure: ", errorBody + baseActivity.getString(R.string.basket_generic_error_message), "native_order_history_no_msg");
                    } else if (applyServicesAvilabilityCriteria.equalsIgnoreCase("OrderHistoryDetails")) {
                        NetworkHelper.reportOrderError("NATIVE_MY_ORDER_DETAILS_API_ERROR", "onFailure: ", errorBody + baseActivity.getString(R.string.basket_generic_error_message), "native_order_detail_no_msg");
                    }
                }
            } else {
                // An empty body is reported with the "message is empty" prefix and the no_msg tag.
                showErrorAlert(baseActivity, baseActivity.getString(R.string.service_unavilable_error_title), baseActivity.getString(R.string.basket_generic_error_message));
                if (applyServicesAvilabilityCriteria.equalsIgnoreCase("OrderHistoryList")) {
                    NetworkHelper.reportOrderError("NATIVE_MY_ORDER_HISTORY_API_ERROR", "onFailure: ", "message is empty" + baseActivity.getString(R.string.basket_generic_error_message), "native_order_history_no_msg");
                } else if (applyServicesAvilabilityCriteria.equalsIgnoreCase("OrderHistoryDetails")) {
                    NetworkHelper.reportOrderError("NATIVE_MY_ORDER_DETAILS_API_ERROR", "onFailure: ", "message is empty" + baseActivity.getString(R.string.basket_generic_error_message), "native_order_detail_no_msg");
                }
            }
        } catch (Exception e) {
            // Reports the exception message with an "exception" tag; an alert appears only if
            // showErrorAlert ran before the failure.
            e.printStackTrace();
            if (applyServicesAvilabilityCriteria.equalsIgnoreCase("OrderHistoryList")) {
                NetworkHelper.reportOrderError("NATIVE_MY_ORDER_HISTORY_API_ERROR", "Exception: ", e.getMessage() + baseActivity.getString(R.string.basket_generic_error_message), "native_order_history_exception");
            } else if (applyServicesAvilabilityCriteria.equalsIgnoreCase("OrderHistoryDetails")) {
                NetworkHelper.reportOrderError("NATIVE_MY_ORDER_DETAILS_API_ERROR", "Exception: ", e.getMessage() + baseActivity.getString(R.string.basket_generic_error_message), "native_order_detail_exception");
            }
        }

    }

    public static void openUrlInChromeTab(Context context, String url) {
        // The model uses empty strings, false and a tick icon; the URL is parsed as given.
        ChromeTabModel chromeTabModel = new ChromeTabModel("", "", "", "", false, R.drawable.icon_tick_blue);
        BrowserLauncher.openChromeTab(Uri.parse(url), null, context, chromeTabModel);
    }

    public static void showErrorAlert(CookieActivity baseActivity, String title, String message) {
        // The OK listener finishes the activity as well as closing the dialog; the remaining
        // button arguments are passed as null.
        Alert.showDialog(baseActivity, title, message, baseActivity.getString(R.string.alert_button_ok), new FinishActivityClickListener(baseActivity), null, null);
    }

    /**
     * Parses a timestamp with milliseconds and a literal 'Z' and prints day/month/year. Because
     * 'Z' is quoted, both steps use the device's default time zone, so the calendar day is not
     * shifted. On any failure, including null input, the error is logged and the input is returned
     * unchanged.
     */
    public static String formatOrderDate(String toBeConverted) {
        String convertedDate = toBeConverted;

        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date date = dateFormat.parse(toBeConverted);
            convertedDate = outputFormat.format(date);
        } catch (Exception e) {
            boolean debugEnabled = NetworkHelper.debug;
            com.android.volley.toolbox.LogAndTrack.logError(e, "DateUtils");
        }
        return convertedDate;
    }

}
