/*
 * Holds the views of the recommended products row: a nested RecyclerView, a shimmer placeholder
 * with its parent layout, and an error layout. It also keeps the host listener supplied at
 * creation.
 */
package app.basket.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.application.ui.nativebasket.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import listener.BasketHostListener;

public final class RecommendedViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerView recommendedList;
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout shimmerParent;
    public final ConstraintLayout errorLayout;
    public final BasketHostListener listener;
    /**
     * Neither final nor set by the constructor, so it stays null until code outside assigns it.
     */
    public Activity activity;

    public RecommendedViewHolder(View itemView, BasketHostListener listener) {
        super(itemView);
        this.listener = listener;
        this.recommendedList = itemView.findViewById(R.id.rv_recommended);
        this.shimmerLayout = itemView.findViewById(R.id.recommend_shimmer_layout);
        this.shimmerParent = itemView.findViewById(R.id.shimmer_view_parent);
        this.errorLayout = itemView.findViewById(R.id.recommend_error_layout);
    }
}
