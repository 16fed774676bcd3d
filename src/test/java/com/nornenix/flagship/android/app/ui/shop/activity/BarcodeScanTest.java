/*
 * Drives the barcode scanner from Home through Shop and checks scanned and typed codes.
 * openScanner builds Home, waits for the native product page switch, drains Home's started
 * intents, opens Shop, taps its scan icon and passes the scanner's guide. scan hands a decoded
 * code straight to the scanner's view model and returns the screen that code started. The tests
 * check three things. Known codes open their products at the expected price and are listed newest
 * first in the history. An unknown code raises a not-found dialog. Manual entry enables search
 * only for a code of accepted length.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.app;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.startNext;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession;
import com.belritra.datacapture.barcode.data.Barcode;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.internal.module.data.NativeBarcodeRecord;
import com.calberel.android.application.model.AppPreferences;
import com.nornenix.flagship.android.app.ui.home.activity.Home;
import com.nornenix.flagship.android.app.ui.home.activity.HomeContentTest;
import com.nornenix.flagshiproi.android.R;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import run.Backend;

// A sandbox of its own, as in ShopSearchTest: the scanner's first-use guide and its history start empty.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.shop.activity.BelritraScannerActivity")
public class BarcodeScanTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /** From home (which loads the native product page switch) to Shop, its scan icon and past the scanner's guide. */
    static BelritraScannerActivity openScanner(Application app) throws Exception {
        Robolectric.buildActivity(Home.class).setup();
        // runUntil keeps running until the stored flag turns true, so the scans below run with the
        // native product page switch on.
        runUntil(() -> AppPreferences.getBooleanValue(app, "IS_NATIVE_PDP_ENABLED"));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // only the screens that Shop's scan icon opens are looked at
        }
        ShopLandingActivity shop = Robolectric.buildActivity(ShopLandingActivity.class).setup().get();
        // The scan icon appears only after Shop finishes its own loading, so the click waits until
        // it is shown.
        runUntil(() -> shop.findViewById(R.id.shop_scan_barcode_icon).isShown());
        shop.findViewById(R.id.shop_scan_barcode_icon).performClick();
        // startNext builds the next started screen; the cast fails if the icon opened any other
        // screen.
        BelritraScannerActivity scanner = (BelritraScannerActivity) startNext(app);
        // The guide is the latest dialog, and its scan-now button moves past it to the scanner.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_scan_now).performClick();
        return scanner;
    }

    /** The engine's part: the decoded code, of a symbology the capture's settings enable, handed to the scanner's capture listener; returns the screen it opens. */
    static Activity scan(Application app, BelritraScannerActivity scanner, String code) {
        // The code is wrapped as EAN-13/UPC-A below, so that symbology must be enabled in the
        // capture settings or the hand-over would not match a real capture.
        assertTrue(scanner.viewModel.getDataCaptureManager().getBarcodeCapture().getImpl().getSettings().isSymbologyEnabled(Symbology.EAN13_UPCA));
        // The session carries a single barcode holding the code and is passed, with the capture
        // itself, to the view model's scan listener.
        scanner.viewModel.onBarcodeScanned(scanner.viewModel.getDataCaptureManager().getBarcodeCapture(), new BarcodeCaptureSession(
                Collections.singletonList(new Barcode(Symbology.EAN13_UPCA, new NativeBarcodeRecord(code)))));
        // Idling lets the product lookup start its screen before startNext reads the next intent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return startNext(app);
    }

    @Test
    public void scannedCodesOpenTheirProductsAndAreListedInTheHistory() throws Exception {
        Application app = app();
        BelritraScannerActivity scanner = openScanner(app);
        Activity cream = scan(app, scanner, "5000000100011");
        // Each scan opens its own product screen, and the wait ends once that product's price is
        // shown.
        runUntil(() -> text(cream, R.id.tvCurrent).equals("£8.99"));
        Activity lotion = scan(app, scanner, "5000000100035");
        runUntil(() -> text(lotion, R.id.tvCurrent).equals("£12.00"));
        scanner.findViewById(R.id.ll_history).performClick();
        Activity history = startNext(app);
        // The newest scan first.
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Row 0 is the latest scan, the lotion, and row 1 the earlier cream, whose id shows the
        // code scanned first.
        assertEquals("SPF 50 Sun Lotion 200ml", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("5000000100011", ((TextView) list.getChildAt(1).findViewById(R.id.tvId)).getText().toString());
    }

    @Test
    public void anUnknownCodeIsNotFound() throws Exception {
        Application app = app();
        BelritraScannerActivity scanner = openScanner(app);
        scan(app, scanner, "5000000199999");
        // The not-found message comes in a dialog after the lookup returns, so the wait ends only
        // when the latest dialog is showing and contains that text.
        runUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && HomeContentTest.shown(dialog.getWindow().getDecorView(), "Product not found") != null;
        });
    }

    @Test
    public void aTypedCodeOpensItsProductAndAnEmptyOrShortOneIsRefused() throws Exception {
        Application app = app();
        BelritraScannerActivity scanner = openScanner(app);
        scanner.findViewById(R.id.btn_enter_code).performClick();
        ManualBarcodeActivity typed = (ManualBarcodeActivity) startNext(app);
        // Search starts unclickable with no input. Two digits stay refused. A 21-digit code is
        // refused too and shows the error text. A 13-digit code enables search.
        assertFalse(typed.searchButton.isClickable());
        typed.barcodeInput.setText("50");
        assertFalse(typed.searchButton.isClickable());
        typed.barcodeInput.setText("500000010007350000007");
        assertFalse(typed.searchButton.isClickable());
        assertTrue(typed.errorText.isShown());
        typed.barcodeInput.setText("5000000100073");
        assertTrue(typed.searchButton.isClickable());
        typed.searchButton.performClick();
        // The product's price shows only once its lookup returns, so the check waits for it.
        Activity vitamins = startNext(app);
        runUntil(() -> text(vitamins, R.id.tvCurrent).equals("£7.00"));
    }
}
