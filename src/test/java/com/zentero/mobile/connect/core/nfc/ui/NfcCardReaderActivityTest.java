/*
 * Starts the card reader with NFC present but turned off and follows its prompt to the NFC
 * settings. It then brings the reader back with NFC on and checks that it stays open, enters
 * reader mode and prompts for the card.
 */
package com.zentero.mobile.connect.core.nfc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNfcAdapter;

@RunWith(RobolectricTestRunner.class)
public class NfcCardReaderActivityTest {

    @Test
    public void afterTurningNfcOnInItsSettingsTheReaderWaitsForTheCard() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        // The feature and the hardware are set before the adapter is fetched, and NFC is turned
        // off before the activity is set up, so the reader's first check finds it off.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(app);
        shadowOf(nfc).setEnabled(false);
        ActivityController<NfcCardReaderActivity> controller = Robolectric.buildActivity(NfcCardReaderActivity.class).setup();
        NfcCardReaderActivity reader = controller.get();

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the looper lets posted work finish before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.NFC_SETTINGS", shadowOf(reader).getNextStartedActivity().getAction());
        // The settings screen covers the reader, so it is paused and stopped; NFC is turned on
        // before the restart that coming back brings.
        controller.pause().stop();
        shadowOf(nfc).setEnabled(true);
        controller.restart().resume();

        assertFalse(reader.isFinishing());
        assertTrue(shadowOf(nfc).isInReaderMode());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Hold your card against the back of your phone.", shadowOf(dialog).getMessage().toString());
    }
}
