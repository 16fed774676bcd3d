/*
 * Maps data-binding layout ids, tags and binding-variable ids for this module, and lists the
 * mappers of the modules it depends on. Neither getDataBinder overload builds a binding: each
 * returns null. Before that, each throws only when the layout id maps to a positive value and the
 * first view has no tag. getLayoutId reads the name-to-id table, brIdNames answers
 * convertBrIdToString, and collectDependencies returns a new list of fourteen mappers on each
 * call.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout id. SparseIntArray.get yields 0 for an absent key, so a layout missing from
     * this table skips the tag check.
     */
    public static final SparseIntArray layoutIdsByBindingId = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutIdsByBindingId.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so the index below cannot go
        // out of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutIdsByBindingId.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives null from the map, which becomes 0 here instead of being unboxed.
        Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id outside 0 to 16.
        return BindingIdNames.brIdNames.get(id);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 14 matches the fourteen mappers added below, and a new instance of each is
        // created on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(14);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.nornenix.flagship.android.app.ui.shop.DataBinderMapperImpl());
        result.add(new com.nornenix.flagship.android.application.nativebasket.DataBinderMapperImpl());
        result.add(new com.nornenix.flagship.android.application.nativecheckout.DataBinderMapperImpl());
        result.add(new com.nornenix.flagship.android.login.DataBinderMapperImpl());
        result.add(new com.nornenix.flagship.android.shop.ui.shop.DataBinderMapperImpl());
        result.add(new com.calberel.android.application.offers.DataBinderMapperImpl());
        result.add(new com.calberel.android.framework.core.DataBinderMapperImpl());
        result.add(new com.calberel.android.framework.ui.DataBinderMapperImpl());
        result.add(new com.calberel.android.offers.offers.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.analyticsutils.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.bootscommon.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.commonutils.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.cui.DataBinderMapperImpl());
        return result;
    }

    public static final class BindingIdNames {
        /**
         * Ids run without gaps from 0 to 16, with 0 as "_all"; for example, convertBrIdToString(7)
         * returns "enabled".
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

    public static final class LayoutIdLookup {
        /**
         * This public map has no entries here, so getLayoutId returns 0 for every tag until
         * something adds entries.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(0);

    }
}
