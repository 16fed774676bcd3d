package okio;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * Sink that is also a WritableByteChannel; each write method returns an h_2, so calls can be
 * chained.
 */
public interface h_2 extends ByteSink, WritableByteChannel {
    h_2 A(String string) throws IOException;

    /**
     * Offset and length come before the array here, unlike write(byte[]).
     */
    h_2 B0(int offset, int length, byte[] bytes) throws IOException;

    h_2 S(long value) throws IOException;

    @Override // java.io.Flushable
    void flush() throws IOException;

    Buffer getBuffer();

    h_2 m0(long value) throws IOException;

    h_2 p0(int start, int end, String string) throws IOException;

    h_2 v0(ByteString byteString) throws IOException;

    h_2 w() throws IOException;

    h_2 write(byte[] source) throws IOException;

    h_2 writeByte(int b) throws IOException;

    h_2 writeInt(int i) throws IOException;

    h_2 writeShort(int s) throws IOException;
}
