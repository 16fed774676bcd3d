package com.belritra.datacapture.barcode;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpinnerViewTest {

    @Test
    public void aSpinnerShownTurnsAndDrawsItsArc() {
        SpinnerView spinner = new SpinnerView(RuntimeEnvironment.getApplication(), null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));

        assertTrue(spinner.getSweepAngle() > 0f);
        assertNotEquals(0f, spinner.getRotation(), 0f);
    }
}
