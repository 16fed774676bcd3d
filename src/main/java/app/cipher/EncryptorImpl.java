package app.cipher;

import javax.crypto.Cipher;

/**
 * Encrypts with AES in CBC mode under the given key and IV.
 */
public final class EncryptorImpl extends AesCipher {
    public EncryptorImpl(byte[] key, byte[] iv, int nb, int nk, int ivSize) throws CryptoException {
        super(Cipher.ENCRYPT_MODE, key, iv, nb, nk, ivSize);
    }
}
