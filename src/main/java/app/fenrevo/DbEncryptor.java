/*
 * Prepares the keystore key and the database passphrase, checks that the encrypted app config
 * database opens, and then reports the outcome. runEncryption drives the flow: it calls
 * prepareKeys when the key is not ready, tries to recover a passphrase that cannot be read, then
 * opens boots.db and appconfig.db through the shared DatabaseRegistry. When the database cannot be
 * opened, it tries a passphrase fetched from AppConfigService and falls back to resetDatabase,
 * which deletes appconfig.db. All steps share the master_db_crypt_pass_phrase preference. A local
 * broadcast carries status 1 when a key is ready or prepareKeys returned, and 0 otherwise.
 */
package app.fenrevo;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.nfc.TagLostException;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.appstate.NetworkHelper;
import app.database2.AppContextHolder;
import app.database2.DatabaseRegistry;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.utils.CryptoUtils;
import com.calberel.android.cui.util.KeyStoreHelper;
import configservice.AppConfigService;
import app.databases.AppConfigDatabase;

import java.security.KeyStore;
import java.security.SecureRandom;

import android.util.Base64;
import java.util.Map;

public final class DbEncryptor {
    /**
     * Re-open appconfig.db with the saved passphrase, deleting the database when there is none or it is wrong.
     * @param application        reference to application.
     * @param appConfigDatabase reference to appconfig.db.
     */
    public static void resetDatabase(Application application, AppConfigDatabase appConfigDatabase) {
        // Opening the writable database is the passphrase test: an SQLiteException from it, or an
        // empty stored value, leads to deleting appconfig.db instead of failing.
        String passPhrase = AppPreferences.getStringValue(application, "master_db_crypt_pass_phrase");
        try {
            if (TextUtils.isEmpty(passPhrase)) {
                NetworkHelper.logCommon("LarkspurEncryptionTask", "SQL cipher exception", "All the combinations are tried, still getting null PassPhraseBecause of encryption/decryption failure while saving key");
                application.deleteDatabase("appconfig.db");
                NetworkHelper.logCommon("LarkspurEncryptionTask", "SQL cipher exception fall back successful", "DB deleted");

            } else {
                appConfigDatabase.db.getWritableDatabase();

                // The value just read is written back under the same preference key once the
                // database opens with it.
                AppPreferences.putStringValue(application, "master_db_crypt_pass_phrase", passPhrase);
            }
        } catch (SQLiteException sqLiteException) {
            NetworkHelper.logCommon("LarkspurEncryptionTask", "SQL cipher exception", "due to incorrect local password entering into SQLiteException catch");
            application.deleteDatabase("appconfig.db");
            NetworkHelper.logCommon("LarkspurEncryptionTask", "SQL cipher exception fall back successful", "DB deleted");
        }
    }

    public static void runEncryption(Application application) {
        NetworkHelper.logCommon("EncryptionIntentService", "Larkspur", "Encryption Started");
        // Stays 0 only when the key was not ready and prepareKeys threw; every other path sets it
        // to 1 before the broadcast.
        int encryptionResult = 0;
        boolean isEncryptionKeyReady = KeyStoreHelper.isEncryptionKeyReady(application);
        final String storedDBPassPhrase = AppPreferences.getStringOrNull(application, "master_db_crypt_pass_phrase");
        String systemAssignedDBPassPhrase = AppPreferences.getStringValue(application, "master_db_crypt_pass_phrase");
        // Evaluated before prepareKeys runs, so it reflects the earlier state: true only when the
        // key is not ready, getStringOrNull finds a non-empty entry, and getStringValue still
        // yields an empty passphrase for the same key.
        boolean isDBPassCreationFailed = !isEncryptionKeyReady && !TextUtils.isEmpty(storedDBPassPhrase) && TextUtils.isEmpty(systemAssignedDBPassPhrase);
        if (!KeyStoreHelper.isEncryptionKeyReady(application)) {
            try {
                prepareKeys(application);
                encryptionResult = 1;
            } catch (final Throwable e) {
                NetworkHelper.logError(DbEncryptor.class.getSimpleName(), e);
            }
        } else {
            encryptionResult = 1;
        }

        if (isDBPassCreationFailed) {
            // Test db password by opening the database.
            if (DatabaseRegistry.instance == null) {
                // The registry is created lazily with the application context when no earlier
                // caller has created it.
                DatabaseRegistry.instance = new DatabaseRegistry(application);
            }
            AppConfigDatabase appConfigDatabase = (AppConfigDatabase) DatabaseRegistry.instance.getDatabase("appconfig.db");
            try {
                appConfigDatabase.db.getWritableDatabase();
            } catch (SQLiteException sqLiteException) {
                NetworkHelper.logCommon("LarkspurEncryptionTask", "SQL cipher exception", "due to incorrect password entering into SQLiteException catch");
                try {
                    if (NetworkHelper.isNetworkConnected(application)) {
                        String servicePassPhrase = AppConfigService.getPassPhrase(application);
                        if (!TextUtils.isEmpty(servicePassPhrase)) {
                            // A helper keeps the passphrase it was built with, so the service
                            // passphrase is stored and the cached helper rebuilt before the open.
                            AppPreferences.putStringValue(application, "master_db_crypt_pass_phrase", servicePassPhrase);
                            // Removing the cached entry forces getDatabase to build a new helper
                            // that uses the newly stored passphrase; without it the old helper
                            // would reopen with the failing one.
                            DatabaseRegistry.instance.dbCache.remove("appconfig.db");
                            appConfigDatabase = (AppConfigDatabase) DatabaseRegistry.instance.getDatabase("appconfig.db");
                            appConfigDatabase.db.getWritableDatabase();
                        } else {
                            resetDatabase(application, appConfigDatabase);
                        }
                    } else {
                        resetDatabase(application, appConfigDatabase);
                    }
                } catch (SQLiteException e) {
                    NetworkHelper.logCommon("LarkspurEncryptionTask", "SQL cipher exception", "due to incorrect service password entering into SQLiteException catch");
                    resetDatabase(application, appConfigDatabase);
                }

            }
        }
        //Initialising DB
        AppContextHolder instance;
        // Locking on the class keeps two threads from each creating a holder; both then read the
        // same instance.
        synchronized (AppContextHolder.class) {
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = new AppContextHolder(application);
            }
            instance = AppContextHolder.instance;
        }
        Context context = instance.context;
        // Opening both databases here creates or migrates them up front, and any failure is
        // recorded as a crash report instead of being rethrown, so the status broadcast below is
        // still sent.
        try {
            if (DatabaseRegistry.instance == null) {
                DatabaseRegistry.instance = new DatabaseRegistry(context);
            }
            DatabaseRegistry.instance.getDatabase("boots.db").getWritableDatabase();
            if (DatabaseRegistry.instance == null) {
                DatabaseRegistry.instance = new DatabaseRegistry(context);
            }
            DatabaseRegistry.instance.getDatabase("appconfig.db").getWritableDatabase();
        } catch (Exception e) {
            NetworkHelper.recordCrash((new TagLostException(String.format("%s -%s - %s - %s", "AppDBManager Sqllite", "initialize", "Exception", e.getMessage()))));
        }

