// Stand-in for the barcode engine's native brush (the engine's native side is not available here).
package com.belritra.datacapture.core.internal.sdk.ui.style;

import com.belritra.datacapture.core.internal.sdk.common.NativeColor;

/** How the engine draws a shape: fill colour, outline colour and outline width. */
public final class NativeBrush {

    private final NativeColor fillColor;
    private final NativeColor strokeColor;
    private final float strokeWidth;

    public NativeBrush(NativeColor fillColor, NativeColor strokeColor, float strokeWidth) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    public NativeColor getFillColor() {
        return fillColor;
    }

    public NativeColor getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
