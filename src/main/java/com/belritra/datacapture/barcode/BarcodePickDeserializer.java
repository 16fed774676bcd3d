/*
 * Extends NativeBarcodePickDeserializerHelper without adding or overriding anything, so every
 * behavior is inherited.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.internal.module.pick.serialization.NativeBarcodePickDeserializerHelper;

public final class BarcodePickDeserializer extends NativeBarcodePickDeserializerHelper {
}
