package com.belritra.datacapture.core.internal.sdk.ui.overlay;

/**
 * The base of the overlays that a capture view draws over the camera preview.
 */
public abstract class OverlayBase {
}
