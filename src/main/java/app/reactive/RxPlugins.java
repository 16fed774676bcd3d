package app.reactive;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

/**
 * Error-handling helpers for RxJava 2 code. callScheduler obtains a scheduler from a Callable,
 * onError hands an error to the current thread's uncaught exception handler, and requireRunnable
 * checks a runnable for null.
 */
public final class RxPlugins {
    public static Scheduler callScheduler(Callable<Scheduler> callable) {
        try {
            // A null result makes requireNonNull throw inside the try, so that
            // NullPointerException also goes through wrapOrThrow. Checked exceptions from call
            // come out unchecked.
            return ObjectHelper.requireNonNull(callable.call(),
                    "Scheduler Callable result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    public static void onError(Throwable error) {
        // Errors that are not of a known kind are wrapped as undeliverable
        boolean knownError = false;
        if (error == null) {
            // A null error is replaced by a NullPointerException with a message and counted as
            // known.
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            knownError = true;
        } else if (error instanceof OnErrorNotImplementedException) {
            knownError = true;
        } else if (error instanceof MissingBackpressureException) {
            knownError = true;
        } else if (error instanceof IllegalStateException) {
            knownError = true;
        } else if (error instanceof NullPointerException) {
            knownError = true;
        } else if (error instanceof IllegalArgumentException) {
            knownError = true;
        } else if (error instanceof CompositeException) {
            knownError = true;
        }
        if (!knownError) {
            // Example: an IOException reaches the handler as an UndeliverableException whose cause
            // is the IOException.
            error = new UndeliverableException(error);
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // The error is handed to the thread's handler as if it were uncaught on this thread,
        // instead of being thrown to the caller.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }

    public static void requireRunnable(Runnable runnable) {
        // A null runnable fails immediately with a named message rather than later, when it would
        // be run.
        if (runnable == null) {
            throw new NullPointerException("run is null");
        }
    }
}
