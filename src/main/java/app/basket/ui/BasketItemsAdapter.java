/*
 * Binds each order item of a basket response to a swipeable product tile in a RecyclerView: it
 * sets up the quantity stepper, the variant picker, PMED, VAT and drop-ship messages, the styled
 * title, price, savings, offer counts, the free-gift layout, favourite state and a social-proof
 * badge. The constructor stores the basket, the remote favourites and the local favourite cache,
 * then builds favouritePartNumbers, which every bind copies into the holder. Since holders are
 * recycled, each bind hides the optional rows and then shows only those the current item needs.
 * taggStarVisit is read at bind time and actionListener only when a holder is created, so both
 * should be assigned before the list is shown.
 */
package app.basket.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.home.activity.ActivityClickListener;
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.ActionClickListener;
import com.nornenix.flagship.android.app.ui.shop.adapter.BaseShopAdapter;
import com.nornenix.flagship.android.app.ui.shop.model.GetFavouriteResponse;
import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.nornenix.flagship.android.app.ui.shop.widget.SwipeLayout;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemAttributes;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.nornenix.flagship.android.application.nativebasket.model.BasketProductLineInformationMessages;
import com.nornenix.flagship.android.application.nativebasket.model.othervarients.OtherVariantsItem;
import com.nornenix.flagship.android.application.nativebasket.model.taggstar.BasketTaggStarVisitResponse;
import com.nornenix.flagship.android.application.ui.nativebasket.R;
import com.nornenix.flagship.android.application.ui.nativebasket.utils.CustomTypeFaceFontSpan;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutErrorUtils;
import com.calberel.android.cui.util.DeviceUtils;

import app.basket.favourite.BasketHelper;
import app.basket.ui2.BasketItemClickListener;
import app.basket.ui2.BasketItemHolder;
import app.basket.ui2.ItemDecrementAltClickListener;
import app.basket.ui2.ItemDecrementClickListener;
import app.basket.ui2.ItemIncrementAltClickListener;
import app.basket.ui2.ItemIncrementClickListener;
import app.basket.ui2.OrderItemsAltClickListener;
import app.basket.ui2.OrderItemsClickListener;
import app.basket.ui2.OrderItemsClickListener2;
import app.basket.ui2.PartNumberMatcher;
import app.basket.ui2.ProductImageTarget;
import app.basket.ui2.QuantityEditorActionListener;
import app.basket.ui2.SwatchImageRequestListener;
import app.basket.ui2.SwitchClickListener;
import app.basket.ui2.VariantPickerClickListener;
import app.basket.ui2.VatFormClickListener;
import app.basket.ui2.FormActionClickListener;
import app.zalrobex.MultiActionClickListener;
import app.orders.ui.ActionClickListener2;
import listener.BasketHostListener;
import app.database2.AppContextHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * The base adapter supplies the delegate used here to bind each swipe layout and to pass to the
 * favourite click listeners.
 */
public final class BasketItemsAdapter extends BaseShopAdapter {

    /**
     * Social-proof data indexed by adapter position, in the same order as the basket's order
     * items; positions beyond its list show no badge.
     */
    public BasketTaggStarVisitResponse taggStarVisit;
    /**
     * Handed to each holder when it is created, so holders created before this is assigned keep
     * the value it had at that moment.
     */
    public BasketHostListener actionListener;
    /**
     * Raw list of favourite part numbers. populateFavouritePartNumbers rebuilds it, and each bind
     * copies it into the holder's pendingItems.
     */
    public final ArrayList favouritePartNumbers = new ArrayList<>();
    public final Activity activity;
    /**
     * Source of the item count and of every bound item; getItemCount reads its basket details and
     * order items without null checks, so both must be present.
     */
    public BasketItemsResponse basketResponse;
    public GetFavouriteResponse favouriteResponse;
    /**
     * Fallback favourite source, used only when the remote favourites response yields no items.
     */
    public List<LocalFavouriteCacheItems> localFavourites;

    public BasketItemsAdapter(Activity activity, BasketItemsResponse basketResponse, GetFavouriteResponse favouriteResponse,
            List<LocalFavouriteCacheItems> localFavouritesResponse) {
        LoadingDialogManager.getInstance();
        this.activity = activity;
        this.basketResponse = basketResponse;
        this.favouriteResponse = favouriteResponse;
        this.localFavourites = localFavouritesResponse;
        // This must run after the three fields above are assigned, because it reads
        // favouriteResponse and localFavourites.
        populateFavouritePartNumbers();
    }

    @Override
    public final int getSwipeLayoutId() {
        // Tells the base adapter which view in each tile is the swipe layout.
        return R.id.basket_swipe_layout;
    }

