/*
 * Builds the content area of one home tab: each content block key gets a child fragment, whose
 * views are then filled from cached content or from built-in defaults. onViewCreated calls
 * setupTabs, which shows the host screen's bars and may clear old children through clearIfChanged.
 * It then calls loadFragment once per block. loadFragment reuses a child found by the block's id
 * tag or creates one by key and posts its addition; children that already exist go straight to
 * bindFragment. bindFragment picks its work by the child's type, setting margins, data-binding
 * flags and content for each kind of block. Two static key lists, shared by every instance, record
 * created blocks so that isLastTabKey can give the tab's final block extra bottom spacing.
 */
package app.home3;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornenix.flagship.android.app.BootsApp;
import com.nornenix.flagship.android.app.ui.home.activity.Home;
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.CategoryLoadCallback;
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.FavouritesFragment;
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.InspireMeFragment;
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.MultiActionRunnable;
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PagerPageChangeListener;
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PopularBrandsFragment;
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PopularDepartmentFragment;
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PromoBannerFragment;
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.RebuyHomeFragment;
import com.nornenix.flagship.android.app.ui.home.model.AdMxModel;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.ui.home.viewmodel.redesign.ContentContainerViewModel;
import com.nornenix.flagship.android.app.ui.shop.manager.ShopCategoryService;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontTextView;
import com.calberel.android.application.model.AppPreferences;

import app.shop.home.BaseHomeFragment;
import app.shop.home.AppointmentFragment;
import app.checkout.ui.ActionClickListener;
import app.checkout.ui.BrandClickListener;
import app.checkout.ui.HealthCareOnlineFragment;
import app.checkout.ui.HealthHubFragment;
import app.checkout.ui.HealthcareBannerFragment;
import app.checkout.ui.OtherLinksFragment;
import app.telreza.TelreZaFragment;
import app.click.BrandAdapter;
import app.databinding.HomeScrollBindingBase;
import app.databinding.PromoPagerBinding;
import app.home.navigation.FlagPair;
import app.cache.CacheKey;
import app.database2.AppContextHolder;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hosts the content blocks of a home tab, creating one child fragment per content key.
 */
public class HomeTabsFragment extends BaseHomeFragment {

    /**
     * Data binding for the tab content layout, assigned in onCreateView. clearIfChanged reads its
     * contentContainer and setupTabs reads its scrollView, so both need the view to exist first.
     */
    public HomeScrollBindingBase binding;
    /**
     * Static, so every instance of this fragment shares it. addTabKey appends the keys of created
     * blocks whose list type is 0, in creation order. Nothing in this file removes entries, so a
     * key can appear more than once after children are recreated.
     */
    public static final ArrayList<String> primaryTabKeys = new ArrayList<String>();
    /**
     * Static list for list type 1 blocks. isLastTabKey only ever looks at its final entry.
     */
    public static final ArrayList<String> secondaryTabKeys = new ArrayList<String>();
    /**
     * Copied from the IS_FROM_APP_START argument in onViewCreated. It stays false when the bundle
     * or that argument is absent.
     */
    public boolean isFromAppStart = false;
    /**
     * Created once in setupTabs and then reused, so repeated setups hand the same listener to the
     * scroll view.
     */
    public PromoBannerTouchListener touchListener;

    /**
     * Returns true when key equals the most recently added entry of either tab key list. If the
     * primary list is empty, only the secondary list is checked. A null key also ends here with
     * false.
     */
    public static boolean isLastTabKey(String key) {
        // Worked case: primary holds promo-carousel then menu, and secondary is empty. A key of
        // menu matches the primary tail and returns true. A key of promo-carousel falls through to
        // the secondary lookup, where get(-1) throws IndexOutOfBoundsException and the catch turns
        // that into false.
        try {
            if (!primaryTabKeys.isEmpty() && key.equals(primaryTabKeys.get(primaryTabKeys.size() - 1))) {
                return true;
            } else if (key.equals(secondaryTabKeys.get(secondaryTabKeys.size() - 1))) {
                return true;
            }
        } catch (Exception e) {
            // Ignore
        }
        return false;
    }

    /**
     * Routes a created block's key by list type: 0 appends to primaryTabKeys, 1 appends to
     * secondaryTabKeys, and any other value is dropped. Duplicates are kept, because both are
     * plain ArrayLists.
     */
    public static void addTabKey(int listType, String key) {
        if (listType == 0) {
            primaryTabKeys.add(key);
        } else if (listType == 1) {
            secondaryTabKeys.add(key);
        }
    }

    /**
     * Removes the old block views and child fragments only when the application's cached name
     * differs from the given value, then stores that value. setupTabs passes success or failed
     * depending on whether the content cache has entries. Children are therefore rebuilt on the
     * first call, while the cached name is still null, and whenever that outcome flips. For
     * example, success followed by success leaves the children alone, but success followed by
     * failed rebuilds them.
     */
    public final void clearIfChanged(String currentWebUrl) {
        BootsApp application = (BootsApp) containerViewModel.getApplication();
        if (application.getCachedName() == null || !application.getCachedName().equals(currentWebUrl)) {
            // removeAllViewsInLayout detaches the views without requesting a layout pass. The
            // fragments that owned them are removed separately below.
            binding.contentContainer.removeAllViewsInLayout();
            // Remove all child fragments so they get created again
            if (isAdded() && getActivity() != null) {
                for (Fragment tab : getChildFragmentManager().getFragments()) {
                    if (tab != null) {
                        // commitNow throws IllegalStateException when the manager can no longer
                        // commit synchronously, for example after its state has been saved. The
                        // fallback queues the same removal and accepts that it may be lost if
                        // state is later restored.
                        try {
                            getChildFragmentManager().beginTransaction().remove(tab).commitNow();
                        } catch (IllegalStateException ie) {
                            getChildFragmentManager().beginTransaction().remove(tab).commitAllowingStateLoss();
                        }
                    }
                }
            }
            // The new value is stored even when this fragment was not attached and no children
            // could be removed, so a later call with the same value does nothing.
            application.setCachedName(currentWebUrl);
        }
    }

