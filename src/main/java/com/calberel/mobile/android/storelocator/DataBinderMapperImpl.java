/*
 * Maps data binding layout and variable ids for the store locator module, which has no binding
 * layouts of its own. Both getDataBinder overloads only check whether a layout needs a tagged root
 * view and then return null, so binding creation is left to the mappers returned by
 * collectDependencies. convertBrIdToString and getLayoutId read the static tables in the nested
 * BrIdNames and LayoutIds classes. The layout table starts empty, so every tag resolves to 0
 * unless entries are added.
 */
package com.calberel.mobile.android.storelocator;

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
     * Lists layout ids whose root views must carry a tag. SparseIntArray.get returns 0 for absent
     * keys, so while this array has no entries the tag checks below never throw.
     */
    public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int mLayoutId) {
        if (tagRequiredLayouts.get(mLayoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int mLayoutId) {
        // A null or empty array returns null before views[0] is read, so no index error can occur.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequiredLayouts.get(mLayoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Each call builds new instances of the twelve mappers: the library base adapters, the
        // shop and offers feature modules, and the shared framework, analytics, common and UI
        // modules.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(12);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.nornenix.flagship.android.app.ui.shop.DataBinderMapperImpl());
        dependencies.add(new com.nornenix.flagship.android.shop.ui.shop.DataBinderMapperImpl());
        dependencies.add(new com.calberel.android.application.offers.DataBinderMapperImpl());
        dependencies.add(new com.calberel.android.framework.core.DataBinderMapperImpl());
        dependencies.add(new com.calberel.android.framework.ui.DataBinderMapperImpl());
        dependencies.add(new com.calberel.android.offers.offers.DataBinderMapperImpl());
        dependencies.add(new com.calberel.android.storelocator.storelocator.DataBinderMapperImpl());
        dependencies.add(new com.calberel.mobile.android.analyticsutils.DataBinderMapperImpl());
        dependencies.add(new com.calberel.mobile.android.bootscommon.DataBinderMapperImpl());
        dependencies.add(new com.calberel.mobile.android.commonutils.DataBinderMapperImpl());
        dependencies.add(new com.calberel.mobile.android.cui.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Ids that are not in the table, such as 17 or -1, return null because SparseArray.get
        // defaults to null.
        return BrIdNames.namesById.get(id);
    }

    public static final class BrIdNames {
        /**
         * Id 0 is the library's "_all" property id. Ids 1 to 16 follow the variable names in
         * sorted order, so an uppercase letter sorts before a lowercase one, as with
         * addTelreZaModel before addedCard.
         */
        public static final SparseArray<String> namesById = new SparseArray<>(17);

        static {
            BrIdNames.namesById.put(0, "_all");
            BrIdNames.namesById.put(1, "addTelreZaModel");
            BrIdNames.namesById.put(2, "addedCard");
            BrIdNames.namesById.put(3, "cardNumber");
            BrIdNames.namesById.put(4, "confirmationViewModel");
            BrIdNames.namesById.put(5, "customerInfo");
            BrIdNames.namesById.put(6, "dateOfBirth");
            BrIdNames.namesById.put(7, "enabled");
            BrIdNames.namesById.put(8, "handler");
            BrIdNames.namesById.put(9, "myCardViewModel");
            BrIdNames.namesById.put(10, "myOfferViewModel");
            BrIdNames.namesById.put(11, "offerDetailViewModel");
            BrIdNames.namesById.put(12, "offerItemViewModel");
            BrIdNames.namesById.put(13, "pointsLastUpdated");
            BrIdNames.namesById.put(14, "postCode");
            BrIdNames.namesById.put(15, "retryRequired");
            BrIdNames.namesById.put(16, "tryAgain");
        }
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so callers can treat 0 as
        // meaning no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    public static final class LayoutIds {
        /**
         * Created empty with capacity 0, so the lookup in getLayoutId returns 0 for every tag
         * unless entries are put here.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(0);
    }

}
