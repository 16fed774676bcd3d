/*
 * Keeps key material in one shared preferences file and reads or writes it while holding lock, the
 * same monitor CryptoUtils.getOrCreateUserKey takes. When encryption is enabled, the user data key
 * is RSA-encrypted before it is saved. The service passphrase is decrypted after reading, by RSA
 * or by NetworkHelper depending on the same setting.
 */
package com.calberel.android.application.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calberel.android.application.common.Constants;
import com.calberel.android.application.model.AppPreferences;

import app.appstate.NetworkHelper;

public final class CryptoPrefs {
	/**
	 * Holds the user key read by CryptoUtils.getOrCreateUserKey, RSA-decrypted when encryption is
	 * on. It is guarded by lock in saveUserDataKey and getOrCreateUserKey.
	 */
	public static String cachedUserKey;

	public static final Object lock = new Object();

	public static String getServiceCryptPassPhrase2(final Context context) {
		String str = null;
		synchronized (CryptoPrefs.lock) {
			str = context.getSharedPreferences(
					"WalgreenPrefs", 0).getString(
					"service_crypt_pass_phrase", "");
		}
		if (!TextUtils.isEmpty(str)) {
			if (AppPreferences.isEncryptionEnabled(context)) {
				str = CryptoUtils.decryptRsa(str);
			} else {
				str = NetworkHelper.decryptString(context,
						Constants.extraValue, str);
			}
		}
		NetworkHelper.logDebug(
				"getServiceCryptPassPhrase()",
				"ServiceCryptPassPhrase",
				"" + !TextUtils.isEmpty(str));
		return str;
	}

	public static void saveUserDataKey(final Context context, String value) {
		if (AppPreferences.isEncryptionEnabled(context)
				&& !TextUtils.isEmpty(value)) {
			value = CryptoUtils.encryptRsa(value);
		}
		synchronized (CryptoPrefs.lock) {
			final SharedPreferences.Editor edit = context.getSharedPreferences(
					"WalgreenPrefs", 0).edit();
			edit.putString("USER_DATA_ENCRYPTION_KEY", value);
			edit.commit();
			// Clearing the cache makes the next getOrCreateUserKey call reload and decrypt the
			// saved value.
			CryptoPrefs.cachedUserKey = null;
		}
	}

	/**
	 * Takes the value before the key.
	 */
	public static void putIntPref(final Context context, final int n,
			final String s) {
		synchronized (CryptoPrefs.lock) {
			final SharedPreferences.Editor edit = context.getSharedPreferences(
					"WalgreenPrefs", 0).edit();
			edit.putInt(s, n);
			edit.commit();
		}
	}
}
