/*
 * Shows one shop order on native screens. onCreate binds the views and reads the order id from the
 * launching intent. loadOrderDetails then starts a token request whose result reaches
 * orderDetailCallback, which fills the parcel, address, payment, item-section, totals, offers and
 * reorder areas, or hands off to a web page when a return action exists. Item taps go through
 * onItemClicked to a web page, a native product page, or a part-number search whose searchCallback
 * picks the destination. orderId, selectedPartNumber, isCfs and the two timers are written in one
 * method and read in another, so the bind-then-load order matters.
 */
package com.nornenix.flagship.android.app.ui.shop.activity.native_order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.UiThreadTask;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fendatix.MultiClickListener;
import t0.AnalyticsTracker;
import app.appstate.NetworkHelper;
import app.deeplink3.ViewClickListener;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import app.navigation.ActivityLifecycleTracker;
import app.storelocator.network.RequestHelper;
import app.orders.ui.FulfilmentFilter;
import app.orders.ui.ItemEligibilityFilter;
import app.orders.ui.ItemMatcher;
import app.orders.ui.MultiCaseFilter;
import app.orders.ui.NotStaffDiscountFilter;
import app.orders.ui.OfferListAdapter;
import app.orders.ui.OrderActionClickListener;
import app.orders.ui.OrderDetailsFilter;
import app.orders.ui.OrderItemPartMatcher;
import app.orders.ui.OrderItemsAdapter;
import app.orders.ui.ParcelListAdapter;
import app.orders.ui.PaymentDetailsAdapter;
import app.orders.ui.UrlClickListener;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.ui.CookieActivity;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.home.activity.ActivityActionListener;
import com.nornenix.flagship.android.app.ui.home.activity.OrderDetailsDismissListener;
import com.nornenix.flagship.android.app.ui.home.activity.OrderHistoryDismissListener;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopWebActivity;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.ui.shop.manager.NativeOrderDetailLoader;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.BasketResponse;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchResponseV2;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Address;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ExtOrderDetails;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ExtParcelInformation;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ItemLevelAppliedPromotionModel;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.MultiTenderPaymentDetail;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Name;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.OfferAppliedPromotionalModel;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.OrderDetailResponseModel;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.OrderItem;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ParcelItem;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ReturnInformationModel;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.OrderUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.framework.font.FontTextView;

import java.io.Serializable;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Acts as its own bottom-navigation listener. Every view field below is bound in onCreate and then
 * written by the callbacks, which dereference those fields and so depend on onCreate having run
 * first.
 */
