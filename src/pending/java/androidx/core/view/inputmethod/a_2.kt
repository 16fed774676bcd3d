package androidx.core.view.inputmethod

import adapters.OrderSummaryAdapter
import aem.content.AemElementCallback
import android.database.Cursor
import android.os.Bundle
import android.support.v4.media.d_2
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.audience.AudienceExtension
import com.adobe.marketing.mobile.f0_2
import com.adobe.marketing.mobile.z_2
import com.android.volley.toolbox.n_2
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.InspireMeFragment
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectStoreDetailsActivity
import com.google.android.exoplayer2.drm.c
import com.google.android.exoplayer2.m0_2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent
import com.paypal.pyplcheckout.common.events.Events
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener
import com.paypal.pyplcheckout.data.api.interfaces.Status
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel
import com.urbanairship.CancelableOperation
import com.urbanairship.android.layout.view.PagerView
import com.urbanairship.h_2
import kotlin.jvm.internal.Ref
import app.callbacks.AppLogger
import reminder.ReminderSearchAdapter
import results.ResultHolder
import watchers.NameTextWatcher

/** Single listener object that forwards each callback to the target held in [a]. */
public final class a_2(@JvmField val a: Any?) :
    InputConnectionCompat.OnCommitContentListener,
    FragmentResultListener,
    f0_2,
    z_2<Any?>,
    AemElementCallback,
    OrderSummaryAdapter.SummaryClickListener,
    GoogleMap.OnMarkerClickListener,
    ReminderSearchAdapter.CursorMapper<Any?, Any?>,
    NameTextWatcher,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    ResultHolder<Any?>,
    SDKInterceptFinishListener,
    PagerView.b_2,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Every method casts a to the type it needs, so calling a method that does not match the held
     * target throws ClassCastException.
     */
    public override fun apply(result: Any?): Any? {
        // Groups rows into the map by the id in column 0. A missing key gets a new set on first
        // sight, and later rows with the same id go into that set.
        val listeners = a as MutableMap<Long, MutableSet<ReminderSearchAdapter.SearchItem?>?>
        val cursor = result as Cursor?
        while (cursor!!.moveToNext()) {
            val cursorId = cursor.getLong(0)
            var filteredSet: MutableSet<ReminderSearchAdapter.SearchItem?>? = listeners[cursorId]
            if (filteredSet == null) {
                filteredSet = HashSet<ReminderSearchAdapter.SearchItem?>()
                listeners.put(cursorId, filteredSet)
            }
            filteredSet!!.add(
                ReminderSearchAdapter.SearchItem(
                    cursor.getString(1),
                    cursor.getString(2)
                ))
        }
        // The result is only the side effect on the map.
        return null
    }

    public override fun call(result: Any?) {
        val newEvent = a as Ref.ObjectRef<Event>
        // Logs only on failure. A null result fails the cast instead of being treated as false.
        if (!(result as Boolean)) {
            AppLogger.debug(
                "MobileCore",
                "EventHub",
                d_2.d(StringBuilder("Failed to insert Event("), newEvent.element.b, ") into EventHistory database")
            )
        }
    }

    public override fun then(task: Task<Any?>?): Any? {
        return SessionReportingCoordinator.a(a as SessionReportingCoordinator, task)
    }

    public override fun handle(provider: Provider<Any?>?) {
        RemoteConfigDeferredProxy.a(
            a as CrashlyticsRemoteConfigListener,
            provider
        )
    }

    /**
     * Returns the same held session whatever the format.
     */
    public override fun getDrmSession(format: m0_2?): c? {
        return a as c?
    }

    override fun test(thickContent: Any?): Boolean {
        return InAppMessageStreamManager.a(
            a as InAppMessageStreamManager,
            thickContent as ThickContent?
        )
    }

    /**
     * Failures from handleLink are logged under this tag and swallowed, so the callback never
     * throws.
     */
    override fun onElement(element: AEMElementRoot) {
        try {
            (a as InspireMeFragment).handleLink(
                element,
                (a as InspireMeFragment).context,
                true,
                (a as InspireMeFragment).contentKey
            )
            return
        } catch (e: Exception) {
            n_2.u(e, "ShopSearchWidgetFragment")
            return
        }
    }

    /**
     * The new event carries the stored profile under "aamprofile". builder.c links it to the
     * identity event that triggered it.
     */
    public override fun f(identityEvent: Event?) {
        val map = HashMap<String, Any?>()
        map.put("aamprofile", (a as AudienceExtension).b.c())
        val builder = Event.Builder(
            "Audience Manager Identities",
            "com.adobe.eventType.audienceManager",
            "com.adobe.eventSource.responseIdentity",
            null
        )
        builder.d(map)
        builder.c(identityEvent)
        val newIdentityEvent: Event? = builder.a()
        (a as AudienceExtension).a_5.e(newIdentityEvent)
    }

    public override fun onSummaryClick() {
        (a as CheckoutLandingActivity).setToolbarTitle((a as CheckoutLandingActivity).getString(R.string.str_checkout_landing), "")
    }

    /** Called when the marker has been clicked.  */
    override fun onMarkerClick(marker: Marker): Boolean {

        // Only markers with a String tag are consumed. Returning false for an untagged marker lets
        // the map run its default click handling.
        var isClickConsumed: Boolean = false
        val tagValue = marker.tag as String?
        if (tagValue != null) {
            Log.d("Marker Clicked", "Tag value: " + tagValue)
            marker.setIcon((a as ClickAndCollectStoreDetailsActivity).createMarkerIcon())
            isClickConsumed = true

        }

        return isClickConsumed
    }

    public override fun d(position: Int, isFinalPage: Boolean) {
        // Forwards only when the pager has its own listener set. Otherwise the page change is
        // dropped.
        var listener: PagerView.b_2? = (a as PagerView).b
        if (listener != null) {
            listener.d(position, isFinalPage)
        }
        return
    }

    public override fun onRefresh() {
        // Cancels any refresh still running before starting a new one, so at most one operation is
        // stored in e.
        val cancelable: h_2? = (a as com.urbanairship.messagecenter.z_2).e
        if (cancelable != null) {
            (cancelable as CancelableOperation).cancel()
        }
        (a as com.urbanairship.messagecenter.z_2).e = (a as com.urbanairship.messagecenter.z_2).c.c(
            androidx.activity.result.b_2(a as com.urbanairship.messagecenter.z_2, 8)
        )
        // The spinner is shown only if the layout exists.
        val swipeRefreshLayout = (a as com.urbanairship.messagecenter.z_2).a
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true)
        }
    }

    override fun onFragmentResult(key: String, bundle: Bundle) {
        FragmentKt.a(a as Function2<*, *, *>, key, bundle)
    }

    public override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?
    ): Boolean {
        return InputConnectionCompat.a(a as View, inputContentInfo, flags, opts)
    }

    public override fun onSDKInterceptComplete(paypalPaymentMethod: Status) {
        MainPaysheetViewModel.P(a as Events, paypalPaymentMethod)
    }
}
