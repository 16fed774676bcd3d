/*
 * An OverlayBaseView subclass built from a Context that adds no members of its own.
 */
package com.belritra.datacapture.barcode

import android.content.Context

class BarcodeOverlayView2(context: Context) : OverlayBaseView(context)
