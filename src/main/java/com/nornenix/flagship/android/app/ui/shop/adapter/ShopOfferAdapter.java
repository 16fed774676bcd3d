/*
 * Lists offer texts as RecyclerView rows, each with an underlined "shop all" link, in one of two
 * modes fixed at construction. In offer mode it reads a list of strings and, on tap, opens a
 * promotion search from the hosting OfferAvailableActivity. Otherwise it reads the offers of a
 * ShopSearchHits, closes the offer dialog and reports the choice to a listener. bindOffer shortens
 * Advantage Card titles. It colours rows whose text carries the "_dms" and "_ed=1" markers with
 * the delivery-status colour and the rest with the default colour.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.OfferAvailableActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopBaseActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopOfferDialogFragment;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.google.gson.GsonBuilder;
import com.calberel.android.application.model.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.database2.AppContextHolder;

/**
 * ShopOfferAdapter.class used to display offers in search pages (SLP and PLP)
 */
public final class ShopOfferAdapter extends RecyclerView.Adapter {

    /**
     * Set only when not in offer mode; it is used to pop the offer dialog from the back stack.
     */
    public FragmentActivity context;
    /**
     * Source of offers when not in offer mode; it stays null in offer mode.
     */
    public ShopSearchHits searchHits;

    public final ShopOfferDialogFragment.OfferSelectListener offerListener;
    /**
     * Chooses the data source for onBindViewHolder, getItemCount and the click action. The
     * constructor fills only the fields for that mode, so changing this flag later would read the
     * other mode's null fields.
     */
    public boolean isOfferMode = false;
    /**
     * Set only in offer mode; openSearchForPromotion dereferences it, so that method works only in
     * this mode.
     */
    public OfferAvailableActivity activity;
    /**
     * Offer-mode row texts, one per row; they stay null outside offer mode.
     */
    public ArrayList<String> offerTexts;

    public ShopOfferAdapter(FragmentActivity context, ShopOfferDialogFragment.OfferSelectListener listener,
                    ShopSearchHits hits, boolean isOfferMode, OfferAvailableActivity activity,
                    ArrayList<String> offerTexts) {
        this.offerListener = listener;
        this.isOfferMode = isOfferMode;
        if (isOfferMode) {
            this.activity = activity;
            this.offerTexts = offerTexts;
        } else {
            this.context = context;
            this.searchHits = hits;
        }
    }

    /**
     * Check for Advantage Card in offers
     */
    public static Boolean hasTelreZa(String title) {
        // Null-safe check for the Advantage Card phrase; it decides both the link text and whether
        // a tap searches by that phrase instead of the full title.
        return title != null && title.contains("with Advantage Card");
    }

