/*
 * Narrows the adapter's filteredCountries to entries whose displayName contains the constraint,
 * ignoring case, and copies the matches into its countries list. Filter runs performFiltering on a
 * worker thread and publishResults on the main thread.
 */
package adapters

import android.widget.Filter
import com.nornenix.flagship.android.application.nativebasket.model.orderplace.Country

class CountryFilter(val adapter: CountryAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        // Null or empty input yields a copy of every entry, so clearing the search restores the
        // full list.
        val filteredList: List<Country> = if (constraint.isNullOrEmpty()) {
            adapter.filteredCountries.toList()
        } else {
            adapter.filteredCountries.filter { it.displayName.contains(constraint, ignoreCase = true) }
        }
        adapter.activity.announceResultCount(filteredList.size)
        val results = FilterResults()
        results.values = filteredList
        return results
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        if (results != null) {
            adapter.countries.clear()
            adapter.countries.addAll(results.values as List<Country>)
            adapter.notifyDataSetChanged()
        }
    }
}
