package com.urbanairship.messagecenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * The app's message center: one shared instance whose inbox {@link #inbox} holds the messages that the
 * message service (the back end's stand-in, at the deviceUrl of assets/airshipconfig.properties) lists,
 * newest first, and marks them read or deletes them by id.
 */
public final class MessageCenter {

    private static MessageCenter instance;

    /** The inbox. */
    public final Inbox inbox = new Inbox();

    private final ExecutorService loader = Executors.newSingleThreadExecutor();

    /** The shared message center. */
    public static synchronized MessageCenter shared() {
        if (instance == null) {
            instance = new MessageCenter();
        }
        return instance;
    }

    /** Loads the inbox from the message service in the background; a failed load keeps the inbox as it was. */
    public void refresh(Context context) {
        Context app = context.getApplicationContext();
        loader.execute(() -> {
            try {
                Properties settings = new Properties();
                try (InputStream in = app.getAssets().open("airshipconfig.properties")) {
                    settings.load(in);
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(settings.getProperty("deviceUrl") + "api/user/messages").openConnection();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                JSONArray listed = new JSONObject(body.toString(StandardCharsets.UTF_8.name())).getJSONArray("messages");
                List<InboxMessage> messages = new ArrayList<>();
                for (int k = 0; k < listed.length(); k++) {
                    JSONObject m = listed.getJSONObject(k);
                    Bundle extras = new Bundle();
                    JSONObject extra = m.optJSONObject("extra");
                    for (Iterator<String> keys = extra != null ? extra.keys() : new ArrayList<String>().iterator(); keys.hasNext(); ) {
                        String key = keys.next();
                        extras.putString(key, extra.getString(key));
                    }
                    String expiry = m.isNull("message_expiry") ? null : m.getString("message_expiry");
                    messages.add(new InboxMessage(m.getString("message_id"), m.getString("title"),
                            Instant.parse(m.getString("message_sent")).toEpochMilli(),
                            expiry == null ? null : Instant.parse(expiry).toEpochMilli(),
                            m.isNull("list_icon") ? null : m.optString("list_icon"), extras, m.optString("body")));
                }
                inbox.replace(messages);
            } catch (IOException | JSONException | RuntimeException e) {
                Log.w("MessageCenter", "Inbox not loaded: " + e);
            }
        });
    }

    /** The messages, kept by id. */
    public static final class Inbox {
        private final Map<String, InboxMessage> messages = new LinkedHashMap<>();
        private final Set<String> deleted = new HashSet<>();

        /** Adds or replaces a message. */
        public synchronized void add(InboxMessage message) {
            messages.put(message.id, message);
        }

        /** The listed messages in place of the held ones; those read or deleted here stay so. */
        synchronized void replace(List<InboxMessage> listed) {
            Map<String, InboxMessage> held = new LinkedHashMap<>(messages);
            messages.clear();
            for (InboxMessage message : listed) {
                if (deleted.contains(message.id)) {
                    continue;
                }
                InboxMessage before = held.get(message.id);
                if (before != null && !before.unread) {
                    message.unread = false;
                }
                messages.put(message.id, message);
            }
        }

        /** The message with this id, or null. */
        public synchronized InboxMessage find(String id) {
            return messages.get(id);
        }

        /** Deletes the messages with the given ids. */
        public synchronized void delete(Collection<?> messageIds) {
            for (Object id : messageIds) {
                InboxMessage message = messages.remove(String.valueOf(id));
                deleted.add(String.valueOf(id));
                if (message != null) {
                    message.deleted = true;
                }
            }
        }

        /** Marks the messages with the given ids as read. */
        public synchronized void markRead(Collection<?> messageIds) {
            for (Object id : messageIds) {
                InboxMessage message = messages.get(String.valueOf(id));
                if (message != null) {
                    message.unread = false;
                }
            }
        }

        /** The unexpired messages that match the filter (all of them for null), newest first. */
        public synchronized ArrayList<InboxMessage> listMessages(Predicate<InboxMessage> filter) {
            ArrayList<InboxMessage> out = new ArrayList<>();
            for (InboxMessage message : messages.values()) {
                if (!message.isExpired() && (filter == null || filter.test(message))) {
                    out.add(message);
                }
            }
            out.sort((x, y) -> Long.compare(y.sentMillis, x.sentMillis));
            return out;
        }
    }
}
