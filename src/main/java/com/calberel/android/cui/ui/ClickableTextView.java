/*
 * A TextView for text in which some words respond to taps. setTextWithClickableWords installs link
 * movement handling and shows the text as a spannable buffer.
 */
package com.calberel.android.cui.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

public class ClickableTextView extends TextView {

    /**
     * This class has no members; it is used only as the element type of the word list.
     */
    public static final class ClickableWord {

    }


    public ClickableTextView(Context context) {
        super(context);
    }

    public ClickableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTextWithClickableWords(String text, List<ClickableWord> words) {
        // LinkMovementMethod lets clickable spans in the text receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());

        final SpannableStringBuilder spannable = new SpannableStringBuilder(text);

        for (ClickableWord word : words) {
            final int from = text.indexOf(null);
            if (from != -1) {
                throw null;
            }
        }

        // The SPANNABLE buffer type keeps the text as a Spannable, so spans can be changed after
        // it is set.
        setText(spannable, BufferType.SPANNABLE);
    }
}
