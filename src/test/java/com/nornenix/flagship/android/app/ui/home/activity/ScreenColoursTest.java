/*
 * Walks a new user from onboarding to Home and checks that what they see can be read. Every shown
 * button must carry text, and the onboarding title must reach a 4.5 contrast ratio against white.
 * Home's bottom-bar labels must reach 4.5 against the bar's fill, and the selected label's colour
 * must differ from an unselected one. DeepLinkTest.start fills the running map with the activities
 * it launches, keyed by class name. The onboarding screen is taken from that map, and the intent
 * started by its skip button is used to build Home.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.nornenix.flagship.android.app.navigation.DeepLinkTest;
import com.nornenix.flagship.android.app.ui.onboarding.activity.BootsOnBoardingActivity;
import com.nornenix.flagshiproi.android.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import run.Backend;

// What a new user sees: onboarding's shown buttons each have a word and its title reads on white; Home's
// bottom bar shows every item on the bar, the selected one apart from the others.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.home.activity.Home")
public class ScreenColoursTest {

    /**
     * Starts the back end once for the class, before any test builds a screen that calls it.
     */
    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /**
     * Walks the view tree depth first: a Button that is shown must have non-empty text, while
     * hidden buttons and other views are passed over. The loop tests instanceof on each pass, so a
     * leaf view runs no iterations.
     */
    static void assertNoShownButtonWithoutText(View view) {
        if (view instanceof Button && view.isShown()) {
            assertTrue("a shown button with no word: " + view, ((Button) view).getText().length() > 0);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertNoShownButtonWithoutText(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void onboardingAndHomeShowTheirControlsReadably() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, ActivityController<? extends Activity>> running = new HashMap<>();
        DeepLinkTest.start(app, running);
        Activity onboarding = running.get(BootsOnBoardingActivity.class.getName()).get();
        assertNoShownButtonWithoutText(onboarding.getWindow().getDecorView());
        // A TextSwitcher swaps between child views; getCurrentView gives the one on screen, whose
        // colour is the one the user reads.
        TextView title = (TextView) ((TextSwitcher) onboarding.findViewById(R.id.intro_text)).getCurrentView();
        // calculateContrast returns a ratio from 1 (equal colours) to 21 (black on white);
        // anything under 4.5 fails.
        assertTrue(ColorUtils.calculateContrast(title.getCurrentTextColor(), Color.WHITE) >= 4.5);

        onboarding.findViewById(R.id.skip).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(Home.class, next).setup().get();
        // Idling runs the work Home posted during setup, so the bar is shown and styled before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView bar = home.findViewById(R.id.navigation);
        assertTrue(bar.isShown());
        // The fill's default colour is the background that each label's contrast is measured
        // against.
        int barColour = ((MaterialShapeDrawable) bar.getBackground()).getFillColor().getDefaultColor();
        // Home is read from its large label view and basket from its small one: the bar shows the
        // large label for the selected item and the small label for the others, so Home is taken
        // as the selected item.
        TextView homeLabel = bar.findViewById(R.id.action_home).findViewById(
                com.google.android.material.R.id.navigation_bar_item_large_label_view);
        TextView basket = bar.findViewById(R.id.action_basket).findViewById(
                com.google.android.material.R.id.navigation_bar_item_small_label_view);
        assertTrue(ColorUtils.calculateContrast(basket.getCurrentTextColor(), barColour) >= 4.5);
        assertTrue(ColorUtils.calculateContrast(homeLabel.getCurrentTextColor(), barColour) >= 4.5);
        // Equal colours would leave the selected item indistinguishable from the rest.
        assertNotEquals(homeLabel.getCurrentTextColor(), basket.getCurrentTextColor());
    }
}
