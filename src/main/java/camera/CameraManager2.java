package camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The barcode scanner's camera, one per process: opens the back camera on the preview surface,
 * hands single preview frames and autofocus results to the scanner's handlers, and gives the
 * framing rectangle in screen and in preview coordinates.
 */
public final class CameraManager2 {
    public static CameraManager2 instance;

    public final Context context;
    public final CameraConfiguration configuration;
    /** One-shot preview callbacks: each requested frame is delivered once. */
    public final boolean usePreviewCallback = true;
    public final PreviewCallbackHolder previewCallbackHolder;
    public final AutoFocusHandler autoFocusHandler;
    public Camera camera;
    public boolean previewing;
    public boolean initialized;
    public Rect framingRect;
    public Rect framingRectInPreview;

    public CameraManager2(Context context) {
        this.context = context;
        this.configuration = new CameraConfiguration(context);
        this.previewCallbackHolder = new PreviewCallbackHolder(this);
        this.autoFocusHandler = new AutoFocusHandler();
    }

    /**
     * Opens the camera on the surface, unless it is open already. The parameters are read once
     * and applied on every open.
     */
    public void openDriver(Activity activity, SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("No back camera");
            }
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                camera.release();
                camera = null;
                throw e;
            }
            if (!initialized) {
                initialized = true;
                configuration.initFromCameraParameters(camera);
            }
            configuration.setDesiredCameraParameters(activity, camera);
        }
    }

    /**
     * The area of the screen where barcodes are read: three quarters of the screen width (at
     * least 240 px), half as tall, centred. Null before the camera has been opened.
     */
    public Rect getFramingRect() {
        Point screen = configuration.screenResolution;
        if (screen == null) {
            return null;
        }
        if (framingRect == null) {
            int width = Math.max(240, screen.x * 3 / 4);
            width = Math.min(width, screen.x);
            int height = Math.min(width / 2, screen.y * 3 / 4);
            int left = (screen.x - width) / 2;
            int top = (screen.y - height) / 2;
            framingRect = new Rect(left, top, left + width, top + height);
        }
        return framingRect;
    }

    /**
     * The framing rectangle in preview-frame coordinates. Camera frames are landscape, so on a
     * portrait screen the scales swap, as the frames are turned upright before decoding.
     */
    public Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect frame = getFramingRect();
            Point cameraResolution = configuration.cameraResolution;
            Point screen = configuration.screenResolution;
            if (frame == null || cameraResolution == null || screen == null) {
                return null;
            }
            Rect rect = new Rect(frame);
            if (screen.x < screen.y) {
                rect.left = rect.left * cameraResolution.y / screen.x;
                rect.right = rect.right * cameraResolution.y / screen.x;
                rect.top = rect.top * cameraResolution.x / screen.y;
                rect.bottom = rect.bottom * cameraResolution.x / screen.y;
            } else {
                rect.left = rect.left * cameraResolution.x / screen.x;
                rect.right = rect.right * cameraResolution.x / screen.x;
                rect.top = rect.top * cameraResolution.y / screen.y;
                rect.bottom = rect.bottom * cameraResolution.y / screen.y;
            }
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }

    /**
     * Asks for the next preview frame, which goes to the handler as message what with the frame
     * width and height in arg1 and arg2 and the bytes in obj.
     */
    public void requestPreviewFrame(int what, Handler handler) {
        if (camera != null && previewing) {
            previewCallbackHolder.callback = handler;
            previewCallbackHolder.callbackWhat = what;
            if (usePreviewCallback) {
                camera.setOneShotPreviewCallback(previewCallbackHolder);
            } else {
                camera.setPreviewCallback(previewCallbackHolder);
            }
        }
    }

    /**
     * Passes one preview frame to the handler that asked for it, then forgets the handler.
     */
    public static final class PreviewCallbackHolder implements Camera.PreviewCallback {
        public final CameraManager2 manager;
        public Handler callback;
        public int callbackWhat;

        public PreviewCallbackHolder(CameraManager2 manager) {
            this.manager = manager;
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Point cameraResolution = manager.configuration.cameraResolution;
            if (!manager.usePreviewCallback) {
                camera.setPreviewCallback(null);
            }
            Handler handler = callback;
            if (handler != null && cameraResolution != null) {
                Message message = handler.obtainMessage(callbackWhat, cameraResolution.x, cameraResolution.y, data);
                message.sendToTarget();
                callback = null;
            }
        }
    }

    /**
     * Passes an autofocus result to the handler that asked for it, 1.5 s later so focusing runs
     * in cycles, then forgets the handler.
     */
    public static final class AutoFocusHandler implements Camera.AutoFocusCallback {
        public Handler handler;
        public int message;

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            Handler target = handler;
            if (target != null) {
                Message msg = target.obtainMessage(message, success);
                target.sendMessageDelayed(msg, 1500L);
                handler = null;
            }
        }
    }
}
