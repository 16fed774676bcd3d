/*
 * Shows the favourites screen. onCreate starts a favourites fetch through BasketManager, and the
 * callback shows an empty state when the list comes back null or empty, or when the request fails
 * with 404 or 500. The empty state makes the empty layout visible, bounces the icon and sets a
 * highlight foreground that a Runnable posted one second later clears. The continue-shopping
 * button opens the "SHOP_CEP" holding page when stored holding-page data contains it, and
 * otherwise opens the shop categories.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopBaseActivity;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.NativeFavouriteListResponse;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.framework.component.network.ResponseCallback;

public class FavouriteNative extends ShopBaseActivity {

    public final static int defaultFlag = 0;
    public TextView continueShopButton;
    public LinearLayout emptyFavLayout;
    public ImageView favIcon;

    @Override
    public final int getLayoutResId() {
        return R.layout.favourite_native_base_layout;
    }


    /**
     * Empty override, so setting a tab does nothing on this screen.
     */
    @Override
    public final void setActiveTab(final int index) {

    }

    public static void showEmptyState(FavouriteNative activity) {
        activity.emptyFavLayout.setVisibility(View.VISIBLE);
        Animation bounceAnimation = AnimationUtils.loadAnimation(activity, R.anim.bounce_animation);
        activity.favIcon.startAnimation(bounceAnimation);
        activity.favIcon.setForeground(activity.getDrawable(R.drawable.favourite_native_list_selection));
        // The delay is in milliseconds, so the highlight stays for one second.
        new Handler().postDelayed(new FavouriteNative$2(activity), 1000L);
    }


    /**
     * Empty override, so no header setup runs here.
     */
    @Override
    public final void setupHeader() {
    }

    /**
     * The given title goes to the superclass, then applyTitle always receives the fixed text
     * "Favourites".
     */
    @Override
    public final void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        applyTitle("Favourites");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyNavigationStyle(2);
        hideLoadingIndicator();

        // responseListener is a field set at construction, so it already exists here even though
        // it is declared further down.
        BasketManager.fetchNativeFavourites(FavouriteNative.this, responseListener);

        emptyFavLayout = findViewById(R.id.emptyfavlayout);
        continueShopButton = findViewById(R.id.continue_shop);
        favIcon = findViewById(R.id.favicon);
        continueShopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavouriteNative context = FavouriteNative.this;
                int index = HoldingPageUtils.findHoldingPageIndex("SHOP_CEP",
                        AppPreferences.getStringOrNull(context.getApplicationContext(), "HOLDING_PAGE_RESPONCES"));
                // -1 means no SHOP_CEP entry was found. In that case tab 2 is marked selected, a
                // bottom-nav broadcast goes out with the session state, and the shop categories
                // open.
                if (index != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("HEADER_TEXT", "SHOP");
                    intent.putExtra("IS_FROM_BOTTOMNAV_HOLDING", false);
                    intent.putExtra("IS_FROM_BOTTOMNAV_PAGE_ICON", "SHOP_CEP");
                    LaunchIntentManager.startHoldingPage(index, context.getApplicationContext(), intent);
                } else {
                    NavigationState.setSelectedTab(2);
                    LaunchIntentManager.sendBottomNavBroadcastNoBasket(context, new Intent(), LoginManager.hasActiveSession());
                    ShopCartHelper.openShopCategories(FavouriteNative.this, false, false, false);
                }
            }
        });
    }

    public final ResponseCallback responseListener = new ResponseCallback<NativeFavouriteListResponse>() {
        @Override
        public final void onSuccess(final NativeFavouriteListResponse element) {
            // A null response only hides the loading indicator.
            FavouriteNative.this.hideLoadingIndicator();
            // Only a non-null response whose items are null or empty shows the empty state.
            if (element != null && (element.getItems() == null || element.getItems().isEmpty())) {
                FavouriteNative.showEmptyState(FavouriteNative.this);
            }
        }

        @Override
        public final void onFailure(int errorCode, String requestType) {
            FavouriteNative.this.hideLoadingIndicator();
            // Other error codes hide the loading indicator without showing the empty state.
            if (errorCode == 404 || errorCode == 500)
                FavouriteNative.showEmptyState(FavouriteNative.this);
        }

    };

}
