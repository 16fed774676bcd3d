/*
 * Wraps a CameraCharacteristics instance in an Object-typed field, so readers must cast it back
 * before use.
 */
package camera;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Holder class for {@link CameraCharacteristics}.
 */
public final class CameraCharacteristicsHolder {
    public final Object characteristics;

    public CameraCharacteristicsHolder(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

}
