package com.bumptech.glide.load.engine;

/**
 * Holds one value for the capture code, e.g. the engine's barcode behind a barcode holder.
 */
public final class n_2 {

    /** The value held. */
    public final Object a;

    public n_2(Object value) {
        this.a = value;
    }
}
