/*
 * Shows the native empty-basket screen inside the bottom-navigation shell, with guest login and
 * register links and an optional carousel of recommended products. onCreate inflates the content,
 * wires the links and, when recommendations are enabled, starts a fetch while a shimmer
 * placeholder is shown. The fetch reports to recommendCallback, which fills a horizontal carousel
 * or shows an error panel, and to guestIdentityCallback, which restarts the fetch with a fresh
 * timer when it succeeds. The timer field is shared across these steps: onStart and each fetch
 * start it, and the callbacks and onResume stop it. onResume moves on to the full basket once the
 * stored badge count is positive or after the register link was tapped.
 */
package com.nornenix.flagship.android.app.ui.emptybasket;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.animation.b_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appstate.NetworkHelper;
import app.basket.favourite.BasketHelper;
import app.basket.ui.RecommendedProductsAdapter;
import app.basket.ui.SpacingItemDecoration;
import app.checkout2.BasketManager;
import app.clicks.ActionClickListener;
import app.database2.AppContextHolder;
import events.BasketEvent;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import app.navigation.ActivityLifecycleTracker;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.offers.AppHomeServiceHelper;
import basketcallback.RecommendCallback;
import app.storelocator.network.RequestHelper;
import app.ui.BottomNavActivity;

import com.adobe.marketing.mobile.audience.ProductListener;
import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityResponse;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketRecommendResponse;
import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketRecommendations;
import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketRecommendedProducts;
import com.nornenix.flagshiproi.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.framework.font.FontTextView;

import java.util.List;

/**
 * Implements View.OnClickListener so both guest links can use the activity itself as their click
 * handler, with onClick telling them apart by view id.
 */
