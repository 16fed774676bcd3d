/*
 * Applies the rebuy orchestration response to RebuyHomeFragment. Both outcomes clear
 * loadInProgress and reset searchItems; when the fragment has an activity, is on home and started,
 * and is added, the UI is updated at once, otherwise only pending flags, and for errors the
 * position and external id, are stored on the fragment. Success also writes the response as JSON
 * through RebuyPrefDelegate whatever the fragment's state.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import com.nornenix.flagship.android.app.ui.shop.model.RebuyOrchGetResponse;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.utils.RebuyPrefDelegate;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import com.calberel.android.framework.component.network.ResponseCallback;

public final class RebuyResponseCallback implements ResponseCallback {

    public final RebuyHomeFragment fragment;

    public RebuyResponseCallback(RebuyHomeFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public final void onError(int position, String externalId) {
		RebuyHomeFragment fragment1 = this.fragment;
		fragment1.loadInProgress = false;
		fragment1.searchItems = new ArrayList<>();
		if ((this.fragment.getActivity() != null) && (this.fragment.isOnHomeAndStarted() && this.fragment.isAdded())) {
			this.fragment.pendingClear = false;
			// Errors reset the stored cache time to 0; success stores the current time in
			// milliseconds.
			AppPreferences.putLongValue(Objects.requireNonNull(this.fragment.getActivity()), "RebuyCacheTimeInMinute", 0L);
			ShopUtils.logBuyAgainError(position, externalId, this.fragment.getActivity());
			this.fragment.viewModel4.saveRebuyResponse(new RebuyOrchGetResponse());
			this.fragment.setLoading(Boolean.TRUE);
			this.fragment.showRebuyContent();
			this.fragment.hideProgressBar();
			return;
		}
		// Not visible: the error is kept on the fragment with pendingClear set, and no UI is
		// touched.
		this.fragment.pendingPosition = position;
		this.fragment.pendingExternalId = externalId;
		this.fragment.pendingClear = true;
	}

	@Override
	public final void onSuccess(Object response) {
        RebuyOrchGetResponse orchGetResponse = (RebuyOrchGetResponse) response;
		this.fragment.searchItems = new ArrayList<ShopSearchHits>();
		this.fragment.loadInProgress = false;
		this.fragment.pendingRefresh = false;
		// Written before the visibility check, so the stored JSON is updated even when the UI is
		// not.
		RebuyPrefDelegate.getInstance().setValue(this.fragment.getContext(), new Gson().toJson(orchGetResponse));
		if ((this.fragment.getActivity() != null) && (this.fragment.isOnHomeAndStarted() && this.fragment.isAdded())) {
			this.fragment.pendingCacheRefresh = false;
			AppPreferences.putLongValue(Objects.requireNonNull(this.fragment.getActivity()), "RebuyCacheTimeInMinute", Calendar.getInstance().getTimeInMillis());
			// A null response, null items and an empty list all lead to the empty state and a
			// cleared cache.
			if ((orchGetResponse == null) || (orchGetResponse.getItems() == null) || (orchGetResponse.getItems().isEmpty())) {
				this.fragment.viewModel4.clearRebuyCache();
				this.fragment.showEmptyState();
				this.fragment.hideRebuyViews();
			} else {
				this.fragment.loadRebuyItems(orchGetResponse);
			}

			this.fragment.showErrorState(!this.fragment.isRebuyEnabled());

		} else {

			this.fragment.pendingCacheRefresh = true;
			return;
		}
	}
}
