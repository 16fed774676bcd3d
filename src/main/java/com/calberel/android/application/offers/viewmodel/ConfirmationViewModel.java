/*
 * Backs the card-added confirmation screen. It wraps a TelreZaModel that supplies the bound card
 * number, postcode and points-updated text, and it decides where the footer button leads. A footer
 * tap first sends a tracking page name chosen by LogAndTrack.advantageCardFlow.
 * handleContinueNavigation then goes home, opens the offer landing screen or the tutorial, or just
 * finishes the activity. A successful LogOutResponse delivered through the event bus sets result
 * 103 and closes the activity. setFlow stores a value that getFlow compares with 14, and that
 * result travels to the landing screen as the isFromHome extra.
 */
package com.calberel.android.application.offers.viewmodel;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.Bindable;

import app.appstate.NetworkHelper;

import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;
import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.activity.MyOffersTutorialActivity;
import com.calberel.android.application.offers.model.TelreZaModel;
import com.calberel.android.application.offers.transaction.response.LogOutResponse;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;

public class ConfirmationViewModel extends BaseViewModel {
    private TelreZaModel mAddTelreZaModel;
    /**
     * Used for strings, intents, preferences and result codes. Every navigation method starts
     * activities from it, so its onActivityResult receives the request codes used here.
     */
    private Activity mActivity;
    /**
     * Set only through setFlow and 0 by default, so getFlow stays false until setFlow(14) is
     * called.
     */
    int whichFLow;

    /**
     * The model must be non-null because the constructor reads from it at once. Construction also
     * passes the card number to CommonUtils.setCardNumber and stores the postcode under DRAC_POSTCODE.
     */
    public ConfirmationViewModel(final Activity activity, final TelreZaModel model) {
        this.mActivity = activity;
        this.mAddTelreZaModel = model;
        CommonUtils.setCardNumber(getCardNumber());
        AppPreferences.putPlainStringValue(activity, "DRAC_POSTCODE", getPostCode());
    }

    /**
     * The order of checks matters. A pending add-card or my-card deep link wins, then the
     * native-basket extra, then the value of LogAndTrack.advantageCardFlow. Values 12 and 19 go home. Values 14, 15 and 16
     * show the tutorial once, until it is marked viewed. Any other value goes to the offer landing
     * screen.
     */
    private void handleContinueNavigation() {
        Uri deepLinkUri = TelreZaNavigator.getDeepLinkUri(mActivity);
        // Only the URI path is tested, by suffix, against either deep-link string. A match clears
        // the stored deep link before routing home.
        if (deepLinkUri != null && (deepLinkUri.getPath().endsWith(mActivity.getString(R.string.deepLinkAddMyCard))
                || deepLinkUri.getPath().endsWith(mActivity.getString(R.string.deepLinkMyAdvCard)))) {
            TelreZaNavigator.clearDeepLink(mActivity);
            navigateToHomeActivity();
        } else if (mActivity.getIntent().getBooleanExtra("IS_FROM_NATIVE_BASKET", false)) {
            mActivity.finish();
        } else if ((LogAndTrack.advantageCardFlow(mActivity.getIntent()) != 12) && (LogAndTrack.advantageCardFlow(mActivity.getIntent()) != 19)) {
            if ((LogAndTrack.advantageCardFlow(mActivity.getIntent()) != 14) && (LogAndTrack.advantageCardFlow(mActivity.getIntent()) != 15) && (LogAndTrack.advantageCardFlow(mActivity.getIntent()) != 16)) {
                navigateToOfferLandingActivity();
            } else {
                // This class only reads this preference and never writes it.
                boolean isUserViewedTutorial = AppPreferences.getBooleanValue(mActivity, "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE");
                if (!isUserViewedTutorial) {
                    navigateToOfferTutorialActivity();
                } else {
                    navigateToOfferLandingActivity();
                }
            }
        } else {
            navigateToHomeActivity();
        }
    }

    private void navigateToHomeActivity() {
        // UPDATE_ADV_CARD is stored as true before routing. FLAG_ACTIVITY_CLEAR_TOP makes an
        // existing instance of the target come forward and closes the activities above it, instead
        // of stacking a new copy.
        AppPreferences.putBooleanValue(mActivity, "UPDATE_ADV_CARD", true);
        Intent launchIntent = new Intent();
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LaunchIntentManager.navigateToRoute(mActivity, mActivity.getString(R.string.route_go), launchIntent);
    }

    private void navigateToOfferLandingActivity() {
        Intent intent = new Intent();
        // The target class name comes from a string resource and is resolved when the activity
        // starts. Request code 106 identifies this launch in mActivity's onActivityResult, and any
        // pending deep link is copied onto the intent.
        intent.setComponent(new ComponentName(mActivity, mActivity.getString(R.string.route_myoffer_summary_activity_class)));
        intent.putExtra("BTT_TIMER", "Ntv Offer List");
        // Carries getFlow(), which is true only after setFlow(14).
        intent.putExtra("isFromHome", this.getFlow());
        TelreZaNavigator.copyDeepLinkTo(mActivity, intent);
        mActivity.startActivityForResult(intent, 106);

    }

