/*
 * Shows the vaccination services advice items in a two-column grid and opens the link of a tapped
 * item. onCreate reads the vaccination_services element from the application's AEM element cache
 * and keeps only child items with a non-empty title and link. It hands those items and
 * adviceListener to AdviceAdapter. A tap goes through adviceListener to openAdviceLink, which
 * opens a browser tab, an in-app web view or a native screen based on the item's link type.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.BootsApp;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.WebLinkHelper;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import app.appstate.NetworkHelper;
import app.browser.BrowserLauncher;
import app.click.AdviceAdapter;
import app.images.AppUtils;
import app.ui.BottomNavActivity;
import aem.content.AemElementCallback;
import app.cache.CacheKey;

import java.util.ArrayList;
import java.util.List;

public class VaccinationServiceViewAllAdviceLandingActivity extends BottomNavActivity {

    /**
     * Filled in onCreate from the application cache. It stays null if the application has no
     * aemElementCache, and a null value gives an empty grid.
     */
    public AEMElementRoot adviceContent = null;

    /**
     * Given to the adapter for item taps. Any exception while opening the link is caught and
     * passed to LogAndTrack.logError, so a bad item does not crash the screen.
     */
    public final AemElementCallback adviceListener = new AemElementCallback() {

        @Override
        public final void onElement(AEMElementRoot content) {
            try {
                // The activity itself is passed as the Context, so toasts and startActivity run
                // against this screen.
                VaccinationServiceViewAllAdviceLandingActivity.this.openAdviceLink(content, VaccinationServiceViewAllAdviceLandingActivity.this);
            } catch (Exception e) {
                boolean debug = NetworkHelper.debug;
                com.android.volley.toolbox.LogAndTrack.logError(e, "ShopSearchWidgetFragment");
            }
        }
    };

    /**
     * Works out the link type, URL and title from the item, then acts on the link type. The URL
     * comes from ctaLink if it is non-empty, otherwise from link; with neither, a "No url" toast
     * is shown and nothing opens. A linkType other than external, internal or native matches no
     * case, so nothing happens.
     */
    public final void openAdviceLink(AEMElementRoot clickedItem, Context context) {
        // Defaulting to the original value (internal)
        String linkType = "internal";
        if(clickedItem.elements.linkType != null &&
                clickedItem.elements.linkType.value != null &&
                !TextUtils.isEmpty(clickedItem.elements.linkType.value)){
            linkType = clickedItem.elements.linkType.value;
        }

        String ctaValue = null;
        // Example: ctaLink is empty and link is set, so the first test fails and ctaValue takes
        // the link value.
        if(clickedItem.elements.ctaLink != null &&
                clickedItem.elements.ctaLink.value != null &&
                !TextUtils.isEmpty(clickedItem.elements.ctaLink.value)){
            ctaValue = clickedItem.elements.ctaLink.value;
        }else if (clickedItem.elements.link != null &&
                clickedItem.elements.link.value != null &&
                !TextUtils.isEmpty(clickedItem.elements.link.value)){
            ctaValue = clickedItem.elements.link.value;
        }

        if(ctaValue == null){
            Toast.makeText(context, "No url", Toast.LENGTH_SHORT).show();
            return;
        }
        String title = null;
        // Items whose model contains "inspire-me" take their title from elements.title, others
        // from elements.text. Tags and newlines are stripped in both cases. The chosen field and
        // model must be non-null; when called through adviceListener, an exception here is caught
        // there.
        if(clickedItem.model.contains("inspire-me")){
             title = WebLinkHelper.stripHtmlTags(clickedItem.elements.title.value).replaceAll("\n", "");
        }else{
            title =  WebLinkHelper.stripHtmlTags(clickedItem.elements.text.value).replaceAll("\n", "");
        
        }
        
        // linkType starts as internal and is only replaced by a non-empty value, so the string
        // switch never receives null.
        switch (linkType) {
            case "external"://open as Chrome Tab
                // The tab header always uses the fixed prescription strings and icon, not the
                // tapped item's title.
                ChromeTabModel chromeTabModel = new ChromeTabModel(context.getString(R.string.chrome_tab_prescription_title),
                        getString(R.string.chrome_tab_prescription_desc),
                        getString(R.string.chrome_tab_nhs_repeat_btn_text), "Prescription", false, R.drawable.icon_prescription_intermediate);
                BrowserLauncher.openChromeTab(Uri.parse(ctaValue), null, VaccinationServiceViewAllAdviceLandingActivity.this, chromeTabModel);
                break;
            case "internal":// open in WebView
                try {
                    // The returned intent from createCommonNativeWebIntent is the one started. The
                    // target URL travels in it under the COOKIE_DOMAIN key.
                    Intent intent = new Intent();
                    if (title != null) {
                        intent.putExtra("HEADER_TEXT", title);
                    }
                    intent.putExtra("COOKIE_DOMAIN", ctaValue);
                    // The cart, favourite and home icons are all turned off for the web page.
                    intent.putExtra("IS_CART_ICON_VISIBLE", false);
                    intent.putExtra("IS_FAVOURITE_VISIBLE", false);
                    intent.putExtra("IS_HOME_ICON_VISIBLE", false);
                    Intent nativeWebIntent = LaunchIntentManager.createCommonNativeWebIntent(VaccinationServiceViewAllAdviceLandingActivity.this, intent);
                    context.startActivity(nativeWebIntent);
                } catch (Exception e) {
                    Toast.makeText(context, "Error in loading web page", Toast.LENGTH_SHORT).show();
                }
                break;
            case "native":
                // Only a URL ending with the deepLinkVitaminReminder string opens a native screen;
                // every other native link shows the generic error toast.
                if (ctaValue.endsWith(getString(R.string.deepLinkVitaminReminder))) {
                    AppUtils.openQuasaTra(VaccinationServiceViewAllAdviceLandingActivity.this, true);
                } else {
                    ShopUtils.showFavouriteErrorToast(context,
                            context.getString(R.string.basket_native_fav_generic_error_message), false);
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When DeviceUtils.isActivityFinishing reports true, setup stops here and no views are
        // built.
        if (DeviceUtils.isActivityFinishing(this)) {
            return;
        }
        if (((BootsApp) getApplication()).aemElementCache != null) {
            adviceContent = ((BootsApp) getApplication()).aemElementCache.get(new CacheKey("vaccination_services"));
        }
        LinearLayout bottomnavFrameContainer = findViewById(R.id.bottomnav_frameContainer);
        View view = getLayoutInflater().inflate(R.layout.managing_advice_landing_content, null);

        bottomnavFrameContainer.addView(view);
        String adviceTitle = getString(R.string.advice_title);

        // The intent's title extra replaces the default advice_title only when it is non-empty.
        if(getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("title"))){
            adviceTitle = getIntent().getStringExtra("title");
        }
        setTitle(adviceTitle);

        final List<AEMElementRoot> adviceFeatures = new ArrayList<>();
        // Example: with items A (title and link set), B (empty link) and C (no title), only A is
        // kept. Every kept item has a non-empty link, so openAdviceLink always finds a URL for
        // items shown here. Each child's elements must be non-null for these checks.
        if (null != adviceContent && null != adviceContent.elements && null != adviceContent.elements.getItems()) {
            List<AEMElementRoot> content = adviceContent.elements.getItems();
            for (int i = 0; i < content.size(); i++) {
                if ((content.get(i).elements.title != null) && (content.get(i).elements.title.value != null) && (!content.get(i).elements.title.value.isEmpty()) &&
                        (content.get(i).elements.link != null) && (content.get(i).elements.link.value != null) && (!content.get(i).elements.link.value.isEmpty())) {
                    adviceFeatures.add(content.get(i));
                }
            }
        }
        // The adapter gets a new copy of the list, so later changes to adviceFeatures do not reach
        // the adapter.
        AdviceAdapter adapter = new AdviceAdapter(VaccinationServiceViewAllAdviceLandingActivity.this, new ArrayList<>(adviceFeatures), adviceListener);
        final RecyclerView recyclerView = findViewById(R.id.managing_advice_features_list);
        // Two columns; GridSpacingItemDecoration's odd and even position test depends on this span
        // count.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        int spacing = getResources().getDimensionPixelSize(R.dimen.margin_24);
        int smallSpacing = getResources().getDimensionPixelSize(R.dimen.margin_8);
        // Start and end spacing both use margin_24, and top and bottom spacing both use margin_8.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing, spacing, smallSpacing, smallSpacing));
        recyclerView.setAdapter(adapter);

        com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackAdviceIcon(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        GetFeedbackController.Builder builderFor = GetFeedbackController.builderFor(this);
        builderFor.pageName = "VaccinationServicesPage";
        builderFor.build().handlePageChange("VaccinationServicesPage");
    }

    /**
     * Spacing for a two-column grid. The outer edges get the full start or end spacing and the
     * inner edges get half each, so the gap between columns equals one full spacing when start and
     * end spacing match.
     */
    public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        public final int startSpacing;
        public final int endSpacing;
        public final int topSpacing;
        public final int bottomSpacing;

        public GridSpacingItemDecoration(int startSpacing, int endSpacing, int topSpacing, int bottomSpacing) {
            this.startSpacing = startSpacing;
            this.endSpacing = endSpacing;
            this.topSpacing = topSpacing;
            this.bottomSpacing = bottomSpacing;
        }

        /**
         * Example with 24 px spacing: position 0 gets left 24 and right 12, and position 1 gets
         * left 12 and right 24, leaving a 24 px gap between them. A view without a layout position
         * returns -1, whose remainder is -1, so it is treated as a right-column item.
         */
        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Items in the right column get the full end spacing, the left column the full start spacing
            if (parent.getChildLayoutPosition(view) % 2 != 0) {
                outRect.right = endSpacing;
                outRect.left = startSpacing / 2;
            } else {
                outRect.left = startSpacing;
                outRect.right = endSpacing / 2;
            }
            // Every item gets the same top and bottom offsets, so rows are separated by their sum,
            // for example 16 px if margin_8 is 8 px.
            outRect.bottom = bottomSpacing;
            outRect.top = topSpacing;
        }
    }
}
