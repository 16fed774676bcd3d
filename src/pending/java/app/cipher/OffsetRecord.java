/*
 * Record stamped with an offset and a time, whose text form prefixes the parent's with a decoded
 * label.
 */
package app.cipher;

public class OffsetRecord extends Record {
    public OffsetRecord(Logger3 log, long offset, long time) {
        super(log);
        this.offset = offset;
        this.timestamp = time;
        // length takes the same time value as timestamp.
        this.length = time;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", 209 ,11 ,115) + super.toString();
    }

    @Override
    public long getTimestamp() {
        return super.getTimestamp();
    }
}
