/*
 * Waits for the first-row text view's layout, then checks how many lines its text took. If the
 * text wrapped, it moves the text to the exceed row and hides the first row; otherwise the exceed
 * row is hidden. The listener removes itself on its first callback, so each registration runs only
 * once.
 */
package com.calberel.android.application.ui.adapter;

import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Shows the text in the exceed row instead of the first row when it needs more than one line.
 */
public final class LineCountLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final QuasaTraAdapter.QuasaTraViewHolder viewHolder;
    public final String text;

    public LineCountLayoutListener(final QuasaTraAdapter.QuasaTraViewHolder viewHolder, final String text) {
        this.viewHolder = viewHolder;
        this.text = text;
    }

    @Override
    public final void onGlobalLayout() {
        QuasaTraAdapter.QuasaTraViewHolder holder = this.viewHolder;
        // Removed before the check so that later layout passes on the same view do not repeat it.
        holder.firstRowText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        Layout layout = holder.firstRowText.getLayout();
        // Example: text that wraps to 2 lines gives a count of 2, so the exceed row shows it and
        // the first row becomes GONE.
        if (layout.getLineCount() > 1) {
            holder.exceedRowText.setVisibility(View.VISIBLE);
            holder.firstRowText.setVisibility(View.GONE);
            holder.exceedRowText.setText(this.text);
        } else {
            holder.exceedRowText.setVisibility(View.GONE);
            holder.firstRowText.setVisibility(View.VISIBLE);
        }
    }
}
