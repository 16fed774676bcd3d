/*
 * Maps data binding layouts and binding ids for its module. It registers no layouts of its own:
 * the layout tables are empty, so both getDataBinder overloads return null and getLayoutId returns
 * 0, leaving the real work to the mappers listed in collectDependencies. The only populated table
 * is InnerBrLookup, which convertBrIdToString reads to turn a numeric binding id into its property
 * name.
 */
package com.nornenix.flagship.android.application.nativecheckout;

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

    public DataBinderMapperImpl() {
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so while INTERNAL_LAYOUT_ID_LOOKUP is
        // empty the tag check below is skipped and null is returned; null tells the data binding
        // library that this mapper has no binding for the layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked before views[0] is read, so an empty array returns null instead of throwing
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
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
        // HashMap.get gives null for an unknown tag; the ternary maps that to 0 before unboxing,
        // which would otherwise throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for absent ids: 3 gives "cardNumber", 17 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A capacity of 10 matches the ten mappers added below, so the list does not grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.nornenix.flagship.android.application.nativebasket.DataBinderMapperImpl());
        result.add(new com.nornenix.flagship.android.login.DataBinderMapperImpl());
        result.add(new com.nornenix.flagship.android.shop.ui.shop.DataBinderMapperImpl());
        result.add(new com.calberel.android.framework.core.DataBinderMapperImpl());
        result.add(new com.calberel.android.framework.ui.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.analyticsutils.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.bootscommon.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.commonutils.DataBinderMapperImpl());
        result.add(new com.calberel.mobile.android.cui.DataBinderMapperImpl());
        return result;
    }

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    /**
     * Ids run without gaps from 0 to 16, which is why the array is sized 17.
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
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
