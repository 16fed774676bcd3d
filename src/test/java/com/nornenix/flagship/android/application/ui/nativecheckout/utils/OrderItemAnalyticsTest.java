/*
 * Parses a checkout response whose one order item has only a part number and a quantity. It checks
 * that the tracking maps built from it mark the missing item record as not-set.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderItemAnalyticsTest {

    @Test
    public void anOrderItemWithoutItsItemRecordIsTrackedAsNotSet() {
        CheckoutInitialiseResponse response = new Gson().fromJson(
                "{\"orderDetails\": {\"orderItems\": [{\"partNumber\": \"10001\", \"quantity\": 2}]}}",
                CheckoutInitialiseResponse.class);
        OrderItemAnalytics.populateTrackingMaps(response);
        // populateTrackingMaps fills the static CheckoutLandingActivity.variableMaps, which is
        // read here.
        assertEquals("not-set", CheckoutLandingActivity.variableMaps.get(0).get("eVar89"));
    }
}
