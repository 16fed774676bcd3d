/*
 * Shows five filter categories (rating, age, gender, the bootsSelections category and location),
 * each with a comma-separated summary of its chosen options. The current selections arrive as
 * intent extras. Tapping a category records its index in the static filterPosition and opens
 * FilterRatingActivity with request code 2. When that returns, onActivityResult reads the chosen
 * labels from the static selectedRatings list, which is shared with FilterRatingActivity,
 * whichever category was open. Back and home send the selection lists to the caller with result
 * code 2 and finish.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nornenix.flagship.android.app.ui.shop.R;

import java.util.ArrayList;
import java.util.Arrays;

public class FilterActivityPage extends ShopBaseActivity implements View.OnClickListener {


    /**
     * onCreate replaces these with the incoming extras, so the caller must supply all five lists,
     * or updateFilterTexts dereferences null.
     */
    public ArrayList<String> ratingSelections = new ArrayList<>();
    public ArrayList<String> ageSelections = new ArrayList<>();
    public ArrayList<String> genderSelections = new ArrayList<>();
    public ArrayList<String> bootsSelections= new ArrayList<>();
    public ArrayList<String> locationSelections= new ArrayList<>();


    /**
     * These lists are sent to FilterRatingActivity. After updateFilterTexts they are the same
     * objects as the selection lists, and after onActivityResult they are separate copies.
     */
    public ArrayList<String> appliedRatings= new ArrayList<>();
    public ArrayList<String> appliedAges= new ArrayList<>();
    public ArrayList<String> appliedGenders= new ArrayList<>();
    public ArrayList<String> appliedBootsColleagues= new ArrayList<>();
    public ArrayList<String> appliedLocations= new ArrayList<>();

    public LinearLayout ratingLayout;
    public LinearLayout ageLayout;
    public LinearLayout genderLayout;
    public LinearLayout bootsLayout;
    public LinearLayout locationLayout;
    public TextView   ratingOptionText, ageOptionText, genderOptionText, bootsOptionText, locationOptionText;
    public TextView   clearFilterText;
    public Button applyButton;
    /**
     * Static so that onActivityResult can tell which category openFilterRating launched, since the
     * result carries only the request code.
     */
    public static int filterPosition;

    /**
     * Shared with FilterRatingActivity, which clears it. All five categories pass their choices
     * through this one list, and summarizeRatings empties it after reading.
     */
    public static final ArrayList<String> selectedRatings = new ArrayList<>();

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_filter_page;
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

        ratingLayout =findViewById(R.id.ratingLayout);
        ageLayout =findViewById(R.id.ageLayout);
        genderLayout =findViewById(R.id.genderLayout);
        bootsLayout =findViewById(R.id.bootsLayout);
        locationLayout =findViewById(R.id.locationLayout);

        ratingOptionText =findViewById(R.id.ratingSeeOption);
        ageOptionText =findViewById(R.id.ageSeeOption);
        genderOptionText =findViewById(R.id.genderSeeOption);
        bootsOptionText =findViewById(R.id.bootsSeeOption);
        locationOptionText =findViewById(R.id.locationSeeOption);
        clearFilterText =findViewById(R.id.shop_filter_text);
        applyButton =findViewById(R.id.btnApply);
        ratingSelections = getIntent().getStringArrayListExtra("SelectedRating");
        ageSelections = getIntent().getStringArrayListExtra("SelectedAge");
        genderSelections = getIntent().getStringArrayListExtra("SelectedGender");
        bootsSelections = getIntent().getStringArrayListExtra("SelectedBootsCollegue");
        locationSelections = getIntent().getStringArrayListExtra("SelectedLocation");

        clearFilterText.setOnClickListener(this);

        //update filter
        updateFilterTexts(false);

        ratingLayout.setOnClickListener(new FilterPageClickListener0(this));
        ageLayout.setOnClickListener(new FilterPageClickListener1(this));
        genderLayout.setOnClickListener(new FilterPageClickListener2(this));
        bootsLayout.setOnClickListener(new FilterPageClickListener3(this));
        locationLayout.setOnClickListener(new FilterPageClickListener(this));
        applyButton.setOnClickListener(new FilterApplyClickListener(this));

        applyTitle("Filter");
        setCartIconVisible(false);

        // filterText is not declared here and may be null depending on the layout, hence the
        // check.
        if(filterText!=null){
            filterText.setVisibility(View.VISIBLE);
        }
    }

    public final void openFilterRating(int position){
        // Must be set before launching, because onActivityResult uses it to pick which category
        // receives the result.
        filterPosition = position;
        Intent toCall = new Intent(getApplicationContext(),FilterRatingActivity.class);
        toCall.putExtra("filterposition",position);
        toCall.putStringArrayListExtra("SelectedRating",appliedRatings);
        toCall.putStringArrayListExtra("SelectedAge",appliedAges);
        toCall.putStringArrayListExtra("SelectedGender",appliedGenders);
        toCall.putStringArrayListExtra("SelectedBootsCollegue",appliedBootsColleagues);
        toCall.putStringArrayListExtra("SelectedLocation",appliedLocations);
        startActivityForResult(toCall, 2);
    }

    /**
     * Joins the shared selectedRatings with commas, removing " Stars" before " Star", so ["5
     * Stars", "1 Star"] gives "5,1". In the other order "5 Stars" would become "5s". It then
     * clears the list, so a second call returns "See options".
     */
    public static String summarizeRatings(){
        StringBuilder result = new StringBuilder();
        if (selectedRatings.size() > 0) {
            String sep = "";
            for (String option : selectedRatings) {
                result.append(sep);
                result.append(option.replace(" Stars","").replace(" Star",""));
                result.substring(0, result.length()- 1);
                sep = ",";
            }
            selectedRatings.clear();
        }else{
            result.append("See options");
        }
        return result.toString();
    }


    /**
     * Same comma join as summarizeRatings but with labels kept as they are and the list left
     * unchanged, so ["Male", "Female"] gives "Male,Female", and an empty list gives "See options".
     */
    public static String summarizeSelections(ArrayList<String> options) {
        StringBuilder result = new StringBuilder();
        if (options.size() > 0) {
            String sep = "";
            for (String option : options) {
                result.append(sep);
                result.append(option);
                result.substring(0, result.length()- 1);
                sep = ",";
            }
        }else{
            result.append("See options");
        }
        return result.toString();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any result code from FilterRatingActivity,
        // including the 1 it sets on back, is handled.
        if (requestCode == 2 ) {
            if (filterPosition == 0) {
                appliedRatings = new ArrayList<String>(selectedRatings);
                ratingOptionText.setText(summarizeRatings());
                String seperatedatgins = ratingOptionText.getText().toString();
                // The applied list is copied from the chosen labels before summarizeRatings
                // empties them.
                String[] items = seperatedatgins.split(",");
            }
            // Positions 1 to 4 read the same shared selectedRatings list as position 0, since it
            // carries the choices for whichever category was opened.
            if (filterPosition == 1) {
                appliedAges = new ArrayList<String>(selectedRatings);
                ageOptionText.setText(summarizeRatings());
                String seperatedatgins = ageOptionText.getText().toString();
                String[] items = seperatedatgins.split(",");
            }
            if (filterPosition == 2) {
                appliedGenders = new ArrayList<String>(selectedRatings);
                genderOptionText.setText(summarizeRatings());
                String seperatedatgins = genderOptionText.getText().toString();
                String[] items = seperatedatgins.split(",");
            }
            if (filterPosition == 3) {
                appliedBootsColleagues = new ArrayList<String>(selectedRatings);
                bootsOptionText.setText(summarizeRatings());
                String seperatedatgins = bootsOptionText.getText().toString();
                String[] items = seperatedatgins.split(",");
            }
            if (filterPosition == 4) {
                appliedLocations = new ArrayList<String>(selectedRatings);
                locationOptionText.setText(summarizeRatings());
                String seperatedatgins = locationOptionText.getText().toString();
                String[] items = seperatedatgins.split(",");
            }
        }
    }
    @Override
    public void onClick(View v) {
        if (v == clearFilterText) {
            updateFilterTexts(true);
        }
    }

    /**
     * With true the five selection lists are emptied in place before the summaries are refreshed.
     * The applied fields then point at those same list objects, so a later clear empties both.
     */
    public final void updateFilterTexts(boolean isClearFilter){
        if(isClearFilter){
            ratingSelections.clear();
            ageSelections.clear();
            genderSelections.clear();
            bootsSelections.clear();
            locationSelections.clear();
        }
        ratingOptionText.setText(summarizeSelections(ratingSelections));
        ageOptionText.setText(summarizeSelections(ageSelections));
        genderOptionText.setText(summarizeSelections(genderSelections));
        bootsOptionText.setText(summarizeSelections(bootsSelections));
        locationOptionText.setText(summarizeSelections(locationSelections));

        appliedRatings = ratingSelections;
        appliedAges = ageSelections;
        appliedGenders = genderSelections;
        appliedBootsColleagues = bootsSelections;
        appliedLocations = locationSelections;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button ends the screen the same way as back, returning the selections
            // without a URL.
            finishWithResult("", false);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // The result is set before the system back handling runs, so the caller receives it.
        finishWithResult("", false);
        super.onBackPressed();
    }

    /**
     * Puts "URL" as the given url only when shouldHoldUrl is true, otherwise as an empty string.
     * It returns the ...Selections lists, not the applied... lists, under result code 2.
     */
    public final void finishWithResult(String url, boolean shouldHoldUrl) {
        Intent toReturn = new Intent();
        if (shouldHoldUrl) {
            toReturn.putExtra("URL", url);
        } else {
            toReturn.putExtra("URL", "");
        }
        toReturn.putStringArrayListExtra("SelectedRating",ratingSelections);
        toReturn.putStringArrayListExtra("SelectedAge",ageSelections);
        toReturn.putStringArrayListExtra("SelectedGender",genderSelections);
        toReturn.putStringArrayListExtra("SelectedBootsCollegue",bootsSelections);
        toReturn.putStringArrayListExtra("SelectedLocation",locationSelections);
        setResult(2, toReturn);
        finish();
    }
}
