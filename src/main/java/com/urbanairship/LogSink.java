package com.urbanairship;

import kotlin.jvm.functions.Function0;

/** Receives the SDK's log lines: tag, android.util.Log level, an optional throwable and the message, built only when needed. */
public interface LogSink {

    void log(String tag, int level, Throwable throwable, Function0<String> message);
}