    /**
     * Remote favourites take precedence, and the local cache is read only when the remote response
     * is null or has no items. For example, with 2 remote items and 5 cached ones, the list holds
     * the 2 remote part numbers. Call it again after replacing either source, because nothing else
     * refreshes the list.
     */
    public final void populateFavouritePartNumbers() {
        // Clearing first keeps repeated calls from piling up entries; duplicates inside one source
        // are still kept.
        this.favouritePartNumbers.clear();
        if (this.favouriteResponse != null && this.favouriteResponse.getItems() != null && !this.favouriteResponse.getItems().isEmpty()) {
            for (GetFavouriteResponse.Item some_item : this.favouriteResponse.getItems()) {
                this.favouritePartNumbers.add(some_item.getPartNumber());
            }
        } else if (this.localFavourites != null && !this.localFavourites.isEmpty()) {
            for (LocalFavouriteCacheItems some_item : this.localFavourites) {
                this.favouritePartNumbers.add(some_item.getPartNumber());
            }
        }
    }

    @Override public final int getItemCount() {
        // One tile per order item; the social-proof list is not counted.
        return basketResponse.getBasketDetails().getOrderItems().size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BasketItemHolder instances.
        final BasketItemHolder basketItemHolder = (BasketItemHolder) holder;
        super.delegate.bindSwipeLayout(position, basketItemHolder.itemView);
        // Cleared before copying, so a recycled holder does not keep part numbers from an earlier
        // bind.
        basketItemHolder.pendingItems.clear();
        basketItemHolder.pendingItems.addAll(this.favouritePartNumbers);
        basketItemHolder.activity = this.activity;

        // The item may be null; the styling block below is then skipped, but the click listeners
        // further down are still attached and receive the null item.
        final BasketOrderItem basketOrderItem = basketResponse.getBasketDetails().getOrderItems().get(position);
        basketItemHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // A recycled holder may have been left swiped open, so it is closed at once before the new
        // content is shown.
        basketItemHolder.swipeLayout.close(true, true);

        if (basketOrderItem != null) {
            // These rows are hidden first and shown again further down only when the current item
            // needs them.
            basketItemHolder.dropShipInfoOneContainer.setVisibility(View.GONE);
            basketItemHolder.dropShipInfoTwoContainer.setVisibility(View.GONE);
            basketItemHolder.ageRestrictedContainer.setVisibility(View.GONE);
            basketItemHolder.purchaseStatsContainer.setVisibility(View.GONE);
            basketItemHolder.storeDeliveryContainer.setVisibility(View.GONE);

            // Only a quantity of exactly 1 greys out minus and removes its listeners; any other
            // value, zero included, gets the decrement listeners.
            if (basketOrderItem.getQuantity() == 1) {
                basketItemHolder.minusContainer.setBackground(AppCompatResources.getDrawable(basketItemHolder.activity, R.drawable.light_gray_corner_bg));
                basketItemHolder.minusContainer.setOnClickListener(null);
                basketItemHolder.minusButton.setOnClickListener(null);
            } else {
                basketItemHolder.minusContainer.setBackground(null);
                // The container and the button each carry their own decrement listener, and both
                // receive the position and the whole response.
                basketItemHolder.minusContainer.setOnClickListener(new ItemDecrementClickListener(basketItemHolder, basketOrderItem, basketResponse, position));
                basketItemHolder.minusButton.setOnClickListener(new ItemDecrementAltClickListener(basketItemHolder, basketOrderItem, basketResponse, position));
            }

            // Plus is disabled at the hard cap of 99, or when the quantity reaches or exceeds either
            // the item's maximum allowed or its current stock level. Both the container and the
            // button carry their own listener, so both are cleared.
            if (basketOrderItem.getQuantity() >= 99 || (basketOrderItem.getItem() != null && basketOrderItem.getItem().getInventory() != null && (basketOrderItem.getQuantity() >= basketOrderItem.getItem().getInventory().getMaxQuantityAllowed() || basketOrderItem.getQuantity() >= basketOrderItem.getItem().getInventory().getCurrentStockLevel()))) {
                // For example, at quantity 5 with a maximum allowed of 10 and a stock level of 5,
                // the stock test 5 >= 5 disables plus. With no inventory, only the cap of 99
                // applies.
                basketItemHolder.plusContainer.setBackground(AppCompatResources.getDrawable(basketItemHolder.activity, R.drawable.light_gray_right_corner_bg));
                basketItemHolder.plusContainer.setOnClickListener(null);
                basketItemHolder.plusButton.setOnClickListener(null);
            } else {
                basketItemHolder.plusContainer.setBackground(null);
                basketItemHolder.plusContainer.setOnClickListener(new ItemIncrementClickListener(basketItemHolder, basketOrderItem, basketResponse, position));
                basketItemHolder.plusButton.setOnClickListener(new ItemIncrementAltClickListener(basketItemHolder, basketOrderItem, basketResponse, position));
            }

            // These counters are filled later, from the item's promotion lists, before the offers
            // row is built.
            int applicablePromoCount = 0;
            int appliedPromoCount = 0;
            // The variant picker is offered only when the item lists at least one other variant.
            if (basketOrderItem.getItem() != null && basketOrderItem.getItem().getOtherVariants() != null && !basketOrderItem.getItem().getOtherVariants().isEmpty()) {
                // variantList, variantPNList and variantsStockAvailabilityList grow together, so
                // index i in each refers to the same variant. swatchImageList gains an entry only
                // when a URL exists, so its positions match the others only when every variant has
                // one.
                ArrayList<String> variantList = new ArrayList<>();
                ArrayList<String> variantPNList = new ArrayList<>();
                ArrayList<String> swatchImageList = new ArrayList<>();
                ArrayList<Boolean> variantsStockAvailabilityList = new ArrayList<>();
                // usage and selectedVariant are overwritten on every loop pass, so they end up
                // holding the values of the last variant that has attributes.
                String usage = "";
                String selectedVariant = "";
                String selectedUsage = "";
                for (OtherVariantsItem item : basketOrderItem.getItem().getOtherVariants()) {
                    // Variants with no attributes are skipped entirely, and only the first
                    // attribute and its first value are read.
                    if (!item.getAttributes().isEmpty()) {
                        variantList.add(item.getAttributes().get(0).getAttribute().getValues().get(0).getValue());
                        variantPNList.add(item.getPartNumber());
                        selectedVariant = item.getAttributes().get(0).getAttributeName();
                        // A variant counts as available when its stock is above zero and covers
                        // the current basket quantity. For example, at quantity 3, a stock of 2
                        // gives false and a stock of 3 gives true.
                        variantsStockAvailabilityList.add(item.getInventory().getCurrentStockLevel() > 0 && item.getInventory().getCurrentStockLevel() >= basketOrderItem.getQuantity());
                        usage = item.getAttributes().get(0).getAttribute().getUsage();
                        if (item.getSwatchImageUrl() != null) {
                            swatchImageList.add(item.getSwatchImageUrl());
                        }
                    }
                }

                // The current item is inserted at index 0 of each list when one of its attributes
                // has the same usage as the variants. The picker lists therefore start with the
                // selected item. If no attribute matches, selectedUsage stays empty and so does
                // the spinner text.
                if (basketOrderItem.getItem().getAttributes() != null) {
                    for (BasketItemAttributes attribute : basketOrderItem.getItem().getAttributes()) {
                        if (usage.equalsIgnoreCase(attribute.getAttribute().getUsage())) {
                            selectedUsage = attribute.getAttribute().getValues().get(0).getValue();
                            // Each matching attribute inserts again at the front, so two matches
                            // would add the current item twice.
                            variantPNList.add(0, basketOrderItem.getPartNumber());
                            // This uses the same availability rule as the variants and reads the
                            // current item's inventory with no null check.
                            variantsStockAvailabilityList.add(0, basketOrderItem.getItem().getInventory().getCurrentStockLevel() > 0 && basketOrderItem.getItem().getInventory().getCurrentStockLevel() >= basketOrderItem.getQuantity());
                            variantList.add(0, selectedUsage);
                            if (basketOrderItem.getItem().getSwatchImageUrl() != null) {
                                swatchImageList.add(0, basketOrderItem.getItem().getSwatchImageUrl());
                            }

                        }
                    }
                }

                basketItemHolder.variantSpinner.setText(selectedUsage);
                // The first swatch, which is the current item's own when it was inserted above, is
                // loaded as a still bitmap. The listener and the target take over the result.
                if (!swatchImageList.isEmpty()) {
                    com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> requestBuilder = com.bumptech.glide.Glide
                            .with(basketItemHolder.activity).asBitmap()
                            .load(swatchImageList.get(0))
                            .set(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION, true)
                            .listener(new SwatchImageRequestListener(basketItemHolder));

                    requestBuilder.into(new ProductImageTarget(basketItemHolder));
                } else {
                    basketItemHolder.variantColorImage.setVisibility(View.GONE);
                }

                // The listener receives the parallel lists, the attribute name and the selected
                // value, so that the picker can show and switch variants.
                basketItemHolder.chooseVariantContainer.setOnClickListener(new VariantPickerClickListener(basketItemHolder, variantList, swatchImageList, variantsStockAvailabilityList, selectedVariant, selectedUsage, basketOrderItem, variantPNList));
                basketItemHolder.chooseVariantContainer.setVisibility(View.VISIBLE);
            } else {
                basketItemHolder.chooseVariantContainer.setVisibility(View.GONE);
            }

            // The address and error rows are reset on every bind; the PMED message loop below may
            // show them again.
            basketItemHolder.pmedAddressContainer.setVisibility(View.GONE);
            basketItemHolder.pmedMaxQtyError.setVisibility(View.GONE);
            if (basketOrderItem.isPMED()) {
                basketItemHolder.pmedContainer.setVisibility(View.VISIBLE);
                SpannableString pmedDetailString = new SpannableString(AppContextHolder.context.getString(R.string.basket_pmed_detail));
                // The underline spans the whole detail text, so the string reads as a link.
                pmedDetailString.setSpan(new UnderlineSpan(), 0, pmedDetailString.length(), 0);
                basketItemHolder.otherDetailsCta.setText(pmedDetailString);
                // Action code 0 is passed to the form listener for the PMED container.
                basketItemHolder.pmedContainer.setOnClickListener(new FormActionClickListener(basketItemHolder, basketOrderItem, 0));
            } else {
                basketItemHolder.pmedContainer.setVisibility(View.GONE);
            }

            // For PMED items, a proof-of-delivery message shows the address row and any other
            // message of type Error shows the error row. With several errors, the text of the last
            // one remains. The message list is read without a null check here, so PMED items are
            // expected to carry one.
            if (basketOrderItem.isPMED()) {
                for (BasketProductLineInformationMessages messageItem : basketOrderItem.getProductLineInformationMessages())
                    if ("ITEM_PROOF_DELIVERY_REQUIRED".equals(messageItem.getMessageCode())) {
                        basketItemHolder.pmedAddressContainer.setVisibility(View.VISIBLE);
                    } else if ("Error".equalsIgnoreCase(messageItem.getMessageType())) {
                        basketItemHolder.pmedErrorText.setText(messageItem.getMessageText());
                        // The same colour resource is used for PMED errors and for drop-ship error
                        // tinting below.
                        int pmedErrorColor = ContextCompat.getColor(basketItemHolder.activity, R.color.auto_applied_promo_code_offer_color);
                        basketItemHolder.pmedErrorInfo.setColorFilter(pmedErrorColor);
                        basketItemHolder.pmedMaxQtyError.setVisibility(View.VISIBLE);
                    }
            } else {
                basketItemHolder.pmedAddressContainer.setVisibility(View.GONE);
                basketItemHolder.pmedMaxQtyError.setVisibility(View.GONE);
            }

            // The VAT-exempt link is shown only when the IS_ROI_BUILD boolean resource is false.
            if (basketOrderItem.isVatExempt() && !basketItemHolder.activity.getResources().getBoolean(com.nornenix.flagship.android.app.ui.shop.R.bool.IS_ROI_BUILD)) {
                basketItemHolder.externalLinkContainer.setVisibility(View.VISIBLE);
                SpannableString vatExemptUnderLineString = new SpannableString(AppContextHolder.context.getString(R.string.basket_vat_exempt_message));
                vatExemptUnderLineString.setSpan(new UnderlineSpan(), 0, vatExemptUnderLineString.length(), 0);
                basketItemHolder.vatExemptText.setText(vatExemptUnderLineString);
                // The VAT form listener receives the item, so it can act on that product.
                basketItemHolder.externalLinkContainer.setOnClickListener(new VatFormClickListener(basketItemHolder, basketOrderItem));
            } else {
                basketItemHolder.externalLinkContainer.setVisibility(View.GONE);
            }

            // This applies only to non-PMED items: the first two messages fill the two drop-ship
            // rows, and later messages are not shown. A row is tinted when its message type is
            // Error, in any letter case.
            if (basketOrderItem.getProductLineInformationMessages() != null && !basketOrderItem.getProductLineInformationMessages().isEmpty() && !basketOrderItem.isPMED()) {
                for (int i = 0; i < basketOrderItem.getProductLineInformationMessages().size(); i++) {
                    if ("Error".equalsIgnoreCase(basketOrderItem.getProductLineInformationMessages().get(i).getMessageType())) {
                        if (i == 0) {
                            int dropShipErrorColor = ContextCompat.getColor(basketItemHolder.activity, R.color.auto_applied_promo_code_offer_color);
                            basketItemHolder.dropShipInfoOneImage.setColorFilter(dropShipErrorColor);
                            basketItemHolder.dropShipInfoOneText.setTextColor(ContextCompat.getColor(basketItemHolder.activity, R.color.auto_applied_promo_code_offer_color));
                        } else if (i == 1) {
                            int dropShipErrorColor = ContextCompat.getColor(basketItemHolder.activity, R.color.auto_applied_promo_code_offer_color);
                            basketItemHolder.dropShipInfoTwoImage.setColorFilter(dropShipErrorColor);
                            basketItemHolder.dropShipInfoTwoText.setTextColor(ContextCompat.getColor(basketItemHolder.activity, R.color.auto_applied_promo_code_offer_color));
                        }
                    }

                    // The row is made visible and filled for every message at index 0 or 1,
                    // whatever its type.
                    if (i == 0) {
                        basketItemHolder.dropShipInfoOneContainer.setVisibility(View.VISIBLE);
                        basketItemHolder.dropShipInfoOneText.setText(basketOrderItem.getProductLineInformationMessages().get(i).getMessageText());
                    } else if (i == 1) {
                        basketItemHolder.dropShipInfoTwoContainer.setVisibility(View.VISIBLE);
                        basketItemHolder.dropShipInfoTwoText.setText(basketOrderItem.getProductLineInformationMessages().get(i).getMessageText());
                    }
                }
            }

            // Stays empty when the item is null, which leaves the title spans below with zero
            // length.
            String productPartNumber = "";
            if (basketOrderItem.getItem() != null) {
                productPartNumber = basketOrderItem.getItem().getPartNumber();
            }
            // The font is loaded from assets on every bind, using the path held in a string
            // resource.
            Typeface typeface = Typeface.createFromAsset(basketItemHolder.activity.getAssets(), basketItemHolder.activity.getResources().getString(R.string.font_robotoRegular));
            SpannableString productPartNumberString;
            if (basketOrderItem.getItem() != null && basketOrderItem.getItem().getParentName() != null) {
                // The title is the parent name, three spaces and the part number, so the part
                // number always sits at the end of the string.
                productPartNumberString = new SpannableString(basketOrderItem.getItem().getParentName() + "   " + productPartNumber);
            } else {
                productPartNumberString = new SpannableString(productPartNumber);
            }

            // All three spans cover the last productPartNumber.length() characters, which is the
            // part number. For example, with parent "Shampoo" and part number "12345", the string
            // has 15 characters and the spans cover 10 to 15, giving grey 13dip text in the custom
            // font.
            productPartNumberString.setSpan(new ForegroundColorSpan(AppContextHolder.context.getColor(R.color.mid_grey)), productPartNumberString.length() - productPartNumber.length(), productPartNumberString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The inclusive end means text appended after the part number would take the same size
            // and font.
            productPartNumberString.setSpan(new AbsoluteSizeSpan(13, true), productPartNumberString.length() - productPartNumber.length(), productPartNumberString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            productPartNumberString.setSpan(new CustomTypeFaceFontSpan(typeface), productPartNumberString.length() - productPartNumber.length(), productPartNumberString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            basketItemHolder.productTitle.setText(productPartNumberString);
            basketItemHolder.itemValueInput.setText(String.valueOf(basketOrderItem.getQuantity()));

            // Both counts stay 0 when their lists are null or empty.
            if (basketOrderItem.getOrderItemLevelAppliedPromotions() != null && !basketOrderItem.getOrderItemLevelAppliedPromotions().isEmpty()) {
                appliedPromoCount = basketOrderItem.getOrderItemLevelAppliedPromotions().size();
            }
            if (basketOrderItem.getOrderItemLevelApplicablePromotions() != null && !basketOrderItem.getOrderItemLevelApplicablePromotions().isEmpty()) {
                applicablePromoCount = basketOrderItem.getOrderItemLevelApplicablePromotions().size();
            }

            // Hiding favContainers here does not last for most items: the free-gift block below
            // shows it again unless the item is a locked free gift.
            if (appliedPromoCount == 0 && applicablePromoCount == 0) {
                basketItemHolder.yourOffersContainer.setVisibility(View.GONE);
                basketItemHolder.favContainers.setVisibility(View.GONE);
            } else {
                basketItemHolder.yourOffersContainer.setVisibility(View.VISIBLE);
                // The format string receives the applied count, then the applicable count, for
                // example 1 and 2.
                String offerCntText = AppContextHolder.context.getString(R.string.basket_offers_text, appliedPromoCount, applicablePromoCount);
                basketItemHolder.yourOffersText.setText(offerCntText);
                // Action code 1 is passed to the offers listener.
                basketItemHolder.yourOffersContainer.setOnClickListener(new ActionClickListener2(basketItemHolder, basketOrderItem, 1));
            }
            if (basketOrderItem.getItem() != null && basketOrderItem.getItem().getInventory() != null) {
                // The row shows when stock is at or below the low-stock threshold, for example 3
                // against a threshold of 5. It is left unchanged when the inventory is null.
                basketItemHolder.lowStockContainer.setVisibility(basketOrderItem.getItem().getInventory().getCurrentStockLevel() <= basketOrderItem.getItem().getInventory().getLowStockThreshold() ? View.VISIBLE : View.GONE);
            }

            // Built from the title text just set, so this line must stay after the title is
            // assigned.
            basketItemHolder.productTitle.setContentDescription(CheckoutErrorUtils.ProductTitleUtils.INSTANCE.formatTitleWithDigits(basketItemHolder.productTitle.getText().toString()));

            // String.valueOf of the amount never produces an empty string, so only the subtotal's
            // presence and a non-empty currency symbol decide this branch.
            if (basketOrderItem.getDiscountedSubTotal() != null && !TextUtils.isEmpty(basketOrderItem.getDiscountedSubTotal().getCurrencySymbol()) && !TextUtils.isEmpty(String.valueOf(basketOrderItem.getDiscountedSubTotal().getAmount()))) {
                if (BasketHelper.isPointsToggleOn()) {
                    // In points mode the amount is cut to an int and the symbol is lowercased
                    // after a space. For example, 250.9 with "PTS" gives "250" and " pts".
                    basketItemHolder.productPrice.setText(AppContextHolder.context.getString(R.string.basket_price_value_string, String.valueOf((int) basketOrderItem.getDiscountedSubTotal().getAmount()), " " + basketOrderItem.getDiscountedSubTotal().getCurrencySymbol().toLowerCase()));
                } else {
                    basketItemHolder.productPrice.setText(AppContextHolder.context.getString(R.string.basket_price_value_string, basketOrderItem.getDiscountedSubTotal().getCurrencySymbol(), ShopUtils.formatTwoDecimals(basketOrderItem.getDiscountedSubTotal().getAmount())));
                    // Right gravity is set only in the money branch, and nothing here sets it back
                    // for points mode.
                    basketItemHolder.productPrice.setGravity(Gravity.RIGHT);
                }
            }

            // Savings are hidden, with their space kept, when the unit discounted price equals the
            // unit price. Otherwise they are shown if a savings value with a currency symbol
            // exists.
            if (basketOrderItem.getUnitDiscountedPrice() != null && basketOrderItem.getUnitPrice() != null && basketOrderItem.getUnitDiscountedPrice().getAmount() == basketOrderItem.getUnitPrice().getAmount()) {
                basketItemHolder.savingPrice.setVisibility(View.INVISIBLE);
            } else if (basketOrderItem.getSavings() != null && !TextUtils.isEmpty(basketOrderItem.getSavings().getCurrencySymbol()) && !TextUtils.isEmpty(ShopUtils.formatTwoDecimals(basketOrderItem.getSavings().getAmount()))) {
                basketItemHolder.savingPrice.setVisibility(View.VISIBLE);
                if (BasketHelper.isPointsToggleOn()) {
                    // Points mode uses the same cut-to-int and lowercase-symbol formatting as the
                    // price above.
                    basketItemHolder.savingPrice.setText(AppContextHolder.context.getString(R.string.basket_price_savings_value_string, String.valueOf((int) basketOrderItem.getSavings().getAmount()), " " + basketOrderItem.getSavings().getCurrencySymbol().toLowerCase()));
                } else {
                    basketItemHolder.savingPrice.setText(AppContextHolder.context.getString(R.string.basket_price_savings_value_string, basketOrderItem.getSavings().getCurrencySymbol(), ShopUtils.formatTwoDecimals(basketOrderItem.getSavings().getAmount())));
                }
            } else {
                basketItemHolder.savingPrice.setVisibility(View.INVISIBLE);
            }

            // A locked free gift loses its controls, offers, savings and swipe actions, and shows
            // "free" and its quantity instead. An editable free gift takes the else branch and
            // keeps the normal tile.
            if (basketOrderItem.isFreeGift() && !basketOrderItem.isEditableFreeProduct()) {
                basketItemHolder.favContainers.setVisibility(View.GONE);
                basketItemHolder.productPrice.setText(AppContextHolder.context.getString(R.string.basket_free));
                basketItemHolder.yourOffersContainer.setVisibility(View.GONE);
                basketItemHolder.pmedInfoLine.setVisibility(View.GONE);
                basketItemHolder.yourOffersLine.setVisibility(View.GONE);
                basketItemHolder.savingPrice.setVisibility(View.INVISIBLE);
                // Swipe is set explicitly in both branches, because a recycled holder may come
                // from the other kind of item.
                basketItemHolder.swipeLayout.setSwipeEnabled(false);
                basketItemHolder.unitsContainer.setVisibility(View.GONE);
                // The quantity label appears only for a positive quantity.
                if (basketOrderItem.getQuantity() > 0) {
                    basketItemHolder.freeQuantityCount.setVisibility(View.VISIBLE);
                    basketItemHolder.freeQuantityCount.setText(AppContextHolder.context.getString(R.string.quantity, basketOrderItem.getQuantity()));
                } else {
                    basketItemHolder.freeQuantityCount.setVisibility(View.GONE);
                }
                basketItemHolder.priceEmptyView.setVisibility(View.VISIBLE);
            } else {
                // Editable free gifts show "free" as the price but keep favourites, swipe and the
                // stepper.
                if (basketOrderItem.isFreeGift() && basketOrderItem.isEditableFreeProduct()) {
                    basketItemHolder.productPrice.setText(AppContextHolder.context.getString(R.string.basket_free));
                }
                basketItemHolder.favContainers.setVisibility(View.VISIBLE);
                basketItemHolder.swipeLayout.setSwipeEnabled(true);
                basketItemHolder.unitsContainer.setVisibility(View.VISIBLE);
                basketItemHolder.freeQuantityCount.setVisibility(View.GONE);
                basketItemHolder.pmedInfoLine.setVisibility(View.VISIBLE);
                basketItemHolder.priceEmptyView.setVisibility(View.GONE);
                basketItemHolder.yourOffersLine.setVisibility(View.VISIBLE);
            }
        }

        // These three click targets each receive the whole response and the position, and they are
        // attached even when the item is null.
        basketItemHolder.productImage.setOnClickListener(new OrderItemsClickListener(basketItemHolder, basketResponse, position));
        basketItemHolder.productTile.setOnClickListener(new OrderItemsAltClickListener(basketItemHolder, basketResponse, position));
        basketItemHolder.productTitle.setOnClickListener(new OrderItemsClickListener2(basketItemHolder, basketResponse, position));

        // Action code 4 is passed for taps on the quantity container.
        basketItemHolder.itemValueContainer.setOnClickListener(new MultiActionClickListener(basketItemHolder, 4));
        // Handles editor actions on the quantity field; the item passed may be null.
        basketItemHolder.itemValueInput.setOnEditorActionListener(new QuantityEditorActionListener(basketItemHolder, basketOrderItem));

        // The application context is used for loading, and the same drawable serves as placeholder
        // and error image.
        if (basketOrderItem != null && basketOrderItem.getItem() != null) {
            // Loaded as the other basket adapters load product images.
            com.bumptech.glide.Glide
                    .with(AppContextHolder.context).load(basketOrderItem.getItem().getImageUrl())
                    .placeholder(R.drawable.plp_default_image)
                    .error(R.drawable.plp_default_image)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(basketItemHolder.productImage);
        }

        // The remote identifier wins whenever a remote response exists, even one whose item list
        // is empty. That differs from populateFavouritePartNumbers, which then falls back to the
        // local cache.
        if (this.favouriteResponse != null) {
            basketItemHolder.externalIdentifier = this.favouriteResponse.getExternalIdentifier();
        } else if (this.localFavourites != null && !this.localFavourites.isEmpty()) {
            // Only the first cached item's identifier is used.
            basketItemHolder.externalIdentifier = this.localFavourites.get(0).getExternalIdentifier();
        } else {
            basketItemHolder.externalIdentifier = "";
        }

        // Favourites are reloaded through BasketHelper on every bind rather than taken from the
        // adapter's own fields.
        basketItemHolder.favouriteItems = BasketHelper.loadFavouriteItems(basketItemHolder.activity);
        // The state is stored per position, and it is false when the item is null or no favourites
        // were loaded.
        if (basketOrderItem == null || basketItemHolder.favouriteItems == null || basketItemHolder.favouriteItems.isEmpty()) {
            basketItemHolder.selectedItems.put(position, false);
        } else {
            // The state is true when any loaded favourite passes PartNumberMatcher for this item.
            Optional<?> favList = basketItemHolder.favouriteItems.stream().filter(new PartNumberMatcher(basketOrderItem)).findFirst();
            basketItemHolder.selectedItems.put(position, favList.isPresent());
        }

        // The stored state chooses between the filled icons with the "favourited" label and the
        // outline icons with the "favourite" label.
        if ((Boolean.valueOf(basketItemHolder.selectedItems.get(position)))) {
            basketItemHolder.favouriteText.setText(basketItemHolder.activity.getString(R.string.basket_favourited));
            basketItemHolder.favouriteImage.setImageDrawable(AppCompatResources.getDrawable(basketItemHolder.activity, R.drawable.favourite_red_filled));
            basketItemHolder.favImage.setImageDrawable(AppCompatResources.getDrawable(basketItemHolder.activity, R.drawable.favourite_white_filled));
        } else {
            basketItemHolder.favouriteText.setText(basketItemHolder.activity.getString(R.string.basket_favourite));
            basketItemHolder.favouriteImage.setImageDrawable(AppCompatResources.getDrawable(basketItemHolder.activity, R.drawable.ic_fav_blue));
            basketItemHolder.favImage.setImageDrawable(AppCompatResources.getDrawable(basketItemHolder.activity, R.drawable.favourite_white_outline));
        }

        // The delegate is passed so that the listener can work with the swipe layouts when
        // favourites change.
        basketItemHolder.favContainers.setOnClickListener(new BasketItemClickListener(basketItemHolder, basketOrderItem, super.delegate));

        // Action code 2 is passed for the remove text.
        basketItemHolder.removeItemText.setOnClickListener(new ActivityClickListener(basketItemHolder, 2));

        // Action code 1 is passed for the swiped delete layout.
        basketItemHolder.deleteItemLayout.setOnClickListener(new ActionClickListener(1, basketItemHolder, basketOrderItem));
        // A badge appears only when the social-proof list covers this position and the entry has
        // at least one event group.
        if (taggStarVisit != null
                && position < taggStarVisit.getSocialProofList().size()
                && !taggStarVisit.getSocialProofList().get(position).getEventGroupId().isEmpty()) {
            // Free-gift tiles with a badge get 16dp of vertical padding; this bind does not reset
            // the padding on other tiles.
            if (basketOrderItem != null && basketOrderItem.isFreeGift()) {
                basketItemHolder.productTile.setPadding(0, DeviceUtils.dpToPx(16), 0, DeviceUtils.dpToPx(16));
            }
            // Social proof badge: trending icon for "QPH", basket icon for the other known codes, no icon otherwise
            switch (taggStarVisit.getSocialProofList()
                    .get(position).getEventGroupId().get(0).getCode()) {
                // Only the first event group's code and message are used.
                case "QPH":
                    basketItemHolder.purchaseStatsContainer.setVisibility(View.VISIBLE);
                    basketItemHolder.basketIcon.setVisibility(View.VISIBLE);
                    basketItemHolder.taggstarDesc.setText(taggStarVisit.getSocialProofList().get(position).getEventGroupId().get(0).getMessage());
                    basketItemHolder.basketIcon.setImageDrawable(AppCompatResources.getDrawable(basketItemHolder.activity, R.drawable.ic_trending));
                    break;
                case "QP":
                case "LPMP":
                case "LPMS":
                case "LPSP":
                    basketItemHolder.purchaseStatsContainer.setVisibility(View.VISIBLE);
                    basketItemHolder.basketIcon.setVisibility(View.VISIBLE);
                    basketItemHolder.basketIcon.setImageDrawable(AppCompatResources.getDrawable(basketItemHolder.activity, R.drawable.ic_basket));
                    basketItemHolder.taggstarDesc.setText(taggStarVisit.getSocialProofList().get(position).getEventGroupId().get(0).getMessage());
                    break;
                // Unknown codes still show the message, but hide the icon.
                default:
                    basketItemHolder.purchaseStatsContainer.setVisibility(View.VISIBLE);
                    basketItemHolder.taggstarDesc.setText(taggStarVisit.getSocialProofList().get(position).getEventGroupId().get(0).getMessage());
                    basketItemHolder.basketIcon.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Without a badge, the stats row stays hidden.
            basketItemHolder.purchaseStatsContainer.setVisibility(View.GONE);
        }

        // Code 0 is passed along with the item and the delegate for the favourite layout's switch
        // listener.
        basketItemHolder.favLayout.setOnClickListener(new SwitchClickListener(basketItemHolder, 0, basketOrderItem, super.delegate));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_product_tile, parent, false);
        // The holder receives actionListener as it stands at creation; later changes to the field
        // do not reach existing holders.
        return new BasketItemHolder(itemLayoutView, this.actionListener);
    }

    /**
     * A dialog button listener that only dismisses the dialog.
     */
    public static final class DismissDialogListener implements DialogInterface.OnClickListener {
        /**
         * Every button closes the dialog, whichever one was pressed.
         */
        @Override public final void onClick(DialogInterface dialog,int which) {
            dialog.dismiss();
        }
    }
}
