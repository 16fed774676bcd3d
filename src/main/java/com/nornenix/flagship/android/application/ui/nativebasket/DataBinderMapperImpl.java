/*
 * Maps data-binding ids and layout tags to bindings for this module, and links the module to other
 * mappers. Each getDataBinder overload checks that a view has a tag when its layout id is in
 * tagRequiredLayouts, then returns null, so this mapper builds no binding itself.
 * collectDependencies hands the framework fourteen other mappers, from the data-binding base
 * adapters library and from other modules, to consult. The two inner lookup classes back
 * getLayoutId and convertBrIdToString with static tables.
 */
package com.nornenix.flagship.android.application.ui.nativebasket;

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
   * Layout ids whose root view must carry a tag; created empty, so SparseIntArray.get returns its
   * default 0 for every id while nothing is added.
   */
  public static final SparseIntArray tagRequiredLayouts;
  static  {
    tagRequiredLayouts = new SparseIntArray(0);
  }


  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent com_View, View v, int version) {
    // With the empty array the lookup yields 0, so the tag check is skipped and the method falls
    // through to null.
    if (tagRequiredLayouts.get(version) > 0) {
      if (v.getTag() == null) {
          throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }


  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent com_View, View[] vs, int version) {
    // A null or empty array returns null before indexing; otherwise only the first view's tag is
    // checked.
    if(vs == null || vs.length == 0) {
        return null;
    }
    if (tagRequiredLayouts.get(version) > 0) {
      if (vs[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Fourteen mappers are added below, so the initial capacity matches the final size and the
    // list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nornenix.flagship.android.app.ui.shop.DataBinderMapperImpl());
    result.add(new com.nornenix.flagship.android.application.nativebasket.DataBinderMapperImpl());
    result.add(new com.nornenix.flagship.android.application.ui.nativecheckout.DataBinderMapperImpl());
    result.add(new com.nornenix.flagship.android.login.DataBinderMapperImpl());
    result.add(new com.nornenix.flagship.android.shop.ui.shop.DataBinderMapperImpl());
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

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0 before the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The layout table is empty, so any non-null tag also unboxes to 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside the table, e.g. 3 gives "cardNumber" but 17
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static final class InnerBrLookup {
    /**
     * Seventeen binding ids, 0 through 16 with no gaps, each mapped to its property name.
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
     * Empty table, so getLayoutId finds no tag in it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
