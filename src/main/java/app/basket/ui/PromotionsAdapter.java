/*
 * Shows a basket's promotions as RecyclerView rows and routes taps on them to a product search.
 * onBindViewHolder fills each row that has an amount with a title, an optional uses-left and
 * expiry line and an applied or not-applied badge, then attaches a PromotionClickListener. That
 * listener shows progressHelper, starts the search with searchCallback and writes lastDescription
 * and webUrl back onto this adapter. On success SearchCallback picks one of three destinations: a
 * holding page or the promotion web page, the shop categories, or ShopSearchListActivity. On error
 * it shows a connection alert, and each outcome dismisses the loading dialog.
 */
package app.basket.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.basket.favourite.BasketHelper;
import app.database2.AppContextHolder;
import app.holding.HoldingPageUtils;
import app.appstate.NetworkHelper;
import com.calberel.android.framework.component.network.ResponseCallback;

import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopWebActivity;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchResponseV2;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemPromotion;
import com.nornenix.flagship.android.application.ui.nativebasket.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.NavigationState;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * PromotionsAdapter is responsible for displaying a list of promotional offers in the RecyclerView
 * within the shopping basket.
 */
public final class PromotionsAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate strings, read and write preferences and start every follow-up activity;
     * onError checks that it is still alive before showing an alert.
     */
    public final Activity activity;

    /**
     * Chooses between the two row layouts in onCreateViewHolder, so it applies to every row of
     * this adapter.
     */
    public boolean showYourOffers = false;

    /**
     * Promotion URL of the last tapped row. It starts empty, and an empty value matches neither of
     * SearchCallback's fallback branches, so the product-list branch is taken.
     */
    public String webUrl = "";

    /**
     * Held as passed in; a null list makes getItemCount return 0, so no row is bound.
     */
    public final List<BasketItemPromotion> items;

    /**
     * Raw description of the last tapped row; SearchCallback trims the _dms marker from it and
     * writes the result back.
     */
    public String lastDescription = "";

    /**
     * Extra names read by ShopSearchListActivity; promotionsKey also keys the filter JSON built in
     * SearchCallback.
     */
    public final String filteredListKey = "filteredList";
    public final String promotionalTextKey = "Promotional_Text";
    public final String selectedItemKey = "selectedItem";
    public final String sortByKey = "sortby";
    public final String promotionsKey = "Promotions";

    /**
     * Shared loading-dialog manager: PromotionClickListener shows it and every SearchCallback path
     * dismisses it.
     */
    public final LoadingDialogManager progressHelper = LoadingDialogManager.getInstance();

    /**
     * One callback per adapter, reused by every row's search, so it always reads the adapter's
     * latest lastDescription and webUrl.
     */
    public final SearchCallback searchCallback;

    public PromotionsAdapter(Activity activity, List<BasketItemPromotion> items, boolean showYourOffers) {
        this.activity = activity;
        this.items = items;
        this.showYourOffers = showYourOffers;
        this.searchCallback = new SearchCallback();
    }

    @Override
    public final int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (this.showYourOffers) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.your_offter_item_layout, parent, false);
         } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.applied_offter_item_layout, parent, false);
        }

        return new PromotionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PromotionViewHolder promotionHolder = (PromotionViewHolder) holder;
        List<BasketItemPromotion> promotionList = this.items;
        // Rows with a null amount show no text and have no click listener.
        if (promotionList.get(position).getAmount() != null) {
            String expiryDateStr;
            // The type match ignores case, and a PriceAdvantage row with no price falls back to
            // the plain description.
            if ("PriceAdvantage".equalsIgnoreCase(promotionList.get(position).getType()) && promotionList.get(position).getPriceAdvantagePrice() != null) {
                if (BasketHelper.isPointsToggleOn()) {
                    // In points mode the amount is cast to int, which truncates, so 12.7 shows as
                    // "12". The lowercased symbol follows it with a leading space, the reverse of
                    // the money branch, where the symbol comes first.
                    promotionHolder.offerTitle.setText(this.activity.getString(R.string.offer_value_string, String.valueOf((int) promotionList.get(position).getPriceAdvantagePrice().getAmount()), " " + promotionList.get(position).getPriceAdvantagePrice().getCurrencySymbol().toLowerCase(), promotionList.get(position).getDescription()));
                } else {
                    String formattedValue = ShopUtils.formatTwoDecimals(promotionList.get(position).getPriceAdvantagePrice().getAmount());
                    promotionHolder.offerTitle.setText(this.activity.getString(R.string.offer_value_string, promotionList.get(position).getPriceAdvantagePrice().getCurrencySymbol(), formattedValue, promotionList.get(position).getDescription()));
                }
            } else {
                promotionHolder.offerTitle.setText(promotionList.get(position).getDescription());
            }

            String dateFormatPattern = AppContextHolder.context.getString(R.string.date_format);
            // This value is only used in the ParseException branch, where it stands in for the
            // expiry date.
            String dateFormat = com.adobe.marketing.mobile.internal.util.CustomTabsAndDates.formatNow(dateFormatPattern);

            if (promotionList.get(position).getExpiryDate() != null) {
                try {
                    TextView subDescription = promotionHolder.offerDesc;
                    subDescription.setVisibility(View.VISIBLE);
                    Resources res = AppContextHolder.context.getResources();
                    int stringId = R.string.adv_offer_sub_desc;
                    // Concatenation with "" turns the count into text for the format string.
                    String usesLeft = "" + promotionList.get(position).getNumberOfUsesLeft();
                    String expiryDateString = promotionList.get(position).getExpiryDate();
                    // Expiry arrives as yyyyMMdd and is shown as dd/MM/yy. Both formatters use the
                    // device's default locale and lenient parsing, so unparseable text throws
                    // while out-of-range parts roll over.
                    SimpleDateFormat oldFormat = new SimpleDateFormat("yyyyMMdd");
                    Date oldDate = oldFormat.parse(expiryDateString);

                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yy");
                    expiryDateStr = newFormat.format(oldDate);
                    String subDescriptionText = res.getString(stringId, usesLeft, expiryDateStr);
                    subDescription.setText(subDescriptionText);
                } catch (ParseException e) {
                    TextView subDescription = promotionHolder.offerDesc;
                    subDescription.setVisibility(View.VISIBLE);
                    Resources resources = AppContextHolder.context.getResources();
                    String usesLeft = "" + promotionList.get(position).getNumberOfUsesLeft();
                    String subDescriptionText = resources.getString(R.string.adv_offer_sub_desc, usesLeft, dateFormat);
                    subDescription.setText(subDescriptionText);
                }
            } else {
                // GONE, not INVISIBLE, so the row keeps no empty space when there is no expiry.
                promotionHolder.offerDesc.setVisibility(View.GONE);
            }

            // Applied rows get the green background and applied colour; all others get the grey
            // background and blue text.
            if (promotionList.get(position).isApplied()) {
                applyOfferStyle(promotionHolder, R.drawable.light_green_bg, R.color.applied_promo_code_offer_color, R.string.adv_applied);
            } else {
                applyOfferStyle(promotionHolder, R.drawable.light_grey_bg, R.color.blue_color, R.string.adv_not_applied);
            }

            // A new listener is made on each bind, carrying the position at that moment, so a
            // recycled holder never keeps an older row's index.
            promotionHolder.itemView.setOnClickListener(new PromotionClickListener(this, position));
        } else {
            // Holders are recycled, so without this reset a row with no amount would show the
            // previous row's text and badge and stay clickable.
            promotionHolder.offerTitle.setText("");
            promotionHolder.offerDesc.setText("");
            promotionHolder.offerApplied.setText("");
            promotionHolder.offerApplied.setBackground(null);
            promotionHolder.itemView.setOnClickListener(null);
        }

    }

    /**
     * The intent is started only when webUrl parses as a URL; its host becomes COOKIE_DOMAIN. A
     * malformed URL starts nothing and leaves the user on the current screen.
     */
    public final void openWebPage() {
        Intent intent = new Intent(this.activity, ShopWebActivity.class);
        intent.putExtra("WEB_URL", this.webUrl);

        try {
            URL urlObj = new URL(this.webUrl);
            intent.putExtra("COOKIE_SET", true);
            intent.putExtra("SHOP_CATEGORY_TIER_FROM_INTEGRATED_SHOP", false);
            String host = urlObj.getHost();
            intent.putExtra("COOKIE_DOMAIN", host);
            // ShopCartHelper.isAppLinkFlow is static state, read at the moment of opening, which
            // adds the two search-origin flags.
            if (ShopCartHelper.isAppLinkFlow) {
                intent.putExtra("IS_FROM_SHOP_SEARCH", true);
                intent.putExtra("is_from_search_fragment", true);
            }

            intent.putExtra("HEADER", false);
            intent.putExtra("IS_FROM_NATIVE_BASKET", true);
            this.activity.startActivity(intent);
        } catch (MalformedURLException e) {
            if (NetworkHelper.debug) {
                e.getMessage();
            }
        }
    }

    /**
     * Turns a search response into navigation. It reads the adapter's webUrl and lastDescription
     * as they stand when the response arrives.
     */
    final class SearchCallback implements ResponseCallback<ShopSearchResponseV2> {
        @Override
        public void onSuccess(ShopSearchResponseV2 response) {
            PromotionsAdapter responses = PromotionsAdapter.this;
            String plpSearchListKey = responses.promotionsKey;
            try {
                boolean isUrlEmpty = false;
                boolean isHitsEmpty = false;
                // isHitsEmpty needs a non-null but empty hit list, and isUrlEmpty needs no urls or
                // no redirect. For example, hits [] with urls null sets both to true, while a null
                // response leaves both false and goes to the product list.
                if (response != null && response.getProducts() != null) {
                    isUrlEmpty = response.getProducts().getUrls() == null || response.getProducts().getUrls().getRedirect() == null;
                    isHitsEmpty = response.getProducts().getHits() != null && response.getProducts().getHits().isEmpty();
                }

                // This navigation state is set before branching, so it holds on every success
                // path, including when a later step throws.
                NavigationState.pendingRoute = null;
                NavigationState.pendingFlag = true;
                NavigationState.setSelectedTab(2);
                Activity activity = PromotionsAdapter.this.activity;

                try {
                    // No hits, no redirect and a non-empty webUrl: a SHOP holding page wins if one
                    // is listed, otherwise the promotion page opens in ShopWebActivity.
                    if (isHitsEmpty && isUrlEmpty && responses.webUrl != null && !responses.webUrl.isEmpty()) {
                        AppPreferences.putBooleanValue(responses.activity, "IS_NATIVE_BASKET_PAGE_TO_REFRESH", true);
                        String holdingPageListResp = AppPreferences.getStringOrNull(activity, "HOLDING_PAGE_RESPONCES");
                        int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("SHOP", holdingPageListResp);
                        if (holdingPageIndex != -1) {
                            Intent intent = new Intent();
                            intent.putExtra("HEADER_TEXT", "SHOP");
                            LaunchIntentManager.startHoldingPage(holdingPageIndex, activity, intent);
                        } else {
                            responses.openWebPage();
                        }
                    } else if (isHitsEmpty && isUrlEmpty && responses.webUrl == null) {
                        ShopCartHelper.openShopCategories(activity, false, false, false);
                    } else {
                        AppPreferences.putBooleanValue(responses.activity, "IS_NATIVE_BASKET_PAGE_TO_REFRESH", true);
                        // The trim is written back to the field, so "ABC_dms_ed=1" becomes "ABC"
                        // here and stays trimmed.
                        if (responses.lastDescription.contains("_dms") && responses.lastDescription.contains("_ed=1")) {
                            String[] strings = responses.lastDescription.split("_");
                            responses.lastDescription = strings[0];
                        }

                        // For "ABC" these become {"promotionalText":["ABC"]}, filteredList
                        // {"Promotions":["ABC"]} and selectedItem {"Promotions":[]}. An empty
                        // description leaves all three empty, and the two JSON extras become {}.
                        HashMap<String, ArrayList<String>> promotionalTextMap = new HashMap();
                        HashMap<String, ArrayList<String>> plpSearchDataMap = new HashMap();
                        HashMap<String, ArrayList<String>> selectedFilterData = new HashMap();
                        if (responses.lastDescription != null && !responses.lastDescription.isEmpty()) {
                            ArrayList<String> promotionalTextArray = new ArrayList();
                            promotionalTextArray.add(responses.lastDescription);
                            promotionalTextMap.put("promotionalText", promotionalTextArray);
                            plpSearchDataMap.put(plpSearchListKey, promotionalTextArray);
                            ArrayList<String> selectedFilterDataArray = new ArrayList();
                            selectedFilterData.put(plpSearchListKey, selectedFilterDataArray);
                        }

                        Intent intent = new Intent(activity, ShopSearchListActivity.class);
                        Gson filteredGson = (new GsonBuilder()).create();
                        String filteredListJson = filteredGson.toJson(plpSearchDataMap);
                        intent.putExtra(responses.filteredListKey, filteredListJson);
                        Gson selectedGson = (new GsonBuilder()).create();
                        String selectedItemJson = selectedGson.toJson(selectedFilterData);
                        intent.putExtra(responses.selectedItemKey, selectedItemJson);
                        intent.putExtra("Name", "");
                        intent.putExtra("isNativeBasket", true);
                        // The preference defaults to false, so variant2 is requested unless
                        // IS_PLP_VARIANT_ONE is stored as true.
                        if (!AppPreferences.getBooleanValueOr(responses.activity, "IS_PLP_VARIANT_ONE", Boolean.FALSE)) {
                            intent.putExtra("Variant_type", "variant2");
                        }

                        intent.putExtra(responses.promotionalTextKey, promotionalTextMap);
                        intent.putExtra(responses.sortByKey, "");
                        intent.putExtra("BUNDLE_SLP_SEARCH_LIST", response);
                        responses.activity.startActivity(intent);
                    }
                    // Dismissed only after navigation has been started, so the dialog covers the
                    // whole hand-off.
                    responses.progressHelper.dismissDialog();
                } catch (Exception exception) {
                    // Any failure while choosing or starting the destination still dismisses the
                    // dialog, and no navigation follows.
                    responses.progressHelper.dismissDialog();
                    if (NetworkHelper.debug) {
                        String message = exception.getMessage();
                    }
                }
            } catch (Exception e) {
                // Outer guard for failures before the inner try, such as reading the response; the
                // dialog is dismissed here too.
                PromotionsAdapter.this.progressHelper.dismissDialog();
                if (NetworkHelper.debug) {
                    String message = e.getMessage();
                }
            }
        }

        @Override
        public void onError(int i, String s) {
            // The dialog is dismissed before any alert so the two never show together.
            PromotionsAdapter.this.progressHelper.dismissDialog();
            Activity activity = PromotionsAdapter.this.activity;
            // Showing a dialog on a finishing or destroyed activity fails, so in that case the
            // alert is skipped.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                Alert.showDialog(activity, activity.getString(com.nornenix.flagship.android.app.ui.shop.R.string.connection_error_alert_title), activity.getString(com.nornenix.flagship.android.app.ui.shop.R.string.connection_error_alert_msg), activity.getString(com.nornenix.flagship.android.app.ui.shop.R.string.alert_button_ok), new DismissDialogListener(), null, null);
            }

        }
    }
    /**
     * Static because it only touches the holder's badge view, and it resolves resources through
     * AppContextHolder.context rather than the row's context.
     */
    public static void applyOfferStyle(PromotionViewHolder viewHolder, int backgroundRes, int colorRes, int textRes) {
        viewHolder.offerApplied.setBackground(AppContextHolder.context.getDrawable(backgroundRes));
        int resolvedColor = AppContextHolder.context.getResources().getColor(colorRes);

        int backgroundColor = resolvedColor;
        viewHolder.offerApplied.setTextColor(backgroundColor);
        viewHolder.offerApplied.setText(AppContextHolder.context.getResources().getString(textRes));
    }

    /**
     * Looks up the three TextViews once per holder. Both row layouts must contain all three ids,
     * because findViewById returns null for a missing id and binding would then fail.
     */
    public static final class PromotionViewHolder extends RecyclerView.ViewHolder {

        public final TextView offerDesc;
        public final TextView offerApplied;
        public final TextView offerTitle;

        public PromotionViewHolder(View itemView) {
            super(itemView);
            View titleView = itemView.findViewById(R.id.tv_offer_title);
            this.offerTitle = (TextView) titleView;
            View descView = itemView.findViewById(R.id.tv_offer_desc);
            this.offerDesc = (TextView) descView;
            View appliedView = itemView.findViewById(R.id.tv_offer_applied);
            this.offerApplied = (TextView) appliedView;
        }
    }
}
