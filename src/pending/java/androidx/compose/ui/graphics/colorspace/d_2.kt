package androidx.compose.ui.graphics.colorspace

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentResultListener

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.SharedStateResolution
import com.adobe.marketing.mobile.VisitorID
import com.adobe.marketing.mobile.analytics.internal.AnalyticsExtension
import com.adobe.marketing.mobile.audience.AudienceExtension
import com.adobe.marketing.mobile.f0_2
import com.adobe.marketing.mobile.internal.configuration.ConfigurationExtension
import com.adobe.marketing.mobile.internal.configuration.g_2
import com.adobe.marketing.mobile.util.DataReaderException
import com.adobe.marketing.mobile.util.a_2
import com.facebook.internal.c0_2
import com.google.android.exoplayer2.v0_2
import com.google.android.exoplayer2.x0_2
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.zentero.mobile.connect.checkout.dialog.e2
import com.zentero.mobile.connect.checkout.dialog.f
import com.zentero.mobile.connect.checkout.dialog.t_2
import com.zentero.mobile.connect.checkout.dialog.v_2
import com.zentero.mobile.connect.checkout.meta.PaymentMethod
import com.zentero.mobile.connect.payment.PaymentParams
import com.paypal.pyplcheckout.common.events.Events
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener
import com.paypal.pyplcheckout.data.api.interfaces.Status
import com.paypal.pyplcheckout.data.repositories.featureflag.OnSdkFeaturesQueryComplete
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel
import com.urbanairship.messagecenter.MessageItemView
import com.lorrovia.sdk.ixrarex.R
import com.lorrovia.sdk.ixrarex.bus.Bus
import com.lorrovia.sdk.ixrarex.bus.BusEvent
import com.lorrovia.sdk.ixrarex.screenshot.annotation.UbAnnotationFlowCommand
import com.lorrovia.sdk.ixrarex.screenshot.annotation.UbAnnotationFragment
import com.lorrovia.sdk.ixrarex.screenshot.annotation.view.UbAnnotationCanvasView
import com.lorrovia.sdk.ixrarex.screenshot.annotation.view.UbDraftView

import checkout.CheckoutState
import listeners.ListenerHub
import app.callbacks.AppLogger
import org.json.JSONException
import org.json.JSONObject

import java.io.File
import java.util.Optional

/**
 * Shared callback holder: [b] is the captured target and [a] selects the behaviour
 * where one callback method serves several call sites.
 */
