// Stand-in for the barcode engine's native camera capture parameters (the engine's native side is not available here).
package com.belritra.datacapture.core.internal.sdk.source;

/** The capture parameters the engine asks the camera for; none are kept here. */
public final class NativeCameraCaptureParameters {
}
