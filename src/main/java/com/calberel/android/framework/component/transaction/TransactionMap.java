/*
 * A concurrent map from a transaction id to the transaction class that TransactionManager
 * instantiates for it.
 */
package com.calberel.android.framework.component.transaction;

import java.util.concurrent.ConcurrentHashMap;

public final class TransactionMap extends ConcurrentHashMap<TransactionID, Class<? extends ITransaction>>
{

}
