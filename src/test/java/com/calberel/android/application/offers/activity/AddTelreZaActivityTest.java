/*
 * Walks through the add-card form under Robolectric. It opens the form from the onboarding
 * screen's add button, then checks that an unregistered card number leads to the unregistered-card
 * screen and that a scanned barcode fills in the form's card number. addCardForm builds each
 * screen in turn from the intent the app recorded as started. started() does the same for intents
 * sent by action, resolving them through the package manager. Scanner results are passed back by
 * hand, from the camera to the scan screen and then to the form.
 */
package com.calberel.android.application.offers.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.scanner.CalberelScanActivity;
import com.calberel.android.application.offers.scanner.RxScanActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest;

import app.fenrevo.DbEncryptor;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import run.Backend;
import run.RunApp;

// A sandbox of its own, so that the transaction manager is the one this test's BootsApp set up.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.calberel.android.application.offers.activity.AddTelreZaActivity")
public class AddTelreZaActivityTest {
    private static final String UNREGISTERED = "6339000055555555555"; // seed.json: a card not registered yet

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /** The add-card form, as the card onboarding's "Add your card" opens it. */
    private static AddTelreZaActivity addCardForm(Application app) throws Exception {
        RunApp.phone(app);
        DbEncryptor.runEncryption(app);
        TelreZaOnBoardingActivity onboarding = Robolectric.buildActivity(TelreZaOnBoardingActivity.class,
                TelreZaOnBoardingActivity.createFlowIntent(14)).setup().get();
        onboarding.findViewById(R.id.add_my_card_btn).performClick();
        // Robolectric records started activities without launching them, so the form is built from
        // the recorded intent once it is checked to target AddTelreZaActivity.
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(AddTelreZaActivity.class.getName(), form.getComponent().getClassName());
        return Robolectric.buildActivity(AddTelreZaActivity.class, form).setup().get();
    }

    /** The activity that Android starts for an intent the app sends by action. */
    private static Activity started(Application app, Intent sent) {
        // The resolved activity's class name both loads the class and pins a copy of the sent
        // intent to it, so the built activity gets the sent extras and action with an explicit
        // component.
        ResolveInfo taker = app.getPackageManager().resolveActivity(sent, 0);
        return Robolectric.buildActivity(classOf(taker.activityInfo.name),
                new Intent(sent).setClassName(app, taker.activityInfo.name)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(String name) {
        try {
            // The cast takes the resolved name to be an Activity subclass. A missing class becomes
            // an AssertionError, so the test fails without declaring a checked exception.
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aCardNotRegisteredYetOpensTheUnregisteredCardScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AddTelreZaActivity form = addCardForm(app);
        ((TextView) form.findViewById(R.id.editCardNumber)).setText(UNREGISTERED);
        ((TextView) form.findViewById(R.id.editDOB)).setText("01/01/1980");
        // The footer button submits the number and date of birth. The result comes back later, so
        // the test waits until the form is finishing before it reads the next started activity.
        form.findViewById(R.id.footer_button).performClick();
        ShopSearchTest.runUntil(form::isFinishing);
        assertEquals(UnregisteredTelreZaActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCardNumberScannedFromTheFormIsTakenIntoIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AddTelreZaActivity form = addCardForm(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        form.findViewById(R.id.card_number_help).performClick();
        // The form starts the scanner for a result, so the intent comes from the form's own shadow
        // and not from the application's started list.
        Intent toScan = shadowOf(form).getNextStartedActivityForResult().intent;
        RxScanActivity scan = (RxScanActivity) started(app, toScan);
        Intent toCamera = shadowOf(scan).getNextStartedActivityForResult().intent;
        // The scan screen's camera request must resolve to CalberelScanActivity. That is checked
        // by name only, and the camera's result is supplied by hand next.
        assertEquals(CalberelScanActivity.class.getName(), app.getPackageManager().resolveActivity(toCamera, 0).activityInfo.name);

        // The camera's scanner decodes the card's barcode.
        shadowOf(scan).receiveResult(toCamera, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", UNREGISTERED).putExtra("SCAN_RESULT_FORMAT", "CODE_128"));
        // The scan screen's result code and data, set once it got the camera result, are handed to
        // the form as its own result, the step Android takes when the scan screen finishes.
        shadowOf(form).receiveResult(toScan, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals(UNREGISTERED, form.telreZaViewModel.getCardNumber());
    }
}
