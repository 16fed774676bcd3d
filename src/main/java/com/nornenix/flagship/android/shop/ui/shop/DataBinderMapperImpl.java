/*
 * Data-binding mapper for the shop module, built the same way as the login one. Lookups go to
 * static tables: the layout-id table and tag map are empty as declared, so both getDataBinder
 * overloads end in null and getLayoutId returns 0. Binding ids 0 to 16 resolve to the same
 * variable names. collectDependencies lists eight mappers, including the login module's, which
 * names its own further dependencies.
 */
package com.nornenix.flagship.android.shop.ui.shop;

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
     * An absent layout id reads as 0 from SparseIntArray, the value the binder methods use for a
     * layout this module does not handle.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A tag is required only for a layout found in the table, and a missing tag throws. Even a
        // tagged view leads to a null result here.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns before touching views[0], so a null or empty array cannot cause an exception.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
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
        // A miss in the map gives null, reported as 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Ids 0 to 16 return a name, for example 7 gives enabled. Any other id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A fresh list is built each call, sized for the eight mappers added below, one of them
        // the login module's mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.nornenix.flagship.android.login.DataBinderMapperImpl());
        result.add(new com.calberel.android.framework.core.DataBinderMapperImpl());
        result.add(new com.calberel.android.framework.ui.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.analyticsutils.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.bootscommon.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.commonutils.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.cui.DataBinderMapperImpl());
        return result;
    }

    public static final class InnerBrLookup {
        /**
         * Id-to-name table filled by the static block on first class initialisation.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(17);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "addTelreZaModel");
            sKeys.put(2, "addedCard");
            sKeys.put(3, "cardNumber");
            sKeys.put(4, "confirmationViewModel");
            sKeys.put(5, "customerInfo");
            sKeys.put(6, "dateOfBirth");
            sKeys.put(7, "enabled");
            sKeys.put(8, "handler");
            sKeys.put(9, "myCardViewModel");
            sKeys.put(10, "myOfferViewModel");
            sKeys.put(11, "offerDetailViewModel");
            sKeys.put(12, "offerItemViewModel");
            sKeys.put(13, "pointsLastUpdated");
            sKeys.put(14, "postCode");
            sKeys.put(15, "retryRequired");
            sKeys.put(16, "tryAgain");
        }
    }

    public static final class InnerLayoutIdLookup {
        /**
         * Empty as declared, so every tag lookup misses until an entry is added.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
