/*
 * Collects connection statistics and writes them through a logger. The constructor reads the
 * logger's config and fixes the timeout at 12000 before any other call. toString joins label,
 * sampleCount, timeoutMillis, minValue and totalValue with decoded text pieces, and log sends that
 * text at detail level 3 or above.
 */
package app.cipher;

import android.support.v4.media.session.TextFinisher;

/*
 *  Holds connection statistics and writes them to the logger.
 */
public class ConnectionStats {

    public long sampleCount = 0L;
    public long timeoutMillis = 0L;
    public long totalValue = 0L;
    /**
     * Starts at Long.MAX_VALUE, so before any sample is stored the text shows 9223372036854775807.
     */
    public long minValue = Long.MAX_VALUE;
    public long lastValue = 0L;
    public BackoffPolicy config = null;

    /**
     * The logger must be non-null, since getConfig is called on it right away.
     */
    public ConnectionStats(Logger3 l) {
		logger = l;
		config = l.getConfig();
        timeoutMillis = getTimeout();
    }

	public Logger3 logger;

    /**
     * Being final, subclasses cannot change the 12000 that the constructor copies into
     * timeoutMillis.
     */
    public final int getTimeout() {
        return 12000;
    }

    public String label = DEFAULT_LABEL;
    @Override
    public String toString() {
        // lastValue is not shown, and totalValue goes to TextFinisher.finish instead of being
        // appended.
        return TextFinisher.finish(new StringBuilder()
                .append(StringDecoder.decode("",
                692, 6, 1)).append(label)
                .append(StringDecoder.decode("",
                698, 17, 58)).append(sampleCount)
                .append(StringDecoder.decode("",
                715, 20, 97)).append(timeoutMillis)
                .append(StringDecoder.decode("",
                735, 3, 28))
                .append(StringDecoder.decode("",
                738, 16, 92)).append(minValue)
                .append(StringDecoder.decode("",
                754, 31, 106)), totalValue, "");
    }
    public void log(String prefix) {
        // Only written at detail level 3 or higher while logging is on
        if (logger.level >= 3 && logger.enabled) {
            logger.write(LOG_PREFIX + prefix + "" + toString());
        }
	}
    
    /**
     * Static fields are set when the class loads, so this value exists before any instance copies
     * it into label.
     */
    public static final String DEFAULT_LABEL = StringDecoder.decode("",
    	513, 10, 83);
    public static final String TEXT_B = StringDecoder.decode("",
    	523, 8, 89);

    public static final String TEXT_C = StringDecoder.decode("",
    	531, 20, 13);

	public static final String LOG_PREFIX = StringDecoder.decode("", 

	551, 21, 49);

}
