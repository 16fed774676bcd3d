package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.nornenix.flagship.android.app.ui.shop.widget.ShopAutoCompleteTextView
import com.calberel.android.cui.util.DeviceUtils

/** Search action of the help and FAQ search boxes: hides the keyboard, the search itself runs as the text changes. */
class SearchEditorActionListener(
    private val activity: ArticleFaqActivity,
    private val searchView: ShopAutoCompleteTextView
) : TextView.OnEditorActionListener {

    /**
     * Only the search action is consumed, by hiding the keyboard. Other actions return false so
     * the default handling still runs.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            DeviceUtils.hideKeyboardDelayed(searchView)
            return true
        }
        return false
    }
}
