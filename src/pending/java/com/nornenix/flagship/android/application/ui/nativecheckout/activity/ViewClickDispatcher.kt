package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.common.collect.ImmutableList
import java.util.HashMap

/**
 * Handles two kinds of click. For each kind, first and second must be the types cast below, or the
 * click throws ClassCastException.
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

            else -> {
                val controlDispatchPreviewClickListener =
                    first as StyledPlayerControlView.k_2
                val previewSelectionListener =
                    second as StyledPlayerControlView.j_2

                val controlView = controlDispatchPreviewClickListener.`this$0`
                val player = controlView.K
                // Without a player nothing happens, and the popup is not dismissed.
                if (player != null) {
                    val trackSelectionParameters = player.s()
                    val tracksInfo = previewSelectionListener.a

                    // Override the chosen group with the selected track
                    val override =
                        k8.k_2.a_2(
                            previewSelectionListener.d,
                            ImmutableList.of(previewSelectionListener.e),
                        )
                    // The existing overrides are copied so the new set can be built before
                    // anything is applied.
                    val overrides = HashMap(trackSelectionParameters.w.a)
                    val groupIndex = previewSelectionListener.b
                    val trackType = tracksInfo.a[groupIndex].c
                    val trackGroup = override.a
                    val mimeTrackType = l8.s_2.i(trackGroup.b[0].l)

                    // Drop existing overrides of the same track type
                    val iterator = overrides.values.iterator()
                    while (iterator.hasNext()) {
                        // The type is taken from the first format of each group, so only index 0
                        // is compared.
                        if (l8.s_2.i(iterator.next().a.b[0].l) == mimeTrackType) {
                            iterator.remove()
                        }
                    }
                    overrides[trackGroup] = override

                    // Clear the other groups of the same type
                    for (i in 0 until tracksInfo.a.size) {
                        val groupInfo = tracksInfo.a[i]
                        // An empty track list for each other group of the same type keeps the
                        // chosen group the only one selected for that type.
                        if (i != groupIndex && groupInfo.c == trackType) {
                            val emptyOverride =
                                k8.k_2.a_2(groupInfo.a, ImmutableList.of<Int>())
                            overrides[emptyOverride.a] = emptyOverride
                        }
                    }

                    val newOverrides = k8.k_2(overrides)
                    // The rebuilt parameters replace the player's parameters in one call.
                    controlView.K.D(
                        trackSelectionParameters.a().e(newOverrides).a(),
                    )

                    // Runs only after the new parameters are applied, then closes the popup.
                    controlDispatchPreviewClickListener.d(previewSelectionListener.f)
                    controlView.f0.dismiss()
                }
            }
        }
    }
}
