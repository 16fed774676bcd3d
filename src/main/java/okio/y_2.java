package okio;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * Closeable, flushable sink; B hands it a Buffer and a byte count.
 */
public interface y_2 extends Closeable, Flushable {

    void B(Buffer buffer, long byteCount) throws IOException;

    Timeout c();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close() throws IOException;

    @Override // java.io.Flushable
    void flush() throws IOException;
}
