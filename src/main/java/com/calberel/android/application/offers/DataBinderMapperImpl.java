/*
 * Resolves this module's data-binding layouts to their generated binding classes for the androidx
 * data-binding runtime. getDataBinder turns a layout resource ID into a local index from 1 to 19
 * through layoutIds, checks the root view's tag against the expected "layout/<name>_0" string, and
 * builds the matching binding. getLayoutId does the reverse lookup from tag to resource ID through
 * LayoutIdLookup, and convertBrIdToString turns a BR id into a property name. The tables and the
 * switch must stay in step: a new layout needs a layoutIds entry, a case with its tag, and a
 * LayoutIdLookup entry.
 */
package com.calberel.android.application.offers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.graphics.colorspace.MessageJoiner;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import offers.databinding.AddedCardBindingImpl;
import offers.databinding.TelreZaBindingImpl;
import offers.databinding.ConfirmationBinding3;
import offers.databinding.ConfirmationBindingImpl;
import offers.databinding.MyCardBindingImpl;
import offers.databinding.MyCardBindingImpl2;
import offers.databinding.MyCardBindingImpl3;
import offers.databinding.MyCardItemBindingImpl;
import offers.databinding.MyCardLandingBindingImpl;
import offers.databinding.MyCardTryAgainBinding;
import offers.databinding.MyOfferBindingImpl;
import offers.databinding.MyOfferBindingImpl2;
import offers.databinding.MyOfferBinding3;
import offers.databinding.MyOfferItemBindingImpl;
import offers.databinding.MyOfferItemBindingImpl2;
import offers.databinding.MyOffersBindingImpl;
import offers.databinding.OfferDetailBindingImpl;
import offers.databinding.OfferItemBindingImpl;
import offers.databinding.OfferItemBindingImpl2;

