package androidx.core.view.inputmethod

import adapters.OrderSummaryAdapter
import aem.content.AemElementCallback
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentResultListener
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.audience.AudienceExtension
import com.adobe.marketing.mobile.SdkEventListener
import com.android.volley.toolbox.LogAndTrack
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.InspireMeFragment
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectStoreDetailsActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.urbanairship.android.layout.view.PagerView
import com.calberel.android.framework.component.network.NameTextWatcher

/** Single listener object that forwards each callback to the target held in [a]. */
public final class ForwardingListener(@JvmField val a: Any?) :
    FragmentResultListener,
    SdkEventListener,
    AemElementCallback,
    OrderSummaryAdapter.SummaryClickListener,
    GoogleMap.OnMarkerClickListener,
    NameTextWatcher,
    PagerView.b_2 {
    // The merged lambdas of the keyboard's content commit, adobe's event history, crashlytics'
    // session and remote-config proxies, the video player's DRM session, in-app messaging's
    // campaign filter, airship's message center refresh and paypal's pay sheet were those
    // libraries' own code: no class here builds a ForwardingListener for them, so they are not kept.

    // apply, which grouped cursor rows by id, was the transport runtime's event store code.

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
            LogAndTrack.logError(e, "ShopSearchWidgetFragment")
            return
        }
    }

    /**
     * The new event carries the stored profile under "aamprofile". builder.c links it to the
     * identity event that triggered it.
     */
    public override fun onEvent(identityEvent: Event?) {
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

    override fun onFragmentResult(key: String, bundle: Bundle) {
        @Suppress("UNCHECKED_CAST")
        (a as (String, Bundle) -> Unit)(key, bundle)
    }

}
