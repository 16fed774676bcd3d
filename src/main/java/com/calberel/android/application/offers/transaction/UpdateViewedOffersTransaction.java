/*
 * Sends the ids of the active stored offers of one type to a remote update-status service, then
 * expires that type locally once the service reports success. createResult reads the type from the
 * request, loads active offers from OfferStore, copies each offer id into an Offers entry on the
 * request, and POSTs JSON built from the transaction's request field. The URL joins two AppConfig
 * values. filterResult receives whatever createResult returned and relies on the offer type that
 * createResult copied onto the response to know which stored offers to expire.
 */
package com.calberel.android.application.offers.transaction;

import com.calberel.android.framework.component.transaction.ITransactionResponse;

import app.appstate.NetworkHelper;
import app.database2.AppContextHolder;
import app.offers.storage.OfferStore;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GeneralUtils;
import com.calberel.android.application.offers.transaction.request.Offers;
import com.calberel.android.application.offers.transaction.request.UpdateOfferStatusRequest;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.offers.transaction.response.UpdateViewedOffersStatusResponse;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import com.calberel.android.framework.component.network.exception.NetworkException;
import com.calberel.android.framework.component.persistence.exception.DatabaseException;
import com.calberel.android.framework.component.transaction.AbstractTransaction;
import com.calberel.android.framework.component.transaction.ITransactionRequest;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public final class UpdateViewedOffersTransaction extends AbstractTransaction {
    private static final String LOG_TAG = "UpdateViewedOffersTransaction";

    @Override
    public final ITransactionResponse createResult(ITransactionRequest transactionRequest) {
        // Counts fetches for the retry loop below; starting at 1 makes the third fetch the first
        // one with attemptNumber greater than 2.
        int attemptNumber = 1;
        UpdateOfferStatusRequest updateOfferStatusRequest = (UpdateOfferStatusRequest) transactionRequest;

        List<Offer> storedOffers = null;
        String type = updateOfferStatusRequest.getOfferType();

        try {
            // A database failure is logged only when NetworkHelper.debug is set and is otherwise
            // swallowed; storedOffers then stays null and no request is sent.
            storedOffers = OfferStore.getActiveOffers(type);
        } catch (DatabaseException | SQLException exception) {
            if (NetworkHelper.debug) {
                LogAndTrack.logError(exception, LOG_TAG);
            }
        }
        UpdateViewedOffersStatusResponse statusResponse = null;
        ArrayList<Offers> offersList = new ArrayList<>();
        if ((storedOffers != null) && (!storedOffers.isEmpty())) {
            for (Offer offer : storedOffers) {
                Offers offers = new Offers();
                offers.setFlgId(offer.getOfferId());
                offersList.add(offers);
            }
        }
        // With no active offers the network step is skipped and null is returned, which
        // filterResult passes through unchanged.
        if (!offersList.isEmpty()) {
            // Replaces whatever offers list the request was constructed with.
            updateOfferStatusRequest.setOffers(offersList);
            String requestUrl = joinStrings(AppConfig.value("Boots", "Service_EndPoint_BaseURL"), AppConfig.value("Offers", "UpdateStatus_Service_URI"));
            ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(requestUrl);
            requestBuilder.verb = HttpVerb.POST;
            requestBuilder.body = ((UpdateOfferStatusRequest) this.request).toJson();
            requestBuilder.customHeaderMap = ((UpdateOfferStatusRequest) this.request).getHeaderMap();
            requestBuilder.customContentType = ContentType.JSON.value();
            ServiceRequest serviceRequest = requestBuilder.build();
            ServiceResponse serviceResponse;
            try {
                // at most three attempts; server errors (5xx) are retried
                do {
                    serviceResponse = NetworkManager.fetchResponse(AppContextHolder.context, serviceRequest, UpdateViewedOffersStatusResponse.class);
                    List<UpdateViewedOffersStatusResponse> responses = (List<UpdateViewedOffersStatusResponse>) serviceResponse.getTargetType();
                    // A response is accepted when its status is not 5xx, or on the third attempt
                    // whatever its status. An accepted response with a null or empty parsed list
                    // is not returned and also leads to another fetch. For example 503, 503, 200
                    // returns the third body, while three empty bodies fall through to a null
                    // result.
                    if ((serviceResponse.getHttpStatusCode() < 500) || (serviceResponse.getHttpStatusCode() >= 600) || (attemptNumber > 2)) {
                        if ((responses != null) && (!responses.isEmpty())) {
                            // offerType is transient on the request, so it is not in the sent
                            // body; copying it here is what lets filterResult expire the right
                            // type.
                            responses.get(0).setOfferType(updateOfferStatusRequest.getOfferType());
                            return responses.get(0);
                        }
                    }
                    ++attemptNumber;
                } while (attemptNumber <= 3);
            } catch (NetworkException networkException) {
                // A network failure yields a response tagged with the offer type and carrying the
                // status from GeneralUtils.failedStatus53(), and no further attempt is made.
                statusResponse = new UpdateViewedOffersStatusResponse(updateOfferStatusRequest.getOfferType());
                statusResponse.setServiceStatus(GeneralUtils.failedStatus53());
                return statusResponse;
            }
        }
        return statusResponse;
    }

    @Override
    public final ITransactionResponse filterResult(ITransactionResponse transactionResponse) {
        UpdateViewedOffersStatusResponse statusResponse = (UpdateViewedOffersStatusResponse) transactionResponse;
        // A null or unsuccessful response leaves stored offers untouched.
        if ((statusResponse != null) && (statusResponse.isSuccess())) {
            try {
                OfferStore.expireOffersOfType(statusResponse.getOfferType());
            } catch (DatabaseException | SQLException exception) {
                // Expiry failures are logged only when NetworkHelper.debug is set; the response is
                // returned either way.
                if (NetworkHelper.debug) {
                    LogAndTrack.logError(exception, LOG_TAG);
                }
            }
        }
        return statusResponse;
    }
}
