/*
 * Byte source with an exposed Buffer that can also be read as a ReadableByteChannel or an
 * InputStream. It declares calls to request, require or skip a byte count, and to test for
 * exhaustion. Other calls read a byte, short, int, ByteString, charset-decoded string or line
 * bounded by a limit. select matches against Options.
 */
package okio;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends ByteSource, ReadableByteChannel {
    long E0() throws IOException;

    InputStream inputStream();

    String H() throws IOException;

    int select(Options selection) throws IOException;

    void require(long byteCount) throws IOException;

    ByteString readByteString(long byteCount) throws IOException;

    boolean exhausted() throws IOException;

    long e0(Buffer buffer) throws IOException;

    Buffer getBuffer();

    String readString(Charset charset) throws IOException;

    long m(ByteString bytes) throws IOException;

    byte readByte() throws IOException;

    int readInt() throws IOException;

    short readShort() throws IOException;

    boolean request(long byteCount) throws IOException;

    void skip(long byteCount) throws IOException;

    long v(ByteString bytes) throws IOException;

    String readUtf8LineStrict(long limit) throws IOException;
}
