/*
 * Abstract holder of public frame state: offsets, bounds, byte arrays, flags, a timestamp and a
 * header.
 */
package app.cipher;

public abstract class BaseFrame {
    public int offset;
    public byte[] prefix;
    public int size;
    public int flags;
    public int position;
    public int limit;
    public byte[] mode;
    public long timestamp;
    public Header2 header;
}
