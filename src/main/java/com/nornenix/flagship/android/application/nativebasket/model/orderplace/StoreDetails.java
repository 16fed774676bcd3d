package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreModel;

/**
 * The collection store of a placed order, with the same keys as a store of the store locator.
 */
public class StoreDetails extends StoreModel {

    private static final long serialVersionUID = 1L;
}
