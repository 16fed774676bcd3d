/*
 * Shows an order's applied promotions as a list of text rows, one per entry of a regrouped list
 * built once in the constructor. The groups are appended in turn: entries passed by
 * PromotionSubTypeFilter for TelreZa, then for ExpressOffer, then those OtherPromotionFilter
 * keeps, whose subType matches neither name ignoring case. Binding reads from that regrouped list,
 * picks the text colour by subtype and shows the trimmed description.
 */
package app.orders.ui;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsOffersListActivity;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ItemLevelAppliedPromotionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.OfferViewHolder> {

    public final OrderDetailsOffersListActivity activity;
    /**
     * Holds the new list built in the constructor rather than the list passed in, so later changes
     * to the caller's list do not reach the adapter.
     */
    public final ArrayList<ItemLevelAppliedPromotionModel> offers;

    public OffersAdapter(OrderDetailsOffersListActivity activity, ArrayList<ItemLevelAppliedPromotionModel> offers) {
        this.activity = activity;
        ArrayList<ItemLevelAppliedPromotionModel> sortedOffers = new ArrayList<>();
        // Each group comes from its own pass over the input, and a sequential filter and collect
        // keeps encounter order, so items keep their input order within a group. Every element and
        // its subType must be non-null, because OtherPromotionFilter calls equalsIgnoreCase on
        // subType.
        List<ItemLevelAppliedPromotionModel>
                telreZaOffers = (List<ItemLevelAppliedPromotionModel>) offers.stream().filter(new PromotionSubTypeFilter("TelreZa")).collect(Collectors.toList()),
                expressOffers = (List<ItemLevelAppliedPromotionModel>) offers.stream().filter(new PromotionSubTypeFilter("ExpressOffer")).collect(Collectors.toList()),
                otherOffers = (List<ItemLevelAppliedPromotionModel>) offers.stream().filter(new OtherPromotionFilter()).collect(Collectors.toList());

        if (telreZaOffers != null && telreZaOffers.size() > 0) {
            sortedOffers.addAll(telreZaOffers);
        }

        if (expressOffers != null && expressOffers.size() > 0) {
            sortedOffers.addAll(expressOffers);
        }

        if (otherOffers != null && otherOffers.size() > 0) {
            sortedOffers.addAll(otherOffers);
        }

        /* put advantage card promotions at the top */
        this.offers = sortedOffers;
    }

    @Override
    public int getItemCount() {
        return this.offers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {

        String description = offers.get(position).description;
        String subType = offers.get(position).subType;
        ItemLevelAppliedPromotionModel offer = offers.get(position);

        // Only TelreZa and ExpressOffer get a text colour here; other subtypes get the
        // layout's original colour. subType and description must be non-null.
        if (subType.equalsIgnoreCase("TelreZa")) {
            // The match ignores case, so a subType of telreza also gets the pink colour.
            holder.descriptionView.setTextColor(activity.getColor(R.color.adcard_pink));
        } else if (subType.equalsIgnoreCase("ExpressOffer")) {
            holder.descriptionView.setTextColor(activity.getColor(R.color.prod_deliv_status_color));
        } else {
            // Holders are reused, so without this reset a row that earlier showed a TelreZa or
            // ExpressOffer offer would keep that colour.
            holder.descriptionView.setTextColor(holder.defaultTextColors);
        }

        holder.descriptionView.setText(description.trim());
        // Set on every bind, so each row shows its divider whatever state the reused view was left
        // in.
        holder.dividerView.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_order_detail_offer, parent, false);
        return new OfferViewHolder(view);
    }

    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        public final TextView descriptionView;
        public final View dividerView;
        private final ColorStateList defaultTextColors;

        public OfferViewHolder(@NonNull View itemView) {
            super(itemView);
            descriptionView = itemView.findViewById(R.id.offer_comment_order_detail);
            // Read right after inflation, before any bind changes the colour, so it keeps the
            // layout's own colours for the reset in onBindViewHolder.
            defaultTextColors = descriptionView.getTextColors();
            dividerView = itemView.findViewById(R.id.view);
        }
    }
}
