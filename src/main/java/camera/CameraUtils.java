package camera;

import android.hardware.Camera;

import java.util.List;

/**
 * Camera helpers of the barcode scanner.
 */
public final class CameraUtils {

    private CameraUtils() {
    }

    /**
     * Switches the flash to torch mode or off, when the camera supports that mode; otherwise
     * leaves it as it is.
     */
    public static void setTorch(boolean on, Camera camera) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        List<String> supported = parameters.getSupportedFlashModes();
        if (supported != null && supported.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }
}
