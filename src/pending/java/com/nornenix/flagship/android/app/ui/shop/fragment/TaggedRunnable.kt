package com.nornenix.flagship.android.app.ui.shop.fragment

import android.animation.ValueAnimator
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.util.Consumer

import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutFaqCallback
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFAQCategoryDetailsActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.facebook.internal.q_2
import com.google.android.exoplayer2.i1_2
import com.google.android.exoplayer2.ui.k_2
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.zentero.mobile.connect.checkout.dialog.h0
import com.urbanairship.permission.PermissionStatus

import permission.PermissionResult

import java.util.ArrayList

/**
 * Runs one of several actions, picked by kind. Each kind expects a fixed target type, and a
 * mismatched target throws ClassCastException. Any kind outside 0 to 8 treats the target as a
 * permission consumer and reports GRANTED.
 */
class TaggedRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as ShopSearchResultsFragment
                fragment.emailShareToastContainer.visibility = View.GONE
                fragment.updateHeaderVisibility(false)
            }
            1 -> {
                val activity = target as CheckoutHelpAndFAQCategoryDetailsActivity
                val searchField: EditText = activity.searchFAQAutoComplete
                val query = searchField.text.toString().trim()
                // Only search once at least three characters have been entered
                if (query.length >= 3) {
                    activity.performFaqSearch(query)
                }
            }
            2 -> {
                val activity = target as CheckoutLandingActivity
                activity.hideLoadingIndicator()
                // The place-order button is disabled and dimmed to half opacity before the error
                // is shown.
                activity.placeOrderButton.isEnabled = false
                activity.placeOrderButton.alpha = 0.5f
                activity.showError(null, true, activity.getString(R.string.place_order_generic_error), "")
            }
            3 -> (target as CheckoutFaqCallback).activity.scrollView.smoothScrollTo(0, 0)
            4 -> q_2.f(target as q_2)
            5 -> (target as i1_2).c()
            6 -> {
                val layoutManager = target as k_2
                val basicControls: ViewGroup? = layoutManager.f
                if (basicControls != null) {
                    val extraControls: ViewGroup? = layoutManager.g
                    if (extraControls != null) {
                        val rootView: View = layoutManager.a
                        val availableWidth = rootView.width - rootView.paddingLeft - rootView.paddingRight
                        // Move every extra control except the last one back into the basic row
                        while (extraControls.childCount > 1) {
                            // Taking the second-to-last child keeps the last child in
                            // extraControls. Each child is inserted at position 0, so the original
                            // order survives. For example, extra [A, B, C, X] leaves basic
                            // starting A, B, C and extra holding only X.
                            val index = extraControls.childCount - 2
                            val child = extraControls.getChildAt(index)
                            extraControls.removeViewAt(index)
                            basicControls.addView(child, 0)
                        }
                        val overflowButton: View? = layoutManager.k
                        if (overflowButton != null) {
                            overflowButton.visibility = View.GONE
                        }
                        // Sums the k_2.d values of layoutManager.i and every basic child except
                        // the last, for comparison with availableWidth.
                        var requiredWidth = k_2.d(layoutManager.i)
                        // The last basic child is left out of the sum and is never moved.
                        val movableCount = basicControls.childCount - 1
                        for (index in 0 until movableCount) {
                            requiredWidth += k_2.d(basicControls.getChildAt(index))
                        }
                        if (requiredWidth > availableWidth) {
                            if (overflowButton != null) {
                                overflowButton.visibility = View.VISIBLE
                                requiredWidth += k_2.d(overflowButton)
                            }
                            // Collect controls from the start of the row until the rest fits
                            val overflowViews = ArrayList<View>()
                            // For example, with availableWidth 300, requiredWidth 420 and leading
                            // children at 100 and 80, the sum drops to 320 and then 240, so two
                            // children move.
                            for (index in 0 until movableCount) {
                                val child = basicControls.getChildAt(index)
                                requiredWidth -= k_2.d(child)
                                overflowViews.add(child)
                                if (requiredWidth <= availableWidth) {
                                    break
                                }
                            }
                            if (overflowViews.isNotEmpty()) {
                                basicControls.removeViews(0, overflowViews.size)
                                for (index in overflowViews.indices) {
                                    // Each child goes in just before extraControls' last child, in
                                    // collected order, so that child stays last.
                                    val insertAt = extraControls.childCount - 1
                                    extraControls.addView(overflowViews[index], insertAt)
                                }
                            }
                            // Returning here skips the animation step whenever controls were moved
                            // to the overflow.
                            return
                        }
                        val animatedView: View? = layoutManager.h
                        if (animatedView != null && animatedView.visibility == View.VISIBLE) {
                            val animator: ValueAnimator = layoutManager.r
                            // Runs only if the animator has not started yet, and cancels q first.
                            if (!animator.isStarted) {
                                layoutManager.q.cancel()
                                animator.start()
                            }
                        }
                    }
                }
            }
            7 -> {
                val view = target as SphericalGLSurfaceView
                val surface: Surface? = view.h
                // Listeners are told only when a surface exists, and this happens before anything
                // is released.
                if (surface != null) {
                    for (listener in view.a) {
                        listener.E()
                    }
                }
                val surfaceTexture: SurfaceTexture? = view.g
                surfaceTexture?.release()
                surface?.release()
                // Clearing both fields makes a second run do nothing.
                view.g = null
                view.h = null
            }
            8 -> (target as h0).z0()
            else -> {
                @Suppress("UNCHECKED_CAST")
                val consumer = target as Consumer<PermissionResult>
                consumer.accept(PermissionResult(PermissionStatus.GRANTED, false))
            }
        }
    }
}
