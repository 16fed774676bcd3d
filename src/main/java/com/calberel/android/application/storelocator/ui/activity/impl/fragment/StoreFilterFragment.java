/*
 * Bottom sheet that lists store filters. onCreateView inflates the layout, shows its own progress
 * bar while hiding the activity's, and has filterCallback fed either by a network request or by
 * cached data, depending on the isServiceHitRequired argument. The callback then fills filters and
 * adapter, and it adds the saved choices to selectedFilters. Destroying the view makes the
 * activity's progress indicator visible again, and the timer passed as BTT_TIMER is marked
 * interactive on start and ended on resume.
 */
package com.calberel.android.application.storelocator.ui.activity.impl.fragment;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calberel.android.application.storelocator.ui.activity.impl.StoreLocatorActivity;
import com.calberel.android.application.storelocator.ui.activity.impl.StoreLocatorBaseActivity;
import com.calberel.mobile.android.storelocator.R;

import java.util.ArrayList;

import app.appstate.NetworkHelper;
import storefilter.StoreFilterAdapter;
import target.TargetLoader;

public class StoreFilterFragment
  extends BottomSheetDialogFragment
{
  public ProgressBar progressBar;
  public LinearLayout layout;
  public ArrayList<String> filters;
  /**
   * A raw list shared by reference with the callback, which adds saved selections to it, and with
   * each adapter the callback creates.
   */
  public final ArrayList selectedFilters = new ArrayList();
  public final StoreFilterFragment$1 filterCallback = new StoreFilterFragment$1(this);
  public StoreFilterAdapter adapter;
  public StoreFilterAdapter.FilterListener filterListener;
  public Timer btTimer;

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState)
  {
    layout  = (LinearLayout) layoutInflater.inflate(R.layout.store_filters_layout, container, false);

    // Arguments must be set before this runs; a null from getArguments would make this line throw.
    btTimer = getArguments().getParcelable("BTT_TIMER");

    ((StoreLocatorBaseActivity) getActivity()).setProgressVisible(false);
    progressBar = (ProgressBar)layout.findViewById(R.id.progressBar);
    progressBar.setVisibility(View.VISIBLE);

    if (getArguments().getBoolean("isServiceHitRequired")){
      TargetLoader targetLoader = new TargetLoader();
      Application application = getActivity().getApplication();
      getString(R.string.device_resolution);
      targetLoader.loadLocationContent(
              application,
              filterCallback, NetworkHelper.getServiceConfigValue(
                      1));
    }else
      filterCallback.onContent(null);

    return layout;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ((StoreLocatorBaseActivity) getActivity()).setProgressVisible(true);
  }

  @Override
  public void onResume() {
    super.onResume();
    LorvoFenTimerUtils.endTimer(btTimer);

    FragmentActivity activity = getActivity();
    // Only a StoreLocatorActivity host gets its title changed to the filters header.
    if (activity instanceof StoreLocatorActivity) {
      StoreLocatorActivity sla = (StoreLocatorActivity) activity;
      sla.titleLabel = getString(R.string.filters_header_camelcase);
      sla.applyTitle();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    LorvoFenTimerUtils.markInteractive(btTimer);
  }

}
