/*
 * Shows one horizontal recommendation row on the product details page. newInstance packs placement
 * data, a row index and a hit list into arguments, and onCreateView reads them back under the same
 * keys, sets the title and picks an adapter. Row index 3 shows the sponsored hits and gets scroll
 * listeners. Every other row shows the placement's recommended products. For the sponsored row,
 * scroll-state changes lead to sendOnViewBeacons, which sends the on-view beacon of hit 2 or hit 3
 * through BasketManager once that item is visible. The host activity must be a
 * ProductDetailsPageActivity.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity;
import listener.ProductActionListener2;
import com.nornenix.flagship.android.app.ui.shop.adapter.RecommendedProductsAdapter;
import com.nornenix.flagship.android.app.ui.shop.adapter.SponsoredProductAdapter;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.Hit;
import com.nornenix.flagship.android.app.ui.shop.model.PlacementDataModel;
import com.nornenix.flagship.android.app.ui.shop.model.RecommendedProductModel;
import com.calberel.android.framework.font.FontTextView;
import com.calberel.android.framework.ui.ActionBarFragment;

import com.calberel.android.framework.component.network.ResponseCallback;
import cz.msebera.android.httpclient.util.TextUtils;
import app.holding.HoldingPageUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RichRelevanceFragment extends ActionBarFragment {
    public static final int DEFAULT_ROW;

    static {
        DEFAULT_ROW = 0;
    }

    public ProductActionListener2 productDetailsHandler;
    public List<Hit> hits;
    /**
     * Rows 0 and 1 get a top margin on the title. Row 3 selects the sponsored layout.
     */
    public int rowIndex;
    public RecyclerView contentList;
    public FontTextView titleView;
    public PlacementDataModel placementData;
    public View rootView;
    /**
     * One shared callback is used for every beacon request, and both outcomes are ignored.
     */
    public final RecommendationResultCallback resultCallback = new RecommendationResultCallback();
    /**
     * Created only for row 3 and kept in a field, so the exact instance that was added can be
     * removed again.
     */
    private ViewTreeObserver.OnScrollChangedListener headerPriceScrollListener;

    /**
     * The list is cast to Serializable, so a List type that is not Serializable throws
     * ClassCastException here. The three keys must match the ones read in onCreateView.
     */
    public static RichRelevanceFragment newInstance(PlacementDataModel dataModel, int i2, List<Hit> list) {
        RichRelevanceFragment fragment = new RichRelevanceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key.recommendation.placement.data", dataModel);
        bundle.putInt("key.recommendation.row.data", i2);
        bundle.putSerializable("key.sponsored.data", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final View onCreateView(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup,
            @Nullable final Bundle bundle) {

        View inflateView = View.inflate(getContext(), R.layout.fragment_rich_relevance, null);
        this.rootView = inflateView;
        // getArguments is non-null only when the fragment was built through newInstance or given
        // arguments some other way.
        this.placementData = (PlacementDataModel) getArguments().getSerializable("key.recommendation.placement.data");
        this.rowIndex = getArguments().getInt("key.recommendation.row.data");
        this.hits = (List) getArguments().getSerializable("key.sponsored.data");
        // This cast fails unless the fragment is hosted by ProductDetailsPageActivity.
        this.productDetailsHandler = ((ProductDetailsPageActivity) getActivity()).productDetailsHandler;
        this.titleView = (FontTextView) inflateView.findViewById(R.id.uiRichRelevanceTitle);
        this.contentList = (RecyclerView) inflateView.findViewById(R.id.uiRichRelevanceContentList);
        if (this.placementData.strategyMessage != null) {
            int i3 = this.rowIndex;
            if (i3 == 0 || i3 == 1) {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The top margin is the
                // 16.0f value converted by toPixels.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.setMargins(0, (int) androidx.appcompat.graphics.drawable.UiHelpers.toPixels(this.rootView, 1, 16.0f), 0, 0);
                this.titleView.setLayoutParams(layoutParams);
            }
            titleView.setText(placementData.strategyMessage);
        }
        Context context = getContext();
        // Orientation 0 is horizontal, and the layout is not reversed.
        LinearLayoutManager linLayoutManager = new LinearLayoutManager(context, 0, false);
        this.contentList.setLayoutManager(linLayoutManager);
        if (this.rowIndex == 3) {
            // This overrides any strategy message set as the title above.
            this.titleView.setText(R.string.sponsored_products);
            Context context2 = getContext();
            List<Hit> list = this.hits;
            // The filter removes entries from the hits field itself, since list is the same
            // object. The adapter and sendOnViewBeacons therefore both index the filtered list.
            list.removeIf(new ShopItemPredicate(0));
            contentList.setAdapter(new SponsoredProductAdapter(context2, list));
            this.contentList.addOnScrollListener(new RecommendationScrollListener(this, linLayoutManager));
            this.headerPriceScrollListener = new HeaderPriceScrollListener(this, linLayoutManager);
            // The listener lives on the window's observer only while the list is attached, so a
            // destroyed or replaced row leaves nothing registered there.
            this.contentList.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    view.getViewTreeObserver().addOnScrollChangedListener(headerPriceScrollListener);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    view.getViewTreeObserver().removeOnScrollChangedListener(headerPriceScrollListener);
                }
            });
        } else {
            Context context3 = getContext();
            PlacementDataModel dataModel = this.placementData;
            // Non-sponsored rows take their products from the placement data rather than from
            // hits.
            ArrayList<RecommendedProductModel> products = dataModel.recommendedProducts;
            ProductActionListener2 productDetailsHandler = this.productDetailsHandler;
            int i6 = this.rowIndex;
            String str = placementData.strategyMessage;
            RecommendedProductsAdapter adapter = new RecommendedProductsAdapter(context3, products, productDetailsHandler, i6, str);
            this.contentList.setAdapter(adapter);
        }
        return rootView;
    }

    /**
     * Only positions 2 and 3 are checked. Position 2 is checked when the item count is 3 or 4, and
     * position 3 only when the count is 4. With 4 items and both visible, two beacons go out. With
     * 2 or 5 items, none do.
     */
    public final void sendOnViewBeacons(LinearLayoutManager layoutManager) {
        int itemCount = layoutManager.getItemCount();
        boolean fourItems = itemCount == 3 || itemCount == 4;

        // Each beacon is cleared after sending so it is only sent once.
        if (fourItems && HoldingPageUtils.isItemVisible(this.contentList, layoutManager, true, false, 2)) {
            // An emptied beacon string marks a hit as already sent, so later scrolls skip it.
            if (!TextUtils.isEmpty(hits.get(2).getOnViewBeacon())) {
                BasketManager.sendVisitBeacon(getContext(), this.resultCallback, hits.get(2).getOnViewBeacon(), "BEACON_EVENT_ONVIEW_API_ERROR");
                this.hits.get(2).setOnViewBeacon("");
            }
        }
        if (itemCount == 4 && HoldingPageUtils.isItemVisible(this.contentList, layoutManager, true, false, 3)) {
            if (!TextUtils.isEmpty(this.hits.get(3).getOnViewBeacon())) {
                BasketManager.sendVisitBeacon(getContext(), this.resultCallback, hits.get(3).getOnViewBeacon(), "BEACON_EVENT_ONVIEW_API_ERROR");
                hits.get(3).setOnViewBeacon("");
            }
        }
    }

    /**
     * Ignores both outcomes. onSuccess casts the result to String, so a result of another type
     * throws ClassCastException.
     */
    public static final class RecommendationResultCallback implements ResponseCallback {
        @Override
        public final void onSuccess(Object result) {
            String str = (String) result;
        }

        @Override
        public final void onFailure(int i, String str) {
        }
    }
}
