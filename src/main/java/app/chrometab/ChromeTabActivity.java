/*
 * Reads a default URL, two button-specific URLs, an intercept flag, a navigation route and a model
 * from its launch intent in onCreate. Button clicks then open the chosen page in a custom tab, a
 * native web screen or a browser. Each opener first checks the network and, when offline, shows a
 * dialog whose retry button calls the same opener again. Leaving the screen means navigating to
 * navigationNode when it is set and finishing otherwise. After a custom tab launch, pendingLaunch
 * makes the next onStart leave the screen, and activity results and back presses with a route
 * follow the same leave rule.
 */
package app.chrometab;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;

import app.appstate.NetworkHelper;
import com.adobe.marketing.mobile.internal.util.CustomTabsAndDates;
import com.adobe.marketing.mobile.util.AppConfig;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.mobile.android.cui.R;

import app.browser.BrowserLauncher;
import app.ui.base.BaseToolbarActivity;

public class ChromeTabActivity extends BaseToolbarActivity {

    /**
     * Default page. The non-custom-tab path of openChromeTab overwrites it with the clicked
     * button's URL, so later clicks see the changed value.
     */
    public String url;
    public String prescriptionUrl;
    public String dontHavePrescriptionUrl;
    public boolean intercept;
    /**
     * Set just before a custom tab opens and cleared by onStart, which then leaves this screen.
     */
    public boolean pendingLaunch;
    public String navigationNode;
    public ChromeTabModel chromeTabModel;

    /**
     * Starts a native web screen whose cookie domain is the configured TelreZa Web_URL value, then
     * finishes this activity.
     */
    public final void openTelreZa(final Context context) {


        if (!NetworkHelper.isNetworkConnected(context)) {

            String message = context.getString(R.string.common_ui_alert_InternetConnection);
            String title = "";
            String retryText = context.getString(R.string.alert_button_try_again);
            String dimissText = context.getString(R.string.alert_button_close);
            DialogInterface.OnClickListener retryButtonListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Retry runs the whole method again, including the network check.
                    openTelreZa(context);
                }
            };
            Alert.showDialog(this, title, message, retryText, retryButtonListener, dimissText, new ChromeTabDismissListener());

