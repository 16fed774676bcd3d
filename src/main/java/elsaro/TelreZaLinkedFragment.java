/*
 * Shows a linked card's points, value and a last-updated label, choosing between a fresh service
 * response, cached customer info and an error state. onCreate gets a fragment-scoped
 * HomeRefreshViewModel and onCreateView inflates the binding. updateCardPoints then renders the
 * data, formats elapsed time through showLastUpdated and asks the enclosing TelreZaFragment to
 * show its card container. Views such as lastUpdatedView, valueView and pointsView are inherited,
 * and updateCardPoints needs onCreate and onCreateView to have run.
 */
package elsaro;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.application.offers.transaction.response.CustInfo;

import java.util.HashMap;

import app.instore3.InStoreElsaRoFragment;
import app.offers.AppHomeServiceHelper;
import app.telreza.TelreZaFragment;
import app.databinding.LabeledContainerBinding;
import app.deeplink3.ViewClickListener;
import app.home2.HomeRefreshViewModel;

public class TelreZaLinkedFragment extends app.instore3.BaseCardFragment {

	/**
	 * Holds the last refresh date and the elapsed-time map keyed DAYS, HOURS and MINUTES.
	 */
	public HomeRefreshViewModel refreshViewModel; // to get elapsed times

	/**
	 * Stores the last-updated value in the view model, rebuilds the elapsed-time map from it, and
	 * reads days, hours and minutes, each 0 when its key is missing; a null or empty value hides
	 * the label.
	 */
	@Override
	public final void showLastUpdated(@NonNull CustInfo custInfo) {
			if (!TextUtils.isEmpty(custInfo.getLastUpdated())) {
				HomeRefreshViewModel viewModel = refreshViewModel;
				viewModel.lastRefreshDate = custInfo.getLastUpdated();

				// Emptying the map makes the check below recompute elapsed times from the new date
				// instead of reusing old values.
				if (viewModel.elapsedTimes == null) viewModel.elapsedTimes = new HashMap<>();
				else viewModel.elapsedTimes.clear();

				HomeRefreshViewModel viewModel1 = refreshViewModel;
				if (viewModel1.elapsedTimes.isEmpty())
					viewModel1.elapsedTimes = viewModel1.getElapsedTimes();

				Long days = 0L, hours = 0L, minutes = 0L;
				if (viewModel1.elapsedTimes != null && viewModel1.elapsedTimes.containsKey("DAYS"))
					days = viewModel1.elapsedTimes.get("DAYS");

				// Each read repeats the empty check, so an empty result from getElapsedTimes is
				// asked for again before HOURS and MINUTES are read.
				HomeRefreshViewModel viewModel2 = refreshViewModel;
				if (viewModel2.elapsedTimes.isEmpty())
					viewModel2.elapsedTimes = viewModel2.getElapsedTimes();
				if (viewModel2.elapsedTimes != null && viewModel2.elapsedTimes.containsKey("HOURS"))
					hours = viewModel2.elapsedTimes.get("HOURS");

				HomeRefreshViewModel viewModel3 = refreshViewModel;
				if (viewModel3.elapsedTimes.isEmpty())
					viewModel3.elapsedTimes = viewModel3.getElapsedTimes();
				if (viewModel3.elapsedTimes != null && viewModel3.elapsedTimes.containsKey("MINUTES"))
					minutes = viewModel3.elapsedTimes.get("MINUTES");

				// Zero parts are left out of the format: days=2, hours=0, minutes=5 uses the
				// days-and-minutes string, while days=0, hours=0 always uses the minutes string,
				// even for 0 minutes.
				String text;
				if (days > 0) {
					if (hours > 0) {
						if (minutes > 0) {
							text = String.format(getString(R.string.advantage_card_points_last_updated_days_hrs_mins), days, hours, minutes);
						} else
							text = String.format(getString(R.string.advantage_card_points_last_updated_days_hrs), days, hours);
					} else {
						if (minutes > 0) {
							text = String.format(getString(R.string.advantage_card_points_last_updated_days_mins), days, minutes);
						} else
							text = String.format(getString(R.string.advantage_card_points_last_updated_days), days);
					}
				} else {
					if (hours > 0) {
						if (minutes > 0) {
							text = String.format(getString(R.string.advantage_card_points_last_updated_hrs_mins), hours, minutes);
						} else
							text = String.format(getString(R.string.advantage_card_points_last_updated_hrs), hours);
					} else text = String.format(getString(R.string.advantage_card_points_last_updated_mins), minutes);
				}

				// This changes the text only where the formatted resource contains the literal
				// word days.
				if(days==1L) text = text.replace("days", "day");
				showLastUpdatedText(text);
			} else showLastUpdatedText(null);
	}

