package androidx.profileinstaller;

import android.view.Choreographer;

public final class f implements Choreographer.FrameCallback {
    public final Runnable a;

    public f(Runnable runnable) {
        this.a = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Runs the stored runnable on the next frame; the frame time is not needed.
        this.a.run();
    }

}
