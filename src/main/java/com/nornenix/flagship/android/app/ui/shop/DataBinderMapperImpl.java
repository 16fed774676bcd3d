/*
 * Supplies the data binding lookups for this module. collectDependencies lists the binding mappers
 * of the libraries it depends on, so those libraries' layouts resolve through them. This class's
 * own tables are nearly empty: BrIdNames maps variable ids to names, and LayoutIdMap and
 * requiresTagIds are created with no entries. As a result getLayoutId gives 0, and each
 * getDataBinder overload throws only for a layout marked as needing a tag whose view has none;
 * otherwise it returns null.
 */
package com.nornenix.flagship.android.app.ui.shop;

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
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity matches the eleven mappers added below; the data binding runtime consults
        // each one for layouts this module does not own.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(11);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.nornenix.flagship.android.login.DataBinderMapperImpl());
        arrayList.add(new com.nornenix.flagship.android.shop.ui.shop.DataBinderMapperImpl());
        arrayList.add(new com.calberel.android.application.offers.DataBinderMapperImpl());
        arrayList.add(new com.calberel.android.framework.core.DataBinderMapperImpl());
        arrayList.add(new com.calberel.android.framework.ui.DataBinderMapperImpl());
        arrayList.add(new com.calberel.android.offers.offers.DataBinderMapperImpl());
        arrayList.add(new com.calberel.mobile.android.analyticsutils.DataBinderMapperImpl());
        arrayList.add(new com.calberel.mobile.android.bootscommon.DataBinderMapperImpl());
        arrayList.add(new com.calberel.mobile.android.commonutils.DataBinderMapperImpl());
        arrayList.add(new com.calberel.mobile.android.cui.DataBinderMapperImpl());
        return arrayList;
    }

    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public static final class BrIdNames {
        /**
         * Ids run from 0 to 16 without gaps; id 0, "_all", is the data binding id that signals a
         * change to every property.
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

    public static final SparseIntArray requiresTagIds = new SparseIntArray(0);

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag, or one absent from the map, gives 0 rather than null because the return type
        // is int.
        if (tag == null || (tmpVal = LayoutIdMap.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 16.
        return BrIdNames.brIdNames.get(localId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Returns null when no check applies: a null or empty array, a layout not marked in
        // requiresTagIds (get yields 0 for unknown keys), or a first view that already has a tag.
        // Only the first view's tag is inspected.
        if (view == null || view.length == 0 || requiresTagIds.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The tag table is checked first, so the view is dereferenced only for a layout that
        // requires a tag.
        if (requiresTagIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
