/*
 * Extends NativeBarcodeFindDeserializerHelper without adding or overriding anything, so every
 * behavior is inherited.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.internal.module.find.serialization.NativeBarcodeFindDeserializerHelper;

public final class BarcodeFindDeserializer extends NativeBarcodeFindDeserializerHelper {
}
