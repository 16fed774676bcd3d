/*
 * A Runnable unit of work that TransactionManager configures through the four setters and then
 * submits. run, as AbstractTransaction implements it, calls the create, process, filter and handle
 * hooks in the order a WorkFlow lists them. The setters take offer-specific request and id types,
 * so implementations are tied to those types.
 */
package com.calberel.android.framework.component.transaction;

import transactions.ConfigConstants2;

import com.calberel.android.application.offers.OffersServiceManager;
import com.calberel.android.application.offers.transaction.request.OfferBaseRequest;

public interface ITransaction<P extends ITransactionRequest, R extends ITransactionResponse> extends Runnable
{

    public abstract R createResult(P p);

    public abstract R filterResult(R r);

    public abstract R processResult(P p, R r);

    public abstract void handleResult(P p, R r);

    public abstract void setRequest(OfferBaseRequest obr);

    public abstract void setHandler(ConfigConstants2 handler2);

    public abstract void setWorkFlow(WorkFlowEngine.WorkFlow workflow);

    public abstract void setTransactionId(OffersServiceManager.OFFER_TRANSACTION_ID offer_transaction_id);
}
