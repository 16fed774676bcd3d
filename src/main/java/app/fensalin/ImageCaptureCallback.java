package app.fensalin;

import app.images.callback.ActionMarker;

/**
 * Receives the path of a captured and processed prescription image, or null when there is none
 * (no external storage, or the capture failed).
 */
public interface ImageCaptureCallback extends ActionMarker {
    void onImageCaptured(String imagePath);
}
