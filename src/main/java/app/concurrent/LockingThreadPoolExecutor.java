package app.concurrent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A custom implementation of ThreadPoolExecutor whose beforeExecute method briefly
 * acquires and releases a lock, so a task waits while the lock is held elsewhere.
 */
public final class LockingThreadPoolExecutor extends ThreadPoolExecutor {

    /**
     * The lock acquired before each task runs
     */
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Creates a new LockingThreadPoolExecutor with the given parameters
     *
     * @param corePoolSize  the number of threads to keep in the pool, even if they are idle
     * @param maximumPoolSize  the maximum number of threads to allow in the pool
     * @param keepAliveTime  when the number of threads is greater than the core, this is the maximum time
     *                       that excess idle threads will wait for new tasks before terminating
     * @param unit  the time unit for the keepAliveTime argument
     * @param workQueue  the queue to use for holding tasks before they are executed
     */
    public LockingThreadPoolExecutor(int corePoolSize,
                                     int maximumPoolSize,
                                     long keepAliveTime,
                                     TimeUnit unit,
                                     LinkedBlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        lock.newCondition();
    }

    /**
     * The lock is taken and at once released, so whoever holds the lock pauses every task before
     * it starts, while tasks already running go on. super.beforeExecute runs first, so its usual
     * hook work is done before the worker waits.
     */
    @Override
    public final void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);

        // Wait until the lock is free
        lock.lock();
        lock.unlock();
    }

}
