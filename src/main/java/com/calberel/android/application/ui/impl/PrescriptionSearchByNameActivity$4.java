/*
 * Reacts to each edit of the search field, using the trimmed text's length and the network state
 * to choose between three outcomes: fire a type-ahead GET, show or drop the manual-entry item, or
 * clear the list. Responses reach the screen's searchCallback through a per-query
 * ReminderSearchCallback. A main-thread handler holds at most one delayed check, posted after each
 * request, that switches to the progress view if nothing has arrived. afterTextChanged completes
 * the reset when the field becomes blank.
 */
package com.calberel.android.application.ui.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.pharmacy.platform.network.response.ReminderSearchResponse;
import com.calberel.android.application.request.QuasaTraBaseRequest;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.mobile.android.pillreminderui.R;

import app.appstate.NetworkHelper;
import app.ui.callback.TypeMarker;
import app.flags.BuildFlags;
import app.reminder2.QuasaTraRequests;
import app.reminder2.ReminderSearchCallback;

public final class PrescriptionSearchByNameActivity$4 implements TextWatcher {

    public final PrescriptionSearchByNameActivity activity;

    /**
     * Runs on the main thread because its check touches views, and it is emptied on every
     * keystroke.
     */
    private final Handler searchDelayHandler = new Handler(Looper.getMainLooper());

    public PrescriptionSearchByNameActivity$4(PrescriptionSearchByNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Drops the check posted by the previous keystroke, so only the latest request's check can
        // fire.
        searchDelayHandler.removeCallbacksAndMessages(null);
        activity.setCloseIconVisible(true);
        activity.setProgressVisible(false);
        final String search = s.toString();
        // Whitespace-only text counts as empty and falls through to cancelling requests and
        // clearing the list.
        if (search.trim().length() > 0) {
            if (search.trim().length() >= PrescriptionSearchByNameActivity.minimumSearchLength) {
                if (NetworkHelper.isNetworkConnected(activity)) {

                    // The threshold uses the untrimmed text, so "aspi " (five characters) adds a
                    // manual item with the trailing space kept, while "aspi" removes it.
                    if (search.length() > 4) {
                        PrescriptionSearchByNameActivity.updateResults(activity, View.VISIBLE, search);
                    }
                    else {
                        PrescriptionSearchByNameActivity.updateResults(activity, View.GONE, "");
                    }

                    // Keeps at most one search of this screen in flight before the next one is
                    // sent.
                    NetworkManager.cancelRequests(activity);

                    TypeMarker<ReminderSearchResponse> callback = activity.searchCallback;
                    QuasaTraBaseRequest request = QuasaTraRequests.typeAheadRequest;

                    // Cookies are saved only while the preference flag is unset, and the flag is
                    // set first, so later keystrokes skip the save and only clear the domain
                    // cookies.
                    if (!AppPreferences.getBooleanValue(activity, "IS_PHARMACY_PERSIST_COOKIE_IN_PROGRESS")) {
                        AppPreferences.putBooleanValue(activity, "IS_PHARMACY_PERSIST_COOKIE_IN_PROGRESS", true);
                        NetworkHelper.saveNetworkCookies(activity);
                    }
                    NetworkHelper.clearDomainCookies();

                    // The URI and the wrapping callback get the trimmed query, while the manual
                    // item above used the raw text.
                    String query = search.trim();
                    ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(request.getSearchURI(query));
                    builder.verb = HttpVerb.GET;
                    builder.cachePolicy = CachePolicy.NEVER;
                    builder.customHeaderMap = request.getHeaderMap();
                    ServiceRequest nextRequest = builder.build();
                    try {
                        NetworkManager.sendRequest(activity, nextRequest, new ReminderSearchCallback(activity, callback, query));
                    }
                    catch(Exception e) {
                        NetworkHelper.restorePharmacyCookies(activity);
                        callback.onFailure("Error");
                    }

                    if (BuildFlags.roiEnabled) {
                        activity.findViewById(R.id.pharmacy_search_by_name_divider).setVisibility(View.GONE);
                    }
                    activity.resultsAdapter.clearResults();

                    // show the progress indicator if no results arrived within 5 seconds
                    searchDelayHandler.postDelayed(
                        new Runnable() {
                            @Override public final void run() {
                                // Skips the switch if the activity is gone or the list is showing.
                                if (!activity.isDestroyed() && activity.resultsRecyclerView.getVisibility() == View.GONE) {
                                    if (activity.results.isEmpty()) {
                                        activity.setProgressVisible(true);
                                        new PrescriptionSearchTimeoutTimer(activity).start();
                                        PrescriptionSearchByNameActivity.updateResults(activity, View.VISIBLE, search);
                                    }
                                }
                            }
                        },
                        5000L
                    );
                }
                else {
                    // Offline with a long enough query, no request is made and only the manual
                    // item with the raw text is offered.
                    PrescriptionSearchByNameActivity.updateResults(activity, View.VISIBLE, search);
                }
            }
            else {
                // Below the minimum length, offline shows the trimmed text as a manual item, while
                // online removes it.
                if (!NetworkHelper.isNetworkConnected(activity)) {
                    activity.setProgressVisible(false);
                    PrescriptionSearchByNameActivity.updateResults(activity, View.VISIBLE, search.trim());
                }
                else {
                    activity.setProgressVisible(false);
                    PrescriptionSearchByNameActivity.updateResults(activity, View.GONE, "");
                }
            }
        }
        else {
            NetworkManager.cancelRequests(activity);
            PrescriptionSearchByNameActivity.clearResults(activity);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Besides clearing results, blank text also hides the close icon and removes the manual
        // item.
        if (s.toString().trim().length() == 0) {
            activity.setCloseIconVisible(false);
            PrescriptionSearchByNameActivity.updateResults(activity, View.GONE, "");
            PrescriptionSearchByNameActivity.clearResults(activity);
        }
    }
}
