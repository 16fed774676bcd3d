/*
 * Handles the app's key material: strings are RSA-encrypted with the Android Keystore entry
 * key_creds_encryption and carried as hex, and an AES user key is derived by PBKDF2.
 * getOrCreateUserKey returns the stored key, decrypted once and cached in CryptoPrefs under its
 * lock, or derives one from whichever passphrase passes isValidCipherKey and saves it back through
 * CryptoPrefs. aesDecrypt decrypts data with that key.
 */
package com.calberel.android.application.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.common.Constants;
import com.calberel.android.application.model.AppPreferences;

import app.appstate.NetworkHelper;

import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {

	public static final int FLAG_NONE;
	
	/**
	 * Empty or null input comes back unchanged, and a missing key entry or any failure gives the
	 * empty string. The plaintext bytes are turned into a String with the default charset.
	 */
	public static String decryptRsa(String message) {
        if (TextUtils.isEmpty(message)) {
            return message;
        }
        String message2 = "";
        try {
            final KeyStore.PrivateKeyEntry privateKeyEntry = getRsaKeyEntry();
            if (privateKeyEntry != null) {
                final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());
                message2 = new String(cipher.doFinal(hexToBytes(message)));
                NetworkHelper.logCommon("RSA2048Decrypt", "m", "ENCR:" + "--" + "decryptData" + " ex");
            }
        }
        catch (Exception ex) {
            NetworkHelper.logDebug("RSA2048Decrypt", "m", "ENCR:" + "--" + "RSA2048Decrypt" + " - " + "Decryption Failed" + " = " + ex.getMessage());
        }
        return message2;
    }
	
	 /**
	  * Uses the public key from the entry's certificate, with 1 as Cipher.ENCRYPT_MODE, and
	  * returns uppercase hex. Empty input comes back unchanged, and any failure gives the empty
	  * string.
	  */
	 public static String encryptRsa(String message) {
	        if (TextUtils.isEmpty(message)) {
	            return message;
	        }
	        String s = "";
	        try {
	            NetworkHelper.logCommon("RSA2048Encrypt", "m", "ENCR:" + "--" + "plainString" + " ex");
	            final KeyStore.PrivateKeyEntry privateKeyEntry = getRsaKeyEntry();
	            if (privateKeyEntry != null) {
	                final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
	                cipher.init(1, (RSAPublicKey)privateKeyEntry.getCertificate().getPublicKey());
	                s = bytesToHex(cipher.doFinal(message.getBytes()));
	                NetworkHelper.logCommon("RSA2048Encrypt", "m", "ENCR:" + "--" + "encryptedString" + " ex " + "= " + s);
	            }
	        }
	        catch (Exception ex) {
	            NetworkHelper.logDebug("RSA2048Encrypt", "m", "ENCR:" + "--" + "RSA2048Encrypt" + " - " + "Encryption Failed" + " = " + ex.getMessage());
	        }
	        return s;
	    }
	
	/**
	 * Passes only if the key derived from keyword AES/GCM-decrypts the hex under
	 * ENCRYPTION_DEFAULT_KEY, with Constants.keyBytes as IV, to cipher123 in any letter case.
	 * Nothing stored gives false, while a key that fails the GCM tag check makes doFinal throw
	 * instead.
	 */
	public static boolean isValidCipherKey(Context context, String keyword)
			throws Exception {
		String key = Base64.encodeToString(deriveKey(keyword), 0);
		String str = "";
		String test = "cipher123";
		String encryptedText = AppPreferences.getStringOrNull(context,
				"ENCRYPTION_DEFAULT_KEY");
		if (!TextUtils.isEmpty(encryptedText)) {
			final byte[] decodedKey = Base64.decode(key, 0);
			final byte[] input = hexToBytes(encryptedText);
			SecretKeySpec keyBytes = new SecretKeySpec(decodedKey,
					"AES/GCM/NoPadding");
			final Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
			c.init(Cipher.DECRYPT_MODE, keyBytes, new IvParameterSpec(Constants.keyBytes));
			byte[] decryptedBytes = c.doFinal(input);
			str = new String(decryptedBytes);
		}
		return test.equalsIgnoreCase(str);
	}
	
	/**
	 * Runs PBKDF2-HMAC-SHA1 salted with the passphrase's own bytes, with 128 iterations and 256
	 * bits out, so the same passphrase always yields the same 32 bytes. An empty passphrase
	 * throws, since PBEKeySpec rejects an empty salt.
	 */
	public static byte[] deriveKey(String passPhrase) throws InvalidKeySpecException,
			NoSuchAlgorithmException {
		final SecretKeyFactory secretKeyFactory = SecretKeyFactory
				.getInstance("PBKDF2WithHmacSHA1");
		Key salt = secretKeyFactory.generateSecret(new PBEKeySpec(passPhrase
				.toCharArray(), passPhrase.getBytes(), 128, 256));
		SecretKeySpec secret = new SecretKeySpec(salt.getEncoded(),
				"AES/GCM/NoPadding");
		return secret.getEncoded();
	}
	
	/**
	 * Returns null when the alias is absent, the entry is not a private key entry, or the Keystore
	 * cannot be loaded. The RSA methods then return the empty string.
	 */
	public static KeyStore.PrivateKeyEntry getRsaKeyEntry() {
        KeyStore.PrivateKeyEntry privateKeyEntry = null;
        try {
            final KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            instance.load(null);
            if (instance.containsAlias("key_creds_encryption")) {
                privateKeyEntry = (KeyStore.PrivateKeyEntry)instance.getEntry("key_creds_encryption", null);
            }
        }
        catch (Exception ex) {
            LogAndTrack.logError(ex, "m");
            privateKeyEntry = null;
        }
        return privateKeyEntry;
    }
	
	 /**
	  * Returns the raw user-data key. A stored or cached key wins. Otherwise the key is derived
	  * from the first of these that validates: the service passphrase, then Constants.extraValue.
	  * If neither does, the caller's bytes are used. The result is saved.
	  */
	 public static byte[] getOrCreateUserKey(final Context context, final byte[] array) throws Exception {
	        String string;
	        Object lock = CryptoPrefs.lock;
	        synchronized(lock)
	        {
			 string = context.getSharedPreferences("WalgreenPrefs", 0).getString("USER_DATA_ENCRYPTION_KEY", "");
	            // The cache is refreshed only while it is empty or still equals the raw stored
	            // text, that is, before it has been decrypted. With encryption on: stored hex H
	            // and a null cache make the cache H, then decryptRsa(H), say base64 K. On the next
	            // call K differs from H, so no RSA call is made. saveUserDataKey nulls the cache
	            // to force a reload.
	            if (TextUtils.isEmpty(CryptoPrefs.cachedUserKey) || CryptoPrefs.cachedUserKey.equals(string)) {
	                CryptoPrefs.cachedUserKey = string;
	                if (AppPreferences.isEncryptionEnabled(context) && !CryptoPrefs.cachedUserKey.equals("")) {
	                    CryptoPrefs.cachedUserKey = decryptRsa(CryptoPrefs.cachedUserKey);
	                }
	            }
	            string = CryptoPrefs.cachedUserKey;
	        }
	        try {
	            if (!TextUtils.isEmpty(string)) {
	                return Base64.decode(string, 0);
	            }
	            final String passPhrase = CryptoPrefs.getServiceCryptPassPhrase2(context);
	            String s;
	            if (!TextUtils.isEmpty(passPhrase)) {
	                if (isValidCipherKey(context, passPhrase)) {
	                    s = Base64.encodeToString(deriveKey(passPhrase), 0);
	                }
	                else if (isValidCipherKey(context, Constants.extraValue)) {
	                    s = Base64.encodeToString(deriveKey(Constants.extraValue), 0);
	                }
	                else {
	                    s = Base64.encodeToString(deriveKey(new String(array)), 0);
	                }
	            }
	            else if (isValidCipherKey(context, Constants.extraValue)) {
	                s = Base64.encodeToString(deriveKey(Constants.extraValue), 0);
	            }
	            else {
	                s = Base64.encodeToString(deriveKey(new String(array)), 0);
	            }
	            string = s;
	            // Saving RSA-encrypts the base64 when encryption is on and clears the cache.
	            CryptoPrefs.saveUserDataKey(context, s);
	            return Base64.decode(s, 0);
	        }
	        catch (Exception ex) {
	            LogAndTrack.logError(ex, "m");
	            if (TextUtils.isEmpty(string)) {
	                throw ex;
	            }
	            return Base64.decode(string, 0);
	        }
	}
	 
	/**
	 * passPhrase only seeds a key when none is stored and neither check passes. Plain AES takes
	 * the provider's default mode and padding, and 2 is Cipher.DECRYPT_MODE.
	 */
	public static byte[] aesDecrypt(Context context, String passPhrase, byte[] data)
	    throws Exception
	  {
	    byte[] keyBytes = getOrCreateUserKey(context, passPhrase.getBytes());
	    SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
	    Cipher cipher = Cipher.getInstance("AES");
	    cipher.init(2, keySpec);
	    byte[] decrypted = cipher.doFinal(data);
	    return decrypted;
	  }

	/**
	 * Reads two characters per byte in either case: "0A1f" gives {0x0A, 0x1F}, and "FF" gives 255,
	 * narrowed to -1. A trailing odd character is ignored, and a non-hex pair throws
	 * NumberFormatException.
	 */
	public static byte[] hexToBytes(String data) {
        final int n = data.length() / 2;
        final byte[] array = new byte[n];
        for (int i = 0; i < n; ++i) {
            array[i] = (byte)(int)Integer.valueOf(data.substring(i * 2, (i + 1) * 2), 16);
        }
        return array;
    }

	/**
	 * Null gives the empty string. For byte -1 the shift sign-extends to -1 and masking with 0xF
	 * keeps 15, so both digits are F.
	 */
	public static String bytesToHex(final byte[] array) {
        if (array == null) {
            return "";
        }
        final StringBuffer sb = new StringBuffer(array.length * 2);
        for (final byte b : array) {
            sb.append("0123456789ABCDEF".charAt(0xF & b >> 4));
            sb.append("0123456789ABCDEF".charAt(b & 0xF));
        }
        return sb.toString();
    }

	
	static {
		FLAG_NONE = 0;
	}
}
