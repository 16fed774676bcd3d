package com.nornenix.flagship.android.app.ui.shop.utils

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Patterns
import android.webkit.URLUtil
import androidx.lifecycle.ViewModel
import com.nornenix.flagship.android.app.ui.shop.R
import com.nornenix.flagship.android.app.ui.shop.activity.BelritraScannerActivity
import com.nornenix.flagship.android.app.ui.shop.helper.BelritraScannerDataCaptureManager
import com.nornenix.flagship.android.app.utils.ShopUtils
import com.belritra.datacapture.barcode.capture.c0_2
import com.belritra.datacapture.barcode.capture.f0_2
import com.belritra.datacapture.barcode.capture.h0
import com.belritra.datacapture.barcode.capture.j0_2
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.data.c
import com.belritra.datacapture.barcode.internal.module.capture.NativeBarcodeCapture
import com.belritra.datacapture.barcode.internal.module.capture.NativeBarcodeCaptureSettings
import com.belritra.datacapture.barcode.internal.module.data.NativeBarcodeRecord
import com.belritra.datacapture.core.capture.d_2
import com.belritra.datacapture.core.capture.u_2
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture
import com.belritra.datacapture.core.o_2
import com.belritra.datacapture.core.source.BatterySavingMode
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.TorchState
import com.belritra.datacapture.core.source.j_2
import com.calberel.android.application.offers.R as OffersR
import com.calberel.android.cui.chrometab.model.ChromeTabModel
import com.calberel.android.cui.navigation.LaunchIntentManager
import app.appstate.NetworkHelper
import app.browser.BrowserLauncher
import contextstatus.CaptureContextStatus
import java.net.URL
import java.util.ArrayList

/**
 * Enables six symbologies when created and routes each scan on the main thread: digit strings go
 * to product search, web addresses to a web screen or custom tab, and anything else to a not-found
 * alert.
 */
