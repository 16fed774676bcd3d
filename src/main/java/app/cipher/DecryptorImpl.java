package app.cipher;

import javax.crypto.Cipher;

/**
 * Decrypts with AES in CBC mode under the given key and IV.
 */
public final class DecryptorImpl extends AesCipher {
    public DecryptorImpl(byte[] key, byte[] iv, int nb, int nk, int ivSize) throws CryptoException {
        super(Cipher.DECRYPT_MODE, key, iv, nb, nk, ivSize);
    }
}
