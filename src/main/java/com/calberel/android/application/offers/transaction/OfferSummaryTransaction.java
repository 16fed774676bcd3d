/*
 * Fetches the offer summary with an uncached JSON POST, reshapes the reply into an adapter that
 * holds three offer lists, and keeps a local copy of the customer info and offers. createResult
 * marks adapters built from a reply as coming from the service. processResult rebuilds the adapter
 * from stored data whenever stored customer info exists. filterResult replaces the stored data
 * with the adapter's content when the adapter is successful and comes from the service. The type
 * codes "11", "2" and "12" must match across buildAdapter, processResult, filterResult and
 * handleResult.
 */
package com.calberel.android.application.offers.transaction;

import com.calberel.android.framework.component.transaction.ITransactionResponse;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GeneralUtils;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;
import com.calberel.android.application.offers.transaction.request.OfferSummaryRequest;
import com.calberel.android.application.offers.transaction.response.CustomerInfo;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.offers.transaction.response.OfferCategoryListItem;
import com.calberel.android.application.offers.transaction.response.OfferSubcategoryListItem;
import com.calberel.android.application.offers.transaction.response.OfferSummaryResponse;
import com.calberel.android.application.offers.transaction.response.adapter.OfferSummaryResponseAdapter;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.exception.NetworkException;
import com.calberel.android.framework.component.persistence.exception.DatabaseException;
import com.calberel.android.framework.component.transaction.AbstractTransaction;
import com.calberel.android.framework.component.transaction.ITransactionRequest;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import app.singleton.ConfigHolder;
import app.offers.storage.CustomerInfoStore;
import app.offers.storage.OfferStore;
import app.database2.AppContextHolder;

public final class OfferSummaryTransaction extends AbstractTransaction {

    @Override
    public final ITransactionResponse createResult(ITransactionRequest req) {

	OfferSummaryResponseAdapter responseAdapter = null;
	try {
	    OfferSummaryResponse response = null;
	    String loginActionUrl = joinStrings(AppConfig.value("Boots", "Service_EndPoint_BaseURL"),
		    AppConfig.value("Offers", "Summary_Service_URI"));

	    ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(
		    loginActionUrl);
	    requestBuilder.verb = HttpVerb.POST;
	    requestBuilder.body = ((OfferSummaryRequest) this.request).toJson();
	    requestBuilder.customHeaderMap = ((OfferSummaryRequest) this.request).getHeaderMap();
	    requestBuilder.customContentType = ContentType.JSON.value();
	    requestBuilder.cachePolicy = CachePolicy.NEVER;
	    ServiceRequest serviceRequest = requestBuilder.build();
		List<OfferSummaryResponse> responseList = NetworkManager.fetchList(AppContextHolder.context, serviceRequest, OfferSummaryResponse.class);
		// Exactly one element is required here; a list of two, even with a valid first element,
		// counts as a failure with status 51.
		if (responseList != null && responseList.size() == 1 && responseList.get(0) != null) {
			response = responseList.get(0);
			responseAdapter = new OfferSummaryResponseAdapter();
			// A successful reply is reshaped by buildAdapter, which carries the reply's status. A
			// failed reply keeps only its status, with no lists or customer info.
			if (response.isSuccess()) {
				OfferSummaryResponseAdapter adapter = buildAdapter(response);
				responseAdapter = adapter;
			} else
				responseAdapter.setServiceStatus(response.getServiceStatus());
		} else {
			responseAdapter = new OfferSummaryResponseAdapter();
			responseAdapter.setServiceStatus(GeneralUtils.failedStatus51());
		}
		// Set for both success and failure replies; the NetworkException branch below does not set
		// it.
		responseAdapter.setFromService(true);
	} catch (NetworkException e) {
		LogAndTrack.logError(e, "OfferSummaryTransaction");
		responseAdapter = new OfferSummaryResponseAdapter();
		responseAdapter.setServiceStatus(GeneralUtils.failedStatus53());
	}
	return responseAdapter;
    }

	@Override
	public final ITransactionResponse processResult(ITransactionRequest req, ITransactionResponse boj) {

		OfferSummaryRequest 				offerSummaryRequest = (OfferSummaryRequest) req;
		OfferSummaryResponseAdapter errorResponse 				= (OfferSummaryResponseAdapter) boj;
		try {
			// Without stored customer info, boj is returned unchanged, so a service result passes
			// through as it was built.
			CustomerInfo customerInfo = CustomerInfoStore.getCustomerInfo();
			if (customerInfo != null) {
				// Offers are loaded for the request's offer type and grouped by type code; a code
				// with no entry in the map gives a null list.
				HashMap<String, List<Offer>> hMap = OfferStore
						.getOffersByTypes(offerSummaryRequest.getOfferType());
				OfferSummaryResponseAdapter adapter = new OfferSummaryResponseAdapter();
				adapter.setCustomerInfo(customerInfo);
				adapter.setJustForMeOfferList(hMap.get("11"));
				adapter.setTopPickOfferList(hMap.get("2"));
				adapter.setUsedOfferList(hMap.get("12"));
				// When a service result exists, only its status is kept; its offer lists and
				// customer info are replaced by the stored ones. With no service result, the
				// adapter reports SUCCESS with a null error code.
				if (errorResponse != null) {
					adapter.setServiceStatus(errorResponse.getServiceStatus());
					adapter.setFromService(true);
				} else {
					ServiceStatus serviceStatus = new ServiceStatus();
					serviceStatus.setStatusCode("SUCCESS");
					serviceStatus.setErrorCode(null);
					adapter.setServiceStatus(serviceStatus);
				}
				errorResponse = adapter;
			}
		} catch (DatabaseException | SQLException e) {
			LogAndTrack.logError(e, "OfferSummaryTransaction");
			errorResponse = new OfferSummaryResponseAdapter();
			ServiceStatus serviceStatus = new ServiceStatus();
			serviceStatus.setStatusCode("FAILED");
			serviceStatus.setErrorCode("54");
			errorResponse.setServiceStatus(serviceStatus);
		}
		return errorResponse;
	}


