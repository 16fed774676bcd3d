/*
 * Answers layout and binding-id lookups for data binding in this module. Its own layout tables are
 * empty, so both getDataBinder overloads return null and getLayoutId returns 0 for every tag,
 * while convertBrIdToString reads the fixed table in BindingIdNames. collectDependencies returns
 * nine further mappers, from the base adapters and other app and framework modules, which the
 * framework can consult for layouts this mapper does not hold.
 */
package com.nornenix.flagship.android.application.nativebasket;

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
   * Number of tags each layout id needs. It stays empty, and SparseIntArray.get gives 0 for absent
   * keys, so the tag checks below are never entered.
   */
  public static final SparseIntArray layoutTagRequirements;

  static  {
    layoutTagRequirements = new SparseIntArray(0);
    
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutTagRequirements.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    if (layoutTagRequirements.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag absent from nameToId maps to 0, just like a null tag; because that map is empty, every
    // tag gives 0.
    Integer tmpVal = LayoutIdLookup.nameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 16, so unknown ids come back as null.
    String tmpVal = BindingIdNames.idToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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

  public static class BindingIdNames {
    public static final SparseArray<String> idToName = new SparseArray<String>(17);

    static {
      // Ids run from 0 to 16 with the names in code-point order, which is why addTelreZaModel,
      // with its capital T, sits before addedCard. Putting a second name under the same id would
      // overwrite the earlier one.
      idToName.put(0, "_all");
      idToName.put(1, "addTelreZaModel");
      idToName.put(2, "addedCard");
      idToName.put(3, "cardNumber");
      idToName.put(4, "confirmationViewModel");
      idToName.put(5, "customerInfo");
      idToName.put(6, "dateOfBirth");
      idToName.put(7, "enabled");
      idToName.put(8, "handler");
      idToName.put(9, "myCardViewModel");
      idToName.put(10, "myOfferViewModel");
      idToName.put(11, "offerDetailViewModel");
      idToName.put(12, "offerItemViewModel");
      idToName.put(13, "pointsLastUpdated");
      idToName.put(14, "postCode");
      idToName.put(15, "retryRequired");
      idToName.put(16, "tryAgain");
    }
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(0);

    static {
    }
  }
}
