package deviceupdate;

import android.content.Context;

import com.adobe.marketing.mobile.util.AppConfig;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import com.calberel.android.framework.component.network.exception.NetworkException;
import com.nornenix.flagship.android.app.deviceregistration.model.request.UpdateRequest;
import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;

import java.util.List;

import app.storelocator.network.RequestHelper;

/**
 * Sends a registered device's new push channel, token and push preference to the device
 * registration service (PUT to the registration URI followed by the device id).
 */
public final class DeviceUpdateService {

    private DeviceUpdateService() {
    }

    /**
     * Returns the service's answer, or null when the call failed or the reply had no body, which
     * the caller treats as a failed update.
     */
    public static BaseResponse sendDeviceUpdate(Context context, String deviceId, UpdateRequest updateRequest) {
        String url = RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "Service_EndPoint_BaseURL"),
                AppConfig.value("Device_Registration", "Reg_Service_URI")) + "/" + deviceId;
        ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(url);
        requestBuilder.verb = HttpVerb.PUT;
        requestBuilder.cachePolicy = CachePolicy.NEVER;
        requestBuilder.body = updateRequest.toJson();
        requestBuilder.customHeaderMap = updateRequest.getHeaderMap();
        try {
            ServiceResponse serviceResponse = NetworkManager.fetchResponse(context, requestBuilder.build(), BaseResponse.class);
            List<BaseResponse> responses = (List<BaseResponse>) serviceResponse.getTargetType();
            return responses != null && !responses.isEmpty() ? responses.get(0) : null;
        } catch (NetworkException exception) {
            return null;
        }
    }
}
