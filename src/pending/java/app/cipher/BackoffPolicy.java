/*
 * Holds retry settings (attempt cap, delay, multiplier) and combines them into a wait time;
 * computeDelay builds on getDelay, and toString labels three of the settings.
 */
package app.cipher;

import android.support.v4.media.TextFinisher;

public class BackoffPolicy {
    public int level;
    public int multiplier;
    public int maxAttempts;
    public int delay;
    public long offset;
    public BackoffPolicy() {
        maxAttempts = Integer.MAX_VALUE;
        delay = 0;
        offset = 0;
    }

    // A zero multiplier or delay falls back to its default value.
    public long computeDelay(long delay) {
        // The first term is four times the multiplier, floored at 1 so a negative multiplier still
        // adds 1. For example, with both fields zero and an argument of 10, this gives 664 + 333 +
        // 10 = 1007.
        return Math.max((multiplier == 0 ? 166 : multiplier) * 4, 1) + getDelay() + delay;
    }

    public int getDelay() {
        return delay == 0 ? 333 : delay;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(StringDecoder.decode("", 785, 15, 107)).append(maxAttempts);
        sb.append(StringDecoder.decode("", 800, 16, 54)).append(delay);
        sb.append(StringDecoder.decode("", 816, 10, 5)).append(multiplier);
        sb.append(StringDecoder.decode("", 826, 14, 87));
        return TextFinisher.finish(sb, level, "");
    }
}
