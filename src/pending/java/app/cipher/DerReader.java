/*
 * Parses BER/DER tag-length-value elements from a byte array, moving one read cursor, position,
 * forward as it goes. readValue reads a tag byte and then calls readLength, and returns the
 * content bytes. Every read goes through readBytes, which checks it against limit (the array
 * length).
 */
package app.cipher;

public class DerReader {
    public int limit = 0;
    public byte[] data;
    public int position;

    public final byte[] readBytes(int n) {
        // Throws when fewer than n bytes remain, so position never moves past limit.
        if (limit - position < n) {
            throw new AppException(null, 447, StringDecoder.decode("", 513, 39, 75));
        }
        byte[] bytes = ConfigConstants2.slice(data, position, n);
        position += n;
        return bytes;
    }

    public final int readUnsignedByte() {
        return readBytes(1)[0] & 255;
    }

    public DerReader(byte[] data, int offset) {
        boolean enabled = Config.enabled;
        this.data = data;
        this.position = offset;
        this.limit = data.length;
    }

    public byte[] readValue() {
        int unsignedByte = readUnsignedByte();
        long readLength = readLength();
        // readLength returns -1 for the indefinite-length form.
        if (readLength == -1) {
            // Indefinite length is only allowed for constructed types
            if ((unsignedByte & 32) == 0) {
                throw new AppException(null, 446, StringDecoder.decode("", 969, 49, 95));
            }
            // Scan for the end-of-contents marker (two zero bytes)
            for (int index = this.position; index < this.limit - 1; index++) {
                byte[] bytes = this.data;
                if (bytes[index] == 0 && bytes[index + 1] == 0) {
                    // The content is everything before the two zero bytes, and those two bytes are
                    // then consumed.
                    byte[] content = readBytes(index - this.position);
                    readBytes(2);
                    return content;
                }
            }
            throw new AppException(null, 446, StringDecoder.decode("", 584, 40, 48));
        } else if (readLength <= 2147483647L) {
            return readBytes((int) readLength);
        } else {
            throw new AppException(null, 446, StringDecoder.decode("", 1018, 46, 78));
        }
    }

    public long readLength() {
        long length;
        int unsignedByte = readUnsignedByte();
        // With the high bit set, this is the long form: the low seven bits count the big-endian
        // length bytes that follow, so 0x82 0x01 0x00 gives 256.
        if ((unsignedByte & 128) > 0) {
            int byteCount = unsignedByte & 127;
            if (byteCount == 0) {
                return -1;
            }
            // Up to eight bytes fit in a long; eight bytes with the top bit set come out negative
            // and are rejected below.
            if (byteCount <= 8) {
                byte[] lengthBytes = readBytes(byteCount);
                long value = 0;
                for (int index = 0; index < byteCount; index++) {
                    value = (value << 8) | (lengthBytes[index] & 255);
                }
                length = value;
            } else {
                throw new AppException(null, 446, StringDecoder.decode("", 697, 52, 82));
            }
        } else {
            // In the short form, the byte itself (0 to 127) is the length.
            length = unsignedByte;
        }
        if (length >= 0) {
            return length;
        }
        throw new AppException(null, 446, StringDecoder.decode("", 749, 52, 111));
    }
}
