/*
 * Creates and checks an RSA key pair kept in the Android keystore for encrypting and decrypting,
 * and records the encryption type in shared preferences. createEncryptionKey generates the pair
 * only when CryptoUtils.getRsaKeyEntry returns null, while isEncryptionKeyReady needs the enabled
 * preference, the keystore alias and that same entry all at once. createEncryptionKey and
 * isEncryptionKeyReady catch every exception, log it under LOG_TAG and answer false, so callers
 * see failure only through the return value.
 */
package com.calberel.android.cui.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.utils.CryptoUtils;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;

import javax.security.auth.x500.X500Principal;

public final class KeyStoreHelper {

    public static final String LOG_TAG = CryptoUtils.class.getSimpleName();

    /**
     * Returns true both when an entry already exists and when generation succeeds, and false if
     * anything in the try throws.
     */
    public static boolean createEncryptionKey(final Application application) {
        boolean result = true;
        try {
            final KeyStore.PrivateKeyEntry keyEntry =
                    CryptoUtils.getRsaKeyEntry();
            if (keyEntry == null) {
                // The validity window runs from one year before now to 99 years after, a 100-year
                // span, so the key is already valid at creation even if the clock is slightly
                // behind.
                final Calendar start = Calendar.getInstance();
                start.add(Calendar.YEAR, -1);
                final Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 99);


                // The alias must stay equal to the one isEncryptionKeyReady looks up, or the
                // readiness check will never find this key.
                KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                        "key_creds_encryption",
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
                builder
                        .setCertificateSubject(new X500Principal(String
                                .format(
                                        "CN=%s, OU=%s",
                                        "key_creds_encryption",
                                        application.getPackageName())))
                        .setKeySize(2048)
                        .setCertificateSerialNumber(BigInteger.ONE)
                        .setKeyValidityStart(start.getTime())
                        .setDigests(KeyProperties.DIGEST_SHA256,
                                KeyProperties.DIGEST_SHA512)
                        .setEncryptionPaddings(
                                KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .setKeyValidityEnd(end.getTime());
                // With the AndroidKeyStore provider the private key stays inside the device
                // keystore under the alias, so the KeyPair returned by generateKeyPair can be
                // dropped.
                final KeyPairGenerator keyGen = KeyPairGenerator
                        .getInstance(KeyProperties.KEY_ALGORITHM_RSA,
                                "AndroidKeyStore");
                keyGen.initialize(builder.build());
                keyGen.generateKeyPair();
            }
        } catch (final Exception e) {
            result = false;
            LogAndTrack.logError(e, LOG_TAG);
        }
        return result;
    }

    public static boolean isEncryptionKeyReady(final Application application) {
        try {
            // Locking on the class keeps concurrent readiness checks from overlapping; the
            // keystore must be loaded, here with no parameter, before containsAlias can be called.
            synchronized (KeyStoreHelper.class) {
                boolean retVal = false;
                final KeyStore keyStore = KeyStore
                        .getInstance("AndroidKeyStore");
                keyStore.load(null);
                final boolean encryptionSupported =
                        AppPreferences.isEncryptionEnabled(application);
                final boolean encryptionKeyCreated = keyStore
                        .containsAlias("key_creds_encryption");
                final KeyStore.PrivateKeyEntry rsaKeyEntry =
                        CryptoUtils.getRsaKeyEntry();
                // All three must hold: encryption enabled in AppPreferences, the alias present,
                // and a non-null entry; a missing key with encryption enabled still gives false.
                if (encryptionSupported && encryptionKeyCreated
                        && rsaKeyEntry != null) {
                    retVal = true;
                }
                return retVal;
            }

        } catch (final Exception e) {
            LogAndTrack.logError(e, LOG_TAG);
        }
        return false;
    }

    public static void saveEncryptionType(
            final Application application) {
        // Uses the same lock and preference file name as AppPreferences, and commit writes
        // synchronously, so the value is stored before the method returns.
        synchronized (AppPreferences.lock) {
            final SharedPreferences sharedPref = application
                    .getSharedPreferences(AppPreferences.prefsName,
                            Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("encryption_type", "RSA");
            editor.commit();
        }
    }
}