	/**
	 * A non-null successful response supplies the customer info; otherwise cached info is used,
	 * set to null when missing or when the cache timed from appHomeServiceHitTimeNew has elapsed.
	 */
	public final void updateCardPoints(AppHomeResponse appHomeResponse1) {
		CustInfo info = null;
		CustInfo appHomeResponse;
		if (appHomeResponse1 != null && appHomeResponse1.isSuccess()) {
			appHomeResponse = appHomeResponse1.getCustInfo();
		} else {
				Context context = getContext();
				appHomeResponse = AppHomeServiceHelper.getCustomerInfo(context);
				if (appHomeResponse == null || AppHomeServiceHelper.isCacheElapsed(
					AppPreferences.getLongValue(context, "appHomeServiceHitTimeNew")
				)) appHomeResponse = null;
		}

		// data check or server error
		if (refreshViewModel.hasNoPoints(appHomeResponse)) AppHomeServiceHelper.resetOfferCount(getContext());
		else info = appHomeResponse;
		// info is still null when the first check found no points; this branch shows red 14sp
		// error text, a dash for the value and the no-points message.
		if (refreshViewModel.hasNoPoints(info)) {
			showEmptyState();
			lastUpdatedView.setVisibility(View.VISIBLE);
			lastUpdatedView.setTextSize(14);
			lastUpdatedView.setTextColor(Color.parseColor("#cc0033"));
			lastUpdatedView.setText(getText(R.string.advantage_card_load_error));
			valueView.setText(getString(R.string.currency) + (" - "));
			pointsView.setText(getString(R.string.no_adv_card_points));
			postParentUpdate();
		} else {
			// Both branches call postParentUpdate so the parent reveals its card container after
			// data or error.
			showCustomerInfo(info);
			showLastUpdated(info);
			postParentUpdate();
		}

		// Read after the possible reset above; titleText shows the count only when it is above 0.
		int offerCount = AppHomeServiceHelper.getOfferCount(getContext());
		if (offerCount > 0) {
			binding.titleText.setVisibility(View.VISIBLE);
			String offerCountText = offerCount + "";
			binding.titleText.setText(offerCountText);
		} else binding.titleText.setVisibility(View.GONE);
	}

	// null hides the last-updated label
	public final void showLastUpdatedText(String text) {
		// Dark grey 12sp is reapplied each time because the error state in updateCardPoints sets
		// red 14sp on the same view.
		if (text != null) {
			lastUpdatedView.setVisibility(View.VISIBLE);
			lastUpdatedView.setTextColor(Color.parseColor("#333333"));
			lastUpdatedView.setTextSize(12);
			lastUpdatedView.setText(text);
		} else lastUpdatedView.setVisibility(View.GONE);
	}

	/**
	 * Finds the TelreZaFragment as the direct parent, or as the grandparent when nested in
	 * InStoreElsaRoFragment.
	 */
	public final void postParentUpdate() {
		TelreZaFragment parent = null;
		if (getParentFragment() instanceof TelreZaFragment)
			parent = (TelreZaFragment) getParentFragment();
		else if (getParentFragment() instanceof InStoreElsaRoFragment
				&& getParentFragment().getParentFragment() != null) {
			// The grandparent must be an TelreZaFragment; any other type throws
			// ClassCastException here.
			parent = (TelreZaFragment) getParentFragment().getParentFragment();
		}

		// Nothing is posted without a parent. The parent shows its card container 500 ms later, on
		// the looper of the calling thread.
		if (parent != null) new Handler().postDelayed(parent::showCardContainer, 500);
	}

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Scoped to this fragment, so the same instance is returned after a configuration change.
		refreshViewModel = new ViewModelProvider(this).get(HomeRefreshViewModel.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advantage_card_linked,
				container, false);
		return binding.getRoot();
	}

	@Override
	public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// fromAppStart comes from whichever parent type hosts this fragment. Under any other parent
		// it is left unchanged.
		if (getParentFragment() instanceof TelreZaFragment)
			fromAppStart = ((TelreZaFragment)getParentFragment()).fromAppStart;
		else if (getParentFragment() instanceof InStoreElsaRoFragment)
			fromAppStart = ((InStoreElsaRoFragment)getParentFragment()).fromAppStart;
		// Taps on the card container go to a ViewClickListener built with this fragment and
		// argument 1.
		binding.container.setOnClickListener(new ViewClickListener(this, 1));
	}

	/**
	 * Set in onCreateView; onViewCreated and updateCardPoints read it.
	 */
	public LabeledContainerBinding binding;
	public static final int DEFAULT_VALUE;
	static {
		DEFAULT_VALUE = 0;
	}
}
