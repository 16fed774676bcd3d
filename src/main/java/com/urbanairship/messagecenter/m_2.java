package com.urbanairship.messagecenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The app's message center: one shared instance whose inbox {@link #g} holds the messages it was
 * given, newest first, and marks them read or deletes them by id.
 */
public final class m_2 {

    private static m_2 instance;

    /** The inbox. */
    public final Inbox g = new Inbox();

    /** The shared message center. */
    public static synchronized m_2 i() {
        if (instance == null) {
            instance = new m_2();
        }
        return instance;
    }

    /** The messages, kept by id. */
    public static final class Inbox {
        private final Map<String, i_2> messages = new LinkedHashMap<>();

        /** Adds or replaces a message. */
        public synchronized void add(i_2 message) {
            messages.put(message.e, message);
        }

        /** Deletes the messages with the given ids. */
        public synchronized void a(Collection<?> messageIds) {
            for (Object id : messageIds) {
                i_2 message = messages.remove(String.valueOf(id));
                if (message != null) {
                    message.deleted = true;
                }
            }
        }

        /** Marks the messages with the given ids as read. */
        public synchronized void g(Collection<?> messageIds) {
            for (Object id : messageIds) {
                i_2 message = messages.get(String.valueOf(id));
                if (message != null) {
                    message.l = false;
                }
            }
        }

        /** The unexpired messages that match the filter (all of them for null), newest first. */
        public synchronized ArrayList<i_2> f(Predicate<i_2> filter) {
            ArrayList<i_2> out = new ArrayList<>();
            for (i_2 message : messages.values()) {
                if (!message.isExpired() && (filter == null || filter.test(message))) {
                    out.add(message);
                }
            }
            out.sort((x, y) -> Long.compare(y.c, x.c));
            return out;
        }
    }
}
