/*
 * Checks which service statuses make an offer summary response report success. The helper builds a
 * status from a status code and an error code, attaches it to a new adapter and returns isSuccess.
 */
package com.calberel.android.application.offers.transaction.response.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;

import org.junit.Test;

public class OfferSummaryResponseAdapterTest {

    private static boolean succeeded(String statusCode, String errorCode) {
        ServiceStatus status = new ServiceStatus();
        status.setStatusCode(statusCode);
        status.setErrorCode(errorCode);
        OfferSummaryResponseAdapter response = new OfferSummaryResponseAdapter();
        response.setServiceStatus(status);
        return response.isSuccess();
    }

    @Test
    public void offersAreTakenOnlyFromASuccessWithoutAnErrorCode() {
        assertTrue(succeeded("success", null));
        // An error code fails the check even beside a success status code, and a bare adapter with
        // no status set fails as well.
        assertFalse(succeeded("SUCCESS", "E101"));
        assertFalse(succeeded("FAILED", null));
        assertFalse(succeeded(null, null));
        assertFalse(new OfferSummaryResponseAdapter().isSuccess());
    }
}