public class OrderDetailsActivity extends CookieActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Read by updateCartBadge and the search-badge setup, so badge calls only work after onCreate
     * has assigned it.
     */
    public BottomNavigationView bottomNavigationView;
    public final String TAG = OrderDetailsActivity.class.getSimpleName();

    /**
     * Copied from the shipping details when parcel data arrives and passed to ParcelListAdapter;
     * it stays false when the order has no parcel entries.
     */
    public boolean isCfs = false;
    /**
     * Set by onItemClicked and read later by searchByPartNumber and searchCallback; a second tap
     * before the search returns changes the part number that the toasts and the fallback-list
     * check use.
     */
    public String selectedPartNumber;
    /**
     * Points at this activity once onCreate runs; basketCallback uses it to start the native
     * basket screen.
     */
    public OrderDetailsActivity self;
    public FontTextView returnOnlineLink;

    // order information
    public FontTextView orderNumberText;
    public FontTextView orderDateText;
    public FontTextView totalValueText;
    public FontTextView deliveryAddressText;
    public FontTextView deliveryNotesText;
    public FontTextView billingAddressText;
    public FontTextView billingAddressLabel;
    public View deliveryNotesDivider;
    public View deliveryNotesMask;
    public View deliveryAddressMask;

    // order total
    public FontTextView originalSubtotalText;
    public FontTextView productSavingText;
    public FontTextView staffDiscountText;
    public FontTextView deliveryChargeText;
    public FontTextView orderTotalText;
    public FontTextView pointsEarnedText;
    public FontTextView bonusPointText;

    /**
     * Shared loader instance; searchByPartNumber and loadOrderDetails call hideLoading just before
     * showDialog on it.
     */
    public final LoadingDialogManager loadingManager = LoadingDialogManager.getInstance();

    public RecyclerView orderPackageList;
    public RecyclerView orderItemsList;
    public RecyclerView paymentTypeList;
    public RecyclerView offersList;
    public ParcelListAdapter parcelAdapter;
    public OrderItemsAdapter orderItemsAdapter;
    public PaymentDetailsAdapter paymentDetailsAdapter;
    public OfferListAdapter offerListAdapter;
    /**
     * Replaced by the response's own item list in orderDetailCallback; the reorder step filters it
     * into eligibleItems.
     */
    public ArrayList<OrderItem> orderItems = new ArrayList<>();
    public ArrayList<OrderItem> eligibleItems = new ArrayList<>();
    /**
     * Read from the Key-Order-Id intent extra in onCreate and passed to the loader, BasketManager
     * and the adapters. When it is null or empty, the analytics calls in onItemClicked and
     * navigateBack and the orderid page parameter are skipped.
     */
    public String orderId;

    public ConstraintLayout orderItemsContainer;
    public ConstraintLayout billingInfoContainer;
    public ConstraintLayout returnOrderContainer;
    public ConstraintLayout originalSubtotalContainer;
    public ConstraintLayout productSavingContainer;
    public ConstraintLayout discountCodeContainer;
    public ConstraintLayout staffDiscountContainer;
    public ConstraintLayout deliveryChargeContainer;
    public ConstraintLayout orderTotalContainer;
    public ConstraintLayout telreZaContainer;
    public ConstraintLayout noParcelInfoContainer;
    public ConstraintLayout bonusPointContainer;
    public ConstraintLayout orderInfoContainer;
    public ConstraintLayout packageContainer;
    public ConstraintLayout supplierInfoContainer;

    public FontTextView supplierDeliveryInfo;

    public FontTextView reorderButton;

    /**
     * Received as a Parcelable intent extra. onStart marks it interactive and onResume ends it, so
     * in a normal start the mark comes before the end.
     */
    public Timer btTimer;
    /**
     * Started in loadOrderDetails and ended by either outcome of orderDetailCallback.
     */
    public Timer orderDetailTimer;

    /**
     * Records the tapped part number and, when an order id exists, logs a product-view event to
     * both trackers. It then routes the tap. PMED or VAT-exempt items open the web page.
     * Otherwise, if native brand pages are enabled, a non-blank brand name opens the native
     * product page directly and a blank one starts a part-number search. If they are not enabled,
     * the web page opens.
     */
    public final void onItemClicked(OrderItem orderItem) {
        selectedPartNumber = orderItem.partNumber;
        if (!TextUtils.isEmpty(orderId)) {
            if(!TextUtils.isEmpty(selectedPartNumber)) {
                // With a part number the product-id variant is sent. The alternate tracker gets
                // the same event name with dots turned into underscores, so a.b becomes a_b.
                AnalyticsTracker.trackProductEvent(this, "bootsapp.viewPDP", orderId, "app_OrderDetails", "productid", selectedPartNumber);
                AnalyticsTracker.trackProductEventAlt(this, "bootsapp.viewPDP".replace(".", "_"), orderId, "app_OrderDetails", "productid", selectedPartNumber);
            } else {
                AnalyticsTracker.trackEvent(this, "bootsapp.viewPDP", orderId, "app_OrderDetails");
                AnalyticsTracker.trackEventAlt(this, "bootsapp.viewPDP".replace(".", "_"), orderId, "app_OrderDetails");
            }
        }

        if (orderItem.isPMED) {
            openItemInWebPage(orderItem);
        } else if(orderItem.isVatExempt) {
            openItemInWebPage(orderItem);
        } else if (ShopUtils.isBrandNativeEnabled(this, "")) {
            // A non-blank brand name skips the search; a null, empty or whitespace-only one falls
            // through to searchByPartNumber.
            if (!TextUtils.isEmpty(orderItem.brandName) && !orderItem.brandName.trim().equalsIgnoreCase("")) {
                ShopUtils.openProductDetailsPage(null, this, selectedPartNumber, false, false, false);
            } else {
                searchByPartNumber();
            }
        } else {
            openItemInWebPage(orderItem);
        }
    }

    public static final int DEFAULT_FLAG = 0;

    /**
     * When online, opens the common native web screen for the given cookie domain with a fixed set
     * of toolbar extras. When offline, it shows a retry dialog whose try-again listener carries
     * the same context and domain, and close just dismisses. The context is cast to Activity for
     * the dialog, so a non-Activity context throws ClassCastException there.
     */
    public final void openCookieWebPage(
            final Context context, final String cookieDomain) {

        if (NetworkHelper.isNetworkConnected(context)) {
            final Intent intent = new Intent();
            intent.putExtra("COOKIE_DOMAIN", cookieDomain);
            intent.putExtra("IS_CART_ICON_VISIBLE", false);
            intent.putExtra("IS_FAVOURITE_VISIBLE", false);
            intent.putExtra("IS_HOME_ICON_VISIBLE", true);
            intent.putExtra("IS_FROM_REGISTRATION", true);
            intent.putExtra("IS_HAMBURGER_MENU_OPEN", false);
            context.startActivity(
                    LaunchIntentManager.createCommonNativeWebIntent(context, intent));
        } else {
            Alert.showDialog(
                    (Activity) context,
                    "",
                    context.getString(
                            com.calberel.mobile.android.cui.R.string.myaccount_internet_err_msg),
                    context.getString(
                            com.calberel.mobile.android.cui.R.string.alert_button_try_again),
                    new UrlClickListener(this, context, cookieDomain),
                    context.getString(
                            com.calberel.mobile.android.cui.R.string.alert_button_close),
                    (dialog, which) -> dialog.dismiss());
        }
    }


    /**
     * Result handler for the add-all-to-basket request. Success always hides the loader and
     * refreshes the badge, records the first server message, if any, as a non-fatal crash, then
     * opens either the native basket or the web cart. Failure records the error text the same way
     * and posts a UiThreadTask built with this activity and code 7.
     */
    public final ResponseCallback basketCallback = new ResponseCallback() {

        @Override
        public void onSuccess(Object response) {
            BasketResponse basketResponse = (BasketResponse) response;
            hideLoading();
            restoreBasketBadge();


            // A success reply can still carry messages, and only the first one's text is reported.
            // The result reads like TAG -NATIVE_MY_ORDER_ADD_ALL_TO_BASKET_API_ERROR - onFailure:
            // - text, with two spaces after the colon because the third argument ends in a space.
            if(!basketResponse.getMessages().isEmpty()){
                String logError = String.format(
                        "%s -%s - %s - %s",
                        TAG,
                        "NATIVE_MY_ORDER_ADD_ALL_TO_BASKET_API_ERROR",
                        "onFailure: ",
                        ((BasketResponse.Message) basketResponse.getMessages().get(0)).getMessageText());
                SyncFailedException exception = new SyncFailedException(logError);
                NetworkHelper.recordCrash(exception);
            }

            if (HoldingPageUtils.isNativeBasketEnabled()){
                Intent intent = new Intent();
                LaunchIntentManager.startShopBasket(self, intent);
            }else {
                // The first config value is a reorder tag. It is appended straight onto the
                // resolved cart URL with no separator added, so any query prefix has to be part of
                // the configured tag.
                String logError = com.adobe.marketing.mobile.util.AppConfig.value("OrderHistory", "Reorder_Basket_UTM_Tag");

                String basketUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_cart_url");
                basketUrl = RequestHelper.resolveDomainUrl(basketUrl);
                basketUrl = basketUrl + logError;
                openShopWebActivity(basketUrl);
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            String logError = String.format("%s -%s - %s - %s",
                    TAG,
                    "NATIVE_MY_ORDER_ADD_ALL_TO_BASKET_API_ERROR",
                    "onFailure: ",
                    errorMessage);
            UTFDataFormatException exception = new UTFDataFormatException(logError);
            NetworkHelper.recordCrash(exception);

            hideLoading();
            // Runs after the loader is hidden; the task object receives this activity and code 7
            // and is executed on the main thread.
            runOnUiThread(new UiThreadTask(OrderDetailsActivity.this, 7));
        }
    };

    /**
     * One instance is handed to NativeOrderDetailLoader on every load.
     */
    public final GuestIdentityCallback guestCallback = new GuestIdentityCallback();

    /**
     * Re-reads the stored basket count so that changes made while another screen was in front show
     * on return.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        restoreBasketBadge();
    }

    /**
     * The URL is parsed only to take its host as the cookie domain. If parsing throws
     * MalformedURLException, no activity is started and nothing is shown. The static app-link flag
     * on ShopCartHelper adds the two search extras when it is set.
     */
    public final void openShopWebActivity(String url) {
        // Launching an Activity here for Shop Web URLs
        Intent intent = new Intent(this, ShopWebActivity.class);
        intent.putExtra("WEB_URL", url);

        try {
            URL webUrl = new URL(url);
            intent.putExtra("COOKIE_SET", true);
            intent.putExtra("SHOP_CATEGORY_TIER_FROM_INTEGRATED_SHOP", false);
            intent.putExtra("COOKIE_DOMAIN", webUrl.getHost());
            if (ShopCartHelper.isAppLinkFlow) {
                intent.putExtra("IS_FROM_SHOP_SEARCH", true);
                intent.putExtra("is_from_search_fragment", true);
            }
            startActivity(intent);
        } catch (MalformedURLException exception) {
            if (NetworkHelper.debug) {
                exception.getMessage();
            }
        }
    }

    /**
     * Receives the order details and fills the screen in this order: return check (which may leave
     * early), parcels and supplier notice, order information and payments, item sections, totals
     * and points, offers, then reorder eligibility. Later steps can override visibility set by
     * earlier ones, as happens with the points rows.
     */
    public final ResponseCallback<OrderDetailResponseModel> orderDetailCallback = new ResponseCallback<OrderDetailResponseModel>() {
        @Override
        public void onSuccess(OrderDetailResponseModel response) {
            OrderDetailResponseModel responseModel = (OrderDetailResponseModel) response;
            hideLoading();
            LorvoFenTimerUtils.endTimer(orderDetailTimer);
            responseModel.toString();

            // open the order in the web view if any item has a return action
            boolean isAnyOrderReturnRequested = false;
            if (responseModel.additionalOrderDetails != null && responseModel.additionalOrderDetails.returnInformation != null && responseModel.additionalOrderDetails.returnInformation.size() > 0) {
                for (ReturnInformationModel obj : responseModel.additionalOrderDetails.returnInformation) {
                    // A return action of None in any letter case, null or empty counts as no
                    // action; the first real action stops the scan.
                    if (!TextUtils.isEmpty(obj.returnAction) && !obj.returnAction.equalsIgnoreCase("None")) {
                        isAnyOrderReturnRequested = true;
                        break;
                    }
                }
            }
            if (isAnyOrderReturnRequested) {
                // This local long shadows the String field orderId and is what String.format
                // substitutes into the configured template. The activity then finishes and
                // returns, so none of the native sections are filled.
                long orderId = responseModel.extOrderDetails.orderId;
                String template = com.adobe.marketing.mobile.util.AppConfig.value("OrderHistory", "order_details_adaptive_url");
                String orderDetailUrl = String.format(template, orderId);
                openShopWebActivity(orderDetailUrl);
                finish();
                return;
            }

            // parcel information

            if (responseModel.additionalOrderDetails != null && responseModel.additionalOrderDetails.extParcelInformation != null && responseModel.additionalOrderDetails.extParcelInformation.size() > 0) {
                // Reached only when the parcel list is non-empty. The no-parcel notice is hidden
                // and the CFS flag is captured before the adapter is built, because the adapter
                // takes isCfs at construction.
                noParcelInfoContainer.setVisibility(View.GONE);
                isCfs = responseModel.extOrderDetails.shippingDetails.isCFS;
                if (responseModel.additionalOrderDetails.extParcelInformation != null && responseModel.additionalOrderDetails.extParcelInformation.size() > 0) {
                    packageContainer.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(OrderDetailsActivity.this);
                    orderPackageList.setLayoutManager(layoutManager);
                    // The adapter starts empty and is filled through its parcels list, then
                    // notifyDataSetChanged. The orderId here is the activity's String field, not
                    // the long used for the return URL.
                    parcelAdapter = new ParcelListAdapter(OrderDetailsActivity.this, new ArrayList<>(), orderId, isCfs);
                    orderPackageList.setAdapter(parcelAdapter);
                    parcelAdapter.parcels.addAll(responseModel.additionalOrderDetails.extParcelInformation);
                    parcelAdapter.notifyDataSetChanged();
                } else {
                    packageContainer.setVisibility(View.GONE);
                }
                // Supplier notice, with supplier comparisons ignoring case. With exactly one
                // parcel, a supplier other than the two excluded names gives the single-delivery
                // text and a yes tracking value. With several parcels, the first such parcel gives
                // the multi-delivery text and a no value, and the break keeps it to one set of
                // events.
                if (responseModel.additionalOrderDetails.extParcelInformation != null && responseModel.additionalOrderDetails.extParcelInformation.size() == 1) {
                    if (!TextUtils.isEmpty(responseModel.additionalOrderDetails.extParcelInformation.get(0).supplier)) {
                        if (!responseModel.additionalOrderDetails.extParcelInformation.get(0).supplier.equalsIgnoreCase("boots") && !responseModel.additionalOrderDetails.extParcelInformation.get(0).supplier.equalsIgnoreCase("knapp")) {
                            supplierInfoContainer.setVisibility(View.VISIBLE);
                            supplierDeliveryInfo.setText(R.string.str_single_delivery_supplier_info);
                            trackSupplierDelivery(getString(R.string.yes));
                            // The event name has its dots replaced by underscores and is sent with
                            // a two-pair bundle of the yes flag and the order id, alongside the
                            // trackSupplierDelivery call above.
                            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(OrderDetailsActivity.this, "bootsapp.supplierDeliveryMessage".replace(".", "_"), com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildDualBundle("supplierdeliveredonly", getString(R.string.yes), "orderid", orderId));
                        }
                    }
                } else if (responseModel.additionalOrderDetails.extParcelInformation != null && responseModel.additionalOrderDetails.extParcelInformation.size() > 1) {
                    for (ExtParcelInformation extParcelInfo : responseModel.additionalOrderDetails.extParcelInformation) {
                        if (!TextUtils.isEmpty(extParcelInfo.supplier) && !extParcelInfo.supplier.equalsIgnoreCase("boots") && !extParcelInfo.supplier.equalsIgnoreCase("knapp")) {
                            supplierInfoContainer.setVisibility(View.VISIBLE);
                            supplierDeliveryInfo.setText(R.string.str_multi_delivery_supplier_info);
                            trackSupplierDelivery(getString(R.string.no));
                            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(OrderDetailsActivity.this, "bootsapp.supplierDeliveryMessage".replace(".", "_"), com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildDualBundle("supplierdeliveredonly", getString(R.string.no), "orderid", orderId));
                            break;
                        }
                    }
                } else {
                    supplierInfoContainer.setVisibility(View.GONE);
                }
            } else {
                // With no parcels only this notice is shown; packageContainer and
                // supplierInfoContainer keep whatever visibility the layout gave them.
                noParcelInfoContainer.setVisibility(View.VISIBLE);
            }

            // order information

            if (responseModel.extOrderDetails != null) {
                orderInfoContainer.setVisibility(View.VISIBLE);
                orderNumberText.setText(String.valueOf(responseModel.extOrderDetails.orderId));
                orderDateText.setText(OrderUtils.formatOrderDate(responseModel.extOrderDetails.orderPlacedTime));
                // A null or empty currency symbol falls back to the app's currency string before
                // the grand total is formatted.
                String currencySymbol = responseModel.extOrderDetails.grandTotal.currencySymbol;
                if (TextUtils.isEmpty(currencySymbol)) {
                    currencySymbol = getString(R.string.currency);
                }
                String formattedValue = ShopUtils.formatAmount(currencySymbol, responseModel.extOrderDetails.grandTotal.amount, true);
                totalValueText.setText(formattedValue);
                if (responseModel.extOrderDetails.billingDetails != null) {
                    // Both the billing and the delivery block are built by formatAddressBlock from
                    // the record's address and name.
                    billingAddressText.setText(formatAddressBlock(responseModel.extOrderDetails.billingDetails.address.address, responseModel.extOrderDetails.billingDetails.address.name));
                }
                if (responseModel.extOrderDetails.shippingDetails != null) {
                    deliveryAddressText.setText(formatAddressBlock(responseModel.extOrderDetails.shippingDetails.shippingContactDetails.address, responseModel.extOrderDetails.shippingDetails.shippingContactDetails.name));
                }
                // Missing shipping details or an empty comment show a single dash.
                if(responseModel.extOrderDetails.shippingDetails != null && !TextUtils.isEmpty(responseModel.extOrderDetails.shippingDetails.shippingComment)){
                    deliveryNotesText.setText(responseModel.extOrderDetails.shippingDetails.shippingComment);
                } else {
                    deliveryNotesText.setText("-");
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(OrderDetailsActivity.this);
                paymentTypeList.setLayoutManager(layoutManager);
                // The payment adapter gets the grand-total amount and an empty list. That list is
                // filled from the tender list only when the tender list exists.
                paymentDetailsAdapter = new PaymentDetailsAdapter(responseModel.extOrderDetails.grandTotal.amount, OrderDetailsActivity.this, new ArrayList<>());
                paymentTypeList.setAdapter(paymentDetailsAdapter);
                if(responseModel.extOrderDetails.multiTenderPaymentDetails != null) {
                    paymentDetailsAdapter.payments.addAll(responseModel.extOrderDetails.multiTenderPaymentDetails);
                    paymentDetailsAdapter.notifyDataSetChanged();
                }
                // With exactly one tender, four type-and-brand pairs hide the billing address and
                // its label and make the divider invisible while keeping its space. The four are
                // gift card, points and two others, and both type and brand must match, ignoring
                // case. With two or more tenders the billing address stays.
                if(responseModel.extOrderDetails.multiTenderPaymentDetails != null && responseModel.extOrderDetails.multiTenderPaymentDetails.size() == 1){
                    MultiTenderPaymentDetail data = responseModel.extOrderDetails.multiTenderPaymentDetails.get(0);
                    if((data.paymentType.equalsIgnoreCase("GIFTCARD") && data.paymentBrand.equalsIgnoreCase("GiftCard")) || (data.paymentType.equalsIgnoreCase("ACP") && data.paymentBrand.equalsIgnoreCase("POINTS"))){
                        billingAddressText.setVisibility(View.GONE);
                        billingAddressLabel.setVisibility(View.GONE);
                        deliveryNotesDivider.setVisibility(View.INVISIBLE);
                    }
                    if(data.paymentType.equalsIgnoreCase("PAYPAL") && data.paymentBrand.equalsIgnoreCase("PAYPAL_DIRECT")){
                        billingAddressText.setVisibility(View.GONE);
                        billingAddressLabel.setVisibility(View.GONE);
                        deliveryNotesDivider.setVisibility(View.INVISIBLE);
                    }
                    // klarna
                    if(data.paymentType.equalsIgnoreCase("KLARNA") && data.paymentBrand.equalsIgnoreCase("KLARNA_PAYMENTS_ONE")){
                        billingAddressText.setVisibility(View.GONE);
                        billingAddressLabel.setVisibility(View.GONE);
                        deliveryNotesDivider.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                orderInfoContainer.setVisibility(View.GONE);
            }

            //order Items/other information
            ExtOrderDetails orderDetails = responseModel.extOrderDetails;
            // The parcel list is null when there are no additional details, which sends every
            // order item to the pending section below.
            ArrayList<ExtParcelInformation> parcelInformationList = responseModel.additionalOrderDetails != null ? responseModel.additionalOrderDetails.extParcelInformation : null;

            // The field now points at the response's list itself, not a copy.
            orderItems = orderDetails.orderItems;
            ArrayList<OrderItem> sectionItems = new ArrayList<>();
            if (orderDetails.orderItems != null && orderDetails.orderItems.size() > 0) {
                List<SupplierItem> bootsItems;
                List<SupplierItem> supplierItems;
                List<SupplierItem> parcelArr = new ArrayList<>();
                List<String> suppliers = new ArrayList<>();

                // Builds one SupplierItem per parcel line, pairing the order item found by
                // ItemMatcher with that parcel's supplier. A line with no matching order item
                // yields a pair whose orderItem is null. A line listed in two parcels yields two
                // pairs.
                if (parcelInformationList != null && parcelInformationList.size() > 0) {
                    for (ExtParcelInformation extParcel : parcelInformationList) {
                        for (ParcelItem parcelItem : extParcel.parcelItems) {
                            if (!suppliers.contains(extParcel.supplier)) {
                                suppliers.add(extParcel.supplier);
                            }
                            OrderItem item = (OrderItem) orderDetails.orderItems.stream().filter(new ItemMatcher(parcelItem, 0)).findAny().orElse(null);
                            SupplierItem products = new SupplierItem();
                            products.orderItem = item;
                            products.supplier = extParcel.supplier;
                            parcelArr.add(products);
                        }
                    }
                    // OrderDetailsFilter(0) picks the pairs for the first section and
                    // FulfilmentFilter(0) those for the second. Each section is a synthetic
                    // OrderItem header with isSectionHeader set and a count from formatItemCount,
                    // followed by the pairs' order items; 3 pairs give a header ending in (3
                    // Items).
                    bootsItems = (List<SupplierItem>) parcelArr.stream().filter(new OrderDetailsFilter(0)).collect(Collectors.toList());
                    supplierItems = (List<SupplierItem>) parcelArr.stream().filter(new FulfilmentFilter(0)).collect(Collectors.toList());

                    if (bootsItems != null && bootsItems.size() > 0) {
                        OrderItem bootItem = new OrderItem();
                        bootItem.isSectionHeader = true;
                        bootItem.sectionHeaderText = "Delivered by Contoso" + " " + "(" + formatItemCount(bootsItems.size()) + ")";
                        sectionItems.add(bootItem);
                        for (SupplierItem item : bootsItems) {
                            sectionItems.add(item.orderItem);
                        }
                    }
                    if (supplierItems != null && supplierItems.size() > 0) {
                        OrderItem supplierItem = new OrderItem();
                        supplierItem.isSectionHeader = true;
                        supplierItem.sectionHeaderText = "Delivered by Supplier" + " " + "(" + formatItemCount(supplierItems.size()) + ")";
                        sectionItems.add(supplierItem);
                        for (SupplierItem item : supplierItems) {
                            sectionItems.add(item.orderItem);
                        }
                    }
                    // order items that are in no parcel are listed as pending
                    if (orderDetails.orderItems.size() != bootsItems.size() + supplierItems.size()) {
                        // This scan runs only when the counts differ; when they are equal, no item
                        // is checked. For example, 5 order items against 3 + 1 sectioned pairs
                        // triggers it. Each order item that OrderItemPartMatcher finds in neither
                        // section becomes pending, and 1 unmatched item gives Pending Items (1
                        // Item).
                        ArrayList<OrderItem> matchedItemList = new ArrayList<>();
                        ArrayList<SupplierItem> parcelItemList = new ArrayList<>();
                        parcelItemList.addAll(supplierItems);
                        parcelItemList.addAll(bootsItems);
                        for (OrderItem item : orderDetails.orderItems) {
                            SupplierItem parcelItem = (SupplierItem) parcelItemList.stream().filter(new OrderItemPartMatcher(item)).findFirst().orElse(null);
                            if (parcelItem == null) {
                                matchedItemList.add(item);
                            }
                        }
                        if (matchedItemList.size() > 0) {
                            OrderItem pendingItem = new OrderItem();
                            pendingItem.isSectionHeader = true;
                            pendingItem.sectionHeaderText = "Pending Items" + " " + "(" + formatItemCount(matchedItemList.size()) + ")";
                            sectionItems.add(pendingItem);
                            sectionItems.addAll(matchedItemList);
                        }
                    }
                } else {
                    // Without parcel data, the whole order list goes under one pending header, so
                    // 2 items give Pending Items (2 Items).
                    OrderItem pendingItem = new OrderItem();
                    pendingItem.isSectionHeader = true;
                    pendingItem.sectionHeaderText = "Pending Items" + " " + "(" + formatItemCount(orderDetails.orderItems.size()) + ")";
                    sectionItems.add(pendingItem);
                    sectionItems.addAll(orderDetails.orderItems);
                }
            }
            // The section list is empty only when the order has no items, because any non-empty
            // order produces at least a pending header; in that case the items area is hidden.
            if (sectionItems.size() > 0) {
                orderItemsContainer.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(OrderDetailsActivity.this);
                orderItemsList.setLayoutManager(layoutManager);
                orderItemsAdapter = new OrderItemsAdapter(OrderDetailsActivity.this, new ArrayList<>(), orderId);
                orderItemsList.setAdapter(orderItemsAdapter);
                orderItemsAdapter.items.addAll(sectionItems);
                orderItemsAdapter.notifyDataSetChanged();
            } else {
                orderItemsContainer.setVisibility(View.GONE);
            }


            // order total
            billingInfoContainer.setVisibility(View.VISIBLE);
            returnOrderContainer.setVisibility(View.VISIBLE);
            // The subtotal shows only for a non-null, non-zero amount; the boxed amount is unboxed
            // for the zero comparison after the null check.
            if (orderDetails.totalPrice.amount != null && orderDetails.totalPrice.amount != 0) {
                originalSubtotalContainer.setVisibility(View.VISIBLE);
                String amount = ShopUtils.formatAmount(orderDetails.totalPrice.currencySymbol, orderDetails.totalPrice.amount, true);
                originalSubtotalText.setText(amount);
            } else {
                originalSubtotalContainer.setVisibility(View.GONE);
            }
            // Each savings entry is matched by type, ignoring case. Total fills the product-saving
            // row and staffdiscount fills the staff-discount row, both with a leading minus, and a
            // later entry of the same type overwrites the earlier text. A non-empty list with
            // neither type leaves both rows at their layout visibility.
            if (orderDetails.totalSavingsPrices != null && orderDetails.totalSavingsPrices.size() != 0) {
                for (int i = 0; i < orderDetails.totalSavingsPrices.size(); i++) {
                    if (!TextUtils.isEmpty(orderDetails.totalSavingsPrices.get(i).priceType) && orderDetails.totalSavingsPrices.get(i).priceType.equalsIgnoreCase("total")) {
                        productSavingContainer.setVisibility(View.VISIBLE);
                        String amount = ShopUtils.formatAmount(orderDetails.totalSavingsPrices.get(i).price.currencySymbol, orderDetails.totalSavingsPrices.get(i).price.amount, true);
                        productSavingText.setText("-" + amount);
                    } else if (!TextUtils.isEmpty(orderDetails.totalSavingsPrices.get(i).priceType) && orderDetails.totalSavingsPrices.get(i).priceType.equalsIgnoreCase("staffdiscount")) {
                        staffDiscountContainer.setVisibility(View.VISIBLE);
                        String amount = ShopUtils.formatAmount(orderDetails.totalSavingsPrices.get(i).price.currencySymbol, orderDetails.totalSavingsPrices.get(i).price.amount, true);
                        staffDiscountText.setText("-" + amount);
                    }
                }
            } else {
                productSavingContainer.setVisibility(View.GONE);
                staffDiscountContainer.setVisibility(View.GONE);
            }

            // The grand total row needs a non-null, non-zero amount and is formatted with the
            // false flag, unlike the subtotal and savings rows.
            if (orderDetails.grandTotal.amount != null && orderDetails.grandTotal.amount != 0) {
                orderTotalContainer.setVisibility(View.VISIBLE);
                String amount = ShopUtils.formatAmount(orderDetails.grandTotal.currencySymbol, orderDetails.grandTotal.amount, false);
                orderTotalText.setText(amount);
            } else {
                orderTotalContainer.setVisibility(View.GONE);
            }

            // The delivery row needs a shipping amount object whose amount is non-zero.
            if (orderDetails.shippingDetails.shippingAmount != null && orderDetails.shippingDetails.shippingAmount.amount != 0) {
                deliveryChargeContainer.setVisibility(View.VISIBLE);
                String amount = ShopUtils.formatAmount(orderDetails.shippingDetails.shippingAmount.currencySymbol, orderDetails.shippingDetails.shippingAmount.amount, false);

                deliveryChargeText.setText(amount);
            } else {
                deliveryChargeContainer.setVisibility(View.GONE);
            }
            // The points rows compare the long counts with 0L and pass the literal points in place
            // of a currency symbol to the same amount formatter.
            if (orderDetails.loyaltyPointsEarned.basePointsEarned != 0L) {
                telreZaContainer.setVisibility(View.VISIBLE);
                String formatedAmount = ShopUtils.formatAmount("points", orderDetails.loyaltyPointsEarned.basePointsEarned, false);
                pointsEarnedText.setText(formatedAmount);
            } else {
                telreZaContainer.setVisibility(View.GONE);

            }
            if (orderDetails.loyaltyPointsEarned.bonusPointsEarned != 0L) {
                bonusPointContainer.setVisibility(View.VISIBLE);
                String formateAmount = ShopUtils.formatAmount("points", orderDetails.loyaltyPointsEarned.bonusPointsEarned, false);
                bonusPointText.setText(formateAmount);
            } else {
                bonusPointContainer.setVisibility(View.GONE);

            }

            // Runs after both points rows have been set, so a single points tender hides them even
            // when points were earned.
            if(orderDetails.multiTenderPaymentDetails != null && orderDetails.multiTenderPaymentDetails.size() == 1) {
                MultiTenderPaymentDetail data = orderDetails.multiTenderPaymentDetails.get(0);
                if(data.paymentType.equalsIgnoreCase("ACP") && data.paymentBrand.equalsIgnoreCase("POINTS") ){
                    bonusPointContainer.setVisibility(View.GONE);
                    telreZaContainer.setVisibility(View.GONE);
                }
            }

            // The offers area is shown whenever the order-level list is non-empty, even if
            // filtering leaves nothing to display. When that list is empty, VAT-exempt multi-case
            // promotions are not gathered at all.
            if (orderDetails.orderLevelAppliedPromotions != null && orderDetails.orderLevelAppliedPromotions.size() != 0) {
                discountCodeContainer.setVisibility(View.VISIBLE);
                ArrayList<ItemLevelAppliedPromotionModel> copyOfGlobalOfferList = orderDetails.orderLevelAppliedPromotions;
                ArrayList<ItemLevelAppliedPromotionModel> basicOfferList = new ArrayList<>();
                // Keeps offers that have a non-null, non-zero amount. The one free-delivery code
                // (compared ignoring case) is dropped, and so are STW offers whose sub-type is GWP
                // or PWP. STW offers with an empty sub-type are kept just like non-STW ones.
                for (ItemLevelAppliedPromotionModel offer : copyOfGlobalOfferList) {
                    if (!TextUtils.isEmpty(offer.code) && offer.code.equalsIgnoreCase("202 STW Free Delivery")) {
                        // Skip this offer
                    } else if (!offer.isSTW) {
                        if (offer.amount != null && offer.amount.amount != 0) {
                            basicOfferList.add(offer);
                        }
                    } else {
                        if (TextUtils.isEmpty(offer.subType)) {
                            if (offer.amount != null && offer.amount.amount != 0) {
                                basicOfferList.add(offer);
                            }
                        } else if (!offer.subType.equalsIgnoreCase("GWP") && !offer.subType.equalsIgnoreCase("PWP")) {
                            if (offer.amount != null && offer.amount.amount != 0) {
                                basicOfferList.add(offer);
                            }
                        }
                    }
                }
                // NotStaffDiscountFilter then removes further entries by its own test.
                // copyOfGlobalOfferList is the response's list object itself, and it is only read.
                List<ItemLevelAppliedPromotionModel> modifiedOfferList = (List<ItemLevelAppliedPromotionModel>) basicOfferList.stream().filter(new NotStaffDiscountFilter())
                        .collect(Collectors.toList());

                // extract the multiCase value
                ArrayList<ItemLevelAppliedPromotionModel> multiCaseVatExemptPromotions = new ArrayList<>();
                // For each VAT-exempt item only the first item-level promotion accepted by
                // MultiCaseFilter(0) is taken, so each item adds at most one entry.
                for (OrderItem item : orderDetails.orderItems) {
                    if (item.isVatExempt) {
                        if (item.orderItemLevelAppliedPromotions != null && item.orderItemLevelAppliedPromotions.size() > 0) {
                            ItemLevelAppliedPromotionModel multiCaseDiscount = (ItemLevelAppliedPromotionModel) item.orderItemLevelAppliedPromotions.stream()
                                    .filter(new MultiCaseFilter(0))
                                    .findFirst()
                                    .orElse(null);
                            if (multiCaseDiscount != null) {
                                multiCaseVatExemptPromotions.add(multiCaseDiscount);
                            }
                        }
                    }
                }
                // Regular offers come first with isVatExempt false, then the multi-case ones with
                // true, and the adapter shows them in that order.
                ArrayList<OfferAppliedPromotionalModel> combinedPromotions = new ArrayList<>();
                if (modifiedOfferList != null && modifiedOfferList.size() > 0) {
                    for (ItemLevelAppliedPromotionModel item : modifiedOfferList) {
                        OfferAppliedPromotionalModel obj = new OfferAppliedPromotionalModel();
                        obj.isVatExempt = false;
                        obj.data = item;
                        combinedPromotions.add(obj);
                    }
                }
                if (multiCaseVatExemptPromotions.size() > 0) {
                    for (ItemLevelAppliedPromotionModel item : multiCaseVatExemptPromotions) {
                        OfferAppliedPromotionalModel obj = new OfferAppliedPromotionalModel();
                        obj.isVatExempt = true;
                        obj.data = item;
                        combinedPromotions.add(obj);
                    }
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(OrderDetailsActivity.this);
                offersList.setLayoutManager(layoutManager);
                offerListAdapter = new OfferListAdapter(OrderDetailsActivity.this, new ArrayList<>());
                offersList.setAdapter(offerListAdapter);
                if (combinedPromotions.size() > 0) {
                    offerListAdapter.offers.addAll(combinedPromotions);
                    offerListAdapter.notifyDataSetChanged();
                }
            } else {
                discountCodeContainer.setVisibility(View.GONE);
            }
            //reorder logic
            ArrayList<OrderItem> filteredList = new ArrayList<>();
            // ItemEligibilityFilter(0) chooses the reorderable items; a null or empty order list
            // leaves eligibleItems empty.
            if (orderItems != null && orderItems.size() > 0) {
                filteredList.addAll((List<OrderItem>) orderItems.stream().filter(new ItemEligibilityFilter(0))
                        .collect(Collectors.toList()));
                Log.d(TAG, "getOrderItemExceptPmedVat: Over all OrderItem Count : " + orderItems.size());
                Log.d(TAG, "getOrderItemExceptPmedVat: filteredList OrderItem Count : " + filteredList.size());
            }
            eligibleItems = filteredList;

            // The reorder button shows when the eligible count is at most the configured limit.
            // With a limit of 10, 12 eligible items hide it, while 0 eligible still shows it. An
            // empty config value leaves the button as it was, and a non-numeric one makes parseInt
            // throw NumberFormatException.
            String limitCount = com.adobe.marketing.mobile.util.AppConfig.value("OrderHistory", "ReOrderEnabledCount");
            if (!TextUtils.isEmpty(limitCount)) {
                int enabledCount = Integer.parseInt(limitCount);
                int validateEligibleItemCount = eligibleItems.size();
                if (validateEligibleItemCount <= enabledCount) {
                    reorderButton.setVisibility(View.VISIBLE);
                } else {
                    reorderButton.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onFailure(int statusCode, String message) {
            hideLoading();
            LorvoFenTimerUtils.endTimer(orderDetailTimer);
            OrderUtils.handleOrderFailure(OrderDetailsActivity.this, message);
        }
    };

    /**
     * Sends one action event whose keys and values are each joined by the same separator string
     * and line up by position: the given yes or no value, the supplier-message event name and the
     * order id.
     */
    public final void trackSupplierDelivery(String needfulValue) {
        String value = needfulValue + "A1B@C~bootsapp.supplierDeliveryMessageA1B@C~" + orderId;
        AnalyticsTracker.trackActionEvent(this, "supplierdeliveredonlyA1B@C~actionA1B@C~orderid",
                value, null);
    }

    /**
     * Pairs a parcel line's supplier with the order item matched to it, and orderItem stays null
     * when nothing matched. As a non-static inner class, each instance is tied to an activity
     * instance.
     */
    public final class SupplierItem {
        public OrderItem orderItem;
        public String supplier;
    }


    /**
     * Joins the non-blank parts: first name, then a space and the last name, then building,
     * street, town, county and postcode, each on a new line. A part is skipped when it is null,
     * empty or the text null in any case. First F, last L, street S and postcode P give F L\nS\nP.
     * Without a first name the result starts with a space, and without any name it starts with a
     * newline.
     */
    public static String formatAddressBlock(Address address, Name name) {
        StringBuilder addressValue = new StringBuilder();
        if (name != null && name.first != null && !name.first.equalsIgnoreCase("") && !name.first.equalsIgnoreCase("null")) {
            addressValue.append(name.first);
        }
        if (name != null && name.last != null && !name.last.equalsIgnoreCase("") && !name.last.equalsIgnoreCase("null")) {
            addressValue.append(" ").append(name.last);
        }
        if (address != null && address.building != null && !address.building.equalsIgnoreCase("") && !address.building.equalsIgnoreCase("null")) {
            addressValue.append("\n").append(address.building);
        }
        if (address != null && address.street != null && !address.street.equalsIgnoreCase("") && !address.street.equalsIgnoreCase("null")) {
            addressValue.append("\n").append(address.street);
        }
        if (address != null && address.town != null && !address.town.equalsIgnoreCase("") && !address.town.equalsIgnoreCase("null")) {
            addressValue.append("\n").append(address.town);
        }
        if (address != null && address.county != null && !address.county.equalsIgnoreCase("") && !address.county.equalsIgnoreCase("null")) {
            addressValue.append("\n").append(address.county);
        }
        if (address != null && address.postcode != null && !address.postcode.equalsIgnoreCase("") && !address.postcode.equalsIgnoreCase("null")) {
            addressValue.append("\n").append(address.postcode);
        }
        return addressValue.toString();
    }

    /**
     * Label for section headers: 1 gives 1 Item, 3 gives 3 Items, and zero or a negative count
     * gives an empty string. Headers are built only for non-empty lists, so the empty case does
     * not show up there.
     */
    public static String formatItemCount(int count) {
        if (count == 1) {
            return "1 Item";
        }
        if (count > 1) {
            return count + " Items";
        }
        return "";
    }

    /**
     * When offline, hides the loader and shows a retry dialog wired to
     * ActivityActionListener(this, 2) and OrderDetailsDismissListener(2). When online, it swaps in
     * the loader and searches for selectedPartNumber with the mostRelevant option, delivering the
     * result to searchCallback.
     */
    public final void searchByPartNumber() {
        if (!NetworkHelper.isNetworkConnected(OrderDetailsActivity.this)) {
            hideLoading();
            Alert.showDialog(OrderDetailsActivity.this,
                    "",
                    getString(com.nornenix.flagship.android.login.R.string.common_ui_alert_InternetConnection),
                    getString(com.nornenix.flagship.android.login.R.string.alert_button_try_again),
                    new ActivityActionListener(OrderDetailsActivity.this, 2),
                    getString(com.nornenix.flagship.android.login.R.string.alert_button_close),
                    new OrderDetailsDismissListener(2));
        } else {
            hideLoading();
            loadingManager.showDialog(OrderDetailsActivity.this);
            BasketManager.searchProducts(OrderDetailsActivity.this,
                    selectedPartNumber, searchCallback, false, true, false, null, "mostRelevant", 0, false, "", false, false, false);
        }
    }

    /**
     * Only the first hit is used. When native pages are enabled for that hit's brand and the part
     * number is also in the fallback list, the product opens as a web page. In every other case
     * with hits, the native product page opens. No hits shows a long toast and logs the response.
     */
    public final ResponseCallback searchCallback = new ResponseCallback() {
        @Override
        public void onSuccess(Object response) {
            ShopSearchResponseV2 searchResponse = (ShopSearchResponseV2) response;
            System.out.println(searchResponse);
            hideLoading();
            if (searchResponse.getProducts().getHits().size() > 0) {
                ShopSearchHits hits = (ShopSearchHits) searchResponse.getProducts().getHits().get(0);
                if (ShopUtils.isBrandNativeEnabled(OrderDetailsActivity.this, hits.getBrand()) && ShopUtils.isInPdpFallbackList(OrderDetailsActivity.this, selectedPartNumber)) {
                    // A URISyntaxException from the hit's reference URI prints the stack trace,
                    // and nothing is opened.
                    try {
                        URI shopUResource = ShopUtils.buildShopUri(hits.getReferenceUri());
                        String taggstarUrl = ShopUtils.buildTaggstarUrl(shopUResource);
                        Intent intent = ShopUtils.buildWebIntent(taggstarUrl, shopUResource, hits.getTitle());
                        ShopCartHelper.openShopWebPage(OrderDetailsActivity.this, intent);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                } else {
                    ShopUtils.openProductDetailsPage(null, OrderDetailsActivity.this, selectedPartNumber, false, false, false);
                }
            } else {
                Toast.makeText(OrderDetailsActivity.this, "SearchMx not returned for partNumber: " + selectedPartNumber, Toast.LENGTH_LONG).show();
                NetworkHelper.logCommon("getSearchMx", "Order Details SearchMX", searchResponse.toString());
            }
        }

        // Hides the loader, shows a long toast naming the part number and logs the error text.
        @Override
        public void onFailure(int errorCode, String errorMessage) {
            hideLoading();
            Toast.makeText(OrderDetailsActivity.this, "SearchMx fail for partNumber: " + selectedPartNumber, Toast.LENGTH_LONG).show();
            NetworkHelper.logCommon("getSearchMx", "Order Details SearchMX onFailure", errorMessage);
        }
    };

    /**
     * Builds a shop URI from the item's reference URI, derives the page URL from it and opens the
     * page with the item name as its title. A malformed reference URI prints the stack trace, and
     * nothing opens.
     */
    public final void openItemInWebPage(OrderItem orderItem) {
        try {
            URI shopUResource = ShopUtils.buildShopUri(orderItem.referenceURI);
            String taggstarUrl = ShopUtils.buildTaggstarUrl(shopUResource);
            Intent intent = ShopUtils.buildWebIntent(taggstarUrl, shopUResource, orderItem.itemName);
            ShopCartHelper.openShopWebPage(OrderDetailsActivity.this, intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shared exit path for the back key and the toolbar home item. It logs the back event to both
     * trackers only when an order id exists, then finishes.
     */
    public final void navigateBack() {
        if (!TextUtils.isEmpty(orderId)) {
            AnalyticsTracker.trackEvent(this, "bootsapp.backbutton",
                    orderId, "app_OrderDetails");
            AnalyticsTracker.trackEventAlt(this, "bootsapp.backbutton".replace(".", "_"),
                    orderId, "app_OrderDetails");
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        navigateBack();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            navigateBack();
        }
        // Every menu item, handled or not, is reported as consumed.
        return true;
    }

    /**
     * When offline, shows a retry dialog wired to OrderActionClickListener(this, 0) and
     * OrderHistoryDismissListener(1). When online, it shows the loader and starts
     * orderDetailTimer, which orderDetailCallback ends on either outcome.
     */
    public final void loadOrderDetails() {
        if (!NetworkHelper.isNetworkConnected(OrderDetailsActivity.this)) {
            hideLoading();
            Alert.showDialog(OrderDetailsActivity.this,
                    "",
                    getString(com.nornenix.flagship.android.login.R.string.common_ui_alert_InternetConnection),
                    getString(com.nornenix.flagship.android.login.R.string.alert_button_try_again),
                    new OrderActionClickListener(OrderDetailsActivity.this, 0),
                    getString(com.nornenix.flagship.android.login.R.string.alert_button_close),
                    new OrderHistoryDismissListener(1));
        } else {
            hideLoading();
            loadingManager.showDialog(OrderDetailsActivity.this);
            final Timer t = LorvoFenTimerUtils.startTimer("Ntv order details");
            orderDetailTimer = t;
            LorvoFenTimerUtils.markInteractive(t);
            // The result callback and order id go into static BasketManager fields before
            // requestJwt is called. A load from another instance of this activity overwrites them.
            // The loader itself receives guestCallback and the order id.
            BasketManager.orderDetailCallback = orderDetailCallback;
            BasketManager.orderDetailKey = orderId;
            NativeOrderDetailLoader identityLoader = new NativeOrderDetailLoader(this,
                    guestCallback, orderId);
            getString(com.nornenix.flagship.android.shop.ui.shop.R.string.site_id_explicit);
            LoginManager.requestJwt(this, LoginManager.getUserUid(this), identityLoader);
        }
    }

    /**
     * Each resume registers the page with the feedback controller, listing the two mask views as
     * hidden ids. It then makes both masks invisible and ends btTimer.
     */
    @Override
    public final void onResume() {
        super.onResume();
        GetFeedbackController.Builder builder =
                GetFeedbackController.builderFor(this);
        builder.pageName = "OrderDetails";
        GetFeedbackController controller = builder.build();
        controller.handlePageChange("OrderDetails");
        ArrayList<Integer> dconfViews = new ArrayList<>();
        dconfViews.add(R.id.mask_delivery_notes);
        dconfViews.add(R.id.mask_delivery_address);
        controller.hiddenViewIds = dconfViews;
        deliveryNotesMask.setVisibility(View.INVISIBLE);
        deliveryAddressMask.setVisibility(View.INVISIBLE);
        LorvoFenTimerUtils.endTimer(btTimer);
    }

    /**
     * Marks btTimer interactive; the lifecycle runs this before onResume ends it.
     */
    @Override
    public final void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(btTimer);
    }


    /**
     * Binds the views, badges and click listeners before calling loadOrderDetails, because the
     * load's callbacks write into the bound fields. The page is tracked under appOrderDetails
     * after the load request has been issued.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        HashMap<String, String> params = new HashMap<>();

        // Null when the launching intent lacks the extra.
        btTimer = getIntent().getParcelableExtra("BTT_TIMER");

        self = this;
        bottomNavigationView = (BottomNavigationView) findViewById(com.calberel.mobile.android.bootscommon.R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        setTitle(getString(R.string.order_details));
        BottomNavigationView navigationView = (BottomNavigationView) findViewById(com.calberel.mobile.android.bootscommon.R.id.navigation);
        bottomNavigationView = navigationView;
        if (navigationView != null) {
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(navigationView, 4, true);
        }
        restoreBasketBadge();

        boolean isBelriTraQrPageViewed =
                AppPreferences.getBooleanValue(this, "IS_BELRITRA_QR_PAGE_VIEWED");
        String belritraEnabled = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isBelritraEnabled");
        boolean isNativePdpEnabled = AppPreferences.getBooleanValue(this, "IS_NATIVE_PDP_ENABLED");
        // The search badge is removed when the QR page was already viewed, when the config flag is
        // anything but true (case ignored), or when native product pages are off. Otherwise it
        // shows with no number, the cart_badge_red colour and a vertical offset of 15.
        if (isBelriTraQrPageViewed || !"true".equalsIgnoreCase(belritraEnabled) || !isNativePdpEnabled) {
            bottomNavigationView.removeBadge(com.calberel.mobile.android.bootscommon.R.id.action_search);
        } else {
            BadgeDrawable navSearchBadge = bottomNavigationView.getOrCreateBadge(com.calberel.mobile.android.bootscommon.R.id.action_search);
            navSearchBadge.setBackgroundColor(getResources().getColor(com.calberel.mobile.android.bootscommon.R.color.cart_badge_red));
            navSearchBadge.setVerticalOffset(15);
            navSearchBadge.clearNumber();
        }

        // Must be read before loadOrderDetails below, which hands it to the loader and
        // BasketManager.
        orderId = getIntent().getStringExtra("Key-Order-Id");

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        returnOnlineLink = findViewById(R.id.uiReturnOnlineLink);
        // ORs in the underline flag so the existing paint flags are kept.
        returnOnlineLink.setPaintFlags(returnOnlineLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        orderPackageList = findViewById(R.id.uiOrderPackage);

        orderItemsContainer = findViewById(R.id.orderItemsContainer);
        billingInfoContainer = findViewById(R.id.order_billing_information);
        returnOrderContainer = findViewById(R.id.uiReturnOrderContainer);

        orderNumberText = findViewById(R.id.orderno_value);
        orderDateText = findViewById(R.id.orderon_value);
        totalValueText = findViewById(R.id.total_value);
        FontTextView paymentValueText = findViewById(R.id.payment_value);
        FontTextView dateChargedText = findViewById(R.id.date_charged_value);
        deliveryAddressText = findViewById(R.id.delivery_address_value);
        deliveryNotesText = findViewById(R.id.delivery_notes_value);
        billingAddressText = findViewById(R.id.billing_address_value);
        billingAddressLabel = findViewById(R.id.label_billing_address);
        deliveryNotesDivider = findViewById(R.id.divider_delivery_notes);
        deliveryAddressMask = findViewById(R.id.mask_delivery_address);
        deliveryNotesMask = findViewById(R.id.mask_delivery_notes);

        originalSubtotalText = findViewById(R.id.tv_original_subTotal);
        productSavingText = findViewById(R.id.tv_product_saving);
        FontTextView discountCodeText = findViewById(R.id.tv_discount_code);
        staffDiscountText = findViewById(R.id.tv_staff_discount);
        deliveryChargeText = findViewById(R.id.tv_delivery_charge);
        orderTotalText = findViewById(R.id.tv_order_total);
        pointsEarnedText = findViewById(R.id.tv_pointsEarned);
        bonusPointText = findViewById(R.id.tv_bonus_point);

        reorderButton = findViewById(R.id.uiBtnReOrder);

        orderItemsList = findViewById(R.id.uiOrderItemsList);
        paymentTypeList = findViewById(R.id.rvPaymentTypeList);
        offersList = findViewById(R.id.uiRvOrderLevelAppliedOffers);

        originalSubtotalContainer = findViewById(R.id.cl_original_subTotal);
        productSavingContainer = findViewById(R.id.cl_product_saving);
        discountCodeContainer = findViewById(R.id.cl_discount_code);
        staffDiscountContainer = findViewById(R.id.cl_staff_discount);
        deliveryChargeContainer = findViewById(R.id.cl_delivery_charge);
        orderTotalContainer = findViewById(R.id.cl_order_total);
        telreZaContainer = findViewById(R.id.cl_advantage_card);
        bonusPointContainer = findViewById(R.id.cl_bonus_point);
        orderInfoContainer = findViewById(R.id.order_information_container);


        noParcelInfoContainer = findViewById(R.id.uiNoParcelInformation);
        packageContainer = findViewById(R.id.package_container);
        supplierInfoContainer = findViewById(R.id.uiSupplierInformation);

        supplierDeliveryInfo = findViewById(R.id.uiTvSupplierDeliveryInfo);


        returnOnlineLink.setOnClickListener(new ViewClickListener(OrderDetailsActivity.this, 2));
        reorderButton.setOnClickListener(new MultiClickListener(OrderDetailsActivity.this, 1));
        loadOrderDetails();
        // The orderid parameter is added only for a non-empty id.
        if (!TextUtils.isEmpty(orderId)) {
            params.put("orderid", orderId);
        }
        getApplication();
        com.android.volley.toolbox.LogAndTrack.trackPage("appOrderDetails", null, params, null);
    }

    /**
     * Delegates navigation to ActivityLifecycleTracker and returns false, which tells
     * BottomNavigationView not to show the tapped item as selected.
     */
    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        ActivityLifecycleTracker.navigate(item, OrderDetailsActivity.this);
        return false;
    }


    /**
     * Gets or creates the basket badge and clears any old number. A positive count is then set on
     * it, while zero or less removes the badge; 3 shows 3 and 0 removes it. The colour call runs
     * in both cases, on the badge object already fetched.
     */
    public final void updateCartBadge(int totalCartCount) {
        Log.e("BottomNAvActivity====", "" + totalCartCount);

        BadgeDrawable shopCartBadge = bottomNavigationView.getOrCreateBadge(com.calberel.mobile.android.bootscommon.R.id.action_basket);
        shopCartBadge.setVerticalOffset(19);
        shopCartBadge.clearNumber();
        if (totalCartCount > 0) {
            shopCartBadge.setNumber(totalCartCount);
        } else {
            bottomNavigationView.removeBadge(com.calberel.mobile.android.bootscommon.R.id.action_basket);
        }
        shopCartBadge.setBackgroundColor(getResources().getColor(com.calberel.mobile.android.bootscommon.R.color.cart_badge_blue));
    }

    /**
     * A null or empty stored count leaves the badge as it is. Otherwise ShopUtils.parseLeadingInt
     * turns the string into the number for updateCartBadge. Any exception from either call is
     * swallowed and logged only when NetworkHelper.debug is set.
     */
    public final void restoreBasketBadge() {
        String cartCount = AppPreferences.getStringOrNull(this, "SHOP_CART_BADGE_COUNT");
        if (NetworkHelper.debug) {
            Log.d(TAG, "cart badge count preferences:" + cartCount);
        }
        try {
            if (!TextUtils.isEmpty(cartCount)) {
                int basketItemCount = ShopUtils.parseLeadingInt(cartCount);
                updateCartBadge(basketItemCount);
            }
        } catch (Exception exception) {
            if (NetworkHelper.debug) {
                Log.d(TAG, exception.getMessage());
            }
        }
    }

    /**
     * Called by every outcome of the three response callbacks and just before each new show of the
     * loader.
     */
    public final void hideLoading() {
        loadingManager.dismissDialog();
    }
}
