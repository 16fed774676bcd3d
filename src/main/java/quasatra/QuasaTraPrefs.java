/*
 * Reads and writes app settings in one private SharedPreferences file, and every access to that
 * file synchronizes on one static lock. Any non-empty encryption_type value turns encryption on.
 * With encryption on, stored secrets go through EncryptionUtils RSA. With it off, the user key is
 * stored as given and the service pass phrase goes through NetworkHelper string encryption keyed
 * by Constants.extraValue. The getter decrypts with the same rule the writer used to encrypt.
 * Saving a user key also clears cachedPassPhrase.
 */
package quasatra;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.veltatia.mobile.walgreen.app.util.EncryptionUtils;
import com.calberel.android.application.common.Constants;

import app.appstate.NetworkHelper;

import org.slf4j.LoggerFactory;

public final class QuasaTraPrefs {
    static {
        LoggerFactory.getLogger(QuasaTraPrefs.class);
    }
    /**
     * The same lock guards every read and write of the preferences file and the cachedPassPhrase
     * reset.
     */
    public static final Object lock = new Object();
    /**
     * Set to null on each saveUserDataEncryptionKey, so any value cached before the save is
     * dropped.
     */
    public static String cachedPassPhrase;

    public static void saveUserDataEncryptionKey(
            final Context context,
            final String userDataEncryptionPassPhrase) {
        // The value is RSA-encrypted only when encryption is on and the input is non-empty. A null
        // input is passed on as is, and putString with null removes the key when the editor
        // commits.
        String preference = !QuasaTraPrefs.isEncryptionEnabled(context) || TextUtils.isEmpty(userDataEncryptionPassPhrase)
                ? userDataEncryptionPassPhrase
                : EncryptionUtils.rsaEncrypt(userDataEncryptionPassPhrase);
        synchronized (QuasaTraPrefs.lock) {
            // Every method here uses the same file name, so they
            // all share one preferences file.
            final SharedPreferences.Editor editor = context.getSharedPreferences("CalberelQuasaTraPrefs", Context.MODE_PRIVATE).edit();
            editor.putString("USER_DATA_ENCRYPTION_KEY", preference);
            // commit writes synchronously, and it does so while the lock is still held.
            editor.commit();
            QuasaTraPrefs.cachedPassPhrase = null;
        }
    }

    /**
     * Returns false when key s is absent.
     */
    public static boolean getBooleanPref(final Application application, final String s) {
        synchronized (QuasaTraPrefs.lock) {
            return application.getSharedPreferences("CalberelQuasaTraPrefs", Context.MODE_PRIVATE).getBoolean(s, false);
        }
    }

    /**
     * Reads the same file as getBooleanPref but through any Context, and also defaults to false.
     */
    public static boolean getBooleanPrefFromContext(final Context context, final String s) {
        synchronized (QuasaTraPrefs.lock) {
            return context.getSharedPreferences("CalberelQuasaTraPrefs", Context.MODE_PRIVATE).getBoolean(s, false);
        }
    }

    /**
     * Stores the value in preference under service_crypt_pass_phrase. Its encrypting branch picks
     * RSA when encryption is on and NetworkHelper string encryption otherwise, which mirrors the
     * two decrypt paths in getServiceCryptPassPhrase.
     */
    public static void updateServiceCryptPassPhrase(final Context context) {
        String preference = "";
        NetworkHelper.logDebug("updateServiceCryptPassPhrase() - Before Save", "ServiceCryptPassPhrase", preference);
        if (!TextUtils.isEmpty("")) {
            preference = (QuasaTraPrefs.isEncryptionEnabled(context) ? EncryptionUtils.rsaEncrypt("") : NetworkHelper.encryptString(context, Constants.extraValue, ""));
        }
        synchronized (QuasaTraPrefs.lock) {
            final SharedPreferences.Editor editor = context.getSharedPreferences("CalberelQuasaTraPrefs", Context.MODE_PRIVATE).edit();
            editor.putString("service_crypt_pass_phrase", preference);
            editor.commit();
        }
    }

    /**
     * Reads the stored value under the lock and decrypts it after the lock is released. A missing
     * or empty value returns "" without any decryption.
     */
    public static String getServiceCryptPassPhrase(final Context context) {
        String s;
        synchronized (QuasaTraPrefs.lock) {
            s = context.getSharedPreferences("CalberelQuasaTraPrefs", Context.MODE_PRIVATE).getString("service_crypt_pass_phrase", "");
        }
        if (!TextUtils.isEmpty(s)) {
            // The decrypt path follows the current encryption_type setting. It must therefore
            // match the setting that was in force when the value was stored.
            if (isEncryptionEnabled(context)) {
                s = EncryptionUtils.rsaDecrypt(s);
            } else {
                s = NetworkHelper.decryptString(context, Constants.extraValue, s);
            }
        }
        // The pass phrase itself is kept out of the log.
        NetworkHelper.logDebug("getServiceCryptPassPhrase()", "ServiceCryptPassPhrase", TextUtils.isEmpty(s) ? "" : "***");
        return s;
    }

    /**
     * Returns true, not false, when the key has never been written.
     */
    public static boolean isSecondReminderShown(final Context context) {
        synchronized (QuasaTraPrefs.lock) {
            return context.getSharedPreferences("CalberelQuasaTraPrefs", Context.MODE_PRIVATE).getBoolean("SHOW_SECOND_REMINDER_KEY", true);
        }
    }

    /**
     * Only whether encryption_type is empty matters here; its actual value is never examined.
     */
    public static boolean isEncryptionEnabled(final Context context) {
        synchronized (QuasaTraPrefs.lock) {
            return !TextUtils.isEmpty(context.getSharedPreferences("CalberelQuasaTraPrefs", Context.MODE_PRIVATE).getString("encryption_type", ""));
        }
    }

    /**
     * Returns false when the key is absent.
     */
    public static boolean isShowingMedName(final Context context) {
        synchronized (QuasaTraPrefs.lock) {
            return context.getSharedPreferences("CalberelQuasaTraPrefs", Context.MODE_PRIVATE).getBoolean("SHOWING_MED_NAME_KEY", false);
        }
    }
}
