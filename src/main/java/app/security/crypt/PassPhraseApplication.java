package app.security.crypt;

import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import com.calberel.android.application.model.AppPreferences;

import database.EncryptedDatabaseHelper;

/**
 * Base application that resolves the pass-phrase of the encrypted database
 * with the help of a {@link DatabaseAccessor}.
 */
public abstract class PassPhraseApplication extends MultiDexApplication
{
	/**
	 * Preference key that holds the last verified pass-phrase. Every stage that verifies
	 * overwrites it.
	 */
	public static final String KEY_DB_CRYPT_PASS_PHRASE = "db_crypt_pass_phrase";

	/**
	 * Stays empty until resolvePassPhrase has run.
	 */
	public String passPhrase = "";

	public abstract String generateFreshPassPhrase ();
	public abstract String loadCachedPassPhrase ();

	/**
	 * Tries the known pass-phrases against the database, re-keys the database to the
	 * cached pass-phrase where needed and stores the resulting pass-phrase in {@link #passPhrase}.
	 */
	public void resolvePassPhrase (DatabaseAccessor databaseAccessor)
	{
		// The accessor must be an EncryptedDatabaseHelper. The casts below are not guarded, so any
		// other type throws ClassCastException.
		String defaultCryptPassPhrase = databaseAccessor.getDefaultPassphrase();

		String cachedCryptPassPhrase = loadCachedPassPhrase ();
		String fenreVoPassPhrase = AppPreferences.getStringValue(this, KEY_DB_CRYPT_PASS_PHRASE);

		// stage (1): the pass-phrase supplied by the application
		boolean cryptPassPhraseVerified = false;
		String correctCryptPassPhrase = "";
		// Stages (2) and (3) run only while nothing has verified yet. Stage (1) saves a match to
		// the preferences, so the next launch also finds it at stage (2).
		if (TextUtils.isEmpty(cachedCryptPassPhrase) == false)
		{
			cryptPassPhraseVerified = ((EncryptedDatabaseHelper)databaseAccessor).canOpenWithKey (cachedCryptPassPhrase, "1. Master_Service-Crypt Pass-Phrase");
			if (cryptPassPhraseVerified)
			{
				correctCryptPassPhrase = cachedCryptPassPhrase;
				AppPreferences.putStringValue(this, KEY_DB_CRYPT_PASS_PHRASE, cachedCryptPassPhrase);
			}
		}

		// stage (2): the pass-phrase stored in the preferences
		if ((cryptPassPhraseVerified == false) && (TextUtils.isEmpty(fenreVoPassPhrase) == false))
		{
			cryptPassPhraseVerified = ((EncryptedDatabaseHelper)databaseAccessor).canOpenWithKey (fenreVoPassPhrase, "2. DB-Crypt Pass-Phrase");
			if (cryptPassPhraseVerified)
			{
				correctCryptPassPhrase = fenreVoPassPhrase;
				AppPreferences.putStringValue(this, KEY_DB_CRYPT_PASS_PHRASE, fenreVoPassPhrase);
			}
		}

		// stage (3): the default pass-phrase of the database accessor
		if ((cryptPassPhraseVerified == false) && (TextUtils.isEmpty(defaultCryptPassPhrase) == false))
		{
			cryptPassPhraseVerified = ((EncryptedDatabaseHelper)databaseAccessor).canOpenWithKey (defaultCryptPassPhrase, "3. Default crypt Pass-Phrase");
			if (cryptPassPhraseVerified)
			{
				correctCryptPassPhrase = defaultCryptPassPhrase;
				AppPreferences.putStringValue(this, KEY_DB_CRYPT_PASS_PHRASE, defaultCryptPassPhrase);
			}
		}

		// stage (4): re-key the database from the stored pass-phrase to the application's pass-phrase
		if ( (TextUtils.isEmpty(fenreVoPassPhrase) == false) && (TextUtils.isEmpty(cachedCryptPassPhrase) == false) && (fenreVoPassPhrase.equals(cachedCryptPassPhrase) == false) )
		{
			// Runs even after an earlier stage verified, whenever both phrases exist and differ.
			// fenreVoPassPhrase is still the value read at the start, before stages (1) to (3)
			// wrote the preference. Clearing the flag lets a failed attempt fall through to stage
			// (5).
			cryptPassPhraseVerified = false;
			SQLiteDatabase db = null;
			try
			{
				db = ((EncryptedDatabaseHelper)databaseAccessor).openDatabase (0, fenreVoPassPhrase);
				if (db != null)
				{
					db.changePassword (cachedCryptPassPhrase);
				}
				cryptPassPhraseVerified = ((EncryptedDatabaseHelper)databaseAccessor).canOpenWithKey (cachedCryptPassPhrase, "4. Master_Service-Crypt Passphrase [After re-key process]");
			}
			catch (Exception e)
			{
				// Errors here are only logged, and the flag stays false.
				Log.e ("a", "[Error-Msg, Exception - Msg] [Error while doing re-key from [DB to Service] key, " + e.getMessage ());
			}
			finally
			{
				if (db != null)
				{
					db.close();
				}
			}
			if (cryptPassPhraseVerified)
			{
				correctCryptPassPhrase = cachedCryptPassPhrase;
				AppPreferences.putStringValue(this, KEY_DB_CRYPT_PASS_PHRASE, cachedCryptPassPhrase);
			}
		}

		// stage (5): nothing verified so far, try a freshly generated pass-phrase
		if (cryptPassPhraseVerified == false)
		{
			String freshCryptPassPhrase = generateFreshPassPhrase ();
			if (TextUtils.isEmpty(freshCryptPassPhrase) == false)
			{
				cryptPassPhraseVerified = ((EncryptedDatabaseHelper)databaseAccessor).canOpenWithKey (freshCryptPassPhrase, "5. Fresh Master_Service Crypt Pass-Phrase");
				if (cryptPassPhraseVerified)
				{
					correctCryptPassPhrase = freshCryptPassPhrase;
					AppPreferences.putStringValue(this, KEY_DB_CRYPT_PASS_PHRASE, freshCryptPassPhrase);
				}
			}
		}

		// Read back from the preferences, so a stored value is returned even when no stage
		// verified. correctCryptPassPhrase is used only when the preference is empty.
		passPhrase = AppPreferences.getStringValue(this, KEY_DB_CRYPT_PASS_PHRASE);
		if (TextUtils.isEmpty(passPhrase))
		{
			passPhrase = correctCryptPassPhrase;
		}
	}
}
