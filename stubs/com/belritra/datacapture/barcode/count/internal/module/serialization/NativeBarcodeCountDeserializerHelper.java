// Stand-in for the barcode engine's native barcode count deserializer helper (the engine's native side is not available here).
package com.belritra.datacapture.barcode.count.internal.module.serialization;

/** The base of the helpers the engine calls back while it reads barcode count settings from JSON. */
public abstract class NativeBarcodeCountDeserializerHelper {
}
