package app.tasks;

import androidx.annotation.NonNull;

/**
 * A named unit of work that a runner executes; execute answers how long to wait, in nanoseconds,
 * before running it again, or -1 when it is done.
 */
public abstract class BaseTask {
    @NonNull
    public final String name;

    /** Whether the task may be cancelled before it runs. */
    public final boolean cancelable;

    public BaseTask(@NonNull String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    /** Runs the task once; returns the delay before the next run in nanoseconds, or -1 for none. */
    public abstract long execute();

    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
