/*
 * Sends the logout request as a JSON POST to the configured logout endpoint, never cached, and
 * returns the first parsed reply. A null first element or a null or empty list gives a response
 * with failure status 51, and a NetworkException gives status 53. When handleResult sees a
 * successful reply, it deletes the stored customer info and then the stored offers, the same
 * clearing the login transaction performs.
 */
package com.calberel.android.application.offers.transaction;

import com.calberel.android.framework.component.transaction.ITransactionResponse;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GeneralUtils;
import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.calberel.android.application.offers.transaction.request.LogOutRequest;
import com.calberel.android.application.offers.transaction.response.CustomerInfo;
import com.calberel.android.application.offers.transaction.response.LogOutResponse;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.exception.NetworkException;
import com.calberel.android.framework.component.transaction.AbstractTransaction;
import com.calberel.android.framework.component.transaction.ITransactionRequest;

import java.util.List;

import app.singleton.ConfigHolder;
import app.offers.storage.OfferStore;
import app.database2.AppContextHolder;

public final class OfferLogoutTransaction extends AbstractTransaction {


	@Override
	public final ITransactionResponse createResult(ITransactionRequest req) {
		// Holds the returned response whether it succeeded or failed.
		BaseResponse errorResponse =null;
		LogOutRequest request=(LogOutRequest)req;
		String loginActionUrl=joinStrings(AppConfig.value("Boots", "Service_EndPoint_BaseURL"),
															   AppConfig.value("Offers", "Logout_Service_URI"));
		ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(loginActionUrl);
 		requestBuilder.verb = HttpVerb.POST;
 		// Body and headers come from the inherited request field, not from the req parameter.
 		requestBuilder.body = ((LogOutRequest)this.request).toJson();
 		requestBuilder.customHeaderMap = ((LogOutRequest)this.request).getHeaderMap();
 		requestBuilder.customContentType = ContentType.JSON.value();
 		requestBuilder.cachePolicy = CachePolicy.NEVER;
 		ServiceRequest serviceRequest =requestBuilder.build();
 		try
	      {
			 List<LogOutResponse> responseList = NetworkManager.fetchList(AppContextHolder.context, serviceRequest,LogOutResponse.class);
			 // A list with several elements still yields only its first element.
			 if (responseList != null && !responseList.isEmpty()) {
		          if(responseList.get(0)!=null)
					errorResponse=responseList.get(0);
		          else
	 			  {   errorResponse=new LogOutResponse();
		          		errorResponse.setServiceStatus(GeneralUtils.failedStatus51());// setting service status only
		          }
			 } else {
				 		errorResponse=new LogOutResponse();
				 		errorResponse.setServiceStatus(GeneralUtils.failedStatus51());// setting service status only
		      }
		 } catch(NetworkException e){
			LogAndTrack.logError(e, "fetchFromService");
	 		errorResponse=new LogOutResponse();
	 		errorResponse.setServiceStatus(GeneralUtils.failedStatus53());// setting service status only
	  	}
		// Every path reaching here assigns a response; exceptions other than NetworkException
		// propagate instead.
		return errorResponse;
	}


	@Override
	public final void handleResult(ITransactionRequest request, ITransactionResponse response) {

		LogOutRequest 			logoutRequest 	= (LogOutRequest)request;
		LogOutResponse 					logOutResponse 		= (LogOutResponse)response;
		// A failed or null reply leaves the stored customer info and offers as they were.
		if(logOutResponse!=null&&logOutResponse.isSuccess()){
			try {
				// If this delete throws, the offer deletion below is skipped; the exception is
				// logged and not rethrown.
				ConfigHolder.getInstance().settings.deleteAll(CustomerInfo.class);
				OfferStore.deleteOffersByType();
			 }

			catch(Exception e) {
				LogAndTrack.logError(e, "OfferLogoutTransaction");
 			}
		}
	}

	}
