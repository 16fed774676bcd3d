/*
 * A Serializable marker type for the keys of registered transaction classes and of running
 * transactions.
 */
package com.calberel.android.framework.component.transaction;

import java.io.Serializable;

public interface TransactionID
        extends Serializable
{
}
