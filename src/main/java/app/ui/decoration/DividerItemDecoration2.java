/*
 * Draws a divider drawable below every visible RecyclerView child, stretched across the parent's
 * width inside its left and right padding.
 */
package app.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.mobile.android.pillreminderui.R;

public final class DividerItemDecoration2 extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    public DividerItemDecoration2(Context context) {
        // Loaded once, then re-bounded for each child on every pass.
        divider = ContextCompat.getDrawable(context, R.drawable.recylcer_line_divider);
    }

    /**
     * Runs after the children are drawn, so the dividers appear on top of item content.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent,
                       RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts at the child's bottom edge plus its bottom margin. For a bottom
            // of 200, a margin of 8 and an intrinsic height of 2, it spans 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
