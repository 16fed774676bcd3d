/*
 * Shows favourite products in a horizontal list on the home screen, reusing the inherited hits
 * list, adapter and search callbacks. setupList must run after onCreateView because it reads the
 * binding. It stores the hits, scans the first few of them (the count comes from AppConfig) to
 * decide which price and offer sections the adapter shows, and builds the adapter only after the
 * list's first layout. Removals and favourite toggles change the shared hits list in place and
 * notify the adapter by position. The sort and page reset hooks lock and unlock the list while a
 * progress bar is shown.
 */
package favourites;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.FavouritesAdapter;
import app.click.FavouritesLayoutListener;
import app.databinding.FavouritesBindingBase;
import app.home3.HomeFragment2;
import app.home2.FavouriteViewModel;

import com.nornenix.flagship.android.app.ui.home.activity.Home;
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.FavouritesFragment.FavouritesCallback;
import com.nornenix.flagship.android.app.ui.shop.activity.FavouriteCacheCleanupTask;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopOfferDialogFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopSearchResultsFragment;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarView;
import com.calberel.android.application.model.AppPreferences;

import java.util.ArrayList;

public class FavouritesFragment extends ShopSearchResultsFragment {
    /**
     * Host that is told when the list becomes empty; it stays null until setupList sets it.
     */
    public FavouritesCallback callback;
    public FavouritesBindingBase binding;
    /**
     * Assigned in setupList before the layout callback that creates searchResultAdapter, and
     * markFavourite and removeItem use it only when that adapter exists.
     */
    public RecyclerView recyclerView = null;
    /**
     * Created in onViewCreated and used by setFavouriteRemoved2.
     */
    public FavouriteViewModel favouriteViewModel;

    @Override
    public final void onPageReset() {
        // Reverses onSortReset: hides the overlay and progress, and re-enables the view-all label
        // and the list's children.
        binding.container.setVisibility(View.GONE);
        binding.viewAllLabel.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
        setChildrenEnabled(binding.itemsList, true);
    }

    @Override
    public final void onOfferSelected(String searchTerm) {
        launchSearchWithPromo(searchTerm);
    }

