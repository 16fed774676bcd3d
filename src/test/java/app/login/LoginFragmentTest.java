/*
 * Signs in through the login screen against the local back end and checks the state that sign-in
 * leaves behind. That state is an active session, the logged-in layout, and the e-mail address and
 * user id saved in AppPreferences. openLogin builds the activity as the More menu would, and
 * signIn fills the form, clicks the button and waits while the progress overlay is visible.
 * backEndUserId asks the back end directly for the id it gives a user, so the expected value does
 * not come from the app being tested. A malformed address must be refused on the screen, with the
 * email error shown and no session.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.login.identity.LoginManager;

import com.calberel.android.application.model.AppPreferences;
import com.nornenix.flagship.android.app.ui.login.activity.LoginActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import run.Backend;
import run.RunApp;

// A sandbox of its own, so that the sign-in state (LoginManager's SDK session) starts as in a new process.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.login.LoginFragment")
public class LoginFragmentTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        // Starts the back end before any test, because openLogin and signIn both send their
        // requests to it.
        Backend.start();
    }

    /** The login screen as the More menu's sign-in row opens it. */
    private static LoginFragment openLogin() throws Exception {
        RunApp.phone(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        intent.putExtra(LoginManager.loginFromHamburgerMenuKey, true);
        // The redirect-back flag is added to the menu flag, so the screen is opened the way the
        // More menu's sign-in row opens it.
        intent.putExtra(LoginManager.EXTRA_REDIRECT_BACK, true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Advancing one second of looper time lets delayed start-up work finish before the fields
        // are touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity.loginFragment;
    }

    private static void signIn(LoginFragment login, String email, String password) throws InterruptedException {
        login.emailField.setText(email);
        login.passwordField.setText(password);
        login.loginButton.performClick();
        // The progress shows from the request until the sign-in's answer.
        for (int i = 0; i < 100 && login.progressOverlay.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The shop user id that the back end gives the user named. */
    private static String backEndUserId(String email) throws Exception {
        // This request bypasses the app entirely, so the id it returns is what the server assigns
        // to that address.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:8080/identity/login").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            // The body carries only the logonId; the call reads an id and never signs the app in.
            out.write(new JSONObject().put("logonId", email).toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            // Reads the whole reply as UTF-8 and takes its userId field; a reply without that
            // field throws JSONException.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("userId");
        }
    }

    @Test
    public void signingInLeavesTheAppSignedInAsTheUserGiven() throws Exception {
        LoginFragment login = openLogin();
        signIn(login, "ann.lee@example.com", "secret-1");

        // All four checks must hold together: the session, the logged-in layout, and both saved
        // preference values.
        assertTrue(LoginManager.hasActiveSession());
        assertEquals(View.VISIBLE, login.loggedInLayout.getVisibility());
        assertEquals("ann.lee@example.com", AppPreferences.getStringOrNull(login.getContext(), "USER_EMAIL_ADDRESS"));
        assertEquals(backEndUserId("ann.lee@example.com"), AppPreferences.getStringOrNull(login.getContext(), "userId"));
    }

    @Test
    public void aMalformedEmailIsRefusedBeforeAnySignIn() throws Exception {
        LoginFragment login = openLogin();
        // "ann.lee@" has no domain, so the screen should refuse it without any request being sent.
        signIn(login, "ann.lee@", "secret-1");

        assertFalse(LoginManager.hasActiveSession());
        assertEquals(View.VISIBLE, login.emailErrorText.getVisibility());
        assertEquals(login.getString(com.nornenix.flagship.android.login.R.string.login_enter_valid_email),
                login.emailErrorText.getText().toString());
    }
}
