package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import com.nornenix.flagship.android.application.ui.nativecheckout.R

/** Thumbs-down on a help article: opens the feedback form and records "No" as the choice. */
class FeedbackClickListener(
    private val kind: Int,
    private val feedbackLayout: LinearLayout,
    private val activity: CheckoutHelpAndFaqArticleActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 0 is the only kind the article screen sets.
        if (kind == 0) {
            // The form stays open until the send button submits the feedback, and thumbs-down is
            // tinted accent blue while thumbs-up turns grey.
            feedbackLayout.visibility = View.VISIBLE
            activity.thumbsDownView.imageTintList =
                ColorStateList.valueOf(activity.getColor(R.color.accent_blue_base))
            activity.thumbsUpView.imageTintList =
                ColorStateList.valueOf(activity.getColor(R.color.grey_base))
            activity.feedbackChoice = "No"
        }
    }
}
