/*
 * Extends NativeBarcodeCountDeserializerHelper without adding or overriding anything, so every
 * behavior is inherited.
 */
package com.belritra.datacapture.barcode.count.serialization;

import com.belritra.datacapture.barcode.count.internal.module.serialization.NativeBarcodeCountDeserializerHelper;

public final class BarcodeCountDeserializer extends NativeBarcodeCountDeserializerHelper {
}
