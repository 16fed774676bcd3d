package com.calberel.android.framework.component.network;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The result of one app request: the parsed response on success, or a status code and message on
 * failure. onSuccess and onResult are the same event under two names, and so are onFailure and
 * onError: an implementer overrides either name, and a call to the other reaches it.
 */
public interface ResponseCallback<T> {
    default void onSuccess(T response) {
        if (Relay.SUCCESS.enter(this)) {
            try {
                onResult(response);
            } finally {
                Relay.SUCCESS.exit(this);
            }
        }
    }

    default void onResult(T response) {
        if (Relay.SUCCESS.enter(this)) {
            try {
                onSuccess(response);
            } finally {
                Relay.SUCCESS.exit(this);
            }
        }
    }

    default void onFailure(int statusCode, String message) {
        if (Relay.FAILURE.enter(this)) {
            try {
                onError(statusCode, message);
            } finally {
                Relay.FAILURE.exit(this);
            }
        }
    }

    default void onError(int statusCode, String message) {
        if (Relay.FAILURE.enter(this)) {
            try {
                onFailure(statusCode, message);
            } finally {
                Relay.FAILURE.exit(this);
            }
        }
    }

    /**
     * Marks the callbacks that are passing an event from one name to the other on this thread, one
     * set for success and one for failure, so that a callback overriding neither name stops after
     * one hop.
     */
    final class Relay {
        static final Relay SUCCESS = new Relay();
        static final Relay FAILURE = new Relay();

        private final ThreadLocal<Set<Object>> active =
                ThreadLocal.withInitial(() -> Collections.newSetFromMap(new IdentityHashMap<>()));

        private Relay() {
        }

        boolean enter(Object callback) {
            return active.get().add(callback);
        }

        void exit(Object callback) {
            active.get().remove(callback);
        }
    }
}
