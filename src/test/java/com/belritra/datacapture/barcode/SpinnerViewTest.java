/*
 * Checks under Robolectric that a SpinnerView built with no attributes animates by itself and
 * sizes its track and arc from dp values. The first test moves the main looper's clock on so that
 * queued frames run. The second lays the view out at 100 by 100 pixels before it reads the view's
 * paints and arc bounds.
 */
package com.belritra.datacapture.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import com.adobe.marketing.mobile.edge.consent.AppHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpinnerViewTest {

    @Test
    public void aSpinnerShownTurnsAndDrawsItsArc() {
        SpinnerView spinner = new SpinnerView(RuntimeEnvironment.getApplication(), null, 0);
        // Robolectric's main looper does not advance by itself, so this 250 ms idle is what lets
        // any animation the view queued run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));

        assertTrue(spinner.getSweepAngle() > 0f);
        // A delta of 0 makes this an exact float comparison, so any rotation other than 0 passes.
        assertNotEquals(0f, spinner.getRotation(), 0f);
    }

    @Test
    public void aSpinnerDrawsItsTrackAndArcAsBandsInsideTheView() {
        SpinnerView spinner = new SpinnerView(RuntimeEnvironment.getApplication(), null, 0);
        spinner.layout(0, 0, 100, 100);

        // Each expected width goes through dpToPx, so these checks hold at whatever density
        // Robolectric reports.
        assertEquals(AppHelpers.dpToPx(3f), spinner.getBackgroundArcPaint().getStrokeWidth(), 0f);
        assertEquals(AppHelpers.dpToPx(8f), spinner.getArcPaint().getStrokeWidth(), 0f);
        // The arc is inset by half its width, so its band stays within the view.
        assertEquals(AppHelpers.dpToPx(4f), spinner.getArcBounds().left, 0f);
    }
}
