// Stand-in for material's SearchView (material 1.8+, which the build cannot take; 1.6.0 is used).
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

/** A full-screen search panel with its text field; shown and hidden without animation. */
public class SearchView extends FrameLayout {
    /** the search text field */
    public final EditText j;
    /** the current state */
    public TransitionState B = TransitionState.HIDDEN;

    public SearchView(Context context) { this(context, null); }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        j = new EditText(context);
        addView(j, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(View.GONE);
    }

    /** Hides the panel. */
    public void e() {
        setVisibility(View.GONE);
        B = TransitionState.HIDDEN;
    }

    /** Shows the panel. */
    public void g() {
        setVisibility(View.VISIBLE);
        B = TransitionState.SHOWN;
    }

    public EditText getEditText() { return j; }

    public TransitionState getCurrentTransitionState() { return B; }

    /** Where the panel is between hidden and shown. */
    public enum TransitionState { HIDING, HIDDEN, SHOWING, SHOWN }
}
