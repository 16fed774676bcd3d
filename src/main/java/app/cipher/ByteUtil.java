package app.cipher;

import java.security.SecureRandom;

/**
 * Byte helpers of the cipher part.
 */
public final class ByteUtil {
    private static final SecureRandom RANDOM = new SecureRandom();

    private ByteUtil() {
    }

    /** length bytes from a cryptographically strong random source. */
    public static byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