/**
 * Every method reads only the static tables below and none of them changes those tables, so one
 * instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource ID to a local index; indices start at 1 because SparseIntArray.get
     * returns 0 for a missing key, and 0 has to mean "not a layout of this module".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(19);

    static {
        // Runs once at class load; each put pairs a resource ID with the index its case in
        // getDataBinder expects, so an index moved here must move there too.
        layoutIds.put(R.layout.activity_advantage_card_confirmation, 1);
        layoutIds.put(R.layout.activity_my_card_landing, 2);
        layoutIds.put(R.layout.activity_myoffer_summary, 3);
        layoutIds.put(R.layout.activity_offer_detail, 4);
        layoutIds.put(R.layout.add_advantage_card, 5);
        layoutIds.put(R.layout.advantage_card_fragment, 6);
        layoutIds.put(R.layout.advantage_card_layout, 7);
        layoutIds.put(R.layout.fragment_customer_info, 8);
        layoutIds.put(R.layout.fragment_offer_summary_product_image, 9);
        layoutIds.put(R.layout.fragment_offerslist, 10);
        layoutIds.put(R.layout.fragment_toppicklist, 11);
        layoutIds.put(R.layout.justforme_list_item, 12);
        layoutIds.put(R.layout.loaded_offer_error_layout, 13);
        layoutIds.put(R.layout.loaded_offer_list_item, 14);
        layoutIds.put(R.layout.loaded_offers_layout, 15);
        layoutIds.put(R.layout.more_offer_list_item, 16);
        layoutIds.put(R.layout.my_advantage_card_layout, 17);
        layoutIds.put(R.layout.my_card_error_layout, 18);
        layoutIds.put(R.layout.my_offer_error_layout, 19);
    }

    /**
     * Called with the root view of an inflated layout and its resource ID; returns null for
     * layouts of other modules and throws for a wrong or missing tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_offerslist gives 10, while a resource ID from another
        // module gives 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Returning null rather than throwing lets the runtime try the mappers from
        // collectDependencies for layouts owned elsewhere.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // Generated layouts carry their tag on the root view; a known layout whose root has no tag
        // falls through to the RuntimeException at the end.
        Object tag = view.getTag();
        if (tag != null) {
            // Binding class names do not mirror layout names, so check the case before changing
            // one: add_advantage_card builds TelreZaBindingImpl and fragment_customer_info builds
            // MyCardBindingImpl3.
            switch (localizedLayoutId) {
                case 1:
                    // Only the "_0" tag is accepted; any other tag on a layout of this module ends
                    // in IllegalArgumentException rather than null, so a wrong view fails at once.
                    if ("layout/activity_advantage_card_confirmation_0".equals(tag)) {
                        return new ConfirmationBindingImpl(component, view);
                    }
                    // The message carries the received tag so the mismatch shows in the stack
                    // trace.
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for activity_advantage_card_confirmation is invalid. Received: ", tag));
                case 2:
                    if ("layout/activity_my_card_landing_0".equals(tag)) {
                        return new MyCardLandingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for activity_my_card_landing is invalid. Received: ", tag));
                case 3:
                    if ("layout/activity_myoffer_summary_0".equals(tag)) {
                        return new MyOffersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for activity_myoffer_summary is invalid. Received: ", tag));
                case 4:
                    if ("layout/activity_offer_detail_0".equals(tag)) {
                        return new OfferDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for activity_offer_detail is invalid. Received: ", tag));
                case 5:
                    if ("layout/add_advantage_card_0".equals(tag)) {
                        return new TelreZaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for add_advantage_card is invalid. Received: ", tag));
                case 6:
                    if ("layout/advantage_card_fragment_0".equals(tag)) {
                        return new AddedCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for advantage_card_fragment is invalid. Received: ", tag));
                case 7:
                    if ("layout/advantage_card_layout_0".equals(tag)) {
                        return new ConfirmationBinding3(component, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for advantage_card_layout is invalid. Received: ", tag));
                case 8:
                    if ("layout/fragment_customer_info_0".equals(tag)) {
                        return new MyCardBindingImpl3(component, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for fragment_customer_info is invalid. Received: ", tag));
                case 9:
                    if ("layout/fragment_offer_summary_product_image_0".equals(tag)) {
                        return new OfferItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for fragment_offer_summary_product_image is invalid. Received: ", tag));
                case 10:
                    if ("layout/fragment_offerslist_0".equals(tag)) {
                        return new MyOfferBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for fragment_offerslist is invalid. Received: ", tag));
                case 11:
                    if ("layout/fragment_toppicklist_0".equals(tag)) {
                        return new MyOfferBinding3(component, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for fragment_toppicklist is invalid. Received: ", tag));
                case 12:
                    if ("layout/justforme_list_item_0".equals(tag)) {
                        return new OfferItemBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for justforme_list_item is invalid. Received: ", tag));
                case 13:
                    if ("layout/loaded_offer_error_layout_0".equals(tag)) {
                        return new MyCardTryAgainBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for loaded_offer_error_layout is invalid. Received: ", tag));
                case 14:
                    if ("layout/loaded_offer_list_item_0".equals(tag)) {
                        return new MyOfferItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for loaded_offer_list_item is invalid. Received: ", tag));
                case 15:
                    if ("layout/loaded_offers_layout_0".equals(tag)) {
                        return new MyCardItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for loaded_offers_layout is invalid. Received: ", tag));
                case 16:
                    if ("layout/more_offer_list_item_0".equals(tag)) {
                        return new MyOfferItemBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for more_offer_list_item is invalid. Received: ", tag));
                case 17:
                    if ("layout/my_advantage_card_layout_0".equals(tag)) {
                        return new MyCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for my_advantage_card_layout is invalid. Received: ", tag));
                case 18:
                    if ("layout/my_card_error_layout_0".equals(tag)) {
                        return new MyCardBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for my_card_error_layout is invalid. Received: ", tag));
                case 19:
                    if ("layout/my_offer_error_layout_0".equals(tag)) {
                        return new MyOfferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageJoiner.join("The tag for my_offer_error_layout is invalid. Received: ", tag));
                // Reached only if layoutIds gains an index with no case here; such a layout then
                // gets no binding.
                default:
                    return null;
            }
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound from several root views, so this variant never builds a binding:
        // it returns null when views is null or empty, when the layout is not in layoutIds, or
        // when the first view has a tag.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first view has no tag; for example, two views for
        // R.layout.fragment_offerslist with an untagged first view throw here, while a tagged
        // first view gives null.
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.calberel.android.framework.component.zxing.DataBinderMapperImpl());
        result.add(new com.calberel.android.framework.core.DataBinderMapperImpl());
        result.add(new com.calberel.android.framework.ui.DataBinderMapperImpl());
        result.add(new com.calberel.android.offers.offers.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.analyticsutils.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.bootscommon.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.commonutils.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.cui.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 16, so an unknown BR id yields null,
        // not an exception.
        return BrIdLookup.brIdNames.get(localId);
    }

    /**
     * Turns a root view's tag back into the layout resource ID, answering 0 when the tag is not
     * one of this module's.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        // A null tag cannot be a key here, so it maps straight to 0, the same answer as an unknown
        // tag.
        if (tag == null) {
            return 0;
        }
        // Only "_0" tags are stored: "layout/fragment_offerslist_0" yields
        // R.layout.fragment_offerslist, while "layout/fragment_offerslist_1" yields null and so 0.
        Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    /**
     * Kept in a nested class so its table is built only when convertBrIdToString first touches it.
     */
    public static final class BrIdLookup {
        /**
         * Id 0 is "_all", the data-binding id that stands for every property; ids 1 to 16 name the
         * bindable variables in sorted order, and the capacity 17 covers ids 0 to 16.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(17);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "addTelreZaModel");
            brIdNames.put(2, "addedCard");
            brIdNames.put(3, "cardNumber");
            brIdNames.put(4, "confirmationViewModel");
            brIdNames.put(5, "customerInfo");
            brIdNames.put(6, "dateOfBirth");
            brIdNames.put(7, "enabled");
            brIdNames.put(8, "handler");
            brIdNames.put(9, "myCardViewModel");
            brIdNames.put(10, "myOfferViewModel");
            brIdNames.put(11, "offerDetailViewModel");
            brIdNames.put(12, "offerItemViewModel");
            brIdNames.put(13, "pointsLastUpdated");
            brIdNames.put(14, "postCode");
            brIdNames.put(15, "retryRequired");
            brIdNames.put(16, "tryAgain");
        }
    }

    /**
     * Kept in its own nested class so the map is built only when getLayoutId first reads it.
     */
    public static final class LayoutIdLookup {
        /**
         * Keys must equal the tags tested in getDataBinder, and each value is a resource ID that
         * layoutIds must also contain, or getDataBinder returns null for that layout.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(19);

        static {
            layoutIdsByTag.put("layout/activity_advantage_card_confirmation_0", Integer.valueOf((int) R.layout.activity_advantage_card_confirmation));
            layoutIdsByTag.put("layout/activity_my_card_landing_0", Integer.valueOf((int) R.layout.activity_my_card_landing));
            layoutIdsByTag.put("layout/activity_myoffer_summary_0", Integer.valueOf((int) R.layout.activity_myoffer_summary));
            layoutIdsByTag.put("layout/activity_offer_detail_0", Integer.valueOf((int) R.layout.activity_offer_detail));
            layoutIdsByTag.put("layout/add_advantage_card_0", Integer.valueOf((int) R.layout.add_advantage_card));
            layoutIdsByTag.put("layout/advantage_card_fragment_0", Integer.valueOf((int) R.layout.advantage_card_fragment));
            layoutIdsByTag.put("layout/advantage_card_layout_0", Integer.valueOf((int) R.layout.advantage_card_layout));
            layoutIdsByTag.put("layout/fragment_customer_info_0", Integer.valueOf((int) R.layout.fragment_customer_info));
            layoutIdsByTag.put("layout/fragment_offer_summary_product_image_0", Integer.valueOf((int) R.layout.fragment_offer_summary_product_image));
            layoutIdsByTag.put("layout/fragment_offerslist_0", Integer.valueOf((int) R.layout.fragment_offerslist));
            layoutIdsByTag.put("layout/fragment_toppicklist_0", Integer.valueOf((int) R.layout.fragment_toppicklist));
            layoutIdsByTag.put("layout/justforme_list_item_0", Integer.valueOf((int) R.layout.justforme_list_item));
            layoutIdsByTag.put("layout/loaded_offer_error_layout_0", Integer.valueOf((int) R.layout.loaded_offer_error_layout));
            layoutIdsByTag.put("layout/loaded_offer_list_item_0", Integer.valueOf((int) R.layout.loaded_offer_list_item));
            layoutIdsByTag.put("layout/loaded_offers_layout_0", Integer.valueOf((int) R.layout.loaded_offers_layout));
            layoutIdsByTag.put("layout/more_offer_list_item_0", Integer.valueOf((int) R.layout.more_offer_list_item));
            layoutIdsByTag.put("layout/my_advantage_card_layout_0", Integer.valueOf((int) R.layout.my_advantage_card_layout));
            layoutIdsByTag.put("layout/my_card_error_layout_0", Integer.valueOf((int) R.layout.my_card_error_layout));
            layoutIdsByTag.put("layout/my_offer_error_layout_0", Integer.valueOf((int) R.layout.my_offer_error_layout));
        }
    }
}
