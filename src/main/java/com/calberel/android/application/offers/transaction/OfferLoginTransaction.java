/*
 * Sends the login request as a JSON POST to the configured login endpoint and returns the first
 * parsed reply. A missing reply gives failure status 51 and a NetworkException gives status 53. In
 * link mode the request's ID token is added as a header before sending. After a successful login,
 * handleResult deletes the stored customer info and then the stored offers.
 */
package com.calberel.android.application.offers.transaction;

import com.calberel.android.framework.component.transaction.ITransactionResponse;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GeneralUtils;
import com.calberel.android.application.offers.transaction.request.LogInRequest;
import com.calberel.android.application.offers.transaction.response.CustomerInfo;
import com.calberel.android.application.offers.transaction.response.LogInServerResponse;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.exception.NetworkException;
import com.calberel.android.framework.component.transaction.AbstractTransaction;
import com.calberel.android.framework.component.transaction.ITransactionRequest;

import java.util.List;
import java.util.Map;

import app.singleton.ConfigHolder;
import app.offers.storage.OfferStore;
import app.database2.AppContextHolder;

public final class OfferLoginTransaction extends AbstractTransaction {


	@Override
	public final ITransactionResponse createResult(ITransactionRequest boj) {
		LogInServerResponse errorResponse =null;
		LogInRequest req = (LogInRequest)boj;
		// Only a NetworkException is caught; any other exception from building the request or
		// fetching leaves this method.
		try {
	        Map headerParaMap =((LogInRequest)this.request).getHeaderMap();
	        // The mode check ignores case, so LINK or Link also add the ID token header; any other
	        // mode, or a null mode, sends the request without it.
	        if("link".equalsIgnoreCase(req.getMode()))
				headerParaMap.put("X-Boots-ID-Token",req.getIdToken());

			String loginActionUrl=joinStrings(AppConfig.value("Boots", "Service_EndPoint_BaseURL"),
					AppConfig.value("Offers", "Login_Service_URI"));

			ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(loginActionUrl);
	 		requestBuilder.verb = HttpVerb.POST;
	 		requestBuilder.body = ((LogInRequest)this.request).toJson();
	 		requestBuilder.customHeaderMap = headerParaMap;
	 		requestBuilder.customContentType = ContentType.JSON.value();
	 		requestBuilder.cachePolicy = CachePolicy.NEVER;
	 		ServiceRequest serviceRequest =requestBuilder.build();
	 		List<LogInServerResponse> responseList =NetworkManager.fetchList(AppContextHolder.context, serviceRequest,LogInServerResponse.class);
			if (responseList != null && !responseList.isEmpty()) {
			          if(responseList.get(0)!=null)
			          {
		        	    // A non-null first element is returned, whatever the number of elements
		        	    // in the list.
		        	    if(responseList.size()>=1)
		        	    	errorResponse=responseList.get(0);//setting response,service status,customer info
			          }
			          else
		 			  {   errorResponse=new LogInServerResponse();
			          		errorResponse.setServiceStatus(GeneralUtils.failedStatus51());// setting service status only
			          }
		 	} else  {
					 errorResponse=new LogInServerResponse();
					 errorResponse.setServiceStatus(GeneralUtils.failedStatus51());// setting service status only
			 }
		}catch(NetworkException e){
			LogAndTrack.logError(e, "LogInServerResponse");
			errorResponse=new LogInServerResponse();
			errorResponse.setServiceStatus(GeneralUtils.failedStatus53());// setting service status only
		 }
		// Each branch above assigns a response, because a non-empty list always has size of at
		// least 1.
		return errorResponse;
	}


	@Override
	public final void handleResult(ITransactionRequest request, ITransactionResponse response) {

		LogInRequest 		loginRequest 	= (LogInRequest)request;
		LogInServerResponse logInResponse 	= (LogInServerResponse)response;
		// Nothing is cleared when the login failed or the response is null.
		if(logInResponse!=null&&logInResponse.isSuccess()){
			try {
				// Customer info is deleted before the offers. If this step throws, the offer
				// deletion is skipped, and the exception is only logged.
				ConfigHolder.getInstance().settings.deleteAll(CustomerInfo.class);
				OfferStore.deleteOffersByType();
			 }

			catch(Exception e) {
				LogAndTrack.logError(e, "OfferLogoutTransaction");
 			}
		}
	}

  }
