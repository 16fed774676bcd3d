package okio;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closeable source interface; z0 takes a destination Buffer and a byte count.
 */
public interface a0_2 extends Closeable {
    Timeout c();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close() throws IOException;

    long z0(Buffer buffer, long byteCount) throws IOException;
}
