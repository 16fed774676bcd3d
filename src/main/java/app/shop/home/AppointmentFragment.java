/*
 * Opens appointment booking from the home screen and resolves the healthcare content URL.
 * openAppointment branches on LoginManager.hasActiveSession. With a session, it tracks the visit
 * and opens the shared native web screen with booking extras. Without one, it opens the LOGIN
 * holding page if one is stored, or else the login screen, which carries the booking URL and a
 * continue-as-guest flag. The class also replaces the base layout-params lookup.
 */
package app.shop.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;

import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import app.storelocator.network.RequestHelper;

public class AppointmentFragment extends BaseHomeFragment {

    /**
     * Two lookups in sequence: the vitamin reminder link is resolved first, then passed with the
     * home content base value to a second resolveDomainUrl call, and that result is returned.
     */
    public static String getHealthcareUrl() {
        var vitaminUrl = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("AppHome", "HEALTHCARE_OTHER_LINKS_VITAMIN_REMINDER"));
        var url = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "AppContentHomepageBase"), vitaminUrl);
        return url;
    }

    public final void openAppointment(Context context) {
        // The booking URL comes from b_2.joinStrings over the Appointment config keys. It is
        // reused as COOKIE_DOMAIN in both the signed-in and guest-login intents.
        String url = androidx.compose.animation.b_2.joinStrings("Appointment", "Web_URL", new StringBuilder(), "Appointment",
                "Appointment_CMC");
        Intent intent = new Intent();
        if (LoginManager.hasActiveSession()) {
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackAppointmentHome(getActivity(), "");
            // Marks that the user left for booking so a later return can be recognised. The key is
            // spelled exactly as it is stored and must be read back with that spelling.
            AppPreferences.putBooleanValue(context, "coming_back_to_appoinment", true);
            intent.putExtra("HEADER_TEXT", "Appointment booking");
            intent.putExtra("COOKIE_DOMAIN", url);
            intent.putExtra("IS_CART_ICON_VISIBLE", true);
            intent.putExtra("IS_FAVOURITE_VISIBLE", false);
            intent.putExtra("IS_HOME_ICON_VISIBLE", true);
            intent.putExtra("IS_FROM_APPOINTMENT", true);
            Intent loginIntent = LaunchIntentManager.createCommonNativeWebIntent(context, intent);
            context.startActivity(loginIntent);
        } else {
            // findHoldingPageIndex returns -1 when the stored holding page responses contain no
            // LOGIN entry. This is the value that selects between the holding page and the normal
            // login screen below.
            int loginFlow = HoldingPageUtils.findHoldingPageIndex("LOGIN", AppPreferences.getStringOrNull(context, "HOLDING_PAGE_RESPONCES"));
            if (loginFlow != -1) { //if holding page received
                Intent loginIntent = new Intent();
                loginIntent.putExtra("HEADER_TEXT", getString(R.string.hamburger_login));
                LaunchIntentManager.startHoldingPage(loginFlow, context, loginIntent);
            } else if (loginFlow == -1) { //if no holding page received and by default Login page Load
                intent.putExtra("HEADER_TEXT", "Appointment booking");
                intent.putExtra("COOKIE_DOMAIN", url);
                intent.putExtra(LoginManager.loginContinueAsGuestKey, true);
                LaunchIntentManager.startLoginDebounced(context, intent);
            }
        }
    }

    @Override
    public final FrameLayout.LayoutParams toLayoutParams(View view) {
        return (FrameLayout.LayoutParams) view.getLayoutParams();
    }
}