    @Override
    public final void onSortReset() {
        // Shows the overlay and progress and disables the view-all label and every list child, so
        // rows can't be tapped until onPageReset undoes it.
        binding.container.setVisibility(View.VISIBLE);
        binding.viewAllLabel.setEnabled(false);
        setChildrenEnabled(binding.itemsList, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Modifies the entities containing the recycled rows (multiple of these exist, one for each ViewHolder),
     * by forcing a particular known item (row) to re-render with the newly updated data
     *
     * @param position index into an item position within the list rendered within the RecyclerView
     */
    @Override
    public final void markFavourite(int position) {
        if (searchResultAdapter != null) {
            // Setting a null item animator turns off row animations, so the row redraws in place;
            // the animator is not restored afterwards.
            recyclerView.setItemAnimator(null);
            searchResultAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Removes an item from the list and notifies the adapter. When no items remain, the empty state is shown.
     *
     * @param position index into the list of item positions
     */
    @Override
    public final void removeItem(int position) {
        // The upper bound check skips positions past the end, for example position 3 when there
        // are 3 hits; callers must pass a non-negative position.
        if (hits != null && position < hits.size()) {
            hits.remove(position);
            if (searchResultAdapter != null) {
                recyclerView.setItemAnimator(null);
                // notifyItemRemoved shifts the later rows without rebinding the whole list.
                searchResultAdapter.notifyItemRemoved(position);
            }
        }

        // Runs even when nothing was removed, so a null or already empty list still shows the
        // empty state (the host shows it; without a host nothing happens).
        if (hits == null || hits.isEmpty()) {
            if (callback != null) {
                callback.showEmptyState();
            }
        }
    }

    @Override
    public final void setFavouriteRemoved2(int productHitPosition, boolean removed) {
        // Uses the same bound check as removeItem; the flag is set on the hit before the view
        // model receives the position and the whole list.
        if (hits != null && productHitPosition < hits.size()) {
            hits.get(productHitPosition).setFavouriteRemoved(removed);
            favouriteViewModel.removeFavourite(productHitPosition, hits);
        }
    }

    @Override
    public final void onProductSelected(ShopSearchHits searchHit) {
        // The offers fragment gets this fragment as its owner and the selected hit under the
        // OfferList key.
        Fragment offerFragment = new ShopOfferDialogFragment(this);
        Bundle bundle = new Bundle();
        bundle.putParcelable("OfferList", searchHit);
        offerFragment.setArguments(bundle);

        if (getActivity() != null) {
            // Only a Home host is told to show offers, but any host activity still gets the
            // fragment swap below.
            if (getActivity() instanceof Home) {
                ((Home) getActivity()).showOffers();
            }
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Replacing the home page container and adding it to the back stack lets back
            // navigation return here.
            ft.replace(R.id.home_page_fragment, offerFragment, "offers_fragment");
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    @Override
    public final void onSearchTextSet(String productCountText) {
        // The parameter is already a String, so this check only filters out null.
        if (productCountText instanceof String) {
            if (getContext() != null) {
                // Stores the text exactly as given, not the parsed number.
                AppPreferences.putPlainStringValue(getContext(), "SHOP_CART_BADGE_COUNT", productCountText);
            }
            int productCount = ShopUtils.parseLeadingInt(productCountText);
            NavigationBarView bottomNav = null;
            // The bottom bar is reached by walking three parent fragments up, and the third is
            // cast to HomeFragment2. With fewer ancestors bottomNav stays null and the badge is
            // skipped.
            if (getParentFragment() != null) {
                if (getParentFragment().getParentFragment() != null) {
                    if (getParentFragment().getParentFragment().getParentFragment() != null) {
                        HomeFragment2 homeFragment2 = (HomeFragment2) (getParentFragment().getParentFragment().getParentFragment());
                        bottomNav = homeFragment2.bottomNav;
                    }
                }
            }
            if (bottomNav != null) {
                BadgeDrawable basketBadge = bottomNav.getOrCreateBadge(R.id.action_basket);
                basketBadge.setVerticalOffset(19);
                // The number is cleared first so no stale count stays on the badge; for example,
                // text 3 shows 3, while text 0 removes the badge.
                basketBadge.clearNumber();

                if (productCount > 0) {
                    basketBadge.setNumber(productCount);
                } else {
                    bottomNav.removeBadge(R.id.action_basket);
                }
                basketBadge.setBackgroundColor(getResources().getColor(R.color.cart_badge_blue));
            }
        }
    }

    /**
     * True only when the promotional text map exists and its get6 entry is non-null and non-empty.
     */
    public static boolean hasPromotionalText(ShopSearchHits hit) {
        return ((hit.getChannelPromotionalTextMap() != null) && (hit.getChannelPromotionalTextMap().get6() != null) && (!hit.getChannelPromotionalTextMap().get6().isEmpty()));
    }

    /**
     * Walks the view tree depth first and sets every descendant's enabled state, except the rating
     * view, which keeps its state.
     */
    public final void setChildrenEnabled(ViewGroup v, boolean enabled) {
        for (int i = 0; i < v.getChildCount(); i++) {
            View child = v.getChildAt(i);
            if (child.getId() != R.id.prod_rating) {
                child.setEnabled(enabled);
            }
            // The three basket buttons get the same background drawable whatever enabled is.
            if (child.getId() == R.id.rll_minus || child.getId() == R.id.rll_plus || child.getId() == R.id.add_to_basket) {
                if (getContext() != null)
                    child.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.blue_corner_button_select_new));
            }
            if (child instanceof ViewGroup) {
                // Nested groups are first set themselves, then descended into.
                setChildrenEnabled((ViewGroup) child, enabled);
            }
        }
    }

    public final void setupList(final ArrayList<ShopSearchHits> hits, FavouritesCallback cb) {
        this.hits = hits;
        // The count is parsed on every call, and a missing or non-numeric value throws
        // NumberFormatException.
        final int CAROUSEL_COUNT = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "FavouritesCarousalCount"));

        // Only the first count hits decide the flags; for example, 10 hits with a count of 6 scans
        // indexes 0 to 5.
        int count = Math.min(this.hits.size(), CAROUSEL_COUNT);
        boolean showShopOffers = false;
        for (int i = 0; i < count; i++) {
            // showShopOffers turns on at the first hit that has another promotion or promotional
            // text and also a first offer with non-empty text.
            if ((this.hits.get(i).getHasOtherPromotion() || hasPromotionalText(this.hits.get(i))) && this.hits.get(i).getOffers() != null && !this.hits.get(i).getOffers().isEmpty() && !TextUtils.isEmpty(this.hits.get(i).getOffers().get(0).getText())) {
                showShopOffers = true;
                break;
            }
        }

        boolean showSpecialPrices = false;
        for (int i = 0; i < count; i++) {
            // showSpecialPrices needs a scanned hit whose pricing has both a saving and a regular
            // price.
            if (this.hits.get(i).getPricing() != null && this.hits.get(i).getPricing().getSaving() != null && this.hits.get(i).getPricing().getRegular() != null) {
                showSpecialPrices = true;
                break;
            }
        }

        // Stored before the list is built, so removeItem can report an empty list.
        this.callback = cb;
        for (int i = 0; i < count; i++) {
            if ((this.hits.get(i).getHasOtherPromotion() || FavouritesFragment.hasPromotionalText(this.hits.get(i))) && this.hits.get(i).getOffers() != null && !this.hits.get(i).getOffers().isEmpty() && !TextUtils.isEmpty(this.hits.get(i).getOffers().get(0).getText())) {
                showShopOffers = true;
                break;
            }
        }

        for (int i = 0; i < count; i++) {
            if (this.hits.get(i).getPricing() != null && this.hits.get(i).getPricing().getSaving() != null && this.hits.get(i).getPricing().getRegular() != null) {
                showSpecialPrices = true;
                break;
            }
        }
        boolean showTelreZa = false;
        for (int i = 0; i < count; i++) {
            // showTelreZa needs one hit with first-offer text, a per-unit price and a PPU
            // quantity.
            if (this.hits.get(i).getOffers() != null && this.hits.get(i).getOffers().size() > 0
                    && !TextUtils.isEmpty(this.hits.get(i).getOffers().get(0).getText())
                    && this.hits.get(i).getPricing() != null
                    && !TextUtils.isEmpty(this.hits.get(i).getPricing().getPerUnit())
                    && !TextUtils.isEmpty(this.hits.get(i).getPpuQuantity())) {
                String text = this.hits.get(i).getOffers().get(0).getText();
                String[] offerinfo = text.split("with Advantage Card");
                double finalPrice;
                try {
                    // The pattern keeps only digits, dots and round brackets; for example, 1.25
                    // each becomes 1.25, while (2) keeps its brackets, fails to parse, and the hit
                    // is skipped.
                    finalPrice = Double.parseDouble(this.hits.get(i).getPpuQuantity().replaceAll("[^(.0-9)]", ""));
                } catch (NumberFormatException e) {
                    continue;
                }
                // A parsed quantity of zero, or a first offer without the phrase used in the
                // split, leaves the flag off for that hit.
                if ((!Double.valueOf(finalPrice).equals(0.0)) && this.hits.get(i).getOffers().get(0).getText().contains("with Advantage Card")) {
                    showTelreZa = true;
                    break;
                }
            }
        }

        // Copied to final locals so the anonymous layout listener can capture them.
        final boolean finalShowShopOffers = showShopOffers;
        final boolean finalshowSpecialPrices = showSpecialPrices;
        final boolean finalshowTelreZa = showTelreZa;

        View view = binding.getRoot();
        isNativeFav = true;
        recyclerView = view.findViewById(R.id.recycler_view_fav_items);
        // The adapter is built at the first global layout, once the RecyclerView has been
        // measured.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself right away, so each setupList call builds one
                // adapter.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int itemWidth = recyclerView.getMeasuredWidth() / 2; // Half of the RecyclerView width

                // Set layout manager
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                // The adapter is created on each setupList call, so it uses the flags computed by
                // that call.
                searchResultAdapter = new FavouritesAdapter(requireActivity(), finalShowShopOffers, finalshowSpecialPrices, finalshowTelreZa, FavouritesFragment.this, recyclerView);
                recyclerView.setAdapter(searchResultAdapter);
                // Clearing the pool stops view holders cached for an earlier adapter from being
                // reused.
                recyclerView.getRecycledViewPool().clear();
                FavouritesAdapter adapter3 = (FavouritesAdapter) searchResultAdapter;
                // hits here is the captured setupList parameter, the same list that was stored in
                // the field.
                adapter3.configure(FavouritesFragment.this, hits, searchCallback, true);
                // A full refresh runs only when there are hits.
                if (hits != null && !hits.isEmpty())
                    adapter3.notifyDataSetChanged();
                // Let the adapter react once its list has been laid out
                adapter3.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new FavouritesLayoutListener(adapter3));
            }
        });
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created here, and setupList and the reset hooks read it, so they must run
        // after this.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fav_list, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A new cleanup task is started on each pause, after the parent's onPause.
        new FavouriteCacheCleanupTask().execute();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the view model to this fragment.
        favouriteViewModel = new ViewModelProvider(this).get(FavouriteViewModel.class);
    }
}
