/*
 * A base transaction that runs a WorkFlow's step codes against its request and hands the final
 * result to a message handler. TransactionManager fills in request, handler, workFlow and
 * transactionId through the final setters before it submits the transaction. run then walks the
 * flow and calls the step hooks that subclasses override; the defaults return null or do nothing.
 * However the steps end, run removes the id from the manager's running map, and it posts a
 * non-null result as the obj of a message.
 */
package com.calberel.android.framework.component.transaction;

import android.os.Handler;
import android.os.Message;

import transactions.ConfigConstants2;

import com.calberel.android.application.offers.OffersServiceManager;
import com.calberel.android.application.offers.transaction.request.OfferBaseRequest;

import java.util.Iterator;

public abstract class AbstractTransaction<P extends ITransactionRequest, R extends ITransactionResponse>
        implements ITransaction<P, R>
{
    public P request;
    public WorkFlowEngine.WorkFlow workFlow;
    public ConfigConstants2 handler;
    public TransactionID transactionId;

    public AbstractTransaction()
    {
    }

    /**
     * Joins the arguments in order with no separator: no arguments give an empty string, and a
     * null element appends "null".
     */
    public static String joinStrings(String... strings)
    {
        StringBuilder sb = new StringBuilder();
        String arr$[] = strings;
        int len$ = arr$.length;
        for (int i$ = 0; i$ < len$; i$++)
        {
            String str = arr$[i$];
            sb.append(str);
        }

        return sb.toString();
    }

    @Override
    public R createResult(P p)
    {
        return null;
    }

    @Override
    public R processResult(P p, R r)
    {
        return null;
    }

    @Override
    public R filterResult(R r)
    {
        return null;
    }

    @Override
    public void handleResult(P p, R r)
    {
    }

    @Override
    public final void setTransactionId(OffersServiceManager.OFFER_TRANSACTION_ID transactionId)
    {
        this.transactionId = transactionId;
    }

    @Override
    public final void setWorkFlow(WorkFlowEngine.WorkFlow workFlow)
    {
        this.workFlow = workFlow;
    }

    @Override
    public final void setRequest(OfferBaseRequest offerBaseRequest) {
        // The cast is unchecked because P is erased, so a request of the wrong P subtype is only
        // caught where a subclass uses it as a P.
        request = (P) offerBaseRequest;
    }

    @Override
    public final void setHandler(ConfigConstants2 handler)
    {
        this.handler = handler;
    }

    /**
     * The steps run while holding the WorkFlowEngine class lock, so across the process only one
     * transaction executes its steps at a time. Delivery at the end happens after that lock is
     * released.
     */
    @Override
    public final void run()
    {
        WorkFlowEngine.WorkFlow workflow = workFlow;
        P src = request;
        Handler handler1 = handler;
        R itransactionresponse = null;
        R itransactionresponse1 = null;
        Class<WorkFlowEngine> class1 = WorkFlowEngine.class;
        try
        {
        // step 7 ends the flow without delivering the result
        runFlow:
        {
            synchronized (class1)
            {
                Iterator<Integer> iterator = workflow.getFlow().iterator();
                flowLoop:
                do
                {
                    if (!iterator.hasNext())
                    {
                        break;
                    }
                    // Codes not listed here are skipped. Example: the default flow 1, 3, 2 creates
                    // a result, filters it and then processes it, and the processed value is
                    // delivered after the loop.
                    switch (iterator.next().intValue())
                    {
                        case 1:
                            itransactionresponse1 = createResult(src);
                            break;
                        case 3:
                            // The value that filterResult returns is discarded, so only a
                            // subclass's side effects on the result have any effect.
                            filterResult(itransactionresponse1);
                            break;
                        case 2:
                            itransactionresponse1 = processResult(src, itransactionresponse1);
                            break;
                        case 4:
                            handleResult(src, itransactionresponse1);
                            break;
                        case 7:
                            break runFlow;
                        case 5:
                            // Code 5 ends the loop early once a result exists, and that result is
                            // still delivered after the loop.
                            if (itransactionresponse1 != null)
                                break flowLoop;
                            break;
                        case 6:
                            // Code 6 sends the result immediately without leaving the flow, so a
                            // non-null result is sent again after the loop and the handler
                            // receives it twice.
                            if (itransactionresponse1 == null || handler1 == null)
                                break;
                            Message message = handler1.obtainMessage();
                            message.obj = itransactionresponse1;
                            message.sendToTarget();
                            break;
                    }
                } while (true);

            }
            itransactionresponse = itransactionresponse1;
        }
        }
        finally
        {
        // This runs even when a step throws, so a failed transaction does not block a later start
        // for the same id; the exception then propagates and nothing is delivered.
        TransactionManager.INSTANCE.runningTransactions.remove(transactionId);
        }
        if (itransactionresponse != null)
        {
            Message message = handler.obtainMessage();
            message.obj = itransactionresponse;
            message.sendToTarget();
        }
    }

}
