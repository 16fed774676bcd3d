/*
 * A marker for transaction request payloads, which must be Serializable.
 */
package com.calberel.android.framework.component.transaction;

import java.io.Serializable;

public interface ITransactionRequest extends Serializable
{
}
