/*
 * Drives the forgotten-password panel of the login screen. reset opens LoginActivity as the menu
 * would, opens the panel, types an address and submits it, then drains the main looper so the
 * reply is handled. The tests then check which of three views is visible: the thank-you layout,
 * the form, or the error view. A known address should switch to the thank-you layout, while an
 * unknown one should keep the form open with the error view shown.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.login.identity.LoginManager;

import com.nornenix.flagship.android.app.ui.login.activity.LoginActivity;
import com.nornenix.flagship.android.login.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import run.RunApp;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    /** Asks for a password reset from the login screen's forgotten-password panel for the e-mail given. */
    private static LoginFragment reset(String email) throws Exception {
        // The app is set up as a phone before the activity is built, so the screen inflates with
        // the phone configuration.
        RunApp.phone(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        // Flags the launch as coming from the menu, which is the route both tests take.
        intent.putExtra(LoginManager.loginFromHamburgerMenuKey, true);
        LoginFragment login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get().loginFragment;
        // The panel is opened before the email field is filled, because the field belongs to that
        // panel.
        login.loginView.findViewById(R.id.forgot_password_checkout_flow).performClick();
        login.forgotPasswordEmailField.setText(email);
        login.loginView.findViewById(R.id.submit_forgetpassword).performClick();
        // Runs the work posted by the submit click before the visibilities are read; without this
        // the checks would see the panel as it was before the reply.
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    @Test
    public void aKnownEmailGetsTheResetMailAndTheThankYouPanel() throws Exception {
        // A known address: the form gives way to the thank-you layout and no error is shown.
        LoginFragment login = reset("ann.walker@example.com");
        assertEquals(View.VISIBLE, login.forgetPasswordThankYouLayout.getVisibility());
        assertEquals(View.GONE, login.forgetPasswordLayout.getVisibility());
        assertEquals(View.GONE, login.errorView.getVisibility());
    }

    @Test
    public void anEmailWithNoAccountShowsTheNoAccountMessageOnThePanel() throws Exception {
        // An address with no account: the form stays open and the error view is shown instead of
        // the thank-you layout.
        LoginFragment login = reset("nobody@example.com");
        assertEquals(View.VISIBLE, login.errorView.getVisibility());
        assertEquals(View.VISIBLE, login.forgetPasswordLayout.getVisibility());
        assertEquals(View.GONE, login.forgetPasswordThankYouLayout.getVisibility());
    }
}
