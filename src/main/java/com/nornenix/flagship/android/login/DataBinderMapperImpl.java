/*
 * Data-binding mapper for this module. It answers layout-tag and binding-id lookups from static
 * tables and lists the other modules' mappers to consult. As declared, its layout table and tag
 * map hold no entries, so layout lookups give 0 and both getDataBinder overloads return null after
 * an optional tag check. Binding ids 0 to 16 resolve to variable names through InnerBrLookup.
 */
package com.nornenix.flagship.android.login;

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
     * Keys are layout ids. SparseIntArray.get returns 0 for a missing key, which the getDataBinder
     * methods treat as a layout not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a registered layout makes the root view's tag mandatory. A tagless view then
        // throws; otherwise the method still returns null.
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
        // Checked first so that views[0] below is never read from a null or empty array.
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
        // A tag not in the map yields null, which is turned into 0 to mean an unknown layout.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get gives null for ids outside 0 to 16. For example, 3 gives cardNumber and
        // 0 gives _all.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a new list on every call; the initial capacity of 9 equals the number of mappers
        // added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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

    /**
     * Maps binding-variable ids to names. It is filled once, when the class is first initialised.
     */
    public static final class InnerBrLookup {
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
         * Tag-to-layout table that is empty as declared, so getLayoutId finds nothing until a key
         * is put in.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
