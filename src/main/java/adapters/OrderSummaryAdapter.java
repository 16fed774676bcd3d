/*
 * Shows one product image per basket item, loaded with Glide using a default image as both
 * placeholder and error image, and full disk caching. A tap on any row invokes the shared
 * clickListener with no row information.
 */
package adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public final class OrderSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    public List<BasketOrderItem> items;
    /**
     * Not set by the constructor. A row tapped while it is still null throws NullPointerException
     * inside the lambda.
     */
    public SummaryClickListener clickListener;

    public interface SummaryClickListener {
        void onSummaryClick();
    }

    public OrderSummaryAdapter(Activity context, List<BasketOrderItem> orderList) {
        activity = context;
        items = orderList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final String name;
        final OrderSummaryViewHolder summaryHolder = (OrderSummaryViewHolder) holder;

        final String imageUrl = items.get(position).getItem().getImageUrl();
        final String productName = items.get(position).getItem().getParentName();
        // TextUtils.isEmpty treats null and empty alike, so either case falls back to the item's
        // own name.
        if (TextUtils.isEmpty(productName)) {
            name = items.get(position).getItem().getName();
        } else {
            name = productName;
        }
        Glide.with(activity)
                .load(imageUrl)
                .placeholder(R.drawable.plp_default_image)
                .error(R.drawable.plp_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(summaryHolder.image);

        // The suffix is appended with no space. Example: "Shampoo" gives "ShampooImage".
        final String contentDescription = name + "Image";
        summaryHolder.image.setContentDescription(contentDescription);

        // A new listener is set on every bind. It reads clickListener at tap time, so assigning
        // the field later still takes effect.
        summaryHolder.itemView.setOnClickListener(v -> clickListener.onSummaryClick());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout's own root layout params are not applied
        // against the RecyclerView.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkout_landing_summary_item, null);
        return new OrderSummaryViewHolder(view);
    }

    public static final class OrderSummaryViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatImageView image;

        public OrderSummaryViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.rv_order_summary_items);
        }
    }
}
