package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.AddressUtils

/**
 * Drives the help search from the query text, with a delay before each search.
 */
class SearchQueryTextWatcher(private val helpActivity: CheckoutHelpAndFAQActivity) : TextWatcher {

  override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

  }

  override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

  }

  /**
   * Called after the text changes. Depending on the length of the trimmed query,
   * the search state is reset or a delayed search is scheduled.
   *
   * @param editable the changed text, may be null
   */
  override fun afterTextChanged(editable: Editable?) {
    // A null editable counts as an empty query.
    val searchQuery = editable?.toString()?.trim() ?: ""

    if (searchQuery.isEmpty()) {
      helpActivity.updateSearchState(isSearching = false, showShortHelpContent = true)
      helpActivity.cancelSearchImageView.visibility = View.INVISIBLE
      // Clearing the query cancels any pending search so it cannot run after the short help
      // content is restored.
      helpActivity.handler.removeCallbacks(helpActivity.delayedTask)
      val shortHelpContentList = helpActivity.questionList
      if (shortHelpContentList.isNotEmpty()) {
        helpActivity.faqAdapter.setQuestions(shortHelpContentList)
      }
    } else {
      // Show the cancel-search icon:
      if (helpActivity.cancelSearchImageView.visibility == View.INVISIBLE) {
        helpActivity.cancelSearchImageView.visibility = View.VISIBLE
      }
      // Search only starts once at least 3 characters are typed:
      if (searchQuery.length >= 3) {
        // Removing before posting makes each keystroke restart the delay. A search runs once
        // typing pauses for searchDelayMillis with at least 3 characters, e.g. after "ret" but not
        // "re".
        helpActivity.handler.removeCallbacks(helpActivity.delayedTask)
        helpActivity.handler.postDelayed(helpActivity.delayedTask, helpActivity.timeoutMillis)
      } else {
        helpActivity.handler.removeCallbacks(helpActivity.delayedTask)
        helpActivity.updateSearchState(isSearching = false, showShortHelpContent = true)
      }
    }
  }
}
