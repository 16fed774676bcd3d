package app.listeners;

import java.util.Arrays;

/**
 * An ordered list of raised event flags (int keys), read by index.
 */
public final class EventFlags {
    private final int[] flags;

    public EventFlags(int... flags) {
        this.flags = flags.clone();
    }

    public int size() {
        return flags.length;
    }

    public int get(int index) {
        return flags[index];
    }

    @Override
    public String toString() {
        return Arrays.toString(flags);
    }
}
