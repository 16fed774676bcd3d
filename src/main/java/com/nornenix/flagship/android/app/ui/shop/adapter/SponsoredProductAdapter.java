/*
 * Shows sponsored Hit items as cards 160dp wide. onCreateViewHolder inflates
 * recommended_custom_list without a parent and sets the width explicitly. onBindViewHolder loads
 * the icon with Glide and sets the title, then calls setOfferIcon, setPrice and bindReviews, then
 * fills the offer text and per-unit price and sets an ActionClickListener3 on the header layout.
 * Failures are logged through LogAndTrack.logError with a tag for each step. setOfferIcon and
 * setPrice catch their own errors, while anything else thrown ends that bind at that point.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.Hit;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.calberel.android.framework.font.FontTextView;

import java.util.List;

import app.orders.ui.ActionClickListener3;
import com.calberel.android.framework.component.network.ResponseCallback;

public final class SponsoredProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final NoOpCallback callback = new NoOpCallback();
    public final List<Hit> hits;
    public final Context context;

    /**
     * The list is stored as given, and the item count and binding read it directly, so later
     * changes show only after a matching notify call.
     */
    public SponsoredProductAdapter(Context context, List<Hit> items)
    {
        this.hits = items;
        this.context = context;
    }

    /**
     * Picks one icon by priority: the price-advantage image when the flag is Boolean.TRUE,
     * otherwise the offer image when the first offer has non-empty text, otherwise hidden. A null
     * attributes object throws and is only logged, leaving the icon as it was.
     */
    public static void setOfferIcon(ImageView imgOffers, Hit plpResponse)
    {
        try
        {
            if (plpResponse.getAttributes().getHasPriceAdvantageDeal() != null && plpResponse.getAttributes().getHasPriceAdvantageDeal().equals(Boolean.TRUE))
            {
                imgOffers.setImageResource(R.drawable.pdp_offer_price_advantage);
                imgOffers.setVisibility(View.VISIBLE);
            }
            else if ((plpResponse.getOffers() != null) && !plpResponse.getOffers().isEmpty() && (!android.text.TextUtils.isEmpty(plpResponse.getOffers().get(0).getText())))
            {
                imgOffers.setImageResource(R.drawable.offer_shop);
                imgOffers.setVisibility(View.VISIBLE);
            }
            else
                imgOffers.setVisibility(View.GONE);
        }
        catch (Exception e)
        {
            com.android.volley.toolbox.LogAndTrack.logError(e, "SponsoredProductListAdapter.setOfferIcon");
        }
    }

    /**
     * The last block overrides the earlier ones. Example: with current null, regular "4.00" and no
     * save, the current view shows "4.00", the save line is hidden, and the regular line is hidden
     * again after being shown. A current price with empty text is skipped, and the regular price
     * stays on its own line.
     */
    public void setPrice(TextView currentPrice, TextView priceSaving, TextView priceSaving1,
        Hit.Pricing pricing)
    {
        try
        {
            if ((pricing.getCurrent() != null) && (!android.text.TextUtils.isEmpty(pricing.getCurrent().getText())))
                currentPrice.setText(pricing.getCurrent().getText());

            if ((pricing.getSave() != null) && (!android.text.TextUtils.isEmpty(pricing.getSave().getText())))
            {
                priceSaving.setVisibility(View.VISIBLE);
                priceSaving.setText(context.getString(R.string.save) + " " + pricing.getSave().getText());
            }
            else
                priceSaving.setVisibility(View.GONE);

            if ((pricing.getRegular() != null) && (!android.text.TextUtils.isEmpty(pricing.getRegular().getText())))
            {
                priceSaving1.setVisibility(View.VISIBLE);
                priceSaving1.setText(context.getString(R.string.was) + " " + pricing.getRegular().getText());
            }
            else
                priceSaving1.setVisibility(View.GONE);

            if ((pricing.getCurrent() == null) && pricing.getRegular() != null)
            {
                currentPrice.setText(pricing.getRegular().getText());
                priceSaving1.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            com.android.volley.toolbox.LogAndTrack.logError(e, "SponsoredProductListAdapter.setPrice");
        }
    }

    /**
     * A null average gives a 0 rating and passes 0 to formatOneDecimal, and a null count fills the
     * review format with "0". There is no catch here, so a null reviews object throws into
     * onBindViewHolder's catch.
     */
    public void bindReviews(final SponsoredProductViewHolder holder, Hit plpResponse)
    {
        if (plpResponse.getReviews().getAverage() != null)
            holder.ratingBar.setRating(ShopUtils.toFloatRounded(plpResponse.getReviews().getAverage()));
        else
            holder.ratingBar.setRating(ShopUtils.toFloatRounded(0.0));

        if (plpResponse.getReviews().getCount() != null)
            holder.ratingCountView.setText(String.format(context.getString(R.string.shop_filter_review_count), "" + ShopUtils.formatCompactNumber(plpResponse.getReviews()
                .getCount())));
        else
            holder.ratingCountView.setText(String.format(context.getString(R.string.shop_filter_review_count), "0"));

        if (plpResponse.getReviews().getAverage() != null)
            holder.starRatingCountView.setText(ShopUtils.formatOneDecimal(plpResponse.getReviews().getAverage()));
        else
            holder.starRatingCountView.setText(ShopUtils.formatOneDecimal(0));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder1, final int position)
    {
        // onCreateViewHolder only builds SponsoredProductViewHolder, so this cast holds for every
        // holder RecyclerView passes in.
        final SponsoredProductViewHolder holder = (SponsoredProductViewHolder) holder1;

        try
        {
            final Hit plpResponse = hits.get(position);

            // Shows the default logo while loading and on failure, and caches both original and
            // transformed images on disk.
            com.bumptech.glide.Glide.with(context)
                .load(plpResponse.getIconUri())
                .placeholder(R.drawable.boots_logo_default)
                .error(R.drawable.boots_logo_default)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(holder.productImage);


            holder.titleView.setText(plpResponse.getTitle());

            setOfferIcon(holder.offerIcon, plpResponse);
            setPrice(holder.currentPriceView, holder.priceSavingView, holder.priceSaving1View,
                plpResponse.getPricing());

            bindReviews(holder, plpResponse);

            // Only the first offer is shown. A null or empty offer list, or an empty first text,
            // hides the view so that a reused card drops its old offer.
            if (plpResponse.getOffers() != null)
            {
                if (!plpResponse.getOffers().isEmpty())
                {
                    final Hit.Offers offer = plpResponse.getOffers().get(0);
                    try
                    {
                        if (!android.text.TextUtils.isEmpty(offer.getText()))
                        {
                            holder.offerTextView.setVisibility(View.VISIBLE);
                            holder.offerTextView.setText(offer.getText());
                        }
                        else
                            holder.offerTextView.setVisibility(View.GONE);
                    }
                    catch (Exception e)
                    {
                        com.android.volley.toolbox.LogAndTrack.logError(e, "SponsoredProductListAdapter.setOfferText");
                    }
                }
                else
                    holder.offerTextView.setVisibility(View.GONE);
            }
            else
                holder.offerTextView.setVisibility(View.GONE);

            // Per-unit text is parsed as legacy-mode HTML. When it is empty the text is cleared as
            // well as hidden.
            if (!android.text.TextUtils.isEmpty(plpResponse.getPricing().getPerUnit()))
            {
                holder.pricePerView.setVisibility(View.VISIBLE);
                holder.pricePerView.setText(HtmlCompat.fromHtml(plpResponse.getPricing().getPerUnit(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            else
            {
                holder.pricePerView.setText("");
                holder.pricePerView.setVisibility(View.GONE);
            }


            // Built with this adapter and the hit captured at bind time, and reached only when
            // every step above succeeded.
            holder.headerLayout.setOnClickListener(new ActionClickListener3(1, this, plpResponse));
        }
        catch (Exception e)
        {
            com.android.volley.toolbox.LogAndTrack.logError(e, "SponsoredProductListAdapter.onBindViewHolder");
        }
    }

    @Override
    public int getItemCount()
    {
        return hits.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType)
    {
        // Converts 160dp to pixels using the screen density; at density 2.0 that is 320 pixels,
        // truncated to int for the width.
        final float widthPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            160, context.getResources().getDisplayMetrics());

        // Inflating with a null parent drops the root's XML layout params, which is why explicit
        // RecyclerView.LayoutParams are set next: a fixed width and a height that matches the
        // list.
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.recommended_custom_list, null);

        view.setLayoutParams(new RecyclerView.LayoutParams((int) widthPixels, RecyclerView.LayoutParams.MATCH_PARENT));

        return new SponsoredProductViewHolder(view);
    }

    /**
     * Implements ResponseCallback with empty bodies, so both success and failure are ignored.
     */
    public static final class NoOpCallback implements ResponseCallback
    {
        @Override
        public void onSuccess(final Object response) {}

        @Override
        public void onFailure(final int errorCode, final String errorMessage) {}
    }

    public final class SponsoredProductViewHolder extends RecyclerView.ViewHolder
    {
        public final AppCompatImageView productImage;
        public final FontTextView titleView;
        public final TextView ratingCountView;
        public final TextView priceSavingView;
        public final TextView priceSaving1View;
        public final TextView pricePerView;
        public final TextView offerTextView;
        public final ImageView offerIcon;
        public final TextView currentPriceView;
        public final RatingBar ratingBar;
        public final TextView starRatingCountView;
        public final LinearLayout headerLayout;

        /**
         * Views are looked up once here and reused on every bind of this holder.
         */
        public SponsoredProductViewHolder(@NonNull final View view)
        {
            super(view);

            this.productImage = view.findViewById(R.id.prod_image);
            this.titleView = view.findViewById(R.id.prod_title);
            this.ratingBar = view.findViewById(R.id.prod_rating);
            this.ratingCountView = view.findViewById(R.id.rating_count);
            final LinearLayout ratingLayout = view.findViewById(R.id.rating_layout);
            this.priceSavingView = view.findViewById(R.id.price_saving);
            this.priceSaving1View = view.findViewById(R.id.price_saving1);
            this.pricePerView = view.findViewById(R.id.price_per);
            final TextView addToBasketView = view.findViewById(R.id.add_to_basket);
            this.offerTextView = view.findViewById(R.id.offer_text);
            this.offerIcon = view.findViewById(R.id.offer_icon);
            this.currentPriceView = view.findViewById(R.id.current_price);
            this.headerLayout = view.findViewById(R.id.header_layout);
            this.starRatingCountView = view.findViewById(R.id.star_rating_count);
        }
    }
}
