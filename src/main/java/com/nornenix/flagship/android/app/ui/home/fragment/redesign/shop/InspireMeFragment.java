/*
 * Fills the home page "inspire me" carousel from cached content. showInspireMe takes a cache key
 * and asks containerViewModel.shouldSkip whether to lay out the section; when that returns true
 * the section gets margins and is filled from the cached content root, and when it returns false
 * the margins are zeroed and nothing is filled. Only items that have both a non-empty title and a
 * non-empty link are kept, up to a count taken from config. The adapter is built on the first fill
 * and only updated after that. The binding comes from onCreateView or onBind, and the views come
 * from onViewCreated.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontTextView;

import java.util.ArrayList;
import java.util.List;

import app.click.InspireMeAdapter;
import app.cache.CacheKey;
import app.databinding.InspireMeBaseBinding;
import app.shop.home.BaseHomeFragment;
import app.home3.HomeTabsFragment;
import app.deeplink3.ClickDispatcher;

public class InspireMeFragment extends BaseHomeFragment {
    public static final int DEFAULT_FLAG = 0;
    public InspireMeBaseBinding binding;
    public RecyclerView recyclerView;
    public ConstraintLayout inspireMeLayout;
    public String contentKey;
    public AEMElementRoot currentRoot = null;
    public InspireMeAdapter adapter = null;
    /**
     * Created along with the fragment and given to the adapter when it is first built.
     */
    public final androidx.core.view.inputmethod.ForwardingListener itemClickListener = new androidx.core.view.inputmethod.ForwardingListener(this);

    @Override
    public final <T extends ViewDataBinding> void onBind(T t) {
        binding = (InspireMeBaseBinding) t;
    }

    public final void showInspireMe(CacheKey cacheKey) {
        // A missing binding gets one attempt at bindContent; if it is still missing, the call
        // returns without changing anything.
        if (binding == null) {
            bindContent();
        }
        if (binding == null) return;

        boolean shouldSkip = containerViewModel.shouldSkip(cacheKey, containerViewModel);
        ViewGroup.MarginLayoutParams layoutParams = getRootLayoutParams();
        String key = cacheKey.key;
        if (shouldSkip) {
            if (layoutParams != null) {
                // 32 and 16 are converted by UiHelpers.toPixels against rootView; only the last
                // tab key also gets a bottom margin, equal to the top one.
                float topMarginInDp = androidx.appcompat.graphics.drawable.UiHelpers.toPixels(rootView, 1, 32.0F);
                float startMarginInDp = androidx.appcompat.graphics.drawable.UiHelpers.toPixels(rootView, 1, 16.0F);
                if (HomeTabsFragment.isLastTabKey(key)) {
                    layoutParams.setMargins((int) startMarginInDp, (int) topMarginInDp, 0, (int) topMarginInDp);
                } else {
                    layoutParams.setMargins((int) startMarginInDp, (int) topMarginInDp, 0, 0);
                }
            }
        } else {
            if (layoutParams != null) {
                layoutParams.setMargins(0, 0, 0, 0);
            }
        }
        // The binding receives the flag even when no items end up being shown.
        binding.setVariable(19, shouldSkip);
        if (shouldSkip) {
            currentRoot = containerViewModel.findCachedRoot(key);
            // A missing root, missing elements, or an empty item list hides the section.
            if (currentRoot != null && currentRoot.elements != null && currentRoot.elements.getItems() != null && !currentRoot.elements.getItems().isEmpty()) {
                List<AEMElementRoot> itemList = currentRoot.elements.getItems();
                // The loop checks the cap after each add, so with a cap of 3 and items [valid, no
                // link, valid, valid, valid] it keeps indices 0, 2 and 3 and stops there.
                int maxItems = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "InspireMeCarousalCount"));
                ArrayList<AEMElementRoot> filteredList = new ArrayList<>();
                for (int counter = 0; counter < itemList.size(); counter++) {
                    AEMElementRoot item = itemList.get(counter);
                    if (item.elements.title != null && item.elements.title.value != null && !item.elements.title.value.isEmpty() && item.elements.link != null && item.elements.link.value != null && !item.elements.link.value.isEmpty()) {
                        filteredList.add(itemList.get(counter));
                    }
                    if (filteredList.size() == maxItems) break;
                }
                if (!filteredList.isEmpty()) {
                    inspireMeLayout.setVisibility(View.VISIBLE);
                    // A null item animator turns off RecyclerView's change animations when the
                    // item list is swapped.
                    recyclerView.setItemAnimator(null);
                    // The first fill sets up a horizontal layout and the adapter; later fills
                    // reuse the adapter and scroll back to the first item.
                    if (adapter == null) {
                        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity());
                        horizontalLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        recyclerView.setLayoutManager(horizontalLayoutManager);
                        adapter = new InspireMeAdapter(this, filteredList, itemClickListener);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.updateItems(filteredList);
                        recyclerView.getLayoutManager().scrollToPosition(0);
                    }
                } else inspireMeLayout.setVisibility(View.GONE);
            } else inspireMeLayout.setVisibility(View.GONE);
        }
        String str = "";
        // contentKey is refreshed from the key on every call that gets past the binding check,
        // whether or not items were shown.
        contentKey = androidx.browser.trusted.TextJoiner.join(str, key);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (InspireMeBaseBinding) DataBindingUtil.inflate(inflater, R.layout.home_content_inspire_me, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        inspireMeLayout = view.findViewById(R.id.inspire_me_layout);
        FontTextView viewAllLink = view.findViewById(R.id.view_all_inspire_me);
        // Underlines the link while keeping the existing
        // flags.
        viewAllLink.setPaintFlags(viewAllLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        recyclerView = view.findViewById(R.id.inspire_me_RecyclerView);
        viewAllLink.setOnClickListener(new ClickDispatcher(this, 1));
    }
}
