/*
 * Drag listener that returns false for every event, so the view declines all drags.
 */
package com.calberel.android.cui.ui;

import android.view.DragEvent;
import android.view.View;

public final class NoOpDragListener implements View.OnDragListener {

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        return false;
    }
}
