/*
 * Declares a buffered byte sink that is also a WritableByteChannel, so it can be handed to NIO
 * code. Callers write strings, byte arrays, ByteStrings and integers through it, and each write
 * returns the sink for the next call. getBuffer exposes the Buffer behind it.
 */
package okio;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * Sink that is also a WritableByteChannel; each write method returns a BufferedByteSink, so calls can be
 * chained.
 */
public interface BufferedByteSink extends ByteSink, WritableByteChannel {
    BufferedByteSink writeUtf8(String string) throws IOException;

    /**
     * Unlike write(byte[]), this overload takes the offset and length before the array.
     */
    BufferedByteSink write(int offset, int length, byte[] bytes) throws IOException;

    BufferedByteSink S(long value) throws IOException;

    @Override // java.io.Flushable
    void flush() throws IOException;

    Buffer getBuffer();

    BufferedByteSink m0(long value) throws IOException;

    BufferedByteSink writeUtf8(int start, int end, String string) throws IOException;

    BufferedByteSink write(ByteString byteString) throws IOException;

    BufferedByteSink w() throws IOException;

    BufferedByteSink write(byte[] source) throws IOException;

    BufferedByteSink writeByte(int b) throws IOException;

    BufferedByteSink writeInt(int i) throws IOException;

    BufferedByteSink writeShort(int s) throws IOException;
}