	@Override
	public final void handleResult(ITransactionRequest request, ITransactionResponse response) {

		OfferSummaryRequest 		offerSummaryRequest = (OfferSummaryRequest)request;
		OfferSummaryResponseAdapter offerSummaryResponse =(OfferSummaryResponseAdapter) response;

		try {
			// With a non-null request, the store is queried for active offers of the three type
			// codes; any exception is logged and swallowed.
			if(offerSummaryRequest!=null){
				OfferStore.getActiveOffers("11","2","12");
			}
		 }

		catch(Exception e) {
			LogAndTrack.logError(e, "OfferSummaryTransaction");
 		}
	}


	@Override
	public final ITransactionResponse filterResult(ITransactionResponse res) {

		OfferSummaryResponseAdapter 		offerSummaryResponse 		= (OfferSummaryResponseAdapter)res;
		try {
			if(offerSummaryResponse!=null) {
			   if(offerSummaryResponse.isSuccess()) {
					int offerCount=0;
					// An adapter not flagged as coming from the service skips both deletions and
					// goes straight to saving.
					if(offerSummaryResponse.isFromService()){//update if fresh data comes from service
						if(offerSummaryResponse.isSuccess())
					    	ConfigHolder.getInstance().settings.deleteAll(CustomerInfo.class);
					// A SQLException while clearing offers stops saving and reports FAILED with
					// error code 54 (the catch below).
					OfferStore.deleteOffersByType();
					}

					CustomerInfo customerInfo =   offerSummaryResponse.getCustomerInfo();

					// The count returned by createOrUpdate controls whether offers are saved.
					// Missing customer info gives -1, so offers are never saved without customer
					// info; a count of 1 saves every non-null list, and 0 saves none.
					offerCount= (customerInfo!=null)?ConfigHolder.getInstance().settings.createOrUpdate(CustomerInfo.class,customerInfo):-1;// saving or updating customer information
					if(offerCount>0)   {
						// Each list is saved under its own type code, and a null list is skipped,
						// so that type has no stored offers after the clearing above.
						if(offerSummaryResponse.getJustForMeOfferList()!=null)
					     OfferStore.saveOffersWithType("11",offerSummaryResponse.getJustForMeOfferList());

				      if(offerSummaryResponse.getTopPickOfferList()!=null)
			  		 OfferStore.saveOffersWithType("2",offerSummaryResponse.getTopPickOfferList());
				      if(offerSummaryResponse.getUsedOfferList()!=null)
			  	     OfferStore.saveOffersWithType("12",offerSummaryResponse.getUsedOfferList());
					 }
				  }
			   }
		 }catch(DatabaseException | SQLException e) {
 				LogAndTrack.logError(e, "OfferSummaryTransaction");
 				// A DatabaseException or SQLException discards the response and reports FAILED with error code 54.
 				offerSummaryResponse = new OfferSummaryResponseAdapter();
				ServiceStatus serviceStatus = new ServiceStatus();
				serviceStatus.setStatusCode("FAILED");
				serviceStatus.setErrorCode("54");
				offerSummaryResponse.setServiceStatus(serviceStatus);
 		  }
		return offerSummaryResponse;
	}


	/**
	 * Reads only category types "1" and "2". Under "1", subcategory "11" becomes the just-for-me
	 * list and "12" becomes the used list; a "2" category gives the top picks. Other types are
	 * ignored, unmatched lists stay null, and a later match overwrites an earlier one. Example:
	 * categories [1 with 11 and 12, 2] fill all three lists, while [2] alone fills only top picks.
	 */
	public static OfferSummaryResponseAdapter buildAdapter(OfferSummaryResponse offerSummaryResponse) {
		List<Offer> 				justForMeList  = null;
		List<Offer> 				topPicksList   = null;
		List<Offer> 				usedOfferList  = null;

		List<OfferCategoryListItem> catList        = offerSummaryResponse.getOfferCategoryList();

			for (OfferCategoryListItem catListItem : catList) {

			  if (catListItem.getType().equals("1")) {
				for (OfferSubcategoryListItem subCatListItem : catListItem.getOfferSubcategoryList()) {

				  if (subCatListItem.getType().equals("11")) 	{//JustForMe offer
					justForMeList = subCatListItem.getOfferList();
				   } else if(subCatListItem.getType().equals("12")){
			  		usedOfferList = subCatListItem.getOfferList();
			  	}
			}
		}
			 else if (catListItem.getType().equals("2")) {

			// A null offer list in a "2" category keeps any earlier top picks instead of clearing
			// them.
			if(catListItem.getOfferList()!=null)
				topPicksList = catListItem.getOfferList();
		}
	}

	OfferSummaryResponseAdapter adapter = new OfferSummaryResponseAdapter();
	adapter.setJustForMeOfferList(justForMeList);
	adapter.setTopPickOfferList(topPicksList);
	adapter.setUsedOfferList(usedOfferList);
	adapter.setCustomerInfo(offerSummaryResponse.getCustomerInfo());
	adapter.setServiceStatus(offerSummaryResponse.getServiceStatus());

	return adapter;
}

}
