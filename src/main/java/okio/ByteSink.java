package okio;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * Closeable, flushable sink; write hands it a Buffer and a byte count.
 */
public interface ByteSink extends Closeable, Flushable {

    void write(Buffer buffer, long byteCount) throws IOException;

    Timeout timeout();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close() throws IOException;

    @Override // java.io.Flushable
    void flush() throws IOException;
}
