package androidx.profileinstaller;

import android.view.Choreographer;

public final class f implements Choreographer.FrameCallback {
    public final Runnable a;

    public f(Runnable runnable) {
        this.a = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Runs on the next frame, handing the frame time and stored runnable on.
        ProfileInstallerInitializer.Choreographer16Impl.a(frameTimeNanos, this.a);
    }

}
