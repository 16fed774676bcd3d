// Stand-in for the Urban Airship (Airship) SDK's SerialExecutor (not served by any registry).
package com.urbanairship.util;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs tasks one after another on the given executor. */
public final class SerialExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean running;

    public SerialExecutor(Executor executor) { this.executor = executor; }

    @Override
    public synchronized void execute(final Runnable task) {
        tasks.add(task);
        if (!running) next();
    }

    private synchronized void next() {
        final Runnable task = tasks.poll();
        running = task != null;
        if (task == null) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    next();
                }
            }
        });
    }
}
