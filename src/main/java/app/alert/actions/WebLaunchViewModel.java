/*
 * Starts web content from alert flows. launchWebView and openPrescriptionOrder open the native web
 * screen through an intent of extras, and openPrescriptionTab opens a URL in a browser tab
 * described by a ChromeTabModel. Each method first checks connectivity. When offline it shows the
 * internet-connection dialog, whose try-again button calls the same method again with the same
 * arguments through WebRetryListener, PrescriptionRetryListener or a lambda. So every retry
 * repeats the network check and can show the dialog again.
 */
package app.alert.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.viewmodel.BaseViewModel;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;

import app.appstate.NetworkHelper;
import app.browser.BrowserLauncher;
import app.ui.ButtonClickListener;
import app.ui.DialogDismissListener;

import com.adobe.marketing.mobile.util.AppConfig;

public final class WebLaunchViewModel extends BaseViewModel {
    public final Context context;
    public final AppCompatActivity activity;

    public WebLaunchViewModel(Context context) {
        this.context = context;
        // The context is cast, so it must be an AppCompatActivity or construction throws
        // ClassCastException; this activity hosts every offline dialog.
        this.activity = (AppCompatActivity) context;
    }

    public void launchWebView(Context context, String cookieDomain, String headerText) {
        // The flag is written before the connectivity check, so it is set even when the offline
        // dialog appears, and set again on each retry.
        AppPreferences.putBooleanValue(context, "coming_back_to_appoinment", true);
        if (!NetworkHelper.isNetworkConnected(context)) {
            Alert.showDialog(activity, "",
                    context.getString(R.string.common_ui_alert_InternetConnection),
                    context.getString(R.string.alert_button_try_again),
                    new WebRetryListener(this, context, cookieDomain, headerText),
                    context.getString(R.string.alert_button_close),
                    new DialogDismissListener(1));
        } else {
            // These extras configure the shared native web screen built by LaunchIntentManager:
            // cookieDomain travels as COOKIE_DOMAIN, the cart and home icons are shown and the
            // favourite icon is hidden.
            Intent intent = new Intent();
            intent.putExtra("HEADER_TEXT", headerText);
            intent.putExtra("COOKIE_DOMAIN", cookieDomain);
            intent.putExtra("IS_CART_ICON_VISIBLE", true);
            intent.putExtra("IS_FAVOURITE_VISIBLE", false);
            intent.putExtra("IS_HOME_ICON_VISIBLE", true);
            intent.putExtra("IS_FROM_ADVICE_ACTIVITY", true);
            context.startActivity(LaunchIntentManager.createCommonNativeWebIntent(context, intent));
        }
    }

    public void openPrescriptionTab(Context context, String name, boolean openInBrowser) {
        if (!NetworkHelper.isNetworkConnected(context)) {
            Alert.showDialog(activity, "",
                    context.getString(R.string.common_ui_alert_InternetConnection),
                    context.getString(R.string.alert_button_try_again),
                    new PrescriptionRetryListener(this, name, context, openInBrowser),
                    context.getString(R.string.alert_button_close),
                    new ButtonClickListener(1));
        } else {
            ChromeTabModel chromeTabModel = new ChromeTabModel(
                    context.getString(R.string.chrome_tab_prescription_title),
                    context.getString(R.string.chrome_tab_prescription_desc),
                    context.getString(R.string.chrome_tab_nhs_repeat_btn_text),
                    "Prescription",
                    openInBrowser,
                    R.drawable.ic_refill);
            // These fields are overwritten with config values after construction; the name
            // parameter, not this field, is the URL that is parsed and opened below.
            chromeTabModel.name = AppConfig.value("Prescription", "Prescription_ONEOFF_URL");
            chromeTabModel.subtitle = AppConfig.value("Prescription", "Prescription_DONT_HAVE");
            BrowserLauncher.openChromeTab(Uri.parse(name), null, context, chromeTabModel);
        }
    }

    /**
     * Opens the prescription order page at link in the in-app web view, under a header. While
     * offline the same retry dialog as launchWebView is shown, and try again calls this again.
     */
    public void openPrescriptionOrder(Context context, String link) {
        if (!NetworkHelper.isNetworkConnected(context)) {
            Alert.showDialog(activity, "",
                    context.getString(R.string.common_ui_alert_InternetConnection),
                    context.getString(R.string.alert_button_try_again),
                    (dialog, which) -> openPrescriptionOrder(context, link),
                    context.getString(R.string.alert_button_close),
                    new DialogDismissListener(1));
        } else {
            Intent intent = new Intent();
            intent.putExtra("HEADER", true);
            // Here the link itself is passed as COOKIE_DOMAIN, and HEADER is a boolean rather than
            // the HEADER_TEXT string used by launchWebView.
            intent.putExtra("COOKIE_DOMAIN", link);
            intent.putExtra("IS_CART_ICON_VISIBLE", true);
            intent.putExtra("IS_HOME_ICON_VISIBLE", true);
            context.startActivity(LaunchIntentManager.createCommonNativeWebIntent(context, intent));
        }
    }
}
