package androidx.compose.ui.graphics.colorspace

import android.database.Cursor
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener

import ui.checkout.carddetails.CardPaymentDetailsFragment
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.campaign.CampaignExtension
import com.adobe.marketing.mobile.campaign.CampaignMessageRequiredFieldMissingException
import com.adobe.marketing.mobile.f0_2
import com.adobe.marketing.mobile.target.TargetExtension
import com.android.volley.Response
import com.android.volley.VolleyError
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PromoBannerFragment
import com.nornenix.flagshiproi.android.R
import com.facebook.appevents.ml.ModelManager
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.exoplayer2.v0_2
import com.google.android.exoplayer2.x0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zentero.mobile.connect.checkout.meta.CheckoutActivityResult
import com.zentero.mobile.connect.payment.BillingAddress
import com.zentero.mobile.connect.provider.TransactionType
import com.paypal.pyplcheckout.ui.feature.address.view.adapter.AdapterItemClickListener
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody

import app.home3.HomeFragment2

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlin.text.Charsets

import navigation.MenuNavigator

import network.RequestError
import network.RequestListener

import org.json.JSONObject

import t5.g_2

import u6.s_2

/**
 * Each interface method casts b to the one type it expects, so an instance is usable only through
 * the method matching what b holds. In f and handle, a picks the branch.
 */
