/*
 * Shows a horizontal carousel of content elements on a home tab. onCreateView inflates the
 * binding, and onViewCreated finds the carousel views, sizes them and wires the view-all link.
 * bindContent, called with a cache key, then sets the block's margins and looks up the cached
 * content for that key. It keeps the items that have both a title and a link, up to a configured
 * count, and builds or refreshes the adapter. The views found in onViewCreated must exist before
 * bindContent reaches the carousel step, since it uses them directly.
 */
package app.checkout.ui;

import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.graphics.colorspace.CarouselItemCallback;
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

import app.cache.CacheKey;
import app.ui.ClickHandler;
import app.click.InspireMeCarouselAdapter;
import app.databinding.InspireMeBaseBinding;
import app.home3.HomeTabsFragment;
import app.shop.home.BaseHomeFragment;

public class InspireMeFragment extends BaseHomeFragment {

    /**
     * Replaced on each bind whose flag is true, including with null when no root is cached for the
     * key.
     */
    public AEMElementRoot contentRoot = null;
    /**
     * Kept across binds so later calls only swap its items instead of building a new adapter.
     */
    public InspireMeCarouselAdapter adapter = null;
    public RecyclerView recyclerView;
    public InspireMeBaseBinding binding;
    public String lastKey;
    public ConstraintLayout inspireMeLayout;
    public static final int DEFAULT_POSITION = 0;
    public final CarouselItemCallback itemListener = new CarouselItemCallback(this, 4);


    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (InspireMeBaseBinding) DataBindingUtil.inflate(inflater, R.layout.home_content_inspire_me, container, false);
        return binding.getRoot();
    }

    /**
     * When no binding exists yet, the parameterless bindContent is tried first; if binding is
     * still null, the method returns without touching margins, views or lastKey.
     */
    public final void bindContent(CacheKey c) {
        if (binding == null) {
            bindContent();
            if (binding == null) return;
        }
        boolean skipContent = viewModel.shouldSkip(c, viewModel);

        // The root's margin params may be null, in which case the margins are left as they are.
        ViewGroup.MarginLayoutParams params = getRootLayoutParams();
        String key = c.key;
        if (skipContent) {
            if (params != null) {
                // With the flag set, the block gets 32 on top and 16 on the left, each converted
                // to pixels; with it clear, all margins become zero.
                float topHeight = androidx.appcompat.graphics.drawable.UiHelpers.toPixels(rootView, 1, 32.0F);
                float leftHeight = androidx.appcompat.graphics.drawable.UiHelpers.toPixels(rootView, 1, 16.0F);
                if (HomeTabsFragment.isLastTabKey(key)) {
                    // last tab, add margin-bottom
                    params.setMargins((int) leftHeight, (int) topHeight, 0, (int) topHeight);
                } else {
                    params.setMargins((int) leftHeight, (int) topHeight, 0, 0);
                }
            }
        } else if (params != null) {
            params.setMargins(0, 0, 0, 0);
        }
        binding.setVariable(19, skipContent);

        if (skipContent) {
            contentRoot = viewModel.findCachedRoot(key);
            if (contentRoot == null || contentRoot.elements == null || contentRoot.elements.getItems() == null || contentRoot.elements.getItems().isEmpty()) {
                inspireMeLayout.setVisibility(View.GONE);
            } else {
                List<AEMElementRoot> inspireMeItemsList = contentRoot.elements.getItems();
                // The cap comes from app config and is parsed as an int, so a non-numeric value
                // throws NumberFormatException.
                int vaccinationCarouselCount = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "VaccinationCarousalCount"));
                ArrayList<AEMElementRoot> aemvaccinationCarouselItems = new ArrayList<>();
                for (int i = 0; i < inspireMeItemsList.size(); i++) {
                    if (inspireMeItemsList.get(i).elements.title != null && inspireMeItemsList.get(i).elements.title.value != null && !inspireMeItemsList.get(i).elements.title.value.isEmpty()) {
                        if (inspireMeItemsList.get(i).elements.link != null && inspireMeItemsList.get(i).elements.link.value != null && !inspireMeItemsList.get(i).elements.link.value.isEmpty()) {
                            aemvaccinationCarouselItems.add(inspireMeItemsList.get(i));
                        }
                    }
                    // The count is checked after each item, so with a cap of 3 and items A, B, C,
                    // D, E where B has no link, A, C and D are kept and the loop stops at D.
                    if (aemvaccinationCarouselItems.size() == vaccinationCarouselCount) {
                        break;
                    }
                }
                if (!aemvaccinationCarouselItems.isEmpty()) {
                    inspireMeLayout.setVisibility(View.VISIBLE);
                    // No item animator is set, so swapping in new items plays no animation.
                    recyclerView.setItemAnimator(null);
                    // The first bind on each new list creates the horizontal layout manager and the
                    // adapter. Later binds reuse the adapter, swap in the new items and scroll back
                    // to the first one.
                    if (adapter == null || recyclerView.getAdapter() != adapter) {
                        // The adapter is also rebuilt when the RecyclerView holds a different
                        // adapter or none, not just on the first bind.
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).setOrientation(LinearLayoutManager.HORIZONTAL);
                        adapter = new InspireMeCarouselAdapter(this, aemvaccinationCarouselItems, itemListener);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.updateItems(aemvaccinationCarouselItems);
                        recyclerView.getLayoutManager().scrollToPosition(DEFAULT_POSITION);
                    }
                } else {
                    inspireMeLayout.setVisibility(View.GONE);
                }
            }
        }


        // lastKey is refreshed after every bind that gets past the binding check, whether or not
        // any content was shown.
        lastKey = androidx.browser.trusted.TextJoiner.join("", key);
    }

    @Override
    public final <T extends ViewDataBinding> void onBind(T viewBinding) {
        // Lets the base class supply the binding in place of the one inflated in onCreateView.
        binding = (InspireMeBaseBinding) viewBinding;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatImageView ivInspireMe = view.findViewById(R.id.ivInspireMe);
        View view2 = view.findViewById(R.id.view2);
        FontTextView view_all_inspire_me = view.findViewById(R.id.view_all_inspire_me);
        // 288 is scaled by the system display density, so at density 2.0 the view is 576 pixels
        // high.
        view2.getLayoutParams().height = (int) (288 * Resources.getSystem().getDisplayMetrics().density);
        ivInspireMe.setVisibility(View.GONE);
        FontTextView fontTextView = view.findViewById(R.id.fontTextView);
        fontTextView.setVisibility(View.INVISIBLE);
        FontTextView fontTextViewVaccination = view.findViewById(R.id.fontTextViewVaccination);
        fontTextViewVaccination.setVisibility(View.VISIBLE);
        inspireMeLayout = view.findViewById(R.id.inspire_me_layout);
        view_all_inspire_me.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | view_all_inspire_me.getPaintFlags());
        recyclerView = view.findViewById(R.id.inspire_me_RecyclerView);
        view_all_inspire_me.setOnClickListener(new ClickHandler(this, 1));
    }
}
