/*
 * Fetches the app home content with an uncached GET, using the in-store endpoint when the request
 * carries a store number and the general endpoint otherwise, and sends the session id in an
 * authorization header either way. The fetch is tried up to three times: a 5xx status or a null or
 * empty list uses up one attempt. The first parsed element is returned; a null first element or a
 * NetworkException gives a new response with failure status 53.
 */
package com.calberel.android.application.offers.transaction;

import android.text.TextUtils;

import com.calberel.android.framework.component.transaction.ITransactionResponse;

import com.adobe.marketing.mobile.util.AppConfig;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GeneralUtils;
import com.calberel.android.application.offers.transaction.request.AppHomeRequest;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import com.calberel.android.framework.component.network.exception.NetworkException;
import com.calberel.android.framework.component.transaction.AbstractTransaction;
import com.calberel.android.framework.component.transaction.ITransactionRequest;

import java.util.List;

import app.database2.AppContextHolder;

public final class AppHomeTransaction extends AbstractTransaction{
	@Override
	public final ITransactionResponse createResult(ITransactionRequest req)
	{
		AppHomeResponse response=null;
		AppHomeRequest request=(AppHomeRequest)req;
		// Attempt counter starting at 1; with MAX_RETRY at 3, at most three fetches are made.
		int retry = 1;
        final int MAX_RETRY = 3;
		String updateProfileUrl=null;
		if(!TextUtils.isEmpty(request.getStoreNumber()))
		{
			// The store number fills the in-store URI template through String.format before it is
			// joined to the base URL.
			updateProfileUrl= joinStrings(AppConfig.value("Boots", "Service_EndPoint_BaseURL"),String.format(AppConfig.value("AppHome", "AppHome_InStore_Service_URI"),request.getStoreNumber()));
			 // add header para
			 request.getHeaderMap().put("X-Boots-M-Authorization", request.getSessionId());
		}
		else
		{
			updateProfileUrl=joinStrings(AppConfig.value("Boots", "Service_EndPoint_BaseURL"),AppConfig.value("AppHome", "AppHome_Service_URI"));
			 // add header para
			 request.getHeaderMap().put("X-Boots-M-Authorization", request.getSessionId());
		}
		ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(updateProfileUrl);
        requestBuilder.cachePolicy = CachePolicy.NEVER;
 		requestBuilder.verb = HttpVerb.GET;
 		requestBuilder.customHeaderMap = request.getHeaderMap();
 		ServiceRequest serviceRequest =requestBuilder.build();
        try {
               do {
                     ServiceResponse serviceResponse = NetworkManager.fetchResponse(AppContextHolder.context,serviceRequest,AppHomeResponse.class);
                     List<AppHomeResponse> responseList = (List<AppHomeResponse>) serviceResponse.getTargetType();
                     // Trace: a 5xx on attempts 1 and 2 raises retry to 3. A 5xx on attempt 3
                     // fails retry < MAX_RETRY and falls through to the list check, where a null
                     // or empty list makes retry 4 and ends the loop.
                     if(serviceResponse.getHttpStatusCode() >= 500 && serviceResponse.getHttpStatusCode() < 600 && retry < MAX_RETRY) {
                           retry++;
                     } else if (responseList != null && !responseList.isEmpty()) {
                           if(responseList.get(0)==null)
                           {
                                  response=new AppHomeResponse();
                                  response.setServiceStatus(GeneralUtils.failedStatus53());
                                  return response;
                           }
                           return responseList.get(0);
                     } else {
                           retry++;
                     }
               }while(retry <= MAX_RETRY);
        } catch (NetworkException e) {
            response=new AppHomeResponse();
            response.setServiceStatus(GeneralUtils.failedStatus53());
        }
        // After a NetworkException this is the status 53 response; when every attempt ends without
        // a usable list it is still null.
        return response;
	}

}
