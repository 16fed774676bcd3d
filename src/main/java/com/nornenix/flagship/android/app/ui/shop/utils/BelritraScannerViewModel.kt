/*
 * Configures a shared barcode capture session, listens to it, and turns each newly recognized
 * barcode into navigation in the hosting scanner activity. The init block applies symbology and
 * duplicate-filter settings and registers this object as a listener on both the capture context
 * and the barcode capture. onCleared removes both registrations. Scan callbacks take the first new
 * barcode and post the handling to the main thread. There, numeric codes open a product, URLs open
 * either an in-app shop web route or a browser tab, and anything else shows a not-found alert.
 */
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
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureListener
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextListener
import com.belritra.datacapture.core.internal.sdk.common.NativeContextStatus
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.TorchState
import com.calberel.android.application.offers.R as OffersR
import com.calberel.android.cui.chrometab.model.ChromeTabModel
import com.calberel.android.cui.navigation.LaunchIntentManager
import app.appstate.NetworkHelper
import app.browser.BrowserLauncher
import java.net.URL
import java.util.ArrayList

class BelritraScannerViewModel : ViewModel(),
    BarcodeCaptureListener, DataCaptureContextListener {

    /**
     * Taken from a shared instance, so the listeners added in init stay registered on it until
     * onCleared removes them.
     */
    val dataCaptureManager: BelritraScannerDataCaptureManager = BelritraScannerDataCaptureManager.instance

    /**
     * Tracks whether the last reported context status code was 0; only onStatusChanged updates it.
     */
    var contextValid = false

    /**
     * Handler on the main looper, used to move scan handling, which touches the activity and the
     * list, off the capture callback thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Each handled barcode is appended here on the main thread; this class never removes entries.
     */
    val scannedBarcodes = ArrayList<Barcode>()

    /**
     * Scan handling runs only when this is a BelritraScannerActivity; when it is null, a posted
     * scan only records the barcode.
     */
    var host: ScannerHost? = null

    /**
     * Gives 0 for a world-facing camera and 1 otherwise, including when there is no frame source.
     */
    val cameraFacingIndex: Int
        get() = if (dataCaptureManager.frameSource?.position == CameraPosition.WORLD_FACING) {
            0
        } else {
            1
        }

        /**
         * With no frame source the safe calls skip the assignment, so the call has no effect.
         */
        fun setTorchEnabled(enabled: Boolean) {
                val frameSource = dataCaptureManager.frameSource
                if (enabled) {
                    frameSource?.desiredTorchState = TorchState.ON
                } else {
                    frameSource?.desiredTorchState = TorchState.OFF
                }
            }

    interface ScannerHost

    init {
        val barcodeCapture = dataCaptureManager.barcodeCapture
        val settings = BarcodeCaptureSettings().apply {
            enableSymbology(Symbology.EAN13_UPCA, true)
            enableSymbology(Symbology.EAN8, true)
            enableSymbology(Symbology.INTERLEAVED_TWO_OF_FIVE, true)
            enableSymbology(Symbology.QR, true)
            enableSymbology(Symbology.MICRO_QR, true)
            enableSymbology(Symbology.CODE128, true)
        }
        // 1000f ms × 0.001 gives 1 second, and × 1000 gives back 1000, which is passed as a Long.
        settings.codeDuplicateFilter =
            (DUPLICATE_FILTER_TIMEOUT_MILLISECONDS.toLong() * 0.001f * 1000).toLong()
        barcodeCapture.applySettings(settings)

        // Paired with the removals in onCleared; without these registrations no status or scan
        // callbacks arrive.
        dataCaptureManager.dataCaptureContext.addListener(this)
        dataCaptureManager.barcodeCapture.addListener(this)
    }

    override fun onCleared() {
        dataCaptureManager.dataCaptureContext.removeListener(this)
        dataCaptureManager.barcodeCapture.removeListener(this)
        super.onCleared()
    }

    override fun onStatusChanged(
        dataCaptureContext: DataCaptureContext,
        contextStatus: NativeContextStatus,
    ) {
        // Code 0 is the only valid status.
        val isValid = contextStatus.code == 0
        // Reports that keep the same validity leave the flag unchanged.
        if (isValid == contextValid) {
            return
        }

        contextValid = isValid
    }

    override fun onBarcodeScanned(barcodeCapture: BarcodeCapture, session: BarcodeCaptureSession) {
        // Callbacks with no newly recognized barcodes are ignored; when several arrive in one
        // frame, only the first is handled.
        if (session.newlyRecognizedBarcodes.isEmpty()) {
            return
        }

        val barcodeHolder: Barcode = session.newlyRecognizedBarcodes[0]

        mainHandler.post {
            scannedBarcodes.add(barcodeHolder)
            (host as BelritraScannerActivity?)?.let {
                val utf8String = barcodeHolder.data

                // Digits only; an empty string does not match, and the length check below keeps
                // codes of 3 to 20 digits.
                val upcCode: Boolean = utf8String.matches(Regex("[0-9]+"))

                if (upcCode == true && utf8String.length >= 3 && utf8String.length <= 20) {
                    val symbology: Symbology = barcodeHolder.symbology
                    var barcodeText: String = barcodeHolder.data
                    val barcodeSymbology = symbology.toString()
                    // An EAN13_UPCA code longer than 12 digits with a leading 0 is cut to its last
                    // 12 digits, e.g. 0123456789012 becomes 123456789012; other codes keep their
                    // text.
                    if (barcodeSymbology.equals(Symbology.EAN13_UPCA.toString(),
                            ignoreCase = true) && barcodeText.length > 12) {
                        barcodeText =
                            if (barcodeText[0] == '0') barcodeText.substring(barcodeText.length - 12) else barcodeText
                    } else if (barcodeSymbology.equals(Symbology.INTERLEAVED_TWO_OF_FIVE.name,
                            ignoreCase = true) && barcodeText.length >= 6
                    ) {
                        // For an ITF code of at least 6 digits, one leading 0 is dropped and the
                        // result is kept to 6 characters, e.g. 0123456789 becomes 123456.
                        barcodeText =
                            if (barcodeText[0] == '0') barcodeText.substring(1) else barcodeText
                        barcodeText = barcodeText.take(6)
                    }
                    ShopUtils.openScannedProduct(it, barcodeText, false, barcodeSymbology)
                } else if (URLUtil.isValidUrl(utf8String) || Patterns.WEB_URL.matcher(
                        utf8String,
                    ).matches()
                ) {
                    var webUrl: String = utf8String
                    if (!webUrl.contains("http://") && !webUrl.contains("https://")) webUrl =
                        "https://$webUrl"
                    // URLs on the configured shop domain open the in-app shop web route with
                    // cookie extras; all others go to a Chrome custom tab.
                    if (isShopDomainUrl(
                            webUrl,
                            com.adobe.marketing.mobile.util.AppConfig.value("Shop",
                                "Shop_domain_url")
                        )
                    ) {
                        if (!TextUtils.isEmpty(webUrl)) {
                            try {
                                // Parsing can throw on malformed text; the failure is only logged
                                // and nothing opens.
                                val row_url = URL(webUrl)
                                val intent: Intent = Intent().apply {
                                    putExtra("WEB_URL", row_url.toString())
                                    putExtra("COOKIE_SET", true)
                                    // The cookie domain is the parsed host, while SearchTerm keeps
                                    // the unparsed string.
                                    putExtra("COOKIE_DOMAIN", row_url.host)
                                    putExtra("SearchTerm", webUrl)
                                }
                                LaunchIntentManager.navigateToRoute(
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
                    // Text that is neither a 3 to 20 digit code nor a URL ends here with a
                    // not-found alert.
                    val description =
                        it.getString(R.string.str_try_again_or_enter_code_manually)
                    val title = it.getString(R.string.str_product_not_found)
                    ShopUtils.showAlert(title,
                        description,
                        1000,
                        it,
                        true)
                }
            }
        }

    }

    /**
     * Returns true when the URL host equals the configured domain's host or is a subdomain of it,
     * e.g. host a.D for domain D. The substring check first rejects URLs that do not contain the
     * domain text at all; a null or empty domain and parse failures give false.
     */
    private fun isShopDomainUrl(webUrl: String, shopDomain: String?): Boolean {
        if (shopDomain.isNullOrEmpty() || !webUrl.contains(shopDomain)) return false
        return try {
            val urlHost = URL(webUrl).host
            val domainHost = URL(if (shopDomain.contains("://")) shopDomain else "https://$shopDomain").host
            !urlHost.isNullOrEmpty() && !domainHost.isNullOrEmpty() &&
                (urlHost.equals(domainHost, ignoreCase = true) ||
                    urlHost.endsWith(".$domainHost", ignoreCase = true))
        } catch (ex: Exception) {
            false
        }
    }


}

/**
 * Read once in init, where it is converted to a Long.
 */
private const val DUPLICATE_FILTER_TIMEOUT_MILLISECONDS = 1_000f
