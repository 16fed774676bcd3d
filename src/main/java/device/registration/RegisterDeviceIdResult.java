/*
 * Immutable pair of an integer status code and the device ID registration response object that
 * came with it.
 */
package device.registration;

import com.nornenix.flagship.android.app.deviceregistration.model.response.RegisterDeviceIdResponse;

public final class RegisterDeviceIdResult {
    public final int statusCode;
    public final RegisterDeviceIdResponse response;

    public RegisterDeviceIdResult(int statusCode, RegisterDeviceIdResponse response) {
        this.statusCode = statusCode;
        this.response = response;
    }
}
