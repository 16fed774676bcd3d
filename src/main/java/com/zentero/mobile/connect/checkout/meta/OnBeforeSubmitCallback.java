package com.zentero.mobile.connect.checkout.meta;

import android.os.Parcelable;

/**
 * The callback interface that is called before a transaction is submitted.
 */
public interface OnBeforeSubmitCallback extends Parcelable {

    /**
     * This event is executed before the transaction is submitted.
     */
    void onBeforeSubmit();
}
