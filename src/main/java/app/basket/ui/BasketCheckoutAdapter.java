/*
 * Builds and fills the single checkout-summary row of the basket screen from the
 * BasketItemsResponse held in basketResponse. Binding shows totals in money or points depending on
 * the points toggle, and sets up or hides the klarnaView badge and the paypalView. It then fills
 * the savings rows by price type, lays out the loyalty-points text by login state, and restores
 * the offer-code field from MediaCode promotions and stored flags. State outlives one bind through
 * fields on the holder, the AppPreferences flags and the static SpanUtils.cachedPrice.
 * actionListener must be set before the holder is created, because it is handed over only at
 * creation.
 */
package app.basket.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.fendatix.MultiClickListener;
import app.basket.favourite.BasketHelper;
import app.basket.listener.BasketActivityHandle;
import listener.BasketHostListener;
import app.basket.ui2.BasketFragment;
import app.basket.ui2.KlarnaBadgeUpdater;
import app.basket.ui2.MultiFocusChangeListener;
import app.basket.ui2.OfferCodeClickListener;
import app.basket.ui2.OfferCodeTextWatcher;
import app.basket.ui2.KlarnaRenderResultListener;
import app.basket.ui2.TimeoutCheckRunnable;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import com.adobe.marketing.mobile.util.AppConfig;
import com.nornenix.flagship.android.app.ui.shop.manager.ProductPdpService;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.app.utils.SpanUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsDetails;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;
import com.nornenix.flagship.android.application.nativebasket.model.BasketTotalSavingsPrice;
import com.nornenix.flagship.android.application.ui.nativebasket.R;
import com.nornenix.flagship.android.application.ui.nativebasket.utils.CustomTypeFaceFontSpan;
import com.selviren.mobile.sdk.api.KlarnaEnvironment;
import com.selviren.mobile.sdk.api.KlarnaRegion;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.framework.font.FontTextView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class BasketCheckoutAdapter extends RecyclerView.Adapter {

    /**
     * Supplies resources, assets, colours, strings and the layout inflater, and is copied onto the
     * holder at each bind because most of the binding code reads basketViewHolder.activity instead
     * of this field.
     */
    public final Activity activity;

    /**
     * Passed to the holder's constructor in onCreateViewHolder; the adapter itself makes no other
     * use of it.
     */
    public final BasketActivityHandle promotionListener;

    /**
     * Read only when a holder is created, so assigning a new value later does not reach a holder
     * that already exists.
     */
    public BasketHostListener actionListener;

    /**
     * Holds the holder most recently attached to a window; it stays null until
     * onViewAttachedToWindow runs.
     */
    public BasketFragment fragment;
    /**
     * Read again at every bind, so a caller can replace it and the next bind shows the new data; a
     * null value leaves only the checkout and focus listeners being set.
     */
    public BasketItemsResponse basketResponse;

    /**
     * Keeps the watcher that the last bind added to each holder's offerCodeInput, so a rebind can
     * remove it before adding a new one. Without this, each rebind would stack another watcher and
     * one keystroke would run all of them. Weak keys let an entry drop out once its holder can be
     * garbage-collected.
     */
    private final Map<RecyclerView.ViewHolder, OfferCodeTextWatcher> offerCodeWatchers = new WeakHashMap<>();

    /**
     * Stores the three references as given; actionListener and fragment start as null and are
     * filled in later by the caller and by onViewAttachedToWindow.
     */
    public BasketCheckoutAdapter(Activity activity, BasketItemsResponse basketResponse, BasketActivityHandle promotionListener) {
        this.activity = activity;
        this.basketResponse = basketResponse;
        this.promotionListener = promotionListener;
    }


    /**
     * The summary is one fixed row, so the count is 1 whatever the response holds, even when it is
     * null; onBindViewHolder ignores the position.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Inflates basket_checkout_view with attachToRoot false, because RecyclerView attaches the
     * view itself, and wraps it in a BasketFragment. That wrapper is the holder type that
     * onBindViewHolder and onViewAttachedToWindow cast to.
     */
    @NonNull
    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new BasketFragment(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.basket_checkout_view, parent, false), actionListener, promotionListener);
    }


    /**
     * Fills every part of the summary row in a fixed order: prices, payment badges, divider,
     * savings rows, loyalty text, total label, and then the offer-code state. Later steps read
     * values that earlier steps leave on the holder, such as adjustedPriceCents and
     * adjustedPriceAmount, and the paypalView and klarnaView visibility used by the divider check.
     * So moving blocks around changes what is shown.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds only because onCreateViewHolder builds BasketFragment holders and nothing
        // else.
        BasketFragment basketViewHolder = (BasketFragment) holder;
        BasketItemsResponse response = basketResponse;
        // This has to come first, because every later step reads the activity through the holder.
        basketViewHolder.activity = activity;
        // Both typefaces are loaded from assets on each bind and passed to the new offer-code
        // watcher.
        Typeface typefaceBold = Typeface.createFromAsset(activity.getAssets(), basketViewHolder.activity.getResources().getString(R.string.font_boots_sharp_bold));

        Typeface typefaceRegular = Typeface.createFromAsset(basketViewHolder.activity.getAssets(), basketViewHolder.activity.getResources().getString(R.string.font_boots_sharp_regular));
        // Kept as text and turned into a number only when the badge is configured, where
        // Integer.parseInt requires a whole number of seconds.
        basketViewHolder.klarnaTimeoutSeconds = AppConfig.value("Shop", "Klarna_Timeout_Second");
        OfferCodeTextWatcher offerCodeWatcher = new OfferCodeTextWatcher(basketViewHolder, typefaceRegular, typefaceBold, activity);
        // put returns the watcher stored for this holder by the previous bind, or null on its
        // first bind, which is the only case where there is nothing to remove.
        OfferCodeTextWatcher previousWatcher = offerCodeWatchers.put(basketViewHolder, offerCodeWatcher);
        if (previousWatcher != null) {
            basketViewHolder.offerCodeInput.removeTextChangedListener(previousWatcher);
        }
        basketViewHolder.offerCodeInput.addTextChangedListener(offerCodeWatcher);
        if (response != null) {
            if (response.getBasketDetails() != null) {
                BasketItemsDetails basketItemsDetails = response.getBasketDetails();
                // A missing savings amount clears the savings text so that a value from an earlier
                // bind does not stay on screen.
                if (basketItemsDetails.getTotalSavingsAmount() != null) {
                    basketViewHolder.savingsView.setText(basketViewHolder.activity.getString(R.string.basket_value_string, basketItemsDetails.getTotalSavingsAmount().getCurrencySymbol(), ShopUtils.formatTwoDecimals(basketItemsDetails.getTotalSavingsAmount().getAmount())));
                } else {
                    basketViewHolder.savingsView.setText("");
                }
                // With the points toggle off, totals are shown as currency; with it on, they are
                // shown as whole points. Each branch also sets the two derived numbers that the
                // badge, PayPal and divider checks read further down.
                if (!BasketHelper.isPointsToggleOn()) {
                    basketViewHolder.priceView.setText(basketViewHolder.activity.getString(R.string.basket_price_value_string, basketItemsDetails.getTotalPrice().getCurrencySymbol(), ShopUtils.formatTwoDecimals(basketItemsDetails.getTotalPrice().getAmount())));
                    basketViewHolder.priceView.setGravity(Gravity.RIGHT);
                    // The top padding of toPx(6) on the price views matches the padding given to
                    // the savings and loyalty value views further down.
                    basketViewHolder.priceView.setPadding(0, basketViewHolder.toPx(6), 0, 0);
                    if (basketItemsDetails.getTotalAdjustedPrice() != null) {
                        basketViewHolder.adjustedPriceView.setText(basketViewHolder.activity.getString(R.string.basket_price_value_string, basketItemsDetails.getTotalAdjustedPrice().getCurrencySymbol(), ShopUtils.formatTwoDecimals(basketItemsDetails.getTotalAdjustedPrice().getAmount())));
                    } else {
                        basketViewHolder.adjustedPriceView.setText("0.00");
                    }

                    basketViewHolder.adjustedPriceView.setPadding(0, basketViewHolder.toPx(6), 0, 0);
                    basketViewHolder.adjustedPriceView.setGravity(Gravity.RIGHT);
                    // The adjusted price is multiplied by 100, passed through formatTwoDecimals
                    // and parsed back into a Double. That result feeds the badge purchase amount
                    // and its zero check. When there is no adjusted price, both derived values
                    // become null, which turns off the badge and PayPal below.
                    basketViewHolder.adjustedPriceCents = basketItemsDetails.getTotalAdjustedPrice() == null ? null : Double.parseDouble(ShopUtils.formatTwoDecimals(response.getBasketDetails().getTotalAdjustedPrice().getAmount() * 100.0));
                    basketViewHolder.adjustedPriceAmount = basketItemsDetails.getTotalAdjustedPrice() == null ? null : Double.parseDouble(ShopUtils.formatTwoDecimals(response.getBasketDetails().getTotalAdjustedPrice().getAmount()));
                } else {
                    // In points mode the amount is cut to an int and the lowercased symbol becomes
                    // a suffix with a leading space. For example, amount 350.0 with symbol
                    // "Points" passes "350" and " points" to basket_price_value_string.
                    basketViewHolder.priceView.setText(basketViewHolder.activity.getString(R.string.basket_price_value_string, String.valueOf((int) basketItemsDetails.getTotalPrice().getAmount()), " " + basketItemsDetails.getTotalPrice().getCurrencySymbol().toLowerCase()));

                    if (basketItemsDetails.getTotalAdjustedPrice() != null) {
                        basketViewHolder.adjustedPriceView.setText(basketViewHolder.activity.getString(R.string.basket_price_value_string, String.valueOf((int) basketItemsDetails.getTotalAdjustedPrice().getAmount()), " " + basketItemsDetails.getTotalAdjustedPrice().getCurrencySymbol().toLowerCase()));
                    } else {
                        basketViewHolder.adjustedPriceView.setText("0 points");
                    }
                    // The (int) casts truncate instead of rounding. For example, an adjusted
                    // amount of 12.999 gives 12.999 * 100 = 1299.9, so cents is 1299.0 and amount
                    // is 12.0.
                    basketViewHolder.adjustedPriceCents = basketItemsDetails.getTotalAdjustedPrice() == null ? null : Double.parseDouble(String.valueOf((int) (response.getBasketDetails().getTotalAdjustedPrice().getAmount() * 100.0)));
                    basketViewHolder.adjustedPriceAmount = basketItemsDetails.getTotalAdjustedPrice() == null ? null : Double.parseDouble(String.valueOf((int) (response.getBasketDetails().getTotalAdjustedPrice().getAmount())));

                }

                // The badge is configured only when the feature is enabled and the adjusted price
                // in cents is present and non-zero, so an empty or fully discounted basket hides
                // the badge container instead.
                if (HoldingPageUtils.isKlarnaEnabled() && basketViewHolder.adjustedPriceCents != null && basketViewHolder.adjustedPriceCents != 0) {
                    // A Handler built with no arguments posts to the current thread's looper, so
                    // the KlarnaBadgeUpdater runs after this bind returns.
                    new Handler().post(new KlarnaBadgeUpdater(0, basketViewHolder, basketItemsDetails));

                    basketViewHolder.klarnaView.setClientId(AppConfig.value("Shop", "klarna_client_id"));
                    basketViewHolder.klarnaView.setPlacementKey("credit-promotion-badge");
                    // The locale string comes from IS_ROI_BUILD; the region is set to EU further
                    // down in both cases.
                    if (basketViewHolder.activity.getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
                        basketViewHolder.klarnaView.setLocale(basketViewHolder.activity.getString(R.string.roi_locale));
                    } else {
                        basketViewHolder.klarnaView.setLocale(basketViewHolder.activity.getString(R.string.uk_locale));
                    }
                    // The purchase amount is the cents value as a long. For example, an adjusted
                    // price of 12.34 whose cents value comes back as 1234.0 is passed as 1234.
                    basketViewHolder.klarnaView.setPurchaseAmount(basketViewHolder.adjustedPriceCents.longValue());
                    // A build with is_production false is given the PLAYGROUND environment and all
                    // others are given PRODUCTION.
                    if (!basketViewHolder.activity.getResources().getBoolean(com.calberel.mobile.android.cui.R.bool.is_production)) {
                        basketViewHolder.klarnaView.setEnvironment(KlarnaEnvironment.PLAYGROUND);
                    } else
                        basketViewHolder.klarnaView.setEnvironment(KlarnaEnvironment.PRODUCTION);

                    basketViewHolder.klarnaView.setRegion(KlarnaRegion.EU);
                    basketViewHolder.klarnaView.setHostActivity(basketViewHolder.activity);
                    // The timeout is converted from seconds to milliseconds. For example, a
                    // configured value of "30" gives 30000, which is used both as the delay for
                    // the check and as the limit passed to both objects.
                    int totalTimeout = Integer.parseInt(basketViewHolder.klarnaTimeoutSeconds) * 1000;
                    long requestTime = System.currentTimeMillis();
                    AtomicLong lastCallTime = new AtomicLong();
                    // The TimeoutCheckRunnable and the KlarnaRenderResultListener get the same
                    // AtomicLong instance, requestTime and totalTimeout, so a time that one of
                    // them writes into lastCallTime can be read by the other.
                    new Handler(Looper.myLooper()).postDelayed(new TimeoutCheckRunnable(basketViewHolder, lastCallTime, requestTime, totalTimeout), totalTimeout);
                    basketViewHolder.klarnaView.d(new KlarnaRenderResultListener(basketViewHolder, lastCallTime, requestTime, totalTimeout));

                } else {
                    basketViewHolder.klarnaContainer.setVisibility(View.GONE);
                    if (basketViewHolder.activity.getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
                        basketViewHolder.dividerView.setVisibility(View.GONE);
                    } else {
                        basketViewHolder.dividerView.setVisibility(View.VISIBLE);
                    }
                }
                // PayPal can appear only on builds where this module's IS_ROI_BUILD flag is false;
                // on ROI builds the view is hidden.
                if (!basketViewHolder.activity.getResources().getBoolean(com.nornenix.flagship.android.app.ui.shop.R.bool.IS_ROI_BUILD)) {
                    if (HoldingPageUtils.isPaypalEnabled()) {
                        // PayPal is hidden when there is no adjusted amount, when that amount is
                        // zero, or when the points toggle is checked.
                        if (basketViewHolder.adjustedPriceAmount == null || basketViewHolder.adjustedPriceAmount == 0 || basketViewHolder.pointsToggle.isChecked()) {
                            basketViewHolder.paypalView.setVisibility(View.GONE);
                        } else {
                            // SpanUtils.cachedPrice is static, so it carries over across binds and
                            // holders. For example, the first bind at 24.5 finds 0, stores 24.5
                            // and submits a request with "24.5". A rebind at 24.5 only makes the
                            // view visible. A change to 30.0 stores the new value and submits
                            // again.
                            if (SpanUtils.cachedPrice != 0 && SpanUtils.cachedPrice == basketViewHolder.adjustedPriceAmount) {
                                basketViewHolder.paypalView.setVisibility(View.VISIBLE);
                            } else {
                                SpanUtils.cachedPrice = basketViewHolder.adjustedPriceAmount;
                                ProductPdpService.submitPaypalRequest(basketViewHolder.activity, basketViewHolder.paypalRequest, String.valueOf(basketViewHolder.adjustedPriceAmount), AppConfig.value("Shop", "paypal_content_name_basket"));
                            }
                            // paypalHidden takes priority over both paths above and hides the view
                            // even when it was just made visible.
                            if (basketViewHolder.paypalHidden) {
                                basketViewHolder.paypalView.setVisibility(View.GONE);

                            }
                        }
                    } else {
                        basketViewHolder.paypalView.setVisibility(View.GONE);
                    }
                } else {
                    basketViewHolder.paypalView.setVisibility(View.GONE);
                }
                // This block sets the divider's final visibility for the price section. It is
                // hidden when there is no non-zero adjusted amount, and otherwise shown when
                // either paypalView or klarnaView is not GONE.
                if (HoldingPageUtils.isKlarnaEnabled() || HoldingPageUtils.isPaypalEnabled()) {
                    if (basketViewHolder.adjustedPriceAmount == null || basketViewHolder.adjustedPriceAmount == 0) {
                        basketViewHolder.dividerView.setVisibility(View.GONE);
                    } else {
                        if (basketViewHolder.paypalView.getVisibility() != View.GONE || basketViewHolder.klarnaView.getVisibility() != View.GONE) {
                            basketViewHolder.dividerView.setVisibility(View.VISIBLE);
                        } else {
                            basketViewHolder.dividerView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    basketViewHolder.dividerView.setVisibility(View.GONE);
                }

                // The four fixed savings rows are all hidden first, so that a price type present
                // in an earlier response does not leave its row showing when the new response
                // lacks it.
                basketViewHolder.totalLabel.setVisibility(View.GONE);
                basketViewHolder.totalPriceView.setVisibility(View.GONE);
                basketViewHolder.totalRow.setVisibility(View.GONE);

                basketViewHolder.promoLabel.setVisibility(View.GONE);
                basketViewHolder.promoPrice.setVisibility(View.GONE);
                basketViewHolder.promoRow.setVisibility(View.GONE);

                basketViewHolder.staffPrice.setVisibility(View.GONE);
                basketViewHolder.staffLabel.setVisibility(View.GONE);
                basketViewHolder.staffRow.setVisibility(View.GONE);

                basketViewHolder.studentLabel.setVisibility(View.GONE);
                basketViewHolder.studentPrice.setVisibility(View.GONE);
                basketViewHolder.studentRow.setVisibility(View.GONE);

                // Promotion rows added dynamically by the previous bind are cleared here for the
                // same reason.
                basketViewHolder.appliedPromotionsContainer.removeAllViews();

                if (basketItemsDetails.getTotalSavingsPrices() != null) {
                    for (BasketTotalSavingsPrice price : basketItemsDetails.getTotalSavingsPrices()) {
                        // A missing label becomes an empty string for the four fixed rows; the
                        // default branch below uses price.getLabel() directly.
                        String labelName = "";
                        if (price.getLabel() == null) {
                            labelName = "";
                        } else {
                            labelName = price.getLabel();
                        }
                        // A switch on a String needs a non-null value, so each savings entry must
                        // carry a price type. When one type appears more than once, the later
                        // entry overwrites the earlier one in the same row.
                        switch (price.getPriceType()) {
                            case "total":
                                basketViewHolder.totalPriceView.setText(basketViewHolder.formatPriceText(price.getPrice().getAmount(), price.getPrice().getCurrencySymbol()));
                                basketViewHolder.totalLabel.setVisibility(View.VISIBLE);

                                basketViewHolder.totalLabel.setText(labelName);
                                basketViewHolder.totalPriceView.setVisibility(View.VISIBLE);
                                basketViewHolder.totalRow.setVisibility(View.VISIBLE);
                                basketViewHolder.showDivider();
                                break;
                            case "promocode":
                                basketViewHolder.promoPrice.setText(basketViewHolder.formatPriceText(price.getPrice().getAmount(), price.getPrice().getCurrencySymbol()));
                                basketViewHolder.promoLabel.setVisibility(View.VISIBLE);

                                basketViewHolder.promoLabel.setText(labelName);
                                basketViewHolder.promoPrice.setVisibility(View.VISIBLE);
                                basketViewHolder.promoRow.setVisibility(View.VISIBLE);
                                basketViewHolder.showDivider();
                                break;
                            case "staff discount":
                                basketViewHolder.staffPrice.setText(basketViewHolder.formatPriceText(price.getPrice().getAmount(), price.getPrice().getCurrencySymbol()));
                                basketViewHolder.staffLabel.setVisibility(View.VISIBLE);

                                basketViewHolder.staffLabel.setText(labelName);
                                basketViewHolder.staffPrice.setVisibility(View.VISIBLE);
                                basketViewHolder.staffRow.setVisibility(View.VISIBLE);
                                basketViewHolder.showDivider();
                                break;
                            case "student":
                                basketViewHolder.studentPrice.setText(basketViewHolder.formatPriceText(price.getPrice().getAmount(), price.getPrice().getCurrencySymbol()));
                                basketViewHolder.studentLabel.setVisibility(View.VISIBLE);

                                basketViewHolder.studentLabel.setText(labelName);
                                basketViewHolder.studentPrice.setVisibility(View.VISIBLE);
                                basketViewHolder.studentRow.setVisibility(View.VISIBLE);
                                basketViewHolder.showDivider();
                                break;
                            default:
                                // Any other price type gets its own row, inflated without a
                                // parent, so addView gives it the container's default layout
                                // parameters.
                                View promoView = basketViewHolder.activity.getLayoutInflater().inflate(R.layout.applied_promotions_view, null);
                                TextView promoTextView = promoView.findViewById(R.id.tv_spend_save);
                                FontTextView promoValueTextView = promoView.findViewById(R.id.tv_spend_save_price);

                                promoTextView.setText(price.getLabel());
                                promoValueTextView.setPadding(0, basketViewHolder.toPx(6), 0, 0);
                                promoValueTextView.setText(basketViewHolder.formatPriceText(price.getPrice().getAmount(), price.getPrice().getCurrencySymbol()));

                                // The label is used as the tag, so when two entries share a label,
                                // the older row is found and removed and only the later price is
                                // shown.
                                promoView.setTag(price.getLabel());

                                View existingView = basketViewHolder.appliedPromotionsContainer.findViewWithTag(price.getLabel());
                                if (existingView != null) {
                                    basketViewHolder.appliedPromotionsContainer.removeView(existingView);
                                }

                                basketViewHolder.appliedPromotionsContainer.addView(promoView);
                                // Only the "other" and "digitaloffer" types show the divider;
                                // other unknown types add their row without showing it.
                                if (price.getPriceType().equals("other") || price.getPriceType().equals("digitaloffer")) {
                                    basketViewHolder.showDivider();
                                }

                                break;
                        }
                    }
                }

                basketViewHolder.bindBasketSummary(basketItemsDetails);
                boolean isUserLoggedIn = LoginManager.hasActiveSession();

                if (isUserLoggedIn) {
                    // A logged-in user with the points toggle on sees only the points-enabled
                    // message, and the earn rows are hidden.
                    if (basketViewHolder.pointsToggle.isChecked()) {
                        basketViewHolder.loyaltyGuestPoints.setText(basketViewHolder.activity.getString(R.string.basket_summary_advantage_card_points_enabled));
                        basketViewHolder.loyaltyGuestPoints.setVisibility(View.VISIBLE);
                        basketViewHolder.couldEarnGuestRow.setVisibility(View.GONE);

                        basketViewHolder.loyaltyEarnLabel.setVisibility(View.GONE);
                        basketViewHolder.loyaltyPointsView.setVisibility(View.GONE);
                        basketViewHolder.loyaltyEarnRow.setVisibility(View.GONE);
                        basketViewHolder.loyaltyPointsEnabledRow.setVisibility(View.VISIBLE);

                    } else {
                        // Earn rows are filled only for a points count of zero or more; the
                        // wording depends on whether the loyalty card is linked to a registered
                        // user, so getLoyaltyCard() must be non-null here.
                        if (basketItemsDetails.getLoyaltyPointsEarned() >= 0) {

                            if (basketItemsDetails.getLoyaltyCard().linkedToRegisteredUser) {
                                basketViewHolder.loyaltyEarnLabel.setText(R.string.basket_summary_you_will_earn);
                            } else {
                                basketViewHolder.loyaltyEarnLabel.setText(R.string.basket_summary_you_could_earn);
                            }
                            basketViewHolder.loyaltyPointsView.setText(basketViewHolder.loyaltyPointsText(basketItemsDetails, basketViewHolder.loyaltyPointsView));
                            basketViewHolder.loyaltyPointsView.setPadding(0, basketViewHolder.toPx(6), 0, 0);
                            basketViewHolder.loyaltyEarnLabel.setVisibility(View.VISIBLE);
                            basketViewHolder.loyaltyPointsView.setVisibility(View.VISIBLE);
                            basketViewHolder.loyaltyEarnRow.setVisibility(View.VISIBLE);
                            basketViewHolder.couldEarnSectionView.setVisibility(View.GONE);
                            basketViewHolder.earnedSectionView.setVisibility(View.GONE);
                            basketViewHolder.loyaltyPointsEnabledRow.setVisibility(View.GONE);
                        }
                        basketViewHolder.loyaltyGuestPoints.setVisibility(View.GONE);
                        basketViewHolder.couldEarnGuestRow.setVisibility(View.GONE);
                    }
                    // The guest section view is shown in both logged-in branches as well as in the
                    // guest branch.
                    basketViewHolder.guestSectionView.setVisibility(View.VISIBLE);
                } else {
                    // Guests see the points count formatted into the guest message, and all
                    // logged-in earn rows are hidden.
                    basketViewHolder.loyaltyGuestPoints.setText(basketViewHolder.activity.getString(R.string.basket_summary_advantage_card_points_guest, basketItemsDetails.getLoyaltyPointsEarned()));
                    basketViewHolder.loyaltyGuestPoints.setVisibility(View.VISIBLE);
                            basketViewHolder.couldEarnGuestRow.setVisibility(View.VISIBLE);
                        basketViewHolder.guestSectionView.setVisibility(View.VISIBLE);
                    basketViewHolder.loyaltyEarnLabel.setVisibility(View.GONE);
                    basketViewHolder.loyaltyPointsView.setVisibility(View.GONE);
                    basketViewHolder.loyaltyEarnRow.setVisibility(View.GONE);
                    basketViewHolder.couldEarnSectionView.setVisibility(View.GONE);
                    basketViewHolder.earnedSectionView.setVisibility(View.GONE);
                    basketViewHolder.loyaltyPointsEnabledRow.setVisibility(View.GONE);
                }

                // The total label must contain "(", because indexOf otherwise returns -1 and
                // setSpan rejects that range. For a text such as "Total (x)", the bold span covers
                // "Total " (0 to 6) and the grey span covers "(x)" to the end.
                SpannableString spannableString = new SpannableString(basketViewHolder.activity.getString(R.string.basket_summary_total));
                Typeface font = Typeface.createFromAsset(basketViewHolder.activity.getAssets(), basketViewHolder.activity.getResources().getString(R.string.font_boots_sharp_bold));
                spannableString.setSpan(new ForegroundColorSpan(this.activity.getColor(R.color.mid_grey)), spannableString.toString().indexOf("("), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new CustomTypeFaceFontSpan(font), 0, spannableString.toString().indexOf("("), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                basketViewHolder.totalSummaryView.setText(spannableString);
                // The fit runs later on the UI thread, as a posted message, instead of during this
                // bind.
                basketViewHolder.totalSummaryView.post(basketViewHolder::fitTotalSummary);
                basketViewHolder.offerCodeSection.setVisibility(View.VISIBLE);
                // Two stored codes are read: the code matched against promotions, and a separate
                // text shown in the field when that match occurs.
                String uniqodoDisplayCode = AppPreferences.getStringOrDefault(basketViewHolder.activity, "UNIQODO_ACTUALLY_OFFER_CODE", "");
                String uniqodoCode = AppPreferences.getStringOrDefault(basketViewHolder.activity, "UNIQODO_OFFER_CODE", "");

                // A comma-separated list of prefixes. For example, "AB,CD" gives ["AB", "CD"], so
                // a code "AB123" counts as a prefixed code.
                String[] codes = AppConfig.value("Basket", "uniqodoCodeStarts").split(",");
                boolean appliedPromoView = false;
                String appliedPromoCode = "";

                // The applied flag decides whether the status text is visible when a MediaCode
                // promotion is found; it is cleared further down, so that text shows only on the
                // bind right after it was set.
                boolean isAppliedFromSuccessResponse = AppPreferences.getBooleanValueOr(basketViewHolder.activity, "IS_NATIVE_BASKET_OFFER_CODE_APPLIED", false);
                // Show the offer code state for a MediaCode promotion applied to an order item
                for (int applyUniqodoMediaCode = 0; applyUniqodoMediaCode < response.getBasketDetails().getOrderItems().size(); applyUniqodoMediaCode++) {
                    // Scans the order items for the first item-level promotion whose type matches
                    // "MediaCode" ignoring case. A match styles the field as applied, records the
                    // code and breaks out of both loops. getOrderItems() must be non-null.
                    if (response.getBasketDetails().getOrderItems().get(applyUniqodoMediaCode).getOrderItemLevelAppliedPromotions() != null && !response.getBasketDetails().getOrderItems().get(applyUniqodoMediaCode).getOrderItemLevelAppliedPromotions().isEmpty()) {
                        for (int i = 0; i < response.getBasketDetails().getOrderItems().get(applyUniqodoMediaCode).getOrderItemLevelAppliedPromotions().size(); i++) {
                            if (response.getBasketDetails().getOrderItems().get(applyUniqodoMediaCode).getOrderItemLevelAppliedPromotions().get(i).getType().equalsIgnoreCase("MediaCode")) {
                                appliedPromoView = true;
                                basketViewHolder.offerCodeInput.setBackground(basketViewHolder.activity.getDrawable(R.drawable.bg_green_round_corner));
                                basketViewHolder.offerCodeStatusView.setText(activity.getString(R.string.basket_offer_code_applied));

                                basketViewHolder.offerCodeStatusView.setTextColor(basketViewHolder.activity.getColor(R.color.applied_promo_code_offer_color));
                                basketViewHolder.offerCodeInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_offer_applied, 0);
                                basketViewHolder.offerCodeActionView.setText(activity.getString(R.string.basket_offer_code_remove));
                                appliedPromoCode = response.getBasketDetails().getOrderItems().get(applyUniqodoMediaCode).getOrderItemLevelAppliedPromotions().get(i).getCode();
                                // A code that differs from the stored code, ignoring case, is
                                // shown as it is, and is passed to applyOfferCode with true only
                                // when it starts with a configured prefix. For example, with
                                // prefix "AB", "AB123" gives applyOfferCode("AB123", true) and
                                // "XY9" gives applyOfferCode("", false). A code equal to the
                                // stored one shows the stored display text instead.
                                if (!appliedPromoCode.equalsIgnoreCase(uniqodoCode)) {
                                    basketViewHolder.offerCodeInput.setText(appliedPromoCode);
                                    boolean startWithFLashOfferCode = false;
                                    for (String codeStart : codes) {
                                        if (!TextUtils.isEmpty(appliedPromoCode) && appliedPromoCode.startsWith(codeStart)) {
                                            startWithFLashOfferCode = true;
                                            break;
                                        }
                                    }
                                    if (startWithFLashOfferCode) {
                                        basketViewHolder.applyOfferCode(appliedPromoCode, true);
                                    } else {
                                        basketViewHolder.applyOfferCode("", false);
                                    }
                                } else {
                                    basketViewHolder.offerCodeInput.setText(uniqodoDisplayCode);
                                    basketViewHolder.applyOfferCode(appliedPromoCode, true);
                                }
                                // The field is locked while a code is applied, so the user cannot
                                // edit it.
                                basketViewHolder.offerCodeInput.setEnabled(false);
                                basketViewHolder.offerCodeStatusView.setVisibility(isAppliedFromSuccessResponse ? View.VISIBLE : View.GONE);
                                break;
                            }
                        }
                    }
                    if (appliedPromoView) {
                        break;
                    }
                    // After the last item is checked without a match, the field goes back to its
                    // editable default state. With no order items this loop body never runs, and
                    // the reset after the order-level loop covers that case.
                    if (applyUniqodoMediaCode == response.getBasketDetails().getOrderItems().size() - 1) {
                        basketViewHolder.offerCodeInput.setBackground(basketViewHolder.activity.getDrawable(R.drawable.bg_grey_rectangle));
                        basketViewHolder.offerCodeStatusView.setTextColor(basketViewHolder.activity.getColor(R.color.tab_content_text_color));
                        basketViewHolder.offerCodeInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        basketViewHolder.offerCodeInput.setOnTouchListener(null);
                        basketViewHolder.offerCodeActionView.setText(activity.getString(R.string.basket_offer_code_apply));
                        basketViewHolder.offerCodeInput.setText("");
                        basketViewHolder.offerCodeInput.setEnabled(true);
                        basketViewHolder.offerCodeStatusView.setVisibility(View.GONE);
                        basketViewHolder.applyOfferCode("", false);
                    }
                }

                // Same check for MediaCode promotions applied to the whole order
                boolean isApplied = false;
                // Uses the same matching as the item-level scan, but over order-level promotions;
                // getOrderLevelAppliedPromotions() must be non-null. When both levels match, this
                // pass runs second, so its code and field text are the ones that stay.
                for (int orderPromoIteration = 0; orderPromoIteration < response.getBasketDetails().getOrderLevelAppliedPromotions().size(); orderPromoIteration++) {
                    if (response.getBasketDetails().getOrderLevelAppliedPromotions().get(orderPromoIteration).getType().equalsIgnoreCase("MediaCode")) {
                        isApplied = true;

                        basketViewHolder.offerCodeInput.setBackground(basketViewHolder.activity.getDrawable(R.drawable.bg_green_round_corner));
                        basketViewHolder.offerCodeStatusView.setText(activity.getString(R.string.basket_offer_code_applied));

                        basketViewHolder.offerCodeStatusView.setTextColor(basketViewHolder.activity.getColor(R.color.applied_promo_code_offer_color));
                        basketViewHolder.offerCodeInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_offer_applied, 0);
                        basketViewHolder.offerCodeActionView.setText(activity.getString(R.string.basket_offer_code_remove));
                        // Overwrites any code found at item level, and this value is the one
                        // passed to the OfferCodeClickListener below.
                        appliedPromoCode = response.getBasketDetails().getOrderLevelAppliedPromotions().get(orderPromoIteration).getCode();

                        if (!appliedPromoCode.equalsIgnoreCase(uniqodoCode)) {
                            basketViewHolder.offerCodeInput.setText(appliedPromoCode);
                            boolean startWithFLashOfferCode = false;
                            for (String codeStart : codes) {
                                if (!TextUtils.isEmpty(appliedPromoCode) && appliedPromoCode.startsWith(codeStart)) {
                                    startWithFLashOfferCode = true;
                                    break;
                                }
                            }
                            if (startWithFLashOfferCode) {
                                basketViewHolder.applyOfferCode(appliedPromoCode, true);
                            } else
                            {
                                basketViewHolder.applyOfferCode("", false);
                            }
                        } else {
                            basketViewHolder.offerCodeInput.setText(uniqodoDisplayCode);
                            basketViewHolder.applyOfferCode(appliedPromoCode, true);

                        }

                        basketViewHolder.offerCodeInput.setEnabled(false);
                        basketViewHolder.offerCodeStatusView.setVisibility(isAppliedFromSuccessResponse ? View.VISIBLE : View.GONE);
                        break;
                    }
                }
                // With no MediaCode match at either level, the field is reset. Otherwise the
                // applied flag is cleared, so the status text set from it appears on only one
                // bind.
                if (!(isApplied || appliedPromoView)) {

                    basketViewHolder.offerCodeInput.setBackground(basketViewHolder.activity.getDrawable(R.drawable.bg_grey_rectangle));
                    basketViewHolder.offerCodeStatusView.setTextColor(basketViewHolder.activity.getColor(R.color.tab_content_text_color));
                    basketViewHolder.offerCodeInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    basketViewHolder.offerCodeActionView.setText(activity.getString(R.string.basket_offer_code_apply));
                    basketViewHolder.offerCodeInput.setText("");
                    basketViewHolder.offerCodeInput.setEnabled(true);
                    basketViewHolder.offerCodeStatusView.setVisibility(View.GONE);
                    basketViewHolder.applyOfferCode("", false);
                } else {
                    AppPreferences.putBooleanValue(basketViewHolder.activity, "IS_NATIVE_BASKET_OFFER_CODE_APPLIED", false);
                }
                // A pending removed flag overrides the state set above: it shows the removed
                // message, empties and unlocks the field, and then clears the flag so the message
                // appears once.
                boolean isOfferCodeRemoved = AppPreferences.getBooleanValueOr(basketViewHolder.activity, "IS_NATIVE_BASKET_OFFER_CODE_REMOVED", false);
                if (isOfferCodeRemoved) {
                    basketViewHolder.offerCodeStatusView.setVisibility(View.VISIBLE);
                    basketViewHolder.offerCodeStatusView.setText(basketViewHolder.activity.getString(R.string.basket_offer_code_removed));
                    basketViewHolder.offerCodeStatusView.setTextColor(basketViewHolder.activity.getColor(R.color.applied_promo_code_offer_color));
                    basketViewHolder.offerCodeInput.setBackground(basketViewHolder.activity.getDrawable(R.drawable.bg_grey_rectangle));
                    basketViewHolder.offerCodeInput.setText("");
                    basketViewHolder.offerCodeActionView.setText(basketViewHolder.activity.getString(R.string.basket_offer_code_apply));
                    basketViewHolder.offerCodeInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    basketViewHolder.offerCodeInput.setEnabled(true);
                    AppPreferences.putBooleanValue(basketViewHolder.activity, "IS_NATIVE_BASKET_OFFER_CODE_REMOVED", false);
                    basketViewHolder.applyOfferCode("", false);
                }
                // The click listener gets the response and the final appliedPromoCode, which is
                // still empty when no MediaCode promotion matched.
                basketViewHolder.offerCodeActionView.setOnClickListener(new OfferCodeClickListener(basketViewHolder, activity, response, appliedPromoCode));
            }
        }
        // These two listeners are set on every bind, even when the response is null; each setter
        // replaces the view's previous listener instead of adding another.
        basketViewHolder.checkoutButton.setOnClickListener(new MultiClickListener(basketViewHolder, 2));
        basketViewHolder.offerCodeInput.setOnFocusChangeListener(new MultiFocusChangeListener(basketViewHolder, 0));
    }

    /**
     * super is called first, and the attached holder is then recorded in fragment, which gives
     * outside code access to the row currently on screen.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        BasketFragment basketViewHolder = (BasketFragment) holder;
        super.onViewAttachedToWindow(basketViewHolder);
        fragment = basketViewHolder;
    }
}
