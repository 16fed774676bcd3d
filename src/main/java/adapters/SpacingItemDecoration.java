/*
 * Adds a fixed gap to the right of every item. The gap is read from a dimension resource once, as
 * whole pixels, when the decoration is built.
 */
package adapters;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int rightSpacing;

    public SpacingItemDecoration(Context context, int spacingDimensionRes) {
        this.rightSpacing = context.getResources().getDimensionPixelSize(spacingDimensionRes);
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.right = rightSpacing;
    }
}
