/*
 * Turns a choice in the variant bottom sheet into a basket change. The index string from the sheet
 * picks a replacement part number from one list and a display label from a parallel list. A
 * change-variant request swaps the current part number for the new one at the same quantity and is
 * sent with the stored points state. The spinner text is then updated, and a colour or size
 * analytics event is recorded depending on whether colour data was supplied. The sheet is
 * dismissed last.
 */
package app.basket.ui2;

import com.nornenix.flagship.android.app.ui.shop.model.OriginalOrderItem;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.nornenix.flagship.android.application.nativebasket.model.BasketVarientItemUpdateRequest;
import app.basket.favourite.BasketHelper;
import app.checkout2.BasketManager;

import t0.AnalyticsTracker;
import app.database2.AppContextHolder;
import listener.ReviewActionListener;

import java.util.List;

/**
 * Callback for product variant selection from the bottom sheet.
 * When a variant (size/colour) is chosen, issues an API call to update the basket item.
 */
public final class VariantSelectionCallback implements ReviewActionListener {
    public final BasketItemHolder adapter;
    public final BasketOrderItem item;
    /**
     * partNumbers and labels are read with the same selection index, so they must have the same
     * length and order.
     */
    public final List partNumbers;
    public final List labels;
    /**
     * Only emptiness matters here: a non-empty list records colour analytics, and a null or empty
     * list records size analytics.
     */
    public final List colours;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;

    public VariantSelectionCallback(BasketItemHolder adapter, BasketOrderItem item,
                                    List partNumbers, List labels, List colours,
                                    com.google.android.material.bottomsheet.BottomSheetDialog sheet) {
        this.adapter = adapter;
        this.item = item;
        this.partNumbers = partNumbers;
        this.labels = labels;
        this.colours = colours;
        this.sheet = sheet;
    }

    @Override
    public final void onReviewAction(String index, String key, String value) {
        BasketItemHolder holder = adapter;
        holder.getClass();
        // parseInt throws NumberFormatException on a non-numeric index, and get throws on an
        // out-of-range one, before any request is built; for example, index "2" picks the third
        // part number.
        int selectedIndex = Integer.parseInt(index);
        String newPartNumber = (String) partNumbers.get(selectedIndex);
        BasketVarientItemUpdateRequest updateRequest = new BasketVarientItemUpdateRequest();
        updateRequest.setCalculateInventory(true);
        OriginalOrderItem originalItem = new OriginalOrderItem();
        originalItem.setPartNumber(item.getPartNumber());
        // The quantity is narrowed to int by a cast; the original and replacement items carry the
        // same value, so only the part number changes.
        originalItem.setQuantity((int) item.getQuantity());
        updateRequest.setOrderItem(originalItem);
        OriginalOrderItem replacementItem = new OriginalOrderItem();
        replacementItem.setPartNumber(newPartNumber);
        replacementItem.setQuantity((int) item.getQuantity());
        updateRequest.setReplacementOrderItem(replacementItem);
        holder.dismissLoader(holder.activity);
        // Sent with the app-wide context rather than the activity, and the points state is read
        // from BasketHelper at send time.
        BasketManager.changeVariant(AppContextHolder.appContext, holder.basketCallback, updateRequest,
                BasketHelper.isPointsToggleOn());
        // The index is parsed again for the label list and yields the same value as selectedIndex.
        int labelIndex = Integer.parseInt(index);
        CharSequence label = (CharSequence) labels.get(labelIndex);
        // The label shown comes from the local list, not from any server response.
        holder.variantSpinner.setText(label);
        if (colours != null && !colours.isEmpty()) {
            AnalyticsTracker.trackEvent(holder.activity, "bootsapp_choosecolour", "NativeBasket");
            AnalyticsTracker.logEvent(holder.activity, "bootsapp_choosecolour", "NativeBasket");
        } else {
            AnalyticsTracker.trackEvent(holder.activity, "bootsapp_choosesize", "NativeBasket");
            AnalyticsTracker.logEvent(holder.activity, "bootsapp_choosesize", "NativeBasket");
        }
        com.google.android.material.bottomsheet.BottomSheetDialog variantSheet = sheet;
        // Dismissed only after the request, the label update and the analytics calls.
        variantSheet.dismiss();
    }
}
