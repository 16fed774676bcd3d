/*
 * Contract for a view that can set up a screenshot.
 */
package app.mood;

import app.callback.VisibilityListener;

public interface ScreenshotView extends VisibilityListener {
    void setupScreenshot();
}
