/*
 * Turns a layout resource id and an inflated view into the matching ViewDataBinding, and answers
 * the reverse lookups for layout tags and BR ids. A layout id first goes through layoutIds to a
 * small index. The view's tag must then equal the one string expected for that index, and the
 * switch builds the binding class that index names. getLayoutId and convertBrIdToString read the
 * two nested static tables, and collectDependencies hands back a fresh list of other mappers.
 * Every table is filled once in a static initializer, and the methods here only read them.
 */
package com.nornenix.flagship.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.graphics.colorspace.MessageJoiner;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornenix.flagshiproi.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AdvCardBinding;
import app.databinding.AdvCardBinding2;
import app.databinding.BannerCardBinding;
import app.databinding.BrandsBinding;
import app.databinding.DepartmentBinding;
import app.databinding.FavouritesBinding;
import app.databinding.FavouritesListBinding;
import app.databinding.PromoBannerBinding;
import app.databinding.PromoPagerBinding;
import app.databinding.HealthCareHubBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeScrollBinding;
import app.databinding.InspireMeFragmentBinding;
import app.databinding.LinearVisibilityBinding;
import app.databinding.PlaceholderCardBinding;
import app.databinding.PointsCardBinding;
import app.databinding.PrescriptionActionCardBinding;
import app.databinding.RebuyBinding;
import app.databinding.RebuyFavouritesBinding;
import app.databinding.StoreAdvantageBinding;
import app.databinding.StoreNotLinkedBinding;