            return;
        }

        Intent signUpIntent = new Intent();
        String pageContent = AppConfig.value("TelreZa", "Web_URL");

        signUpIntent.putExtra("HEADER_TEXT", "Get an Advantage Card");
        signUpIntent.putExtra("COOKIE_DOMAIN", pageContent);
        signUpIntent.putExtra("IS_CART_ICON_VISIBLE", false);
        signUpIntent.putExtra("IS_FAVOURITE_VISIBLE", false);
        signUpIntent.putExtra("IS_HOME_ICON_VISIBLE", true);

        context.startActivity(LaunchIntentManager.createCommonNativeWebIntent(context, signUpIntent));

        finish();

    }

    /**
     * Chooses the page by the clicked view's id: one_off_button uses prescriptionUrl, signuptxt
     * uses dontHavePrescriptionUrl, and any other id uses url.
     */
    public final void openChromeTab(final Context context, final View view) {

        if (!NetworkHelper.isNetworkConnected(context)) {

            String message = context.getString(R.string.common_ui_alert_InternetConnection);
            String title = "";
            String retryText = context.getString(R.string.alert_button_try_again);
            String dimissText = context.getString(R.string.alert_button_close);
            DialogInterface.OnClickListener retryButtonListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    openChromeTab(context, view);
                }
            };
            Alert.showDialog(this, title, message, retryText, retryButtonListener, dimissText, new ChromeTabDismissListener2());
            return;
        }
        // The custom tab is used only when the launch intent set intercept and the device has a
        // package that supports custom tabs.
        if (intercept && CustomTabsAndDates.supportsCustomTabs(this, CustomTabsAndDates.customTabsPackage(this))) {
            // Set before the launch, so that when the tab closes and this activity starts again,
            // onStart leaves the screen.
            pendingLaunch = true;
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

            builder.setToolbarColor(getResources().getColor(R.color.app_toolbar_background_color));
            Bitmap closeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_close);
            builder.setCloseButtonIcon(closeIcon);
            builder.setStartAnimations(this, R.anim.slide_in_right, R.anim.slide_out_left);
            builder.setExitAnimations(this, R.anim.slide_in_left, R.anim.slide_out_right);

            builder.setShowTitle(true);

            CustomTabsIntent customTabsIntent = builder.build();

            if (view.getId() == R.id.one_off_button) {
                CustomTabsAndDates.openInCustomTab(this, customTabsIntent, Uri.parse(prescriptionUrl), navigationNode, new ChromeTabCallback(this.chromeTabModel, this));
            } else if (view.getId() == R.id.signuptxt) {
                CustomTabsAndDates.openInCustomTab(this, customTabsIntent, Uri.parse(dontHavePrescriptionUrl), navigationNode, new ChromeTabCallback(this.chromeTabModel, this));

            } else {
                CustomTabsAndDates.openInCustomTab(this, customTabsIntent, Uri.parse(url), navigationNode, new ChromeTabCallback(this.chromeTabModel, this));

            }
        } else {
            if (!TextUtils.isEmpty(navigationNode)) {
                // For this route the check runs before any per-button URL is picked, so the
                // default url is handed on. The flags bring an existing instance of the route to
                // the front, and the task's activities are then finished.
                if (navigationNode.equalsIgnoreCase(getString(R.string.route_go))) {
                    String refillUrl = url;

                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("stack_key", true);
                    intent.putExtra("key_url", refillUrl);
                    LaunchIntentManager.navigateToRoute(this, getString(R.string.route_go), intent);
                    ActivityCompat.finishAffinity(this);
                    return;
                }
            }
            // This overwrites the field. For example, after a click on one_off_button, a later
            // start_btn click opens prescriptionUrl, not the original url.
            if (view.getId() == R.id.one_off_button) {
                url = prescriptionUrl;
            } else if (view.getId() == R.id.signuptxt) {
                url = dontHavePrescriptionUrl;
            }

            // An empty or missing URL opens nothing, and the screen stays.
            if (!TextUtils.isEmpty(url)) {
                BrowserLauncher.openUri(this, Uri.parse(url), true);
            }
        }
    }

    /**
     * Navigates to navigationNode with CLEAR_TOP. When the node matches the go string, ignoring
     * case, every activity in this task's affinity is finished first.
     */
    public final void launchNavigationNode() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (getString(R.string.go).equalsIgnoreCase(navigationNode)) {
            ActivityCompat.finishAffinity(ChromeTabActivity.this);
        }

        LaunchIntentManager.navigateToRoute(this, navigationNode, intent);
    }

    /**
     * Dispatches by view id. sign_up_btn opens the web screen, start_btn and one_off_button open
     * the chosen page, and signuptxt opens a page only when the model's imageUrl is "Prescription"
     * and otherwise leaves the screen. Other ids do nothing.
     */
    public void handleClick(View view) {
        if (view.getId() == R.id.sign_up_btn) {
            openTelreZa(view.getContext());
        } else if (view.getId() == R.id.start_btn || view.getId() == R.id.one_off_button) {
            openChromeTab(view.getContext(), view);
        } else if (view.getId() == R.id.signuptxt) {
            // Needs chromeTabModel from the launch intent to be non-null.
            if ("Prescription".equals(this.chromeTabModel.imageUrl)) {
                openChromeTab(view.getContext(), view);
            } else {
                if (!TextUtils.isEmpty(navigationNode)) {
                    launchNavigationNode();

                } else {
                    finish();
                }

            }
        }
    }

    /**
     * Any result, whatever its request or result code, leaves the screen.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!TextUtils.isEmpty(navigationNode)) {
            launchNavigationNode();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // With a route set, back goes to that route instead of the default back behaviour.
        if (!TextUtils.isEmpty(navigationNode)) {
            launchNavigationNode();
        } else {
            super.onBackPressed();
        }
    }

    public void onClick(View view) {
        handleClick(view);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs launch extras to be present; a missing string comes back null and a missing
        // boolean comes back false.
        chromeTabModel = getIntent().getParcelableExtra("chrometabObjKey");
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("chrometab_url");
        prescriptionUrl = bundle.getString("prescriptionOnOff");
        dontHavePrescriptionUrl = bundle.getString("dontHavePrescription");
        intercept = bundle.getBoolean("chrometabIntercept");
        navigationNode = bundle.getString("chrometab_navigation_node");
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (pendingLaunch) {
            // Cleared before acting, so the leave step runs once for each custom tab launch.
            pendingLaunch = false;
            if (!TextUtils.isEmpty(navigationNode)) {
                launchNavigationNode();
            } else {
                finish();
            }
        }
    }
}
