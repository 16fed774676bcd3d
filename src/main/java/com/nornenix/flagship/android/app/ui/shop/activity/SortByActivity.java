/*
 * Hosts SortByFragment so the user can pick a sort order, and returns the choice to the caller
 * with result code 1. The current sortType arrives as the SortType extra, goes to the fragment as
 * the sortby argument, and comes back as SortType with a URL query part. Picking the option
 * already active clears the sort, while back and home return the unchanged type with an empty URL.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.adapter.ShortByAdapter;
import com.nornenix.flagship.android.app.ui.shop.fragment.SortByFragment;
import com.nornenix.flagship.android.app.ui.shop.model.Facet;
import com.nornenix.flagship.android.app.ui.shop.model.FilterElement;

import java.util.ArrayList;

public class SortByActivity extends ShopBaseActivity implements ShortByAdapter.ShortByListener {
    /**
     * Empty string means no sort is active; onCreate replaces it with the launch extra.
     */
    public String sortType;
    ArrayList<String> checkedFilterOptions = new ArrayList<>();

    public SortByActivity() {
        this.sortType = "";
    }

    /**
     * Left empty: this screen sets no active tab and no header of its own.
     */
    @Override
    public final void setActiveTab(int id) {
    }

    @Override
    public final void setupHeader() {
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.search_result_layout;
    }

    /**
     * The result is set before finishing, so the caller gets an empty URL and the unchanged
     * sortType.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("URL", "");
        intent.putExtra("SortType", this.sortType);
        setResult(1, intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SortType extra must be present, because the equals call below needs a non-null
        // value.
        sortType = getIntent().getStringExtra("SortType");
        SortByFragment sortByFragment = new SortByFragment(this);
        final Bundle args = new Bundle();
        // With no active sort the fragment gets the literal "sort".
        if (sortType.equals("")){
            args.putString("sortby",  "sort");
        } else {
            args.putString("sortby",  sortType);
        }
        args.putString("Activity",   "SortByActivity");

        sortByFragment.setArguments(args);

        final int containerViewId = R.id.fragment_container;
        final String tag = SortByFragment.class.getName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // If a SortByFragment is already on the back stack, popping back to it is enough;
        // otherwise the new one is added and recorded under its class name.
        if (!fragmentManager.popBackStackImmediate(tag, 0)) {
            final FragmentTransaction fragmentTransansaction = fragmentManager.beginTransaction();
            fragmentTransansaction.add(containerViewId, sortByFragment);
            fragmentTransansaction.addToBackStack(tag);
            fragmentTransansaction.commit();
        }
        applyTitle("SortBy");
        setCartIconVisible(false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                Intent intent = new Intent();
                intent.putExtra("URL", "");
                intent.putExtra("SortType", this.sortType);
                setResult(1, intent);
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * check is the tapped option text, matched against the first facet of SortByFragment's static
     * filterModel; the last match builds the query part. Example: header price and type asc give
     * "&Sort=price:asc". Choosing the active option again clears sortType and returns an empty
     * URL. With no match, isChecked stays empty, so the URL extra is null unless sortType was
     * already empty.
     */
    @Override
    public final void onSortChanged(String check) {
        String sort = null;
        String isChecked = "";
        for (FilterElement filterOptionData : ((Facet) SortByFragment.filterModel.getProducts().getFacets().get(0)).getElements()) {
            if (filterOptionData.getText().equals(check)) {
                isChecked = filterOptionData.getText();
                sort = "&Sort=" + filterOptionData.getSortByHeader() + ":" + filterOptionData.getSortByType();
            }
        }
        Log.i("cheked",check);
        Intent intent = new Intent();
        if (sortType.equals(isChecked) ) {
            this.sortType = "";
            intent.putExtra("URL", "");
        } else {
            this.sortType = isChecked;
            intent.putExtra("URL", sort);
        }
        intent.putExtra("SortType", this.sortType);
        setResult(1, intent);
        finish();

    }
}
