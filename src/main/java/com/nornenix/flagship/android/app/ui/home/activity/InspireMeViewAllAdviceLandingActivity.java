/*
 * Builds a two-column grid of advice cards from the cached carousel entry and opens the link of
 * the card that is tapped. onCreate reads the carousel root from the application cache and keeps
 * only entries that have a non-empty title and link. It hands them to an AdviceAdapter, whose taps
 * come back through adviceClickListener into openAdvice. openAdvice picks a URL and a link type,
 * then opens an in-app web page, a browser tab or a native screen. A timer passed in the launching
 * intent is marked interactive in onStart and ended in onResume.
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

import com.lorvofen.analytics.Timer;
import app.cache.CacheKey;
import aem.content.AemElementCallback;
import com.nornenix.flagship.android.app.BootsApp;
import app.appstate.NetworkHelper;
import app.browser.BrowserLauncher;
import app.click.AdviceAdapter;
import app.images.AppUtils;
import app.ui.BottomNavActivity;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.WebLinkHelper;

import java.util.ArrayList;
import java.util.List;

public class InspireMeViewAllAdviceLandingActivity extends BottomNavActivity {
    /**
     * Set from the application's element cache in onCreate; it stays null when the cache is absent
     * or holds no entry, which leaves the grid empty.
     */
    public AEMElementRoot carouselRoot = null;
    /**
     * Timer received under the BTT_TIMER extra; it is null when the launching intent carried none,
     * and is passed as-is to the timer utilities in onStart and onResume.
     */
    public Timer bttTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bttTimer = getIntent().getParcelableExtra("BTT_TIMER");

        // The cache itself may be missing, so it is checked before the lookup under the
        // inspire-me-carousel key.
        if ((((BootsApp) getApplication()).aemElementCache) != null) {
            carouselRoot = ((BootsApp) getApplication()).aemElementCache.get(new CacheKey("inspire-me-carousel"));
        }

        // Building the screen is skipped for an activity that is already finishing; the cache
        // lookup above still runs.
        if (!DeviceUtils.isActivityFinishing(this)) {
            ((LinearLayout) findViewById(R.id.bottomnav_frameContainer)).addView(getLayoutInflater().inflate(R.layout.managing_advice_landing_content, null));

            String title = getString(R.string.advice_title);
            // A non-empty title extra overrides the default advice title; an empty or missing one
            // keeps the string resource.
            if ((getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("title")))) {
                title = getIntent().getStringExtra("title");
            }
            setTitle(title);
            final List<AEMElementRoot> allAdviceList = new ArrayList<>();
            // Each level of the carousel is checked, so a missing element set or item list yields
            // an empty grid instead of a crash.
            if (carouselRoot != null && carouselRoot.elements != null && carouselRoot.elements.getItems() != null) {
                final List<AEMElementRoot> inspireList = carouselRoot.elements.getItems();
                for (int advice = 0; advice < inspireList.size(); advice++) {
                    // Only entries with both a non-empty title value and a non-empty link value
                    // are kept; for example an item with a title and an empty link value is
                    // dropped here even if it has a ctaLink.
                    if (inspireList.get(advice).elements.title != null && inspireList.get(advice)
                            .elements.title.value != null && !inspireList.get(advice).elements.title.value.isEmpty() && inspireList.get(advice).elements.link != null && inspireList.get(advice).elements.link.value != null && !inspireList.get(advice).elements.link.value.isEmpty()) {
                        allAdviceList.add(inspireList.get(advice));
                    }
                }
            }
            // The adapter receives a copy of the filtered list and reports taps through
            // adviceClickListener.
            AdviceAdapter adviceAdapter = new AdviceAdapter(this, new ArrayList<>(allAdviceList), adviceClickListener);
            RecyclerView adviceView = findViewById(R.id.managing_advice_features_list);

            // set up the RecyclerView
            int spanCount = 2; // 2 columns
            GridLayoutManager manager = new GridLayoutManager(this, spanCount);
            adviceView.setLayoutManager(manager);

            // Column gutters use margin_24 for left and right and margin_8 for top and bottom;
            // GridSpacingItemDecoration splits the horizontal value between the columns.
            int point8Px = getResources().getDimensionPixelSize(R.dimen.margin_24);
            int startSpaceDp = getResources().getDimensionPixelSize(R.dimen.margin_8);
            int endSpaceDp = getResources().getDimensionPixelSize(R.dimen.margin_8);
            adviceView.addItemDecoration(new GridSpacingItemDecoration(point8Px, point8Px, startSpaceDp, endSpaceDp));

            adviceView.setAdapter(adviceAdapter);

            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackAdviceIcon(this);
        }
    }

    /**
     * Routes card taps to openAdvice; any exception thrown while resolving or launching the link
     * is logged here instead of reaching the adapter.
     */
    public final AemElementCallback adviceClickListener = new AemElementCallback() {
        @Override
        public void onElement(AEMElementRoot element) {
            try {
                openAdvice(element, InspireMeViewAllAdviceLandingActivity.this);
            } catch (Exception e) {
                boolean debugEnabled = NetworkHelper.debug;
                com.android.volley.toolbox.LogAndTrack.logError(e, "ShopSearchWidgetFragment");
            }
        }
    };

    /**
     * Resolves the URL, link type and page title of one advice element, then dispatches on the
     * link type. A missing URL stops with a short toast before anything is launched.
     */
    public final void openAdvice(final AEMElementRoot element, final Context context) {
        String webUrl = null;
        String webPageTitle = null;
        String webLinkType = "internal";
        // Link type defaults to internal when the element has none or it is empty.
        if (element.elements.linkType != null && element.elements.linkType.value != null && !TextUtils.isEmpty(element.elements.linkType.value)) {
            webLinkType = element.elements.linkType.value;
        }
        // ctaLink takes priority over link: an element with both set opens the ctaLink value, and
        // link is used only when ctaLink is absent or empty.
        if (element.elements.ctaLink != null && element.elements.ctaLink.value != null && !TextUtils.isEmpty(element.elements.ctaLink.value)) {
            webUrl = element.elements.ctaLink.value;
        } else if (element.elements.link != null && element.elements.link.value != null && !TextUtils.isEmpty(element.elements.link.value)) {
            webUrl = element.elements.link.value;
        }
        if (webUrl == null) {
            Toast.makeText(context, "No url", Toast.LENGTH_SHORT).show();
            return;
        }

        // inspire-me content uses its title as the page title, other content uses its text
        if (element.model.contains("inspire-me")) {
            // HTML tags are stripped and newlines removed so the header is plain single-line text;
            // a null model, or a missing title or text element, throws here and is caught in
            // adviceClickListener.
            webPageTitle = WebLinkHelper
                    .stripHtmlTags(element.elements.title.value).replaceAll("\n", "");
        } else {
            webPageTitle = WebLinkHelper
                    .stripHtmlTags(element.elements.text.value).replaceAll("\n", "");
        }
        // Link types other than internal, external and native fall to the default branch and open
        // nothing.
        switch (webLinkType) {
            case "internal":
                try {
                    final Intent internalIntent = new Intent();
                    if (webPageTitle != null) {
                        internalIntent.putExtra("HEADER_TEXT", webPageTitle);
                    }


                    // The URL travels under COOKIE_DOMAIN to the common web screen with the cart,
                    // favourite and home icons hidden; a launch failure shows an error toast
                    // instead of propagating.
                    internalIntent.putExtra("COOKIE_DOMAIN", webUrl);
                    internalIntent.putExtra("IS_CART_ICON_VISIBLE", false);
                    internalIntent.putExtra("IS_FAVOURITE_VISIBLE", false);
                    internalIntent.putExtra("IS_HOME_ICON_VISIBLE", false);

                    context.startActivity(com.calberel.android.cui.navigation.LaunchIntentManager
                            .createCommonNativeWebIntent(this, internalIntent));

                } catch (Exception e) {
                    Toast.makeText(context, "Error in loading web page", Toast.LENGTH_SHORT).show();
                }

                break;
            case "external":
                String prescriptionsUrl = webUrl;
                // External links open in a browser tab styled with the prescription title,
                // description and button strings and drawable from resources.
                final ChromeTabModel chromeTabModel = new ChromeTabModel(context.getString(R.string.chrome_tab_prescription_title), getString(R.string.chrome_tab_prescription_desc), getString(R.string.chrome_tab_nhs_repeat_btn_text), "Prescription", false, R.drawable.boots_pharmacy_official);
                Uri uriBookAppt = Uri.parse(prescriptionsUrl);
                BrowserLauncher.openChromeTab(uriBookAppt, null, this, chromeTabModel);
                break;
            case "native":
                // Native links are matched by suffix: only a URL ending with the
                // deepLinkVitaminReminder string opens a screen, and any other native URL shows
                // the generic error toast.
                if (webUrl.endsWith(getString(R.string.deepLinkVitaminReminder))) {
                    AppUtils.openQuasaTra(this, true);
                } else {
                    ShopUtils.showFavouriteErrorToast(context, context.getString(R.string.basket_native_fav_generic_error_message), false);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Spaces grid cells so that the outer edges get the full horizontal margin and each side of
     * the centre gutter gets half. For example, with left and right of 48px, the first column gets
     * 48 left and 24 right and the second gets 24 left and 48 right, so the gutter totals 48. It
     * only tells even positions from odd ones, which matches the two-column span set in onCreate.
     */
    public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        public final int left;
        public final int right;
        public final int top;
        public final int bottom;


        public GridSpacingItemDecoration(int left, int right, int top, int bottom) {
            super();
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Even layout positions form the left column and odd ones the right; top and bottom
            // are the same for every cell.
            int position = parent.getChildLayoutPosition(view); //get position of item
            if (position % 2 != 0) {
                outRect.right = right;
                outRect.left = left / 2;
            } else {
                outRect.left = left;
                outRect.right = right / 2;
            }
            outRect.bottom = bottom;
            outRect.top = top;
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        GetFeedbackController.Builder feedbackBuilder = GetFeedbackController.builderFor(this);
        feedbackBuilder.pageName = "InspireMePage";
        feedbackBuilder.build().handlePageChange("InspireMePage");
        // Ends the load timer once the screen is resumed; onStart has already marked it
        // interactive, following the activity lifecycle order.
        LorvoFenTimerUtils.endTimer(bttTimer);

    }

    @Override
    public final void onStart() {
        super.onStart();
        // Marks the screen interactive before onResume ends the same timer.
        LorvoFenTimerUtils.markInteractive(bttTimer);

    }
}
