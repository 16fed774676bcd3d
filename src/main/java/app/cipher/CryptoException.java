package app.cipher;

/**
 * A failure of a cipher operation: a key or IV of the wrong size, a name that resolves to no
 * algorithm, or input the cipher rejects.
 */
public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