public class EmptyBasketActivity extends BottomNavActivity implements View.OnClickListener {
    public FontTextView guestLoginText;
    public FontTextView guestRegisterText;
    public FontTextView orContentText;
    public FontTextView viewYourBasketText;
    /**
     * Timer for the recommendation carousel; it first comes from the launching intent but is
     * replaced whenever a fetch starts, so later start and stop calls act on the newest one.
     */
    public Timer timer;
    /**
     * Set only from the IS_FROM_PDP_FLOW extra and false otherwise; onBackPressed uses it to
     * choose between returning to the last screen and going home.
     */
    public boolean isFromPdpFlow;
    public ConstraintLayout recommendLayout;
    public ConstraintLayout recommendErrorLayout;
    public RecyclerView recommendedRecyclerView;
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout shimmerViewParent;
    /**
     * Set after a register tap so that the next onResume opens the basket activity; onCreate and
     * onResume reset it to false.
     */
    public boolean isRegisterClicked;
    public ConstraintLayout messageErrorLayout;
    /**
     * Result handler for the recommendation fetch started in onCreate or by guestIdentityCallback.
     */
    public final RecommendCallback<BasketRecommendResponse> recommendCallback = new RecommendCallback<BasketRecommendResponse>() {
        @Override
        public final void onFailure() {
            EmptyBasketActivity emptyBasketActivity = EmptyBasketActivity.this;
            emptyBasketActivity.recommendLayout.setVisibility(View.VISIBLE);
            emptyBasketActivity.recommendErrorLayout.setVisibility(View.VISIBLE);
            emptyBasketActivity.shimmerViewParent.setVisibility(View.GONE);
            emptyBasketActivity.shimmerLayout.setVisibility(View.GONE);
            LorvoFenTimerUtils.stopTimer(emptyBasketActivity.timer);
        }

        @Override
        public final void onSuccess(BasketRecommendResponse basketRecommendResponse) {
            BasketRecommendations recommendations = basketRecommendResponse.getRecommendations();
            EmptyBasketActivity emptyBasketActivity = EmptyBasketActivity.this;
            // Three outcomes: no recommendations object or no product list changes no view, an
            // empty list hides the section, and a non-empty list builds the carousel; the timer is
            // stopped in each case.
            if (recommendations != null && basketRecommendResponse.getRecommendations().getRecommendedProducts() != null) {
                List<BasketRecommendedProducts> recommendedProducts = basketRecommendResponse.getRecommendations().getRecommendedProducts();
                if (!recommendedProducts.isEmpty()) {
                    // The placeholders become INVISIBLE here, which keeps their space, unlike GONE
                    // in onFailure.
                    emptyBasketActivity.shimmerViewParent.setVisibility(View.INVISIBLE);
                    emptyBasketActivity.shimmerLayout.setVisibility(View.INVISIBLE);
                    emptyBasketActivity.shimmerLayout.stopShimmer();
                    emptyBasketActivity.recommendLayout.setVisibility(View.VISIBLE);
                    emptyBasketActivity.recommendErrorLayout.setVisibility(View.GONE);
                    emptyBasketActivity.recommendedRecyclerView.setHasFixedSize(true);
                    // Horizontal and not reversed, so the products scroll sideways in list order.
                    emptyBasketActivity.recommendedRecyclerView.setLayoutManager(new LinearLayoutManager(emptyBasketActivity, LinearLayoutManager.HORIZONTAL, false));
                    RecommendedProductsAdapter recommendedProductsAdapter = new RecommendedProductsAdapter(emptyBasketActivity, recommendedProducts);
                    emptyBasketActivity.recommendedRecyclerView.addItemDecoration(new SpacingItemDecoration(emptyBasketActivity, R.dimen.dimen_8dp));
                    emptyBasketActivity.recommendedRecyclerView.setAdapter(recommendedProductsAdapter);
                    // The click listener is attached after the adapter is set on the list.
                    recommendedProductsAdapter.productClickListener = new ProductListener(emptyBasketActivity, 1);
                } else {
                    // An empty list hides the error panel as well, so the user sees no section at
                    // all rather than an error.
                    emptyBasketActivity.recommendLayout.setVisibility(View.GONE);
                    emptyBasketActivity.recommendErrorLayout.setVisibility(View.GONE);
                }
            }
            LorvoFenTimerUtils.stopTimer(emptyBasketActivity.timer);
        }
    };
    /**
     * Passed as the guest-identity callback of each fetch; its onSuccess starts a new timer and
     * the same fetch again, passing itself once more.
     */
    public final ResponseCallback<GuestIdentityResponse> guestIdentityCallback = new ResponseCallback<GuestIdentityResponse>() {
        @Override
        public final void onSuccess(GuestIdentityResponse guestIdentityResponse) {
            boolean isDebug = NetworkHelper.debug;
            EmptyBasketActivity emptyBasketActivity = EmptyBasketActivity.this;
            // Uses the same label as the timer in onCreate, so each retried fetch is timed under
            // the same name.
            Timer timer = LorvoFenTimerUtils.createTimer("Ntv Basket RecCarousel");
            emptyBasketActivity.timer = timer;
            LorvoFenTimerUtils.startTimer(timer);
            BasketManager.fetchRecommendedItems(emptyBasketActivity, BasketHelper.toBasketDetailsRequest(null), emptyBasketActivity.recommendCallback, emptyBasketActivity.guestIdentityCallback);
        }

        @Override
        public final void onError(int errorCode, String message) {
            // On error nothing in the layout changes.
            boolean isDebug = NetworkHelper.debug;
        }
    };

    /**
     * Builds a new string from the view's current text, with an underline and a foreground colour
     * over its whole length; toString drops any spans the text already had. For "Log in" both
     * spans cover 0 to 6.
     */
    public static SpannableString getUnderlinedText(FontTextView fontTextView) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(AppContextHolder.context.getColor(R.color.qty_selector_backgrnd));
        SpannableString spannableString = new SpannableString(fontTextView.getText().toString());
        // Flag 0 leaves the underline with the default span behaviour, unlike the colour span
        // below.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        // The colour stretches over text inserted at
        // the end.
        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    public final void onBackPressed() {
        if (this.isFromPdpFlow) {
            Intent intent = new Intent();
            String previousActivity = NavigationState.getLastScreen();
            // With no recorded last screen, the default back behaviour runs instead.
            if (!TextUtils.isEmpty(previousActivity)) {
                // Sets the selected tab to 2 before the last screen is reopened.
                NavigationState.setSelectedTab(2);
                intent.setComponent(new ComponentName(this, previousActivity));
                // An existing instance of the
                // previous screen is brought forward rather than recreated.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
                // Set after finish, so the shared flag shows that the next screen was reached by
                // going back.
                NavigationState.isBackNavigation = true;
                return;
            }
            super.onBackPressed();
            return;
        }
        // Outside the product-page flow, back goes to the home route.
        // FLAG_ACTIVITY_CLEAR_TOP clears activities stacked above it.
        AppPreferences.putBooleanValue(this, "IS_HOME_ICON_TAPPED", true);
        Intent intent2 = new Intent();
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LaunchIntentManager.navigateToRoute(this, getString(R.string.route_go), intent2);
    }

