package com.belritra.datacapture.barcode;

public abstract class TouchGestureMapping {
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$TouchGesture;

    static {
        // Indexed by TouchGesture ordinal; every slot except CLICK's stays 0.
        int[] mapping = new int[TouchGesture.values().length];
        try {
            // index 1 is TouchGesture.CLICK
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$belritra$datacapture$barcode$TouchGesture = mapping;
    }
}
