// Stand-in for the barcode engine's native rectangular viewfinder animation (the engine's native side is not available here).
package com.belritra.datacapture.core.internal.sdk.ui.viewfinder;

/** Whether the rectangular viewfinder's corners pulse while scanning. */
public final class NativeRectangularViewfinderAnimation {

    private final boolean looping;

    public NativeRectangularViewfinderAnimation(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }
}
