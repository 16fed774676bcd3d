/*
 * Shows the basket's recommendations as a single-row section: one holder with a nested horizontal
 * product list, an error layout and a shimmer placeholder. The caller sets response, loading and
 * sectionListener, and sectionListener must be set before the holder is created because
 * onCreateViewHolder passes it in. Each bind with a response rebuilds the nested list with a fresh
 * RecommendedProductsAdapter. Loading toggles the shimmer on its own, so the list and the shimmer
 * can be visible together.
 */
package app.basket.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketRecommendResponse;
import com.nornenix.flagship.android.application.ui.nativebasket.R;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.compose.ui.graphics.colorspace.MultiListener;
import app.basket.ui2.RecommendedViewHolder;
import listener.BasketHostListener;
import com.calberel.android.framework.component.network.ResponseCallback;

public final class RecommendedSectionAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public BasketHostListener sectionListener;
    public final SectionBeaconCallback beaconCallback = new SectionBeaconCallback();
    /**
     * Null until data arrives; while it is null, bind leaves the nested list and error layout as
     * they were last set.
     */
    public BasketRecommendResponse response;
    /**
     * Starts true so the first bind shows the shimmer.
     */
    public boolean loading;

    public RecommendedSectionAdapter(Activity activity) {
        this.response = null;
        this.loading = true;
        this.activity = activity;
        LoadingDialogManager.getInstance();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int sectionType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.basket_recommended_view, viewGroup, false);
        return new RecommendedViewHolder(itemView, sectionListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        RecommendedViewHolder holder = (RecommendedViewHolder) viewHolder;
        BasketRecommendResponse currentResponse = response;
        // Set on every bind because the nested layout manager, adapter and decoration are all
        // built from holder.activity.
        holder.activity = activity;
        if (currentResponse != null) {

            holder.errorLayout.setVisibility(View.GONE);
            RecyclerView recommendedList = holder.recommendedList;
            recommendedList.setVisibility(View.VISIBLE);
            recommendedList.setHasFixedSize(true);
            recommendedList.removeAllViews();
            // Old decorations are removed before a new spacing decoration is added; without this,
            // each rebind would stack another decoration and widen the gaps.
            while (recommendedList.getItemDecorationCount() > 0) {
                RecyclerView.ItemDecoration decoration = recommendedList.getItemDecorationAt(0);
                if (decoration != null) {
                    recommendedList.removeItemDecoration(decoration);
                } else {
                    break;
                }
            }
            recommendedList.setLayoutManager(new
                    LinearLayoutManager(holder.activity, LinearLayoutManager.HORIZONTAL, false));
            // getRecommendations() is dereferenced without a check, so any non-null response must
            // carry recommendations.
            RecommendedProductsAdapter adapter = new RecommendedProductsAdapter(
                    holder.activity,
                    currentResponse.getRecommendations().getRecommendedProducts());
            recommendedList.addItemDecoration(new SpacingItemDecoration(
                    holder.activity,
                    R.dimen.dimen_8dp
            ));
            recommendedList.setAdapter(adapter);
            // Product selections in the nested list are routed through a MultiListener that wraps
            // this holder.
            adapter.productClickListener = new MultiListener(holder, 6);
        }
        // shimmer
        if (loading) {
            holder.shimmerParent.setVisibility(View.VISIBLE);
            holder.shimmerLayout.setVisibility(View.VISIBLE);
            ShimmerFrameLayout shimmer = holder.shimmerLayout;
            shimmer.startShimmer();
        } else {
            holder.shimmerParent.setVisibility(View.GONE);
            holder.shimmerLayout.setVisibility(View.GONE);
            holder.shimmerLayout.stopShimmer();
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, the whole recommendations section.
        return 1;
    }

    /**
     * Receives the result of a section beacon; neither outcome changes the UI.
     */
    public static final class SectionBeaconCallback implements ResponseCallback {
        @Override
        public void onSuccess(Object o) {
            String jsonStr = (String) o;
        }

        @Override
        public void onFailure(int i, String s) {
        }
    }

}
