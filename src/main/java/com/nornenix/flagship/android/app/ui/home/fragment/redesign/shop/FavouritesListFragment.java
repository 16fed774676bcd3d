/*
 * Page fragment that shows a horizontal carousel of favourite products and keeps it in step with
 * item changes. setFavourites uses the binding, so it must run after onCreateView; each call
 * builds a new RebuyCarouselAdapter whose promo and saving flags come from the items the carousel
 * can show. Later calls mark, remove or flag items by position in the shared hits list and refresh
 * the adapter. The page also toggles a loading overlay that disables the list's controls, opens an
 * offers dialog over the home page, and updates the basket badge on an ancestor fragment's bottom
 * navigation.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.home.activity.Home;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopOfferDialogFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopSearchResultsFragment;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarView;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.framework.font.FontTextView;
import app.click.LayoutRefreshListener;
import app.click.RebuyCarouselAdapter;
import app.databinding.FavouritesBindingBase;
import app.deeplink3.ClickDispatcher;
import app.home2.RebuyViewModel;
import app.home3.HomeFragment2;

import java.util.ArrayList;

/**
 * ViewPager page for the Favourites carousel. Inflates the fragment_fav_list layout.
 */
public class FavouritesListFragment extends ShopSearchResultsFragment {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Set by setFavourites; markFavourite and removeItem touch it only when the adapter exists.
     */
    public RecyclerView favouritesRecycler = null;
    /**
     * Set in onCreateView; every method that reaches views through it depends on that having run.
     */
    public FavouritesBindingBase binding;
    public RebuyViewModel viewModel;