    private void navigateToOfferTutorialActivity() {
        int CODE_MYOFFER_TUTORIAL_ACTIVITY_FOR_RESULT = MyOffersTutorialActivity.DEFAULT_CODE;
        Intent intent = new Intent();
        intent.putExtra("BTT_TIMER", "Ntv Offer Tutorial");
        intent.setComponent(new ComponentName(mActivity, mActivity.getString(R.string.route_myoffer_tutorial_activity_class)));
        TelreZaNavigator.copyDeepLinkTo(mActivity, intent);
        // Request code 3 tells this launch apart from the landing screen's 106 when results come
        // back.
        mActivity.startActivityForResult(intent, 3);
    }

    /**
     * Lets code that holds only a model run the private navigation logic; the anonymous click
     * listener calls it this way.
     */
    public static void continueNavigation(ConfirmationViewModel model) {
        model.handleContinueNavigation();
    }

    /**
     * Gives code that holds only the model access to its Activity; the click listener uses it to
     * read tracking strings.
     */
    public static Activity getActivity(ConfirmationViewModel model) {
        return model.mActivity;
    }

    @Bindable
    public String getCardNumber() {
        return mAddTelreZaModel.getCardNumber();
    }

    public boolean getFlow() {
        // Compares only the stored whichFLow, not the flow carried by the activity's intent.
        return this.whichFLow == 14;

    }

    @Bindable
    public String getPointsLastUpdated() {
        String pointsLastUpdated = mAddTelreZaModel.getPointsLastUpdated();
        // A missing date becomes an empty string, so the formatted text never contains the word
        // null.
        if (pointsLastUpdated == null) {
            pointsLastUpdated = "";
        }
        return String.format(mActivity.getResources().getString(R.string.points_last_updated), pointsLastUpdated);
    }

    @Bindable
    public String getPostCode() {
        return mAddTelreZaModel.getPostCode();
    }

    public boolean isFromHamburgerMenu() {
        return this.mAddTelreZaModel.isFromHamburgerMenu();
    }

    public void navigateBackToAddCard() {
        // Result code 103 reaches the starting activity through onActivityResult once this one
        // finishes.
        mActivity.setResult(103);
        mActivity.finish();
    }

    public View.OnClickListener onClick() {
        View.OnClickListener listener = new View.OnClickListener() {

            public void onClick(View view) {
                // Only the view with id footer_button reacts; other views sharing this listener do
                // nothing.
                if (view.getId() == R.id.footer_button) {
                    // Values 12, 14, 15 and 16 each pass their own omniture string to LogAndTrack.trackPage. Other
                    // values send nothing but still continue navigation.
                    switch (LogAndTrack.advantageCardFlow(mActivity.getIntent())) {
                        case 12: {
                            String action = getActivity(ConfirmationViewModel.this).getString(R.string.omnitureOnboardingAddAdvantageConfirmationSelection);
                            getActivity(ConfirmationViewModel.this).getApplication();
                            boolean debug = NetworkHelper.debug;
                            LogAndTrack.trackPage(action, null, null, null);
                            break;
                        }
                        case 14: {
                            String action = getActivity(ConfirmationViewModel.this).getString(R.string.omniture_adv_card_confirm_tap_continue);
                            getActivity(ConfirmationViewModel.this).getApplication();
                            boolean debug = NetworkHelper.debug;
                            LogAndTrack.trackPage(action, null, null, null);
                            break;
                        }
                        case 15: {
                            String action = getActivity(ConfirmationViewModel.this).getString(R.string.omnitureOffersAddAdvantageConfirmationSelection);
                            getActivity(ConfirmationViewModel.this).getApplication();
                            boolean debug = NetworkHelper.debug;
                            LogAndTrack.trackPage(action, null, null, null);

                            break;
                        }
                        case 16: {
                            String action = getActivity(ConfirmationViewModel.this).getString(R.string.omnitureContinueCardAdded);
                            getActivity(ConfirmationViewModel.this).getApplication();
                            boolean debug = NetworkHelper.debug;
                            LogAndTrack.trackPage(action, null, null, null);
                            break;
                        }
                    }
                    // Navigation runs after the tracking call for every flow value, including
                    // untracked ones.
                    continueNavigation(ConfirmationViewModel.this);
                }
            }

        };
        return listener;
    }

    /**
     * Reached through the event bus only while registered. A null or failed response is ignored.
     */
    public void onEvent(LogOutResponse response) {
        if (response != null && response.isSuccess()) {
            navigateBackToAddCard();
        }
    }

    public void setCardNumber(String cardNumber) {
        // Each setter writes through to the wrapped model and raises its own binding field id (5
        // here, 25 and 28 below), so bound views refresh.
        mAddTelreZaModel.setCardNumber(cardNumber);
        notifyPropertyChanged(5);
    }

    public void setFlow(int whichFLow) {
        // Raises no property change; the value is read only when the landing intent is built.
        this.whichFLow = whichFLow;
    }

    public void setPointsLastUpdated(String date) {
        // Stores the raw date; the format text is applied later by getPointsLastUpdated.
        mAddTelreZaModel.setPointsLastUpdated(date);
        notifyPropertyChanged(25);
    }

    public void setPostCode(String postCode) {
        mAddTelreZaModel.setPostCode(postCode);
        notifyPropertyChanged(28);
    }
}
