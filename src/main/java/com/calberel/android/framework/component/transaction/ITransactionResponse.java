package com.calberel.android.framework.component.transaction;

import java.io.Serializable;

/**
 * The result of a transaction, handed from the transaction back to its caller. Responses are
 * Serializable, so their fields must be serializable or transient.
 */
public interface ITransactionResponse extends Serializable
{
}
