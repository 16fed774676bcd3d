package com.nornenix.flagship.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose height is the sum of its items' heights, found by creating, binding and
 * measuring one new holder per item.
 */
public class FixedHeightRecyclerView extends RecyclerView {
    /**
     * Item count used by the last full measure; an EXACTLY pass with the same count reuses the
     * measured height instead of rebuilding every item.
     */
    public int lastItemCount = 0;

    public FixedHeightRecyclerView(Context context) {
        this(context, null);
    }

    public FixedHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Height is the sum of all measured items, unless the exact height was already computed for this item count.
    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);

        Adapter adapter = getAdapter();

        // A null adapter never triggers the rebuild by count, so with EXACTLY it falls through to
        // a height of 0.
        if (heightMode != MeasureSpec.EXACTLY || (adapter != null && lastItemCount != adapter.getItemCount())) {
            int height = 0;
            if (adapter != null && adapter.getItemCount() > 0) {
                lastItemCount = adapter.getItemCount();
                // Cost grows with item count, since every pass creates and binds a fresh holder
                // per item, and each item gets the parent's width spec; an EXACTLY height is
                // replaced by an unspecified one so items keep their own heights.
                int itemHeightSpec = heightMode == MeasureSpec.EXACTLY
                        ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : heightSpec;
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(i));
                    adapter.bindViewHolder(holder, i);
                    holder.itemView.measure(widthSpec, itemHeightSpec);
                    height += holder.itemView.getMeasuredHeight();
                }
            }
            // AT_MOST caps the sum, e.g. items of 120 and 80 with AT_MOST 150 give 150; any other
            // mode keeps the full sum.
            heightSize = (heightMode == MeasureSpec.AT_MOST && height > heightSize) ?
                    heightSize : height;
        } else if (adapter != null) {
            boolean equal = lastItemCount == adapter.getItemCount();
            // Zero items or a count that differs from lastItemCount give 0.
            heightSize = lastItemCount > 0 && equal ? getMeasuredHeight() : 0;
        } else {
            heightSize = 0;
        }

        setMeasuredDimension(getMeasuredWidth(), heightSize);
    }
}
