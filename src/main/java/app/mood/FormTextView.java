/*
 * Contract for a view that shows form text as HTML or as a plain paragraph, can show a mood image,
 * and can be cleared.
 */
package app.mood;

import android.graphics.Bitmap;
import android.text.Html;

import com.lorrovia.sdk.ixrarex.utils.i_2;

import app.callback.VisibilityListener;

public interface FormTextView extends VisibilityListener {
    void clearText();

    void setImage(i_2.a_2 mood, Bitmap image);

    void setHtmlText(String text, Html.ImageGetter imageGetter);

    void setParagraphText(String text);
}
