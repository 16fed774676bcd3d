/*
 * Derives AES keys from passphrases with PBKDF2 and encrypts strings with an RSA key pair kept in
 * the Android Keystore, writing the result as uppercase hex. loadEncryptionKey ties these together
 * to resolve the key for user data. It takes a cached or stored passphrase, RSA-decrypting the
 * stored one when encryption is enabled. Otherwise it tries candidate passphrases through
 * isKeyValid, which checks each against an AES-encrypted marker kept in shared preferences, and
 * saves the chosen key. QuasaTraPrefs.lock guards the preference reads and the shared
 * cachedPassPhrase.
 */
package com.veltatia.mobile.walgreen.app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import app.appstate.NetworkHelper;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.common.Constants;
import quasatra.QuasaTraPrefs;

import java.security.KeyStore;
import java.security.KeyStore.PrivateKeyEntry;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptionUtils {
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String CREDS_ENCRYPTION_KEY = "key_creds_encryption";
    private static final String PRIVATE_KEY_AES = "AES/GCM/NoPadding";
    static final String RSA_ALGO = "RSA/ECB/PKCS1Padding";

    private static final String PRIVATE_KEY_PKBFAC = "PBKDF2WithHmacSHA1";
    private static final String PREF_ENCRYPTION_KEY = "ENCRYPTION_DEFAULT_KEY";
    private static final int AES_BYTES = 256;
    /**
     * PBEKeySpec takes the key length in bits, so AES_BYTES requests 256 bits and deriveAesKey
     * returns 32 bytes.
     */
    private static final int PBKDF2_ITERATIONS = 128;

    public static final int DEFAULT_MODE = 0;
    public static byte[] deriveAesKey(String password) throws InvalidKeySpecException,
            NoSuchAlgorithmException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance(PRIVATE_KEY_PKBFAC);

        // The salt is the password's own bytes, so the same password always yields the same key;
        // isKeyValid relies on this to re-derive a key and test it.
        KeySpec spec = new PBEKeySpec(password.toCharArray(), password.getBytes(),
                PBKDF2_ITERATIONS, AES_BYTES);
        SecretKey key = factory.generateSecret(spec);

        // Wrapping in SecretKeySpec hands back the same bytes; only the raw key leaves this
        // method.
        SecretKeySpec secret = new SecretKeySpec(key.getEncoded(), PRIVATE_KEY_AES);

        return secret.getEncoded();
    }

    public static PrivateKeyEntry getPrivateKeyEntry() {
        PrivateKeyEntry privateKeyEntry = null;
        try {
            KeyStore keystore = KeyStore.getInstance(ANDROID_KEY_STORE);
            // A KeyStore must be loaded before use; for the Android Keystore the parameter is
            // null.
            keystore.load(null);
            if (keystore.containsAlias(CREDS_ENCRYPTION_KEY)) {
                // Returns null when the alias is absent. Any failure is logged and also gives
                // null, including an entry of another type failing the cast.
                privateKeyEntry = (PrivateKeyEntry) keystore.getEntry(CREDS_ENCRYPTION_KEY, null);
            }
        } catch (Exception e) {
            LogAndTrack.logError(e, "a");
            return null;
        }
        return privateKeyEntry;
    }

    public static String rsaEncrypt(String plainString) {
        String encryptedString = "";
        try {
            if (NetworkHelper.debug) {
                Log.i("a", "ENCR:--plainString ex");
            }
            PrivateKeyEntry privateKeyEntry = getPrivateKeyEntry();
            if (privateKeyEntry != null) {
                // Encryption needs only the public key from the entry's certificate; rsaDecrypt
                // uses the private key.
                RSAPublicKey rsaKey = (RSAPublicKey) privateKeyEntry.getCertificate().getPublicKey();
                Cipher cipher = Cipher.getInstance(RSA_ALGO);
                cipher.init(Cipher.ENCRYPT_MODE, rsaKey);
                byte[] encryptedData = cipher.doFinal(plainString.getBytes());
                if (encryptedData != null) {
                    StringBuilder hexString = new StringBuilder(2 * encryptedData.length);
                    for (int i = 0; i < encryptedData.length; i++) {
                        // Each byte becomes two hex digits, high nibble first. For the byte 0xFF,
                        // (b >> 4) sign-extends to -1 and & 15 gives 15, so both digits are F.
                        hexString.append("0123456789ABCDEF".charAt((byte) ((encryptedData[i] >> 4) & 15)));
                        hexString.append("0123456789ABCDEF".charAt((byte) (encryptedData[i] & 15)));
                    }
                    encryptedString = hexString.toString();
                }
            }
            if (NetworkHelper.debug) {
                Log.i("a", "ENCR:--encryptedString ex = " + encryptedString);
            }
        } catch (Exception e) {
            if (NetworkHelper.debug) {
                LogAndTrack.logError(e, "a");
                Log.e("a", "ENCR:--RSA2048Encrypt - Encryption Failed = " + e.getMessage());
            }
        }
        // An empty string means either no key entry or a failed encryption; callers cannot tell
        // these apart from the result.
        return encryptedString;
    }

    public static String rsaDecrypt(String encryptedString) {
        String decrypt = "";
        try {
            byte[] decryptedBytes;
            PrivateKeyEntry keyEntry = getPrivateKeyEntry();
            byte[] decryptedData = null;
            if (keyEntry != null) {
                Cipher cipher = Cipher.getInstance(RSA_ALGO);
                cipher.init(Cipher.DECRYPT_MODE, keyEntry.getPrivateKey());
                // The input must be the hex form rsaEncrypt produces; the bytes are turned back
                // into text with the same default charset that getBytes used.
                decryptedBytes = hexToBytes(encryptedString);
                decryptedData = cipher.doFinal(decryptedBytes);
                decrypt = new String(decryptedData);
            }
            if (NetworkHelper.debug) {
                Log.i("a", "ENCR:--decryptData ex");
            }
        } catch (Exception e) {
            if (NetworkHelper.debug) {
                LogAndTrack.logError(e, "a");
                Log.e("a", "ENCR:--RSA2048Decrypt - Decryption Failed = " + e.getMessage());
            }
        }
        // Returns the empty string when the key is absent or decryption fails.
        return decrypt;
    }

    public static byte[] hexToBytes(String hex) {
        // An odd-length string drops its last digit, so "0A1" gives one byte 0x0A. Values above
        // 127 wrap, so "FF" parses to 255 and becomes -1. A non-hex pair throws
        // NumberFormatException.
        byte[] data = new byte[(hex.length() / 2)];
        for (int index = 0; index < data.length; index++) {
            data[index] = Integer.valueOf(hex.substring(index * 2, (index * 2) + 2), 16).byteValue();
        }
        return data;
    }

    public static boolean isKeyValid(Context mContext, String passPhrase) throws Exception {
        SecretKeySpec key;
        // The Base64 encode here and the decode below round-trip to the same 32 bytes.
        String encodedAesKey = Base64.encodeToString(deriveAesKey(passPhrase),Base64.DEFAULT);
        String encryptedDefaulkHex = "";
        synchronized (QuasaTraPrefs.lock) {
            encryptedDefaulkHex = mContext.getSharedPreferences("CalberelQuasaTraPrefs", 0).getString(PREF_ENCRYPTION_KEY, null);
        }
        String decryptedData = "";
        // With no stored marker, the result stays empty and the method returns false; a decryption
        // failure is thrown to the caller.
        if (!TextUtils.isEmpty(encryptedDefaulkHex)) {
            byte[] rawKey = Base64.decode(encodedAesKey, Base64.DEFAULT);
            Cipher cipher = null;
            byte[] decryptedData2 = hexToBytes(encryptedDefaulkHex);
            key = new SecretKeySpec(rawKey, PRIVATE_KEY_AES);
            cipher = Cipher.getInstance(PRIVATE_KEY_AES);
            // The IV is the fixed Constants.keyBytes. A passphrase passes only if the stored hex
            // decrypts under its derived key to the fixed marker compared below, ignoring case.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(Constants.keyBytes));
            decryptedData = new String(cipher.doFinal(decryptedData2));
        }
        return decryptedData.equalsIgnoreCase("cipher123");
    }

    public static byte[] loadEncryptionKey(Context context, byte[] newSalt) {
        String passPhrase = null;
        String prefix = "";
        synchronized (QuasaTraPrefs.lock) {
            // The cache is filled from preferences once. rsaDecrypt gives "" on failure, which
            // leaves the cache empty so the candidates below are used.
            if (TextUtils.isEmpty(QuasaTraPrefs.cachedPassPhrase)) {
                QuasaTraPrefs.cachedPassPhrase = context.getSharedPreferences("CalberelQuasaTraPrefs", 0).getString("USER_DATA_ENCRYPTION_KEY", "");
                if (QuasaTraPrefs.isEncryptionEnabled(context) && QuasaTraPrefs.cachedPassPhrase != "") {
                    QuasaTraPrefs.cachedPassPhrase = rsaDecrypt(QuasaTraPrefs.cachedPassPhrase);
                }
            }
        }
        passPhrase = QuasaTraPrefs.cachedPassPhrase;
        byte[] derivedKey = null;
        try {
            // Candidates are tried in order: the service passphrase if present, then
            // Constants.extraValue, then newSalt. The first accepted by isKeyValid wins, and
            // newSalt is used unchecked when the others fail. If isKeyValid throws, the later
            // candidates are skipped and the catch takes over.
            if (TextUtils.isEmpty(passPhrase)) {
                prefix = QuasaTraPrefs.getServiceCryptPassPhrase(context);
                if (TextUtils.isEmpty(prefix)) {
                    if (isKeyValid(context, Constants.extraValue)) {
                        derivedKey = deriveAesKey(Constants.extraValue);
                        passPhrase = Base64.encodeToString(derivedKey, Base64.DEFAULT);
                    } else {
                        derivedKey = deriveAesKey(new String(newSalt));
                        passPhrase = Base64.encodeToString(derivedKey, Base64.DEFAULT);
                    }
                } else if (isKeyValid(context, prefix)) {
                    derivedKey = deriveAesKey(prefix);
                    passPhrase = Base64.encodeToString(derivedKey, Base64.DEFAULT);
                } else if (isKeyValid(context, Constants.extraValue)) {
                    derivedKey = deriveAesKey(Constants.extraValue);
                    passPhrase = Base64.encodeToString(derivedKey, Base64.DEFAULT);
                } else {
                    derivedKey = deriveAesKey(new String(newSalt));
                    passPhrase = Base64.encodeToString(derivedKey, Base64.DEFAULT);
                }
                // The stored value is the Base64 text of the derived key, which is why a cached
                // passphrase is decoded rather than derived. This method does not assign
                // cachedPassPhrase after deriving.
                QuasaTraPrefs.saveUserDataEncryptionKey(context, passPhrase);
            }
            // The decoded bytes are the raw AES key, 32 bytes when derived here.
            byte[] decoded = Base64.decode(passPhrase, Base64.DEFAULT);
            return decoded;
        } catch (Exception uex) {
            NetworkHelper.reportRuntimeError("a", "getRawKey", "checkKey /salt - due to - ", uex.getMessage());
            // The failure is reported and the current passPhrase, if any, is decoded as is;
            // without one there is no key and null is returned. Nothing is saved on this path.
            if (TextUtils.isEmpty(passPhrase)) {
                return null;
            }
            return Base64.decode(passPhrase, Base64.DEFAULT);
        }
    }
}
