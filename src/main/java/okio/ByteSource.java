package okio;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closeable source interface; read takes a destination Buffer and a byte count.
 */
public interface ByteSource extends Closeable {
    Timeout timeout();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close() throws IOException;

    long read(Buffer buffer, long byteCount) throws IOException;
}
