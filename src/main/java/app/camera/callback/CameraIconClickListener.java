/*
 * Callback that receives the View involved when a camera icon click is reported.
 */
package app.camera.callback;

import android.view.View;

public interface CameraIconClickListener {

    void onCameraIconClick(View imageView);
}