    @Override
    public void onClick(View view) {
        // Login tap: a matching holding page is shown first, and only otherwise is the login
        // screen launched.
        if (view.getId() == R.id.tv_guest_login) {
            String holdingPageResponses = AppPreferences.getStringOrNull(this, "HOLDING_PAGE_RESPONCES");
            // A result of -1 means the stored holding-page responses have no entry for LOGIN.
            int layoutId = HoldingPageUtils.findHoldingPageIndex("LOGIN", holdingPageResponses);
            if (layoutId != -1) {
                LaunchIntentManager.startHoldingPage(layoutId, this, new Intent());
            } else {
                // On this link the analytics events fire only when no holding page is shown.
                OmnitureTracker.trackDelimitedEvent(this, "nativepagenameA1B@C~action", "app_NativeEmptyBasketA1B@C~bootsapp_login");
                OmnitureTracker.logFirebaseEvent(this, "bootsapp_login", OmnitureTracker.buildPairBundle("nativepagename", "app_NativeEmptyBasket"));
                Intent intent = new Intent();
                intent.putExtra(LoginManager.loginWindowFullSizeKey, true);
                intent.putExtra(LoginManager.loginIsFromNativeEmptyBasketKey, true);
                LaunchIntentManager.startLoginGuarded(this, intent);
            }
        } else if (view.getId() == R.id.tv_guest_register) {
            // On the register link the analytics events fire before the holding-page check, so
            // they are logged in both branches.
            OmnitureTracker.trackDelimitedEvent(this, "nativepagenameA1B@C~action", "app_NativeEmptyBasketA1B@C~bootsapp_register");
            OmnitureTracker.logFirebaseEvent(this, "bootsapp_register", OmnitureTracker.buildPairBundle("nativepagename", "app_NativeEmptyBasket"));
            int layoutId = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(this, "HOLDING_PAGE_RESPONCES"));
            if (layoutId != -1) {
                Intent intent2 = new Intent();
                intent2.putExtra("HEADER_TEXT", getString(R.string.register_button_text));
                LaunchIntentManager.startHoldingPage(layoutId, this, intent2);
            } else {
                // Builds the lookup key for the registration URL from the listed parts and passes
                // it to resolveDomainUrl.
                String registrationUrlLabel = b_2.joinStrings("Shop", "Shop_domain_url", new StringBuilder(), "Login", "registrationUrl");
                String resolveDomainUrl = RequestHelper.resolveDomainUrl(registrationUrlLabel);
                Intent intent3 = new Intent();
                // Sets up the web screen for registration: empty header, cart and favourite icons
                // hidden, home icon shown, marked as coming from the empty basket.
                intent3.putExtra("HEADER_TEXT", "");
                intent3.putExtra("COOKIE_DOMAIN", resolveDomainUrl);
                intent3.putExtra("IS_CART_ICON_VISIBLE", false);
                intent3.putExtra("IS_FAVOURITE_VISIBLE", false);
                intent3.putExtra("IS_HOME_ICON_VISIBLE", true);
                intent3.putExtra("IS_FROM_ORDER_HISTORY", false);
                intent3.putExtra(LoginManager.loginIsFromNativeEmptyBasketKey, true);
                intent3.putExtra("IS_FROM_REGISTRATION", true);
                startActivity(LaunchIntentManager.createCommonNativeWebIntent(this, intent3));
            }
            // Set in both branches, so onResume redirects after either a holding page or the
            // registration web screen.
            isRegisterClicked = true;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme must be set before super.onCreate so that the views built there use it.
        setTheme(R.style.WagHomeTheme);
        super.onCreate(bundle);
        // The toolbar may be absent; when present its title is cleared and its navigation icon
        // removed.
        if (this.toolbar != null) {
            this.toolbar.setTitleTextColor(getColor(R.color.offers_blue_btn_color));
            this.toolbar.setNavigationIcon(null);
            setTitle("");
        }
        findViewById(R.id.basket_header_layout).setVisibility(View.VISIBLE);
        TextView basketTitle = (TextView) findViewById(R.id.basket_title);
        basketTitle.setText(R.string.basket);
        basketTitle.setContentDescription(getString(R.string.basket_heading));
        basketTitle.setVisibility(View.VISIBLE);
        // May be null if the launching intent has no BTT_TIMER extra; replaced below when
        // recommendations are enabled.
        this.timer = (Timer) getIntent().getParcelableExtra("BTT_TIMER");
        ((LinearLayout) findViewById(R.id.bottomnav_frameContainer)).addView(getLayoutInflater().inflate(R.layout.activity_empty_basket, null));
        Bundle extras = getIntent().getExtras();
        // The key check keeps the default false when the extra is absent.
        if (extras != null && extras.containsKey("IS_FROM_PDP_FLOW")) {
            this.isFromPdpFlow = extras.getBoolean("IS_FROM_PDP_FLOW", false);
        }
        this.guestLoginText = (FontTextView) findViewById(R.id.tv_guest_login);
        this.guestRegisterText = (FontTextView) findViewById(R.id.tv_guest_register);
        this.orContentText = (FontTextView) findViewById(R.id.tv_or_content);
        this.viewYourBasketText = (FontTextView) findViewById(R.id.tv_view_your_basket);
        this.recommendLayout = (ConstraintLayout) findViewById(R.id.recommend_layout);
        this.recommendErrorLayout = (ConstraintLayout) findViewById(R.id.recommend_error_layout);
        this.recommendedRecyclerView = (RecyclerView) findViewById(R.id.empty_basket_rv_recommended);
        // Must follow the lookup, since the spans are built from the text the layout gives each
        // link.
        this.guestLoginText.setText(getUnderlinedText(this.guestLoginText));
        this.guestRegisterText.setText(getUnderlinedText(this.guestRegisterText));
        this.shimmerLayout = (ShimmerFrameLayout) findViewById(R.id.recommend_shimmer_layout);
        this.shimmerViewParent = (LinearLayout) findViewById(R.id.shimmer_view_parent);
        this.guestLoginText.setOnClickListener(this);
        this.guestRegisterText.setOnClickListener(this);
        // When recommendations are disabled the section is hidden and no fetch runs, so the timer
        // stays as read from the intent.
        if (BasketHelper.isBasketRecommendationEnabled()) {
            this.shimmerViewParent.setVisibility(View.VISIBLE);
            this.shimmerLayout.setVisibility(View.VISIBLE);
            this.shimmerLayout.startShimmer();
            Timer carouselTimer = LorvoFenTimerUtils.createTimer("Ntv Basket RecCarousel");
            this.timer = carouselTimer;
            LorvoFenTimerUtils.startTimer(carouselTimer);
            BasketManager.fetchRecommendedItems(this, BasketHelper.toBasketDetailsRequest(null), this.recommendCallback, this.guestIdentityCallback);
        } else {
            this.recommendLayout.setVisibility(View.GONE);
        }
        // Logged-in users don't see the guest login/register prompt
        if (LoginManager.hasActiveSession()) {
            this.orContentText.setVisibility(View.GONE);
            this.guestLoginText.setVisibility(View.GONE);
            this.guestRegisterText.setVisibility(View.GONE);
            this.viewYourBasketText.setVisibility(View.GONE);
        } else {
            this.orContentText.setVisibility(View.VISIBLE);
            this.guestLoginText.setVisibility(View.VISIBLE);
            this.guestRegisterText.setVisibility(View.VISIBLE);
            this.viewYourBasketText.setVisibility(View.VISIBLE);
        }
        // The card badge is shown only for a stored offer count above zero. Otherwise it is INVISIBLE,
        // which keeps its space.
        ActivityLifecycleTracker.setBadgeVisibility(this, AppHomeServiceHelper.getOfferCount(getApplicationContext()) > 0 ? View.VISIBLE : View.INVISIBLE, true);
        // Selects the bottom bar's item 3, Basket.
        applyNavigationStyle(3);
        getApplication();
        boolean isDebug = NetworkHelper.debug;
        // Records the page view for analytics on each creation of the screen.
        LogAndTrack.trackPage("appNativeEmptyBasket", null, null, null);
        OmnitureTracker.logFirebaseEvent(this, "appNativeEmptyBasket", null);
        this.isRegisterClicked = false;
        this.messageErrorLayout = (ConstraintLayout) findViewById(R.id.message_error_layout);
        // Only the presence of the checkout_error extra matters; its value is never read.
        if (getIntent().hasExtra("checkout_error")) {
            this.messageErrorLayout.setVisibility(View.VISIBLE);
            ImageView infoIcon = (ImageView) this.messageErrorLayout.findViewById(R.id.img_info);
            ImageView closeIcon = (ImageView) this.messageErrorLayout.findViewById(R.id.img_cross);
            TextView messageInfoText = (TextView) this.messageErrorLayout.findViewById(R.id.message_info);
            TextView messageTitleText = (TextView) this.messageErrorLayout.findViewById(R.id.message_title);
            ConstraintLayout uiMessageBody = (ConstraintLayout) findViewById(R.id.uiMessageBody);
            messageInfoText.setText(getString(R.string.str_native_checkout_empty_basket_error));
            closeIcon.setVisibility(View.VISIBLE);
            // With the title hidden just above, the visibility check below always takes the else
            // branch on this path.
            messageTitleText.setVisibility(View.GONE);
            closeIcon.setOnClickListener(new ActionClickListener(this, 0));
            // Anchor the info icon to the message body depending on whether a title is shown
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) infoIcon.getLayoutParams();
            if (messageTitleText.getVisibility() == View.VISIBLE) {
                layoutParams.topToTop = uiMessageBody.getId();
                layoutParams.bottomToBottom = -1;
            } else {
                // -1 is ConstraintLayout's unset value, so these lines clear the old constraints
                // before the new ones are set.
                layoutParams.topToTop = -1;
                layoutParams.bottomToBottom = -1;
                layoutParams.topToBottom = uiMessageBody.getId();
                layoutParams.bottomToTop = uiMessageBody.getId();
            }
            // The changed params only take effect once they are set back on the icon.
            infoIcon.setLayoutParams(layoutParams);
            // Returning here skips the line that hides the message panel.
            return;
        }
        this.messageErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Passes the count carried by a BasketEvent to the basket badge.
     */
    public void onEvent(BasketEvent basketEvent) {
        updateBasketBadge(basketEvent.count);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Paired with the start in onStart, so the timer measures until the screen is resumed.
        LorvoFenTimerUtils.stopTimer(this.timer);
        NetworkHelper.setFirebaseScreen(this, "EmptyBasket");
        // Leave the empty basket once it has items or the user went off to register
        String badgeCount = AppPreferences.getStringOrNull(this, "SHOP_CART_BADGE_COUNT");
        // For example a stored count of "2" opens the basket, while "0" or an empty value stays
        // here unless register was tapped.
        if ((!TextUtils.isEmpty(badgeCount) && Integer.parseInt(badgeCount) > 0) || this.isRegisterClicked) {
            // Cleared before navigating so that coming back here does not redirect again.
            this.isRegisterClicked = false;
            LaunchIntentManager.startBasketActivity(this, new Intent());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Starts whichever timer the field holds at that moment, either from the intent or from
        // the latest fetch.
        LorvoFenTimerUtils.startTimer(this.timer);
    }
}
