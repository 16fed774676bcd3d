// Stand-in for the barcode engine's native pick highlight style Dot (the engine's native side is not available here).
package com.belritra.datacapture.barcode.internal.module.pick.ui;

import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;

/** The pick highlight that draws a dot on each item. */
public final class NativeBarcodePickViewHighlightStyleDot extends NativeBarcodePickViewHighlightStyle {

    public NativeBarcodePickViewHighlightStyleDot(NativeBrush defaultBrush) {
        super(defaultBrush);
    }
}
