/*
 * Callback with no arguments, invoked to report a camera event to its listener.
 */
package app.camera.callback;

public interface CameraEventListener {

    void onCameraEvent();

}
