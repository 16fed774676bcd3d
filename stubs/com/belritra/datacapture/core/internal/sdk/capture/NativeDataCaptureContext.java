// Stand-in for the barcode engine's native data capture context (the engine's native side is not available here).
package com.belritra.datacapture.core.internal.sdk.capture;

/** The engine's context that frames and capture modes are attached to. */
public final class NativeDataCaptureContext {
}
