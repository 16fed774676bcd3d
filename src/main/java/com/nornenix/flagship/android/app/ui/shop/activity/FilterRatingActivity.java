/*
 * Lists the options of one filter category, selected by the "filterposition" extra. That index
 * picks the screen title and which incoming selection list the adapter starts with. It also picks
 * which facet of the bundled pdp_review_filter.json asset supplies the rows. The clear text
 * empties the static FilterActivityPage.selectedRatings list and tells the adapter to reset its
 * marks. Back returns result code 1 with the position.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appstate.NetworkHelper;
import app.database2.AppContextHolder;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.adapter.FilterListAdapter;
import com.nornenix.flagship.android.app.ui.shop.model.FilterElement;
import com.nornenix.flagship.android.app.ui.shop.model.FilterResponseModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FilterRatingActivity extends ShopBaseActivity implements View.OnClickListener{

    public RecyclerView reviewList;
    public FilterListAdapter filterAdapter;
    public final ArrayList displayItems= new ArrayList();
    /**
     * Kept as a String: the extra is read as Object and turned into text, so an int 3 becomes "3".
     */
    public String filterPosition;
    public TextView   clearFilterText;

    public ArrayList<String> ratingSelections = new ArrayList<>();
    public ArrayList<String> ageSelections = new ArrayList<>();
    public ArrayList<String> genderSelections = new ArrayList<>();
    public ArrayList<String> bootsSelections = new ArrayList<>();
    public ArrayList<String> locationSelections = new ArrayList<>();

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_filter_rating;
    }

    @Override
    public final void setupHeader() {

    }

    @Override
    public final void setActiveTab(int activeTab) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: without the filterposition extra filterPosition stays null, and the equals
        // call further down throws.
        if(getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("filterposition")) {
                filterPosition = getIntent().getExtras().get("filterposition").toString();
                ratingSelections  = getIntent().getStringArrayListExtra("SelectedRating");
                ageSelections  = getIntent().getStringArrayListExtra("SelectedAge");
                genderSelections  = getIntent().getStringArrayListExtra("SelectedGender");
                bootsSelections  = getIntent().getStringArrayListExtra("SelectedBootsCollegue");
                locationSelections  = getIntent().getStringArrayListExtra("SelectedLocation");
            }
        }
        reviewList = findViewById(R.id.rvReviewList);
        clearFilterText =findViewById(R.id.shop_filter_text);
        clearFilterText.setOnClickListener(this);
        reviewList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Only "0" to "4" create an adapter, and any other value leaves filterAdapter null when it
        // is set and used below.
        if (filterPosition.equals("0")) {
            applyTitle(getString(R.string.filter_rating_title));
            filterAdapter = new FilterListAdapter(ratingSelections,displayItems);
        }else if (filterPosition.equals("1")) {
            applyTitle(getString(R.string.filter_age_title));
            filterAdapter = new FilterListAdapter(ageSelections,displayItems);
        }else if (filterPosition.equals("2")) {
            applyTitle(getString(R.string.filter_gender_title));
            filterAdapter = new FilterListAdapter(genderSelections,displayItems);
        }else if (filterPosition.equals("3")) {
            applyTitle(getString(R.string.filter_boots_collegue_title));
            filterAdapter = new FilterListAdapter(bootsSelections,displayItems);
        }else if (filterPosition.equals("4")) {
            applyTitle(getString(R.string.filter_location_title));
            filterAdapter = new FilterListAdapter(locationSelections,displayItems);
        }
        reviewList.setAdapter(filterAdapter);


        String personalizedProductRecommendationJson = null;
        try {
            // Reads the whole asset in one go, sizing the buffer from available(), and decodes it
            // as UTF-8.
            InputStream is = AppContextHolder.appContext.getAssets().open("pdp_review_filter.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            personalizedProductRecommendationJson = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            String stackTraceString = ex.getMessage();
            // On failure the error is reported and the JSON text stays null.
            NetworkHelper.reportRuntimeError("getLocalAssetFile", "getJSONObject", "onFailure: ", stackTraceString);
        }
        FilterResponseModel matchedModel = (FilterResponseModel) androidx.appcompat.app.JsonHelper.fromJson(personalizedProductRecommendationJson, FilterResponseModel.class);
        // The facet index is the filter position, so the facets in the JSON must be in the same
        // order as the categories, 0 for rating through 4 for location.
        List<FilterElement> elements = matchedModel.getProducts().getFacets().get(Integer.parseInt(filterPosition)).getElements();
        filterAdapter.items.addAll(elements);
        // Rows are added after the adapter is attached, so this notify is what makes them appear.
        filterAdapter.notifyDataSetChanged();

        setCartIconVisible(false);

        if(filterText!=null){
            filterText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent toReturn = new Intent();
        // FilterActivityPage checks only the request code, so it handles this result even though
        // the code is 1 and not 2.
        toReturn.putExtra("MESSAGE",filterPosition);
        setResult(1, toReturn);
        finish();
    }

    @Override
    public void onClick(View v) {

        if (v == clearFilterText) {
            // Clearing the shared static list means FilterActivityPage will show "See options" for
            // this category unless new choices are added. resetSelection tells the adapter to
            // redraw with its marks reset.
            FilterActivityPage.selectedRatings.clear();
            filterAdapter.resetSelection = true;
            filterAdapter.notifyDataSetChanged();
        }
    }
}
