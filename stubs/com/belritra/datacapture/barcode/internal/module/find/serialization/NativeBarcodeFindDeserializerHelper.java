// Stand-in for the barcode engine's native barcode find deserializer helper (the engine's native side is not available here).
package com.belritra.datacapture.barcode.internal.module.find.serialization;

/** The base of the helpers the engine calls back while it reads barcode find settings from JSON. */
public abstract class NativeBarcodeFindDeserializerHelper {
}
