package com.calberel.android.application.utils;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;

import com.calberel.android.application.common.Constants;
import com.calberel.android.application.model.AppPreferences;
import com.veltatia.mobile.walgreen.app.util.EncryptionUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quasatra.QuasaTraPrefs;
import run.RunApp;

@RunWith(RobolectricTestRunner.class)
public class UserDataKeyTest {

    // With no user-data key saved, a stored default-key marker (the fixed text under the key that a
    // pass phrase derives, in the app's GCM form) picks that pass phrase's key.
    @Test
    public void aStoredDefaultKeyMarkerPicksTheKeyThatItValidates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        byte[] key = CryptoUtils.deriveKey(Constants.extraValue);
        AppPreferences.putPlainStringValue(app, "ENCRYPTION_DEFAULT_KEY", marker(key));
        app.getSharedPreferences("WalgreenPrefs", 0).edit().clear().commit();
        CryptoPrefs.cachedUserKey = null;
        assertArrayEquals(key, CryptoUtils.getOrCreateUserKey(app, "another pass phrase".getBytes()));
    }

    // The reminder photos' key loader reads its own marker the same way: with no user-data key or
    // service pass phrase saved, a marker under the default pass phrase's key picks that key.
    @Test
    public void aStoredMarkerPicksTheReminderPhotosKeyThatItValidates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        byte[] key = EncryptionUtils.deriveAesKey(Constants.extraValue);
        app.getSharedPreferences("CalberelQuasaTraPrefs", 0).edit().clear()
                .putString("ENCRYPTION_DEFAULT_KEY", marker(key)).commit();
        QuasaTraPrefs.cachedPassPhrase = null;
        assertArrayEquals(key, EncryptionUtils.loadEncryptionKey(app, "another pass phrase".getBytes()));
    }

    /** The default-key marker as the app stores it: the fixed text under the key, in the app's GCM form, as hex. */
    private static String marker(byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES/GCM/NoPadding"), new IvParameterSpec(Constants.keyBytes));
        return CryptoUtils.bytesToHex(cipher.doFinal("cipher123".getBytes()));
    }
}
