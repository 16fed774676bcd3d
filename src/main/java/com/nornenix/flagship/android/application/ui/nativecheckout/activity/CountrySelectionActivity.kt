/*
 * Lets the user pick a country from a searchable list and returns it to the screen that launched
 * it. onCreate builds the views, shows a loading dialog and asks CheckoutManager for the country
 * list through a CountrySelectionCallback. Typing in the search field goes through
 * CountrySearchTextWatcher, and the activity, as a CountryResultListener, announces result counts.
 * Picking a row in CountryAdapter calls navigateToPreviousScreen, which sets an OK result and
 * finishes.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import adapters.CountryAdapter
import state.CountryResultListener
import app.ui.CookieActivity
import app.checkout2.CheckoutManager
import com.nornenix.flagship.android.app.ui.shop.widget.ShopAutoCompleteTextView
import com.nornenix.flagship.android.app.utils.LoadingDialogManager
import com.nornenix.flagship.android.application.nativebasket.model.orderplace.Country
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker

class CountrySelectionActivity : CookieActivity(), CountryResultListener  {

    private lateinit var countryRecyclerView: RecyclerView
    lateinit var searchCountryAutoComplete: ShopAutoCompleteTextView
    lateinit var cancelSearchIcon: ImageView

    private val analyticsHelper: CheckoutTracker = CheckoutTracker.getInstance()
    /**
     * Holds the LoadingDialogManager singleton, which onCreate uses to show the loading dialog
     * before the country request.
     */
    val analyticsTracker = LoadingDialogManager.getInstance()
    /**
     * Lazy, so the adapter is first built when initializeViews assigns it, after setContentView.
     */
    val countrySelectionAdapter: CountryAdapter by lazy { CountryAdapter(this) { country -> navigateToPreviousScreen(country) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.nornenix.flagship.android.application.ui.nativecheckout.R.layout.activity_country_selection)

        //collect views
        initializeViews()

        //Get country list
        analyticsTracker.dismissDialog()
        analyticsTracker.showDialog(this)
        CheckoutManager.getCountryList(this, CountrySelectionCallback(this))
    }

    private fun Activity.navigateToPreviousScreen(country: Country) {
        val intent = Intent().apply {
            putExtra("selected_country_name", country)
            // The add_address flag from the launching intent is passed back unchanged, or false
            // when the launcher did not set it.
            putExtra("add_address", getIntent().getBooleanExtra("add_address", false))
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        CheckoutTracker.trackPageOrEvent(this, "Checkout: Add billing address: Country select", null, null)
    }

    // Collects initial views and configures the country list
    private fun initializeViews() {
        toolbar.navigationContentDescription = getString(R.string.back)
        toolbar?.title = getString(R.string.str_country)
        announceTitle(getString(R.string.str_country), getString(R.string.str_heading))

        countryRecyclerView = findViewById(R.id.rv_country_list)
        searchCountryAutoComplete = findViewById(R.id.search_country_autocomplete_tv)
        cancelSearchIcon = findViewById(R.id.iv_cancel_country_search)

        // Finishing here without setResult leaves the result as RESULT_CANCELED, so the caller
        // gets no country.
        cancelSearchIcon.setOnClickListener {
            this.finish()
        }
        searchCountryAutoComplete.addTextChangedListener(CountrySearchTextWatcher(this))
        countryRecyclerView.addItemDecoration(DividerItemDecoration(countryRecyclerView.context, DividerItemDecoration.VERTICAL))
        countryRecyclerView.adapter = countrySelectionAdapter
    }

    override fun announceResultCount(resultCount: Int) {
        // The count is appended straight after the string, so 5 results announce that text
        // followed by "5".
        searchCountryAutoComplete.announceForAccessibility(getString(R.string.auto_complete_result_count_appeared) + resultCount)
    }
}
