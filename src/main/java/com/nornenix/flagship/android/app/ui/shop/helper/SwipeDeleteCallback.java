/*
 * Draws a red delete backdrop, with an icon and a label, behind a list row as the user swipes it
 * left, for an ItemTouchHelper to use. The constructor loads the icon, label and colour once.
 * getMovementFlags, getSwipeThreshold and onMove limit the gesture to a left swipe with no drag,
 * and onChildDraw paints the backdrop on each frame of the swipe. Subclasses supply the handling
 * of a completed swipe.
 */
package com.nornenix.flagship.android.app.ui.shop.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.utils.ShopUtils;

public abstract class SwipeDeleteCallback extends ItemTouchHelper.Callback {

    public final Context context;
    public final ColorDrawable background;
    public final int backgroundColor;
    public final Drawable deleteIcon;
    public final int iconHeight;
    public final String deleteLabel;
    public final Paint textPaint;
    public final int iconWidth;

    public SwipeDeleteCallback(Context context) {
        this.context = context;
        background = new ColorDrawable();
        backgroundColor = Color.parseColor("#d8221f");
        textPaint = new Paint();
        deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_32_px_delete);
        deleteLabel = context.getString(R.string.str_delete);
        iconWidth = deleteIcon.getIntrinsicWidth();
        iconHeight = deleteIcon.getIntrinsicHeight();
    }

    @Override
    public final int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // No drag directions and LEFT as the only swipe direction, so rows can't be reordered or
        // swiped right.
        return ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public final float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        // A row must travel 70% of its width before release counts as a swipe; a shorter swipe
        // springs back.
        return 0.7f;
    }

    @Override
    public final boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public final void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView.ViewHolder viewHolder,
                                  float dX, float dY,
                                  int actionState, boolean isCurrentlyActive) {

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        View item = viewHolder.itemView;
        int itemHeight = item.getHeight();

        // The row is back at rest and no longer held, as after a cancelled swipe; the red
        // backdrop, icon and label are skipped then.
        boolean isCancelled = (dX == 0f && !isCurrentlyActive);

        if (isCancelled) {
            c.drawRect(
                    item.getRight() + dX,
                    item.getTop(),
                    item.getRight(),
                    item.getBottom(),
                    textPaint
            );
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }

        // Red background
        background.setColor(backgroundColor);
        // dX is negative during a left swipe, so right + dX is the left edge of the exposed strip;
        // at dX = -300 on a row ending at 1080, the red area spans 780 to 1080.
        background.setBounds(
                item.getRight() + (int) dX,
                item.getTop(),
                item.getRight(),
                item.getBottom()
        );
        background.draw(c);


        // The icon is inset from the right edge by half the spare height and raised 30 px.
        // Example: a row from 0 to 200 with its right edge at 1080 and an 80x80 icon gives a
        // margin of 60, so top 30, left 940, right 1020, bottom 110.
        int top = item.getTop() + (itemHeight - iconHeight) / 2 - 30;
        int left = item.getRight() - (itemHeight - iconHeight) / 2 - iconWidth;
        int right = item.getRight() - (itemHeight - iconHeight) / 2;
        int bottom = top + iconHeight;

        deleteIcon.setBounds(left, top, right, bottom);
        deleteIcon.draw(c);

        // Draw "Delete" text below icon
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(48f);
        textPaint.setTextAlign(Paint.Align.CENTER);

        float textX = left + ShopUtils.dpToPx(15, context);
        float textY = top + ShopUtils.dpToPx(55, context);
        c.drawText(deleteLabel, textX, textY, textPaint);

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

}
