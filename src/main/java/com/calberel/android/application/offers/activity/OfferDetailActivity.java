/*
 * Shows one offer's details through an OfferDetailViewModel that loads the offer by id and reports
 * progress as integer states. onCreate binds the layout, sets the terms section open or closed,
 * attaches a StatePropertyListener and requests details; the listener shows a progress dialog on
 * state 10, fills terms and adds the product image fragment on 11, and shows an error alert on 12.
 * The dialog sits in a LoadingDialogHolder shared through LoadingDialogHolder.instance: onPause
 * notes whether it was up, onResume then repeats the request, and onDestroy drops only a dialog
 * this instance owns.
 */
package com.calberel.android.application.offers.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.camera.callback.CameraEventListener;
import app.shop.TaggstarHelper;
import com.adobe.marketing.mobile.PermissionUtils;
import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.fragment.OfferProductImageFragment;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.application.offers.viewmodel.BaseViewModel;
import com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel;
import com.calberel.android.application.offers.viewmodel.OfferBaseViewModel;
import com.calberel.android.application.offers.viewmodel.OfferDetailViewModel;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.LoadingDialogHolder;
import com.calberel.android.cui.widget.CollapsableView;
import app.database2.AppContextHolder;
import offers.databinding.OfferDetailBinding;
import com.veltatia.mobile.walgreen.AlertDialogHelper;

import java.lang.ref.WeakReference;

