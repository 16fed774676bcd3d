// Stand-in for the barcode engine's native pick highlight style RectangularWithIcons (the engine's native side is not available here).
package com.belritra.datacapture.barcode.internal.module.pick.ui;

import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;

/** The pick highlight that draws a rectangle with an icon around each item. */
public final class NativeBarcodePickViewHighlightStyleRectangularWithIcons extends NativeBarcodePickViewHighlightStyle {

    public NativeBarcodePickViewHighlightStyleRectangularWithIcons(NativeBrush defaultBrush) {
        super(defaultBrush);
    }

    /** This style as a highlight style of any shape. */
    public NativeBarcodePickViewHighlightStyle asHighlightStyle() {
        return this;
    }
}
