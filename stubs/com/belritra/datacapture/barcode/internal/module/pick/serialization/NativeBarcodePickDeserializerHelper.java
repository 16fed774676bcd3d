// Stand-in for the barcode engine's native barcode pick deserializer helper (the engine's native side is not available here).
package com.belritra.datacapture.barcode.internal.module.pick.serialization;

/** The base of the helpers the engine calls back while it reads barcode pick settings from JSON. */
public abstract class NativeBarcodePickDeserializerHelper {
}
