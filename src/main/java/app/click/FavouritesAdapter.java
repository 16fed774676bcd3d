/*
 * Shows favourite products as a home-page carousel by reusing the shop search result adapter's
 * product binding. The row count is capped by a configured number. Each row's height in dp is
 * chosen from the compact, label and price flags and converted to pixels when the row is created.
 * Product taps are first offered to the parent fragment's handleCta, and the result decides what
 * onInterceptClick returns.
 */
package app.click;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.adapter.ShopSearchResultAdapter;
import com.nornenix.flagshiproi.android.R;
import app.shop.home.ContentBaseFragment;
import favourites.FavouritesFragment;

public final class FavouritesAdapter extends ShopSearchResultAdapter {
    public final boolean compact;
    /**
     * Used only to convert the chosen dp height into pixels for new rows.
     */
    public final Context context2;
    public final FavouritesFragment fragment2;
    /**
     * FavouritesLayoutListener reads this view's measured height and unregisters itself from its
     * tree observer.
     */
    public final RecyclerView recyclerView;
    public final boolean showLabel;
    public final boolean showPrice;

    public FavouritesAdapter(FragmentActivity fragmentActivity, boolean showLabel, boolean showPrice, boolean compact, FavouritesFragment favouritesFragment, RecyclerView recyclerView) {
        super(favouritesFragment, favouritesFragment.searchCallback);
        this.showLabel = showLabel;
        this.showPrice = showPrice;
        this.compact = compact;
        this.context2 = fragmentActivity;
        this.recyclerView = recyclerView;
        this.fragment2 = favouritesFragment;
    }

    @Override // com.nornenix.flagship.android.app.ui.shop.adapter.ShopSearchResultAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        if (this.hits == null) {
            return 0;
        }
        // At most the configured count is shown: 12 hits with a configured "8" gives 8, and 3 hits
        // gives 3; a non-integer config value makes parseInt throw NumberFormatException.
        return Math.min(this.hits.size(), Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "FavouritesCarousalCount")));
    }

    @Override // com.nornenix.flagship.android.app.ui.shop.adapter.ShopSearchResultAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // A position at or past the end of hits leaves the row unbound instead of reading outside
        // the list.
        if (this.hits.size() <= i) {
            return;
        }
        View itemView = viewHolder.itemView;
        // Binding is delegated to the base class with the "homePage" tag.
        bindProduct((ShopSearchResultAdapter.ProductViewHolder) viewHolder, i, "homePage");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        boolean showLabel = this.showLabel;
        boolean showPrice = this.showPrice;
        Context context = this.context2;
        // Compact takes precedence over the other flags: compact with label and price gives 404 dp
        // and compact otherwise 384; non-compact gives 376 with both, 350 with one and 300 with
        // neither.
        boolean compact = this.compact;
        // item height in dp depends on which optional parts are shown
        float f = (compact && showLabel && showPrice) ? 404.0f : compact ? 384.0f : (showLabel && showPrice) ? 376.0f : (showLabel || showPrice) ? 350.0f : 300.0f;
        // WRAP_CONTENT width; 350 dp at density 2.0 gives
        // 700 px.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, context.getResources().getDisplayMetrics()));
        // Inflating with a null parent drops the layout root's own params, so the computed height
        // is set explicitly.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.favourite_list_item, (ViewGroup) null);
        inflate.setLayoutParams(layoutParams);
        return new ShopSearchResultAdapter.ProductViewHolder(inflate);
    }

    @Override // com.nornenix.flagship.android.app.ui.shop.adapter.ShopSearchResultAdapter
    public final boolean onInterceptClick(View view, String link) {
        // The cast requires the parent fragment to be a home content fragment; with no parent it is
        // null.
        ContentBaseFragment ctaHandler = (ContentBaseFragment) this.fragment2.getParentFragment();
        // Returns true only when a parent exists and its handleCta returns false; with no parent,
        // or when handleCta returns true, it returns false.
        if (ctaHandler == null || ctaHandler.handleCta(link, view, "internal")) {
            return false;
        }
        return true;
    }
}
