/*
 * Data-binding mapper for this module, which has no bindable layouts of its own. Both lookup
 * tables start empty, so layout and tag queries find nothing, and the real mappings come from the
 * three mappers returned by collectDependencies.
 */
package com.calberel.android.framework.component.zxing;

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
     * Maps layout ids to binding entries. It is empty as built, so get returns 0 for any id.
     */
    public static final SparseIntArray viewLayoutIds;

    public static final class BrIdMap {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            // Binding id 0 is the catch-all name; any unknown id gives null.
            brNames.put(0, "_all");
        }
    }

    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap(0);
    }

    @Override
    public final String convertBrIdToString(int id) {
        return (String) BrIdMap.brNames.get(id);
    }

    static {
        viewLayoutIds = new SparseIntArray(0);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout missing from the table (get returns 0) or a tagged view gives null. Only a
        // registered layout with an untagged view throws.
        if (viewLayoutIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Same rule, using the first view as the root; a null or empty array gives null.
        if (views == null || views.length == 0 || viewLayoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        int i = 0;
        // Null and unregistered tags both map to 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
        if (tmpVal == null) {
            return i;
        }
        return tmpVal.intValue();
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The order is the base adapters, then the core module, then the ui module.
        ArrayList result = new ArrayList(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.calberel.android.framework.core.DataBinderMapperImpl());
        result.add(new com.calberel.android.framework.ui.DataBinderMapperImpl());
        return result;
    }
}
