package androidx.profileinstaller;

import android.view.Choreographer;

public final class NextFrameCallback implements Choreographer.FrameCallback {
    public final Runnable a;

    public NextFrameCallback(Runnable runnable) {
        this.a = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Runs the stored runnable on the next frame; the frame time is not needed.
        this.a.run();
    }

}
