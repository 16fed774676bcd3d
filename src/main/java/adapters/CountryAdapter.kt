/*
 * Lists countries in a RecyclerView for country selection and exposes a single filter over them.
 * updateCountriesList fills two parallel lists from the same input, and rows are counted and bound
 * from countries. Each row shows the display name and hands its tap, with the holder and country,
 * to an ActionClickListener. The holder carries onCountrySelected, so the selection callback
 * travels with each row.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.nornenix.flagship.android.app.ui.shop.activity.ActionClickListener
import com.nornenix.flagship.android.application.nativebasket.model.orderplace.Country
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CountrySelectionActivity
import com.calberel.android.framework.font.FontTextView
import state.CountryResultListener

class CountryAdapter(countryCount: CountrySelectionActivity, val onCountrySelected: (Country) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Holds the selection activity under its CountryResultListener type.
     */
    val activity: CountryResultListener = countryCount

    val countries = ArrayList<Country>()
    val filteredCountries = ArrayList<Country>()
    /**
     * Built once and returned by every getFilter call, so all filter state lives in this one
     * instance.
     */
    val countryFilter = CountryFilter(this)

    override fun getFilter(): Filter = countryFilter

    /** Shows the given countries and makes them the list that the filter searches; null clears both. */
    fun updateCountriesList(newCountries: List<Country>?) {
        countries.clear()
        filteredCountries.clear()
        newCountries?.let {
            countries.addAll(it)
            filteredCountries.addAll(it)
        }
    }

     override fun getItemCount() = countries.size

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.country_selection_item, parent, false)

        return CountryViewHolder(view, onCountrySelected)
    }

     override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         val ctryHolder = holder as CountryViewHolder
         val country = countries[position]
         ctryHolder.nameView.text = country.displayName
         // A new listener is set on each bind, so the captured holder and country match what the
         // row currently shows.
         holder.itemView.setOnClickListener(ActionClickListener(3, holder, country))
    }

    class CountryViewHolder(view: View, val selectedItemCallBack: (Country) -> Unit) :
        RecyclerView.ViewHolder(view) {
        val nameView: FontTextView = view.findViewById(R.id.tvCountrySelection)

        companion object {
            // Equals the view type 0 that RecyclerView.Adapter.getItemViewType returns by default.
            const val ITEM_TYPE = 0
        }
    }
}
