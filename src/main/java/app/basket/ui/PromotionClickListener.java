/*
 * Handles a tap on one promotion row of PromotionsAdapter. When a SHOP_CEP holding page is listed
 * in the stored holding-page response, it opens that page and does nothing else. Otherwise it
 * shows the adapter's loading dialog, starts a product search filtered by the row's promotional
 * text, and records the row's description and URL on the adapter, where SearchCallback reads them
 * once the search answers.
 */
package app.basket.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.holding.HoldingPageUtils;

import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemPromotion;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * PromotionClickListener class for handling click events on promotional items to open plp based on promotion.
 * Handles click events on promotional offer items to initiate a product search based on the selected promotion.
 */
public final class PromotionClickListener implements View.OnClickListener {
    /**
     * Index into the adapter's items, fixed when the row was bound and read again on every click.
     */
    public final int position;
    public final PromotionsAdapter adapter;

    public PromotionClickListener(PromotionsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PromotionsAdapter promotionsAdapter = this.adapter;
        Activity activity = promotionsAdapter.activity;
        String holdingPageListResp = AppPreferences.getStringOrNull(activity, "HOLDING_PAGE_RESPONCES");
        // A result of -1 means no matching holding page was found, which sends control to the
        // search path below.
        int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("SHOP_CEP", holdingPageListResp);
        if (holdingPageIndex != -1) {
            Intent intent = new Intent();
            intent.putExtra("HEADER_TEXT", "SHOP");
            LaunchIntentManager.startHoldingPage(holdingPageIndex, activity, intent);
        } else {
            String description = promotionsAdapter.items.get(position).getDescription();
            LoadingDialogManager progressHelper = promotionsAdapter.progressHelper;
            // The manager is shared, so dismissing first closes any dialog it is already showing
            // before a new one opens; SearchCallback dismisses it again on every outcome.
            progressHelper.dismissDialog();
            progressHelper.showDialog(activity);
            // Only descriptions carrying both markers are cut at the first underscore; for example
            // "ABC_dms_ed=1" splits into "ABC", "dms", "ed=1" and keeps "ABC". Other descriptions
            // are sent whole.
            if (description != null && description.contains("_dms") && description.contains("_ed=1")) {
                String[] parts = description.split("_");
                description = parts[0];
            }
            HashMap<String, ArrayList<String>> promotionalTextMap = new HashMap<>();
            HashMap<Object, Object> filterMap = new HashMap<>();
            // A null or empty description leaves promotionalTextMap empty, so the search runs with
            // no promotional text at all.
            if (description != null && !description.isEmpty()) {
                ArrayList<String> promotionalTexts = new ArrayList<>();
                promotionalTexts.add(description);
                promotionalTextMap.put("promotionalText", promotionalTexts);
                ArrayList<String> emptyList = new ArrayList<>();
                filterMap.put(promotionsAdapter.promotionsKey, emptyList);
            }
            AppPreferences.removeValue(activity, "BackgroundTimeHoldingPage");
            // The search is asynchronous through the adapter's single SearchCallback, which
            // decides where to navigate once a response or error arrives.
            BasketManager.searchProducts(promotionsAdapter.activity, "", promotionsAdapter.searchCallback, false, true, false, promotionalTextMap, "mostRelevant", 0, false, null, false, false, false);
            List<BasketItemPromotion> items = promotionsAdapter.items;
            // These two fields are read from the untrimmed item, which is why SearchCallback
            // repeats the marker trim before building its filters.
            promotionsAdapter.lastDescription = items.get(position).getDescription();
            promotionsAdapter.webUrl = items.get(position).getPromotionURL();
        }
    }
}
