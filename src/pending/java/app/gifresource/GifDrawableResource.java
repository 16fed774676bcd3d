/*
 * Wraps a GifDrawable as a Glide resource: reports its memory cost, warms its first frame before
 * display, and tears down its frame loader when Glide recycles it. All three methods reach into
 * the drawable's state.frameLoader.
 */
package app.gifresource;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;

import drawable.DrawableResource;

 public final class GifDrawableResource extends DrawableResource<GifDrawable> {
    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @NonNull
    @Override
    public final Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public final int getSize() {
        GifFrameLoader frameLoader = ((GifDrawable) this.drawable).state.frameLoader;
        // The reported size is the decoder's byte size plus the first frame's size, so both
        // buffers count against the memory cache.
        return frameLoader.gifDecoder.getByteSize() + frameLoader.firstFrameSize;
    }

    @Override
    public final void initialize() {
        ((GifDrawable) this.drawable).state.frameLoader.firstFrame.prepareToDraw();
    }

    @Override
    public final void recycle() {
        GifDrawable gifDrawable = (GifDrawable) this.drawable;
        gifDrawable.stop();
        // The recycled flag is set right after stopping, before the loader's buffers are released
        // below.
        gifDrawable.isRecycled = true;
        // Release the frame loader: first frame, pending targets and decoder.
        GifFrameLoader frameLoader = gifDrawable.state.frameLoader;
        // Callbacks are cleared first, so no listener hears about the frames that are torn down
        // next.
        frameLoader.callbacks.clear();
        Bitmap firstFrame = frameLoader.firstFrame;
        if (firstFrame != null) {
            // The first frame goes to the loader's pool through d, and the field is nulled so it
            // cannot be returned twice.
            frameLoader.bitmapPool.d(firstFrame);
            frameLoader.firstFrame = null;
        }
        frameLoader.isRunning = false;
        GifFrameLoader.DelayTarget current = frameLoader.current;
        RequestManager requestManager = frameLoader.requestManager;
        if (current != null) {
            // Each outstanding delay target is passed to the request manager's b and its field
            // nulled. The same is done for current, next and the pending target, so none is
            // handled again.
            requestManager.b(current);
            frameLoader.current = null;
        }
        GifFrameLoader.DelayTarget next = frameLoader.next;
        if (next != null) {
            requestManager.b(next);
            frameLoader.next = null;
        }
        GifFrameLoader.DelayTarget pendingTarget = frameLoader.pendingTarget;
        if (pendingTarget != null) {
            requestManager.b(pendingTarget);
            frameLoader.pendingTarget = null;
        }
        frameLoader.gifDecoder.clear();
        frameLoader.isCleared = true;
    }
}