    /**
     * Fills an existing child with the block described by content, choosing the work by the
     * child's concrete type; children of any other type are left untouched. Most branches first
     * make sure the child's binding exists, calling its bindContent if needed, and do nothing
     * while it is still null. Where a branch reads shouldSkip from the container view model, a
     * true value gives the block margins and fills its content, while false zeroes its margins.
     * content.position is overwritten with position before anything else.
     */
    public final void bindFragment(int position, Fragment fragment, CacheKey content) {
        content.position = position;
        if (fragment instanceof PromoBannerFragment) {
            PromoBannerFragment promoBannerFragment = (PromoBannerFragment) fragment;
            if (promoBannerFragment.binding == null) {
                promoBannerFragment.bindContent();
            }
            if (promoBannerFragment.binding != null) {
                PromoPagerBinding binding = promoBannerFragment.binding;
                // create observer and add to promoPagerBinding
                if (promoBannerFragment.observer == null) {
                    // One listener is created per banner fragment and stored on it. Removing it
                    // before adding it keeps exactly one registration, even when the same banner
                    // is bound many times.
                    promoBannerFragment.observer = new PagerPageChangeListener(promoBannerFragment);
                }
                PagerPageChangeListener regObserver = promoBannerFragment.observer;
                binding.viewPager.removeOnPageChangeListener(regObserver);
                binding.viewPager.addOnPageChangeListener(regObserver);
                // Reset pager adapter after launch
                if (AppPreferences.getBooleanValue(promoBannerFragment.containerViewModel.getApplication(), "app_launch_promo_banner")) {
                    promoBannerFragment.pagerAdapter = null;
                    AppPreferences.putBooleanValue(promoBannerFragment.containerViewModel.getApplication(), "app_launch_promo_banner", false);
                } else if (AppPreferences.getBooleanValue(promoBannerFragment.containerViewModel.getApplication(), "app_launch_promo_banner_background")) {
                    promoBannerFragment.pagerAdapter = null;
                    AppPreferences.putBooleanValue(promoBannerFragment.containerViewModel.getApplication(), "app_launch_promo_banner_background", false);
                }
                boolean shouldSkip = promoBannerFragment.containerViewModel.shouldSkip(content, promoBannerFragment.containerViewModel);
                // getRootLayoutParams may return null. The margin changes are then skipped, but
                // the rest of the binding still runs.
                ViewGroup.MarginLayoutParams params = promoBannerFragment.getRootLayoutParams();
                if (shouldSkip) {
                    if (params != null) {
                        // The 32 gap is passed through UiHelpers.toPixels with the banner's root
                        // view before use. This first setMargins call is replaced by one of the
                        // two calls below, which differ only in the bottom margin.
                        int topOfTabGap = (int) androidx.appcompat.graphics.drawable.UiHelpers.toPixels(promoBannerFragment.rootView, 1, 32.0F);
                        params.setMargins(0, topOfTabGap, 0, 0);
                        // Add a bottom margin when this is the last block of the tab
                        if (isLastTabKey(content.key)) {
                            params.setMargins(0, topOfTabGap, 0, topOfTabGap);
                        } else {
                            params.setMargins(0, topOfTabGap, 0, 0);
                        }
                    }
                } else {
                    if (params != null)
                        params.setMargins(0, 0, 0, 0);
                }
                // setVariable takes a data-binding variable id, so this call hands the shouldSkip
                // flag to the banner layout's binding expressions.
                binding.setVariable(30, shouldSkip);
                if (shouldSkip) {
                    // Both values come from the HomeRedesign configuration. The carousel count
                    // caps how many banners are rendered. The parsed HomePageCriteoEnabled flag is
                    // kept in isLoaded, which decides whether the ad banners are merged below.
                    // Boolean.parseBoolean returns false for anything other than true in any
                    // letter case, including null.
                    int carousalCount = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "PromotionBannerCarousalCount"));
                    promoBannerFragment.isLoaded = Boolean.parseBoolean(com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "HomePageCriteoEnabled"));

                    // Banners come from the cached root for this block's key. When that root or
                    // its elements are missing, the default banner branch further down runs
                    // instead.
                    AEMElementRoot elementRoot = promoBannerFragment.containerViewModel.findCachedRoot(content.key);
                    if (elementRoot != null && elementRoot.elements != null) {
                        promoBannerFragment.paused = false;
                        List<AEMElementRoot> aemElementRootList = elementRoot.elements.getItems();

                        // Merge the ad banners into the items to display
                        if (promoBannerFragment.isLoaded && !PromoBannerFragment.bannerItems.isEmpty()) {
                            // When ads apply, the cap becomes one more than the ad count in three
                            // cases: the authored list has a single item, it is the same size as
                            // the ad list, or it has fewer items than there are ads. Example: 2
                            // ads with 1 authored item give a cap of 3, while 2 ads with 5
                            // authored items keep the configured cap.
                            if (aemElementRootList.size() == 1 || aemElementRootList.size() == PromoBannerFragment.bannerItems.size() || PromoBannerFragment.bannerItems.size() > aemElementRootList.size()){
                                carousalCount = PromoBannerFragment.bannerItems.size()+1;
                            }
                            for (int i = 0; i < PromoBannerFragment.bannerItems.size(); i++) {
                                AdMxModel item = (AdMxModel) PromoBannerFragment.bannerItems.get(i);
                                // Ad i always lands in slot i+1, which leaves slot 0 for the first
                                // authored banner. When slot i+1 does not exist yet, a placeholder
                                // root with empty values is inserted there; for example, one
                                // authored item and two ads grow the list to three entries. When
                                // the slot already exists, the authored entry in it is overwritten
                                // with the ad's data.
                                if (aemElementRootList.size() <= i + 1) {
                                    AEMElementRoot emptyAEMElementRoot = new AEMElementRoot();
                                    emptyAEMElementRoot.elements.text = new AEMElementRoot.AEMElementChild.AEMElementValue();
                                    emptyAEMElementRoot.elements.subText = new AEMElementRoot.AEMElementChild.AEMElementValue();
                                    emptyAEMElementRoot.elements.ctaText = new AEMElementRoot.AEMElementChild.AEMElementValue();
                                    emptyAEMElementRoot.elements.imageAltText = new AEMElementRoot.AEMElementChild.AEMElementValue();
                                    emptyAEMElementRoot.elements.ctaLink = new AEMElementRoot.AEMElementChild.AEMElementValue();
                                    emptyAEMElementRoot.elements.linkType = new AEMElementRoot.AEMElementChild.AEMElementValue();
                                    emptyAEMElementRoot.elements.ctaColour = new AEMElementRoot.AEMElementChild.AEMElementValue();
                                    emptyAEMElementRoot.elements.image = new AEMElementRoot.AEMElementChild.AEMElementValue();
                                    aemElementRootList.add(i + 1, emptyAEMElementRoot);
                                }
                                AEMElementRoot aemElementRoot = aemElementRootList.get(i + 1);
                                if (aemElementRoot != null) {
                                    // Prefers the mobile background image and falls back to the
                                    // foreground image when that is empty. Either way the chosen
                                    // value is prefixed with https:.
                                    String adImg = !TextUtils.isEmpty(item.rendering.mobileBackgroundImage) ? "https:" + item.rendering.mobileBackgroundImage : "https:" + item.rendering.foregroundImage;
                                    aemElementRoot.elements.text.value = item.rendering.headerText;
                                    aemElementRoot.elements.subText.value = item.rendering.bodyLineOne + item.rendering.bodyLineTwo;
                                    aemElementRoot.elements.ctaText.value = item.rendering.optionalFooterText1;
                                    // The ad fields map in a fixed way. The header text becomes
                                    // the title, and body lines one and two are joined with no
                                    // separator as the subtitle. Footer text 1 becomes the
                                    // call-to-action label. The app redirect URL becomes the link,
                                    // with link type internal, and the body colour becomes the CTA
                                    // colour. The web redirect URL is stored in imageAltText.
                                    aemElementRoot.elements.imageAltText.value = item.rendering.optionalFooterRedirectUrl1;
                                    aemElementRoot.elements.ctaLink.value = item.rendering.optionalFooterRedirectUrlApp1;
                                    aemElementRoot.elements.linkType.value = "internal";
                                    aemElementRoot.elements.ctaColour.value = item.rendering.bodyColor;
                                    aemElementRoot.elements.image.value = adImg;
                                    aemElementRoot.elements.onClickBeacon = item.onClickBeacon;
                                    aemElementRoot.elements.onViewBeacon = item.onViewBeacon;
                                    // The load beacon is sent at most once per ad item. It is
                                    // cleared right afterwards, so a later bind that meets the
                                    // same shared bannerItems entry finds it empty and skips the
                                    // call.
                                    if (!TextUtils.isEmpty(item.onLoadBeacon)) {
                                        promoBannerFragment.sendBeacon(item.onLoadBeacon, "BEACON_EVENT_ONLOAD_API_ERROR");
                                    }
                                    item.onLoadBeacon = "";
                                }
                            }
                        }
                        // bannerList is rebuilt from scratch on each bind. Entries are kept in
                        // list order only when both their CTA link and their title text are
                        // non-empty, and the loop stops once carousalCount entries have been kept.
                        // Example: with a cap of 3 and slots [valid, no link, valid, valid,
                        // valid], the list gets slots 0, 2 and 3.
                        if (aemElementRootList != null && !aemElementRootList.isEmpty()) {
                            promoBannerFragment.bannerList = new ArrayList<>();
                            for (int i = 0; i < aemElementRootList.size(); i++) {
                                AEMElementRoot aemElementRoot = aemElementRootList.get(i);
                                if (promoBannerFragment.bannerList.size() > carousalCount - 1) {
                                    break;
                                }
                                if (aemElementRoot.elements != null && aemElementRoot.elements.ctaLink != null && !TextUtils.isEmpty(aemElementRoot.elements.ctaLink.value)) {
                                    if (aemElementRoot.elements != null && aemElementRoot.elements.text != null && !TextUtils.isEmpty(aemElementRoot.elements.text.value)) {
                                        promoBannerFragment.bannerList.add(aemElementRoot.elements);
                                    }
                                }
                            }
                        }
                        // Cleans the text of each kept banner. HTML is turned into plain text and
                        // trimmed, title and CTA text have runs of whitespace collapsed to single
                        // spaces, and each value is cut by truncateText to the fragment's
                        // character limit for its role. Title and CTA text are only cleaned for
                        // entries whose subtitle value is present.
                        if (promoBannerFragment.bannerList != null && !promoBannerFragment.bannerList.isEmpty()) {
                            for (AEMElementRoot.AEMElementChild elementChild : (java.util.List<AEMElementRoot.AEMElementChild>) promoBannerFragment.bannerList) {
                                if (elementChild.subText != null && elementChild.subText.value != null) {
                                    elementChild.subText.value = HtmlCompat.fromHtml(elementChild.subText.value, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim();
                                    elementChild.subText.value = PromoBannerFragment.truncateText(promoBannerFragment.subtitleMaxChars, elementChild.subText.value);
                                    if (elementChild.text != null && elementChild.text.value != null) {
                                        elementChild.text.value = HtmlCompat.fromHtml(elementChild.text.value, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim();
                                        elementChild.text.value = elementChild.text.value.replaceAll("\\s+", " ");
                                        elementChild.text.value = PromoBannerFragment.truncateText(promoBannerFragment.titleMaxChars, elementChild.text.value);
                                    }
                                    if (elementChild.ctaText != null && elementChild.ctaText.value != null) {
                                        elementChild.ctaText.value = HtmlCompat.fromHtml(elementChild.ctaText.value, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim();
                                        elementChild.ctaText.value = elementChild.ctaText.value.replaceAll("\\s+", " ");
                                        elementChild.ctaText.value = PromoBannerFragment.truncateText(promoBannerFragment.buttonMaxChars, elementChild.ctaText.value);
                                    }
                                }
                            }
                            promoBannerFragment.renderBanners(promoBannerFragment.bannerList);
                        }
                    } else {
                        // No cached content: show the default banner
                        promoBannerFragment.paused = true;
                        AEMElementRoot elementRootDefault = new AEMElementRoot();
                        ArrayList<String> elementsOrderDefault = new ArrayList<>();
                        try {
                            String value = promoBannerFragment.getString(R.string.promo_default_items);
                            elementsOrderDefault.add(value);
                            elementRootDefault.elementsOrder = elementsOrderDefault;
                            elementRootDefault.model = promoBannerFragment.getString(R.string.promo_default_models);
                            elementRootDefault.title = promoBannerFragment.getString(R.string.promo_defalt_title);
                            elementRootDefault.elements.text = promoBannerFragment.createStringValue(promoBannerFragment.getString(R.string.promo_defalt_title));
                            elementRootDefault.elements.ctaText = promoBannerFragment.createStringValue(promoBannerFragment.getString(R.string.promo_default_cta));
                            elementRootDefault.elements.subText = promoBannerFragment.createStringValue(promoBannerFragment.getString(R.string.promo_default_subtitle));
                            elementRootDefault.elements.ctaLink = promoBannerFragment.createStringValue(promoBannerFragment.getString(R.string.promo_default));
                            elementRootDefault.elements.ctaColour = promoBannerFragment.createStringValue(null);
                            List<AEMElementRoot> aemElementRootList = new ArrayList<>();
                            aemElementRootList.add(elementRootDefault);
                            // The list always holds the single default root here, so with any cap
                            // of at least 1 exactly one banner is rendered.
                            if (!aemElementRootList.isEmpty()) {
                                promoBannerFragment.bannerList = new ArrayList<>();
                                for (int i = 0; i < aemElementRootList.size(); i++) {
                                    AEMElementRoot aemElementRoot = aemElementRootList.get(i);
                                    if (promoBannerFragment.bannerList.size()> carousalCount - 1) {
                                        break;
                                    }
                                    promoBannerFragment.bannerList.add(aemElementRoot.elements);
                                }
                            }
                            if (promoBannerFragment.bannerList != null && !promoBannerFragment.bannerList.isEmpty()) {
                                promoBannerFragment.renderBanners(promoBannerFragment.bannerList);
                            }
                        } catch (Throwable t) {
                            // ignore
                        }
                    }
                }
                // Records the block key as the banner's screen name, through TextJoiner.join with
                // an empty separator. This runs whether or not shouldSkip was true.
                promoBannerFragment.screenName = androidx.browser.trusted.TextJoiner.join("", content.key);
            }
        } else if (fragment instanceof FavouritesFragment) {
            FavouritesFragment favouritesFragment = (FavouritesFragment) fragment;
            if (favouritesFragment.layoutBinding == null) {
                favouritesFragment.bindContent();
            }
            if (favouritesFragment.layoutBinding != null) {
                ViewDataBinding binding = favouritesFragment.layoutBinding;
                favouritesFragment.rootView2 = binding.getRoot();
                favouritesFragment.loadState = content;
                // For this block, shouldSkip is asked with the fragment's favouritesViewModel
                // rather than with the container view model.
                boolean shouldSkip = favouritesFragment.containerViewModel.shouldSkip(content, favouritesFragment.favouritesViewModel);
                ViewGroup.MarginLayoutParams params = favouritesFragment.getRootLayoutParams();
                if (shouldSkip) {
                    if (params != null) {
                        float margin32 = androidx.appcompat.graphics.drawable.UiHelpers.toPixels(favouritesFragment.rootView, 1, 32.0F);
                        float margin16 = androidx.appcompat.graphics.drawable.UiHelpers.toPixels(favouritesFragment.rootView, 1, 16.0F);
                        // A shown favourites block always gets 16 on the left and 32 on top. The
                        // tab's last block also gets 16 on the right and 32 at the bottom, while
                        // other blocks get nothing there.
                        if (isLastTabKey(content.key)) {
                            params.setMargins((int) margin16, (int) margin32, (int) margin16, (int) margin32);
                        } else {
                            params.setMargins((int) margin16, (int) margin32, 0, 0);
                        }
                    }
                } else {
                    if (params != null)
                        params.setMargins(0, 0, 0, 0);
                }
                binding.setVariable(12, shouldSkip);
                favouritesFragment.hasPendingSync = shouldSkip;
                // The launch and background preference flags are consumed here. Whichever flag is
                // set gets cleared, so only the first bind after a launch or after a return from
                // background runs the runnable with FlagPair(true, false), and later binds get
                // FlagPair(false, true). When both flags are set, only app_launch is cleared, so
                // the following bind also takes the first path because of the background flag.
                boolean isAppStart = AppPreferences.getBooleanValue(favouritesFragment.containerViewModel.getApplication().getApplicationContext(), "app_launch");
                boolean isAppBackground = AppPreferences.getBooleanValue(favouritesFragment.containerViewModel.getApplication().getApplicationContext(), "app_from_background");
                if (isAppStart || isAppBackground) {
                    FlagPair actionStates = new FlagPair(true, false);
                    if (isAppStart) {
                        AppPreferences.putBooleanValue(favouritesFragment.containerViewModel.getApplication().getApplicationContext(), "app_launch", false);
                    } else {
                        AppPreferences.putBooleanValue(favouritesFragment.containerViewModel.getApplication().getApplicationContext(), "app_from_background", false);
                    }
                    if (favouritesFragment.getActivity() != null) {
                        // runOnUiThread runs the action at once when already on the main thread
                        // and posts it otherwise. The action is skipped when the fragment has no
                        // activity.
                        favouritesFragment.getActivity().runOnUiThread(new MultiActionRunnable(0, favouritesFragment, actionStates));
                    }
                } else {
                    FlagPair actionStates = new FlagPair(false, true);
                    if (favouritesFragment.getActivity() != null) {
                        favouritesFragment.getActivity().runOnUiThread(new MultiActionRunnable(0, favouritesFragment, actionStates));
                    }
                }
            }
        } else if (fragment instanceof PopularDepartmentFragment) {
            PopularDepartmentFragment popularDepartmentFragment = (PopularDepartmentFragment) fragment;
            if (popularDepartmentFragment.binding == null) {
                popularDepartmentFragment.bindContent();
            }
            if (popularDepartmentFragment.binding != null) {
                // This block ignores shouldSkip and margins. It shows its progress bar and asks
                // ShopCategoryService for the subcategories of the configured parent category,
                // passing a CategoryLoadCallback built from the fragment and the content.
                popularDepartmentFragment.progressBar.setVisibility(View.VISIBLE);
                Context context = popularDepartmentFragment.getContext();
                String parentCategory = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Parent_Category");
                ShopCategoryService.fetchSubCategories(context, new CategoryLoadCallback(popularDepartmentFragment, content), parentCategory);
            }
        } else if (fragment instanceof PopularBrandsFragment) {
            PopularBrandsFragment popularBrandsFragment = (PopularBrandsFragment) fragment;
            if (popularBrandsFragment.binding == null) {
                popularBrandsFragment.bindContent();
            }
            if (popularBrandsFragment.binding != null) {
                boolean shouldSkip = popularBrandsFragment.containerViewModel.shouldSkip(content, popularBrandsFragment.containerViewModel);
                ViewGroup.MarginLayoutParams params = popularBrandsFragment.getRootLayoutParams();
                if (shouldSkip) {
                    if (params != null) {
                        float margin32 = androidx.appcompat.graphics.drawable.UiHelpers.toPixels(popularBrandsFragment.rootView, 1, 32.0F);
                        float margin16 = androidx.appcompat.graphics.drawable.UiHelpers.toPixels(popularBrandsFragment.rootView, 1, 16.0F);
                        // A shown brand row gets 16 on the left and 32 on top, plus 32 at the
                        // bottom when it is the tab's last block. Its right margin stays 0 in
                        // every case.
                        if (isLastTabKey(content.key)) {
                            params.setMargins((int) margin16, (int) margin32, 0, (int) margin32);
                        } else {
                            params.setMargins((int) margin16, (int) margin32, 0, 0);
                        }
                    }
                } else {
                    if (params != null)
                        params.setMargins(0, 0, 0, 0);
                }
                popularBrandsFragment.binding.setVariable(26, shouldSkip);
                // Brand content is only built when shouldSkip is true. When it is false, the
                // layout's visibility is left as it was.
                if (shouldSkip) {
                    popularBrandsFragment.currentRoot = popularBrandsFragment.containerViewModel.findCachedRoot(content.key);
                    if (popularBrandsFragment.currentRoot != null) {
                        if (popularBrandsFragment.currentRoot.elements != null) {
                            List<AEMElementRoot> items = popularBrandsFragment.currentRoot.elements.getItems();
                            if (items != null && !items.isEmpty()) {
                                // Picks brands in list order. An item qualifies when its image
                                // value and link value are non-empty and its link both parses as a
                                // URL and converts to a URI; anything that throws during that
                                // check is skipped. Selection stops once the configured count is
                                // reached. Example: with a count of 2 and links [valid, malformed,
                                // valid, valid], items 0 and 2 are shown.
                                int brandsCarousalCount = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "PopularBrandCarousalCount"));
                                ArrayList<AEMElementRoot> aemElementRoots = new ArrayList<>();
                                List<AEMElementRoot> elementRoots = popularBrandsFragment.currentRoot.elements.getItems();
                                if (elementRoots != null && !elementRoots.isEmpty()) {
                                    for (int i = 0; i < elementRoots.size(); i++) {
                                        AEMElementRoot aemElementRoot = elementRoots.get(i);
                                        if (aemElementRoot.elements.image != null) {
                                            String imgURL = aemElementRoot.elements.image.value;
                                            if (imgURL != null && !(imgURL.isEmpty())) {
                                                if (aemElementRoot.elements.link != null) {
                                                    String link = aemElementRoot.elements.link.value;
                                                    if (link != null && !(link.isEmpty())) {
                                                        String ctaLink = aemElementRoot.elements.link.value;
                                                        boolean isValidURL = false;
                                                        try {
                                                            URL url = new URL(ctaLink);
                                                            url.toURI();
                                                            isValidURL = true;
                                                        } catch (Exception e) {
                                                            // ignore
                                                        }
                                                        if (isValidURL) {
                                                            aemElementRoots.add(elementRoots.get(i));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        if (aemElementRoots.size() == brandsCarousalCount) {
                                            break;
                                        }
                                    }
                                    if (!aemElementRoots.isEmpty()) {
                                        popularBrandsFragment.popularBrandsLayout.setVisibility(View.VISIBLE);
                                        // Item animations are switched off, so replacing the brand
                                        // list does not animate.
                                        popularBrandsFragment.recyclerView.setItemAnimator(null);
                                        // The first bind creates a horizontal layout manager and a
                                        // BrandAdapter holding the selected brands. Later binds
                                        // replace the adapter's items, signal a change over the
                                        // new item range and scroll back to the first brand.
                                        if (popularBrandsFragment.adapter == null) {
                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(popularBrandsFragment.getActivity());
                                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                            popularBrandsFragment.recyclerView.setLayoutManager(linearLayoutManager);
                                            popularBrandsFragment.adapter = new BrandAdapter(popularBrandsFragment, aemElementRoots, popularBrandsFragment.brandListener);
                                            popularBrandsFragment.recyclerView.setAdapter(popularBrandsFragment.adapter);
                                        } else {
                                            popularBrandsFragment.adapter.items = aemElementRoots;
                                            if (!aemElementRoots.isEmpty()) {
                                                popularBrandsFragment.adapter.notifyItemRangeChanged(0, aemElementRoots.size());
                                            }
                                            popularBrandsFragment.recyclerView.getLayoutManager().scrollToPosition(0);
                                        }
                                    } else {
                                        // Every path that finds no usable brand data hides the
                                        // whole brand layout, from a missing root through to an
                                        // empty selection.
                                        popularBrandsFragment.popularBrandsLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    popularBrandsFragment.popularBrandsLayout.setVisibility(View.GONE);
                                }
                            } else {
                                popularBrandsFragment.popularBrandsLayout.setVisibility(View.GONE);
                            }
                        } else {
                            popularBrandsFragment.popularBrandsLayout.setVisibility(View.GONE);
                        }
                    } else {
                        popularBrandsFragment.popularBrandsLayout.setVisibility(View.GONE);
                    }
                }
                // The key is stored through TextJoiner.join with an empty separator, even when
                // shouldSkip is false.
                popularBrandsFragment.contentKey = androidx.browser.trusted.TextJoiner.join("", content.key);
            }
        } else if (fragment instanceof InspireMeFragment) {
            // position is the value passed down from setupTabs, not the block's place in the tab.
            // onViewCreated passes 0, so on that path every inspire-me block is shown through
            // SwitchRunnable 500 ms later. The runnable goes to a Handler on the calling thread's
            // Looper.
            if (position == 0) {
                // On the first position the content is shown after a short delay
                Handler handler = new Handler();
                handler.postDelayed(new SwitchRunnable(0, fragment, content), 500);
            } else {
                InspireMeFragment inspireMeFragment = (InspireMeFragment) fragment;
                inspireMeFragment.showInspireMe(content);
            }
        } else if (fragment instanceof HealthCareOnlineFragment) {
            HealthCareOnlineFragment healthCareOnlineFragment = (HealthCareOnlineFragment) fragment;
            if (healthCareOnlineFragment.binding == null) {
                healthCareOnlineFragment.bindContent();
            }
            if (healthCareOnlineFragment.binding != null) {
                boolean shouldSkip = healthCareOnlineFragment.containerViewModel.shouldSkip(content, healthCareOnlineFragment.containerViewModel);
                ViewGroup.MarginLayoutParams params = healthCareOnlineFragment.getRootLayoutParams();
                // A shown online-service block gets 16 on both sides and 32 on top. The tab's last
                // block also gets 32 at the bottom.
                if (shouldSkip) {
                    if (params != null) {
                        float margin32 = androidx.appcompat.graphics.drawable.UiHelpers.toPixels(healthCareOnlineFragment.rootView, 1, 32.0F);
                        float margin16 = androidx.appcompat.graphics.drawable.UiHelpers.toPixels(healthCareOnlineFragment.rootView, 1, 16.0F);
                        if (isLastTabKey(content.key)) {
                            params.setMargins((int) margin16, (int) margin32, (int) margin16, (int) margin32);
                        } else {
                            params.setMargins((int) margin16, (int) margin32, (int) margin16, 0);
                        }
                    }
                } else {
                    if (params != null)
                        params.setMargins(0, 0, 0, 0);
                }

                healthCareOnlineFragment.binding.setVariable(15, shouldSkip);
                if (shouldSkip) {
                    healthCareOnlineFragment.content = content;
                    // Content comes from getLastChild for the key. When nothing is found, a
                    // built-in version is made from string resources, but only on builds where
                    // IS_ROI_BUILD is true and only for online_prescription and online_doctor,
                    // matched ignoring case. online_opticians and all other builds get no
                    // fallback, so the block is hidden below. The online doctor fallback passes no
                    // image, so its placeholder text is shown.
                    healthCareOnlineFragment.contentRoot = healthCareOnlineFragment.containerViewModel.getLastChild(content.key);
                    if (healthCareOnlineFragment.contentRoot == null) {
                        if (healthCareOnlineFragment.containerViewModel.getApplication().getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
                            if (content.key.equalsIgnoreCase("online_prescription")) {
                                healthCareOnlineFragment.contentRoot = healthCareOnlineFragment.createContent(
                                        healthCareOnlineFragment.getString(R.string.online_prescription_link_type),
                                        healthCareOnlineFragment.getString(R.string.model_online_prescription),
                                        healthCareOnlineFragment.getString(R.string.conten_type_online_prescription),
                                        healthCareOnlineFragment.getString(R.string.online_prescription_cta_color),
                                        healthCareOnlineFragment.getString(R.string.online_prescription_cta_link),
                                        healthCareOnlineFragment.getString(R.string.online_prescription_cta_text),
                                        healthCareOnlineFragment.getString(R.string.online_prescription_description),
                                        healthCareOnlineFragment.getString(R.string.online_prescription_image),
                                        healthCareOnlineFragment.getString(R.string.online_prescription_image_alt_text));
                            } else if (content.key.equalsIgnoreCase("online_doctor")) {
                                healthCareOnlineFragment.contentRoot = healthCareOnlineFragment.createContent(
                                        healthCareOnlineFragment.getString(R.string.online_doctor_link_type),
                                        healthCareOnlineFragment.getString(R.string.online_doctor_model),
                                        healthCareOnlineFragment.getString(R.string.online_doctor_content_type),
                                        healthCareOnlineFragment.getString(R.string.online_doctor_cta_color),
                                        healthCareOnlineFragment.getString(R.string.online_doctor_cta_link),
                                        healthCareOnlineFragment.getString(R.string.online_doctor_cta_text),
                                        healthCareOnlineFragment.getString(R.string.online_doctor_description),
                                        null,
                                        healthCareOnlineFragment.getString(R.string.online_doctor_image_alt_text));
                            }

                        }
                    }
                    // The block is shown only when the content has elements with both a CTA link
                    // and a link type. Otherwise its root layout is hidden.
                    if (healthCareOnlineFragment.contentRoot != null && healthCareOnlineFragment.contentRoot.elements != null && healthCareOnlineFragment.contentRoot.elements.ctaLink != null && healthCareOnlineFragment.contentRoot.elements.linkType != null) {
                        healthCareOnlineFragment.rootLayout.setVisibility(View.VISIBLE);
                        // Sets the link key and the placeholder text for each service. For
                        // prescriptions and the online doctor, the placeholder also depends on
                        // IS_ROI_BUILD. The switch compares keys exactly, so a key that differs
                        // only in letter case leaves both unchanged.
                        switch (content.key) {
                            case "online_prescription":
                                healthCareOnlineFragment.linkKey = "onlineprescriptions";
                                if (healthCareOnlineFragment.containerViewModel.getApplication().getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
                                    healthCareOnlineFragment.placeholderText.setText(R.string.place_holder_text_prescription_ordering_service_roi);
                                } else {
                                    healthCareOnlineFragment.placeholderText.setText(R.string.place_holder_text_prescription_ordering_service_uk);
                                }
                                break;
                            case "online_opticians":
                                healthCareOnlineFragment.linkKey = "opticians";
                                healthCareOnlineFragment.placeholderText.setText(R.string.place_holder_text_online_optician);
                                break;
                            case "online_doctor":
                                healthCareOnlineFragment.linkKey = "onlinedoctor";
                                if (healthCareOnlineFragment.containerViewModel.getApplication().getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
                                    healthCareOnlineFragment.placeholderText.setText(R.string.place_holder_text_appointment_booking_roi);
                                } else {
                                    healthCareOnlineFragment.placeholderText.setText(R.string.place_holder_text_appointment_booking_uk);
                                }
                                break;
                            default:
                                break;
                        }

                        String description = healthCareOnlineFragment.contentRoot.elements.description != null ? healthCareOnlineFragment.contentRoot.elements.description.value : null;
                        String htmlText = null;

                        if (healthCareOnlineFragment.getContext() != null && description != null) {
                            // Colours the bold parts of the description. The resource colour is
                            // masked with 0x00FFFFFF to drop its alpha byte and written as
                            // lowercase hex, so 0xFF1A2B3C becomes #1a2b3c. Each <b> then opens a
                            // font tag in that colour, each </b> closes it, and paragraph tags are
                            // removed. A null description or a missing context leaves the
                            // description text unchanged.
                            int color = ContextCompat.getColor(healthCareOnlineFragment.getContext(), R.color.view_all_txt_color) & 0x00FFFFFF;
                            String hexColor = "#" + Integer.toHexString(color);
                            htmlText = description.replace("<b>", "<b><font color= " + hexColor + ">");
                            htmlText = htmlText.replace("<p>", "");
                            htmlText = htmlText.replace("</p>", "");
                            htmlText = htmlText.replace("</b>", "</font></b>");

                        }

                        if (htmlText != null) {
                            healthCareOnlineFragment.descriptionText.setText(Html.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY));
                        }

                        // With a primary image, imageLoader loads it under the primary label and
                        // the placeholder text is hidden. Without one, the placeholder text stands
                        // in for the image. The secondary image view is hidden when its value is
                        // absent, but this method never sets it visible.
                        if (healthCareOnlineFragment.contentRoot != null && healthCareOnlineFragment.contentRoot.elements != null && healthCareOnlineFragment.contentRoot.elements.image != null && healthCareOnlineFragment.contentRoot.elements.image.value != null) {
                            healthCareOnlineFragment.imageLoader(healthCareOnlineFragment.contentRoot.elements.image.value, healthCareOnlineFragment.primaryImage, "primary");
                            healthCareOnlineFragment.placeholderText.setVisibility(View.GONE);
                            healthCareOnlineFragment.primaryImage.setVisibility(View.VISIBLE);
                        } else {
                            healthCareOnlineFragment.placeholderText.setVisibility(View.VISIBLE);
                            healthCareOnlineFragment.primaryImage.setVisibility(View.GONE);
                        }

                        if (healthCareOnlineFragment.contentRoot != null && healthCareOnlineFragment.contentRoot.elements != null && healthCareOnlineFragment.contentRoot.elements.imageSecondary != null && healthCareOnlineFragment.contentRoot.elements.imageSecondary.value != null) {
                            healthCareOnlineFragment.imageLoader(healthCareOnlineFragment.contentRoot.elements.imageSecondary.value, healthCareOnlineFragment.secondaryImage, "secondary");
                        } else {
                            healthCareOnlineFragment.secondaryImage.setVisibility(View.GONE);
                        }

                        if (healthCareOnlineFragment.contentRoot != null && healthCareOnlineFragment.contentRoot.elements != null && healthCareOnlineFragment.contentRoot.elements.ctaText != null) {
                            healthCareOnlineFragment.ctaButton.setText(healthCareOnlineFragment.contentRoot.elements.ctaText.value);
                        }
                    } else {
                        healthCareOnlineFragment.rootLayout.setVisibility(View.GONE);
                    }

                }
                // The key is stored in targetUrl through TextJoiner.join with an empty separator.
                healthCareOnlineFragment.targetUrl = androidx.browser.trusted.TextJoiner.join("", content.key);
            }
        } else if (fragment instanceof OtherLinksFragment) {
            OtherLinksFragment otherLinksFragment = (OtherLinksFragment) fragment;
            if (otherLinksFragment.binding == null) {
                otherLinksFragment.bindContent();
            }
            if (otherLinksFragment.binding != null) {
                boolean shouldSkip = otherLinksFragment.containerViewModel.shouldSkip(content, otherLinksFragment.containerViewModel);
                ViewGroup.MarginLayoutParams params = otherLinksFragment.getRootLayoutParams();
                // Unlike the other blocks, the links list always gets a 32 top margin and no side
                // or bottom margin, whatever shouldSkip says and wherever the block sits in the
                // tab.
                if (params != null) {
                    float margin32 = androidx.appcompat.graphics.drawable.UiHelpers.toPixels(otherLinksFragment.rootView, 1, 32.0F);
                    params.setMargins(0, (int) margin32, 0, 0);
                }
                otherLinksFragment.binding.setVariable(24, shouldSkip);
                if (shouldSkip) {
                    // The container is emptied before rows are added, so a second bind replaces
                    // the rows instead of appending another set.
                    otherLinksFragment.otherLinksContainer.removeAllViews();
                    AEMElementRoot elementRoot = otherLinksFragment.containerViewModel.findCachedRoot(content.key);
                    if (elementRoot != null) {
                        // At most OtherLinksCount items are used, and fewer when the cached list
                        // is shorter: a limit of 5 with 3 items builds 3 rows. Items without title
                        // text give no row, and neither does anything when the fragment has no
                        // context.
                        int maxCount = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "OtherLinksCount"));
                        int count = Math.min(maxCount, elementRoot.elements.getItems().size());
                        for (int i = 0; i < count; i++) {
                            AEMElementRoot linkRoot = elementRoot.elements.getItems().get(i);
                            if (linkRoot.elements != null && linkRoot.elements.text != null && !TextUtils.isEmpty(linkRoot.elements.text.value) && otherLinksFragment.getContext() != null) {
                                // Each row is a RelativeLayout 56 dp tall with id 1000+i, and
                                // tapping it goes through ActionClickListener. The chevron image
                                // gets id 100+i, so the text can be placed START_OF it and take
                                // the width to its left. RelativeLayout resolves these ids among
                                // the row's own children.
                                RelativeLayout relativeLayout = new RelativeLayout(otherLinksFragment.getContext());
                                relativeLayout.setId(1000+i);
                                float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, otherLinksFragment.getResources().getDisplayMetrics());
                                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) dp);
                                relativeLayout.setLayoutParams(layoutParams);
                                relativeLayout.setBackground(ContextCompat.getDrawable(otherLinksFragment.getContext(), R.drawable.healthcare_other_links_bg));

                                ActionClickListener actionClickListener = new ActionClickListener(0, otherLinksFragment, linkRoot);
                                relativeLayout.setOnClickListener(actionClickListener);

                                AppCompatImageView imageView = new AppCompatImageView(otherLinksFragment.getContext());
                                int imageViewId = 100+i;
                                imageView.setId(imageViewId);
                                imageView.setImageDrawable(ContextCompat.getDrawable(otherLinksFragment.getContext(), R.drawable.icons_24_px_chevron_right));
                                RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                imgLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                imgLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, otherLinksFragment.getResources().getDisplayMetrics());
                                imgLayoutParams.setMargins(margin, 0, margin, 0);
                                imageView.setLayoutParams(imgLayoutParams);
                                relativeLayout.addView(imageView);

                                FontTextView fontTextView = new FontTextView(otherLinksFragment.getContext());
                                RelativeLayout.LayoutParams textViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                textViewLayoutParams.addRule(RelativeLayout.START_OF, imageView.getId());
                                textViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                                textViewLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                                int marginStart = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, otherLinksFragment.getResources().getDisplayMetrics());
                                textViewLayoutParams.setMargins(marginStart, 0, 0, 0);
                                fontTextView.setLayoutParams(textViewLayoutParams);
                                fontTextView.setText(linkRoot.elements.text.value);
                                // Row titles are 16 sp in #333333 with a 16 dp start margin. The
                                // chevron has 16 dp on both sides.
                                fontTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                fontTextView.setTextColor(Color.parseColor("#333333"));
                                relativeLayout.addView(fontTextView);
                                otherLinksFragment.otherLinksContainer.addView(relativeLayout);
                            }
                        }
                    } else {
                        // Without cached links, only builds where IS_ROI_BUILD is false get two
                        // built-in rows from buildLinkRoot. The first uses the external link type,
                        // the default_appointment_booking text and a single space. The second uses
                        // the native link type, the default_vitamin_reminders text and
                        // AppointmentFragment.getHealthcareUrl(). These rows use
                        // BrandClickListener rather than ActionClickListener. On other builds the
                        // emptied container stays empty.
                        if (!otherLinksFragment.containerViewModel.getApplication().getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
                            List<AEMElementRoot> elementRootList = new ArrayList<>();
                            elementRootList.add(otherLinksFragment.buildLinkRoot(otherLinksFragment.getString(R.string.default_link_type_external), otherLinksFragment.getString(R.string.default_appointment_booking), " "));
                            elementRootList.add(otherLinksFragment.buildLinkRoot(otherLinksFragment.getString(R.string.default_link_type_native), otherLinksFragment.getString(R.string.default_vitamin_reminders), AppointmentFragment.getHealthcareUrl()));
                            for (int i = 0; i < elementRootList.size(); i++) {
                                AEMElementRoot linkRoot = elementRootList.get(i);
                                if (linkRoot.elements != null && linkRoot.elements.text != null && !TextUtils.isEmpty(linkRoot.elements.text.value) && otherLinksFragment.getContext() != null) {
                                    RelativeLayout relativeLayout = new RelativeLayout(otherLinksFragment.getContext());
                                    relativeLayout.setId(1000 + i);
                                    float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, otherLinksFragment.getResources().getDisplayMetrics());
                                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) dp);
                                    relativeLayout.setLayoutParams(layoutParams);
                                    relativeLayout.setBackground(ContextCompat.getDrawable(otherLinksFragment.getContext(), R.drawable.healthcare_other_links_bg));
                                    BrandClickListener brandClickListener = new BrandClickListener(0, otherLinksFragment, linkRoot);
                                    relativeLayout.setOnClickListener(brandClickListener);

                                    AppCompatImageView imageView = new AppCompatImageView(otherLinksFragment.getContext());
                                    int imageViewId = 100 + i;
                                    imageView.setId(imageViewId);
                                    imageView.setImageDrawable(ContextCompat.getDrawable(otherLinksFragment.getContext(), R.drawable.icons_24_px_chevron_right));
                                    RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    imgLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                                    imgLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                                    int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, otherLinksFragment.getResources().getDisplayMetrics());
                                    imgLayoutParams.setMargins(margin, 0, margin, 0);
                                    imageView.setLayoutParams(imgLayoutParams);
                                    relativeLayout.addView(imageView);

