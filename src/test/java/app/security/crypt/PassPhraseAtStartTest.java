/*
 * Starts the app as a phone and checks the pass phrase for the reminder database. The phrase
 * stored in preferences must be non-empty and equal to both the application's own field and the
 * one held by ServiceLocator. This shows that start-up resolves a single phrase and hands the same
 * value to all three places.
 */
package app.security.crypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.calberel.android.application.model.AppPreferences;

import database.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import run.RunApp;

// A sandbox of its own (see AppStartTest): the reminder database's helper is a new process's.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.security.crypt.PassPhraseApplication")
public class PassPhraseAtStartTest {

    @Test
    public void theReminderDatabasePassPhraseIsResolvedAndStoredAtStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        String stored = AppPreferences.getStringValue(app, PassPhraseApplication.KEY_DB_CRYPT_PASS_PHRASE);
        // isEmpty would throw NullPointerException if no value had been stored, so that case also
        // fails the test.
        assertFalse(stored.isEmpty());
        // The cast depends on the test application being a PassPhraseApplication.
        assertEquals(stored, ((PassPhraseApplication) app).passPhrase);
        assertEquals(stored, ServiceLocator.instance.passphrase);
    }
}
