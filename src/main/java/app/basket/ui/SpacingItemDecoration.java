/*
 * Gives every item a fixed right-hand gap, sized once at construction by converting a dimension
 * resource id to pixels.
 */
package app.basket.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(Activity context, int width) {
        spacing = context.getResources().getDimensionPixelSize(width);
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                     @NonNull RecyclerView parent,
                                     @NonNull RecyclerView.State state) {
        // Only the right offset is set, so this decoration adds no top, bottom or left space.
        outRect.right = this.spacing;
    }
}
