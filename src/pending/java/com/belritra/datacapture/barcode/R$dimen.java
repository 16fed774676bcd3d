/*
 * Two dimension resource IDs, resolved through Resources.getDimension or getDimensionPixelSize.
 */
package com.belritra.datacapture.barcode;

public final class R$dimen {
    public static final int sc_loading_dialog = 2131167277;
    public static final int sc_match_parent = 2131167278;

    private R$dimen() {
    }
}
