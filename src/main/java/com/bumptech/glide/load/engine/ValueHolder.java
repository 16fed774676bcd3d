package com.bumptech.glide.load.engine;

/**
 * Holds one value for the capture code, e.g. the engine's barcode behind a barcode holder.
 */
public final class ValueHolder {

    /** The value held. */
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
