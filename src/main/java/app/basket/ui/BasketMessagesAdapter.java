/*
 * Shows each message of the basket response as a styled info row and lets the shopper dismiss it.
 * For messages placed Global or Basket, onBindViewHolder picks an icon, background and title
 * colour from the message type. It gives every row a DismissMessageClickListener that removes the
 * message at the bound position from the shared response list and refreshes the adapter. The
 * adapter and its listeners all edit the same message list held in basketResponse.
 */
package app.basket.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import app.basket.favourite.BasketHelper;
import app.basket.ui2.MessageInfoViewHolder;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;
import com.nornenix.flagship.android.application.nativebasket.model.BasketMessage;
import com.nornenix.flagship.android.application.ui.nativebasket.R;

/**
 * Recycler view adapter for the messages in the basket screen
 */
public final class BasketMessagesAdapter extends RecyclerView.Adapter {

    /**
     * Read and edited in place by DismissMessageClickListener and RemoveMessageRunnable, which
     * remove entries from its message list.
     */
    public BasketItemsResponse basketResponse;

    public final Activity activity;

    @Override
    public final int getItemCount() {
        // Expects a non-null response with a non-null message list. The row count follows removals
        // from that list.
        return this.basketResponse.getMessages().size();
    }

    /**
     * Initialise the adapter
     *
     * @param activity the activity using the adapter
     * @param response fetch basket API response
     */
    public BasketMessagesAdapter(Activity activity, BasketItemsResponse response) {
        this.activity = activity;
        this.basketResponse = response;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                                 int position) {
        MessageInfoViewHolder viewHolder = (MessageInfoViewHolder) holder;
        BasketItemsResponse response = this.basketResponse;
        BasketMessage message = (BasketMessage) response.getMessages().get(position);
        // Messages with any other placement skip all styling, so their row keeps its inflated or
        // previously bound content, though the close handler is still attached.
        if ("Global".equalsIgnoreCase(message.getMessagePlacement()) ||
                "Basket".equalsIgnoreCase(message.getMessagePlacement())) {
            int imageDrawable, backgroundDrawable, titleColor;
            // Unknown types share the blue accent style with "Info". Matching here is
            // case-sensitive, unlike the placement check.
            switch (message.getMessageType()) {
                case "Success":
                    imageDrawable = R.drawable.ic_info_success;
                    backgroundDrawable = R.drawable.bg_green_round_corner_filled;
                    titleColor = R.color.green;
                    break;
                case "Warning":
                    imageDrawable = R.drawable.ic_warning_yellow;
                    backgroundDrawable = R.drawable.bg_yellow_round_corner_filled;
                    titleColor = R.color.yellow;
                    break;
                case "Error":
                    imageDrawable = R.drawable.ic_info_red;
                    backgroundDrawable = R.drawable.bg_red_round_corner_filled;
                    titleColor = R.color.red;
                    break;
                case "Info":
                default:
                    imageDrawable = R.drawable.ic_info_accent_blue;
                    backgroundDrawable = R.drawable.bg_accent_round_corner;
                    titleColor = R.color.accent_blue;
                    break;
            }
            Drawable d1 =
                    AppCompatResources.getDrawable(viewHolder.activity,
                            imageDrawable);
            viewHolder.infoIcon.setImageDrawable(d1);
            viewHolder.messageLayout.setBackground(AppCompatResources.getDrawable(viewHolder.activity, backgroundDrawable));
            viewHolder.messageText.setText(message.getMessageText());
            // INVISIBLE rather than GONE keeps the close icon's space in the layout even when
            // closing is not allowed.
            viewHolder.closeIcon.setVisibility(message.isMessageCloseEnabled() ? View.VISIBLE : View.INVISIBLE);
            if (message.getMessageTitle() != null) {
                // Underscores become spaces, and an all-upper-case result is passed through
                // BasketHelper.toTitleCase. The title is then tinted with the type's colour.
                String title = message.getMessageTitle().replace("_", " ");
                if (BasketHelper.isAllUpperCase(title)) {
                    title = BasketHelper.toTitleCase(title);
                }
                viewHolder.titleText.setTextColor(viewHolder.activity.getColor(titleColor));
                viewHolder.titleText.setText(title);
                viewHolder.titleText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.titleText.setVisibility(View.GONE);
            }
        }
        // The position is captured at bind time. After a dismiss the listener calls
        // notifyDataSetChanged, so rows rebind and each handler receives its new position.
        viewHolder.closeIcon.setOnClickListener(new DismissMessageClickListener(this, position));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row uses the same layout and receives the activity, which binding uses for
            // drawables and colours.
            return new MessageInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.info_toast_blue_accent, parent, false), this.activity);
    }
}