class d_2(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : DoubleFunction, f0_2, c0_2.a_2, ListenerHub.Callback,
    Deferred.DeferredHandler<Any?>, FragmentResultListener, e2.b_2,
    v_2.a_2, SDKInterceptFinishListener,
    OnSdkFeaturesQueryComplete, AccessibilityViewCommand,
    Toolbar.OnMenuItemClickListener {

    /**
     * Only selector 5 acts here; every other value of a ignores the listener. The same
     * playbackInfo.g goes to v first, then to q.
     */
    override fun invoke(listener: Any?) {
        when (a) {
            5 -> {
                val playbackInfo = b as v0_2
                val playerListener = listener as x0_2.b_2
                playerListener.v(playbackInfo.g)
                playerListener.q(playbackInfo.g)
            }
            else -> { }
        }
    }

    override fun a(paymentMethod: Any?) {
        (b as CheckoutState).onPaymentMethodSelected(paymentMethod as PaymentMethod)
    }

    override fun complete() {
        (b as MainPaysheetViewModel).proceedToLogin()
    }

    /**
     * Selector 1 hands the event to the analytics extension and 2 to the audience extension. Any
     * other value builds the configuration identity response.
     */
    override fun f(event: Event) {
        when (a) {
            1 -> AnalyticsExtension.h(b as AnalyticsExtension, event)
            2 -> {
                val ext = b as AudienceExtension
                // When o rejects the event, it is only logged and nothing is forwarded or shared.
                if (!ext.o(event)) {
                    AppLogger.debug("Audience", "AudienceExtension",
                        "Not processing Analytics response event - AAM forwarding is disabled in configuration.")
                } else {
                    // A missing response reads as "", so an absent key and an empty value both
                    // take the ignore branch below.
                    val json = a_2.k("analyticsserverresponse", "", event.e)
                    if (com.adobe.marketing.mobile.assurance.internal.ui.c.n(json)) {
                        AppLogger.debug("Audience", "AudienceExtension",
                            "Ignoring Analytics response event - the response is null or empty.")
                    } else {
                        AppLogger.debug("Audience", "AudienceExtension",
                            "AAM forwarding is enabled, handling Analytics response: %s", json)
                        ext.m(event, json)
                        // The shared state is read only after m has handled the response, and it
                        // is passed to c with the same event.
                        val state = ext.b.a()
                        ext.a_5.c(event, state)
                    }
                }
            }
            else -> {
                val ext = b as ConfigurationExtension
                val out = mutableMapOf<String, Any?>()
                val api = ext.a_5
                val tracked = mutableListOf<g_2.a_2>()
                // ANY resolution is used, so each module's shared state is read whether or not it
                // is final.
                val s: SharedStateResolution = SharedStateResolution.ANY

                // Add analytics data if configured
                val analyticsResolver = api.g("com.adobe.module.analytics", event, false, s)
                val listOfPairs = mutableListOf<g_2.a_2>()
                // Analytics, audience and target identifiers are collected only when g_2.a accepts
                // that module's state. Identity values are read without this gate.
                if (g_2.a(analyticsResolver)) {
                    val aid = a_2.k("aid", null, analyticsResolver?.b)
                    if (!aid.isNullOrEmpty())
                        listOfPairs.add(g_2.a_2("AVID", aid, "integrationCode"))
                    val vid = a_2.k("vid", null, analyticsResolver?.b)
                    if (!vid.isNullOrEmpty())
                        listOfPairs.add(g_2.a_2("vid", vid, "analytics"))
                }
                tracked.addAll(listOfPairs)

                // Add audience data if configured
                val audienceResolver = api.g("com.adobe.module.audience", event, false, s)
                val audPairs = mutableListOf<g_2.a_2>()
                if (g_2.a(audienceResolver)) {
                    val dpuuid = a_2.k("dpuuid", null, audienceResolver?.b)
                    if (!dpuuid.isNullOrEmpty()) {
                        val id = a_2.k("dpid", "", audienceResolver?.b)
                        audPairs.add(g_2.a_2(id, dpuuid, "namespaceId"))
                    }
                    val uuid = a_2.k("uuid", null, audienceResolver?.b)
                    if (!uuid.isNullOrEmpty())
                        audPairs.add(g_2.a_2("0", uuid, "namespaceId"))
                }
                tracked.addAll(audPairs)

                // Add identity data
                val idPairs = mutableListOf<g_2.a_2>()
                val idResolver = api.g("com.adobe.module.identity", event, false, s)
                val mid = a_2.k("mid", null, idResolver?.b)
                // Unlike the other identifiers, mid is added whenever it is non-null, even if it
                // is empty.
                if (mid != null)
                    idPairs.add(g_2.a_2("4", mid, "namespaceId"))

                // A missing or unreadable visitor ID list becomes empty, so the response is still
                // sent without those IDs.
                val vidsList = try {
                    a_2.d(
                        MutableMap::class.java,
                        idResolver?.b,
                        "visitoridslist"
                    )
                } catch (e: DataReaderException) {
                    null
                } ?: emptyList<Any>()

                val idVisitors = mutableListOf<VisitorID>()
                for (i in vidsList) {
                    // Entries that are not maps are skipped. A missing key turns into the text
                    // "null" through toString.
                    if (i is MutableMap<*, *>) {
                        val id = i["ID"].toString()
                        val origin = i["ID_ORIGIN"].toString()
                        val type = i["ID_TYPE"].toString()
                        // STATE must be an integer string, because toInt throws on anything else.
                        val state = VisitorID.AuthenticationState.fromInteger(i["STATE"].toString().toInt())
                        idVisitors.add(VisitorID(origin, type, id, state))
                    }
                }
                for (j in 0 until idVisitors.size) {
                    val vid = idVisitors[j]
                    // Only visitor IDs with a non-empty b are reported, using d as the namespace.
                    if (!vid.b.isNullOrEmpty())
                        idPairs.add(g_2.a_2(vid.d, vid.b, "integrationCode"))
                }
                val pushId = a_2.k("pushidentifier", null, idResolver?.b)
                if (!pushId.isNullOrEmpty())
                    idPairs.add(g_2.a_2("20919", pushId, "integrationCode"))
                tracked.addAll(idPairs)

                // Add target data if configured
                val targetPairs = mutableListOf<g_2.a_2>()
                val targetResolver = api.g("com.adobe.module.target", event, false, SharedStateResolution.ANY)
                if (g_2.a(targetResolver)) {
                    val tntid = a_2.k("tntid", null, targetResolver?.b)
                    if (!tntid.isNullOrEmpty())
                        targetPairs.add(g_2.a_2("tntid", tntid, "target"))
                    val hid = a_2.k("thirdpartyid", null, targetResolver?.b)
                    if (!hid.isNullOrEmpty())
                        targetPairs.add(g_2.a_2("3rdpartyid", hid, "target"))
                }
                tracked.addAll(targetPairs)

                // Convert the collected identifiers to a list of Map<String, String>
                val idList = mutableListOf<Map<String, String>>()
                // Identifiers keep their collection order: analytics, then audience, then
                // identity, then target.
                for (i in 0 until tracked.size) {
                    tracked[i].let {
                        idList.add(mapOf("namespace" to it.a, "value" to it.b, "type" to it.c))
                    }
                }

                // Add the IMS org as company context if configured
                val companyList = mutableListOf<Map<String, String>>()
                val idCoreResolver = api.g("com.adobe.module.configuration", event, false, SharedStateResolution.ANY)
                var org = if (g_2.a(idCoreResolver)) a_2.k("experienceCloud.org", null, idCoreResolver?.b) else null
                // An empty org is treated the same as a missing one, so no company context is
                // added.
                if (org == null || org.isEmpty())
                    org = null
                if (org != null)
                    companyList.add(mapOf("namespace" to "imsOrgID", "value" to org))

                // Create the config data payload
                val allIds = mutableMapOf<String, Any>()
                // Each key is added only when its list is non-empty, so with no identifiers at all
                // the payload is "{}". With aid "A1" and org "O1", companyContexts holds
                // {namespace imsOrgID, value O1} and users holds one userIDs list with {namespace
                // AVID, value A1, type integrationCode}.
                if (companyList.isNotEmpty())
                    allIds["companyContexts"] = companyList
                if (idList.isNotEmpty())
                    allIds["users"] = listOf(mapOf("userIDs" to idList))
                // If serialising fails, the payload falls back to an empty object and the event is
                // still dispatched.
                val payload = try {
                    JSONObject(allIds).toString()
                } catch (e: JSONException) {
                    JSONObject().toString()
                }
                out["config.allIdentifiers"] = payload
                val finalEvent = Event.Builder("Configuration Response Identity",
                    "com.adobe.eventType.configuration", "com.adobe.eventSource.responseIdentity", null)
                // The response carries out and is tied to the triggering event through c before
                // api.e dispatches it.
                finalEvent.d(out)
                finalEvent.c(event)
                api.e(finalEvent.a())
            }
        }
    }

    override fun handle(provider: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.a(b as CrashlyticsNativeComponentDeferredProxy, provider)
    }

    override fun invoke(d: Double): Double {
        return Rgb.k(b as TransferParameters, d)
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val dialog = b as t_2
        // The callback runs only when the bundle holds paymentParams. Otherwise the result is
        // ignored.
        Optional.ofNullable(bundle.getParcelable<PaymentParams>("paymentParams")).ifPresent(f(dialog, bundle))
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = b as UbAnnotationFragment
        if (item.itemId == R.id.ub_action_done) {
            val viewModel = fragment.j

            val appContextForDirectory = fragment.requireActivity()

            // The file name is fixed, so each save overwrites the previous screenshot in the app's
            // external pictures directory.
            val imageFile = File(
                appContextForDirectory.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "lorrovia_screenshot.jpg"
            )

            val bitmap = fragment.f.getBitmapFromPreview()

            val clientBehavior = fragment.f.behaviorBuilder

            // Report the image type as client behaviour before saving the screenshot
            val imageType = viewModel.b.value
            val behaviorData = clientBehavior.data
            // JSONObject.NULL keeps the image_type key present when there is no value, because put
            // with a plain null would remove the key.
            behaviorData.put("image_type", imageType ?: JSONObject.NULL)
            // The client behaviour event is sent before the bitmap is written and the file URI is
            // handed on.
            Bus.a(BusEvent.CLIENT_BEHAVIOR, JSONObject().put(clientBehavior.type.key(), behaviorData))

            com.adobe.marketing.mobile.util.e.s(bitmap, imageFile)
            viewModel.d?.m0(Uri.fromFile(imageFile))
            // Only the done action reports the click as consumed. The confirm and undo branches
            // return false even after acting.
            return true
        }
        if (item.itemId == R.id.ub_action_confirm) {
            val drawingInterface = fragment.f
            val context = fragment.requireContext()
            // i runs before c, so the draft is built from the plugin's state after i.
            drawingInterface.getCurrentAnnotationPlugin()?.i()
            drawingInterface.getCurrentAnnotationPlugin()?.c()?.let {
                val bounds = drawingInterface.getImagePreviewBounds()
                val view = UbDraftView(context, it)
                // The draft is placed at the preview bounds' top-left, offset by the annotation's
                // a and b.
                view.layoutParams = UbAnnotationCanvasView.a_2(
                    bounds.left + it.a.toInt(),
                    bounds.top + it.b.toInt(),
                    3
                )
                (drawingInterface.getCurrentAnnotationPlugin() as? com.lorrovia.sdk.ixrarex.screenshot.annotation.f)?.let { plugin ->
                    view.tag = plugin.h()
                }
                drawingInterface.getMainDrawingView().addView(view)
            }
            // The plugin's own view is removed only after its draft copy has been added. Then e
            // runs, the current plugin is cleared and b is called.
            drawingInterface.getMainDrawingView()
                .removeView(drawingInterface.getCurrentAnnotationPlugin()?.getView())
            drawingInterface.getCurrentAnnotationPlugin()?.e()
            drawingInterface.setCurrentAnnotationPlugin(null)
            drawingInterface.b()
            return false
        }
        if (item.itemId == R.id.ub_action_undo) {
            val drawingInterface = fragment.f
            val command = drawingInterface.getCurrentAnnotationPlugin()?.a()
            // g is called only when the plugin answers a with DONE_AND_UNDO.
            if (command == UbAnnotationFlowCommand.DONE_AND_UNDO) {
                drawingInterface.getCurrentAnnotationPlugin()?.g()
            }
            return false
        }
        return false
    }

    override fun onSDKInterceptComplete(status: Status) {
        MainPaysheetViewModel.S(b as Events, status)
    }

    override fun perform(view: View?, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val messageView = b as MessageItemView
        val callback = messageView.h
        callback?.onClick(messageView)
        // The command reports success even when no click callback is set.
        return true
    }
}
