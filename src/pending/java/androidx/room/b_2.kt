package androidx.room

import analytics.AnalyticsCollector
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.database2.AppContextHolder
import com.adobe.marketing.mobile.util.e
import com.nornenix.flagship.android.app.ui.home.activity.Home
import com.nornenix.flagship.android.app.ui.shop.constants.LiteWightCallFromEnum
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager
import com.nornenix.flagship.android.app.worker.BottomNavWorker
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.facebook.LoggingBehavior
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.internal.Logger
import com.facebook.internal.y_2
import com.google.android.material.search.SearchView
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.datacapture.core.p2_2
import com.belritra.datacapture.core.p5_2
import com.urbanairship.job.SchedulerException
import app.fensatix.FensaTix
import app.home3.HomeFragment2
import app.navigation.ActivityLifecycleTracker
import java.util.PriorityQueue

/**
 * Runs one of several deferred actions, selected by [a], on the captured [b].
 */
class b_2(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : Runnable {
    /**
     * The constructor takes (b, a), as in a_2.
     */
    override fun run() {
        when (a) {
            0 -> MultiInstanceInvalidationClient.a(b as MultiInstanceInvalidationClient)
            1 -> QueryInterceptorStatement.k(b as QueryInterceptorStatement)
            2 -> {
                val home = b as Home
                val r = Home.DEFAULT_FLAG
                home.checkMfa()
            }
            3 -> {
                (b as HomeFragment2).userMask.setVisibility(8)
            }
            4 -> {
                val worker = b as BottomNavWorker
                // The first matching flag wins, so a launch that needs a basket call ignores
                // loginIdentitySuccess and continueShopping. The branches differ mainly in the
                // call reason passed.
                val isBasketCallRequired = worker.basketCallRequiredFromAppLaunch
                val identityCallback = worker.identityCallback
                val basketCallback = worker.basketCallback
                if (isBasketCallRequired) {
                    val app: Application = AppContextHolder.application
                    val identityRetryCount = BasketManager.identityRetryCount
                    ActivityLifecycleTracker.startTracking(app)
                    BasketManager.checkoutFlag = true
                    val s = e.n("Login", "disableLIOnStartup")
                    Log.d("BottomNavWorker disableLoginIdentityAppStart:", s.toString())
                    // When disableLIOnStartup equals "true" in any case, the basket count is
                    // skipped, but tracking has started and checkoutFlag is already set.
                    if (!s.equals("true", ignoreCase = true)) {
                        BasketManager.getBasketItemCount(
                            app,
                            basketCallback,
                            identityCallback,
                            LiteWightCallFromEnum.DEFAULT
                        )
                    }
                } else if (worker.loginIdentitySuccess) {
                    BasketManager.getBasketItemCount(
                        AppContextHolder.application,
                        basketCallback,
                        identityCallback,
                        LiteWightCallFromEnum.LOGIN_SUCCESS
                    )
                } else if (worker.continueShopping) {
                    BasketManager.getBasketItemCount(
                        AppContextHolder.application,
                        basketCallback,
                        identityCallback,
                        LiteWightCallFromEnum.CONTINUE_SHOPPING
                    )
                } else {
                    BasketManager.getBasketItemCount(
                        AppContextHolder.application,
                        basketCallback,
                        identityCallback,
                        LiteWightCallFromEnum.DEFAULT
                    )
                }
            }
            5 -> {
                val activity = b as CheckoutLandingActivity
                val flag = CheckoutLandingActivity.flag
                activity.runDelayedUpdate()
            }
            6 -> {
                val matcher = b as CodelessMatcher
                val companion = CodelessMatcher.f
                if (!FensaTix.isDisabled(CodelessMatcher::class.java)) {
                    try {
                        matcher.b()
                    } catch (t: Throwable) {
                        FensaTix.handleThrowable(CodelessMatcher::class.java, t)
                    }
                }
            }
            7 -> {
                val cache = b as y_2
                val bufferIndex = y_2.h
                val limits = cache.b
                val condition = cache.f
                val lock = cache.e
                // d is cleared under the cache lock before the trim starts.
                lock.lock()
                try {
                    cache.d = false
                } finally {
                    lock.unlock()
                }
                try {
                    Logger.Companion.log(LoggingBehavior.CACHE, "y", "trim started")
                    // The queue orders the y_2.e entries by their natural ordering, and removal
                    // always takes the head.
                    val queue = PriorityQueue<y_2.e>()
                    val files = cache.c.listFiles(y_2.a_2.a)
                    var totalSize = 0L
                    var fileCount: Long
                    // listFiles returns null when the directory is missing or cannot be read. Size
                    // and count then stay zero, and the loop returns at once.
                    if (files != null) {
                        var index = 0
                        val length = files.size
                        fileCount = 0L
                        while (index < length) {
                            val file = files[index]
                            index++
                            val modified = y_2.e(file)
                            queue.add(modified)
                            Logger.Companion.log(
                                LoggingBehavior.CACHE, "y",
                                "  trim considering time=" + modified.b + " name=" + file.getName()
                            )
                            totalSize += file.length()
                            fileCount += 1L
                        }
                    } else {
                        fileCount = 0L
                    }
                    // Delete the oldest files until the cache fits within its size and count limits
                    while (true) {
                        limits.javaClass
                        // Both limits must hold: at most 1048576 bytes (1 MiB) and 1024 files. For
                        // example, 1500 files of 500 bytes total 750000 bytes, within the size
                        // limit, so 476 entries are removed from the head until 1024 remain.
                        if (totalSize <= 1048576 && fileCount <= 1024) {
                            // This return leaves run, but the finally block below still signals
                            // waiters.
                            return
                        }
                        val oldest = queue.remove().a
                        Logger.Companion.log(LoggingBehavior.CACHE, "y", "  trim removing " + oldest.getName())
                        totalSize -= oldest.length()
                        fileCount += -1L
                        oldest.delete()
                    }
                } finally {
                    // Waiters on the condition are woken whether the trim returns or throws.
                    lock.lock()
                    try {
                        condition.signalAll()
                    } finally {
                        lock.unlock()
                    }
                }
            }
            8 -> {
                val collector = b as AnalyticsCollector
                val eventTime = collector.currentEventTime()
                // The event is sent before the listeners are released.
                collector.sendEvent(eventTime, 1036, androidx.compose.ui.graphics.colorspace.b_2(eventTime, 0))
                collector.listeners.release()
            }
            9 -> (b as com.google.android.exoplayer2.ui.k_2).n.start()
            10 -> {
                val view = b as SearchView
                val inputView = view.j
                // Accessibility event 8 is TYPE_VIEW_FOCUSED. It is sent only when focus was
                // actually taken.
                if (inputView.requestFocus()) {
                    inputView.sendAccessibilityEvent(8)
                }
                // When z is set and an insets controller exists, the IME is shown through it and
                // the InputMethodManager fallback is skipped.
                if (view.z) {
                    val windowInsetsController = ViewCompat.getWindowInsetsController(inputView)
                    if (windowInsetsController != null) {
                        windowInsetsController.show(WindowInsetsCompat.Type.ime())
                        return
                    }
                }
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT. The !! throws NullPointerException
                // if the service is unavailable.
                ContextCompat.getSystemService(
                    inputView.getContext(),
                    InputMethodManager::class.java
                )!!.showSoftInput(inputView, 1)
            }
            11 -> {
                val view = b as BarcodeCountView
                val d1 = BarcodeCountView.d
                view.a()
                view.b()
                throw NullPointerException()
            }
            12 -> {
                val holder = b as p5_2
                // When c yields null, nothing is posted.
                val listener = holder.c.get() as p2_2?
                if (listener != null) {
                    (listener as com.belritra.datacapture.core.c)
                        .c()
                        .post(
                            androidx.constraintlayout.motion.widget.a_2(
                                7,
                                listener,
                                holder
                            )
                        )
                }
            }
            13 -> {
                val scheduler = b as com.urbanairship.job.a_2
                val instance = com.urbanairship.job.a_2.h
                try {
                    scheduler.c()
                } catch (ex: SchedulerException) {
                    // Retry on the main thread after a second
                    val mainLooper = Looper.getMainLooper()
                    // A new main-looper Handler is used, so the retry runs on the main thread
                    // after 1000 ms, whichever thread ran this.
                    val handler = Handler(mainLooper)
                    val retry = scheduler.f
                    handler.removeCallbacks(retry)
                    handler.postDelayed(retry, 1000L)
                }
            }
            else -> {
                b as io.grpc.inprocess.b_2
                throw NullPointerException()
            }
        }
    }
}
