/*
 * Keeps the store details bottom sheet sized to its content. Whenever the sheet is collapsed
 * during a state change or a slide, it recomputes the peek height, gives the activity's tempView
 * the same height and redraws the store details.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class StoreDetailsSheetCallback(private val activity: ClickAndCollectStoreDetailsActivity) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(
        p0: View,
        i: Int,
    ) {
        // This checks the behaviour's own current state rather than the state passed in; tempView
        // and storeModel must already be set, or the !! operators throw.
        if (activity.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            activity.bottomSheetBehavior.setPeekHeight(activity.calculatePeekHeight(), false)
            val lp = activity.tempView!!.layoutParams
            lp.height = activity.calculatePeekHeight()
            activity.tempView!!.layoutParams = lp
            activity.showStoreDetails(activity.storeModel!!)
        }
    }

    override fun onSlide(
        bottomSheet: View,
        f1: Float,
    ) {
        if (activity.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            activity.bottomSheetBehavior.setPeekHeight(activity.calculatePeekHeight(), false)
            val lp = activity.tempView!!.layoutParams
            lp.height = activity.calculatePeekHeight()
            activity.tempView!!.layoutParams = lp
            activity.showStoreDetails(activity.storeModel!!)
        }
    }
}
