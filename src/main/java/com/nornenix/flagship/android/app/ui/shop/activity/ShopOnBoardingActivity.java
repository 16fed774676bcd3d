/*
 * Shop onboarding screen: it reads two launch flags, renders three description lines with a bolded
 * phrase in each, tracks the landing page and hands the footer button to
 * ShopOnboardingClickListener. Back presses from the system button and from the toolbar home item
 * are tracked as the same back action.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.CookieActivity;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.cui.util.DeviceUtils;
import t0.AnalyticsTracker;
import app.appstate.NetworkHelper;

import java.util.HashMap;
import java.util.Map;

public class ShopOnBoardingActivity extends CookieActivity {
    /**
     * Both flags default to false when the intent has no extras or the key is missing.
     */
    public boolean isShopSearchSelected = false;
    public boolean isFromIsmFlow;

    @Override
    public final void onBackPressed() {
        // Tracking runs after super, when the activity is already finishing.
        super.onBackPressed();
        AnalyticsTracker.trackAction(ShopOnBoardingActivity.this, getString(R.string.omnitureShopBackOnboarding));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_on_boarding);

        // Stops right after setContentView when the activity is already finishing, skipping all
        // view setup and tracking.
        if (DeviceUtils.isActivityFinishing(this)) {
            return;
        }

        Bundle shopSearchSelectedBundle = getIntent().getExtras();
        if (shopSearchSelectedBundle != null) {
            isShopSearchSelected = shopSearchSelectedBundle.getBoolean("IS_SHOP_SEARCH_SELECTED");
            isFromIsmFlow = shopSearchSelectedBundle.getBoolean("IS_FROM_ISM_FLOW");
        }
        TextView descriptionOne = (TextView) findViewById(R.id.description_one);
        TextView descriptionTwo = (TextView) findViewById(R.id.description_two);
        TextView descriptionThree = (TextView) findViewById(R.id.description_three);
        Button footerButton = (Button) findViewById(R.id.footer_button);

        // Each line bolds the first match of its bold string inside its full string. Example: full
        // text "Scan in store" with bold "Scan" gives a span from 0 to 4.
        String fullText = getString(R.string.shop_description_one);
        String boldedText = getString(R.string.shop_description_one_bold);
        OfferUtils.setBoldTypefaceSpan(descriptionOne, fullText, fullText.indexOf(boldedText),
                fullText.indexOf(boldedText) + boldedText.length());

        fullText = getString(R.string.shop_description_two);
        boldedText = getString(R.string.shop_description_two_bold);
        OfferUtils.setBoldTypefaceSpan(descriptionTwo, fullText, fullText.indexOf(boldedText),
                fullText.indexOf(boldedText) + boldedText.length());

        fullText = getString(R.string.shop_description_three);
        boldedText = getString(R.string.shop_description_three_bold);
        OfferUtils.setBoldTypefaceSpan(descriptionThree, fullText, fullText.indexOf(boldedText),
                fullText.indexOf(boldedText) + boldedText.length());

        // The extra tracking map carries a single homescreen_icon entry.
        Map<String, Object> omniItems = new HashMap<>();
        omniItems.put("homescreen_icon", getString(R.string.omnitureShopOnboardingEvarString));

        String landingType = getString(R.string.omnitureShopOnboardingLaning);

        getApplication();
        boolean enabled = NetworkHelper.debug;
        LogAndTrack.trackPage(landingType, null, omniItems, null);

        footerButton.setOnClickListener(new ShopOnboardingClickListener(this));

        // toolbar is inherited from CookieActivity; when present it is recoloured, and the
        // gray_line divider is hidden only if the layout has it.
        if (toolbar != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_chrometab_toolbar_background_color));
            View grayLine = findViewById(R.id.gray_line);
            if (grayLine != null) {
                grayLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the home item is tracked; every item still goes to super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                AnalyticsTracker.trackAction(ShopOnBoardingActivity.this, getString(R.string.omnitureShopBackOnboarding));
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
