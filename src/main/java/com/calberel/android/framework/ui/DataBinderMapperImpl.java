/*
 * Data binding mapper for a module that declares no binding layouts of its own. Its tables are
 * empty, so lookups give 0 or null and both getDataBinder methods return null. It names two
 * dependency mappers, the adapter library's and the core module's, and its single BR id, 0, names
 * "_all".
 */
package com.calberel.android.framework.ui;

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
    * Empty, so no layoutId has a positive entry and the tag checks never throw.
    */
   public static final SparseIntArray bindingIds = new SparseIntArray(0);

   public static final class BrIdMap {
      public static final SparseArray<String> brIds = new SparseArray<>(1);

      static {
         brIds.put(0, "_all");
      }
   }

   public static final class LayoutIdMap {
      public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

   }

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      List<DataBinderMapper> result = new ArrayList<>(2);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.calberel.android.framework.core.DataBinderMapperImpl());
      return result;
   }

   @Override
   public final String convertBrIdToString(int localId) {
      return BrIdMap.brIds.get(localId);
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      if (bindingIds.get(layoutId) > 0 && view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // The checks run in order, so views[0] is read only for a non-empty array.
      if (views != null && views.length != 0 && bindingIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public final int getLayoutId(String tag) {
      // Null and unknown tags both give 0, and the empty map makes every tag unknown.
      if (tag == null) {
         return 0;
      }
      Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
      return tmpVal != null ? tmpVal : 0;
   }
}
