package com.belritra.datacapture.barcode;

public abstract class g6_2 {
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$g9_2;

    static {
        // Indexed by TouchGesture ordinal; every slot except CLICK's stays 0.
        int[] mapping = new int[TouchGesture.values().length];
        try {
            // index 1 is TouchGesture.CLICK
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$belritra$datacapture$barcode$g9_2 = mapping;
    }
}
