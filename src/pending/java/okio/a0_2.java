package okio;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closeable source interface; z0 takes a destination f buffer and a byte count.
 */
public interface a0_2 extends Closeable {
    b0_2 c();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close() throws IOException;

    long z0(f buffer, long byteCount) throws IOException;
}
