package app.cipher;

/**
 * One direction of a block cipher set up with its key and IV: it encrypts or decrypts a whole
 * message.
 */
public interface Cipher2 {
    /** The message encrypted or decrypted in one go. */
    byte[] doFinal(byte[] input) throws CryptoException;
}
