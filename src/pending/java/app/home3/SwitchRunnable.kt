package app.home3

import android.view.View
import androidx.fragment.app.Fragment
import app.cache.CacheKey
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.InspireMeFragment
import com.google.android.exoplayer2.b0_2
import com.google.android.exoplayer2.e0_2
import com.google.android.exoplayer2.k1_2
import com.google.android.exoplayer2.z0_2
import com.google.android.exoplayer2.drm.b_2
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.paypal.pyplcheckout.common.exception.PYPLException
import com.paypal.pyplcheckout.data.api.callbacks.UpdateOrderCallback
import com.belritra.datacapture.barcode.Ec
import com.belritra.datacapture.core.capture.u_2
import java.util.Arrays
import l8.AppVersionInfo
import l8.Assertions

/**
 * Dispatches one of eight actions by tag. The target and arg are cast to the types that tag
 * expects, so a mismatched pair throws ClassCastException. Any tag other than 0 to 6 runs the last
 * action.
 */
class SwitchRunnable(
    val tag: Int,
    val target: Any?,
    val arg: Any?
) : Runnable {
    // Runs the action selected by tag on the given target and argument.
    override fun run() {
        when(tag) {
            0 -> switchRunnable0(target as Fragment, arg as CacheKey)
            1 -> switchRunnable1(target as b0_2, arg as e0_2.d_2)
            2 -> switchRunnable2(target as com.google.android.exoplayer2.audio.j_2.a_2, arg as String)
            3 -> switchRunnable3(target as b_2.a_2, arg as b_2)
            4 -> switchRunnable4(target)
            5 -> switchRunnable5(target as UpdateOrderCallback, arg as PYPLException)
            6 -> switchRunnable6(target as Ec, arg as View)
            else -> switchRunnable7(target as u_2, arg as com.belritra.datacapture.core.capture.a_2)
        }
    }
}
private fun switchRunnable0(ref: Fragment, ref1: CacheKey) {

    HomeTabsFragment.primaryTabKeys
    val fragment = ref as InspireMeFragment
    val cacheKey = ref1
    fragment.showInspireMe(cacheKey)

}

private fun switchRunnable1(ref: b0_2, ref1: e0_2.d_2) {
    val exoPlayerImpl = ref
    val playbackInfoUpdate = ref1

    // The counter w drops by c on each update. The d/e and f/g values are recorded every time, but
    // the rest only runs when w reaches exactly zero.
    exoPlayerImpl.w =
        exoPlayerImpl.w - playbackInfoUpdate.c
    val remaining = exoPlayerImpl.w
    if (playbackInfoUpdate.d) {
        exoPlayerImpl.x = playbackInfoUpdate.e
        exoPlayerImpl.y = true
    }
    if (playbackInfoUpdate.f) {
        exoPlayerImpl.z = playbackInfoUpdate.g
    }
    if (remaining != 0) {
        return
    }
    val timeline = playbackInfoUpdate.b.a
    // F and G are reset to -1 and 0 only when E.a.p() is false and the new timeline's p() is true.
    if (!exoPlayerImpl.E.a.p() && timeline.p()) {
        exoPlayerImpl.F = -1
        exoPlayerImpl.G = 0L
    }
    if (!timeline.p()) {
        val asList = Arrays.asList(*(timeline as z0_2).j)
        // Entry i of j is written into l[i], so both must have the same size. A mismatch fails
        // this check before any write.
        Assertions.checkArgument(asList.size == exoPlayerImpl.l.size)
        for (i in asList.indices) {
            (exoPlayerImpl.l[i] as b0_2.a_2).b =
                asList[i] as k1_2
        }
    }
    var positionUs: Long
    val hasPendingDiscontinuity = exoPlayerImpl.y
    val playbackInfo = playbackInfoUpdate.b
    var positionDiscontinuity = false
    if (hasPendingDiscontinuity) {
        if (playbackInfo.b != exoPlayerImpl.E.b || playbackInfo.d != exoPlayerImpl.E.s) {
            positionDiscontinuity = true
        }
        // The position is recomputed only when the period id or position differs from E. For ads,
        // or when timeline.p() holds, d is used as is. Otherwise k.e, filled by timeline.g, is
        // added: d = 1000 and k.e = 500 give 1500.
        positionUs = if (positionDiscontinuity) {
            if (timeline.p() || playbackInfo.b.isAd) {
                playbackInfo.d
            } else {
                val mediaPeriodId = playbackInfo.b
                val startPositionUs = playbackInfo.d
                timeline.g(
                    mediaPeriodId.periodUid, exoPlayerImpl.k
                )
                startPositionUs + exoPlayerImpl.k.e
            }
        } else {
            -9223372036854775807L
        }
    } else {
        positionUs = -9223372036854775807L
        positionDiscontinuity = false
    }
    // y is cleared before h0, so a pending flag is applied by one completed update only.
    exoPlayerImpl.y = false
    exoPlayerImpl.h0(
        playbackInfo,
        1,
        exoPlayerImpl.z,
        false,
        positionDiscontinuity,
        exoPlayerImpl.x,
        positionUs,
        -1
    )
}

private fun switchRunnable2(ref: com.google.android.exoplayer2.audio.j_2.a_2, ref1: String) {
    val eventDispatch = ref
    AppVersionInfo.versionCode
    eventDispatch.b.B(ref1)
}

private fun switchRunnable3(ref: b_2.a_2, ref1: b_2) {
    val drmEventDispatcher = ref
    ref1.F(
        drmEventDispatcher.a, drmEventDispatcher.b
    )
}

// Always ends by throwing a NullPointerException.
private fun switchRunnable4(ref: Any?) {
    androidx.compose.foundation.shape.a_2.c(ref)
    AdsMediaSource.j
    throw NullPointerException()
}

private fun switchRunnable5(ref: UpdateOrderCallback, ref1: PYPLException) {
    UpdateOrderCallback.b(ref, ref1)
}

private fun switchRunnable6(ref: Ec, ref1: View) {
    Ec.g
    ref.a(0L, ref1)
}

private fun switchRunnable7(ref: u_2, ref1: com.belritra.datacapture.core.capture.a_2) {
    val captureMode = ref
    val captureContext = ref1
    com.belritra.datacapture.core.capture.a_2.h
    // b runs before the mode is added to c, so the mode is not yet in c while b runs.
    captureMode.b(captureContext)
    captureContext.c.add(captureMode)
}
