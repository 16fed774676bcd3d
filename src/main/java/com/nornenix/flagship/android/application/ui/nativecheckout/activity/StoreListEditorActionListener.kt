/*
 * Handles the search key on the store list keyboard by hiding the keyboard after a delay and
 * consuming the action; every other editor action returns false and is left to default handling.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.calberel.android.cui.util.DeviceUtils

class StoreListEditorActionListener(private val activity: ClickAndCollectStoreListActivity) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            DeviceUtils.hideKeyboardDelayed(v)
            return true
        }
        return false
    }
}