class BelritraScannerViewModel : ViewModel(),
    f0_2, d_2 {

    val dataCaptureManager: BelritraScannerDataCaptureManager = BelritraScannerDataCaptureManager.belritraManager

    var contextValid = false

    val mainHandler = Handler(Looper.getMainLooper())

    val scannedBarcodes = ArrayList<c>()

    var host: Host? = null

    val cameraFacingIndex: Int
        get() = if (dataCaptureManager.frameSource.position == CameraPosition.WORLD_FACING) {
            0
        } else {
            1
        }

        fun setTorchEnabled(enabled: Boolean) {
                val frameSource = dataCaptureManager.frameSource
                if (enabled) {
                    o_2.e(frameSource.a, TorchState.ON)
                } else {
                    o_2.e(frameSource.a, TorchState.OFF)
                }
            }

    interface Host

    init {
        val barcodeCapture = dataCaptureManager.barcodeCapture
        val settings = j0_2().apply {
            a(Symbology.EAN13_UPCA)
            a(Symbology.EAN8)
            a(Symbology.INTERLEAVED_TWO_OF_FIVE)
            a(Symbology.QR)
            a(Symbology.MICRO_QR)
            a(Symbology.CODE128)
        }
        // The duplicate filter below works out to 1000 * 0.001 * 1000 = 1000 ms, so the window
        // follows the constant one to one.
        val settingsHolder = settings.a
        (settingsHolder.a as NativeBarcodeCaptureSettings).setCodeDuplicateFilterMilliseconds(
            (DUPLICATE_FILTER_TIMEOUT_MILLISECONDS.toLong() * 0.001f * 1000).toLong().toInt()
        )
        // Apply the new settings: battery saving mode first, then the native capture settings.
        val batterySavingMode: BatterySavingMode =
            (settingsHolder.a as NativeBarcodeCaptureSettings).batterySavingMode
        (barcodeCapture.a as com.belritra.datacapture.core.internal.sdk.battery.c).b(batterySavingMode)
        val future: NativeWrappedFuture = (barcodeCapture.b.a as NativeBarcodeCapture)
            .applySettingsWrapped(settingsHolder.a as NativeBarcodeCaptureSettings)
        com.adobe.marketing.mobile.util.e.h(future, null)

        dataCaptureManager.dataCaptureContext.a(this)
        dataCaptureManager.barcodeCapture.e.add(this)
    }

    override fun g(
        context: com.belritra.datacapture.core.capture.a_2,
        status: CaptureContextStatus,
    ) {
        val isValid =
            com.belritra.datacapture.core.internal.sdk.common.NativeContextStatusCompat.isValid(status.code)
        // contextValid changes only when validity flips; repeated statuses with the same validity
        // leave it untouched.
        if (isValid == contextValid) {
            return
        }

        contextValid = isValid
    }

    override fun a(context: com.belritra.datacapture.core.capture.a_2) {}
    override fun b(context: com.belritra.datacapture.core.capture.a_2) {}
    override fun c(context: com.belritra.datacapture.core.capture.a_2, mode: u_2) {}
    override fun d(
        context: com.belritra.datacapture.core.capture.a_2,
        frameSource: j_2,
    ) {
    }

    override fun e(barcodeCapture: c0_2) {}

    override fun h(
        barcodeCapture: c0_2,
        session: h0,
        frameData: com.belritra.datacapture.core.data.a_2,
    ) {
    }

    override fun i(context: com.belritra.datacapture.core.capture.a_2, mode: u_2) {}
    override fun k(barcodeCapture: c0_2, session: h0, frameData: com.belritra.datacapture.core.data.a_2) {
        // Nothing is posted for an empty list; otherwise only the first entry is handled and any
        // others from the same call are ignored.
        if (session.a().isEmpty()) {
            return
        }

        val barcodeHolder: c = session.a()[0] as c

        // Posting to the main looper keeps scannedBarcodes and the activity calls on the main
        // thread.
        mainHandler.post {
            // The barcode is recorded even when host is null; only the routing below needs the
            // activity.
            scannedBarcodes.add(barcodeHolder)
            (host as BelritraScannerActivity?)?.let {
                val utf8String = (barcodeHolder.b.value as NativeBarcodeRecord).utf8String

                val upcCode: Boolean = utf8String.matches(Regex("[0-9]+"))

                // Only digit strings of 3 to 20 characters count as product codes; shorter or
                // longer digit strings fall through to the later checks.
                if (upcCode == true && utf8String.length >= 3 && utf8String.length <= 20) {
                    val symbology: Symbology = (barcodeHolder.b.value as NativeBarcodeRecord).symbology
                    var barcodeText: String = (barcodeHolder.b.value as NativeBarcodeRecord).utf8String
                    val barcodeSymbology = symbology.toString()
                    if (barcodeSymbology.equals(Symbology.EAN13_UPCA.toString(),
                            ignoreCase = true) && barcodeText.length > 12) {
                        // With a leading zero only the last 12 digits are kept, e.g.
                        // "0012345678905" becomes "012345678905"; otherwise the code stays whole.
                        barcodeText =
                            if (barcodeText[0] == '0') barcodeText.substring(barcodeText.length - 12) else barcodeText
                    } else if (barcodeSymbology.equals(Symbology.INTERLEAVED_TWO_OF_FIVE.name,
                            ignoreCase = true) && barcodeText.length >= 6
                    ) {
                        // One leading zero is removed, then only the first 6 digits are kept:
                        // "00123456" becomes "0123456", then "012345".
                        barcodeText =
                            if (barcodeText[0] == '0') barcodeText.substring(1) else barcodeText
                        barcodeText = barcodeText.take(6)
                    }
                    ShopUtils.launchProductSearch(it, barcodeText, isFromOCR = false, barcodeOption = barcodeSymbology)
                } else if (URLUtil.isValidUrl(utf8String) || Patterns.WEB_URL.matcher(
                        utf8String,
                    ).matches()
                ) {
                    var webUrl: String = utf8String
                    // Both are substring checks anywhere in the text, so https is prefixed only
                    // when neither scheme appears at all.
                    if (!webUrl.contains("http://") && !webUrl.contains("https://")) webUrl =
                        "https://$webUrl"
                    // Links on the shop domain open through the shop web route with cookie extras;
                    // every other link opens in a custom tab.
                    if (isShopDomainUrl(
                            webUrl,
                            com.adobe.marketing.mobile.util.e.n("Shop",
                                "Shop_domain_url")
                        )
                    ) {
                        if (!TextUtils.isEmpty(webUrl)) {
                            try {
                                // A malformed address throws here; the exception is only logged
                                // and nothing is opened.
                                val row_url = URL(webUrl)
                                val intent: Intent = Intent().apply {
                                    putExtra("WEB_URL", row_url.toString())
                                    putExtra("COOKIE_SET", true)
                                    putExtra("COOKIE_DOMAIN", row_url.host)
                                    putExtra("SearchTerm", webUrl)
                                }
                                LaunchIntentManager.launchRoute(
                                    it,
                                    it.getString(OffersR.string.route_shop_web_activity),
                                    intent
                                )
                            } catch (ex: Exception) {
                                NetworkHelper.logDebug("loadScannedQRCodeProduct",
                                    " Url ",
                                    ex.message)

                            }
                        }
                    } else {
                        val model = ChromeTabModel(
                            OffersR.drawable.icon_signup_intermediate,
                            it.getString(OffersR.string.chrome_tab_signup_title),
                            it.getString(OffersR.string.chrome_tab_signup_desc),
                            it.getString(OffersR.string.chrome_tab_signup_btn_text),
                            "SHOP_URL",
                            16,
                            false,
                        )
                        BrowserLauncher.openChromeTab(Uri.parse(webUrl),
                            null,
                            it,
                            model)
                    }

                } else {
                    val description =
                        it.getString(R.string.str_try_again_or_enter_code_manually)
                    val title = it.getString(R.string.str_product_not_found)
                    ShopUtils.showAlert(title,
                        description,
                        1000,
                        it,
                        containsBarcode = true)
                }
            }
        }

    }

    override fun l(barcodeCapture: c0_2) {}

    /**
     * True only when the host equals the shop domain's host or ends with "." plus it: for
     * "example.com", "m.example.com" matches but "myexample.com" does not. A null or empty domain
     * or any parse failure gives false.
     */
    private fun isShopDomainUrl(webUrl: String, shopDomain: String?): Boolean {
        if (shopDomain.isNullOrEmpty() || !webUrl.contains(shopDomain)) return false
        return try {
            val urlHost = URL(webUrl).host
            // A bare domain needs a scheme before URL can parse its host.
            val domainHost = URL(if (shopDomain.contains("://")) shopDomain else "https://$shopDomain").host
            !urlHost.isNullOrEmpty() && !domainHost.isNullOrEmpty() &&
                (urlHost.equals(domainHost, ignoreCase = true) ||
                    urlHost.endsWith(".$domainHost", ignoreCase = true))
        } catch (ex: Exception) {
            false
        }
    }


}

private const val DUPLICATE_FILTER_TIMEOUT_MILLISECONDS = 1_000f
