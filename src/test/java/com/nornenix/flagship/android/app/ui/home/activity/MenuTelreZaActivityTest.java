/*
 * Removes a card through the card menu reached from More. MyOffersSummaryActivityTest.cardAdded
 * returns the application with a card already added. The test then opens MenuTelreZaActivity from
 * More's row and checks it shows the number CommonUtils holds. It confirms the delete dialog,
 * waits for the removal message, and finally requires the stored card number to be empty.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;
import com.calberel.android.application.offers.activity.MyOffersSummaryActivityTest;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest;
import com.nornenix.flagshiproi.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import run.Backend;

// A sandbox of its own, so that the transaction manager is the one this test's BootsApp set up.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.home.activity.MenuTelreZaActivity")
public class MenuTelreZaActivityTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    @Test
    public void aCardIsRemovedFromTheCardMenuThatMoresCardRowOpens() throws Exception {
        Application app = new MyOffersSummaryActivityTest().cardAdded();
        NewMoreMenuActivity more = Robolectric.buildActivity(NewMoreMenuActivity.class).setup().get();
        more.findViewById(R.id.uiTvTelreZa).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MenuTelreZaActivity.class.getName(), opened.getComponent().getClassName());
        MenuTelreZaActivity menu = Robolectric.buildActivity(MenuTelreZaActivity.class, opened).setup().get();
        // The menu must show the same number that CommonUtils holds for the added card.
        assertEquals(CommonUtils.cardNumber(), ((TextView) menu.findViewById(R.id.telreZaNumberText)).getText().toString());

        menu.findViewById(R.id.deleteCard).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The back end closes the card's offers session, and the app tells the user the card is gone.
        ShopSearchTest.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && menu.getString(R.string.removeCardMessage).equals(String.valueOf(
                        ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText())));
        // Once removal completes, CommonUtils must report no card number, whether null or empty.
        assertTrue(TextUtils.isEmpty(CommonUtils.cardNumber()));
    }
}
