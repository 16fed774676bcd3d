/*
 * Data binding mapper for this module. It maps layout tags to ids and binding resource ids to
 * names, and it lists the base adapters mapper as its single dependency. Its own tables hold
 * nothing but the id 0 name, so getDataBinder only applies the tag rule and returns null.
 */
package com.calberel.mobile.android.analyticsutils;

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
    * Layouts whose root view must carry a tag; an absent id reads as 0, so with no entries no
    * layout requires one.
    */
   public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

   public static final class LayoutIdMap {
      public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
   }

   public static final class BrNameMap {
      public static final SparseArray<String> brNames = new SparseArray<>(1);

      static {
         // Id 0 maps to "_all"; any other id gives null from convertBrIdToString.
         brNames.put(0, "_all");
      }
   }

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
      androidx.databinding.library.baseAdapters.DataBinderMapperImpl baseMapper = new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();
      dependencies.add(baseMapper);
      return dependencies;
   }

   @Override
   public final String convertBrIdToString(int id) {
      return (String)BrNameMap.brNames.get(id);
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      boolean missingTag;
      // Throws only when the layout is listed in tagRequiredIds and the view has no tag; otherwise
      // it returns null.
      if(tagRequiredIds.get(layoutId) > 0) {
         Object tag = view.getTag();
         if(tag == null) {
            missingTag = true;
         } else {
            missingTag = false;
         }
      } else {
         missingTag = false;
      }

      if(missingTag) {
         RuntimeException exception = new RuntimeException("view must have a tag");
         throw exception;
      } else {
         return null;
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      boolean missingTag;
      // A null or empty array skips the check, and only the first view's tag is examined.
      if(views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0) {
         View firstView = views[0];
         if(firstView.getTag() == null) {
            missingTag = true;
         } else {
            missingTag = false;
         }
      } else {
         missingTag = false;
      }

      if(missingTag) {
         RuntimeException exception = new RuntimeException("view must have a tag");
         throw exception;
      } else {
         return null;
      }
   }

   @Override
   public final int getLayoutId(String tag) {
      Object layoutId;
      // Null and unknown tags both map to 0, so any tag looked up in the empty layoutIds map gives
      // 0.
      if(tag == null) {
         layoutId = Integer.valueOf(0);
      } else {
         layoutId = (Integer)LayoutIdMap.layoutIds.get(tag);
         if(layoutId == null) {
            layoutId = Integer.valueOf(0);
         }
      }

      return ((Integer)layoutId).intValue();
   }
}