        NetworkHelper.logCommon("LarkspurEncryptionTask", "Larkspur", "Encryption Status" + encryptionResult);

        final Intent intent = new Intent("com.nornenix.flagship.android.action.ENCRYPTION");
        intent.putExtra("ENCRYPTION_STATUS", encryptionResult);
        // Restricting the intent to this package, and sending it through LocalBroadcastManager,
        // keeps the status within the app's own receivers.
        intent.setPackage(application.getPackageName());
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent);
    }

    /**
     * Create and store encryption key in android keystore if not already done
     * for app.
     * Also generate passphrase for database if not already there.
     *
     * @param application application
     */
    public static void prepareKeys(Application application) {
        // Opening AndroidKeyStore.
        try {
            // The keystore lock is taken first and the preferences lock inside it; other code that
            // takes both locks must use the same order to avoid deadlock.
            synchronized (KeyStoreHelper.class) {
                KeyStore androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
                androidKeyStore.load(null);
                // Used as a flag: 1 when the shared preferences file holds any entry, for example
                // on an existing install, and 0 on a fresh one.
                int preferenceSize = 0;
                synchronized (AppPreferences.lock) {
                    SharedPreferences sharedPreferences = application.getSharedPreferences(AppPreferences.prefsName, 0);
                    Map<String, ?> all = sharedPreferences.getAll();
                    if (all.size() > 0) {
                        preferenceSize = 1;
                    }
                }
                boolean isNewEncryption = AppPreferences.isEncryptionEnabled(application);
                boolean isKeyStoreKeyExsists = androidKeyStore.containsAlias("key_creds_encryption");
                // The branches decide when to create a key. With existing preferences and
                // encryption enabled, it is created only if the alias or the RSA entry is missing.
                // With existing preferences and encryption not enabled, it is always recreated.
                // With empty preferences, it is created only when the alias is absent.
                if ((preferenceSize ) != 0 && isNewEncryption && (!isKeyStoreKeyExsists || CryptoUtils.getRsaKeyEntry() == null)) {
                    if (KeyStoreHelper.createEncryptionKey(application)) {
                        KeyStoreHelper.saveEncryptionType(application);
                    }
                } else if (((preferenceSize) != 0) && !isNewEncryption) {
                    if (KeyStoreHelper.createEncryptionKey(application)) {
                        KeyStoreHelper.saveEncryptionType(application);
                    }
                } else if (!androidKeyStore.containsAlias("key_creds_encryption")) {
                    // If the key does not exist yet
                    if (KeyStoreHelper.createEncryptionKey(application)) {
                        KeyStoreHelper.saveEncryptionType(application);
                    }
                }
                // This records the encryption type when a key exists but the enabled flag is still
                // unset, so the next call takes the first branch.
                if (!AppPreferences.isEncryptionEnabled(application) && androidKeyStore.containsAlias("key_creds_encryption")) {
                    KeyStoreHelper.saveEncryptionType(application);
                }
            }

        } catch (Exception e) {
            // Keystore errors are logged and swallowed, so the passphrase below is still generated
            // even when key creation failed.
            com.android.volley.toolbox.LogAndTrack.logError(e, KeyStoreHelper.LOG_TAG);
        }
        // generate the password for DB

        String dbPassword = AppPreferences.getStringValue(application, "master_db_crypt_pass_phrase");
        // 32 random bytes encode in Base64 without line breaks to a 44-character passphrase,
        // generated only when none is stored yet, so an existing passphrase is never replaced.
        if (TextUtils.isEmpty(dbPassword)) {
            byte[] randomBytes = new byte[32];
            new SecureRandom().nextBytes(randomBytes);
            String s_c_k_randomizer = Base64.encodeToString(randomBytes, Base64.NO_WRAP);
            // store the generated password.
            AppPreferences.putStringValue(application, "master_db_crypt_pass_phrase", s_c_k_randomizer);
        }
    }
}
