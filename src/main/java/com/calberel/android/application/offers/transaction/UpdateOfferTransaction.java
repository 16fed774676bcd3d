/*
 * Posts a status update for the selected offers as JSON to the configured update endpoint and,
 * when the service reports success, marks those offers redeemed in the local store. createResult
 * returns the first parsed reply. A null element or a null or empty list gives a response with
 * failure status 51, and a NetworkException gives status 53. filterResult then turns a success
 * into a store update, reading the offer ids from the transaction's request field.
 */
package com.calberel.android.application.offers.transaction;

import com.calberel.android.framework.component.transaction.ITransactionResponse;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GeneralUtils;
import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;
import com.calberel.android.application.offers.transaction.request.Offers;
import com.calberel.android.application.offers.transaction.request.UpdateOfferStatusRequest;
import com.calberel.android.application.offers.transaction.response.UpdateOfferStatusResponse;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.exception.NetworkException;
import com.calberel.android.framework.component.persistence.exception.DatabaseException;
import com.calberel.android.framework.component.transaction.AbstractTransaction;
import com.calberel.android.framework.component.transaction.ITransactionRequest;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import app.offers.storage.OfferStore;
import app.database2.AppContextHolder;

public final class UpdateOfferTransaction extends AbstractTransaction {
	
	
	@Override
	public final ITransactionResponse createResult(ITransactionRequest req) {
		// Holds the returned response whether the call succeeded or not.
		BaseResponse errorResponse =null;
		UpdateOfferStatusRequest request = (UpdateOfferStatusRequest)req;
		String updateStatusUrl=joinStrings(AppConfig.value("Boots", "Service_EndPoint_BaseURL"),
															   AppConfig.value("Offers", "UpdateStatus_Service_URI"));	
		ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(updateStatusUrl);
 		requestBuilder.verb = HttpVerb.POST;
 		// Body and headers come from the inherited request field rather than from the req
 		// parameter.
 		requestBuilder.body = ((UpdateOfferStatusRequest)this.request).toJson();
 		requestBuilder.customHeaderMap = ((UpdateOfferStatusRequest)this.request).getHeaderMap();
 		requestBuilder.customContentType = ContentType.JSON.value();
 		ServiceRequest serviceRequest =requestBuilder.build();
 		try
	      {
			 List<UpdateOfferStatusResponse> responseList = NetworkManager.fetchList(AppContextHolder.context, serviceRequest,UpdateOfferStatusResponse.class);
			 // Only the first element is used; extra elements are ignored.
			 if (responseList != null && !responseList.isEmpty())
 			  { 
	          if(responseList.get(0)!=null)
		    	 errorResponse=responseList.get(0);
	          else
 			  {   errorResponse=new UpdateOfferStatusResponse();
				  errorResponse.setServiceStatus(GeneralUtils.failedStatus51());// setting service status only
			  }
 			}
			else {
				errorResponse=new UpdateOfferStatusResponse();
				errorResponse.setServiceStatus(GeneralUtils.failedStatus51());// setting service status only
 		        }
          }catch(NetworkException e){
		   LogAndTrack.logError(e, "UpdateOfferTransaction");
 		   errorResponse=new UpdateOfferStatusResponse();
		   errorResponse.setServiceStatus(GeneralUtils.failedStatus53());// setting service status only	
   		}	
		return errorResponse;
	}
	
	
	@Override
	public final ITransactionResponse filterResult(ITransactionResponse res) {

			// Replaced only if the store update fails; otherwise the incoming reply is returned as
			// it is.
			BaseResponse 		offerSummaryResponse 		= (UpdateOfferStatusResponse)res;
			try {
				if(offerSummaryResponse!=null) {
				   // A failed or null reply leaves the store untouched.
				   if(offerSummaryResponse.isSuccess()) {
                       ArrayList<String> ids = new ArrayList<String>();
                       // Without a request or an offers list, ids stays empty, and
                       // markOffersRedeemed is still called with the empty list.
                       if(request!=null&&((UpdateOfferStatusRequest)request).getOffers()!=null){
                        for(Offers offers : ((UpdateOfferStatusRequest)request).getOffers()){
                              // Ids are collected in request order; duplicate or null ids are
                              // passed through as given.
                              ids.add(offers.getFlgId());
                        }
                       }
                      // Example: offers with ids A and B yield [A, B], and both are marked
                      // redeemed in one call.
                      OfferStore.markOffersRedeemed(ids);
			      }
			   }
		 }catch(DatabaseException | SQLException e) {
 				// A store failure replaces the successful reply with FAILED and error code 54, so
 				// callers see the update as failed even though the service accepted it.
 				LogAndTrack.logError(e, "UpdateOfferTransaction");
 				offerSummaryResponse = new UpdateOfferStatusResponse();
				ServiceStatus serviceStatus = new ServiceStatus();
				serviceStatus.setStatusCode("FAILED");
				serviceStatus.setErrorCode("54");
				offerSummaryResponse.setServiceStatus(serviceStatus);
 		  }
		return offerSummaryResponse; 
	}
	
	
		
	}
