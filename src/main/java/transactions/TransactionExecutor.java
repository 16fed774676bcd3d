package transactions;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs the offer transactions off the main thread, a few at a time; the rest wait in order.
 */
public class TransactionExecutor extends ThreadPoolExecutor {

    public TransactionExecutor() {
        super(3, 3, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        allowCoreThreadTimeOut(true);
    }
}
