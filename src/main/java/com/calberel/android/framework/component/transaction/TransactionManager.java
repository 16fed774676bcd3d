/*
 * A process-wide registry and launcher for transactions: a class is registered for each id.
 * startTransaction instantiates that class and hands it the request, the workflow, the id and the
 * shared callbackHandler. It then records the transaction in runningTransactions and submits it to
 * transactionExecutor. Each transaction removes its own id from runningTransactions when its run
 * ends, which lets the next start for that id through. transactionExecutor must be assigned before
 * a transaction can be submitted.
 */
package com.calberel.android.framework.component.transaction;

import transactions.ConfigConstants2;
import transactions.TransactionExecutor;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.offers.OffersServiceManager;
import com.calberel.android.application.offers.transaction.request.OfferBaseRequest;

import java.util.concurrent.ConcurrentHashMap;

public final class TransactionManager
{
    public static final TransactionManager INSTANCE = new TransactionManager();
    public final TransactionMap transactionClasses = new TransactionMap();
    /**
     * Maps each id to its queued or running transaction; because this is a ConcurrentHashMap, a
     * null id throws here.
     */
    public final ConcurrentHashMap runningTransactions = new ConcurrentHashMap();
    public ConfigConstants2 callbackHandler;
    public TransactionExecutor transactionExecutor;

    public TransactionManager()
    {
        new ConcurrentHashMap();
        new ConcurrentHashMap();
    }

    public static TransactionManager getInstance()
    {
        return INSTANCE;
    }

    /**
     * Registers the class that startTransaction instantiates for the id, replacing an earlier one.
     */
    public final void registerTransactionClass(TransactionID transactionId, Class<? extends ITransaction> transactionClass)
    {
        transactionClasses.put(transactionId, transactionClass);
    }

    /**
     * flag forces a start even while a transaction with the same id is still recorded; the new one
     * replaces the old entry, and whichever run finishes first removes the id. An unregistered id,
     * or a class that cannot be built through a public no-argument constructor, starts nothing,
     * and failures to build it are logged.
     */
    public final void startTransaction(OffersServiceManager.OFFER_TRANSACTION_ID transactionId, WorkFlowEngine.WorkFlow workflow, OfferBaseRequest request, boolean flag)
    {
        if (flag || runningTransactions.get(transactionId) == null)
        {
            ITransaction itransaction;
            try
            {
                Class class1 = (Class)transactionClasses.get(transactionId);
                if (class1 != null)
                {
                    itransaction = (ITransaction)class1.newInstance();
                    itransaction.setRequest(request);
                    itransaction.setHandler(callbackHandler);
                    itransaction.setWorkFlow(workflow);
                    itransaction.setTransactionId(transactionId);
                } else
                {
                    itransaction = null;
                }
            }
            catch (Exception e)
            {
                LogAndTrack.logError(e, "TransactionManager");
                itransaction = null;
            }
            if (itransaction != null)
            {
                runningTransactions.put(transactionId, itransaction);
                transactionExecutor.submit(itransaction);
            }
        }
    }

}