                                    FontTextView fontTextView = new FontTextView(otherLinksFragment.getContext());
                                    RelativeLayout.LayoutParams textViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    textViewLayoutParams.addRule(RelativeLayout.START_OF, imageView.getId());
                                    textViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                                    textViewLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                                    int marginStart = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, otherLinksFragment.getResources().getDisplayMetrics());
                                    textViewLayoutParams.setMargins(marginStart, 0, 0, 0);
                                    fontTextView.setLayoutParams(textViewLayoutParams);
                                    fontTextView.setText(linkRoot.elements.text.value);
                                    fontTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                    fontTextView.setTextColor(Color.parseColor("#333333"));
                                    relativeLayout.addView(fontTextView);

                                    otherLinksFragment.otherLinksContainer.addView(relativeLayout);
                                }
                            }
                            // After the default rows, a full-width divider in brands_gray_color is
                            // added. Its height of 5 goes straight into the layout params, so it
                            // is 5 pixels, not 5 dp.
                            View view = new View(otherLinksFragment.getContext());
                            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 5);
                            view.setLayoutParams(viewParams);
                            view.setBackgroundColor(otherLinksFragment.getContext().getColor(R.color.brands_gray_color));
                            otherLinksFragment.otherLinksContainer.addView(view);
                        }

                    }
                }

                otherLinksFragment.source = androidx.browser.trusted.TextJoiner.join("", content.key);
            }
        } else if (fragment instanceof app.checkout.ui.InspireMeFragment) {
            // These four block types do their own binding from content. This method handles no
            // margins and no shouldSkip for them.
            app.checkout.ui.InspireMeFragment vaccinationServicesFragment = (app.checkout.ui.InspireMeFragment) fragment;
            vaccinationServicesFragment.bindContent(content);
        } else if (fragment instanceof HealthcareBannerFragment) {
            HealthcareBannerFragment healthcareBannerFragment = (HealthcareBannerFragment) fragment;
            healthcareBannerFragment.bindContent(content);
        } else if (fragment instanceof HealthHubFragment) {
            HealthHubFragment healthHubFragment = (HealthHubFragment) fragment;
            healthHubFragment.bindContent(content);
        } else if (fragment instanceof TelreZaFragment) {
            TelreZaFragment telreZaFragment = (TelreZaFragment) fragment;
            NestedScrollView nestedScrollView = binding.scrollView;
            telreZaFragment.updateAdCard(content);
        } else if (fragment instanceof RebuyHomeFragment) {
            RebuyHomeFragment rebuyHomeFragment = (RebuyHomeFragment) fragment;
            if (rebuyHomeFragment.binding == null) {
                rebuyHomeFragment.bindContent();
            }
            if (rebuyHomeFragment.binding != null) {
                rebuyHomeFragment.rebuyState = content;
                // Binding happens only when the fragment has an activity, is added and
                // isOnHomeAndStarted reports true. Otherwise the content is still stored in
                // rebuyState and pendingRefresh marks the fragment for a later refresh.
                if (rebuyHomeFragment.getActivity() != null && rebuyHomeFragment.isOnHomeAndStarted() && rebuyHomeFragment.isAdded()) {
                    rebuyHomeFragment.pendingRefresh = false;
                    // shouldSkip is evaluated against viewModel4 for this block, unlike most other
                    // blocks, which pass containerViewModel.
                    boolean shouldSkip = rebuyHomeFragment.containerViewModel.shouldSkip(content, rebuyHomeFragment.viewModel4);
                    ViewGroup.MarginLayoutParams params = rebuyHomeFragment.getRootLayoutParams();
                    if (shouldSkip) {
                        if (params != null) {
                            float margin32 = androidx.appcompat.graphics.drawable.UiHelpers.toPixels(rebuyHomeFragment.rootView, 1, 32.0F);
                            float margin16 = androidx.appcompat.graphics.drawable.UiHelpers.toPixels(rebuyHomeFragment.rootView, 1, 16.0F);
                            // A shown rebuy block gets 32 on top. Only the tab's last block also
                            // gets 16 on each side and 32 at the bottom. loadFragment does not
                            // record rebuy-products in the tab key lists.
                            if (isLastTabKey(content.key)) {
                                params.setMargins((int) margin16, (int) margin32, (int) margin16, (int) margin32);
                            } else {
                                params.setMargins(0, (int) margin32, 0, 0);
                            }
                        }
                    } else {
                        if (params != null)
                            params.setMargins(0, 0, 0, 0);
                    }
                    rebuyHomeFragment.binding.setVariable(17, shouldSkip);
                    if (shouldSkip) {
                        rebuyHomeFragment.handleRebuyState(content);
                    }
                } else {
                    rebuyHomeFragment.pendingRefresh = true;
                }
            }
        }
    }

    /**
     * Looks for an existing child whose tag is the content id written as a string, and binds a
     * found child at once through bindFragment. Otherwise it creates a child by content key and
     * records the key with addTabKey for every type except rebuy-products. The add is then posted
     * through AddFragmentRunnable to a Handler on the calling thread, so it runs after the current
     * work. An unknown key creates nothing, and the call has no effect. When this fragment is not
     * added, the lookup is skipped and a new child is created.
     */
    public final void loadFragment(int position, CacheKey content) {
        int tag = content.id;
        Fragment fragment = isAdded() ? getChildFragmentManager().findFragmentByTag(Integer.toString(tag)) : null;
        if (fragment == null) {
            // Keys listed together share one class: winter_flu_jab and covid both create
            // HealthcareBannerFragment, and the three online service keys all create
            // HealthCareOnlineFragment.
            switch (content.key) {
                case "advantage_card":
                    fragment = new TelreZaFragment();
                    addTabKey(content.listType, content.key);
                    break;
                case "promo-carousel":
                    fragment = new PromoBannerFragment();
                    addTabKey(content.listType, content.key);
                    break;
                case "department-carousel":
                    fragment = new PopularDepartmentFragment();
                    addTabKey(content.listType, content.key);
                    break;
                case "winter_flu_jab":
                case "covid":
                    fragment = new HealthcareBannerFragment();
                    addTabKey(content.listType, content.key);
                    break;
                case "vaccination_services":
                    fragment = new app.checkout.ui.InspireMeFragment();
                    addTabKey(content.listType, content.key);
                    break;
                case "favourite-products":
                    fragment = new FavouritesFragment();
                    addTabKey(content.listType, content.key);
                    break;
                case "brand-carousel":
                    fragment = new PopularBrandsFragment();
                    addTabKey(content.listType, content.key);
                    break;
                case "menu":
                    fragment = new OtherLinksFragment();
                    addTabKey(content.listType, content.key);
                    break;
                case "inspire-me-carousel":
                    fragment = new InspireMeFragment();
                    addTabKey(content.listType, content.key);
                    break;
                case "rebuy-products":
                    fragment = new RebuyHomeFragment();
                    break;
                case "online_prescription":
                case "online_doctor":
                case "online_opticians":
                    fragment = new HealthCareOnlineFragment();
                    addTabKey(content.listType, content.key);
                    break;
                case "HEALTH_HUB":
                    fragment = new HealthHubFragment();
                    addTabKey(content.listType, content.key);
                    break;
            }
            if (fragment != null) {
                final Fragment newFragment = fragment;
                // The no-argument Handler binds to the calling thread's Looper, so this path needs
                // a thread that has one, such as the main thread.
                final Handler handler = new Handler();
                AddFragmentRunnable addFragmentRunnable = new AddFragmentRunnable(position, newFragment, this, content);
                handler.post(addFragmentRunnable);
            }
        } else {
            // Reused children are bound synchronously here, while new ones go through the posted
            // runnable.
            bindFragment(position, fragment, content);
        }
    }

    /**
     * Shows the parent screen's bars and loads a fragment for every cached content block,
     * or for the default blocks when nothing is cached.
     */
    public final void setupTabs(int position) {
        // Shows the action bar of a Home activity. When the parent is HomeFragment2, it also makes
        // visible the parent's page container, its content fragment view and its tab layout, plus
        // the static banner when that banner's text is non-empty.
        if (getActivity() instanceof Home) {
            ActionBar actionBar = ((Home) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
        if (getParentFragment() instanceof HomeFragment2) {
            HomeFragment2 homeFragment3 = (HomeFragment2) getParentFragment();
            if (homeFragment3.getActivity() instanceof Home) {
                Home home = (Home) homeFragment3.getActivity();
                if (home.homePageContainer != null) {
                    home.homePageContainer.setVisibility(View.VISIBLE);
                }
                ActionBar actionBar = home.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.show();
                }
            }
            View contentFragmentView = null;
            if (homeFragment3.getContentFragment() != null)
                contentFragmentView = homeFragment3.getContentFragment().getView();
            if (contentFragmentView != null) {
                contentFragmentView.setVisibility(View.VISIBLE);
            }

            String txt = HomeFragment2.getElementText(homeFragment3.viewModel5.getLastChild("static-banner"));
            if (!TextUtils.isEmpty(txt)) {
                homeFragment3.binding.staticBannerLayout.setVisibility(View.VISIBLE);
            }

            homeFragment3.binding.tabLayout.setVisibility(View.VISIBLE);

            // A new feedback controller is built on every setup, rooted at the root of the
            // parent's view. pendingTabPosition 0 names the page HomeShopTab, and any other value
            // names it HomeHealthcareTab. The parent fragment's view must exist at this point,
            // because getView is dereferenced.
            if (homeFragment3.pendingTabPosition == 0) {
                GetFeedbackController.Builder builder = GetFeedbackController.builderFor(homeFragment3.getActivity());
                builder.rootView = homeFragment3.getView().getRootView();

                homeFragment3.adTracker = builder.build();

                homeFragment3.adTracker.setPageName("HomeShopTab");
                homeFragment3.adTracker.handlePageChange("HomeShopTab");
            } else {
                GetFeedbackController.Builder builder = GetFeedbackController.builderFor(homeFragment3.getActivity());
                builder.rootView = homeFragment3.getView().getRootView();

                homeFragment3.adTracker = builder.build();

                homeFragment3.adTracker.setPageName("HomeHealthcareTab");
                homeFragment3.adTracker.handlePageChange("HomeHealthcareTab");
            }

        }

        // Touch events on the scroll view go to a PromoBannerTouchListener built around this
        // fragment.
        NestedScrollView nestedScrollView = binding.scrollView;
        if (touchListener == null) {
            touchListener = new PromoBannerTouchListener(this);
        }
        nestedScrollView.setOnTouchListener(touchListener);


        // The application's aemElementCache decides the path. With entries, children are reset
        // unless the last setup also had entries, and then one block is loaded per cached key.
        // HashMap iteration order is unspecified, so the blocks, and the order in which keys reach
        // the tab key lists, follow no set sequence. Without entries, the fixed default list below
        // is loaded.
        BootsApp application = (BootsApp) containerViewModel.getApplication();
        HashMap<CacheKey, AEMElementRoot> aemElementCache = application.aemElementCache;
        if (aemElementCache != null && !aemElementCache.isEmpty()) {
            clearIfChanged("success");
            for (Map.Entry<CacheKey, AEMElementRoot> entry : aemElementCache.entrySet()) {
                CacheKey content = entry.getKey();
                loadFragment(position, content);
            }
        } else {
            clearIfChanged("failed");
            // The defaults load advantage_card, promo-carousel and department-carousel with 0 as
            // the last argument, then HEALTH_HUB and menu with 1, on every build.
            // online_prescription, online_doctor and covid are added only where IS_ROI_BUILD is
            // true, read through AppContextHolder.appContext. Each key's DisplayOrder value goes
            // in as the second argument.
            loadFragment(position, new CacheKey("advantage_card", ContentContainerViewModel.DisplayOrder.ADVANTAGE_CARD.getOrder(), 0));
            loadFragment(position, new CacheKey("promo-carousel", ContentContainerViewModel.DisplayOrder.PROMO.getOrder(), 0));
            loadFragment(position, new CacheKey("department-carousel", ContentContainerViewModel.DisplayOrder.POPULAR_DEPARTMENTS.getOrder(), 0));

            if (AppContextHolder.appContext.getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
                loadFragment(position, new CacheKey("online_prescription", ContentContainerViewModel.DisplayOrder.ONLINE_PRESCRIPTION.getOrder(), 1));
            }
            loadFragment(position, new CacheKey("HEALTH_HUB", ContentContainerViewModel.DisplayOrder.HEALTH_HUB.getOrder(), 1));
            if (AppContextHolder.appContext.getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
                loadFragment(position, new CacheKey("online_doctor", ContentContainerViewModel.DisplayOrder.ONLINE_DOCTOR.getOrder(), 1));
                loadFragment(position, new CacheKey("covid", ContentContainerViewModel.DisplayOrder.COVID_19.getOrder(), 1));
            }
            loadFragment(position, new CacheKey("menu", ContentContainerViewModel.DisplayOrder.OTHER_LINKS.getOrder(), 1));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates tab_content_layout without attaching it to the container. The binding field
        // assigned here is needed by setupTabs, which onViewCreated calls next.
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_content_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are optional; without them isFromAppStart stays false. setupTabs always starts
        // from position 0 here.
        Bundle args = getArguments();
        if (args != null) {
            isFromAppStart = args.getBoolean("IS_FROM_APP_START", false);
        }
        setupTabs(0);
    }

}
