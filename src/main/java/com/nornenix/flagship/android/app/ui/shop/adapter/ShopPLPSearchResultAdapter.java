/*
 * Binds a RecyclerView of shop search hits as one sort and filter header row, one row per hit, and
 * a footer that shows how many hits are loaded and asks the results fragment for the next page.
 * Each product row loads its image through Glide, shows price, tag, rating and favourite state,
 * and wires swipe, favourite, open-product and basket buttons. Basket and quantity taps go through
 * static helpers that check the network, send analytics, call ShopUtils with a ResponseCallback
 * and pass the returned basket to applyBasketResponse for that row. Quantity changes are delayed
 * on one shared Handler so that quick taps on a row send only the last value. A favourite tapped
 * while signed out is parked in ShopUtils static fields and finished later by
 * resumePendingFavourite.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import t0.AnalyticsTracker;
import com.calberel.android.framework.component.network.ResponseCallback;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopSearchResultsFragment;
import com.nornenix.flagship.android.app.ui.shop.model.BasketResponse;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteResponse;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.ui.shop.widget.SwipeLayout;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.calberel.android.cui.Alert;
import app.appstate.NetworkHelper;
import app.login.identity.LoginManager;
import swipe.SwipeListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds on BaseShopAdapter, which supplies the inherited delegate used here to bind and close
 * swipe rows, and the refreshData call made after a favourite is added; getSwipeLayoutId tells the
 * base class which view id in a row is the swipe layout.
 */
public final class ShopPLPSearchResultAdapter extends BaseShopAdapter<RecyclerView.ViewHolder> {