/**
 * Maps layout resource ids from R to this class's own indices 1 to 22, which then pick the binding
 * class, and gives the reverse lookups for tags and BR ids. For example, the tag
 * "layout/fragment_mypromo_0" resolves to R.layout.fragment_mypromo, that id maps to 12, and case
 * 12 builds PromoBannerBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id, with values 1 to 22. SparseIntArray.get answers 0 for an id that was
     * never put, which is why getDataBinder tests for a value above 0. Its 22 keys are the same
     * layouts as in InnerLayoutIdLookup, so a new layout needs an entry in both tables plus a
     * matching case.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(22);

    static {
        // Each index stored here must equal a case label in getDataBinder. Index 1, for example,
        // selects case 1 and its chrometab_intermediate tag.
        layoutIds.put(R.layout.chrometab_intermediate, 1);
        layoutIds.put(R.layout.fragment_advantage_card_container, 2);
        layoutIds.put(R.layout.fragment_advantage_card_linked, 3);
        layoutIds.put(R.layout.fragment_advantage_card_not_linked, 4);
        layoutIds.put(R.layout.fragment_fav_list, 5);
        layoutIds.put(R.layout.fragment_health_care_online, 6);
        layoutIds.put(R.layout.fragment_health_hub, 7);
        layoutIds.put(R.layout.fragment_healthcare_banner, 8);
        layoutIds.put(R.layout.fragment_healthcare_otherlinks, 9);
        layoutIds.put(R.layout.fragment_instore_advantage_card_linked, 10);
        layoutIds.put(R.layout.fragment_instore_advantage_card_not_linked, 11);
        // The indices follow the order of this list, not any value from R: fragment_mypromo gets
        // 12 and the next layout gets 13.
        layoutIds.put(R.layout.fragment_mypromo, 12);
        layoutIds.put(R.layout.fragment_promo_banner, 13);
        layoutIds.put(R.layout.home_content, 14);
        layoutIds.put(R.layout.home_content_inspire_me, 15);
        layoutIds.put(R.layout.home_content_popular_brands, 16);
        layoutIds.put(R.layout.home_content_popular_department, 17);
        layoutIds.put(R.layout.home_content_redesign, 18);
        layoutIds.put(R.layout.homepage_favourite_widget, 19);
        layoutIds.put(R.layout.homepage_rebuy_layout, 20);
        layoutIds.put(R.layout.homepage_rebuy_widget, 21);
        layoutIds.put(R.layout.tab_content_layout, 22);
    }

    /**
     * Resolves a single root view. It returns null for a layout not in layoutIds, throws for a
     * missing or wrong tag, and otherwise returns the binding built by the matching case.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A layout id that was not registered above yields 0 here, so the method skips straight to
        // the final return of null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only once the id is known to be mapped, so an unmapped id returns
            // null even for a view that has no tag.
            Object tag = view.getTag();
            // For a mapped layout, a missing tag is a hard failure rather than a null result, so
            // it can't be confused with a layout this mapper does not handle.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, the layout name written as
            // layout/<name>_0. Any other value throws IllegalArgumentException with the received
            // tag, including the tag of a different mapped layout.
            switch (localizedLayoutId) {
                case 1: {
                    // equals is called on the string literal, so a tag of any type can be compared
                    // without a cast, and a tag that is not a String simply fails the match.
                    if ("layout/chrometab_intermediate_0".equals(tag)) {
                        return new PrescriptionActionCardBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for chrometab_intermediate is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/fragment_advantage_card_container_0".equals(tag)) {
                        return new AdvCardBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for fragment_advantage_card_container is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/fragment_advantage_card_linked_0".equals(tag)) {
                        return new PointsCardBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for fragment_advantage_card_linked is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/fragment_advantage_card_not_linked_0".equals(tag)) {
                        return new AdvCardBinding2(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for fragment_advantage_card_not_linked is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/fragment_fav_list_0".equals(tag)) {
                        return new FavouritesBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for fragment_fav_list is invalid. Received: ", tag));
                }
                case 6: {
                    if ("layout/fragment_health_care_online_0".equals(tag)) {
                        return new PlaceholderCardBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for fragment_health_care_online is invalid. Received: ", tag));
                }
                case 7: {
                    if ("layout/fragment_health_hub_0".equals(tag)) {
                        return new HealthCareHubBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for fragment_health_hub is invalid. Received: ", tag));
                }
                case 8: {
                    if ("layout/fragment_healthcare_banner_0".equals(tag)) {
                        return new BannerCardBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for fragment_healthcare_banner is invalid. Received: ", tag));
                }
                case 9: {
                    if ("layout/fragment_healthcare_otherlinks_0".equals(tag)) {
                        return new LinearVisibilityBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for fragment_healthcare_otherlinks is invalid. Received: ", tag));
                }
                case 10: {
                    if ("layout/fragment_instore_advantage_card_linked_0".equals(tag)) {
                        return new StoreAdvantageBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for fragment_instore_advantage_card_linked is invalid. Received: ", tag));
                }
                case 11: {
                    if ("layout/fragment_instore_advantage_card_not_linked_0".equals(tag)) {
                        return new StoreNotLinkedBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for fragment_instore_advantage_card_not_linked is invalid. Received: ", tag));
                }
                case 12: {
                    if ("layout/fragment_mypromo_0".equals(tag)) {
                        return new PromoBannerBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for fragment_mypromo is invalid. Received: ", tag));
                }
                case 13: {
                    if ("layout/fragment_promo_banner_0".equals(tag)) {
                        return new PromoPagerBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for fragment_promo_banner is invalid. Received: ", tag));
                }
                case 14: {
                    if ("layout/home_content_0".equals(tag)) {
                        return new HomeFragmentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for home_content is invalid. Received: ", tag));
                }
                case 15: {
                    if ("layout/home_content_inspire_me_0".equals(tag)) {
                        return new InspireMeFragmentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for home_content_inspire_me is invalid. Received: ", tag));
                }
                case 16: {
                    if ("layout/home_content_popular_brands_0".equals(tag)) {
                        return new BrandsBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for home_content_popular_brands is invalid. Received: ", tag));
                }
                case 17: {
                    if ("layout/home_content_popular_department_0".equals(tag)) {
                        return new DepartmentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for home_content_popular_department is invalid. Received: ", tag));
                }
                case 18: {
                    if ("layout/home_content_redesign_0".equals(tag)) {
                        return new HomeBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for home_content_redesign is invalid. Received: ", tag));
                }
                case 19: {
                    if ("layout/homepage_favourite_widget_0".equals(tag)) {
                        // The binding class paired with each tag is fixed by these cases, not by
                        // the layout name. For example, homepage_favourite_widget builds
                        // RebuyBinding and homepage_rebuy_layout builds
                        // FavouritesListBinding.
                        return new RebuyBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for homepage_favourite_widget is invalid. Received: ", tag));
                }
                case 20: {
                    if ("layout/homepage_rebuy_layout_0".equals(tag)) {
                        return new FavouritesListBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for homepage_rebuy_layout is invalid. Received: ", tag));
                }
                case 21: {
                    if ("layout/homepage_rebuy_widget_0".equals(tag)) {
                        return new RebuyFavouritesBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for homepage_rebuy_widget is invalid. Received: ", tag));
                }
                case 22: {
                    if ("layout/tab_content_layout_0".equals(tag)) {
                        return new HomeScrollBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for tab_content_layout is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when localizedLayoutId is 0, because every one of the indices 1 to 22 has a
        // case that either returns or throws. An index stored in layoutIds without a case would
        // also land here.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and the remaining views are never read.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // After the tag check, every layout id ends here with null, so this overload builds no
        // binding from a view array.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0, the same answer as an unknown tag, so 0 is the only "not found"
        // result.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only when it is non-null, since unboxing null would throw
        // NullPointerException. For example, "layout/home_content_0" gives R.layout.home_content,
        // while "layout/home_content_1" gives 0 because only the _0 form is stored.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key. Ids 0 to 34 give names, for example 34
        // gives "tryAgain", while 35 or a negative id gives null, which is passed straight back to
        // the caller.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Each call makes a new list and new mapper instances. The capacity of 22 equals the
        // number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
        // The androidx base adapters mapper comes first, followed by one mapper per other package,
        // in a fixed order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.nornenix.flagship.android.app.ui.shop.DataBinderMapperImpl());
        result.add(new com.nornenix.flagship.android.application.nativebasket.DataBinderMapperImpl());
        result.add(new com.nornenix.flagship.android.application.ui.nativebasket.DataBinderMapperImpl());
        result.add(new com.nornenix.flagship.android.login.DataBinderMapperImpl());
        result.add(new com.nornenix.flagship.android.shop.ui.shop.DataBinderMapperImpl());
        result.add(new com.mivorio.DataBinderMapperImpl());
        result.add(new com.calberel.android.application.offers.DataBinderMapperImpl());
        result.add(new com.calberel.android.framework.core.DataBinderMapperImpl());
        result.add(new com.calberel.android.framework.ui.DataBinderMapperImpl());
        result.add(new com.calberel.android.offers.offers.DataBinderMapperImpl());
        result.add(new com.calberel.android.portable.appconfig.DataBinderMapperImpl());
        result.add(new com.calberel.android.storelocator.storelocator.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.analyticsutils.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.appupgrade.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.bootscommon.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.commonutils.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.cui.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.instoremode.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.pillreminderui.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.storelocator.DataBinderMapperImpl());
        result.add(new com.calberel.provider.reminder.DataBinderMapperImpl());
        return result;
    }

    /**
     * Index 0 holds "_all". The other 34 names sit at 1 to 34 with no gaps, in ascending string
     * order, so a new name shifts every id after it.
     */
    public static final class InnerBrLookup {
        /**
         * A capacity of 35 matches the keys 0 to 34 put below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(35);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "addTelreZaModel");
            sKeys.put(2, "addedCard");
            sKeys.put(3, "advantage_card");
            sKeys.put(4, "buttonText");
            sKeys.put(5, "cardNumber");
            sKeys.put(6, "chromeTabViewModel");
            sKeys.put(7, "confirmationViewModel");
            sKeys.put(8, "customerInfo");
            sKeys.put(9, "dateOfBirth");
            sKeys.put(10, "description");
            sKeys.put(11, "enabled");
            sKeys.put(12, "favourite");
            sKeys.put(13, "handler");
            sKeys.put(14, "health_hub");
            sKeys.put(15, "healthcare_online");
            sKeys.put(16, "homeHandler");
            sKeys.put(17, "home_rebuy");
            sKeys.put(18, "imageId");
            sKeys.put(19, "inspire_me_or_vaccination");
            sKeys.put(20, "myCardViewModel");
            sKeys.put(21, "myOfferViewModel");
            sKeys.put(22, "offerDetailViewModel");
            sKeys.put(23, "offerItemViewModel");
            sKeys.put(24, "other_links");
            sKeys.put(25, "pointsLastUpdated");
            sKeys.put(26, "popular_brand");
            sKeys.put(27, "popular_department");
            sKeys.put(28, "postCode");
            sKeys.put(29, "prescriptionOneOffPrivateButtonRequire");
            sKeys.put(30, "promo");
            sKeys.put(31, "retryRequired");
            sKeys.put(32, "startLayoutRequire");
            sKeys.put(33, "static_banner");
            sKeys.put(34, "tryAgain");
        }
    }

    /**
     * The inverse of the tag checks in getDataBinder. Each key is the exact tag that one case
     * accepts, and its value is the R.layout id that layoutIds sends to that same case. Feeding a
     * getLayoutId result back into getDataBinder with that tag therefore reaches the case that
     * accepts it.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Holds 22 entries, one for each layout in layoutIds.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

        static {
            // Keys must match the case literals character for character, because getDataBinder
            // compares them with equals. A single differing character makes getLayoutId return 0
            // for that tag.
            sKeys.put("layout/chrometab_intermediate_0", R.layout.chrometab_intermediate);
            sKeys.put("layout/fragment_advantage_card_container_0", R.layout.fragment_advantage_card_container);
            sKeys.put("layout/fragment_advantage_card_linked_0", R.layout.fragment_advantage_card_linked);
            sKeys.put("layout/fragment_advantage_card_not_linked_0", R.layout.fragment_advantage_card_not_linked);
            sKeys.put("layout/fragment_fav_list_0", R.layout.fragment_fav_list);
            sKeys.put("layout/fragment_health_care_online_0", R.layout.fragment_health_care_online);
            sKeys.put("layout/fragment_health_hub_0", R.layout.fragment_health_hub);
            sKeys.put("layout/fragment_healthcare_banner_0", R.layout.fragment_healthcare_banner);
            sKeys.put("layout/fragment_healthcare_otherlinks_0", R.layout.fragment_healthcare_otherlinks);
            sKeys.put("layout/fragment_instore_advantage_card_linked_0", R.layout.fragment_instore_advantage_card_linked);
            sKeys.put("layout/fragment_instore_advantage_card_not_linked_0", R.layout.fragment_instore_advantage_card_not_linked);
            sKeys.put("layout/fragment_mypromo_0", R.layout.fragment_mypromo);
            sKeys.put("layout/fragment_promo_banner_0", R.layout.fragment_promo_banner);
            sKeys.put("layout/home_content_0", R.layout.home_content);
            sKeys.put("layout/home_content_inspire_me_0", R.layout.home_content_inspire_me);
            sKeys.put("layout/home_content_popular_brands_0", R.layout.home_content_popular_brands);
            sKeys.put("layout/home_content_popular_department_0", R.layout.home_content_popular_department);
            sKeys.put("layout/home_content_redesign_0", R.layout.home_content_redesign);
            sKeys.put("layout/homepage_favourite_widget_0", R.layout.homepage_favourite_widget);
            sKeys.put("layout/homepage_rebuy_layout_0", R.layout.homepage_rebuy_layout);
            sKeys.put("layout/homepage_rebuy_widget_0", R.layout.homepage_rebuy_widget);
            sKeys.put("layout/tab_content_layout_0", R.layout.tab_content_layout);
        }
    }
}
