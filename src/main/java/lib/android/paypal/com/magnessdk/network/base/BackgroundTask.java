/*
 * Runs this task on a shared executor. The single ExecutorHolder is created lazily under its lock,
 * and the task is submitted outside the lock.
 */
package lib.android.paypal.com.magnessdk.network.base;

import concurrency.ExecutorHolder;

public abstract class BackgroundTask implements Runnable {
  public final void submitToPool() {
    ExecutorHolder[] executorHolderArr = new ExecutorHolder[1];
    synchronized (ExecutorHolder.lock) {
      if (ExecutorHolder.instance == null) {
        ExecutorHolder.instance = new ExecutorHolder();
      }
      executorHolderArr[0] = ExecutorHolder.instance;
    }
    executorHolderArr[0].executor.execute(this);
  }
}
