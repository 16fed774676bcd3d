/*
 * Checks that a Uniqodo redeem reply is read by JsonHelper into UniqodoRedeemResponse, as
 * UniqodoRedeemCallback reads it, with the fractional exchange rate and the redemption key kept
 * from the nested data object.
 */
package com.nornenix.flagship.android.application.nativebasket.model.uniqodo;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.JsonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UniqodoRedeemResponseTest {

    @Test
    public void aRedemptionWithAFractionalExchangeRateIsRead() {
        // Read as UniqodoRedeemCallback reads the redeem reply.
        UniqodoRedeemResponse response = JsonHelper.fromJson("{\"result\": \"success\", \"data\": {\"merchant_id\": 1,"
                + " \"offer_id\": 1, \"code\": \"SAVE10\", \"order_id\": \"1000001\", \"order_value\": 25.5,"
                + " \"currency\": \"GBP\", \"discount_value\": \"2.55\", \"redemption_key\": \"rk-1\","
                + " \"exchange_rate\": 0.85, \"exchange_rate_currency\": \"EUR\"}}", UniqodoRedeemResponse.class);
        assertEquals("rk-1", response.getData().getRedemptionKey());
        // A delta of 0 asks for exact equality, which holds because the parsed "0.85" and the
        // literal 0.85 are the same double.
        assertEquals(0.85, response.getData().getExchangeRate(), 0);
    }
}
