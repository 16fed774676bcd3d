/*
 * Data-binding mapper for this module with empty lookups. getDataBinder returns null through
 * either overload, getLayoutId returns 0, and convertBrIdToString knows only id 0, as "_all".
 * collectDependencies returns four other module mappers.
 */
package com.calberel.android.storelocator.storelocator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper
{
  public static final SparseIntArray validBrIds;

  static
  {
    SparseIntArray lookup = new SparseIntArray(0);
    validBrIds = lookup;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
  {
    // Throws only when validBrIds has a positive value for layoutId and the view has no tag. With
    // validBrIds empty, the lookup yields 0.
    if ((validBrIds.get(layoutId) > 0) && (view.getTag() == null))
      throw new RuntimeException("view must have a tag");
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
  {
    // Short-circuit order keeps views[0] from being read when views is null or empty.
    if ((views != null) && (views.length != 0) && (validBrIds.get(layoutId) > 0) && (views[0].getTag() == null))
      throw new RuntimeException("view must have a tag");
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies()
  {
    // Capacity 4 equals the number of mappers added below, and each call creates new instances.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<>(4);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.calberel.android.framework.core.DataBinderMapperImpl());
    dependencies.add(new com.calberel.mobile.android.analyticsutils.DataBinderMapperImpl());
    dependencies.add(new com.calberel.mobile.android.commonutils.DataBinderMapperImpl());
    return dependencies;
  }

  @Override
  public final String convertBrIdToString(int id)
  {
    return DataBinderMapperImpl.BrIdNames.brNames.get(id);
  }

  @Override
  public final int getLayoutId(String tag)
  {
    int i = 0;
    if (tag == null)
      return 0;
    // A tag absent from layoutIdMap gives null, which becomes the fallback 0 held in i.
    Integer layoutId = DataBinderMapperImpl.LayoutIds.layoutIdMap.get(tag);
    return layoutId != null ? layoutId.intValue() : i;
  }

  public static final class LayoutIds
  {
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(0);
  }

  public static final class BrIdNames
  {
    public static final SparseArray<String> brNames = new SparseArray<>(1);

    static
    {
      brNames.put(0, "_all");
    }
  }
}
