/*
 * Opens an encrypted legacy database file read-only and works out which passphrase unlocks it. The
 * passphrase is stored encrypted in private shared preferences, using RSA or a string cipher
 * chosen by QuasaTraPrefs.isEncryptionEnabled. Reads and writes are locked on QuasaTraPrefs.lock.
 * refreshPassphrase sets the passphrase field in this order: the stored passphrase first, then a
 * default or service passphrase that opens the file. migrate only requests a migration for the 0
 * to 1 upgrade.
 */
package app.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.appstate.NetworkHelper;
import com.veltatia.mobile.walgreen.app.util.EncryptionUtils;
import com.calberel.android.application.common.Constants;
import database.EncryptedDatabaseHelper;
import quasatra.QuasaTraPrefs;
import identity.edge.EdgeIdentityManager;
import app.date.ReminderUtils;

import java.io.File;
import java.nio.charset.Charset;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class QuasaTraDbHelper
        extends EncryptedDatabaseHelper {

    public static QuasaTraDbHelper instance;

    public QuasaTraDbHelper(Context context) {
        super(context, "rxmindme_encrypted.db",
                1);
    }

    /** The shared helper of the legacy database, made on first use from the application context. */
    public static synchronized QuasaTraDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new QuasaTraDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public final void migrate(int oldVersion, int newVersion,
                              net.zetetic.database.sqlcipher.SQLiteDatabase database) {

        // On tablets both the log and the migration request are skipped.
        if (context.getResources()
                .getBoolean(com.calberel.provider.reminder.R.bool.isTablet)) {
            return;
        }

        ReminderUtils.logInfoList("a",
                new String[]{"" + oldVersion, "" + newVersion},
                "APP-QuasaTra DB UPGRADE[Old-Version, New-Version]");

        // Only the step from version 0 to version 1 requests a migration; any other pair is just
        // logged.
        if (oldVersion == 0 && newVersion == 1) {
            MigrationManager.getInstance(context.getApplicationContext())
                    .requestMigration(this);
        }

    }

    /**
     * Returns the decrypted stored passphrase, or an empty string when none is stored. The cipher
     * is chosen by the same isEncryptionEnabled flag that saveDbCryptedPassPhrase uses, so the
     * flag must be the same at save and at read.
     */
    public final String getDbCryptedPassPhrase2() {

        final Context context = this.context;

        String fenreVoPassPhrase;
        // Reads and writes of the stored passphrase share QuasaTraPrefs.lock, so they do not
        // interleave.
        synchronized (QuasaTraPrefs.lock) {
            fenreVoPassPhrase = context
                    .getSharedPreferences("CalberelQuasaTraPrefs", Context.MODE_PRIVATE)
                    .getString("db_crypted_pass_phrase", "");
        }

        // An empty stored value skips decryption and is returned as is.
        if (!TextUtils.isEmpty(fenreVoPassPhrase)) {
            fenreVoPassPhrase = QuasaTraPrefs.isEncryptionEnabled(context)
                    ? EncryptionUtils.rsaDecrypt(fenreVoPassPhrase)
                    : NetworkHelper.decryptString(context,
                    Constants.extraValue, fenreVoPassPhrase);
        }

        // The value is printed only when it is empty; a real passphrase is logged as a
        // placeholder.
        NetworkHelper.logDebug("getDbCryptedPassPhrase()",
                "DbCryptedPassPhrase",
                "" + (TextUtils.isEmpty(fenreVoPassPhrase) ? fenreVoPassPhrase : "<redacted>"));

        return fenreVoPassPhrase;

    }

    public final void saveDbCryptedPassPhrase(final String passPhrase) {

        final Context context = this.context;

        NetworkHelper.logDebug("updateDbCryptedPassPhrase() - Before Save",
                "DbCryptedPassPhrase",
                "" + (TextUtils.isEmpty(passPhrase) ? passPhrase : "<redacted>"));

        // A null passphrase is stored as an empty string, which getDbCryptedPassPhrase2 later
        // treats as nothing stored.
        String passPhraseTemp = passPhrase == null ? "" : passPhrase;

        if (!TextUtils.isEmpty(passPhraseTemp)) {
            passPhraseTemp =
                    QuasaTraPrefs.isEncryptionEnabled(context) ?
                            EncryptionUtils.rsaEncrypt(passPhraseTemp)
                            : NetworkHelper.encryptString(context,
                            Constants.extraValue, passPhraseTemp);
        }

        synchronized (QuasaTraPrefs.lock) {
            SharedPreferences.Editor editor = context
                    .getSharedPreferences("CalberelQuasaTraPrefs", Context.MODE_PRIVATE)
                    .edit();
            editor.putString("db_crypted_pass_phrase", passPhraseTemp);
            // commit writes synchronously, so a read right after the save sees the new value.
            editor.commit();
        }


    }

    /**
     * If the database file is absent, this returns with the passphrase unchanged. Otherwise a
     * stored passphrase wins unverified. If none is stored, a verified default, or failing that a
     * verified service passphrase, is saved and then used.
     */
    @Override
    public final synchronized void refreshPassphrase() {

        final File legacyDbFile = new File(databasePath);
        if (!legacyDbFile.exists()) {
            ReminderUtils.logInfoList(
                    "a",
                    new String[]{"No need to ensurePhasePhraseConsistency"},
                    " Legacy-DB Un-Available");
            return;
        }

        clearCachedDB();

        final Context context = this.context;

        // Read up front, but used only when the default passphrase fails to open the file.
        final String fetchedServicePassPhrase = QuasaTraPrefs.getServiceCryptPassPhrase(context);

        String dbCryptedPassPhrase = getDbCryptedPassPhrase2();

        if (!TextUtils.isEmpty(dbCryptedPassPhrase))
            super.passphrase = dbCryptedPassPhrase;
        else {

            String verifiedPassPhrase = "";

            String defaultCryptPassPhrase = localPassphrase;

            boolean defaultCryptPassPhraseValid =
                    canOpenWithKey(defaultCryptPassPhrase,
                    "Default crypt Pass-Phrase");

            if (defaultCryptPassPhraseValid) {
                saveDbCryptedPassPhrase(defaultCryptPassPhrase);
                verifiedPassPhrase = defaultCryptPassPhrase;
            }

            if (!defaultCryptPassPhraseValid) {
                // The service pass-phrase fetched above is tried when the default one fails
                String serviceCryptPassPhrase = fetchedServicePassPhrase;
                boolean serviceCryptPassPhraseValid =
                        !TextUtils.isEmpty(serviceCryptPassPhrase)
                        && canOpenWithKey(serviceCryptPassPhrase,
                        "Fresh Service Crypt Pass-Phrase");
                if (serviceCryptPassPhraseValid) {
                    QuasaTraPrefs
                            .updateServiceCryptPassPhrase(context);
                    saveDbCryptedPassPhrase(serviceCryptPassPhrase);
                    verifiedPassPhrase = serviceCryptPassPhrase;
                }
            }

            // The re-read turns the saved value back into plain text. When neither candidate
            // opened the file, nothing was saved, so both the re-read and the fallback below are
            // empty and passphrase ends up empty.
            passphrase =
                    getDbCryptedPassPhrase2();

            if (TextUtils.isEmpty(passphrase)) {
                passphrase =
                        verifiedPassPhrase;
            }

        }

    }

    @Override
    public final synchronized SQLiteDatabase openForReading(
            final String passPhrase) {

        byte[] passBytes;

        // A null or empty passphrase becomes an empty key; otherwise the key is the UTF-8 bytes,
        // so "ab" gives two bytes.
        if (passPhrase != null && passPhrase.length() != 0)
            passBytes = passPhrase.getBytes(Charset.forName("UTF-8"));
        else
            passBytes = new byte[0];

        // Opened read-only with localized collators disabled and no cursor factory or error
        // handler; the last argument comes from EdgeIdentityManager.
        return SQLiteDatabase.openDatabase(
                databasePath,
                passBytes,
                null,
                SQLiteDatabase.OPEN_READONLY
                        | SQLiteDatabase.NO_LOCALIZED_COLLATORS,
                null,
                EdgeIdentityManager.getInstance()
                        .identityExtension);

    }

    @Override
    public final synchronized SQLiteDatabase openForWriting(
            final String passPhrase) {

        // Returns the same read-only connection, so no writable handle is ever opened here.
        return openForReading(passPhrase);

    }

    @Override
    public final String getDefaultPassphrase() {
        return "";
    }

    /**
     * Creates nothing, matching the read-only opening.
     */
    @Override
    public final void createTables(SQLiteDatabase database) {
    }

}
