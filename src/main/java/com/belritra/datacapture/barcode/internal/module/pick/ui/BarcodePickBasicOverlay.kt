/*
 * Defines a view-based capture overlay whose base class gets a null argument and whose
 * attachToView does nothing with the view.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui

import com.belritra.datacapture.core.internal.sdk.ui.overlay.ViewBasedDataCaptureOverlay
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * The protected constructor lets only subclasses create instances.
 */
class BarcodePickBasicOverlay protected constructor() : ViewBasedDataCaptureOverlay(null) {

    override fun attachToView(view: DataCaptureView) {}
}