public final class OfferDetailActivity extends BaseViewModelActivity implements
		CameraEventListener {
	public static final int DEFAULT_VALUE = 0;
	public OfferDetailBinding binding;
	public String offerId;
	public boolean showTermsAndConditions;
	/**
	 * Read from the offer_flow_key extra in createViewModel, 0 when no extras came, and handed to
	 * the product image fragment in state 11.
	 */
	public int offerFlowKey;
	public String offerType;
	public boolean isTopPicksOffer;
	public boolean hasExtras;
	public Timer timer;
    /**
     * Same object as LoadingDialogHolder.instance, so a dialog stored here is seen by other
     * instances of this activity.
     */
    public final LoadingDialogHolder dialogHolder;
	/**
	 * Set when the progress dialog was up at onPause; it makes onResume repeat the details
	 * request, and while it is set state 10 opens no new dialog.
	 */
	public boolean dialogShowingOnPause;

    public OfferDetailActivity() {
        // shared loading dialog holder, created on first use
        if (LoadingDialogHolder.instance == null) {
            LoadingDialogHolder.instance = new LoadingDialogHolder();
        }
        dialogHolder = LoadingDialogHolder.instance;
        dialogShowingOnPause = false;
    }

	/**
	 * Fills the extras onCreate reads with the terms section always opened; unlike
	 * createOfferIntent it writes no top-picks flag, so Bundle.getBoolean gives false for
	 * isTopPicksOffer.
	 */
	public static void putOfferExtras(Intent intent, String offerId, String offerType, int offerFlowKey) {
		Bundle b = new Bundle();
		b.putString("EXTRA_OFFER_ID", offerId);
		b.putBoolean("EXTRA_TOGGLE_TERMS_AND_CONDITION", true);
		b.putString("offer_type", offerType);
		b.putInt("offer_flow_key", offerFlowKey);
		intent.putExtras(b);
	}

	/**
	 * Builds a fresh intent holding every extra this activity reads; no component or action is set
	 * here.
	 */
	public static Intent createOfferIntent(String offerId, boolean showTandC, String typeOfOffer, int offerFlow, boolean isTopPicks, boolean isDetailOffer) {
		Intent intent = new Intent();
		Bundle b = new Bundle();

		b.putString("EXTRA_OFFER_ID", offerId);
		b.putBoolean("EXTRA_TOGGLE_TERMS_AND_CONDITION", showTandC);
		b.putString("offer_type", typeOfOffer);
		b.putInt("offer_flow_key", offerFlow);
		b.putBoolean("EXTRA_IS_TOP_PICKS_OFFER", isTopPicks);
		b.putBoolean("EXTRA_IS_DETAIL_OFFER", isDetailOffer);

		intent.putExtras(b);
		return intent;
	}

	@Override
	public final BaseViewModel createViewModel() {
		// Without extras the fields keep their defaults (null type, flow key 0, not top picks) and
		// hasExtras stays false, and the view model receives those values.
		Bundle b = getIntent().getExtras();

		if (b != null) {
			offerType = b.getString("offer_type");
			offerFlowKey = b.getInt("offer_flow_key");
			isTopPicksOffer = b.getBoolean("EXTRA_IS_TOP_PICKS_OFFER");
			hasExtras = true;
		}

		return new OfferDetailViewModel(this, offerType, isTopPicksOffer, hasExtras);
	}

	@Override
	public final void onBackPressed() {

		// The clipped flag is set by onCameraEvent; when it is set the caller gets result 112,
		// otherwise the result is left untouched.
		if(((OfferDetailViewModel)viewModel).isClipped())
			setResult(112);

		finish();
		// Called after finish so the zoom exit animation applies to this closing.
		overridePendingTransition(R.anim.static_anim,R.anim.zoom_exit);

	}

	@Override
	public final void onCreate (Bundle savedInstanceState) {
		// Removing the support fragment state before super.onCreate stops the fragment manager
		// from restoring earlier fragments, so a recreated screen does not keep an old product
		// image fragment beside the one state 11 adds.
		if(savedInstanceState != null)
			savedInstanceState.remove("android:support:fragments");
		super.onCreate(savedInstanceState);
		timer = (Timer) getIntent().getParcelableExtra("BTT_TIMER");
		binding = DataBindingUtil.setContentView(this, R.layout.activity_offer_detail);
		binding.setOfferDetailViewModel((OfferDetailViewModel) viewModel);
		Bundle b = getIntent().getExtras();
		// Needs intent extras, such as those from createOfferIntent or putOfferExtras; a null
		// bundle throws a NullPointerException here.
		showTermsAndConditions = b.getBoolean("EXTRA_TOGGLE_TERMS_AND_CONDITION");
		offerId = b.getString("EXTRA_OFFER_ID");
		setupToolbar((Toolbar) findViewById(R.id.toolbar));
		setTitle(R.string.title_offer_details);
		binding.collapsableView.setCollapsableView(R.layout.collapse_items);
		// With terms requested the section starts expanded with the up arrow and takes focus;
		// otherwise it starts collapsed with the down arrow and its container GONE.
		if(showTermsAndConditions) {
			CollapsableView collapsableView = binding.collapsableView;
			collapsableView.expanded = true;
			collapsableView.iconIndicator.setImageDrawable(collapsableView.upArrow);
			collapsableView.collapsableContainer.setVisibility(View.VISIBLE);
			collapsableView.requestFocus();
			binding.collapsableView.requestFocus();
		} else {
			CollapsableView collapsableView = binding.collapsableView;
			collapsableView.expanded = false;
			collapsableView.iconIndicator.setImageDrawable(collapsableView.downArrow);
			collapsableView.collapsableContainer.setVisibility(View.GONE);
		}

        LogAndTrack.trackPage(this.getString(R.string.omnitureOfferDetailScreen), null, null, null);

		// One listener is created per activity and reused by onResume; it is added before the
		// request so no state change the request produces is missed.
		if(stateListener == null)
			stateListener = new StatePropertyListener(this);
		((OfferDetailViewModel) viewModel).addOnStatePropertyChangeListener(stateListener);
		((OfferDetailViewModel) viewModel).requestForOfferDetails(offerId);

	}


	@Override
	public final boolean onOptionsItemSelected(MenuItem menuItem) {

		int i = menuItem.getItemId();
		// Toolbar home goes through onBackPressed, so it also reports the clipped result and plays
		// the zoom exit.
		if (i == android.R.id.home) {
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(menuItem);
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Only records the flag; the dialog itself is left showing.
		if(dialogHolder != null && dialogHolder.dialog != null && dialogHolder.dialog.isShowing()) {
			dialogShowingOnPause = true;
		}
	}

	@Override
	public final void onDestroy() {
		// Closes and drops a dialog owned by this instance so the shared holder does not keep it.
		if(dialogHolder != null && dialogHolder.dialog != null && dialogHolder.dialog.getOwnerActivity() == this) {
			if(dialogHolder.dialog.isShowing())
				dialogHolder.dialog.dismiss();
			dialogHolder.dialog = null;
		}
		super.onDestroy();
	}

	public StatePropertyListener stateListener;

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// For request code 4, GPS_NEVER_ASK_AGAIN is stored as true when no rationale should be
		// shown, a page is logged, and the store locator opens whatever grantResults holds.
		if (requestCode == 4) {
			if(!PermissionUtils.shouldShowRationale(this, permissions))
				AppPreferences.putBooleanValue(this, "GPS_NEVER_ASK_AGAIN", true);
			// The logged analytics page depends on whether the offer came from top picks.
			if(isTopPicksOffer) {
				LogAndTrack.trackPage(this.getString(R.string.OmnitureMyOffersStoreTopPicks), null, null, null);
			} else {
				LogAndTrack.trackPage(this.getString(R.string.OmnitureMyOffersStoreJustForMe), null, null, null);
			}

			TaggstarHelper.openStoreLocator(this, new Intent());
		}
	}


	@Override
	public final void onResume() {
		super.onResume();
		GetFeedbackController.Builder feedbackBuilder = GetFeedbackController.builderFor(this);
		feedbackBuilder.pageName = "OffersDetails";
		feedbackBuilder.build().handlePageChange("OffersDetails");
		LorvoFenTimerUtils.endTimer(timer);
		// Repeats the details request when the dialog was up at pause, re-adding the same listener
		// first; the flag is cleared only after the request call returns.
		if(dialogShowingOnPause) {
			if(stateListener == null)
				stateListener = new StatePropertyListener(this);
			((OfferDetailViewModel) viewModel).addOnStatePropertyChangeListener(stateListener);
			((OfferDetailViewModel) viewModel).requestForOfferDetails(offerId);
			dialogShowingOnPause = false;
		}
	}

	@Override
	public final void onStart() {
		super.onStart();
		// Marks the launcher's BTT_TIMER interactive; onResume, which follows, ends it.
		LorvoFenTimerUtils.markInteractive(timer);
	}

	@Override
	public final void onCameraEvent() {
		((OfferDetailViewModel)viewModel).setClipped(true);
		AppPreferences.putBooleanValue(AppContextHolder.appContext, "MY_CARD_BADGE_ICON", false);
	}

	/**
	 * Static and holding only a weak reference, so the view model's listener does not keep a
	 * destroyed activity alive; once the activity is collected every state is ignored.
	 */
	public static final class StatePropertyListener extends BaseViewModel.OnStatePropertyChangeListener {

		public final WeakReference<OfferDetailActivity> activityRef;

		public StatePropertyListener(OfferDetailActivity activity) {
			activityRef = new WeakReference<>(activity);
		}

		@Override
		public final void onStateChanged(int state) {
			OfferDetailActivity activity = activityRef.get();

			if (activity == null)
				return;
			LoadingDialogHolder dialogHolder = activity.dialogHolder;
			switch (state) {
			case 10:
				// State 10 hides the terms while loading.
				activity.binding.termsContainer.setVisibility(View.GONE);
				if(!activity.dialogShowingOnPause) {
					// The new dialog replaces whatever the shared holder held; with cancelable and
					// touch-outside both off, it closes only through states 11 and 12 or
					// onDestroy.
					dialogHolder.dialog = new Dialog(activity, com.calberel.mobile.android.cui.R.style.progressDialog);
					// Marks the owner that onDestroy looks for; the constructor sets none.
					dialogHolder.dialog.setOwnerActivity(activity);
					dialogHolder.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialogHolder.dialog.setContentView(com.calberel.mobile.android.cui.R.layout.customspinnerdialog_layout);
					ProgressBar progressBar = (ProgressBar) dialogHolder.dialog.findViewById(com.calberel.mobile.android.cui.R.id.progress);
					progressBar.setVisibility(View.VISIBLE);
					progressBar.setIndeterminate(true);
					dialogHolder.dialog.setCancelable(false);
					dialogHolder.dialog.setCanceledOnTouchOutside(false);
					dialogHolder.dialog.show();
				}
				break;
			case 11:
				// State 11: the spinner is dismissed and the slot cleared before the content is
				// shown; if no dialog is showing, the holder is left as is.
				if(dialogHolder != null && dialogHolder.dialog != null && dialogHolder.dialog.isShowing()) {
					dialogHolder.dialog.dismiss();
					dialogHolder.dialog = null;
				}
				// Terms come from the loaded offer as HTML formatted by OfferUtils; null terms
				// give an empty description.
				activity.binding.termsContainer.setVisibility(View.VISIBLE);
				((TextView) activity.findViewById(R.id.description_text))
						.setText(((OfferDetailViewModel) activity.viewModel).getOffer().getTermsAndConditions() != null ? Html.fromHtml(OfferUtils.formatTermsAndConditions(((OfferDetailViewModel) activity.viewModel).getOffer().getTermsAndConditions())) : "");
				// The product image fragment gets an item view model holding the detail converted
				// to an offer for clipping, with the flow key both on that view model and in the
				// fragment arguments.
				MyOfferItemViewModel myOfferItemViewModel = new MyOfferItemViewModel(activity, (OfferBaseViewModel) activity.viewModel, activity.offerFlowKey);
				myOfferItemViewModel.setOffer(((OfferDetailViewModel) activity.viewModel).convertToOfferDetailToOfferForOfferClipping());
				FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
				int offerFlow = activity.offerFlowKey;
				OfferProductImageFragment offerProductImageFragment = new OfferProductImageFragment();
				offerProductImageFragment.viewModel = myOfferItemViewModel;
				Bundle bundle = new Bundle();
				bundle.putInt("offer_flow_key", offerFlow);
				offerProductImageFragment.setArguments(bundle);
				// commitAllowingStateLoss lets the fragment be added even if the result arrives
				// after the activity saved its state, where a plain commit would throw.
				transaction.add(R.id.frame_product_container, offerProductImageFragment).commitAllowingStateLoss();
				if (activity.binding != null) {
					// Rebinds every binding expression so the layout reflects the loaded offer.
					activity.binding.invalidateAll();
				}
				break;
			case 12:
				// State 12: a null service status leaves the screen as is, with any spinner still
				// showing.
				ServiceStatus serviceStatusError = ((OfferDetailViewModel) activity.viewModel).getServiceStatus();
				if (serviceStatusError != null) {
					if(dialogHolder != null && dialogHolder.dialog != null && dialogHolder.dialog.isShowing()) {
						dialogHolder.dialog.dismiss();
						dialogHolder.dialog = null;
					}
					LogAndTrack.trackPage(activity.getString(R.string.omnitureOfferErrorDisplay), null, null, null);
					String apiMessage = null;
					// With a deep link present, its message takes priority over every error-code
					// message below; otherwise apiMessage stays null.
					if(TelreZaNavigator.getDeepLinkUri(activity) != null) {
						apiMessage = activity.getString(R.string.offer_failure_alert_dialog_message_51_from_deep_link);
					}
					// Each branch needs the status code to equal the failed string and a non-empty
					// error code, then matches that code against a resource string. For example, a
					// failed status with the code in offer_details_error_code_51 and no deep link
					// shows offer_failure_alert_dialog_message_51. The offer_details_error_code_53
					// branch and the final else pass apiMessage unchanged, which is null without a
					// deep link.
					if (activity.getString(R.string.failed).equalsIgnoreCase(serviceStatusError.getStatusCode()) && !TextUtils.isEmpty(serviceStatusError.getErrorCode()) && activity.getString(R.string.offer_details_error_code_1091).equalsIgnoreCase(serviceStatusError.getErrorCode())) {
						AlertDialogHelper.showErrorDialog(activity, apiMessage == null?activity.getString(R.string.offer_details_failure_alert_dialog_message_content):apiMessage);
					} else if (activity.getString(R.string.failed).equalsIgnoreCase(serviceStatusError.getStatusCode()) && !TextUtils.isEmpty(serviceStatusError.getErrorCode()) && activity.getString(R.string.offer_details_error_code_51).equalsIgnoreCase(serviceStatusError.getErrorCode())) {
						AlertDialogHelper.showErrorDialog(activity, apiMessage == null?activity.getString(R.string.offer_failure_alert_dialog_message_51):apiMessage);
					} else if (activity.getString(R.string.failed).equalsIgnoreCase(serviceStatusError.getStatusCode()) && !TextUtils.isEmpty(serviceStatusError.getErrorCode()) && activity.getString(R.string.offer_details_error_code_53).equalsIgnoreCase(serviceStatusError.getErrorCode())) {
						AlertDialogHelper.showErrorDialog(activity, apiMessage);
					} else if (activity.getString(R.string.failed).equalsIgnoreCase(serviceStatusError.getStatusCode()) && !TextUtils.isEmpty(serviceStatusError.getErrorCode()) && activity.getString(R.string.offer_details_error_code_52).equalsIgnoreCase(serviceStatusError.getErrorCode())) {
						AlertDialogHelper.showErrorDialog(activity, apiMessage == null?activity.getString(R.string.offer_failure_alert_dialog_info_52):apiMessage);
					} else{
						AlertDialogHelper.showErrorDialog(activity, apiMessage);
					}
				}
				break;
			// States other than 10, 11 and 12 are ignored.
			default:
				break;
			}
		}
	}
}
