/*
 * Shared helpers for the native checkout screens, in loose groups: colour blending in linear
 * light, Rx-style emission helpers, ISO-8601 timestamp conversion, fixed failure statuses, and
 * small parsing and formatting routines. The colour path runs interpolateColor through
 * srgbToLinear, a per-channel blend, then linearToSrgb before the channels are packed back into
 * ARGB. The drain helpers share one protocol over a caller-owned AtomicInteger work counter and
 * AtomicThrowable: whoever moves the counter off zero may signal, and a thread finishing onNext
 * that finds the counter raised terminates the consumer for the others. The object keeps no state
 * of its own; counters, queues and arrays are owned and passed in by callers.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils

import android.net.Uri
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus
import com.google.common.primitives.Doubles
import com.urbanairship.android.layout.property.EventHandler
import com.lorrovia.sdk.ixrarex.sdk.field.model.ScreenshotModel
import com.lorrovia.sdk.ixrarex.sdk.field.view.common.FieldType
import com.lorrovia.sdk.ixrarex.sdk.page.model.PageModel
import com.calberel.android.application.storelocator.platform.network.response.MultiLocation
import io.reactivex.exceptions.ProtocolViolationException
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.internal.util.AtomicThrowable
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

object GeneralUtils {

    /**
     * Reports a second subscription through the global RxJava error hook instead of throwing, so
     * the caller carries on; a null class fails with NullPointerException at the !! before
     * anything is reported.
     */
    @JvmStatic
    fun reportDuplicateSubscription(zClass: java.lang.Class<*>?) {
        io.reactivex.plugins.RxJavaPlugins.onError(
            ProtocolViolationException(
                "It is not allowed to subscribe with a(n) "
                        + zClass!!.name
                        + " multiple times. Please create a fresh instance" + " of " + zClass.name
                        + " and subscribe that to the target source instead."
            )
        )
    }

    /**
     * Returns a new map on each call holding exactly one entry, keyed 1024, so callers may add to
     * it freely.
     */
    @JvmStatic
    fun createFlagMap(value: Int): HashMap<Int, Int> {
        val hashMap = HashMap<Int, Int>()
        hashMap[1024] = value
        return hashMap
    }

    /**
     * Follows the Collection.toArray(array) contract: an array that is big enough is filled in
     * place, and one that is too small is replaced by a new array of exactly the collection's
     * size.
     */
    @JvmStatic
    fun toArrayCompat(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        var resultArray = array
        if (resultArray.size < size) {
            if (resultArray.size != 0)
                resultArray = resultArray.copyOf(0)
            resultArray = resultArray.copyOf(size)
        }
        copyInto(collection, resultArray)
        // The null after the last element marks the end, and slots beyond it keep their old
        // contents. Example: two elements into a five-slot array fill slots 0 and 1, slot 2
        // becomes null, and the same array is returned.
        if (resultArray.size > size)
            resultArray[size] = null

        return resultArray
    }

    /**
     * Standard sRGB decoding of one channel in 0..1: up to the 0.04045 threshold the curve is
     * linear, and above it a 2.4 power applies. Example: 0.5 maps to about 0.214.
     */
    @JvmStatic
    fun srgbToLinear(component: Float): Float {
        return if (component <= 0.04045f) component / 12.92f else Math.pow(((component + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble())
            .toFloat()
    }

    /**
     * Inverse of srgbToLinear: a linear segment up to 0.0031308, then a power of about 1/2.4
     * scaled by 1.055 less 0.055, so 0.214 returns to about 0.5.
     */
    @JvmStatic
    fun linearToSrgb(component: Float): Float {
        return if (component <= 0.0031308f) component * 12.92f else (Math.pow(component.toDouble(), 0.41666667f.toDouble()) * 1.0549999475479126 - 0.054999999701976776).toFloat()
    }

    /**
     * Merges two readings where NaN means absent. A lone NaN yields the other value, equal values
     * yield that value, and two different real values yield NaN. Examples: (NaN, 3) gives 3, (2,
     * NaN) gives 2, (2, 2) gives 2, (2, 3) gives NaN.
     */
    @JvmStatic
    fun pickNonNaN(d: Double, d2: Double): Double {
        return if (d.isNaN()) d2 else if (d2.isNaN() || d == d2) d else Double.NaN
    }

    /**
     * Checks only the first length slots, so later slots may hold null; a length past the array
     * size throws an index exception once the loop passes the end.
     */
    @JvmStatic
    fun requireNonNullElements(length: Int, array: Array<Any?>) {
        for (index in 0 until length) {
            if (array[index] == null) throw NullPointerException("at index $index")
        }

    }

    /**
     * The identity test makes two nulls equal and skips equals for the same instance; a null first
     * argument against a non-null second gives false without calling equals.
     */
    @JvmStatic
    fun equalsNullable(a: Any?, b: Any?): Boolean {
        return a === b || (a != null && a.equals(b))
    }

    /** Blends two ARGB colours, interpolating the RGB channels in linear colour space. */
    @JvmStatic
    fun interpolateColor(fraction: Float, startColor: Int, endColor: Int): Int {
        // Equal colours return unchanged, which skips the colour-space round trip and its
        // rounding.
        if (startColor == endColor) {
            return startColor
        }
        // Alpha stays in plain 0..1 form; only red, green and blue pass through srgbToLinear
        // before blending.
        val startAlpha = (startColor shr 24 and 255).toFloat() / 255.0f
        val startRed = srgbToLinear((startColor shr 16 and 255).toFloat() / 255.0f)
        val startGreen = srgbToLinear((startColor shr 8 and 255).toFloat() / 255.0f)
        val startBlue = srgbToLinear((startColor and 255).toFloat() / 255.0f)
        val endRed = srgbToLinear((endColor shr 16 and 255).toFloat() / 255.0f)
        val endGreen = srgbToLinear((endColor shr 8 and 255).toFloat() / 255.0f)
        val endBlue = srgbToLinear((endColor and 255).toFloat() / 255.0f)
        val alpha = androidx.appcompat.graphics.drawable.UiHelpers.interpolateChannel((endColor shr 24 and 255).toFloat() / 255.0f, startAlpha, fraction, startAlpha)
        val red = androidx.appcompat.graphics.drawable.UiHelpers.interpolateChannel(endRed, startRed, fraction, startRed)
        val green = androidx.appcompat.graphics.drawable.UiHelpers.interpolateChannel(endGreen, startGreen, fraction, startGreen)
        val blue = androidx.appcompat.graphics.drawable.UiHelpers.interpolateChannel(endBlue, startBlue, fraction, startBlue)
        val srgbRed = linearToSrgb(red) * 255.0f
        val srgbGreen = linearToSrgb(green) * 255.0f
        val srgbBlue = linearToSrgb(blue) * 255.0f

        // Packs the channels as ARGB: alpha in bits 24-31, red in 16-23, green in 8-15 and blue in
        // 0-7, each rounded from its 0..255 float before shifting.
        return Math.round(srgbBlue) or (Math.round(alpha * 255.0f) shl 24) or (Math.round(
            srgbRed
        ) shl 16) or (Math.round(
            srgbGreen
        ) shl 8)
    }

    /**
     * Writes elements from index 0 in iteration order with no bounds check, so the caller must
     * supply an array at least as long as the iterable, as toArrayCompat does.
     */
    @JvmStatic
    fun copyInto(iterable: Iterable<*>, array: Array<Any?>) {
        var i = 0
        val it = iterable.iterator()
        while (it.hasNext()) {
            array[i] = it.next()
            i++
        }
    }

    /**
     * Renders the instant in ISO_OFFSET_DATE_TIME form with an explicit UTC offset, such as
     * +01:00, which parseIsoTimestamp can read back.
     */
    @JvmStatic
    fun formatIsoTimestamp(epochMillis: Long): String {
        val localTimeZone = OffsetDateTime.now().offset
        return Instant.ofEpochMilli(epochMillis)
            .atOffset(localTimeZone)
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }


    /**
     * Accepts only text that carries an offset, as ISO_OFFSET_DATE_TIME requires; malformed input
     * throws DateTimeParseException, and toEpochMilli drops any precision finer than milliseconds.
     */
    @JvmStatic
    fun parseIsoTimestamp(date: String): Long {
        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        val temporalAccessor = formatter.parse(date)
        val instant = Instant.from(temporalAccessor)
        return instant.toEpochMilli()
    }

    /**
     * Builds one map per location in list order; a null list yields an empty list rather than
     * null.
     */
    @JvmStatic
    fun toStoreMaps(multiLocations: List<MultiLocation>?): java.util.ArrayList<HashMap<String?, String?>> {
        val storesList: java.util.ArrayList<HashMap<String?, String?>> =
            java.util.ArrayList<HashMap<String?, String?>>()
        if (multiLocations != null) {
            val size = multiLocations.size

            for (i in 0..<size) {
                val result = multiLocations[i]

                // Strips the listed symbols from city and county only, and the state is used
                // unchanged. Example: city "Northtown!", state "NS" and county "(West)" give
                // StoreAddress "Northtown,NS(West)" and StoreCounty "West".
                val storeCity =
                    result.storeCity.replace("[&#;+@!$%^*()_<>?:{}]".toRegex(), "")
                val storeCounty =
                    result.storeCounty.replace("[&#;+@!$%^*()_<>?:{}]".toRegex(), "")
                val map = HashMap<String?, String?>()
                map.put("StoreAddress", storeCity + "," + result.storeState + "(" + storeCounty + ")")
                map.put("StoreCounty", storeCounty)
                storesList.add(map)
            }
        }
        return storesList
    }


    /**
     * Each call builds a new ServiceStatus marked FAILED with a fixed error code; failedStatus52
     * and failedStatus51 follow the same pattern with their own codes.
     */
    @JvmStatic
    fun failedStatus53(): ServiceStatus {
        val status = ServiceStatus()
        status.statusCode = "FAILED"
        status.errorCode = "53"
        return status
    }


    @JvmStatic
    fun failedStatus52(): ServiceStatus {
        val status = ServiceStatus()
        status.statusCode = "FAILED"
        status.errorCode = "52"
        return status
    }

    /**
     * A single character is parsed as a digit and kept only if it is at most 5, so "3" gives 3,
     * "0" gives 0 and "8" falls back to 1. The listed words map to 1 to 5, and any other text
     * gives 1. A null argument throws at the !!, and a single non-digit such as "X" throws
     * NumberFormatException.
     */
    @JvmStatic
    fun parseFrequency(frequency: String?): Int {
        var frequencyValue = 1

        if (frequency!!.length == 1) {
            val parsedValue = frequency.toInt()
            frequencyValue = if (parsedValue <= 5) {
                parsedValue
            } else {
                1
            }
        } else if ((frequency == "ONCE") || (frequency == "ONE")) {
            frequencyValue = 1
        } else if ((frequency == "TWICE") || (frequency == "TWO")) {
            frequencyValue = 2
        } else if (frequency == "THREE") {
            frequencyValue = 3
        } else if (frequency == "FOUR") {
            frequencyValue = 4
        } else if (frequency == "FIVE") {
            frequencyValue = 5
        }
        return frequencyValue
    }

    /**
     * Returns the last space-separated word that ends at endIndex. Example: "hello big world" with
     * endIndex 9 trims to "hello big", finds the space at 5 and returns "big"; with no space the
     * word runs from index 0. A null string or an endIndex past its length throws.
     */
    @JvmStatic
    fun lastWordBefore(endIndex: Int, str: String?): String? {
        val substring = str?.substring(0, endIndex)!!.trimEnd { it <= ' ' }
        var indexOf = substring.lastIndexOf(" ")
        if (indexOf == -1) {
            indexOf = 0
        }
        val word = str!!.substring(indexOf, endIndex).trim { it <= ' ' }
        return word
    }

    /**
     * Scans pages in order and the fields of each page in order, returning the first screenshot
     * field found, or null when no page has one. A matching field that is not a ScreenshotModel
     * throws ClassCastException.
     */
    @JvmStatic
    fun List<PageModel>.findScreenshotModel(): ScreenshotModel? {
        this.forEach {
            it.a.forEach { field ->
                // Type is defined on fields; for screenshots it should match FieldType.SCREENSHOT
                // The actual model type is ScreenshotModel.
                if (field.g == FieldType.SCREENSHOT) {
                    return field as ScreenshotModel
                }
            }
        }
        return null
    }


    @JvmStatic
    fun failedStatus51(): ServiceStatus {
        val status = ServiceStatus()
        status.statusCode = "FAILED"
        status.errorCode = "51"
        return status
    }

    /**
     * A null list counts as having no handlers, so the result is false rather than an exception;
     * hasTapEvent below works the same way for tap handlers.
     */
    @JvmStatic
    fun hasFormInputEvent(eventHandlers: List<EventHandler>?): Boolean =
        eventHandlers?.any { it.a == EventHandler.Type.FORM_INPUT } ?: false

    @JvmStatic
    fun hasTapEvent(eventHandlers: List<EventHandler>?): Boolean =
        eventHandlers?.any { it.a == EventHandler.Type.TAP } ?: false

    /**
     * True only for content URIs whose authority is exactly "media"; null gives false.
     */
    @JvmStatic
    fun isMediaStoreUri(uri: Uri?): Boolean {
        if (uri != null && ("content" == uri.getScheme()) && ("media" == uri.getAuthority())) {
            return true
        }
        return false
    }

    /**
     * Called when the source ends. Only the caller that moves the work counter from 0 delivers the
     * terminal signal now; if an onNext is in progress, its drainOnNext call sees the raised
     * counter afterwards and terminates instead. drainTerminateSubscriber below does the same for
     * Reactive Streams subscribers.
     */
    @JvmStatic
    fun drainTerminateObserver(
        observer: Observer<*>,
        wip: AtomicInteger, error: AtomicThrowable
    ) {
        if (wip.getAndIncrement() == 0) {
            error.tryTerminateConsumer(observer)
        }
    }

    @JvmStatic
    fun drainTerminateSubscriber(observer: org.reactivestreams.Subscriber<*>, wip: AtomicInteger, error: AtomicThrowable) {
        if (wip.getAndIncrement() == 0) {
            error.tryTerminateConsumer(observer)
        }
    }

    /**
     * The error is recorded first, and if tryAddThrowableOrReport refuses it nothing more happens
     * here. Otherwise the counter decides, as in drainTerminateObserver, whether this thread or
     * the one inside onNext terminates the consumer.
     */
    @JvmStatic
    fun errorDrainObserver(
        observer: Observer<*>,
        ex: Throwable,
        wip: AtomicInteger,
        error: AtomicThrowable
    ) {
        if (error.tryAddThrowableOrReport(ex)) {
            if (wip.getAndIncrement() == 0) {
                error.tryTerminateConsumer(observer)
            }
        }
    }

    /**
     * Same steps as errorDrainObserver, for a Reactive Streams subscriber.
     */
    @JvmStatic
    fun errorDrainSubscriber(
        observer: org.reactivestreams.Subscriber<*>,
        ex: Throwable,
        wip: AtomicInteger,
        error: AtomicThrowable
    ) {
        if (error.tryAddThrowableOrReport(ex)) {
            if (wip.getAndIncrement() == 0) {
                error.tryTerminateConsumer(observer)
            }
        }
    }

    /**
     * Emits only when no other signal is in flight, that is, when the counter goes from 0 to 1. If
     * a terminal signal arrived during onNext, the decrement leaves the counter above zero and
     * this thread terminates the consumer. A value offered while the counter is nonzero is dropped
     * without any signal.
     */
    @JvmStatic
    fun drainOnNextObserver(
        observer: Observer<in Any>,
        value: Any,
        wip: AtomicInteger,
        error: AtomicThrowable
    ) {
        if ((wip.get() == 0) && wip.compareAndSet(0, 1)) {
            observer.onNext(value)
            if (wip.decrementAndGet() != 0) {
                error.tryTerminateConsumer(observer)
            }
        }
    }

    /**
     * Same as drainOnNextObserver, but reports the outcome: true only when the value went out and
     * no terminal signal arrived meanwhile, false when it was skipped or the consumer was
     * terminated.
     */
    @JvmStatic
    fun drainOnNextSubscriber(
        observer: org.reactivestreams.Subscriber<in Any?>,
        value: Any?,
        wip: AtomicInteger,
        error: AtomicThrowable
    ): Boolean {
        if ((wip.get() == 0) && wip.compareAndSet(0, 1)) {
            observer.onNext(value)
            if (wip.decrementAndGet() == 0) {
                return true
            }
            error.tryTerminateConsumer(observer)
        }
        return false
    }

    /**
     * Emits queued items while requests remain and completes the subscriber once the
     * queue is empty. The top bit of the counters marks completion; returns true when
     * finished or cancelled, false when no requests are left.
     */
    @JvmStatic
    fun drainLoop(
        requested: Long,
        subscriber: org.reactivestreams.Subscriber<in Any?>,
        queue: ArrayDeque<Any?>,
        state: AtomicLong,
        isCancelled: io.reactivex.rxjava3.functions.BooleanSupplier
    ): Boolean {
        var current = requested
        // emitted starts as only the top bit of requested, so it equals current once the low bits
        // have counted up to the requested amount. Example: requested 3 with five queued items
        // emits three of them and then meets current.
        var emitted = current and Long.MIN_VALUE
        while (true) {
            // Demand remains, so the loop checks cancellation and emits one item; a null poll
            // means the queue ran dry and completes the subscriber.
            if (emitted != current) {
                val cancelled = try {
                    isCancelled.getAsBoolean()
                } catch (ex: Throwable) {
                    // A cancellation check that throws counts as cancelled, once fatal errors have
                    // been rethrown.
                    com.adobe.marketing.mobile.edge.consent.AppHelpers.rethrowIfFatal(ex)
                    true
                }
                if (cancelled) {
                    return true
                }
                val item = queue.poll()
                if (item == null) {
                    subscriber.onComplete()
                    return true
                }
                subscriber.onNext(item)
                emitted++
            } else {
                val cancelled = try {
                    isCancelled.getAsBoolean()
                } catch (ex: Throwable) {
                    com.adobe.marketing.mobile.edge.consent.AppHelpers.rethrowIfFatal(ex)
                    true
                }
                if (cancelled) {
                    return true
                }
                // Every request has been met; an empty queue still completes the subscriber
                // without further demand.
                if (queue.isEmpty()) {
                    subscriber.onComplete()
                    return true
                }
                // Rereads demand, and if nothing new arrived, subtracts what was emitted while
                // keeping the top bit. Example: state 3 and emitted 3 leave 0, so the method
                // returns false and a later request must restart the loop; had state grown to 5,
                // the loop would go on with current 5 and emit two more.
                current = state.get()
                if (current == emitted) {
                    current = state.addAndGet(-(emitted and Long.MAX_VALUE))
                    if (current and Long.MAX_VALUE == 0L) {
                        return false
                    }
                    emitted = current and Long.MIN_VALUE
                }
            }
        }
    }
}