    /**
     * Read once when the class is loaded. The config value must parse as an integer, or class
     * initialisation fails with NumberFormatException. It caps the static counter
     * ShopUtils.pendingRequestId, which counts the swipe hints shown by every adapter instance in
     * the process.
     */
    public static final int gesturePeekCount = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "plp_gesturepeek_count"));
    public final boolean isPlp;
    /**
     * Only the pharmacy icon click uses this, and it casts it to ShopSearchResultsFragment, so the
     * host must be that fragment whenever a row with the pharmacy icon can be tapped.
     */
    public final ShopSearchHost host;
    public final ShopSearchListActivity activity;
    public final ShopSearchResultsFragment fragment;
    public final String searchTerm;
    /**
     * One shared loading dialog. Each request path calls dismissProgress before showDialog, so a
     * new request replaces a dialog that is still showing rather than stacking another on top.
     */
    public final LoadingDialogManager loader = LoadingDialogManager.getInstance();
    /**
     * Backs rows 1 to items.size(); the row position is always one more than the list index
     * because row 0 is the header. The list must not be null, since getItemCount reads its size.
     */
    public List<ShopSearchHits> items;
    /**
     * The number of hits the search reports in total. The footer compares it with items.size() to
     * decide whether more pages remain and how full the progress bar is.
     */
    public int totalCount = 0;
    /** The page of results last shown; set by the results fragment. */
    public int loadedOffset;
    /**
     * The footer's View more button asks for loadedPage + 1. Nothing in this adapter changes the
     * field; whoever loads a page must update it, or View more keeps asking for the same page.
     */
    public int loadedPage;
    /**
     * Shows the channel text in the header row when true and removes it from the layout when
     * false; it takes effect on the next bind of row 0.
     */
    public boolean showChannel;
    /**
     * Created on the first quantity change and then shared by every row. Each row cancels only its
     * own waiting update, so pending changes on other rows are kept.
     */
    public Handler quantityHandler;
    public final ShopHitsCallback hitsCallback;
    /**
     * Makes sure each adapter instance shows the swipe hint on at most one row, even while the
     * global counter still allows more.
     */
    public boolean hasShownPeek = false;
    /**
     * Set by the plus and minus buttons before each change and read only when the delayed update
     * runs, so it holds the direction of the most recent plus or minus tap in this adapter.
     */
    public boolean isQuantityIncrease = false;

    @Override
    public int getSwipeLayoutId() {
        return R.id.swipe_layout;
    }

    /**
     * Keeps the passed list itself rather than a copy, so changes the caller makes to that list
     * show up here on the next bind.
     */
    public ShopPLPSearchResultAdapter(ShopSearchListActivity activity, ShopHitsCallback callback, ShopSearchHost host, ArrayList<ShopSearchHits> data, int totalCount, ShopSearchResultsFragment fragment, boolean isPlp, String searchTerm) {
        this.items = data;
        this.hitsCallback = callback;
        this.host = host;
        this.totalCount = totalCount;
        this.fragment = fragment;
        this.activity = activity;
        this.isPlp = isPlp;
        this.searchTerm = searchTerm;
    }

    @Override
    public int getItemCount() {

        // Two extra rows, the header at position 0 and the footer at the end. For example, 3 hits
        // give 5 rows: header at 0, hits at 1 to 3 and the footer at 4. An empty list still gives
        // the header and the footer.
        return items.size() + 2;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 1 is a product row, 2 is the footer, and any other
        // value, in practice 0, falls through to the sort and filter header.
        if (viewType == 1) {
            // Inflated without a parent, so the root view has no layout params of its own; the
            // next line gives it full width and wrap-content height for the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plp_itemview_layout, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            ProductViewHolder productViewHolder = new ProductViewHolder(view);
            return productViewHolder;
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_search_result_footer, parent, false);
            FooterViewHolder footerViewHolder = new FooterViewHolder(view);
            return footerViewHolder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_search_sort_filter_layout, parent, false);
        SortFilterViewHolder sortFilterViewHolder = new SortFilterViewHolder(view);
        return sortFilterViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        // Header row: only the channel text changes per bind.
        if (getItemViewType(position) == 0) {
            SortFilterViewHolder sortFilterViewHolder = (SortFilterViewHolder) holder;
            if (showChannel) {
                sortFilterViewHolder.channelText.setVisibility(View.VISIBLE);
            } else {
                sortFilterViewHolder.channelText.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE, so the header keeps its space while hidden.
            sortFilterViewHolder.headerLayout.setVisibility(View.INVISIBLE);

        } else if (getItemViewType(position) == 1) {
            final ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            // Converts the row position to a list index by removing the header row; for example,
            // position 1 is items.get(0). Every click listener below captures this index at bind
            // time.
            final int i = position - 1;

            productViewHolder.productTitle.setText(items.get(i).getTitle());

            // The image view's own tag holds the Glide target from this row's last load, kept
            // apart from the item view tag that the CTA tracking reads. Clearing it stops an
            // earlier, slower load from putting another product's picture into a recycled row.
            Object previousImageTarget = productViewHolder.productImage.getTag();
            if (previousImageTarget instanceof com.bumptech.glide.request.target.Target) {
                com.bumptech.glide.Glide.with(activity).clear((com.bumptech.glide.request.target.Target) previousImageTarget);
            }
            // Shows the placeholder at once, so a recycled row never shows the previous product
            // while the new image loads.
            productViewHolder.productImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.plp_default_image));

            // A null or empty icon URI skips Glide entirely and goes to the placeholder branch
            // below.
            if (items.get(i).getIconUri() != null && !items.get(i).getIconUri().equalsIgnoreCase("")) {
                com.bumptech.glide.RequestBuilder<Bitmap> glide = com.bumptech.glide.Glide.with(activity).asBitmap().load(items.get(i).getIconUri());
                com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = glide.listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                        // Runs when the image cannot be loaded. The bitmap here is always null, so
                        // the runnable always sets the placeholder drawable, posted to the UI
                        // thread through the activity.
                        final ImageView imageView = productViewHolder.productImage;
                        final Bitmap bitmap = null;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (bitmap != null) {
                                    // You need to be on the UI thread to modify/update the UI widgets
                                    imageView.setImageDrawable(new BitmapDrawable(activity.getResources(), bitmap));
                                } else {
                                    Drawable placeholder = ContextCompat.getDrawable(activity, R.drawable.plp_default_image);
                                    imageView.setImageDrawable(placeholder);
                                    //switch to default placeholder
                                }
                            }
                        });
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target.
                        return  false;
                    }
                    @Override
                    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, DataSource dataSource, boolean isFirstResource) {
                        Bitmap bitmap = (Bitmap) resource;
                        // Returning false leaves delivery of the bitmap to the target below, which
                        // is where the image view is actually set.
                        return false;
                    }
                });
                // into returns the CustomTarget, which is stored as the image view's tag so the
                // next bind of this row can clear it.
                productViewHolder.productImage.setTag(requestBuilder.into(new com.bumptech.glide.request.target.CustomTarget() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {

                    }

                    @Override
                    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                        // Sets the loaded bitmap as a BitmapDrawable on the UI thread; a null
                        // bitmap falls back to the placeholder.
                        final Bitmap bitmap = (Bitmap) resource;
                        final ImageView imageView=productViewHolder.productImage;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (bitmap != null) {
                                    // You need to be on the UI thread to modify/update the UI widgets
                                    imageView.setImageDrawable(new BitmapDrawable(activity.getResources(), bitmap));
                                } else {
                                    Drawable placeholder = ContextCompat.getDrawable(activity, R.drawable.plp_default_image);
                                    imageView.setImageDrawable(placeholder);
                                    //switch to default placeholder
                                }
                            }
                        });
                    }

                }));

            } else {

                // No icon URI: the placeholder is taken from the row's own context rather than the
                // activity.
                Drawable placeholder = ContextCompat.getDrawable(productViewHolder.itemView.getContext(), R.drawable.plp_default_image);
                productViewHolder.productImage.setImageDrawable(placeholder);
            }

            // favourite toggle
            if (TextUtils.isEmpty(items.get(i).getObjectId()) || items.get(i).getParent() == null || TextUtils.isEmpty(items.get(i).getParent().getPartNumber())) {

                // The heart is hidden when the hit has no object id, no parent or no parent part
                // number, the same three checks updateFavourite makes before it sends anything.
                // INVISIBLE keeps the row layout from shifting.
                productViewHolder.favouriteLayout.setVisibility(View.INVISIBLE);
            } else {

                productViewHolder.favouriteLayout.setVisibility(View.VISIBLE);
                // A null favourite flag counts as not a favourite and shows the outline heart.
                if (items.get(i).getFavourite() == null || !items.get(i).getFavourite()) {
                    productViewHolder.favouriteIcon.setImageResource(R.drawable.favouriteheart_outline);
                } else {
                    productViewHolder.favouriteIcon.setImageResource(R.drawable.favouriteheart_fill);
                }
            }

            //tagstar layout binding
            if (items.get(i).getMessages() != null && !items.get(i).getMessages().isEmpty() && items.get(i).getMessages().get(0).getMessage() != null && !TextUtils.isEmpty(items.get(i).getMessages().get(0).getMessage())) {
                // Only the first message of the hit is shown, and only when its text is not empty.
                productViewHolder.tagstarLayout.setVisibility(View.VISIBLE);
                productViewHolder.tagstarImage.setVisibility(View.VISIBLE);
                // The message code picks the tag image: QPH selects the tagtrending drawable and
                // QP the tagbasket drawable, compared without regard to case.
                if (items.get(i).getMessages().get(0).getCode() != null && items.get(i).getMessages().get(0).getCode().equalsIgnoreCase("QPH")) {
                    productViewHolder.tagstarImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.tagtrending));
                } else if (items.get(i).getMessages().get(0).getCode() != null && items.get(i).getMessages().get(0).getCode().equalsIgnoreCase("QP")) {
                    productViewHolder.tagstarImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.tagbasket));
                } else {
                    // Any other code, or a null code, hides only the image; the layout and message
                    // text are still shown.
                    productViewHolder.tagstarImage.setVisibility(View.GONE);
                }
                String tagMessage = items.get(i).getMessages().get(0).getMessage();
                productViewHolder.tagstarText.setText(tagMessage);


            } else {
                productViewHolder.tagstarLayout.setVisibility(View.GONE);

            }


            // With no pricing at all this block changes none of the price views.
            if (items.get(i).getPricing() != null) {
                if (items.get(i).getPricing().getPerUnit() != null) {
                    // The per-unit price is HTML and is rendered as styled text.
                    Spanned sp = Html.fromHtml(items.get(i).getPricing().getPerUnit());
                    productViewHolder.pricePerText.setText(sp);
                }
                // The current price is preferred; the regular price is shown only when there is no
                // current price.
                if (items.get(i).getPricing().getCurrent() != null) {

                    productViewHolder.currentPrice.setText(items.get(i).getPricing().getCurrent().getText());
                } else if (items.get(i).getPricing().getRegular() != null) {
                    productViewHolder.currentPrice.setText(items.get(i).getPricing().getRegular().getText());
                }
                // The saving line needs both a saving and a regular price; otherwise it is removed
                // from the layout.
                if (items.get(i).getPricing().getSaving() != null && items.get(i).getPricing().getRegular() != null) {
                    productViewHolder.priceSavingText.setVisibility(View.VISIBLE);
                    // Joins two formatted resource strings with a space: the saving string filled
                    // with the saving text, then the was-price string filled with the regular
                    // price text.
                    productViewHolder.priceSavingText.setText(String.format(productViewHolder.offerIcon.getContext().getString(R.string.shop_filter_saving_price), String.valueOf(items.get(i).getPricing().getSaving().getText())) + " " + String.format(productViewHolder.offerIcon.getContext().getString(R.string.shop_filter_was_price), String.valueOf(items.get(i).getPricing().getRegular().getText())));
                } else {
                    productViewHolder.priceSavingText.setVisibility(View.GONE);
                }

            }

            // Promotion views are bound by ShopUtils for this adapter type, after the price views
            // above have been set.
            ShopUtils.bindPromotionViews(activity, items.get(i), productViewHolder, ShopUtils.AdapterType.PLP_VARIANT_2_PAGE_HITS);

            if (isPmedItem(i)) {
                productViewHolder.pmedIcon.setVisibility(View.VISIBLE);
            } else {
                productViewHolder.pmedIcon.setVisibility(View.GONE);
            }
            // Binds the call-to-action area of the row, the add, quantity, view and out-of-stock
            // views, from the hit's current state through ShopUtils.bindProductCta.
            refreshProductItem(i, productViewHolder);

            // Ratings show only for hits that are not pharmacy items and whose review flag is the
            // string 1. getAttributes() is not null-checked, so every hit reaching this line needs
            // attributes.
            if (!isPmedItem(i) && items.get(i).getAttributes().getProductReviewFlag() != null && items.get(i).getAttributes().getProductReviewFlag().equalsIgnoreCase("1")) {
                int reviewCount = 0;
                double rating = 0;
                // Without review data the row still shows the rating bar, at 0 stars with a count
                // of (0).
                if (items.get(i).getReviews() != null) {
                    reviewCount = items.get(i).getReviews().getCount();
                    rating = items.get(i).getReviews().getAverage();
                }
                productViewHolder.ratingLayout.setVisibility(View.VISIBLE);
                // For example, 12 reviews with an average of 4.3 give the rounded float from
                // ShopUtils.toFloatRounded and the text " (12)".
                productViewHolder.productRating.setRating(ShopUtils.toFloatRounded(rating));
                productViewHolder.ratingCount.setText(" (" + reviewCount + ")");
            } else {

                productViewHolder.ratingLayout.setVisibility(View.INVISIBLE);
            }

            // show the swipe hint once per adapter, up to the configured number of times overall
            if (!hasShownPeek && ShopUtils.pendingRequestId < gesturePeekCount) {
                productViewHolder.swipeLayout.peek();
                // The counter is a static field in ShopUtils, so it keeps counting across adapter
                // instances and screens until the process ends.
                ShopUtils.pendingRequestId++;
                hasShownPeek = true;
            }

            // Passes the full adapter position, not the list index, so the inherited delegate can
            // track which row is open.
            delegate.bindSwipeLayout(position, productViewHolder.itemView);

            productViewHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);

            // A new listener is built on each bind so it captures this bind's index i.
            SwipeListener l = new SwipeListener() {

                @Override
                public void onSwipe(SwipeLayout layout) {

                    // The quantity part ends with its own separator so that an empty quantity
                    // still leaves the field in place.
                    String quanityEnhancedString = "";
                    if (!TextUtils.isEmpty(items.get(i).getItemQuantity())) {
                        quanityEnhancedString = items.get(i).getItemQuantity() + ";";
                    } else {
                        quanityEnhancedString = ";";
                    }

                    // Builds the analytics product string ";title;quantity;current value". For
                    // example, title Soap, quantity 2 and value 1.5 give ";Soap;2;1.5". With no
                    // quantity it gives ";Soap;;1.5". With no current price the value is left
                    // empty.
                    String products = ";" + items.get(i).getTitle() + ";" + quanityEnhancedString + currentPriceValue(items.get(i));
                    String channel = "";
                    if (isPlp) {
                        channel = "PLP";
                        // The two branches differ only in the channel value, PLP or SLP, which
                        // isPlp selects. The context key string and the separator text are joined
                        // with the channel and the product string in the order the keys list them.
                        AnalyticsTracker.trackAction(activity, "Page TypeA1B@C~ChannelA1B@C~&&products", channel + "A1B@C~" + activity.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + products, "Swipe Gesture");
                    } else {
                        channel = "SLP";
                        AnalyticsTracker.trackAction(activity, "Page TypeA1B@C~ChannelA1B@C~&&products", channel + "A1B@C~" + activity.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + products, "Swipe Gesture");
                    }
                }

            };

            // Removes the listener from this holder's previous bind before adding the new one.
            // Without this, a recycled row would collect listeners and send one analytics event
            // per earlier bind, some with indexes of other hits.
            productViewHolder.swipeLayout.swipeListeners.remove(productViewHolder.swipeListener);
            productViewHolder.swipeListener = l;
            productViewHolder.swipeLayout.swipeListeners.add(l);

            productViewHolder.swipeLayout.setOnSingleClickListener(new SwipeLayout.SingleClickListener() {
            });

            productViewHolder.favouriteLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Logs the current favourite flag of the hit under the error level.
                    Log.e("ShopSearch==", "" + items.get(i).getFavourite());
                    dismissTooltip();
                    // Signed-out users are sent to login first. The holder and index are parked in
                    // ShopUtils static fields so resumePendingFavourite can finish the favourite
                    // after login.
                    if (!LoginManager.hasActiveSession()) {
                        if (activity != null && !activity.isFinishing()) {
                            activity.favouriteLoginRequested = true;
                        }
                        // Only one pending favourite can be parked; a second signed-out tap
                        // replaces the first holder and index.
                        ShopUtils.lastPlpHolder = productViewHolder;
                        ShopUtils.sessionCounter = i;
                        activity.launchLoginActivity("", true, true);
                    } else if (items.get(i).getFavourite() == null || !items.get(i).getFavourite()) {
                        // A timer is started and marked interactive before the request, and
                        // updateFavourite ends it on each of its paths.
                        Timer t = LorvoFenTimerUtils.createPageTimer(" add favourite", isPlp);
                        LorvoFenTimerUtils.markInteractive(t);
                        toggleFavourite(i, t, AddOrRemoveBasketApi.ADD_FAVOURITE, productViewHolder);
                    } else {
                        Timer t = LorvoFenTimerUtils.createPageTimer(" remove favourite", isPlp);
                        LorvoFenTimerUtils.markInteractive(t);
                        toggleFavourite(i, t, AddOrRemoveBasketApi.REMOVE_FAVOURITE, productViewHolder);
                    }
                }
            });

            productViewHolder.offerText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Only hits that have offers react; the hit is handed to the ShopHitsCallback
                    // given to the constructor.
                    if (items.get(i).getOffers() != null) {
                        ShopSearchHits result = items.get(i);
                        hitsCallback.onProductSelected(result);
                        dismissTooltip();
                    }
                }
            });

            productViewHolder.viewProductView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Needs a reference URI and a title to build the product link. getParent() is
                    // read without a null check, so the hit must also have a parent.
                    if (items.get(i).getReferenceUri() != null && items.get(i).getTitle() != null) {

                        // Tracking runs before navigation and reads the item view tag to pick the
                        // CTA label.
                        trackProductClick(i, productViewHolder, ShopPLPSearchResultAdapter.this);
                        // Opens the product with the URL from buildProductUrl. isPlp is passed in
                        // one argument and its negation in another, so PLP and SLP lists set
                        // opposite flags.
                        ShopUtils.openProductFromSearch(activity, items, items.get(i), buildProductUrl(ShopPLPSearchResultAdapter.this, items.get(i).getTitle(), items.get(i).getReferenceUri()), items.get(i).getTitle(), items.get(i).getParent().getPartNumber(), productViewHolder.itemView.getTag(), false, isPlp, false, !isPlp, items.get(i).getIsInStock(), items.get(i).getOpticians(), items.get(i).getObjectId(), false, false, false);
                        dismissTooltip();
                    }
                }
            });

            productViewHolder.pmedIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    ((ShopSearchResultsFragment) host).showPharmacyFragment();
                    // The host cast here fails with ClassCastException if the host is not a
                    // ShopSearchResultsFragment.
                    dismissTooltip();
                }
            });

            productViewHolder.addToBasketView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    Timer t = LorvoFenTimerUtils.createPageTimer(" add to basket", isPlp);
                    LorvoFenTimerUtils.markInteractive(t);
                    // The static helper takes the adapter as ref so it can reach the items,
                    // activity and loader of this adapter.
                    addToBasket(i, t, AddOrRemoveBasketApi.ADD_BASKET, productViewHolder, ShopPLPSearchResultAdapter.this);

                }
            });

            // Out-of-stock rows open the product page the same way as the View product button,
            // with the same tracking.
            productViewHolder.outOfStockView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (items.get(i).getReferenceUri() != null && items.get(i).getTitle() != null) {

                        trackProductClick(i, productViewHolder, ShopPLPSearchResultAdapter.this);
                        ShopUtils.openProductFromSearch(activity, items, items.get(i), buildProductUrl(ShopPLPSearchResultAdapter.this, items.get(i).getTitle(), items.get(i).getReferenceUri()), items.get(i).getTitle(), items.get(i).getParent().getPartNumber(), productViewHolder.itemView.getTag(), false, isPlp, false, !isPlp, items.get(i).getIsInStock(), items.get(i).getOpticians(), items.get(i).getObjectId(), false, false, false);
                        dismissTooltip();
                    }
                }
            });

            // The colour variant button also opens the product page; the label sent to tracking
            // comes from the item view tag, not from the button pressed.
            productViewHolder.colorVariantView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (items.get(i).getReferenceUri() != null && items.get(i).getTitle() != null) {

                        trackProductClick(i, productViewHolder, ShopPLPSearchResultAdapter.this);
                        ShopUtils.openProductFromSearch(activity, items, items.get(i), buildProductUrl(ShopPLPSearchResultAdapter.this, items.get(i).getTitle(), items.get(i).getReferenceUri()), items.get(i).getTitle(), items.get(i).getParent().getPartNumber(), productViewHolder.itemView.getTag(), false, isPlp, false, !isPlp, items.get(i).getIsInStock(), items.get(i).getOpticians(), items.get(i).getObjectId(), false, false, false);
                        dismissTooltip();
                    }
                }
            });

            productViewHolder.plusLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Set before the change is queued, because the delayed update reads this field
                    // when it runs.
                    isQuantityIncrease = true;
                    Timer t = LorvoFenTimerUtils.createPageTimer(" add quantity", isPlp);
                    LorvoFenTimerUtils.markInteractive(t);
                    increaseQuantity(i, t, AddOrRemoveBasketApi.UPDATE_BASKET, productViewHolder, ShopPLPSearchResultAdapter.this);
                }
            });

            productViewHolder.minusLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Marks the next quantity update as a decrease.
                    isQuantityIncrease = false;
                    Timer t = LorvoFenTimerUtils.createPageTimer(" remove quantity", isPlp);
                    LorvoFenTimerUtils.markInteractive(t);
                    decreaseQuantity(i, t, AddOrRemoveBasketApi.REMOVE_BASKET, productViewHolder, ShopPLPSearchResultAdapter.this);
                }
            });

            productViewHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);


        } else {
            final FooterViewHolder footerHolder = (FooterViewHolder) holder;
            // The footer hides once every hit is loaded, or when there are no hits. For example,
            // 50 loaded of 50 hides it, and 20 of 50 shows it.
            if (items.isEmpty() || items.size() == totalCount) {
                footerHolder.footerLayout.setVisibility(View.GONE);
            } else {
                footerHolder.footerLayout.setVisibility(View.VISIBLE);
                int progressValue = 0;
                if (totalCount != 0 && !items.isEmpty()) {
                    // Integer percentage of hits loaded, with the fraction dropped. For example,
                    // 20 of 50 gives 0.4 and a progress of 40; 1 of 3 gives 33.
                    float percentageProgress = (float) items.size() / totalCount;
                    progressValue = (int) (percentageProgress * 100.0F);
                }
                // For example, 20 hits loaded of 50 reads Showing 20 of 50.
                String productFound = "Showing " + items.size() + " of " + totalCount;
                footerHolder.pageCountText.setText(productFound);

                footerHolder.progressBar.setProgress(progressValue);

                View.OnClickListener l = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        dismissTooltip();
                        // The page number is worked out when the button is clicked, so it uses
                        // whatever loadedPage holds at that moment.
                        int updatedPage = loadedPage+1;
                        // Before fetching, the fragment's selected filters are set from its filter
                        // elements map and its filter map from its previous filter map, so the
                        // next page is requested with the filters already in use.
                        fragment.isSearchRefined = true;
                        fragment.selectedFilterElements = fragment.filterElementsMap;
                        fragment.filterMap = fragment.previousFilterMap;
                        fragment.fetchPage(updatedPage);
                    }
                };

                footerHolder.viewMoreLayout.setOnClickListener(l);

            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header and position items.size() + 1 the footer; every position
        // in between is a product.
        if (position == 0) {
            return 0;
        } else if (items.size() + 1 == position) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Appends the configured tracking query to a product link. For example, with the title Hand
     * Soap and the link /p/1, the title becomes Hand+Soap, fills both slots of the PLP or SLP
     * format, and the result is /p/1?<query>; a link that already has ? gets & instead.
     */
    public static String buildProductUrl(ShopPLPSearchResultAdapter ref, String name, String link) {
        try {
            // Encoding uses application/x-www-form-urlencoded rules, so spaces become +. UTF-8 is
            // a charset every Java platform must support; if encoding still failed, the raw title
            // would be used.
            name = URLEncoder.encode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, "Exception");
        }

        String url = "";
        // Both format slots receive the same encoded title.
        url = ref.isPlp ? String.format(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Plp_Variant_2"), name, name) :
                String.format(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Slp_Variant_2"), name, name);
        // Any ? in the link counts as an existing query string, whatever its position in the link.
        link =link+
                (link.contains("?") ? "&" : "?") +
                url;

        return link;
    }

    /**
     * Sends one product tile CTA event, with the CTA label chosen by the row's item view tag and a
     * 1-based position; for example, the hit at index 0 is reported as position 1.
     */
    public static void trackProductClick(final int i, final ProductViewHolder productViewHolder, final ShopPLPSearchResultAdapter ref) {

        String quanityEnhancedString = "";
        if (!TextUtils.isEmpty(ref.items.get(i).getItemQuantity())) {
            quanityEnhancedString = ref.items.get(i).getItemQuantity() + ";";
        } else {
            quanityEnhancedString = ";";
        }

        // Same product string as the swipe event: leading separator, title, quantity with its
        // separator, then the current price value.
        String products = ";" + ref.items.get(i).getTitle() + ";" + quanityEnhancedString + currentPriceValue(ref.items.get(i));
        String channel = ref.isPlp ? "PLP" : "SLP";
        // The item view tag must not be null, since equals is called on it. The first four tags
        // map to fixed resource labels; any other tag is sent as its own toString text, both as
        // the label and before the channel.
        if (productViewHolder.itemView.getTag().equals(ShopUtils.ProductCTAsType.VIEW_SIZES)) {
            ShopUtils.trackProductTileCta(ref.activity, true, ref.searchTerm, products, ref.activity.getString(R.string.adobe_context_info_view_size), ref.isPlp, i + 1, ref.activity.getString(R.string.adobe_context_info_view_sizes) + " " + channel);
        } else if (productViewHolder.itemView.getTag().equals(ShopUtils.ProductCTAsType.VIEW_PRODUCT)) {
            ShopUtils.trackProductTileCta(ref.activity, true, ref.searchTerm, products, ref.activity.getString(R.string.adobe_context_info_view_product), ref.isPlp, i + 1, ref.activity.getString(R.string.adobe_context_info_view_product) + " " + channel);
        } else if (productViewHolder.itemView.getTag().equals(ShopUtils.ProductCTAsType.VIEW_COLORS)) {
            ShopUtils.trackProductTileCta(ref.activity, true, ref.searchTerm, products, ref.activity.getString(R.string.adobe_context_info_view_colour), ref.isPlp, i + 1, ref.activity.getString(R.string.adobe_context_info_view_colours) + " " + channel);
        } else if (productViewHolder.itemView.getTag().equals(ShopUtils.ProductCTAsType.ADD_TO_BASKET)) {
            ShopUtils.trackProductTileCta(ref.activity, true, ref.searchTerm, products, ref.activity.getString(R.string.add_to_basket_pdp), ref.isPlp, i + 1, ref.activity.getString(R.string.adobe_context_info_add_to_basket) + " " + channel);
        } else {
            ShopUtils.trackProductTileCta(ref.activity, true, ref.searchTerm, products, productViewHolder.itemView.getTag().toString(), ref.isPlp, i + 1, productViewHolder.itemView.getTag().toString() + " " + channel);
        }
    }

    /**
     * Asks the inherited delegate to close all open swipe rows when it exists. Every click handler
     * in a product row calls this, except the swipe row's add and quantity buttons, which close
     * their own row instead.
     */
    public void dismissTooltip() {

        if (delegate != null) {
            delegate.closeAll();
        }
    }

    /**
     * True only when the hit has actions, the flag is present and it is true; any null along the
     * way gives false.
     */
    public boolean isPmedItem(int pos) {

        return items.get(pos).getActions() != null && items.get(pos).getActions().getPMed() != null &&  items.get(pos).getActions().getPMed();
    }

    /**
     * Returns the current price value as text, or an empty string when there is no pricing or no
     * current price, which leaves the last field of the product string empty.
     */
    static String currentPriceValue(ShopSearchHits hit) {
        if (hit.getPricing() == null || hit.getPricing().getCurrent() == null) {
            return "";
        }
        return String.valueOf(hit.getPricing().getCurrent().getValue());
    }

    public void dismissProgress() {
        loader.dismissDialog();
    }

    /**
     * Sends a favourite add or remove for one hit. addOrRemove is the text add or remove; only
     * remove, in any case, leads to the removal branch on success.
     */
    public void updateFavourite(final ProductViewHolder holder, final int position, final String addOrRemove, final Timer pageTimer) {

        // These checks match the ones that hide the heart icon at bind time. A call for a hit that
        // fails them, such as one resumed after login, shows a connection error instead of a
        // request and ends the timer.
        if (TextUtils.isEmpty(items.get(position).getObjectId()) || items.get(position).getParent() == null || TextUtils.isEmpty(items.get(position).getParent().getPartNumber())) {

            dismissProgress();
            ShopUtils.showConnectionError(activity);
            LorvoFenTimerUtils.endTimer(pageTimer);

        } else {

            // The activity's loginCallback is passed with the request, alongside the
            // ResponseCallback.
            ShopUtils.updateFavourite(items, position, activity, addOrRemove, new ResponseCallback() {

                @Override
                public void onFailure(int statusCode, String errorMessage) {

                    // On failure the loader is closed and a dialog with a single OK button is
                    // shown; the hit's favourite state and icon are left as they were.
                    dismissProgress();
                    Alert.showDialog(activity, activity.getString(R.string.connection_error_alert_title),
                            activity.getString(R.string.connection_error_alert_msg),
                            activity.getString(R.string.alert_button_ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            }
                            , null, null);
                }

                @Override
                public void onSuccess(Object result) {

                    FavouriteResponse response = (FavouriteResponse) result;
                    dismissProgress();
                    String quanityEnhancedString = "";
                    if (!TextUtils.isEmpty(items.get(position).getItemQuantity())) {
                        quanityEnhancedString = items.get(position).getItemQuantity() + ";";
                    } else {
                        quanityEnhancedString = ";";
                    }
                    // The product string is built before any state changes, from the quantity and
                    // price the hit has now.
                    String products = ";" + items.get(position).getTitle() + ";" + quanityEnhancedString + currentPriceValue(items.get(position));

                    if (response != null && !TextUtils.isEmpty(response.getUniqueID())) {
                        // A non-empty unique id in the response is copied into the external
                        // identifier of every loaded hit, not only the one tapped.
                        for (int i = 0; i < items.size(); i++) {

                            items.get(i).setExternalIdentifier(response.getUniqueID());
                        }
                    }
                    // A response is treated as an add only when it has items and the request was
                    // not a removal. Any other outcome, a null response, no items or a removal,
                    // marks the hit as not a favourite.
                    if (response != null && response.getItems() != null && !addOrRemove.equalsIgnoreCase("remove")) {
                        // Favourites are reloaded through the activity's results fragment only
                        // when the hit has no gift list item id yet, and the activity's pending
                        // login flag is cleared.
                        if (TextUtils.isEmpty(items.get(position).getGiftListItemID())) {

                            activity.searchResultFragment.loadFavourites();
                            activity.pendingLogin = false;
                        }
                        // The flag and icon are set directly on the holder passed in, which may be
                        // a holder parked before login rather than the row shown now.
                        items.get(position).setFavourite(true);
                        holder.favouriteIcon.setImageResource(R.drawable.favouriteheart_fill);
                        refreshData();
                        String channel = isPlp ? "Add to Favourites PLP" : "Add to Favourites SLP";
                        ShopUtils.trackAddToWishlist(activity, isPlp, true, searchTerm, products, position + 1, channel);

                    } else {
                        items.get(position).setFavourite(false);
                        holder.favouriteIcon.setImageResource(R.drawable.favouriteheart_outline);
                        String channel = isPlp ? "Delete Favourite PLP" : "Delete Favourite SLP";
                        // A removal is reported through trackProductView, not a wishlist call,
                        // with the delete channel label.
                        ShopUtils.trackProductView(activity, isPlp, true, products, position + 1, channel);
                    }
                    LorvoFenTimerUtils.endTimer(pageTimer);
                }
            }, activity.loginCallback);
            LorvoFenTimerUtils.endTimer(pageTimer);
        }
    }

    /**
     * The Try again button gets a BasketDialogClickListener with the same index, timer, api and
     * holder, so the failed action can be run again; Close only dismisses the dialog.
     */
    public void showConnectionError(final int i, final Timer t, final AddOrRemoveBasketApi api, final ProductViewHolder productViewHolder) {

        Alert.showDialog(activity, "",
                activity.getString(R.string.common_ui_alert_InternetConnection),
                activity.getString(R.string.alert_button_try_again),
                new BasketDialogClickListener(i, t, api, productViewHolder, ShopPLPSearchResultAdapter.this),
                activity.getString(R.string.alert_button_close),
                new DialogDismissListener());
    }

    /**
     * Dismisses the dialog and does nothing more.
     */
    public static final class DialogDismissListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
        }
    }

    /**
     * Without a network connection only the retry dialog is shown; the timer is not ended on that
     * path.
     */
    public void toggleFavourite(final int i, final Timer t, final AddOrRemoveBasketApi api, final ProductViewHolder productViewHolder) {

        if (!NetworkHelper.isNetworkConnected(activity)) {

            showConnectionError(i, t, api, productViewHolder);
        } else {
            // Any loader already showing is closed before a new one is opened.
            dismissProgress();
            loader.showDialog(activity);

            // Only ADD_FAVOURITE and REMOVE_FAVOURITE lead to a request; other values only open
            // the loader.
            if (api == AddOrRemoveBasketApi.ADD_FAVOURITE) {
                updateFavourite(productViewHolder, i, "add", t);
            } else if (api == AddOrRemoveBasketApi.REMOVE_FAVOURITE) {
                updateFavourite(productViewHolder, i, "remove", t);
            }
        }
    }

    /**
     * Rebinds the CTA views of one row from the hit at index i; applyBasketResponse calls it after
     * it changes the hit's basket state.
     */
    public void refreshProductItem(int i, ProductViewHolder holder) {

        ShopSearchHits result = null;
        result = items.get(i);

        ShopUtils.bindProductCta(activity, result, holder, ShopUtils.AdapterType.PLP_VARIANT_2_PAGE_HITS, false, false);
    }

    /**
     * Adds one hit to the basket. The order is: network check, analytics, part number check, row
     * reset, then the request with a loader, and the row is updated from the response.
     */
    public static void addToBasket(final int i, final Timer t, final AddOrRemoveBasketApi api, final ProductViewHolder productViewHolder, final ShopPLPSearchResultAdapter ref) {

        ShopSearchListActivity activity = ref.activity;
        if (!NetworkHelper.isNetworkConnected(activity)) {

            ref.showConnectionError(i, t, api, productViewHolder);
        } else {

            // The PLP and SLP lists use different analytics strings; the title is cut by
            // ShopUtils.truncateTo25. Hits with no parent send no event.
            if (ref.items.get(i).getParent() != null && ref.isPlp) {
                ShopUtils.sendAnalyticsEvent(activity, String.format(activity.getString(R.string.omniture_add_to_basket_plp_variant_2), ref.items.get(i).getParent().getPartNumber(), ShopUtils.truncateTo25(ref.items.get(i).getTitle())));
            } else if (ref.items.get(i).getParent() != null) {
                ShopUtils.sendAnalyticsEvent(activity, String.format(activity.getString(R.string.omniture_add_to_basket_plp_variant_1), ref.items.get(i).getParent().getPartNumber(), ShopUtils.truncateTo25(ref.items.get(i).getTitle())));
            }

            // Without a part number nothing can be added, so a connection error is shown and the
            // timer ended.
            if (ref.items.get(i).getParent() == null || ref.items.get(i).getParent().getPartNumber() == null) {

                ShopUtils.showConnectionError(activity);
                LorvoFenTimerUtils.endTimer(t);
            } else {

                // The swipe row is closed and the CTA views reset to the added state: add view
                // shown, quantity selector removed, quantity text and in-basket label shown,
                // quantity progress removed.
                productViewHolder.swipeLayout.close(false, true);
                productViewHolder.addToBasketView.setVisibility(View.VISIBLE);
                productViewHolder.qtySelectorView.setVisibility(View.GONE);
                productViewHolder.quantityText.setVisibility(View.VISIBLE);
                productViewHolder.inBasketText.setVisibility(View.VISIBLE);
                productViewHolder.quantityProgress.setVisibility(View.GONE);
                // The request is sent only while the activity is alive; otherwise only the timer
                // is ended.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    ref.dismissProgress();
                    ref.loader.showDialog(activity);
                    ShopUtils.addItemToBasket(ref.items, i, ref.activity, ref.isPlp, LoginManager.hasActiveSession(), activity.loginCallback, new ResponseCallback() {

                        @Override
                        public void onFailure(int statusCode, String errorMessage) {

                            ref.dismissProgress();
                            LorvoFenTimerUtils.endTimer(t);
                        }

                        @Override
                        public void onSuccess(Object result) {

                            ref.dismissProgress();
                            BasketResponse response = (BasketResponse) result;
                            if (response != null) {
                                // Passes -1 as the quantity so that applyBasketResponse skips its
                                // final reset for a plain add.
                                applyBasketResponse(ref, productViewHolder, response, i, api, -1);
                            }
                            LorvoFenTimerUtils.endTimer(t);
                        }
                    },false);
                } else {
                    LorvoFenTimerUtils.endTimer(t);
                }
            }
        }
    }

    /**
     * Sends a quantity change after a configured delay (in milliseconds) and cancels any change
     * still waiting for the same row. new Handler() binds to the calling thread's Looper, so this
     * must be called on
     * the main thread. The delay config must parse as an integer, or Integer.parseInt throws.
     */
    public void updateBasketItemQuantity(final AddOrRemoveBasketApi api, final ProductViewHolder productViewHolder, final int position, final boolean isRemoved, final int quantity, final Timer pageTimer) {
        // debounce quick taps: only the last quantity change for a row within the wait time is sent
        Handler handler = quantityHandler;
        // Cancels this row's earlier update if it has not run yet. For example, three quick plus
        // taps from 1 show 2, 3 and 4 at once, and only the update carrying 4 is sent.
        if (handler != null && productViewHolder.pendingQuantityUpdate != null) {
            handler.removeCallbacks(productViewHolder.pendingQuantityUpdate);
        }
        // Created on first use on the calling thread, which is why this method must run on the
        // main thread.
        if (quantityHandler == null) {
            quantityHandler = new Handler();
        }
        // The wait is read from config on every call.
        int waitingTime = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "qs_showloader_waitingtime"));
        // Everything inside runs after the wait, so it reads the adapter state, such as
        // isQuantityIncrease, as it is at that moment.
        Runnable quantityUpdate = new Runnable() {

            @Override
            public void run() {

                // Checked at run time, since the activity may have finished during the wait; then
                // the update is dropped and the timer is not ended.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    if (quantity >= 0) {
                        // UPDATE_BASKET sends the new quantity; REMOVE_BASKET goes through a
                        // separate ShopUtils call that takes no quantity.
                        if (api == AddOrRemoveBasketApi.UPDATE_BASKET) {
                            productViewHolder.quantityText.setVisibility(View.VISIBLE);
                            productViewHolder.inBasketText.setVisibility(View.VISIBLE);
                            productViewHolder.quantityProgress.setVisibility(View.GONE);
                            Log.e("ShopPlpSearch===", "" + isQuantityIncrease);

                            // Any loader still open is replaced by one for this request.
                            dismissProgress();
                            loader.showDialog(activity);
                            ShopUtils.updateBasketItemQuantity(items, position, activity, quantity, isQuantityIncrease, isPlp, LoginManager.hasActiveSession(), activity.loginCallback, new ResponseCallback() {

                                @Override
                                public void onFailure(int statusCode, String errorMessage) {

                                    dismissProgress();
                                    LorvoFenTimerUtils.endTimer(pageTimer);
                                }

                                @Override
                                public void onSuccess(Object result) {

                                    dismissProgress();
                                    BasketResponse response = (BasketResponse) result;
                                    if (response != null) {
                                        // The new quantity is passed so applyBasketResponse can
                                        // reset the row when it is 0.
                                        applyBasketResponse(ShopPLPSearchResultAdapter.this, productViewHolder, response, position, api, quantity);
                                    }
                                    LorvoFenTimerUtils.endTimer(pageTimer);
                                }
                            }, false);
                        } else if (api == AddOrRemoveBasketApi.REMOVE_BASKET) {
                            // A removal opens the loader the same way before its request.
                            dismissProgress();
                            loader.showDialog(activity);
                            // As in ShopSearchResultAdapter, removal goes through addOriginalItemToBasket.
                            ShopUtils.addOriginalItemToBasket(items, position, activity, LoginManager.hasActiveSession(), activity.loginCallback, new ResponseCallback() {

                                @Override
                                public void onFailure(int statusCode, String errorMessage) {

                                    dismissProgress();
                                    LorvoFenTimerUtils.endTimer(pageTimer);
                                }

                                @Override
                                public void onSuccess(Object result) {

                                    dismissProgress();
                                    BasketResponse response = (BasketResponse) result;
                                    if (response != null) {
                                        // REMOVE_BASKET is passed as a constant; with a quantity
                                        // of 0 the final reset in applyBasketResponse marks the
                                        // hit as not in the basket.
                                        applyBasketResponse(ShopPLPSearchResultAdapter.this, productViewHolder, response, position, AddOrRemoveBasketApi.REMOVE_BASKET, quantity);
                                    }
                                    LorvoFenTimerUtils.endTimer(pageTimer);
                                }
                            }, false);
                        }
                    }
                }
            }
        };
        // Stored on the holder so the next call for this row can cancel it.
        productViewHolder.pendingQuantityUpdate = quantityUpdate;
        // The wait is in milliseconds, as Handler.postDelayed expects.
        quantityHandler.postDelayed(quantityUpdate, waitingTime);
    }

    /**
     * Applies a basket response to one row. It updates the cart badge, finds whether this product
     * is among the order items, and sets the quantity text from the matching order item. It expects
     * getOrderItems() to be non-null when getBasketDetails() is present. Callers pass qty = -1
     * for a plain add, so the final reset below only runs for updates and removals.
     */
    public static void applyBasketResponse(final ShopPLPSearchResultAdapter ref, final ProductViewHolder productViewHolder, BasketResponse response, int i, AddOrRemoveBasketApi api, int qty) {

        // Without basket details, the badge and the item quantity are left as they were, and only
        // the CTA rebind and the reset for quantity 0 run.
        if (response.getBasketDetails() != null ) {
            String cartCount = String.valueOf(response.getBasketDetails().getTotalItemCount());
            ref.activity.updateCartBadge(cartCount);

            // getOrderItems() is read without a null check, so it must be present whenever basket
            // details are.
            for (int j = 0; j < response.getBasketDetails().getOrderItems().size(); j++) {

                String partNumber = ref.items.get(i).getParent().getPartNumber();
                String orderpartNumber = response.getBasketDetails().getOrderItems().get(j).getPartNumber();

                // The hit's parent part number is compared as it is only when the order part
                // number contains .P; otherwise the number from ShopUtils.resolvePartNumber is
                // used for the comparison.
                if (!orderpartNumber.contains(".P")) {
                    partNumber = ShopUtils.resolvePartNumber(ref.items.get(i));
                }

                // Part numbers are compared without regard to case.
                if (partNumber.equalsIgnoreCase(orderpartNumber)) {

                    ref.items.get(i).setQtyAddedToCart(true);
                    ref.items.get(i).setItemQuantity(String.valueOf(response.getBasketDetails().getOrderItems().get(j).getQuantity()));
                    // The cast to int drops any fraction for display, while the hit keeps
                    // String.valueOf of the raw quantity.
                    String basketQuantity = String.valueOf((int) response.getBasketDetails().getOrderItems().get(j).getQuantity());
                    productViewHolder.quantityText.setText(basketQuantity);
                    // Stops at the first match, so earlier non-matching lines do not undo it.
                    break;
                } else {
                    // Each order line before the match sets the flag to false; if no line matches,
                    // the hit ends up not in the basket.
                    ref.items.get(i).setQtyAddedToCart(false);
                }
            }
        }

        // The row is rebound once here, and again below when the reset applies.
        ref.refreshProductItem(i, productViewHolder);

        // For example, a minus tap from 1 sends REMOVE_BASKET with 0, so the hit is marked as not
        // in the basket and the row shows the add view again. A plain add passes -1 with
        // ADD_BASKET and is never reset here.
        if ((api == AddOrRemoveBasketApi.UPDATE_BASKET || api == AddOrRemoveBasketApi.REMOVE_BASKET) && qty <= 0) {

            ref.items.get(i).setQtyAddedToCart(false);
            ref.refreshProductItem(i, productViewHolder);
        }
    }

    /**
     * Finishes a favourite parked by a signed-out tap. It must run after login and while the
     * parked index and holder still point at this adapter's list.
     */
    public void resumePendingFavourite() {

        Timer t = LorvoFenTimerUtils.createPageTimer(" add favourite", isPlp);
        LorvoFenTimerUtils.markInteractive(t);
        // The index and holder come from the ShopUtils static fields set by the favourite click
        // handler.
        int indexToFav = ShopUtils.sessionCounter;
        ProductViewHolder pdpHolder=ShopUtils.lastPlpHolder;
        toggleFavourite(indexToFav, t, AddOrRemoveBasketApi.ADD_FAVOURITE, pdpHolder);
        // All three parked values are cleared, and the index set to -1, right after the request
        // starts, so the same favourite is not sent twice.
        ShopUtils.lastSearchHolder = null;
        ShopUtils.lastPlpHolder=null;
        ShopUtils.sessionCounter=-1;
    }

    /**
     * Adds one to the quantity shown in the row and queues the new value; the basket request waits
     * for the delayed update.
     */
    public static void increaseQuantity(final int i, final Timer t, final AddOrRemoveBasketApi api, final ProductViewHolder productViewHolder, final ShopPLPSearchResultAdapter ref) {

        ShopSearchListActivity activity = ref.activity;
        if (!NetworkHelper.isNetworkConnected(activity)) {
            ref.showConnectionError(i, t, api, productViewHolder);
        } else {

            // getParent() is read without a null check, so the hit must have a parent for the
            // analytics string.
            if (ref.isPlp) {
                ShopUtils.sendAnalyticsEvent(activity, String.format(activity.getString(R.string.omniture_plus_qty_selector_plp_variant_2), ref.items.get(i).getParent().getPartNumber(), ShopUtils.truncateTo25(ref.items.get(i).getTitle())));
            } else {
                ShopUtils.sendAnalyticsEvent(activity, String.format(activity.getString(R.string.omniture_plus_qty_selector_plp_variant_1), ref.items.get(i).getParent().getPartNumber(), ShopUtils.truncateTo25(ref.items.get(i).getTitle())));
            }
            // The swipe row is closed before the change.
            productViewHolder.swipeLayout.close(false, true);
            TextView quantityText = productViewHolder.quantityText;
            // The quantity text must hold a plain integer, or Integer.parseInt throws
            // NumberFormatException.
            int quantity = Integer.parseInt(quantityText.getText().toString());
            quantity++;
            quantityText.setText(String.valueOf(quantity));
            // The text is updated at once, so the next quick tap counts from the new value and not
            // from the server's.
            ref.updateBasketItemQuantity(AddOrRemoveBasketApi.UPDATE_BASKET, productViewHolder, i, false, quantity, t);
        }
    }

    /**
     * Takes one off the shown quantity, never going below 0, and queues an update or a removal.
     */
    public static void decreaseQuantity(final int i, final Timer t, final AddOrRemoveBasketApi api, final ProductViewHolder productViewHolder, final ShopPLPSearchResultAdapter ref) {

        ShopSearchListActivity activity = ref.activity;
        if (!NetworkHelper.isNetworkConnected(activity)) {
            ref.showConnectionError(i, t, api, productViewHolder);
        } else {

            if (ref.isPlp) {
                ShopUtils.sendAnalyticsEvent(activity, String.format(activity.getString(R.string.omniture_minus_qty_selector_plp_variant_2), ref.items.get(i).getParent().getPartNumber(), ShopUtils.truncateTo25(ref.items.get(i).getTitle())));
            } else {
                ShopUtils.sendAnalyticsEvent(activity, String.format(activity.getString(R.string.omniture_minus_qty_selector_plp_variant_1), ref.items.get(i).getParent().getPartNumber(), ShopUtils.truncateTo25(ref.items.get(i).getTitle())));
            }

            productViewHolder.swipeLayout.close(false, true);
            TextView quantityText = productViewHolder.quantityText;
            // The quantity text must hold a plain integer, as in increaseQuantity.
            int quantity = Integer.parseInt(quantityText.getText().toString());
            // A quantity already at 0 stays 0, so the request below is a removal.
            if (quantity > 0) {
                quantity--;
            }
            // The text changes only while the result is above 0; at 0 the old number stays until
            // the response updates the row.
            if (quantity > 0) {
                quantityText.setText(String.valueOf(quantity));
            }
            // For example, 1 becomes 0 and a removal is queued; 3 becomes 2 and an update with 2
            // is queued.
            if (quantity <= 0) {
                productViewHolder.quantityText.setVisibility(View.VISIBLE);
                productViewHolder.inBasketText.setVisibility(View.VISIBLE);
                productViewHolder.quantityProgress.setVisibility(View.GONE);
                ref.updateBasketItemQuantity(AddOrRemoveBasketApi.REMOVE_BASKET, productViewHolder, i, false, quantity, t);
            } else {
                ref.updateBasketItemQuantity(AddOrRemoveBasketApi.UPDATE_BASKET, productViewHolder, i, true, quantity, t);
            }
        }
    }

    /**
     * Receives the hit when a row's offer text is tapped.
     */
    public interface ShopHitsCallback {
        void onProductSelected(ShopSearchHits hit);
    }

    /**
     * Names the action being done for a row. It picks which request a delayed quantity update
     * sends, whether applyBasketResponse may reset the row, and which favourite request
     * toggleFavourite sends.
     */
    public enum AddOrRemoveBasketApi {
        ADD_BASKET, UPDATE_BASKET, REMOVE_BASKET, ADD_FAVOURITE, REMOVE_FAVOURITE;
    }

    /**
     * Declares no methods; the pharmacy icon click depends on the host being a
     * ShopSearchResultsFragment.
     */
    public interface ShopSearchHost {
    }

    /**
     * Viewholders
     */
    public final class SortFilterViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept in the layout but set INVISIBLE on each bind.
         */
        public final LinearLayout headerLayout;
        /**
         * Shown or removed according to the adapter's showChannel field.
         */
        public final TextView channelText;

        public SortFilterViewHolder(@NonNull View itemView) {
            super(itemView);
            headerLayout = itemView.findViewById(R.id.sort_filter_header);
            channelText = itemView.findViewById(R.id.viewChannel);
        }
    }

    /**
     * Holds every view of a product row, found once when the row is created. A holder is reused
     * for other hits when rows are recycled, so onBindViewHolder resets its views and listeners
     * each time.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {

        public final ImageView productImage;
        public final ImageView offerIcon;
        public final ImageView speedyDeliveryIcon;
        public final TextView productTitle;
        public final TextView ratingCount;
        public final LinearLayout ratingLayout;
        public final TextView pricePerText;
        public final TextView offerText;
        public final TextView priceSavingText;
        public final TextView currentPrice;
        public final RatingBar productRating;
        public final TextView viewProductText;
        public final TextView addToBasketText;
        public final ImageView pmedIcon;
        public final View addToBasketView;
        public final View qtySelectorView;
        public final View colorVariantView;
        public final View viewProductView;
        public final View outOfStockView;
        public final LinearLayout viewSizeColoursLayout;
        public final ImageView viewColoursImage;
        public final TextView viewSizeColoursText;
        public final SwipeLayout swipeLayout;
        public final LinearLayout quantityLayout;
        public final RelativeLayout plusLayout;
        public final LinearLayout variantLayout;
        public final TextView variantText;
        public final ImageView colourImage;
        public final RelativeLayout minusLayout;
        public final TextView quantityText;
        public final ProgressBar quantityProgress;
        public final TextView inBasketText;
        public final ImageView plusIcon;
        public final RelativeLayout ctaBackground;

        public final LinearLayout tagstarLayout;
        public final TextView tagstarText;
        public final ImageView tagstarImage;

        public final ImageView favouriteIcon;

        public final LinearLayout favouriteLayout;

        /**
         * The swipe listener from this holder's last bind, kept so the next bind can remove it
         * before adding a new one.
         */
        private SwipeListener swipeListener;

        /**
         * The delayed quantity update still waiting for this row, if any; updateBasketItemQuantity
         * cancels it before posting a new one.
         */
        private Runnable pendingQuantityUpdate;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.prod_image);
            offerIcon = itemView.findViewById(R.id.offer_icon);
            speedyDeliveryIcon = itemView.findViewById(R.id.speedy_delivery_icon);
            productTitle = itemView.findViewById(R.id.prod_title);
            ratingCount = itemView.findViewById(R.id.rating_count);
            ratingLayout = itemView.findViewById(R.id.rating_layout);
            pricePerText = itemView.findViewById(R.id.price_per);
            currentPrice = itemView.findViewById(R.id.current_price);
            offerText = itemView.findViewById(R.id.offer_text);
            priceSavingText = itemView.findViewById(R.id.price_saving);
            productRating = itemView.findViewById(R.id.prod_rating);
            viewProductText = itemView.findViewById(R.id.view_product);
            addToBasketText = itemView.findViewById(R.id.add_to_basket);
            variantLayout = itemView.findViewById(R.id.variant_layout);
            LinearLayout colorVariantLayout = itemView.findViewById(R.id.color_variant_layout);
            variantText = itemView.findViewById(R.id.varient_text);
            colourImage = itemView.findViewById(R.id.colour_img);
            pmedIcon = itemView.findViewById(R.id.pmed_icon);
            LinearLayout quantityDisplayLayout = itemView.findViewById(R.id.llv_disp_quantity);
            quantityLayout = itemView.findViewById(R.id.llv_qty_count);
            quantityProgress = itemView.findViewById(R.id.pb_count);
            minusLayout = itemView.findViewById(R.id.rll_minus);
            plusLayout = itemView.findViewById(R.id.rll_plus);
            quantityText = itemView.findViewById(R.id.tv_count_number);
            inBasketText = itemView.findViewById(R.id.tv_in_basket);
            final TextView maxQuantityText = itemView.findViewById(R.id.tv_max_quant_reach);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            addToBasketView = itemView.findViewById(R.id.plp_add_to_basket);
            qtySelectorView = itemView.findViewById(R.id.plp_qty_selector);
            colorVariantView = itemView.findViewById(R.id.plp_colorvariant);
            viewProductView = itemView.findViewById(R.id.plp_viewproduct);
            outOfStockView = itemView.findViewById(R.id.plp_outofstock);
            LinearLayout variantTwoContentLayout = itemView.findViewById(R.id.slp_variant_two_content_layout);
            viewSizeColoursLayout = itemView.findViewById(R.id.layout_view_size_colours);
            viewColoursImage = itemView.findViewById(R.id.img_view_colours);
            viewSizeColoursText = itemView.findViewById(R.id.text_view_size_colours);
            plusIcon = itemView.findViewById(R.id.iv_plus);
            ctaBackground = itemView.findViewById(R.id.view_background);

            tagstarLayout = itemView.findViewById(R.id.tagstar_layout);
            tagstarText = itemView.findViewById(R.id.tagstar_text);
            tagstarImage = itemView.findViewById(R.id.tagstar_img);

            favouriteIcon = itemView.findViewById(R.id.item_fav);

            favouriteLayout = itemView.findViewById(R.id.favourite_ll);

            // The layout must contain a child tagged swipe_layout_background_view; it becomes the
            // view shown when the row is dragged from the right edge.
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeLayout.findViewWithTag("swipe_layout_background_view"));
        }
    }

    /**
     * Holds the footer views: the page count text, the progress bar and the View more button,
     * inside a layout that is hidden once every hit is loaded.
     */
    public final class FooterViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout viewMoreLayout;
        public final TextView pageCountText;
        public final ProgressBar progressBar;
        public final LinearLayout footerLayout;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            viewMoreLayout = itemView.findViewById(R.id.view_more);
            pageCountText = itemView.findViewById(R.id.pagecount);
            progressBar = itemView.findViewById(R.id.progress_page);
            footerLayout = itemView.findViewById(R.id.footer_layout);
        }
    }
}
