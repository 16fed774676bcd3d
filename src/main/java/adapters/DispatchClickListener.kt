/*
 * Serves as a shared click listener whose _ordinal picks the handler, with target and argument
 * cast to that branch's types. Ordinal 0 passes the tapped FAQ item to its holder's selection
 * callback. Any other ordinal dismisses the soft keyboard for the fragment's focused view and then
 * tells the presenter.
 */
package adapters

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import base.BaseFragment
import base.PresenterContract

// Shared click listener: _ordinal 0 selects an FAQ item, any other value hides the keyboard and notifies the presenter.
class DispatchClickListener(private val _ordinal: Int, private val target: Any, private val argument: Any) : View.OnClickListener {


    override fun onClick(view: View?) {
        when(_ordinal) {
            0 -> {
                val faqViewHolder = target as FaqAdapter.FaqViewHolder
                faqViewHolder.selectedItemCallBack(argument as FaqDataHolder)
            }
            else -> {
                val fragment = target as BaseFragment<*>
                val presenter = argument as PresenterContract
                val activity = fragment.requireActivity()
                val currentFocus = activity.currentFocus
                if (currentFocus != null) {
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    currentFocus.clearFocus()
                }
                // Runs even when no view had focus and no keyboard was hidden.
                presenter.onKeyboardHidden()
            }
        }
    }
}
