/*
 * Places a 300-pixel-wide left side sheet and a neighbour view offset by a 300-pixel left margin
 * in a CoordinatorLayout. It then runs a ValueAnimator from 0 to 1 with MarginAnimator as its
 * update listener. The neighbour's left margin must end at 0, while its own right margin of 16
 * stays as it was.
 */
package app.sidesheet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MarginAnimatorTest {

    @Test
    public void aLeftSheetsNeighbourLosesItsLeftMarginAsTheSheetOpens() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        FrameLayout sheetView = new FrameLayout(RuntimeEnvironment.getApplication());
        CoordinatorLayout.LayoutParams sheetParams = new CoordinatorLayout.LayoutParams(300, ViewGroup.LayoutParams.MATCH_PARENT);
        // The gravity puts the sheet on the left, which is the side whose margin the neighbour is
        // expected to lose.
        sheetParams.gravity = Gravity.LEFT;
        SideSheetBehavior<FrameLayout> sheet = new SideSheetBehavior<>();
        sheetParams.setBehavior(sheet);
        parent.addView(sheetView, sheetParams);
        sheet.p = new WeakReference<>(sheetView);
        // The neighbour sits right of the sheet's width, and keeps a margin of its own on the right.
        View neighbour = new View(RuntimeEnvironment.getApplication());
        CoordinatorLayout.LayoutParams neighbourParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        neighbourParams.leftMargin = 300;
        neighbourParams.rightMargin = 16;
        parent.addView(neighbour, neighbourParams);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        // The animator is given the neighbour's current left margin, 300, as the starting value.
        animator.addUpdateListener(new MarginAnimator(sheet, neighbourParams, neighbourParams.leftMargin, neighbour));
        animator.start();
        // Advancing 400 ms, past the 300 ms duration, ensures that the final frame, at a fraction
        // of 1, has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        // At the end of the animation the left margin reaches 0, while the right margin of 16 is
        // left unchanged.
        assertEquals(0, neighbourParams.leftMargin);
        assertEquals(16, neighbourParams.rightMargin);
    }
}
