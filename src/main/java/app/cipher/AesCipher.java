package app.cipher;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * An AES cipher in CBC mode with PKCS#5 padding, in one direction; the shared part of
 * EncryptorImpl and DecryptorImpl.
 */
abstract class AesCipher implements Cipher2 {
    private final Cipher cipher;

    /**
     * key is 16, 24 or 32 bytes; iv is ivSize / 8 bytes. nb and nk, the spec's block and key
     * multipliers, must be at least 1.
     */
    AesCipher(int mode, byte[] key, byte[] iv, int nb, int nk, int ivSize) throws CryptoException {
        if (nb < 1 || nk < 1) {
            throw new CryptoException("Invalid cipher parameters nb=" + nb + ", nk=" + nk);
        }
        if (iv == null || iv.length * 8 != ivSize) {
            throw new CryptoException("The IV must be " + ivSize + " bits");
        }
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new CryptoException("The cipher cannot be set up: " + e.getMessage(), e);
        }
    }

    @Override
    public byte[] doFinal(byte[] input) throws CryptoException {
        try {
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new CryptoException("The message cannot be processed: " + e.getMessage(), e);
        }
    }
}
