package concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one executor that background tasks share. Callers create the instance under lock the first
 * time they need it.
 */
public final class ExecutorHolder {
    public static final Object lock = new Object();
    public static ExecutorHolder instance;

    /** Runs the submitted tasks on pooled threads, reusing idle ones. */
    public final ExecutorService executor = Executors.newCachedThreadPool();
}
