// Stand-in for the barcode engine's native pick highlight style (the engine's native side is not available here).
package com.belritra.datacapture.barcode.internal.module.pick.ui;

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickState;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;

import java.util.EnumMap;
import java.util.Map;

/**
 * How the engine highlights the items of a pick session: a brush for each item state, and
 * optionally another one for a selected item in that state.
 */
public abstract class NativeBarcodePickViewHighlightStyle {

    private final Map<NativeBarcodePickState, NativeBrush> brushes = new EnumMap<>(NativeBarcodePickState.class);
    private final Map<NativeBarcodePickState, NativeBrush> selectedBrushes = new EnumMap<>(NativeBarcodePickState.class);
    private final NativeBrush defaultBrush;

    protected NativeBarcodePickViewHighlightStyle(NativeBrush defaultBrush) {
        this.defaultBrush = defaultBrush;
    }

    /** The brush for items in [state]; the style's default brush when none was set. */
    public NativeBrush brushForState(NativeBarcodePickState state) {
        NativeBrush brush = brushes.get(state);
        return brush != null ? brush : defaultBrush;
    }

    /** The brush for a selected item in [state], or null when none was set. */
    public NativeBrush selectedBrushForState(NativeBarcodePickState state) {
        return selectedBrushes.get(state);
    }

    public void setBrushForState(NativeBarcodePickState state, NativeBrush brush) {
        brushes.put(state, brush);
    }

    public void setSelectedBrushForState(NativeBarcodePickState state, NativeBrush brush) {
        selectedBrushes.put(state, brush);
    }
}
