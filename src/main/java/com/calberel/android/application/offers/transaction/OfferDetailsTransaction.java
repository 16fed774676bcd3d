/*
 * Posts the offer details request as JSON to the configured details endpoint, bypassing the cache,
 * and turns the reply into a single response. The first element of the parsed list is returned
 * when it is present. A null first element or a null or empty list gives a response with failure
 * status 51, and a NetworkException gives status 53.
 */
package com.calberel.android.application.offers.transaction;

import com.calberel.android.framework.component.transaction.ITransactionResponse;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GeneralUtils;
import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.calberel.android.application.offers.transaction.request.OfferDetailsRequest;
import com.calberel.android.application.offers.transaction.response.OfferDetailsResponse;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.exception.NetworkException;
import com.calberel.android.framework.component.transaction.AbstractTransaction;
import com.calberel.android.framework.component.transaction.ITransactionRequest;

import java.util.List;

import app.appstate.NetworkHelper;
import app.database2.AppContextHolder;

public final class OfferDetailsTransaction extends AbstractTransaction {

	@Override
	public final ITransactionResponse createResult(ITransactionRequest req) {

		OfferDetailsRequest request=(OfferDetailsRequest)req;
		// Holds whichever response is returned, successful or failed.
		BaseResponse errorResponse =null;

		String offerDetailsUrl=joinStrings(AppConfig.value("Boots", "Service_EndPoint_BaseURL"),
															   AppConfig.value("Offers", "Details_Service_URI"));
		ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(offerDetailsUrl);
 		requestBuilder.verb = HttpVerb.POST;
 		requestBuilder.cachePolicy = CachePolicy.NEVER;
 		// Body and headers are read from the inherited request field rather than from the req
 		// argument.
 		requestBuilder.body = ((OfferDetailsRequest)this.request).toJson();
 		requestBuilder.customHeaderMap = ((OfferDetailsRequest)this.request).getHeaderMap();
 		requestBuilder.customContentType = ContentType.JSON.value();
 		ServiceRequest serviceRequest =requestBuilder.build();

		try
	      {

			 List<OfferDetailsResponse> responseList = NetworkManager.fetchList(AppContextHolder.context, serviceRequest,OfferDetailsResponse.class);
			 // Only the first element is looked at; any further elements are ignored.
			 if (responseList != null && !responseList.isEmpty()) {
		          if(responseList.get(0)!=null)
					errorResponse=responseList.get(0);
		          else
	 			  {   errorResponse=new OfferDetailsResponse();
		          		errorResponse.setServiceStatus(GeneralUtils.failedStatus51());// setting service status only
		          }
			 } else {
				 errorResponse=new OfferDetailsResponse();
				 errorResponse.setServiceStatus(GeneralUtils.failedStatus51());// setting service status only
		      }
		 } catch(NetworkException e) {
			// Logging happens only when NetworkHelper.debug is set; the failure status is set
			// either way.
			if (NetworkHelper.debug) LogAndTrack.logError(e, "OfferDetailsTransaction");
	 		errorResponse=new OfferDetailsResponse();
	 		errorResponse.setServiceStatus(GeneralUtils.failedStatus53());// setting service status only
	  	}
		// Each path that reaches here has assigned a response, so the result is not null;
		// exceptions other than NetworkException propagate instead.
		return errorResponse;
	}

}
