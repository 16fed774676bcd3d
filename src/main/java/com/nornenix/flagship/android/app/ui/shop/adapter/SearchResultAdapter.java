/*
 * RecyclerView adapter that shows either search suggestion rows or matching product tiles, and the
 * constructor used fixes which one. In suggestion mode a tap on a row sends its tag-stripped text
 * to the search widget fragment. When the adapter is deletable, each row also gets a close button
 * that removes the stored term from the local database and from the shared list. In product mode
 * onBindViewHolder fills each tile through bindPrice, bindReviews and bindSavingPrice, loads the
 * image with Glide, and attaches listener objects that read the hit back through this adapter's
 * public fields. The static helpers cast context to an activity, so the adapter must be built with
 * the hosting activity.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import t0.AnalyticsTracker;
import app.appstate.NetworkHelper;
import database.DatabaseHelper;
import app.login.identity.LoginManager;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopBaseActivity;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopSearchWidgetFragment;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchResultObject;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchSuggestions;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.util.WebLinkHelper;
import com.calberel.android.framework.font.FontTextView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows for suggestion mode. The caller's list is assigned, not copied, so deleting a row also
     * removes it from the caller's list.
     */
    public final List<ShopSearchSuggestions> suggestions;
    /**
     * Hits for product mode, stored by reference. Click listeners and the static helpers index
     * into it with the position captured at bind time.
     */
    public final List<ShopSearchHits> hits;
    public final Context context;
    /**
     * Only the suggestion constructor can set this. When true, rows show plain text and a close
     * button that deletes the term.
     */
    public final boolean deletable;
    // 1 = search suggestion rows, 2 = matching product hits
    public final int viewType;
    /**
     * Handlers cast this to ShopSearchWidgetFragment, so any other implementation throws
     * ClassCastException on the first tap.
     */
    public final SearchWidgetCallback listener;
    public final LoadingDialogManager loadingDialogManager;

    /**
     * Search term sent with product click analytics; the suggestion constructor never assigns it,
     * so it stays null in that mode.
     */
    public String searchTerm;

    /**
     * Product mode: viewType is 2, the suggestions list starts empty and deletable is false.
     */
    public SearchResultAdapter(FragmentActivity context, ArrayList<ShopSearchHits> hits, SearchWidgetCallback listener, String searchTerm) {
        this.loadingDialogManager = LoadingDialogManager.getInstance();
        this.context = context;
        this.hits = hits;
        this.deletable = false;
        this.suggestions = new ArrayList<>();
        this.viewType = 2;
        this.listener = listener;
        this.searchTerm = searchTerm;
    }

    /**
     * Suggestion mode: viewType is 1 and the hits list starts empty.
     */
    public SearchResultAdapter(FragmentActivity context, AbstractList<ShopSearchSuggestions> suggestions, boolean deletable, SearchWidgetCallback listener) {
        this.loadingDialogManager = LoadingDialogManager.getInstance();
        this.context = context;
        this.suggestions = suggestions;
        this.deletable = deletable;
        this.hits = new ArrayList<>();
        this.viewType = 1;
        this.listener = listener;
    }

    /**
     * Every row of one adapter has the same type, taken from the mode rather than the position; an
     * unknown mode would report 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (viewType == 1) {
            return 1;
        } else if (viewType == 2) return 2;
        else return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gets a suggestion row; any other type, including 0, inflates the product tile
        // layout.
        if (viewType == 1) {
            return new SuggestionViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_native_search_row, parent, false));
        } else {
            return new HitViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_matching_product_widget, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == 1) {
            final ShopSearchSuggestions suggestion = suggestions.get(position);
            SuggestionViewHolder hitHolder = (SuggestionViewHolder) viewHolder;
            // The tap handler gets the text with HTML tags removed, while the delete handler
            // matches on the raw suggestion string.
            final String html = WebLinkHelper.stripHtmlTags(suggestion.getSuggestion());
            hitHolder.suggestionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ShopSearchWidgetFragment) listener).onSuggestionClicked(html);
                }
            });
            // Deletable rows show the stripped text and make the close button visible.
            // Non-deletable rows do not touch the close button's visibility.
            if (deletable) {
                hitHolder.suggestionText.setText(Html.fromHtml(html));
                hitHolder.closeButton.setVisibility(View.VISIBLE);
                hitHolder.closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete is reported as a page event before the database is touched.
                        String deleteEvent = context.getString(R.string.bootsOmnitureShopSearchDelete);
                        ((Activity) context).getApplication();
                        com.android.volley.toolbox.LogAndTrack.trackPage(deleteEvent, null, null, null);
                        try {
                            DeleteBuilder<ShopSearchResultObject, String> deleteBuilder;
                            try (DatabaseHelper helper = new DatabaseHelper(context)) {
                                deleteBuilder = helper.getSearchDao().deleteBuilder();
                            }
                            // Deletes every stored row whose term column equals the raw
                            // suggestion. SelectArg binds the value as a query argument instead of
                            // splicing it into the SQL text.
                            SelectArg argument = new SelectArg(suggestion.getSuggestion());
                            deleteBuilder.where().eq("term", argument);
                            deleteBuilder.delete();
                            // position is the value captured when this row was bound.
                            // notifyDataSetChanged rebinds every row so the remaining close
                            // buttons capture their new indexes. For example, deleting row 1 of
                            // three moves the old row 2 to index 1, and after the rebind its
                            // handler holds 1.
                            suggestions.remove(position);
                            notifyDataSetChanged();
                        } catch (Exception e) {
                            // Failures are logged only when NetworkHelper.debug is set. If the
                            // database delete throws, remove has not run yet, so the row stays in
                            // the list.
                            if (NetworkHelper.debug) {
                                Log.e("SearchResultAdaptor", "" + e.toString());
                            }
                        }
                    }
                });
            } else {
                // Bold is flipped around the highlighted part. "sun<em>scr</em>een" becomes
                // "<b>sun<em>scr</em>een</b>", then "<b>sun</b>scr</em>een</b>", and finally
                // "<b>sun</b>scr<b>een</b>", so the matched fragment is plain and the rest is
                // bold.
                hitHolder.suggestionText.setText(Html.fromHtml(("<b>" + suggestion.getHtmlSuggestion() + "</b>").replace("<em>", "</b>").replace("</em>", "<b>")));
            }
        } else {
            // Both try blocks log through LogAndTrack, so a faulty hit leaves a partly filled tile
            // instead of stopping the list.
            final HitViewHolder hitHolder = (HitViewHolder) viewHolder;
            try {
                // This local shadows the hits field and holds the single hit for this row.
                ShopSearchHits hits = this.hits.get(position);
                if (hits != null) {
                    if (!TextUtils.isEmpty(hits.getTitle())) {
                        hitHolder.titleText.setVisibility(View.VISIBLE);
                        hitHolder.titleText.setText(hits.getTitle());
                    } else {
                        // INVISIBLE rather than GONE keeps the title's space in the tile layout.
                        hitHolder.titleText.setVisibility(View.INVISIBLE);
                    }
                    // These run in order on every bind. bindReviews calls getAttributes() without
                    // a null check, so a hit without attributes jumps to the outer catch and skips
                    // everything after it.
                    bindPrice(hitHolder, hits);
                    bindReviews(hitHolder, hits);
                    bindSavingPrice(hitHolder, hits);
                    ShopSearchHits.Images images = hits.getImages();
                    try {
                        // The image is requested only when getImages() is non-null, but the URL
                        // comes from getIconUri(). Glide decodes it as a Bitmap and delivers it to
                        // DrawableImageTarget, with NoOpRequestListener attached.
                        if (images != null) {
                            String url = hits.getIconUri();
                            ImageView mImageView = hitHolder.productImage;
                            com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap().load(url).listener(new NoOpRequestListener());
                            requestBuilder.into(new DrawableImageTarget(this, mImageView));
                        }
                        // CTA and promotion views are bound inside the image try block, so an
                        // exception raised while building the image request skips them as well.
                        ShopUtils.bindProductCta(context, this.hits.get(position), hitHolder, ShopUtils.AdapterType.SUGGESTIONS_PAGE_HITS, false, false);
                        ShopUtils.bindPromotionViews(context, hits, hitHolder, ShopUtils.AdapterType.SUGGESTIONS_PAGE_HITS);
                    } catch (Exception e) {
                        com.android.volley.toolbox.LogAndTrack.logError(e, "ShopMatchingProductWidget");
                    }
                }
            } catch (Exception e) {
                com.android.volley.toolbox.LogAndTrack.logError(e, "ShopMatchingProductWidget");
            }
            // Listeners are attached after both try blocks, so a tile whose binding threw still
            // responds to taps. Each bind creates new listeners holding the current position,
            // which replace those left from the holder's earlier use.
            hitHolder.offerText.setOnClickListener(new NoOpClickListener());
            hitHolder.itemView.setOnClickListener(new HitClickListener(position,hitHolder,this));
            hitHolder.addToBasketButton.setOnClickListener(new AddToBasketClickListener(position, hitHolder,this));
            hitHolder.viewProductButton.setOnClickListener(new ViewProductClickListener(position, hitHolder,this));
            hitHolder.variantLayout.setOnClickListener(new VariantClickListener(position, hitHolder,this));

        }
    }


    /**
     * The id is the position itself, so ids follow the slot rather than the item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Only the list that matches the mode is counted; the constructor creates the other list
        // empty.
        if (viewType == 1) {
            return suggestions.size();
        } else if (viewType == 2) {
            return hits.size();
        } else return 0;
    }

    /**
     * Holds the text and close button views of one suggestion row.
     */
    public static final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public final FontTextView suggestionText;
        public final ImageView closeButton;

        public SuggestionViewHolder(View view) {
            super(view);
            closeButton = view.findViewById(R.id.close);
            suggestionText = view.findViewById(R.id.normal_text);
        }
    }

    /**
     * Caches view lookups for one product tile. The fields are public because the click listeners
     * and the ShopUtils binders receive the holder and read them.
     */
    public static final class HitViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout offerPriceLayout;
        public final ImageView productImage;
        public final TextView priceText;
        public final TextView wasPriceText;
        public final TextView savingPriceText;
        public final TextView reviewCountText;
        public final TextView offerText;
        public final AppCompatRatingBar ratingBar;
        public final TextView titleText;
        /**
         * Shows the average rating as text next to the star bar.
         */
        public final TextView startReviewCountText;
        public final TextView addToBasketButton;
        public final TextView viewProductButton;
        public final LinearLayout variantLayout;
        public final ImageView colourImage;
        public final TextView variantText;

        public HitViewHolder(View view) {
            super(view);
            offerPriceLayout = view.findViewById(R.id.llv_prod_offer_price);
            LinearLayout llvRootMatchProduct = view.findViewById(R.id.llv_root_match_product);
            productImage = view.findViewById(R.id.img_matching_products);
            titleText = view.findViewById(R.id.txt_product_title);
            priceText = view.findViewById(R.id.txt_product_price);
            ratingBar = view.findViewById(R.id.product_rating);
            reviewCountText = view.findViewById(R.id.txt_review_count);
            savingPriceText = view.findViewById(R.id.txt_product_saving_price);
            wasPriceText = view.findViewById(R.id.txt_product_was_price);
            offerText = view.findViewById(R.id.txt_product_offer);
            addToBasketButton = view.findViewById(R.id.add_to_basket);
            viewProductButton = view.findViewById(R.id.view_product);
            variantLayout = view.findViewById(R.id.variant_layout);
            colourImage = view.findViewById(R.id.colour_img);
            variantText = view.findViewById(R.id.varient_text);
            startReviewCountText = view.findViewById(R.id.start_review_count);
        }
    }

    /**
     * Shows the saving line only when a saving text exists. The saving text is filled into the
     * shop_filter_saving_price format string.
     */
    public void bindSavingPrice(HitViewHolder hitHolder, ShopSearchHits hits) {
        if (hits.getPricing() != null && hits.getPricing().getSaving() != null && !TextUtils.isEmpty(hits.getPricing().getSaving().getText())) {
            hitHolder.offerPriceLayout.setVisibility(View.VISIBLE);
            hitHolder.savingPriceText.setVisibility(View.VISIBLE);
            String mSavingPrice = context.getString(R.string.shop_filter_saving_price);
            hitHolder.savingPriceText.setText(String.format(mSavingPrice, String.valueOf(hits.getPricing().getSaving().getText())));
            // With a regular price as well, the was-price line is filled and shown. Without one,
            // the was-price view and the whole offer layout are hidden, including the saving text
            // just made visible inside it.
            if (hits.getPricing() != null && hits.getPricing().getRegular() != null && !TextUtils.isEmpty(hits.getPricing().getRegular().getText())) {
                String mWasPrice = context.getString(R.string.shop_filter_was_price);
                hitHolder.wasPriceText.setText(String.format(mWasPrice, String.valueOf(hits.getPricing().getRegular().getText())));
                hitHolder.wasPriceText.setVisibility(View.VISIBLE);
            } else {
                hitHolder.wasPriceText.setVisibility(View.GONE);
                hitHolder.offerPriceLayout.setVisibility(View.GONE);
            }
        } else {
            // Only the saving view changes here; the offer layout and was-price views keep what an
            // earlier bind of this holder set.
            hitHolder.savingPriceText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Uses the first price available: the current text as it is, else the regular text through the
     * was-price format, else the view is hidden. For example, no current price and a regular text
     * of "5.00" shows the was-price string with "5.00" filled in.
     */
    public void bindPrice(final HitViewHolder hitsHolder, final ShopSearchHits hits) {
        // Made visible first so that a holder hidden for an earlier hit shows again when this hit
        // has a price.
        hitsHolder.priceText.setVisibility(View.VISIBLE);
        if (hits.getPricing() != null && hits.getPricing().getCurrent() != null && !TextUtils.isEmpty(hits.getPricing().getCurrent().getText())) {
            hitsHolder.priceText.setText(hits.getPricing().getCurrent().getText());
        } else if (hits.getPricing() != null && hits.getPricing().getRegular() != null && !TextUtils.isEmpty(hits.getPricing().getRegular().getText())) {
            String mWasPrice = context.getString(R.string.shop_filter_was_price);
            hitsHolder.priceText.setText(String.format(mWasPrice, String.valueOf(hits.getPricing().getRegular().getText())));
        } else {
            hitsHolder.priceText.setVisibility(View.INVISIBLE);
        }
    }

    public void bindReviews(final HitViewHolder hitsHolder, final ShopSearchHits hits) {
        // Reviews show only when the flag equals "1", ignoring case. With no review data, count
        // falls back to 0 and average to 0.0, so the tile shows an empty rating and a zero count
        // rather than hiding them.
        if (hits.getAttributes().getProductReviewFlag() != null && hits.getAttributes().getProductReviewFlag().equalsIgnoreCase("1")) {
            int count = 0;
            double average = 0.0;
            if (hits.getReviews() != null) {
                count = hits.getReviews().getCount();
                average = hits.getReviews().getAverage();
            }
            hitsHolder.ratingBar.setRating(ShopUtils.toFloatRounded(average));
            String mReview = context.getString(R.string.shop_filter_review_count);
            // The count goes through ShopUtils.formatCompactNumber before it is filled into the
            // review count format string.
            mReview = String.format(mReview, "" + ShopUtils.formatCompactNumber(count));
            hitsHolder.reviewCountText.setText(mReview);
            hitsHolder.startReviewCountText.setText(ShopUtils.formatOneDecimal(average));
            hitsHolder.startReviewCountText.setVisibility(View.VISIBLE);
            hitsHolder.ratingBar.setVisibility(View.VISIBLE);
            hitsHolder.reviewCountText.setVisibility(View.VISIBLE);
        } else {
            hitsHolder.startReviewCountText.setVisibility(View.INVISIBLE);
            hitsHolder.ratingBar.setVisibility(View.INVISIBLE);
            hitsHolder.reviewCountText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Dialog button handler that only closes the dialog; the offline alert uses it for its close
     * button.
     */
    public static final class DismissClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /**
     * Entry point for adding a hit to the basket. Offline, it shows a retry alert. Online, it
     * shows the loading dialog, sends analytics and hands the hit to ShopUtils.addItemToBasket.
     * Every online branch ends mTimer.
     */
    public static void addToBasket(SearchResultAdapter adapter,int position, HitViewHolder hitsHolder, Timer mTimer) {
        if (!NetworkHelper.isNetworkConnected(adapter.context)) {
            String positive = adapter.context.getString(R.string.alert_button_try_again);
            String negative = adapter.context.getString(R.string.alert_button_close);
            // The try-again button gets a TimedDialogClickListener built from the same adapter,
            // position, holder and timer.
            com.calberel.android.cui.Alert.showDialog((Activity) adapter.context, "", adapter.context.getString(R.string.common_ui_alert_InternetConnection), positive, new TimedDialogClickListener(adapter,position, hitsHolder, mTimer), negative, new DismissClickListener());
        } else {
            // dismissDialog runs before showDialog on the shared manager instance, so the new
            // loading dialog starts from a dismissed state.
            adapter.loadingDialogManager.dismissDialog();
            adapter.loadingDialogManager.showDialog(adapter.context);
            // A hit without a parent is not sent: the loading dialog is dismissed and a connection
            // error is shown.
            if (adapter.hits.get(position).getParent() != null) {
                // The analytics event carries the part number and the title cut by
                // ShopUtils.truncateTo25.
                ShopUtils.sendAnalyticsEvent((Activity) adapter.context, String.format(adapter.context.getString(R.string.omniture_add_to_basket_ssp), adapter.hits.get(position).getParent().getPartNumber(), ShopUtils.truncateTo25(adapter.hits.get(position).getTitle())));
                if (adapter.hits.get(position).getParent().getPartNumber() != null) {
                    // Context is cast to ShopBaseActivity to supply its loginCallback, so this
                    // path needs that activity type. The result goes to a BasketAddCallback
                    // holding the same adapter, position and timer.
                    ShopBaseActivity baseActivityRef = (ShopBaseActivity) adapter.context;
                    ShopUtils.addItemToBasket(adapter.hits, position, adapter.context, false, LoginManager.hasActiveSession(), baseActivityRef.loginCallback, new BasketAddCallback(adapter,position, mTimer), false);
                } else {
                    ShopUtils.showConnectionError(adapter.context);
                }
                // The timer ends right after addItemToBasket returns, not in the callback.
                LorvoFenTimerUtils.endTimer(mTimer);
            } else {
                adapter.loadingDialogManager.dismissDialog();
                ShopUtils.showConnectionError(adapter.context);
                LorvoFenTimerUtils.endTimer(mTimer);
            }
        }
    }

    public static void trackProductClick(int position, HitViewHolder hitHolder, SearchResultAdapter adapter){
        // Quantity defaults to a bare ";". With a quantity of "2" it becomes "2;".
        String quantity = ";";
        if(!TextUtils.isEmpty(adapter.hits.get(position).getItemQuantity())) {
            quantity = adapter.hits.get(position).getItemQuantity() + quantity;
        }
        // For a title of "Soap" with quantity "2", this gives ";Soap;2;" followed by
        // ShopPLPSearchResultAdapter.currentPriceValue for the hit. Without a quantity it gives
        // ";Soap;;" followed by the price.
        String trackStateName = ";" + adapter.hits.get(position).getTitle() + ";" + quantity + ShopPLPSearchResultAdapter.currentPriceValue(adapter.hits.get(position));

        // The item view's tag chooses the CTA label, and getTag() must be non-null. Each branch
        // sends the same five keys and five values joined by one separator. The branches differ
        // only in the last value and in the action name, which gets " SSP" appended.
        if (hitHolder.itemView.getTag().equals(ShopUtils.ProductCTAsType.VIEW_SIZES)){
            // Position is sent 1-based, so row 0 is reported as 1.
            AnalyticsTracker.trackAction((Activity) adapter.context, "Product PositionA1B@C~SearchTermA1B@C~ChannelA1B@C~&&productsA1B@C~Product Tile CTA", (position+1) + "A1B@C~" +
                    adapter.searchTerm + "A1B@C~" +
                    adapter.context.getString(R.string.omniture_contextual_data_key) + "A1B@C~" +
                    trackStateName + "A1B@C~" +
                    adapter.context.getString(R.string.adobe_context_info_view_size), adapter.context.getString(R.string.adobe_context_info_view_sizes) + " SSP");
        }else if (hitHolder.itemView.getTag().equals(ShopUtils.ProductCTAsType.VIEW_COLORS)){
            AnalyticsTracker.trackAction((Activity) adapter.context, "Product PositionA1B@C~SearchTermA1B@C~ChannelA1B@C~&&productsA1B@C~Product Tile CTA", (position+1) + "A1B@C~" +
                    adapter.searchTerm + "A1B@C~" +
                    adapter.context.getString(R.string.omniture_contextual_data_key) + "A1B@C~" +
                    trackStateName + "A1B@C~" +
                    adapter.context.getString(R.string.adobe_context_info_view_colour), adapter.context.getString(R.string.adobe_context_info_view_colours) + " SSP");
        }else if (hitHolder.itemView.getTag().equals(ShopUtils.ProductCTAsType.VIEW_PRODUCT)){
            AnalyticsTracker.trackAction((Activity) adapter.context, "Product PositionA1B@C~SearchTermA1B@C~ChannelA1B@C~&&productsA1B@C~Product Tile CTA", (position+1) + "A1B@C~" +
                    adapter.searchTerm + "A1B@C~" +
                    adapter.context.getString(R.string.omniture_contextual_data_key) + "A1B@C~" +
                    trackStateName + "A1B@C~" +
                    adapter.context.getString(R.string.adobe_context_info_view_product), adapter.context.getString(R.string.adobe_context_info_view_product) + " SSP");
        }else if (hitHolder.itemView.getTag().equals(ShopUtils.ProductCTAsType.ADD_TO_BASKET)){
            AnalyticsTracker.trackAction((Activity) adapter.context, "Product PositionA1B@C~SearchTermA1B@C~ChannelA1B@C~&&productsA1B@C~Product Tile CTA", (position+1) + "A1B@C~" +
                    adapter.searchTerm + "A1B@C~" +
                    adapter.context.getString(R.string.omniture_contextual_data_key) + "A1B@C~" +
                    trackStateName + "A1B@C~" +
                    adapter.context.getString(R.string.adobe_context_info_add_to_basket), adapter.context.getString(R.string.adobe_context_info_add_to_basket) + " SSP");
        }else {
            // An unrecognised tag is sent as its own string, both as the last value and in the
            // action name.
            AnalyticsTracker.trackAction((Activity) adapter.context, "Product PositionA1B@C~SearchTermA1B@C~ChannelA1B@C~&&productsA1B@C~Product Tile CTA", (position+1) + "A1B@C~" +
                    adapter.searchTerm + "A1B@C~" +
                    adapter.context.getString(R.string.omniture_contextual_data_key) + "A1B@C~" +
                    trackStateName + "A1B@C~" +
                    hitHolder.itemView.getTag(), hitHolder.itemView.getTag() + " SSP");
        }


    }

    /**
     * Marker type with no methods. Handlers reach the fragment by casting a value of this type to
     * ShopSearchWidgetFragment.
     */
    public interface SearchWidgetCallback {

    }
}