class o_2(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : DoubleFunction, f0_2, BottomNavigationView.OnNavigationItemSelectedListener, r2.a_2, ActivityResultCallback<Any?>, g_2.a_2, s_2.a_2<Any?, Any?>, l8.o_2.a_2<Any?>, l8.g_2<Any?>, com.google.android.exoplayer2.source.l_2.a_2, com.google.android.exoplayer2.source.rtsp.c.a_2, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, FragmentResultListener, AdapterItemClickListener, Response.ErrorListener {
    override fun invoke(listener: Any?) {
        val info = b as v0_2
        (listener as x0_2.b_2).b(info.i.d)
    }

    /**
     * Parses the weights file into named tensors, renames them through the model's name mapping
     * and builds a model. Each handler is then given its rule file. If any step fails, no handler
     * is called.
     */
    override fun a(file: File) {
        @Suppress("UNCHECKED_CAST")
        val slaves = b as List<ModelManager.a_2>
        // Weights file layout: little-endian JSON length, JSON table of tensor shapes, then float data.
        var weights: HashMap<String, u5.a_2>? = null
        // When this check on u5.e returns true, nothing is read and weights stays null.
        if (!d6.a_2.b(u5.e::class.java)) {
            try {
                val stream: InputStream = FileInputStream(file)
                // available() is taken as the file size and the whole file is read into memory at
                // once.
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // A file shorter than the 4-byte length header yields no weights.
                if (available >= 4) {
                    val header = ByteBuffer.wrap(bytes, 0, 4)
                    header.order(ByteOrder.LITTLE_ENDIAN)
                    val jsonLength = header.int
                    // Float data starts right after the JSON. For example, a JSON length of 20
                    // puts the first tensor at byte 24.
                    var offset = jsonLength + 4
                    // The JSON block must lie entirely inside the file.
                    if (available >= offset) {
                        val json = JSONObject(String(bytes, 4, jsonLength, Charsets.b))
                        val names = json.names()
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        for (index in 0 until length) {
                            keys[index] = names.getString(index)
                        }
                        // Tensors are stored back to back, so the key order after this call fixes
                        // the byte offset of every tensor.
                        kotlin.collections.d_2.p(keys)
                        val parsed = HashMap<String, u5.a_2>()
                        var complete = true
                        for (key in keys) {
                            if (key == null) {
                                continue
                            }
                            val dims = json.getJSONArray(key)
                            val shape = IntArray(dims.length())
                            // For a shape of [3, 4], count is 12 floats, which take 48 bytes.
                            var count = 1
                            for (index in shape.indices) {
                                shape[index] = dims.getInt(index)
                                count *= shape[index]
                            }
                            val size = count * 4
                            val end = offset + size
                            // A truncated data section discards every tensor, not just the one
                            // that does not fit.
                            if (end > available) {
                                complete = false
                                break
                            }
                            val data = ByteBuffer.wrap(bytes, offset, size)
                            data.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = u5.a_2(shape)
                            // The tensor receives its own copy of exactly count floats.
                            data.asFloatBuffer().get(tensor.c, 0, count)
                            parsed[key] = tensor
                            offset = end
                        }
                        if (complete) {
                            weights = parsed
                        }
                    }
                }
            } catch (e: Exception) {
                // An unreadable weights file is treated as missing.
            } catch (e: Throwable) {
                // Errors that are not Exceptions are reported through d6.a_2 instead of being
                // ignored.
                d6.a_2.a(u5.e::class.java, e)
            }
        }
        // Tensor names are translated through the model's name mapping.
        var renamed: HashMap<String, u5.a_2>? = null
        if (weights != null) {
            val result = HashMap<String, u5.a_2>()
            val mapping: Map<*, *>? = if (!d6.a_2.b(u5.b_2::class.java)) {
                try {
                    u5.b_2.m
                } catch (e: Throwable) {
                    d6.a_2.a(u5.b_2::class.java, e)
                    null
                }
            } else {
                null
            }
            var complete = true
            for ((name, tensor) in weights) {
                var key = name
                // Names with no mapping entry keep their original name.
                if (mapping!!.containsKey(name)) {
                    val mapped = mapping[name] as String?
                    if (mapped == null) {
                        complete = false
                        break
                    }
                    key = mapped
                }
                // If two names map to the same key, the one iterated later overwrites the earlier
                // one.
                result[key] = tensor
            }
            if (complete) {
                renamed = result
            }
        }
        var model: u5.b_2? = null
        if (renamed != null) {
            // If model construction throws, the handlers are never called.
            model = try {
                u5.b_2(renamed)
            } catch (e: Exception) {
                null
            }
        }
        if (model != null) {
            for (handler in slaves) {
                // The rule file is named "<a>_<d>_rule" after the handler's fields.
                val fileName = android.support.v4.media.e.d(StringBuilder().append(handler.a).append('_'), handler.d, "_rule")
                val callback = u.b_2(handler, model)
                val ruleFile = File(u5.e.a(), fileName)
                val uri = handler.c
                // The rule file is fetched only when a source is set and no local copy exists.
                // Otherwise the callback receives the local file directly, even if it does not
                // exist.
                if (uri != null && !ruleFile.exists()) {
                    g_2(uri, ruleFile, callback).execute()
                    continue
                }
                callback.a(ruleFile)
            }
        }
    }

    override fun accept(dispatcher: Any?) {
        val error = b as Exception
        (dispatcher as com.google.android.exoplayer2.drm.b_2.a_2).e(error)
    }

    override fun apply(value: Any?): Any? {
        val store = b as s_2
        val cursor = value as Cursor
        // Column 0 holds a count and column 1 a source name. Every row is recorded as dropped
        // because the message was too old.
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val source = cursor.getString(1)
            store.i(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, source)
        }
        return null
    }

    override fun f(event: Event) {
        // a = 1 handles campaign rule responses, a = 2 forwards the event to a listener, and any
        // other value handles target configuration.
        when (a) {
            1 -> {
                val extension = b as CampaignExtension
                val triggered = com.adobe.marketing.mobile.util.a_2.m(Any::class.java, event.e, "triggeredconsequence", null)
                // Only triggered consequences of type "iam" are turned into messages.
                if (if (com.adobe.marketing.mobile.util.d_2.a(triggered)) false else "iam" == triggered["type"]) {
                    val consequence = com.adobe.marketing.mobile.util.a_2.m(Any::class.java, event.e, "triggeredconsequence", null)
                    if (com.adobe.marketing.mobile.util.d_2.a(consequence)) {
                        o.k_2.c(
                            "Campaign",
                            "CampaignExtension",
                            "handleRulesResponseEvents - null or empty consequences found. Will not handle rules response event."
                        )
                    } else {
                        // A missing id or type becomes an empty string rather than skipping the
                        // event.
                        val id = com.adobe.marketing.mobile.util.a_2.k("id", "", consequence)
                        val type = com.adobe.marketing.mobile.util.a_2.k("type", "", consequence)
                        val detail = com.adobe.marketing.mobile.util.a_2.m(Any::class.java, consequence, "detail", null)
                        if (com.adobe.marketing.mobile.util.d_2.a(detail)) {
                            o.k_2.c(
                                "Campaign",
                                "CampaignExtension",
                                "handleRulesResponseEvents - null or empty consequence details found. Will not handle rules response event."
                            )
                        } else {
                            try {
                                // Message creation can throw when required fields are absent. That
                                // case is logged, and the event is dropped.
                                val message = com.adobe.marketing.mobile.campaign.e.a(extension, m.k_2(id, type, detail))
                                if (message == null) {
                                    o.k_2.b(
                                        "Campaign",
                                        "CampaignExtension",
                                        "handleRulesResponseEvents -  Campaign message creation failed."
                                    )
                                } else {
                                    message.b()
                                }
                            } catch (e: CampaignMessageRequiredFieldMissingException) {
                                o.k_2.b(
                                    "Campaign",
                                    "CampaignExtension",
                                    "handleRulesResponseEvents -  Error reading message definition: \n %s",
                                    e
                                )
                            }
                        }
                    }
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = b as com.adobe.marketing.mobile.a_2<Event>
                listener.call(event)
            }
            else -> {
                val extension = b as TargetExtension
                o.k_2.c(
                    "Target",
                    "TargetExtension",
                    "handleConfigurationResponse - event %s type: %s source: %s ",
                    event.a,
                    event.d,
                    event.c
                )
                val state = extension.c_3
                // Saved identities are cleared, and the resulting state is shared for the event,
                // only on opt-out.
                if (state.d() == MobilePrivacyStatus.OPT_OUT) {
                    o.k_2.a(
                        "Target",
                        "TargetExtension",
                        "handleConfigurationResponse - Clearing saved identities"
                    )
                    extension.w(null)
                    extension.v(null)
                    state.g(null)
                    state.h("")
                    state.i(true)
                    val data = state.b()
                    extension.a_5.c(event, data)
                }
            }
        }
    }

    override fun handle(provider: Provider<Any?>) {
        when (a) {
            // a = 15 selects the deferred analytics proxy. Every other value goes to the
            // connector.
            15 -> AnalyticsDeferredProxy.a(b as AnalyticsDeferredProxy, provider)
            else -> ProxyAnalyticsConnector.a(b as ProxyAnalyticsConnector, provider)
        }
    }

    override fun invoke(d: Double): Double = Rgb.a(b as TransferParameters, d)

    override fun onActivityResult(value: Any?) {
        val result = value as CheckoutActivityResult
        if (!result.d && result.b == null && result.a != null) {
            // The branch only reads the transaction type; nothing else is done here.
            val type = TransactionType.SYNC
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        val listener = b as RequestListener
        listener.onResult(RequestError(error))
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val fragment = b as CardPaymentDetailsFragment
        // Without a billing address in the bundle, the checkout state and the screen stay
        // unchanged.
        val address = result.getParcelable<BillingAddress>("BILLING_ADDRESS_KEY")
        if (address != null) {
            fragment.getPresenter().getCheckoutState().billingAddress = address
            fragment.showBillingAddress(address)
        }
    }

    override fun onItemClicked(item: String) {
        PayPalCountryPickerBody.a(b as PayPalCountryPickerBody, item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val fragment: Fragment = b as HomeFragment2
        val handled: Boolean
        // Returning false keeps the home item from being shown as selected. Other items reset the
        // cached promo items before navigating.
        if (item.itemId == R.id.action_home) {
            handled = false
        } else {
            PromoBannerFragment.cachedItems = ArrayList()
            MenuNavigator.navigate(item, fragment.activity)
            handled = true
        }
        return handled
    }

    override fun then(task: Task<Any?>): Any? = FirebaseRemoteConfig.i(b as FirebaseRemoteConfig, task)
}
