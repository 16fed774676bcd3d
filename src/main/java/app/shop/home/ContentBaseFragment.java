/*
 * Base fragment that gates home-page CTAs on network state. checkInternetAndAlert posts
 * connectivity as an AppEvent2 and, when offline, shows a retry/close alert wired to a callback
 * from createContent. handleCta runs that check first, records that navigation began from a home
 * CTA, and for internal links lets a holding page take over. Subclasses set viewModel, and that
 * field enables the CTA-specific steps.
 */
package app.shop.home;

import android.text.TextUtils;
import android.view.View;

import com.nornenix.flagship.android.app.ui.home.viewmodel.redesign.ContentContainerViewModel;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.framework.ui.ActionBarFragment;

import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;
import app.home2.HoldingPageLauncher;
import app.navigation2.AppEvent2;

public class ContentBaseFragment extends ActionBarFragment {

    public ContentContainerViewModel viewModel;

    /**
     * Overridable factory. The default callback does nothing, so a subclass must return its own to
     * react to Close.
     */
    public ActionCallback createContent() {
        return new ActionCallback();
    }

    public final boolean checkInternetAndAlert(View anchorView) {
        var callback = createContent();

        if (NetworkHelper.isNetworkConnected(AppContextHolder.appContext)) {
            NetworkHelper.postBusEvent(new AppEvent2(true));
            return true;
        } else {
            NetworkHelper.postBusEvent(new AppEvent2(false));
            // The alert is shown only with an anchor view and a live activity. Retry re-clicks
            // that anchor.
            if (anchorView != null && getActivity() != null && isActivityAlive()) {
                Alert.showDialog(getActivity(), "", AppContextHolder.appContext.getString(R.string.myaccount_internet_err_msg), AppContextHolder.appContext.getString(R.string.alert_button_try_again), new RetryClickListener(callback, anchorView),
                        AppContextHolder.appContext.getString(R.string.alert_button_close), new CloseClickListener(this, callback, anchorView));
            }
            return false;
        }
    }

    public final boolean handleCta(String linkUrl, View anchorView, String type) {
        var isInternetConnected = checkInternetAndAlert(anchorView);
        if (!isInternetConnected) {
            return false;
        }

        // When online, the anchor is dereferenced here, so it must be non-null. It may be null
        // only on the offline path, which has already returned.
        if (viewModel != null && anchorView.getId() != R.id.add_my_card_btn) {
            // Remember that the navigation was started from a home page CTA
            AppPreferences.putBooleanValue(AppContextHolder.appContext, "HOME_PAGE_CTA_NAVIGATION", true);
        }
        // Reads an Integer tag. It is null when no tag is set, and a tag of another type throws
        // ClassCastException.
        Integer holdingTitle = (Integer) anchorView.getTag(R.id.holding_page_title_name);
        if (viewModel != null && TextUtils.equals("internal", type)) {
            // Returns false when a holding page was shown in place of the link, so the caller does
            // not navigate.
            return !HoldingPageLauncher.showHoldingPage(linkUrl, holdingTitle, true);
        }
        return true;
    }



    public static class ActionCallback {
        public void onAction() {
        }
    }
}
