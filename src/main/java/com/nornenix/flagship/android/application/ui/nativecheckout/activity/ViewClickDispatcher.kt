package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import com.nornenix.flagship.android.application.ui.nativecheckout.R

/**
 * Handles the article feedback click (kind 0); first and second must be the types cast below, or
 * the click throws ClassCastException. Other kinds do nothing.
 */
class ViewClickDispatcher(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val likeLayout = first as LinearLayout

                (second as CheckoutHelpAndFaqArticleActivity).run {
                    // Thumbs-down choice: show the like layout, tint thumbs-down accent blue and
                    // thumbs-up grey, and record "No" as the feedback.
                    likeLayout.visibility = View.VISIBLE
                    thumbsDownView.imageTintList =
                        ColorStateList.valueOf(getColor(R.color.accent_blue_base))
                    thumbsUpView.imageTintList =
                        ColorStateList.valueOf(getColor(R.color.grey_base))
                    feedbackChoice = "No"
                }
            }

            // The other kind was the video player's own track-selection click (its control view's
            // preview listener): the served player library holds it, and nothing in the app builds
            // this class for it.
        }
    }
}