    /**
     * Called by RecyclerView.Adapter when instantiation of a new ViewHolder is required.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to an
     *                 adapter position.
     * @param viewType The view type of the new View.
     * @return OfferViewHolder object for the inflated layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_search_offeritem, parent, false);
        return new OfferViewHolder(v);
    }

    /**
     * Provides data to the ViewHolder and updates the contents of the ViewHolder to reflect the data item at the
     * corresponding position.
     *
     * @param holder   A ViewHolder that should be updated to represent the contents of the item at
     *                 the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OfferViewHolder offerViewHolder = (OfferViewHolder) holder;
        if (isOfferMode) {
            // Both modes bind through bindOffer; only the source of the title string differs.
            bindOffer(offerViewHolder, offerTexts.get(position));
        } else {
            bindOffer(offerViewHolder, searchHits.getOffers().get(position).getText());
        }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        if (isOfferMode) {
            return offerTexts.size();
        } else {
            // Reads the list size each time, so the count follows searchHits' current offers.
            return searchHits.getOffers().size();
        }
    }

    /**
     * bindOffer() used to display offers in search pages (SLP and PLP)
     */
    public final void bindOffer(final OfferViewHolder offerViewHolder, final String offerTitle) {
        // Rows are recycled, so both link texts are set explicitly to overwrite the previous
        // binding.
        if (hasTelreZa(offerTitle)) {
            offerViewHolder.showAllView.setText(Html.fromHtml("<u>Shop all Price Advantage offers</u>"));
        } else {
            offerViewHolder.showAllView.setText(Html.fromHtml("<u>Shop all products in this offer</u>"));
        }

        //to remove price and "as advantage card" from title
        String[] offerArr = offerTitle.split("with Advantage Card");
        Context context = AppContextHolder.context;
        int c = 0;
        String updatedTitle = offerArr[c].replace(context.getString(R.string.currency), "");
        updatedTitle = ShopUtils.normalizeDecimalString(updatedTitle);
        if (offerTitle.contains("with Advantage Card")) {
            offerViewHolder.offerCommentView.setText(
                    AppContextHolder.context.getString(R.string.currency) + updatedTitle + " with Advantage Card");
        } else {
            offerViewHolder.offerCommentView.setText(offerTitle);
        }


        // Offer mode: a title marked with both "_dms" and "_ed=1" shows only the text before its
        // first underscore, which overrides the text set above. For example, "Free
        // delivery_dms_ed=1" shows "Free delivery" in the delivery-status colour.
        if(isOfferMode) {
            if(offerTitle.contains("_dms") && offerTitle.contains("_ed=1")){
                String[] dmsTitleArray = offerTitle.split("_");
                offerViewHolder.offerCommentView.setText(dmsTitleArray[c]);
                int colors1 = ContextCompat.getColor(AppContextHolder.context, R.color.prod_deliv_status_color);
                offerViewHolder.offerCommentView.setTextColor(colors1);
            }else {
                int colors = ContextCompat.getColor(AppContextHolder.context, R.color.shop_search_offer);
                offerViewHolder.offerCommentView.setTextColor(colors);
            }
        }else {
            // The colour is set on every path because a recycled holder may still carry the
            // delivery colour from an earlier row.
            ShopSearchHits item = this.searchHits;

            // The first matching non-empty entry sets the delivery-status colour; otherwise the
            // default colour stays.
            if (item.getChannelPromotionalTextMap() != null && item.getChannelPromotionalTextMap().get6() != null &&
                item.getChannelPromotionalTextMap().get6().size() > Integer.parseInt("0")) {
                int defaultColor = ContextCompat.getColor(AppContextHolder.context, R.color.shop_search_offer);
                offerViewHolder.offerCommentView.setTextColor(defaultColor);
                // Each non-empty entry either sets the delivery colour and stops the loop, when it
                // contains this title and both markers, or resets the default colour.
                for (String data : item.getChannelPromotionalTextMap().get6()) {
                    if (data != null && !data.isEmpty()) {
                        if (data.contains(offerTitle) && data.contains("_dms") && data.contains("_ed=1")) {
                            int colors = ContextCompat.getColor(AppContextHolder.context, R.color.prod_deliv_status_color);
                            offerViewHolder.offerCommentView.setTextColor(colors);
                            break;
                        } else {
                            int colors = ContextCompat.getColor(AppContextHolder.context, R.color.shop_search_offer);
                            offerViewHolder.offerCommentView.setTextColor(colors);
                        }
                    }
                }

            } else {
                int colors = ContextCompat.getColor(AppContextHolder.context, R.color.shop_search_offer);
                offerViewHolder.offerCommentView.setTextColor(colors);
            }
        }


        // A new listener is set on each bind so the tap uses this row's title and not that of an
        // earlier row bound to the same holder.
        offerViewHolder.showAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isOfferMode) {
                    if (hasTelreZa(offerTitle)) {
                        openSearchForPromotion("with Advantage Card"); //adv card offers
                    } else {
                        openSearchForPromotion(offerTitle);
                    }
                } else {
                    // Removes the offer dialog and every entry above it from the back stack before
                    // the listener is notified.
                    if (ShopOfferAdapter.this.context != null) {
                        ShopOfferAdapter.this.context.getSupportFragmentManager()
                                .popBackStackImmediate(ShopOfferDialogFragment.class.getName(),
                                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                    if (hasTelreZa(offerTitle)) {
                        offerListener.onOfferSelected("with Advantage Card"); //adv card offers
                    } else {
                        offerListener.onOfferSelected(offerTitle);
                    }
                }
            }
        });
    }

    /**
     * Builds promotion filters for the given text and starts ShopSearchListActivity. It also
     * changes the hosting activity's header, which requires activity to be set, as it is in offer
     * mode.
     */
    public final void openSearchForPromotion(String name) {
        String promoName = name;
        // Keeps only the text before the first underscore when both markers are present, matching
        // what bindOffer displays.
        if (name.contains("_dms") && name.contains("_ed=1")) {
            String[] promoNamesArray = name.split("_");
            promoName = promoNamesArray[0];
        }
        HashMap<String, List<String>> finalSelectedNameItems = new HashMap<>();
        HashMap<String, List<String>> finalFilteredNameItems = new HashMap<>();
        HashMap<String, List<String>> promotionalSelectedList = new HashMap<>();
        // With an empty name all three maps stay empty, and the intent still starts with empty
        // filters.
        if (promoName != null && !promoName.isEmpty()) {
            ArrayList<String> offers = new ArrayList<>();
            offers.add(promoName);
            finalSelectedNameItems.put("promotionalText", offers);
            finalFilteredNameItems.put("Promotions", offers);
            // selectedItem gets "Promotions" mapped to an empty list, while filteredList gets the
            // promotion itself.
            promotionalSelectedList.put("Promotions", new ArrayList<String>());
        }
        OfferAvailableActivity parser = this.activity;
        parser.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_blue_new);
        parser.findViewById(R.id.shop_filter_header_layout).setVisibility(View.GONE);
        parser.findViewById(R.id.sortby_layout).setVisibility(View.GONE);
        parser.findViewById(R.id.shop_sort_by).setVisibility(View.GONE);
        parser.findViewById(R.id.gray_shadow_line).setVisibility(View.GONE);
        parser.hideHomeIcon();
        parser.showHeaderLayout();
        // Clears a static title shared by the shop activities before the new screen opens.
        ShopBaseActivity.defaultTitle = "";
        parser.applyTitle("");
        Intent intent = new Intent(parser, ShopSearchListActivity.class);
        intent.putExtra("filteredList", new GsonBuilder().create().toJson(finalFilteredNameItems));
        intent.putExtra("selectedItem", new GsonBuilder().create().toJson(promotionalSelectedList));
        intent.putExtra("Name", "");
        boolean isPlpVariantOne = AppPreferences.getBooleanValueOr(parser,
                "IS_PLP_VARIANT_ONE", false);
        // Asks for "variant2" unless the stored preference says variant one; the preference
        // defaults to false.
        if(!isPlpVariantOne) {
            intent.putExtra("Variant_type", "variant2");
        }
        // Passed as a Serializable HashMap, unlike the two JSON strings above.
        intent.putExtra("Promotional_Text", finalSelectedNameItems);
        intent.putExtra("sortby", "");
        parser.startActivity(intent);
    }

    /**
     * This view holder presents the view corresponding to a single offer.
     * <p>
     * Represents UI for each offer
     */
    public final class OfferViewHolder extends RecyclerView.ViewHolder {

        /**
         * Offer text, whose content and colour bindOffer sets.
         */
        public final TextView offerCommentView;
        /**
         * Underlined link that starts the promotion search or reports the selection.
         */
        public final TextView showAllView;

        public OfferViewHolder(@NonNull View itemView) {
            super(itemView);
            offerCommentView = itemView.findViewById(R.id.offer_comment);
            showAllView = itemView.findViewById(R.id.show_all_prod);
        }
    }
}