    /**
     * Kept so removeItem can reach the owning fragment's empty state.
     */
    public RebuyHomeFragment.RebuyListener shopListener;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fav_list, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The RebuyViewModel is scoped to this fragment, so it lives as long as this page.
        viewModel = new ViewModelProvider(this).get(RebuyViewModel.class);
    }

    /**
     * Populates the favourites carousel with the given items.
     */
    public final void setFavourites(ArrayList<ShopSearchHits> items,
                              RebuyHomeFragment.RebuyListener listener,
                              boolean isFav) {
        this.hits = items;

        // Promo check
        int noOfProduct = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "FavouritesCarousalCount"));
        // A null list becomes an empty one, so both scans and later position checks run over zero
        // items.
        if (hits == null) {
            hits = new ArrayList<>();
        }
        // With 12 items and a count of 8 only the first 8 are scanned; with 3 items all 3 are
        // scanned.
        int count = Math.min(hits.size(), noOfProduct);

        boolean hasPromo = false;
        for (int index = 0; index < count; index++) {
            // An item counts as a promo when it has another promotion or non-empty channel text,
            // and also its first offer has text.
            if ((hits.get(index).getHasOtherPromotion() ||
                (hits.get(index).getChannelPromotionalTextMap() != null
                    && hits.get(index).getChannelPromotionalTextMap().get6() != null
                    && !hits.get(index).getChannelPromotionalTextMap().get6().isEmpty())) &&
                (hits.get(index).getOffers() != null && !hits.get(index).getOffers().isEmpty()
                    && !TextUtils.isEmpty(hits.get(index).getOffers().get(0).getText()))) {
                hasPromo = true;
                break;
            }
        }

        boolean hasSaving = false;
        for (int index = 0; index < count; index++) {
            // Any scanned item with both a saving and a regular price sets hasSaving.
            if (hits.get(index).getPricing() != null
                && hits.get(index).getPricing().getSaving() != null
                && hits.get(index).getPricing().getRegular() != null) {
                hasSaving = true;
                break;
            }
        }

        this.shopListener = listener;
        View v = binding.getRoot();
        isNativeFav = true;

        // Wire up RecyclerView
        favouritesRecycler = v.findViewById(R.id.recycler_view_fav_items);
        FontTextView viewAllLabel = v.findViewById(R.id.tv_view_all);
        viewAllLabel.setVisibility(View.VISIBLE);
        viewAllLabel.setOnClickListener(new ClickDispatcher(this, 2));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        favouritesRecycler.setLayoutManager(layoutManager);
        // With no item animator, updates redraw rows without change animations.
        favouritesRecycler.setItemAnimator(null);

        // The adapter is built on each call, so it uses the hasPromo and hasSaving of that call.
        searchResultAdapter = new RebuyCarouselAdapter(requireActivity(), hasPromo, hasSaving, this, favouritesRecycler, isFav);
        favouritesRecycler.setAdapter(searchResultAdapter);
        ((RebuyCarouselAdapter) searchResultAdapter).showFavourite = isFav;
        ((RebuyCarouselAdapter) searchResultAdapter).configure(this, items, searchCallback, false);
        searchResultAdapter.notifyDataSetChanged();

        RebuyCarouselAdapter carouselAdapter = (RebuyCarouselAdapter) searchResultAdapter;
        carouselAdapter.recyclerView.getViewTreeObserver()
            .addOnGlobalLayoutListener(new LayoutRefreshListener(carouselAdapter));

        RecyclerView.Adapter<?> adapter = searchResultAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void markFavourite(int position) {
        // Only the row at that position is rebound, with the animator cleared again so the change
        // is not animated.
        if (searchResultAdapter != null) {
            favouritesRecycler.setItemAnimator(null);
            searchResultAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Removes the item from the carousel if it exists; shows the empty state once the list is empty.
     */
    @Override
    public final void removeItem(int position) {
        // A position at or past the end is ignored, e.g. position 5 with 5 items removes nothing.
        if (hits != null && position < hits.size()) {
            hits.remove(position);
            if (searchResultAdapter != null) {
                favouritesRecycler.setItemAnimator(null);
                searchResultAdapter.notifyItemRemoved(position);
            }
        }

        // Runs even when nothing was removed, so an already empty list still reaches the empty
        // state; shopListener must be a ProductListener whose owner is a RebuyHomeFragment, or the
        // casts throw.
        if (hits == null || hits.isEmpty()) {
            ((RebuyHomeFragment) ((com.adobe.marketing.mobile.audience.ProductListener) shopListener).owner).showEmptyState();
        }
    }

    @Override
    public final void onOfferSelected(String offer) {
        super.launchSearchWithPromo(offer);
    }

    @Override
    public final void onPageReset() {
        // Hides the progress bar and overlay and turns the view-all label and list controls back
        // on; onSortReset does the reverse.
        binding.progressBar.setVisibility(View.GONE);
        binding.container.setVisibility(View.GONE);
        binding.viewAllLabel.setEnabled(true);
        setControlsEnabled(binding.itemsList, true);
    }

    @Override
    public final void onSortReset() {
        binding.container.setVisibility(View.VISIBLE);
        binding.viewAllLabel.setEnabled(false);
        setControlsEnabled(binding.itemsList, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setFavouriteRemoved2(int position, boolean removed) {
        // Flags the item and hands the whole list with its position to the view model;
        // out-of-range positions do nothing.
        if (hits != null && position < hits.size()) {
            hits.get(position).setFavouriteRemoved(removed);
            viewModel.removeRebuyItem(position, hits);
        }
    }

    /**
     * Recursively enables or disables all controls in a view group
     */
    public final void setControlsEnabled(ViewGroup view, boolean enable) {
        for (int index = 0; index < view.getChildCount(); index++) {
            View child = view.getChildAt(index);
            // The rating view keeps its enabled state, though its children are still walked below.
            if (child.getId() != R.id.prod_rating) {
                child.setEnabled(enable);
            }
            // The minus, plus and add-to-basket views get the same background whether enabling or
            // disabling.
            if (getContext() != null && (child.getId() == R.id.rll_minus || child.getId() == R.id.rll_plus || child.getId() == R.id.add_to_basket)) {
                child.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.blue_corner_button_select_new));
            }
            // Recursion reaches nested groups at any depth.
            if (child instanceof ViewGroup) {
                setControlsEnabled((ViewGroup) child, enable);
            }
        }
    }

    @Override
    public final void onProductSelected(ShopSearchHits offersList) {
        // The dialog gets this fragment as its constructor argument and the selected product under
        // the "OfferList" key.
        ShopOfferDialogFragment shopOfferDialogFragment = new ShopOfferDialogFragment(this);
        Bundle bundle = new Bundle();
        bundle.putParcelable("OfferList", offersList);
        shopOfferDialogFragment.setArguments(bundle);
        if (getActivity() != null) {
            if (getActivity() instanceof Home) {
                ((Home) getActivity()).showOffers();
            }
            FragmentTransaction beginTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Replaces the home page container and adds to the back stack, so Back returns to this
            // page; nothing happens without an activity.
            beginTransaction.replace(R.id.home_page_fragment, shopOfferDialogFragment, "offers_fragment");
            beginTransaction.addToBackStack(null);
            beginTransaction.commit();
        }
    }

    @Override
    public final void onSearchTextSet(String text) {
        // instanceof is false only for null, so a null text does nothing.
        if (text instanceof String) {
            if (getContext() != null) {
                AppPreferences.putPlainStringValue(getContext(), "SHOP_CART_BADGE_COUNT", text);
            }
            int countOfItems = ShopUtils.parseLeadingInt(text);
            NavigationBarView bottomNavigation = null;
            // The bottom navigation sits on the fragment three parents up, cast to HomeFragment2;
            // a shorter parent chain leaves the badge alone.
            if (getParentFragment() != null
                    && getParentFragment().getParentFragment() != null
                    && getParentFragment().getParentFragment().getParentFragment() != null) {
                bottomNavigation = ((HomeFragment2) getParentFragment().getParentFragment().getParentFragment()).bottomNav;
            }
            if (bottomNavigation != null) {
                BadgeDrawable badgeDrawable = bottomNavigation.getOrCreateBadge(R.id.action_basket);
                badgeDrawable.setVerticalOffset(19);
                badgeDrawable.clearNumber();
                // A count above 0 is shown on the basket badge, while 0 or less removes the badge.
                if (countOfItems > 0) {
                    badgeDrawable.setNumber(countOfItems);
                } else {
                    bottomNavigation.removeBadge(R.id.action_basket);
                }
                badgeDrawable.setBackgroundColor(getResources().getColor(R.color.cart_badge_blue));
            }
        }
    }
}
