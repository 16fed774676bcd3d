package app.work;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Background work of the app.
 */
public final class Job {
    private Job() {
    }

    /** A block of work that a job runs; it returns nothing. */
    public interface Block extends Function0<Unit> {
    }
}
