package okio;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Source that is also a ReadableByteChannel, so it can be passed to NIO code that expects a
 * channel.
 */
public interface i_2 extends ByteSource, ReadableByteChannel {
    long E0() throws IOException;

    /**
     * Exposes the same source as a plain InputStream.
     */
    InputStream F0();

    String H() throws IOException;

    int H0(Options selection) throws IOException;

    void Q(long byteCount) throws IOException;

    ByteString W(long byteCount) throws IOException;

    boolean b0() throws IOException;

    long e0(Buffer buffer) throws IOException;

    Buffer getBuffer();

    String k0(Charset charset) throws IOException;

    long m(ByteString bytes) throws IOException;

    byte readByte() throws IOException;

    int readInt() throws IOException;

    short readShort() throws IOException;

    boolean request(long byteCount) throws IOException;

    void skip(long byteCount) throws IOException;

    long v(ByteString bytes) throws IOException;

    String x(long limit) throws IOException;
}
