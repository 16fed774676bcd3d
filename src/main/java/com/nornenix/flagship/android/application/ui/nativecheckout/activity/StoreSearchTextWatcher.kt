/*
 * Drives the store search from the search field. After each edit it cancels any pending search and
 * clears paged results if the query did not grow. It then reposts the search runnable on the
 * activity's handler after the debounce delay once the text is longer than two characters. Shorter
 * text instead hides the result views and empties the adapter, and the caption and cancel button
 * follow whether the field is empty.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import java.util.ArrayList

class StoreSearchTextWatcher(private val activity: ClickAndCollectStoreListActivity) :
    TextWatcher {
    override fun afterTextChanged(text: Editable) {
        val key = text.toString()

        /*
         * Debounce the store search while the user types;
         * a shorter query resets the paged results
         */
        activity.handler.run {
            removeCallbacks(activity.searchRunnable)
            // A query the same length as or shorter than the previous one restarts paging from
            // INITIAL_INDEX, for example editing "leeds" to "leed"; adding characters keeps the
            // stores already loaded.
            if (activity.searchQuery.isNotEmpty() &&
                activity.searchQuery.length >= key.length
            ) {
                activity.stores = ArrayList()
                activity.lastResponseIndex = ClickAndCollectStoreListActivity.INITIAL_INDEX
            }

            activity.searchQuery = key.toString()
            activity.searchMode = "SEARCH"
            // Three or more characters trigger a search, for example "abc" but not "ab".
            if (key.length > 2) {
                postDelayed(
                    activity.searchRunnable,
                    activity.searchDebounceValue,
                )
            } else {
                activity.noStoreLayout?.visibility = View.GONE
                activity.storeListView?.visibility = View.GONE
                activity.storeListAdapter?.apply {
                    stores = ArrayList()
                    notifyDataSetChanged()
                }
                activity.resetSearchResults()
            }
        }
        if (key.isNotEmpty()) {
            activity.searchInfoText?.text = activity.getString(R.string.str_search_address_keep_typing)
            activity.cancelButton?.visibility = View.VISIBLE
        } else {
            activity.searchInfoText?.text = activity.getString(R.string.str_search_address_caption_info)
            activity.cancelButton?.visibility = View.INVISIBLE
        }
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }
}
