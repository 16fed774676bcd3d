package app.basket.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that draws the given drawable as a divider
 * below every child except the last one.
 */
public final class DrawableDividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    /**
     * Initialise the view Decoration with the given drawable.
     *
     * @param divider the Drawable to use as the divider line.
     */
    public DrawableDividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    /**
     * Drawn over the children, so the divider overlaps item content rather than taking space
     * between items.
     */
    @Override
    public final void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent,
                                 @NonNull RecyclerView.State state) {
        int dividerTop;
        int dividerBottom;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Stops before the last attached child. With zero or one child, nothing is drawn.
        for (int i = 0; i <= childCount - 2; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts at the child's bottom margin edge and is as tall as the
            // drawable's intrinsic height.
            dividerTop = child.getBottom() + params.bottomMargin;
            dividerBottom = dividerTop + this.divider.getIntrinsicHeight();
            this.divider.setBounds(left, dividerTop, right, dividerBottom);
            this.divider.draw(canvas);
        }
    }

}
