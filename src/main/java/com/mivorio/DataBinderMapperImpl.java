/*
 * Data binding mapper that holds no layouts of its own. Its layout-tag table and name-to-layout
 * map start empty, and its BR table holds only id 0 as "_all", so lookups made here fall through
 * to defaults. collectDependencies returns seven other module mappers for the data binding library
 * to consult.
 */
package com.mivorio;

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
     * Maps layout ids to tag markers; it is created with capacity 0 and nothing in this class
     * fills it, so get reports 0 for any id not added elsewhere.
     */
    public static final SparseIntArray LAYOUT_ID_TAGS = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get returns 0 for a missing key, so an unregistered id gives null; the
        // exception is reached only for a registered id whose view carries no tag.
        if (LAYOUT_ID_TAGS.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // A null or empty array returns null before viewArr[0] is read; otherwise the first view
        // gets the same test as in the single-view overload.
        if (viewArr == null || viewArr.length == 0 || LAYOUT_ID_TAGS.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 7 fits the seven mappers added below; each call builds a new list.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(7);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.calberel.android.framework.core.DataBinderMapperImpl());
        arrayList.add(new com.calberel.android.framework.ui.DataBinderMapperImpl());
        arrayList.add(new com.calberel.mobile.android.analyticsutils.DataBinderMapperImpl());
        arrayList.add(new com.calberel.mobile.android.bootscommon.DataBinderMapperImpl());
        arrayList.add(new com.calberel.mobile.android.commonutils.DataBinderMapperImpl());
        arrayList.add(new com.calberel.mobile.android.cui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int i) {
        // SparseArray.get gives null for an id that is not present, so only id 0 resolves, to
        // "_all".
        return InnerBrLookup.sKeys.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // A null name and an unknown name both yield 0, the value used here for no such layout.
        if (str == null || (num = InnerLayoutIdLookup.sKeys.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            sKeys = sparseArray;
            sparseArray.put(0, "_all");
        }
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<>(0);
    }
}
