package com.zentero.mobile.connect.provider;

/** How a transaction completes: at once (SYNC), or after the shopper returns from an external page (ASYNC). */
public enum TransactionType {
    SYNC,
    ASYNC
}
