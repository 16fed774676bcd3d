// Stand-in for the barcode engine's native pick highlight style DotWithIcons (the engine's native side is not available here).
package com.belritra.datacapture.barcode.internal.module.pick.ui;

import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;

/** The pick highlight that draws a dot with an icon on each item. */
public final class NativeBarcodePickViewHighlightStyleDotWithIcons extends NativeBarcodePickViewHighlightStyle {

    public NativeBarcodePickViewHighlightStyleDotWithIcons(NativeBrush defaultBrush) {
        super(defaultBrush);
    }
}
