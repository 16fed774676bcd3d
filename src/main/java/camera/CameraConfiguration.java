package camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.util.List;

/**
 * Reads the screen and camera resolutions for the barcode scanner and sets its preview: the
 * supported preview size nearest the screen, and the display orientation for the current
 * rotation. Keeps the preview format, which decides how frames are decoded.
 */
public final class CameraConfiguration {
    public final Context context;
    public Point screenResolution;
    public Point cameraResolution;
    public int previewFormat;
    public String previewFormatString;

    public CameraConfiguration(Context context) {
        this.context = context;
    }

    /**
     * Reads the preview format and picks the preview size, once per camera.
     */
    public void initFromCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        previewFormat = parameters.getPreviewFormat();
        previewFormatString = parameters.get("preview-format");
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point screen = new Point();
        display.getSize(screen);
        screenResolution = screen;
        cameraResolution = findBestPreviewSize(parameters, screen);
    }

    /**
     * Applies the chosen preview size and the display orientation.
     */
    public void setDesiredCameraParameters(Activity activity, Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        if (cameraResolution != null) {
            parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        }
        camera.setParameters(parameters);
        onRotationChanged(activity, camera);
    }

    /**
     * Turns the preview so it stands upright for the activity's current rotation.
     */
    public void onRotationChanged(Activity activity, Camera camera) {
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        camera.setDisplayOrientation((info.orientation - degrees + 360) % 360);
    }

    /**
     * The supported preview size whose area is nearest the screen's, compared in landscape since
     * camera sizes are landscape. Without a list, the current preview size.
     */
    private static Point findBestPreviewSize(Camera.Parameters parameters, Point screen) {
        int screenWidth = Math.max(screen.x, screen.y);
        int screenHeight = Math.min(screen.x, screen.y);
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                long diff = Math.abs((long) size.width * size.height - (long) screenWidth * screenHeight);
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = size;
                }
            }
        }
        if (best == null) {
            best = parameters.getPreviewSize();
        }
        return new Point(best.width, best.height);
    }
}
