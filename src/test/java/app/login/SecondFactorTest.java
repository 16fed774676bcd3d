/*
 * Exercises two-factor sign-in against the local back end. signIn logs out, fills in the login
 * form and submits it; sheet then finds the fragment that came up, either the code-entry sheet or
 * the phone-enrolment sheet. The code to type is read from the last message logged under the tag
 * "GigyaTFA". The failure tests set fields of the TfaPhoneRegistrar singleton to null, to show
 * that the sheets end with an error layout and no session rather than hanging or crashing. The
 * session and that singleton are shared within a sandbox, which is why signIn logs out first.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.login.identity.LoginManager;

import com.nornenix.flagship.android.app.ui.login.activity.LoginActivity;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import run.Backend;
import run.RunApp;

// A sandbox of its own (see LoginFragmentTest): the sign-in SDK's session starts as in a new process.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.login.MfaOtpFragment")
public class SecondFactorTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        // Started once for the class; every sign-in and code request in these tests goes to it.
        Backend.start();
    }

    /**
     * Ten rounds of 100 ms of looper time and 50 ms of real sleep give about a second of simulated
     * time. The real sleeps leave time for replies from background threads to be posted before the
     * looper runs again.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Signs in with the e-mail given from the login screen that the More menu opens; returns the screen. */
    private static LoginActivity signIn(String email) throws Exception {
        RunApp.phone(RuntimeEnvironment.getApplication());
        // With no session left over, the later assertFalse checks on hasActiveSession can only
        // pass or fail because of this sign-in.
        LoginManager.logoutUser(RuntimeEnvironment.getApplication()); // the other test's user signs out
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        intent.putExtra(LoginManager.loginFromHamburgerMenuKey, true);
        intent.putExtra(LoginManager.EXTRA_REDIRECT_BACK, true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        activity.loginFragment.emailField.setText(email);
        // Every account here uses the same password, so only the e-mail address picks the path the
        // second factor takes.
        activity.loginFragment.passwordField.setText("secret-1");
        activity.loginFragment.loginButton.performClick();
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T sheet(FragmentActivity activity, Class<T> type) {
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i))) {
                return (T) shown.get(i);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The code that the sign-in service last sent, as its message in the log reads it. */
    private static String sentCode() {
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("GigyaTFA");
        // Takes the latest message for the tag and returns its second space-separated word. If
        // nothing has been logged yet, get throws IndexOutOfBoundsException.
        return sent.get(sent.size() - 1).msg.split(" ")[1];
    }

    private static void enter(MfaOtpFragment otp, String code) throws InterruptedException {
        otp.otpField.setText(code);
        otp.submitButton.performClick();
        idle();
    }

    @Test
    public void anAccountWithAPhoneSignsInOnlyWithTheCodeSentToIt() throws Exception {
        LoginActivity activity = signIn("tom.reed@example.com");
        assertFalse(LoginManager.hasActiveSession());
        MfaOtpFragment otp = sheet(activity, MfaOtpFragment.class);

        String code = sentCode();
        // Picks a code that is certain to differ from the one sent: "000001" if the sent code
        // happens to be "000000", and "000000" otherwise.
        enter(otp, code.equals("000000") ? "000001" : "000000");
        assertEquals(View.VISIBLE, otp.networkErrorLayout.getVisibility());
        assertEquals("Invalid code", otp.errorText.getText().toString());
        assertFalse(LoginManager.hasActiveSession());

        // The same sheet then accepts the right code, so a wrong attempt leaves the sheet usable.
        enter(otp, code);
        assertTrue(LoginManager.hasActiveSession());
        assertEquals(View.VISIBLE, activity.loginFragment.loggedInLayout.getVisibility());
        assertEquals("tom.reed@example.com", com.calberel.android.application.model.AppPreferences.getStringOrNull(activity, "USER_EMAIL_ADDRESS"));
    }

    @Test
    public void anAccountWithoutAPhoneRegistersOneAndSignsInWithTheCodeSentToIt() throws Exception {
        LoginActivity activity = signIn("liz.shaw@example.com");
        MfaEnrolmentFragment enrol = sheet(activity, MfaEnrolmentFragment.class);
        // The second entry of the country list is chosen, and idle lets the spinner's selection
        // listener update the label before it is checked.
        enrol.countrySpinner.setSelection(1);
        idle();
        assertEquals("+44", enrol.countryCodeLabel.getText().toString());
        enrol.phoneNumberField.setText("7700900456");
        enrol.rootView.findViewById(com.nornenix.flagship.android.login.R.id.buttonGetCode).performClick();
        idle();
        // The logged text must end with the country code joined to the typed number: "+44"
        // followed by "7700900456" gives "+447700900456".
        assertTrue(ShadowLog.getLogsForTag("GigyaTFA").get(0).msg.endsWith("sent by sms to +447700900456"));

        enter(sheet(activity, MfaOtpFragment.class), sentCode());
        assertTrue(LoginManager.hasActiveSession());
        assertEquals(View.VISIBLE, activity.loginFragment.loggedInLayout.getVisibility());
    }

    @Test
    public void aCodeSubmittedBeforeTheServiceCanCheckItEndsInAnErrorNotAHangingSheet() throws Exception {
        LoginActivity activity = signIn("tom.reed@example.com");
        MfaOtpFragment otp = sheet(activity, MfaOtpFragment.class);
        // The code step is removed after the sheet appears, so submitting has nothing to verify
        // the code with.
        app.login.identity.TfaPhoneRegistrar.getInstance().verifyCodeResolver = null;

        enter(otp, sentCode());
        // The progress layout must be hidden again and the general service error shown, so the
        // sheet cannot be left waiting.
        assertEquals(View.GONE, otp.progressLayout.getVisibility());
        assertEquals(View.VISIBLE, otp.networkErrorLayout.getVisibility());
        assertEquals(activity.getString(com.nornenix.flagship.android.login.R.string.service_error_alert_msg), otp.errorText.getText().toString());
        assertFalse(LoginManager.hasActiveSession());
    }

    @Test
    public void aResendWithoutTheSignInServiceEndsInAnErrorNotACrash() throws Exception {
        LoginActivity activity = signIn("tom.reed@example.com");
        MfaOtpFragment otp = sheet(activity, MfaOtpFragment.class);
        otp.resendButton.performClick();
        idle();
        ResendOtpFragment resend = sheet(activity, ResendOtpFragment.class);
        // The code went to the account's registered phone, so no country comes with the resend.
        assertTrue(TextUtils.isEmpty(resend.countryCode));
        // The resolver factory is removed only after the resend sheet is shown, so only the resend
        // itself lacks the service.
        app.login.identity.TfaPhoneRegistrar.getInstance().tfaResolverFactory = null;

        resend.resendButton.performClick();
        // No idle runs before these checks, so the error state must already be set when
        // performClick returns.
        assertEquals(View.GONE, resend.progressLayout.getVisibility());
        assertEquals(View.VISIBLE, resend.networkErrorLayout.getVisibility());
        assertEquals(activity.getString(com.nornenix.flagship.android.login.R.string.service_error_alert_msg), resend.errorText.getText().toString());
        // The button stays enabled, so the user can try the resend again.
        assertTrue(resend.resendButton.isEnabled());
    }

    @Test
    @Config(instrumentedPackages = "app.login.MfaEnrolmentCallback") // a sandbox of its own: the account has no phone yet
    public void aPhoneSubmittedWithoutTheSignInServiceEndsInAnErrorNotACrash() throws Exception {
        LoginActivity activity = signIn("liz.shaw@example.com");
        MfaEnrolmentFragment enrol = sheet(activity, MfaEnrolmentFragment.class);
        enrol.countrySpinner.setSelection(1);
        idle();
        enrol.phoneNumberField.setText("7700900456");
        // The factory is removed after the number is typed and just before Get code is clicked, so
        // the number has been entered when the failure happens.
        app.login.identity.TfaPhoneRegistrar.getInstance().tfaResolverFactory = null;

        enrol.rootView.findViewById(com.nornenix.flagship.android.login.R.id.buttonGetCode).performClick();
        idle();
        assertEquals(View.GONE, enrol.progressLayout.getVisibility());
        assertEquals(View.VISIBLE, enrol.errorLayout.getVisibility());
        assertFalse(LoginManager.hasActiveSession());
    }
}
