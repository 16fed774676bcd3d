/*
 * Contract for a mood form view that sets accessibility labels and sets mood icon backgrounds from
 * theme images.
 */
package app.mood;

import com.lorrovia.sdk.ixrarex.sdk.form.model.MoodAmount;
import com.lorrovia.sdk.ixrarex.sdk.form.model.ThemeImages;

import app.callback.VisibilityListener;

public interface MoodFormView extends VisibilityListener {
    void setAccessibilityLabels(int accessibilityLabel);

    void setMoodIconBackgroundResources(ThemeImages themeImages, MoodAmount moodAmount);
}
