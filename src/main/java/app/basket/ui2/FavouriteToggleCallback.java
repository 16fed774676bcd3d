/*
 * Handles the network result of adding a basket item to favourites or removing it. On success it
 * re-enables the favourite button and swaps the icons and label to the new state. It also keeps
 * the holder's favourites list and pending part numbers in step, persisting the list as JSON under
 * the FavItem preference. On failure it puts the icons back to the state before the toggle and
 * shows a generic error. Both paths end the analytics timer and then reset the holder's loader.
 */
package app.basket.ui2;

import androidx.appcompat.content.res.AppCompatResources;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteResponse;
import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.nornenix.flagship.android.application.ui.nativebasket.R;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;

import com.calberel.android.framework.component.network.ResponseCallback;

/**
 * Callback for favourite toggle API responses.
 * Handles both add-to-favourites and remove-from-favourites flows.
 */
public final class FavouriteToggleCallback implements ResponseCallback {

    public final BasketItemHolder adapter;
    /**
     * Compared case-insensitively against "remove"; any other value counts as an add in onSuccess
     * and onFailure.
     */
    public final String action;
    public final BasketOrderItem item;
    /**
     * The only constructor sets this to false, so the else-if branch in onSuccess runs whenever
     * the add branch does not.
     */
    public final boolean skipRemote;
    public final Timer timer;

    public FavouriteToggleCallback(BasketItemHolder adapter, String action,
                                    BasketOrderItem item, Timer timer) {
        this.adapter = adapter;
        this.action = action;
        this.item = item;
        this.skipRemote = false;
        this.timer = timer;
    }

    @Override
    public final void onSuccess(Object result) {
        FavouriteResponse response = (FavouriteResponse) result;
        BasketItemHolder holder = adapter;
        // Re-enabled unconditionally, before either success branch is chosen.
        holder.favouriteImage.setEnabled(true);

        // The add path needs both a non-null items list and an action other than remove. For
        // example, action "add" with items present takes it, while action "REMOVE", or any action
        // with a null items list, falls to the removal branch.
        if (response.getItems() != null && !action.equalsIgnoreCase("remove")) {
            // Item was successfully added to favourites
            holder.favouriteImage.setImageDrawable(
                    AppCompatResources.getDrawable(holder.activity, R.drawable.favourite_red_filled));
            holder.favImage.setImageDrawable(
                    AppCompatResources.getDrawable(holder.activity, R.drawable.favourite_white_filled));
            holder.favouriteText.setText(holder.activity.getString(R.string.basket_favourited));
            // The same unique ID is also written into a new cache entry below as its external
            // identifier.
            holder.offerCode = response.getUniqueID();

            if (holder.favouriteItems != null) {
                // Guarded so that favouriting the same part number again does not add a duplicate
                // pending entry.
                if (!holder.pendingItems.contains(item.getPartNumber())) {
                    holder.pendingItems.add(item.getPartNumber());
                }

                boolean found = false;
                // A linear scan compares the item's internal identifier with each cached product
                // ID, ignoring case; it only sets the flag and keeps scanning after a match.
                for (int idx = 0; idx < holder.favouriteItems.size(); idx++) {
                    if (item.getItem().getInternalIdentifier()
                            .equalsIgnoreCase(holder.favouriteItems.get(idx).getProductID())) {
                        found = true;
                    }
                }
                // A new entry is appended and persisted only when no match was found; an existing
                // match leaves both the list and the stored JSON unchanged.
                if (!found) {
                    LocalFavouriteCacheItems cacheEntry = new LocalFavouriteCacheItems();
                    cacheEntry.setProductID(item.getItem().getInternalIdentifier());
                    cacheEntry.setPartNumber(item.getItem().getPartNumber());
                    cacheEntry.setExternalIdentifier(response.getUniqueID());
                    holder.favouriteItems.add(cacheEntry);
                    // Gson serialises the whole list each time, and the result overwrites the
                    // FavItem string.
                    AppPreferences.putPlainStringValue(holder.activity, "FavItem",
                            new Gson().toJson(holder.favouriteItems));
                }
            }

        } else if (!skipRemote) {
            // Item was removed from favourites
            holder.favouriteImage.setImageDrawable(
                    AppCompatResources.getDrawable(holder.activity, R.drawable.ic_fav_blue));
            holder.favImage.setImageDrawable(
                    AppCompatResources.getDrawable(holder.activity, R.drawable.favourite_white_outline));
            holder.favouriteText.setText(holder.activity.getString(R.string.basket_favourite));

            // For a null or empty cache this whole block is skipped and nothing is written to
            // preferences.
            if (holder.favouriteItems != null && !holder.favouriteItems.isEmpty()) {
                for (int idx = 0; idx < holder.favouriteItems.size(); idx++) {
                    if (item.getItem().getInternalIdentifier()
                            .equalsIgnoreCase(holder.favouriteItems.get(idx).getProductID())) {
                        // For a matching product ID, both the pending part number and the cache
                        // entry itself are dropped.
                        holder.pendingItems.remove(holder.favouriteItems.get(idx).getPartNumber());
                        holder.favouriteItems.remove(holder.favouriteItems.get(idx));
                    }
                }
                // Written after the loop whether or not any entry matched, so the stored JSON
                // mirrors the list as it stands at this point.
                AppPreferences.putPlainStringValue(holder.activity, "FavItem",
                        new Gson().toJson(holder.favouriteItems));
            }
        }

        LorvoFenTimerUtils.endTimer(timer);
        holder.resetLoader();
    }

    @Override
    public final void onFailure(int statusCode, String message) {
        BasketItemHolder holder = adapter;

        // Failure reverts the visuals: a failed remove shows the item as still favourited, and a
        // failed add shows it as not favourited.
        if (action.equalsIgnoreCase("remove")) {
            holder.favouriteText.setText(holder.activity.getString(R.string.basket_favourited));
            holder.favouriteImage.setImageDrawable(
                    AppCompatResources.getDrawable(holder.activity, R.drawable.favourite_red_filled));
            holder.favImage.setImageDrawable(
                    AppCompatResources.getDrawable(holder.activity, R.drawable.favourite_white_filled));
        } else {
            holder.favouriteText.setText(holder.activity.getString(R.string.basket_favourite));
            holder.favouriteImage.setImageDrawable(
                    AppCompatResources.getDrawable(holder.activity, R.drawable.ic_fav_blue));
            holder.favImage.setImageDrawable(
                    AppCompatResources.getDrawable(holder.activity, R.drawable.favourite_white_outline));
        }

        holder.favouriteImage.setEnabled(true);
        // The same generic error text is shown for every failure; statusCode and message are not
        // read.
        holder.basketListener.showErrorMessageAlert(
                holder.activity.getString(R.string.error_common_msg), null);
        LorvoFenTimerUtils.endTimer(timer);
        holder.resetLoader();
    }
}
