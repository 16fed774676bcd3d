/*
 * Receives the store filter names for the filter bottom sheet, either from a network response or,
 * when given null, from names cached in app preferences. Both paths first merge the saved selected
 * filters into the fragment, then fill the fragment's filter list and bind a new
 * StoreFilterAdapter to the recycler view. Network results are cached again as a semicolon-joined
 * string along with the save time, and on a service error the callback hides the progress bar and
 * shows an error.
 */
package com.calberel.android.application.storelocator.ui.activity.impl.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.LogAndTrack;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.mobile.android.storelocator.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import app.appstate.NetworkHelper;
import storefilter.StoreFilterAdapter;
import app.storelocator.ui.StoreLocatorUtils;
import target.ContentCallback;

public final class StoreFilterFragment$1 implements  ContentCallback {

	/**
	 * Holds the last received filter names; it is replaced on each onContent call and read by
	 * refreshFilterList and saveFilters.
	 */
	public ArrayList<String> storeNames;
	public final StoreFilterFragment fragment;
	
	public StoreFilterFragment$1(StoreFilterFragment storeFilterFragment) {
		fragment = storeFilterFragment;
	}

	@Override
	public void onError() {
		fragment.progressBar.setVisibility(View.GONE);
		StoreLocatorUtils.showServiceError(fragment.getActivity());
	}
	
	public static void saveFilters(StoreFilterFragment$1 instance){
		// Each name is followed by a semicolon, so names a and b are saved as a;b; and split back
		// into a and b on read, because split drops the trailing empty part.
		StringBuilder latitudeLogitude = new StringBuilder();
		if (!instance.storeNames.isEmpty()) {
			for (String str: instance.storeNames){
				latitudeLogitude.append((str+";"));
			}
		}
		AppPreferences.putPlainStringValue(instance.fragment
				.getActivity(), "storeServices",latitudeLogitude.toString());
		AppPreferences.putLongValue(instance.fragment
				.getActivity(), 
				"storeServicesLastHitTime", NetworkHelper.getTodayMillis());
	}

	@Override
	public void onContent(final JSONObject content) {
		
		if (content != null){
			// The response is handled inside runOnUiThread because refreshFilterList changes
			// views, which Android allows only on the UI thread.
			fragment.getActivity().runOnUiThread(new Runnable(){
				@Override
				public void run() {
					loadSelectedFilters();
					try {
						String storenameList = content.getString("storeNameList");
						Gson gson = new Gson();
						// A missing storeNameList key or a Gson parse failure lands in the catch
						// and is only logged, so nothing is refreshed or saved.
						storeNames = gson.fromJson(storenameList, ArrayList.class);
						if (storeNames != null){
							refreshFilterList();
							saveFilters(StoreFilterFragment$1.this);
						}
					} catch (Exception e) {
						LogAndTrack.logError(e,"StoreLocatorActivity");
					}
				}
			});
		} else {
			loadSelectedFilters();
			String storeNameList = AppPreferences.getStringOrNull(fragment.getActivity(),"storeServices");
			storeNames = new ArrayList<>();
			if (storeNameList != null && !storeNameList.isEmpty()) {
				storeNames.addAll(Arrays.asList(storeNameList.split("\\;")));;
			}
			refreshFilterList();
		}
		
	}
	
	public void loadSelectedFilters() {
		String selectedFilterList = AppPreferences.getStringOrNull(fragment.getActivity(), "selectedStoreFilters");
		// With no saved value there are no selections to restore.
		if (selectedFilterList == null) {
			return;
		}

		final List<String> savedFiltersList = Arrays.asList(selectedFilterList.split("\\;"));	
		fragment.selectedFilters.addAll(savedFiltersList);
		
	}

	public void refreshFilterList() {
		fragment.progressBar.setVisibility(View.GONE);
		List<String> responseResults = storeNames;
		if (fragment.filters == null){
			fragment.filters = new ArrayList<>();
		}
		fragment.filters.clear();
		fragment.filters.addAll(responseResults);
		RecyclerView listView = (RecyclerView) fragment.layout.findViewById(R.id.store_locator_filter_list_recycler_view);
		listView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
		fragment.adapter = new StoreFilterAdapter(fragment.getActivity(), fragment.filters, fragment.filterListener, fragment.selectedFilters);
		listView.setAdapter(fragment.adapter);
	}
}
