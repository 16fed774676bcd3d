// Stand-in for the barcode engine's native tracked object (the engine's native side is not available here).
package com.belritra.datacapture.barcode.tracking.internal.module.data;

/** An object the engine follows across frames, known by its identifier. */
public final class NativeTrackedObject {

    private final int identifier;

    public NativeTrackedObject(int identifier) {
        this.identifier = identifier;
    }

    public int getIdentifier() {
        return identifier;
    }
}
