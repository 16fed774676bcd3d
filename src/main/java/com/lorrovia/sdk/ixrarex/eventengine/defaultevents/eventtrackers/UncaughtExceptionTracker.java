/*
 * When constructed, installs an AppCrashedExceptionHandler as the default uncaught exception
 * handler for all threads, after saving the handler that was set before it in defaultHandler.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.eventtrackers;

import com.lorrovia.sdk.ixrarex.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import events.EventRule;

public final class UncaughtExceptionTracker {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public Function1<? super EventRule, Unit> callback;

    public UncaughtExceptionTracker() {
        // This is read before the new handler is installed, because reading it afterwards would
        // return the new handler itself. It is null if no handler was set.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        AppCrashedExceptionHandler exceptionHandler = new AppCrashedExceptionHandler(this);
        try {
            Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
        } catch (SecurityException e) {
            Logger.Companion.logError("Exception handler failed to start.");
        }

    }
}
