package com.lorvofen.analytics;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups events into batches of a fixed size. A batch is closed when it is full or on flush();
 * closed batches are kept in memory, the last {@link #MAX_BATCHES}, since no analytics server is
 * contacted from here.
 */
public final class BatchEventDispatcher implements EventDispatcher {

    /** The most closed batches kept. */
    public static final int MAX_BATCHES = 50;

    private final int batchSize;
    private final List<Map<String, String>> current = new ArrayList<>();
    private final ArrayDeque<List<Map<String, String>>> closed = new ArrayDeque<>();

    /** A batch size below 1 counts as 1. */
    public BatchEventDispatcher(int batchSize) {
        this.batchSize = Math.max(1, batchSize);
    }

    public int getBatchSize() {
        return batchSize;
    }

    @Override
    public synchronized void dispatch(Map<String, String> event) {
        if (event == null) {
            return;
        }
        current.add(new HashMap<>(event));
        if (current.size() >= batchSize) {
            closeBatch();
        }
    }

    @Override
    public synchronized void flush() {
        if (!current.isEmpty()) {
            closeBatch();
        }
    }

    /** The closed batches, oldest first. */
    public synchronized List<List<Map<String, String>>> getBatches() {
        return new ArrayList<>(closed);
    }

    private void closeBatch() {
        closed.addLast(new ArrayList<>(current));
        current.clear();
        if (closed.size() > MAX_BATCHES) {
            closed.removeFirst();
        }
        try {
            Log.d("LorvoFen", "batch of " + closed.peekLast().size() + " events");
        } catch (RuntimeException e) {
            // android.util.Log is not available on a plain JVM.
        }
    }
}
