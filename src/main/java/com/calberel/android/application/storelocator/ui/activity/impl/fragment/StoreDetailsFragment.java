/*
 * Shows one store's details in a sliding parallax panel: a list holding the store row and, in
 * modes 4 and 8, a footer view with store, pharmacy and clinic hours, services and action rows.
 * onCreateView wires the views and adapter; a response delivered to callback fills the hours and
 * services sections and then resizes the panel through adjustPanelHeight. Panel slide, collapse,
 * anchor and expand events move the header and a background view, flip the adapter's
 * preferredVisible flag and are passed on to panelListener. panelHeight, lastPanelHeight and
 * defaultPanelHeight are shared by updatePanelHeight, adjustPanelHeight and onPanelCollapsed.
 * storeMode, storeInfo and itemClickListener are read in onCreateView, so they must be set before
 * the view is created.
 */
package com.calberel.android.application.storelocator.ui.activity.impl.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.adobe.marketing.mobile.campaign.StoreDetailText;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.calberel.android.application.common.Constants;
import com.calberel.android.application.storelocator.model.StoreAvailableTime;
import com.calberel.android.application.storelocator.platform.network.response.Services;
import com.calberel.android.application.storelocator.platform.network.response.StoreDetailServiceInfo;
import com.calberel.android.application.storelocator.platform.network.response.StoreDetailStoreInfo;
import com.calberel.android.application.storelocator.ui.activity.impl.StoreLocatorActivity;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.ui.ScrollLockListView;
import com.calberel.android.cui.widget.parallax.ParallaxLayout;
import com.calberel.android.framework.ui.ActionBarFragment;
import com.calberel.mobile.android.storelocator.R;

import app.storelocator.listeners.ResultCallback2;
import app.instore2.DismissDialogListener;
import app.appstate.NetworkHelper;
import app.storelocator.ui.AnimationState;
import app.storelocator.ui.StoreDetailHelper;
import app.storelocator.ui.StoreLocatorUtils;
import app.storelocator.ui.ViewShowAnimationListener;
import storefilter.PickUpLocationAdapter;
import storemodel.StoreModel2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StoreDetailsFragment extends ActionBarFragment
    implements ParallaxLayout.PanelSlideListener, View.OnClickListener, AnimationState.TransitionCallback, AdapterView.OnItemClickListener {

  /**
   * Receives the store-detail request result; the success path renders all hours sections and
   * services into fullScreenView, so the views from onCreateView must already exist.
   */
  public final ResultCallback2<StoreDetailServiceInfo> callback = new ResultCallback2<StoreDetailServiceInfo>() {

    @Override
    public final void onError(int requestId, String errorMessage) {
      // The error dialog is shown first, then serviceInfo is cleared so that a later directions
      // tap returns early instead of using stale data.
      showError(requestId, errorMessage);
      serviceInfo = null;
    }

    @Override
    public final void onSuccess(final Serializable data) {
      StoreDetailServiceInfo storeDetailServiceInfoSuccess = (StoreDetailServiceInfo) data;
      // The base handleInvalidResponse returns false, so a failed response still enters this
      // branch and ends in the server-error dialog below, unless a subclass overrides it to handle
      // the response itself.
      if (storeDetailServiceInfoSuccess.isSuccess() || !handleInvalidResponse(
          storeDetailServiceInfoSuccess)) {
        serviceInfo = storeDetailServiceInfoSuccess;
        rootLayout.setVisibility(View.VISIBLE);
        StoreDetailServiceInfo storeDetailServiceInfo = serviceInfo;

        if (storeDetailServiceInfo != null && storeDetailServiceInfo.isSuccess()) {
          final StoreDetailServiceInfo storeDetailServiceInfo1 = serviceInfo;
          StoreDetailStoreInfo storeDetailStoreInfo =
              storeDetailServiceInfo1.getStoreDetailInfo().getStoreDetailStoreInfo();
          // onStoreInfoLoaded runs before any hours are drawn; when the store block is null only
          // the error dialog is shown.
          if (storeDetailStoreInfo != null && isActivityAlive()) {
            onStoreInfoLoaded(storeDetailStoreInfo);

            // Store hours need a non-empty department code, a live activity and a non-empty StoreDetailText.storeHours
            // result for this response. Otherwise the header falls back to the pharmacy hours text
            // and any old store rows are cleared.
            if (!TextUtils.isEmpty(storeDetailStoreInfo.getSsDeptCode())
                && isActivityAlive()
                && !TextUtils.isEmpty(StoreDetailText.storeHours(storeDetailServiceInfo1,
                    getActivity().getApplication()))) {
              // Department code "1" draws per-day store rows; any other non-empty code switches
              // the header to the pharmacy hours text and drops the store rows.
              if ("1".equalsIgnoreCase(storeDetailStoreInfo.getSsDeptCode())) {
                fullScreenView.findViewById(R.id.storeHoursLabel).setVisibility(View.VISIBLE);
                ((TextView) fullScreenView.findViewById(R.id.storeHoursLabel)).setText(
                    getString(
                        R.string.store_hours_text));
                Application application = getActivity().getApplication();
                // Old rows are removed first so a repeated response does not add a second set of
                // days.
                storeHoursContainer.removeAllViews();
                String storeHours =
                    StoreDetailText.storeHours(storeDetailServiceInfo1,
                        application);

                if (!TextUtils.isEmpty(storeHours)) {
                  String[] storeTimings =
                      StoreDetailHelper.splitTimings(storeHours);

                  storeHoursContainer.setVisibility(View.VISIBLE);
                  int day = StoreDetailHelper.getCurrentDayIndex();
                  // The loop starts at index daySet - 2, so the timings array is read as starting
                  // at the day after Calendar.SUNDAY; a day value of 4 starts at index 2, and
                  // Calendar.SUNDAY (1) is mapped to 8 so it starts at index 6 instead of -1.
                  int daySet = day == Calendar.SUNDAY ? 8 : StoreDetailHelper.getCurrentDayIndex();
                  if (storeTimings != null) {
                    // The list starts at today and wraps: with 7 entries and a start of 2 it draws
                    // indices 2, 3, 4, 5, 6, then 0, 1; with a start of 0 the wrap sets the limit
                    // to 0 and the loop ends after index 6.
                    for (int dayCount = daySet - 2, dayCountLimit = storeTimings.length;
                         dayCount < dayCountLimit; dayCount++) {
                      // Each entry is a day label and an hours text separated by "~"; index 0 is
                      // the day, index 1 the hours.
                      String[] dayTiming = storeTimings[dayCount].split("~");

                      View storeTimingRowView = View.inflate(application.getApplicationContext(),
                          R.layout.sd_timing_row, null);
                      ((TextView) storeTimingRowView.findViewById(R.id.day_label)).setText(
                          dayTiming[0]);

                      TextView valueLabel =
                          ((TextView) storeTimingRowView.findViewById(R.id.timing_label));
                      valueLabel.setVisibility(View.VISIBLE);
                      String storeTimeString = StoreDetailText.displayHours(dayTiming[1]);
                      String trimStoreTimeString =  storeTimeString.trim();
                      // A midnight-to-midnight range, in 24-hour or 12-hour form, is shown as the
                      // open-all-day text instead of the range.
                      if(trimStoreTimeString.equalsIgnoreCase("00:00 - 00:00") || trimStoreTimeString.equalsIgnoreCase("12:00AM - 12:00AM")){
                        valueLabel.setText("  Open 24 hours");
                      }else{
                        valueLabel.setText(storeTimeString);
                      }
                      // The description is built from the display hours text, not from the
                      // open-all-day replacement set just above.
                      StoreDetailHelper.setTimingDescription(valueLabel,
                          StoreDetailText.displayHours(dayTiming[1]));


                      // after the last day, continue from the start up to today
                      if (dayCount == storeTimings.length - 1) {
                        // After the last entry, the limit becomes the start index and dayCount -1,
                        // which the loop increment turns into 0, so the days before today are
                        // drawn last.
                        dayCountLimit = daySet - 2;
                        dayCount = -1;

                      }

                      storeHoursContainer.addView(storeTimingRowView);

                    }

                  }
                }
              } else {
                ((TextView) fullScreenView.findViewById(R.id.storeHoursLabel)).setText(
                    getString(
                        R.string.pharmacy_hours_text));
                // The pharmacy hours label is hidden because the header itself now carries the
                // pharmacy hours text.
                fullScreenView.findViewById(R.id.pharmacyHoursLabel).setVisibility(View.GONE);
                storeHoursContainer.removeAllViews();
              }
            } else {

              ((TextView) fullScreenView.findViewById(R.id.storeHoursLabel)).setText(
                  getString(
                      R.string.pharmacy_hours_text));
              // Reached when the department code is empty, the activity is gone, or no store hours
              // text exists.
              fullScreenView.findViewById(R.id.pharmacyHoursLabel).setVisibility(View.GONE);
              storeHoursContainer.removeAllViews();
            }

            // The header text set above can still be overwritten here and in the clinic block, so
            // the final header depends on all three codes: an empty department code with an empty
            // pharmacy code ends with the store hours text.
            if (!TextUtils.isEmpty(storeDetailStoreInfo.getRxDeptCode())) {
              // Pharmacy rows are drawn only for code "1" with a live activity and non-empty
              // pharmacy hours; every other case hides the pharmacy and clinic labels and clears
              // the pharmacy rows.
              if (storeDetailStoreInfo.getRxDeptCode().equalsIgnoreCase("1")
                  && isActivityAlive()
                  && !TextUtils.isEmpty(StoreDetailText.pharmacyHours(storeDetailServiceInfo1,
                      getActivity().getApplication())))
                showPharmacyHours(storeDetailServiceInfo1, servicesContainer, fullScreenView);
              else {
                fullScreenView.findViewById(R.id.pharmacyHoursLabel).setVisibility(View.GONE);
                ((TextView) fullScreenView.findViewById(R.id.storeHoursLabel)).setText(
                    getString(
                        R.string.store_hours_text));
                fullScreenView.findViewById(R.id.clinicHoursLabel).setVisibility(View.GONE);
                pharmacyHoursContainer.removeAllViews();
              }
            } else {
              fullScreenView.findViewById(R.id.pharmacyHoursLabel).setVisibility(View.GONE);
              ((TextView) fullScreenView.findViewById(R.id.storeHoursLabel)).setText(
                  getString(R.string.store_hours_text));

              fullScreenView.findViewById(R.id.clinicHoursLabel).setVisibility(View.GONE);
              pharmacyHoursContainer.removeAllViews();
            }

            if (!TextUtils.isEmpty(storeDetailStoreInfo.getHealthClinicInd())) {
              // Clinic indicator "1" draws clinic rows with the same start-at-today and wrap order
              // as the store hours.
              if ("1".equalsIgnoreCase(storeDetailStoreInfo.getHealthClinicInd()) &&
                  isActivityAlive()) {
                fullScreenView.findViewById(R.id.clinicHoursLabel).setVisibility(View.VISIBLE);
                Application application = getActivity().getApplication();
                clinicHoursContainer.removeAllViews();
                String clinicHours =
                    StoreDetailText.clinicHours(storeDetailServiceInfo1,
                        application);

                if (!TextUtils.isEmpty(clinicHours)) {
                  String[] clinicTimings =
                      StoreDetailHelper.splitTimings(clinicHours);
                  clinicHoursContainer.setVisibility(View.VISIBLE);
                  int day = StoreDetailHelper.getCurrentDayIndex();
                  // Same day arithmetic as the store hours: a Calendar.SUNDAY value starts at
                  // index 6, a value of 4 at index 2.
                  int daySet = day == Calendar.SUNDAY ? 8 : StoreDetailHelper.getCurrentDayIndex();
                  if (clinicTimings != null) {
                    for (int dayCount = daySet - 2, dayCountLimit = clinicTimings.length;
                         dayCount < dayCountLimit; dayCount++) {
                      String[] dayTiming = clinicTimings[dayCount].split("~");

                      View storeTimingRowView = View.inflate(application.getApplicationContext(),
                          R.layout.sd_timing_row, null);
                      ((TextView) storeTimingRowView.findViewById(R.id.day_label)).setText(
                          dayTiming[0]);

                      TextView valueLabel =
                          ((TextView) storeTimingRowView.findViewById(R.id.timing_label));
                      valueLabel.setVisibility(View.VISIBLE);
                      // Unlike the store rows, clinic rows show the display hours text as is, with
                      // no open-all-day replacement.
                      valueLabel.setText(StoreDetailText.displayHours(dayTiming[1]));

                      StoreDetailHelper.setTimingDescription(valueLabel,
                          StoreDetailText.displayHours(dayTiming[1]));

                      // after the last day, continue from the start up to today
                      if (dayCount == clinicTimings.length - 1) {
                        dayCountLimit = daySet - 2;
                        dayCount = -1;

                      }

                      clinicHoursContainer.addView(storeTimingRowView);

                    }
                  }
                }
                // When the header already reads the clinical hours text, the separate clinic label
                // is hidden so the heading is not shown twice.
                if (storeHoursLabel.getText().toString().equals(getString(R.string.clinical_hours_text))) {
                  fullScreenView.findViewById(R.id.clinicHoursLabel).setVisibility(View.GONE);
                }
              } else {
                fullScreenView.findViewById(R.id.clinicHoursLabel).setVisibility(View.GONE);
                ((TextView) fullScreenView.findViewById(R.id.storeHoursLabel)).setText(
                    getString(R.string.store_hours_text));
                clinicHoursContainer.removeAllViews();
              }
            } else {
              fullScreenView.findViewById(R.id.clinicHoursLabel).setVisibility(View.GONE);
              ((TextView) fullScreenView.findViewById(R.id.storeHoursLabel)).setText(
                  getString(R.string.store_hours_text));
              clinicHoursContainer.removeAllViews();
            }

            // Services are rebuilt on each successful response with store info, after all hours
            // sections.
            populateServices();
          } else {
            // Store info is missing or the activity is gone; the dialog is shown only if the
            // activity is still alive.
            if (isActivityAlive()) {
              FragmentActivity activity = getActivity();
              String scanServerErrorText = activity.getString(R.string.scan_server_error);
              Alert.showDialog(activity,
                  activity.getString(R.string.scan_server_error_title),
                  scanServerErrorText,
                  activity.getString(R.string.alert_button_ok),
                  new DismissDialogListener(),
                  null,
                  null);
            }
          }
        } else {
          // Reached when the response does not report success; the same server-error dialog is
          // used.
          if (isActivityAlive()) {
            FragmentActivity activity = getActivity();
            String scanServerErrorText = activity.getString(R.string.scan_server_error);
            Alert.showDialog(activity,
                activity.getString(R.string.scan_server_error_title),
                scanServerErrorText,
                activity.getString(R.string.alert_button_ok),
                new DismissDialogListener(),
                null,
                null);
          }
        }

        // Runs after every response that enters the outer branch, including ones that ended in the
        // error dialog.
        adjustPanelHeight(StoreDetailsFragment.this);
      }
    }
  };
  /**
   * Sizes the panel to the height of the list's first child, capped at twice a reference height,
   * and keeps the current panelHeight when no child with a height is laid out yet.
   */
  public static void adjustPanelHeight(StoreDetailsFragment fragment) {
    if (fragment.storeDetailListView.getChildCount() > 0 &&
        fragment.storeDetailListView.getChildAt(0) != null &&
        fragment.storeDetailListView.getChildAt(0).getHeight() > 0) {
      fragment.panelHeight = fragment.storeDetailListView.getChildAt(0).getHeight();
      // The reference is lastPanelHeight when positive, else defaultPanelHeight; with last 0,
      // default 200 and a child of 450, 400 < 450 so panelHeight becomes 200, while a child of 300
      // is kept.
      if ((fragment.lastPanelHeight > 0 ? fragment.lastPanelHeight : fragment.defaultPanelHeight) * 2 < fragment.panelHeight) {
        fragment.panelHeight = fragment.lastPanelHeight > 0 ? fragment.lastPanelHeight : fragment.defaultPanelHeight;
      }

      fragment.slidingLayout.setPanelHeight(fragment.panelHeight);

    } else {
      // With no measured child the panel keeps the height from a previous call, which is 0 right
      // after onCreateView.
      fragment.slidingLayout.setPanelHeight(fragment.panelHeight);
    }

    // A follow-up task is posted to the sliding layout 100 ms later.
    fragment.slidingLayout.postDelayed(new StoreDetailsFragment$4(fragment), 100L);
  }

  public RelativeLayout rootLayout;

  public LinearLayout listContainer;

  public ScrollLockListView storeDetailListView;

  public LinearLayout servicesContainer;

  public View pharmacyDivider;

  public View headerView;

  /**
   * Share of the hidden panel distance that the header moves in onPanelSlide, giving the parallax
   * effect.
   */
  public final float slideFactor = 0.45F;

  public ParallaxLayout slidingLayout;

  public boolean configChanged;

  public View fullScreenView;

  /** The map/list toggle in the panel header, when the layout has one; the host shows it only in details mode. */
  public View mapToggleView;

  /**
   * When set, a collapse immediately re-anchors the panel; onPanelAnchored clears it.
   */
  public boolean anchorPending;

  public PickUpLocationAdapter adapter;

  public PickUpLocationAdapter.StoreClickCallback itemClickListener;

  public RelativeLayout servicesLayout;

  public ViewGroup pharmacyHoursContainer;

  public ViewGroup storeHoursContainer;

  public ViewGroup clinicHoursContainer;

  /**
   * Modes 4 and 8 add the details footer to the list and allow the panel to slide; other values
   * keep sliding off.
   */
  public int storeMode;

  /**
   * Last accepted response; null after an error or before any response, in which case the
   * directions tap does nothing.
   */
  public StoreDetailServiceInfo serviceInfo;

  public LinearLayout hourContainer;

  public TextView storeHoursLabel;

  /**
   * Fallback height used by updatePanelHeight and as the cap reference in adjustPanelHeight when
   * no last height is stored.
   */
  public int defaultPanelHeight;

  /**
   * Last positive height given to updatePanelHeight on the non-reset path; reused when later
   * called with 0.
   */
  public int lastPanelHeight;

  /**
   * Height currently applied to the sliding layout, restored on collapse and kept when a new value
   * is not positive.
   */
  public int panelHeight;

  /** Set by DetailsLayoutChangeListener once the list has rows and the header has been placed. */
  public boolean layoutInitialized;

  /**
   * onPanelSlide casts this listener to StoreLocatorActivity, so any non-null listener must be
   * that activity.
   */
  public ProductStoreFinderFragment.PanelCallback panelListener;

  /**
   * Background view that follows the panel edge during slides and sits just below the header when
   * collapsed.
   */
  public LinearLayout dummyBackground;

  public boolean loaded;

  /**
   * Store shown in the list; also the source of the phone number, street-view coordinates and
   * hours used by updatePanelHeight.
   */
  public StoreModel2 storeInfo;

  public Map<String, String> extraHeaders;

  /**
   * Timer read from the "BTT_TIMER" argument, marked interactive in onStart and ended in onResume.
   */
  public Timer timer;

  public String pendingMessage = "";

  /**
   * Lower-case text that marks an opening or closing time as closed in updatePanelHeight.
   */
  public final String closedLabel = "closed";

  @Override
  public final void onTransitionEnd() {
    if (this.adapter != null) {
      this.adapter.notifyDataSetChanged();
    }
  }

  @Override
  public final void onPanelCollapsed(View panel) {
    if (NetworkHelper.debug) Log.d("StoreLocator", "----------- Store details panel collapsed");
    // A pending anchor request turns the collapse straight into an anchored panel.
    if (this.anchorPending) {
      this.slidingLayout.anchorPanel();
    }
    if (this.adapter != null) {
      // Collapsed panels tell the adapter to hide its preferred content, and the rows are redrawn.
      this.adapter.preferredVisible = false;
      this.adapter.notifyDataSetChanged();
    }
    // Restores the collapsed layout: the stored panel height, the header back at its resting
    // place, and the background pushed down by the header's height.
    if (panel != null &&
        this.slidingLayout != null && this.headerView != null) {
      this.slidingLayout.setPanelHeight(this.panelHeight);
      this.headerView.setTranslationY(0.0F);
      this.dummyBackground.setTranslationY(this.headerView.getHeight());
    }

    if (this.panelListener != null) {
      this.panelListener.onPanelCollapsedCallback(panel);
    }
  }

  @Override
  public final void onPanelReleased() {
    if (NetworkHelper.debug) Log.d("StoreLocator", "----------- Store details panel released");
  }

  @Override
  public void onClick(View v) {

    Activity activity;
    // Dispatches on the clicked view id; the pharmacist row has a listener but no branch here, so
    // its clicks take no action.
    if (R.id.meet_your_pharmacist_layout != v.getId()) {

      if (R.id.street_view_layout == v.getId()) {

        // Needs storeInfo to be set, since its coordinates are read directly.
        StoreDetailHelper.openStreetView(getActivity(),
            this.storeInfo.getIStoreLatitude(), this.storeInfo.getIStoreLongitude());
      } else if (R.id.store_ph_layout == v.getId()) {

        String storePh = getStorePhone();
        if (!TextUtils.isEmpty(storePh)) {
          activity = getActivity();
          // Dials only when the store has a phone number, then logs the call through the analytics
          // key.
          NetworkHelper.dialPhone(activity, StoreDetailHelper.formatTimingText(storePh));

          activity.getApplication();
          NetworkHelper.parseResourceWithKey(R.string.omnitureCodeStoreCall,
              "Call_Store_for_Appt");
        }
      } else if (R.id.storeHoursLayout == v.getId()) {
        ImageView upDownArrowView =
            (ImageView) fullScreenView.findViewById(R.id.storeHours_arrow_up);

        // Tapping the hours row toggles the hours block and flips the arrow to match: up when
        // shown, down when hidden.
        if (hourContainer.getVisibility() == View.VISIBLE) {
          upDownArrowView.setImageResource(R.drawable.down_arrow);
          hourContainer.setVisibility(View.GONE);
        } else {
          hourContainer.setVisibility(View.VISIBLE);
          upDownArrowView.setImageResource(R.drawable.up_arrow);
        }
      } else if (R.id.servicesLayout == v.getId()) {
        ImageView upDownArrowView =
            (ImageView) fullScreenView.findViewById(R.id.service_arrow_up);

        // Same toggle for the services block and its arrow.
        if (servicesContainer.getVisibility() == View.VISIBLE) {
          upDownArrowView.setImageResource(R.drawable.down_arrow);

          servicesContainer.setVisibility(View.GONE);
        } else {
          servicesContainer.setVisibility(View.VISIBLE);

          upDownArrowView.setImageResource(R.drawable.up_arrow);
        }
      } else if (R.id.direction_view_layout == v.getId()) {

        // Without an accepted response there is no address, so the tap is ignored.
        if (this.serviceInfo == null) {
          return;
        }
        StoreDetailStoreInfo storeDetailStoreInfo =
            this.serviceInfo.getStoreDetailInfo().getStoreDetailStoreInfo();
        // Builds "CITY, ST ZIP" from the trimmed parts, skipping empty ones, in upper case for the
        // default locale; city " Denver ", state "co" and zip "80202" give "DENVER, CO 80202", and
        // the street line is passed separately.
        StoreDetailHelper.openDirections(getActivity(),
            new StringBuilder().append(
                !TextUtils.isEmpty(storeDetailStoreInfo.getCity()) ? storeDetailStoreInfo.getCity()
                    .trim() + ", " : "").append(
                !TextUtils.isEmpty(storeDetailStoreInfo.getState()) ? storeDetailStoreInfo.getState()
                    .trim() + " " : "").append(
                !TextUtils.isEmpty(storeDetailStoreInfo.getZipCode()) ? storeDetailStoreInfo.getZipCode()
                    .trim() : "").toString().toUpperCase(Locale.getDefault()),
            StoreDetailText.streetLine(storeDetailStoreInfo));
      }
    }
  }

  @Override
  public final void onPanelAnchored(View panel) {
    // Clears the pending anchor so a later collapse stays collapsed, then shows the adapter's
    // preferred content.
    this.anchorPending = false;
    if (NetworkHelper.debug) Log.d("StoreLocator", "----------- Store details panel anchored");
    if (this.adapter != null) {
      this.adapter.preferredVisible = true;
      this.adapter.notifyDataSetChanged();
    }
    if (this.panelListener != null) {
      this.panelListener.onPanelAnchoredCallback(panel);
    }
  }

  @Override
  public final void onPanelExpanded(View panel) {
    if (NetworkHelper.debug) {
      Log.d("StoreLocator", "----------- Store details panel expanded panel " + panel);
    }
    // Preferred content is shown only when a panel view is given; the listener is notified either
    // way.
    if (this.adapter != null && panel != null) {
      this.adapter.preferredVisible = true;
      this.adapter.notifyDataSetChanged();
    }
    if (this.panelListener != null) {
      this.panelListener.onPanelExpandedCallback(panel);
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    this.configChanged = false;
    if (this.slidingLayout.isPanelAnchored()) {
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View enterView =
        inflater.inflate(R.layout.storedetail_layout, container, false);
    this.rootLayout = (RelativeLayout) enterView;
    // Expects an arguments bundle; the timer is read from it under "BTT_TIMER".
    this.timer = getArguments().getParcelable("BTT_TIMER");

    this.storeDetailListView = (ScrollLockListView) this.rootLayout.findViewById(R.id.store_detail_view);
    this.listContainer = (LinearLayout) this.rootLayout.findViewById(R.id.storedetail_list_view_container);
    this.slidingLayout = (ParallaxLayout) this.rootLayout.findViewById(R.id.fullmap_sliding_layout);
    this.slidingLayout.setIsConfigChanged(false);
    this.slidingLayout.setScrollableViewWidth(600);
    this.dummyBackground = (LinearLayout) this.rootLayout.findViewById(R.id.dummy_background);
    // The details view is inflated with the list as parent for layout parameters but is not
    // attached; it joins the list only as a footer in modes 4 and 8.
    this.fullScreenView = inflater.inflate(R.layout.storedetails_full_screen, this.storeDetailListView, false);

    this.fullScreenView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));

    // Must follow the inflate above, since it looks up the services container inside
    // fullScreenView.
    initServicesView();

    this.servicesLayout = (RelativeLayout) this.fullScreenView.findViewById(R.id.servicesLayout);
    this.pharmacyHoursContainer = (ViewGroup) this.fullScreenView.findViewById(R.id.pharmacyHoursContainer);
    this.storeHoursContainer = (ViewGroup) this.fullScreenView.findViewById(R.id.storeHoursContainer);
    this.clinicHoursContainer = (ViewGroup) this.fullScreenView.findViewById(R.id.clinicHoursContainer);
    RelativeLayout storeHoursLayout = (RelativeLayout) this.fullScreenView.findViewById(R.id.storeHoursLayout);
    this.hourContainer = (LinearLayout) this.fullScreenView.findViewById(R.id.hourContainer);
    this.storeHoursLabel = (TextView) this.fullScreenView.findViewById(R.id.storeHoursLabel);

    this.fullScreenView.findViewById(R.id.street_view_layout).setOnClickListener(this);
    this.fullScreenView.findViewById(R.id.store_ph_layout).setOnClickListener(this);
    this.fullScreenView.findViewById(R.id.direction_view_layout).setOnClickListener(this);
    this.pharmacyDivider = this.fullScreenView.findViewById(R.id.pharmacy_divider);

    initActionViews(this.fullScreenView);
    storeHoursLayout.setOnClickListener(this);

    this.servicesLayout.setOnClickListener(this);

    // The list is registered as the panel's scrollable view so dragging and list scrolling work
    // together.
    this.slidingLayout.setScrollableView(this.storeDetailListView,
        0);
    // The listener sets layoutInitialized once the list has rows and the header is placed.
    this.storeDetailListView.addOnLayoutChangeListener(new DetailsLayoutChangeListener(this));
    this.slidingLayout.setEnableDragViewTouchEvents(true);
    this.slidingLayout.setPanelSlideListener(this);
    // Anchor point 0.4 matches the 0.4 used in the anchored branch of onPanelSlide.
    this.slidingLayout.setAnchorPoint(0.4F);
    this.slidingLayout.setNeedNestedScroll(true);
    this.configChanged = false;
    // Heights start at 0, so adjustPanelHeight keeps a zero panel until a child is measured or
    // updatePanelHeight supplies a value.
    this.lastPanelHeight = 0;
    this.panelHeight = 0;
    // The adapter and list are set up only while the activity is alive; otherwise adapter stays
    // null, which the panel callbacks check for.
    if (isActivityAlive()) {
      this.adapter = createAdapter(new ArrayList<>());
      this.storeDetailListView.setOnItemClickListener(this);
      // The footer is added before setAdapter, as ListView requires on older platform levels.
      if (this.storeMode == 4 || this.storeMode == 8) {
        this.storeDetailListView.addFooterView(this.fullScreenView);
      }
      this.storeDetailListView.setAdapter(this.adapter);
      // A store given before the view exists becomes the list's only row.
      if (this.storeInfo != null) {
        this.adapter.add(this.storeInfo);
        this.adapter.notifyDataSetChanged();
      }
      // Sliding stays off here; onStart turns it on for modes 4 and 8.
      this.slidingLayout.setSlidingEnabled(false);
    }
    return enterView;
  }

  /**
   * Shows the pharmacy label and fills the pharmacy container from the response through
   * StoreDetailHelper.
   */
  public void showPharmacyHours(StoreDetailServiceInfo info, LinearLayout layout, View view) {
    fullScreenView.findViewById(R.id.pharmacyHoursLabel).setVisibility(View.VISIBLE);
    StoreDetailHelper.showStoreTimings(info, pharmacyHoursContainer, getActivity().getApplication());

    // When the header already reads the pharmacy hours text, the pharmacy label is hidden so the
    // heading is not shown twice.
    if (storeHoursLabel.getText().toString().equals(getString(R.string.pharmacy_hours_text))) {

      fullScreenView.findViewById(R.id.pharmacyHoursLabel).setVisibility(View.GONE);
    }
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View v, int index, long l) {
    // Passes the list position through; clicks are dropped when no callback is set.
    if (this.itemClickListener != null) this.itemClickListener.onItemClick(index);
  }

  @Override
  public final void onPanelSlide(View panel, float slideOffset) {
    // Slide events are ignored while the map is animating or when the panel or layout is missing.
    if (panel != null &&
        this.slidingLayout != null && !AnimationState.mapAnimating) {
      // Any offset of at least 0.01 makes the header visible and stops animations still running on
      // it and the background.
      if (slideOffset >= 0.01F) {
        if (this.headerView != null) {
          this.headerView.setVisibility(View.VISIBLE);
          this.headerView.clearAnimation();
          this.dummyBackground.clearAnimation();
        }
      }
      this.dummyBackground.setVisibility(View.VISIBLE);
      int panelHeight = panel.getMeasuredHeight();
      if (NetworkHelper.debug) Log.d("StoreLocator", "----------- Store details panel slide");
      // Outside anchor mode, with a 1000-pixel panel at offset 0.5, the header moves to -(1000 -
      // 500) * 0.45 = -225 and the background to 500.
      if (!this.slidingLayout.isAnchorMode() && this.headerView != null) {
        this.headerView.setTranslationY(-(panelHeight - panelHeight * slideOffset) * this.slideFactor);
        this.dummyBackground.setTranslationY(panelHeight * slideOffset);
      } else if (this.headerView != null) {
        // In anchor mode the background moves at a third of the rate around the 0.4 anchor: a
        // 900-pixel panel gives 360 at offset 0.4 and 360 - 0.3 * 300 = 270 at offset 0.1.
        this.headerView.setTranslationY(-(panelHeight - panelHeight *
            slideOffset) * this.slideFactor);
        this.dummyBackground.setTranslationY(panelHeight * 0.4F -
            (0.4F - slideOffset) * (panelHeight / 3.0F));
      }
      if (this.listContainer != null) this.listContainer.setVisibility(View.VISIBLE);

      if (this.panelListener != null) {
        ((StoreLocatorActivity) this.panelListener).fadeToolbar(slideOffset);
      }
    }
  }

  @Override
  public final void onResume() {
    super.onResume();

    // Ends the timer on each resume, after onStart has marked it interactive.
    LorvoFenTimerUtils.endTimer(timer);

    if (this.adapter != null) {
      this.adapter.notifyDataSetChanged();
    }

    Activity activity = getActivity();
    // Only a StoreLocatorActivity host gets the store-details title.
    if ((activity instanceof StoreLocatorActivity)) {
      StoreLocatorActivity nLatitude = (StoreLocatorActivity) activity;
      nLatitude.titleLabel = getString(R.string.store_details_text);
      nLatitude.applyTitle();
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    LorvoFenTimerUtils.markInteractive(timer);

    if (this.slidingLayout != null) {
      // Re-evaluated on each start, so a change of storeMode takes effect on the next start.
      if ((this.storeMode == 4 || this.storeMode == 8)
          && this.slidingLayout != null) {
        this.slidingLayout.setSlidingEnabled(true);
      } else {
        this.slidingLayout.setSlidingEnabled(false);
      }
    }
  }

  @Override
  public final void onStop() {
    super.onStop();

    // Plays the slide-in animation unless the panel is expanded or anchored.
    slideInDetails();
  }

  public PickUpLocationAdapter createAdapter(List<StoreModel2> storeList) {
    // Uses storeMode and itemClickListener as they are at this call, so later changes to either do
    // not reach this adapter.
    return new PickUpLocationAdapter(getActivity(), storeList, this.storeMode, this.itemClickListener);
  }

  public String getStorePhone() {
    // Needs storeInfo to be non-null; callers check the result for emptiness.
    return this.storeInfo.getIStorePhone();
  }

  /**
   * Applies a new panel height, replacing 0 with a stored height, and optionally plays the
   * slide-in animation.
   */
  public final void updatePanelHeight(int panelHeight, boolean animate) {
    boolean canReset = false;
    // Reset mode is checked only when the store type is not supported and the store carries at
    // least one of the four open or close times.
    if (!StoreLocatorUtils.isStoreTypeSupported(this.storeInfo)) {
      if (this.storeInfo != null) {
        StoreAvailableTime storeAvailableTime =
            this.storeInfo.getIStoreAvailableTime();
        if (storeAvailableTime != null) {
          String storeOpenTime = storeAvailableTime.getStoreOpenTime();
          String storeCloseTime = storeAvailableTime.getStoreCloseTime();
          String pharmacyOpenTime = storeAvailableTime.getPharmacyOpenTime();
          String pharmacyCloseTime = storeAvailableTime.getPharmacyCloseTime();
          if (!TextUtils.isEmpty(storeOpenTime) ||
              !TextUtils.isEmpty(storeCloseTime) ||
              !TextUtils.isEmpty(pharmacyOpenTime) ||
              !TextUtils.isEmpty(pharmacyCloseTime)) {
            // Reset is allowed when at least one of the four times is null or lacks "closed" and a
            // time zone is present; four times all containing "closed" give false.
            canReset = (!(storeOpenTime != null && storeOpenTime.toLowerCase().contains(this.closedLabel)) ||
                !(storeCloseTime != null && storeCloseTime.toLowerCase().contains(this.closedLabel)) ||
                !(pharmacyOpenTime != null && pharmacyOpenTime.toLowerCase().contains(this.closedLabel)) ||
                !(pharmacyCloseTime != null && pharmacyCloseTime.toLowerCase().contains(this.closedLabel))) &&
                !TextUtils.isEmpty(storeAvailableTime.getStoreTimeZone());
          }
        }
      }
    }

    // In reset mode 0 becomes defaultPanelHeight (0 with a default of 180 gives 180); otherwise a
    // positive value is remembered as lastPanelHeight and 0 is replaced by it.
    if (canReset) {
      if (panelHeight == 0 && this.defaultPanelHeight > 0)
        panelHeight = this.defaultPanelHeight;
    } else if (panelHeight > 0)
      this.lastPanelHeight = panelHeight;
    else if (panelHeight == 0 && this.lastPanelHeight > 0) {
      panelHeight = this.lastPanelHeight;
    }
    // A non-positive result leaves the layout at the previous panelHeight.
    if (this.slidingLayout != null) {
      if (panelHeight > 0) {
        this.panelHeight = panelHeight;
        this.slidingLayout.setPanelHeight(panelHeight);
      } else {
        this.slidingLayout.setPanelHeight(this.panelHeight);
      }
    }
    // The animation is skipped by slideInDetails when the panel is expanded or anchored.
    if (animate)
      slideInDetails();
  }

  public void initServicesView() {
    // Must run after fullScreenView is inflated; populateServices fills this container.
    this.servicesContainer = (LinearLayout) this.fullScreenView.findViewById(R.id.serviceLayout);
  }

  public void initActionViews(View fullScreenView) {
    // Registers the pharmacist row with this fragment's click handler.
    this.fullScreenView.findViewById(R.id.meet_your_pharmacist_layout).setOnClickListener(this);

    TelephonyManager telephonyManager =
        ((TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE));
    // The call row is hidden on devices
    // without telephony.
    boolean isPhone = telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;

    if (isPhone) {
      this.fullScreenView.findViewById(R.id.store_ph_layout).setVisibility(View.VISIBLE);
    } else {
      this.fullScreenView.findViewById(R.id.store_ph_layout).setVisibility(View.GONE);
    }
  }

  /**
   * Hook for subclasses to take over a failed response; returning true makes the callback ignore
   * it.
   */
  public boolean handleInvalidResponse(StoreDetailServiceInfo storeDetailServiceInfo) {
    return false;
  }

  /**
   * Shows the same fixed server-error dialog whatever requestId or msg is, and only while the
   * activity is alive.
   */
  public void showError(int requestId, String msg) {
    if (isActivityAlive()) {
      FragmentActivity activity = getActivity();
      String scanServerErrorText = activity.getString(R.string.scan_server_error);
      Alert.showDialog(activity,
          activity.getString(R.string.scan_server_error_title),
          scanServerErrorText,
          activity.getString(R.string.alert_button_ok),
          new DismissDialogListener(),
          null,
          null);
    }
  }

  /**
   * Hook called with the store block before the hours and services are rendered.
   */
  public void onStoreInfoLoaded(StoreDetailStoreInfo storeDetailStoreInfo) {
  }

  public final void slideInDetails() {
    // Nothing plays when the activity is gone, the layout is missing, or the panel is already
    // expanded or anchored.
    if (!isActivityAlive() ||
        this.slidingLayout == null || this.slidingLayout.isPanelExpanded() ||
        this.slidingLayout.isPanelAnchored()) {
      return;
    }
    LinearLayout listView = listContainer;
    // A 300 ms slide on the list container; this fragment is passed as the TransitionCallback,
    // whose onTransitionEnd redraws the adapter rows.
    Animation itemView = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_top);
    itemView.setDuration(300L);
    itemView.setAnimationListener(new ViewShowAnimationListener(listView, this.storeMode, this.slidingLayout, this));
    listView.startAnimation(itemView);
  }

  /**
   * Rebuilds the services block as a table with one bulleted row per label; serviceInfo must hold
   * a response with store info.
   */
  public void populateServices() {
    StoreDetailServiceInfo storeDetailServiceInfo = this.serviceInfo;
    ViewGroup container = this.servicesContainer;
    Context context = getActivity();
    // Earlier tables are removed so each response shows one list.
    container.removeAllViews();
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    TableLayout servicesTable = new TableLayout(context);
    servicesTable.setPadding(0, 4, 0, 0);
    servicesTable.setLayoutParams(layoutParams);
    StoreDetailStoreInfo storeDetailStoreInfo =
        storeDetailServiceInfo.getStoreDetailInfo().getStoreDetailStoreInfo();
    Resources resources = context.getResources();
    List<String> serviceNames = new ArrayList<>();
    // Labels are added in a fixed order, which is the display order; each flag is matched
    // case-insensitively.
    if (!TextUtils.isEmpty(storeDetailStoreInfo.getTwentyFourHour())
        && storeDetailStoreInfo.getTwentyFourHour().equalsIgnoreCase("Y")) {
      serviceNames.add(resources.getString(R.string.open_twenty_four_hours));
    }
    // With photo flag "Y", status codes O, M, C and T add the pickup label, status R with a store
    // type adds it, and with no status the store type must be neither "02" nor "06".
    if (!TextUtils.isEmpty(storeDetailStoreInfo.getDpii())
        && storeDetailStoreInfo.getDpii().equalsIgnoreCase("Y")) {
      if (!TextUtils.isEmpty(storeDetailStoreInfo.getStorePhotoStatusCode())
          && storeDetailStoreInfo.getStorePhotoStatusCode().equalsIgnoreCase("O")) {
        serviceNames.add(resources.getString(R.string.digital_photo_pick_up));
      } else if (!TextUtils.isEmpty(storeDetailStoreInfo.getStorePhotoStatusCode())
          && storeDetailStoreInfo.getStorePhotoStatusCode().equalsIgnoreCase("M")) {
        serviceNames.add(resources.getString(R.string.digital_photo_pick_up));
      } else if (!TextUtils.isEmpty(storeDetailStoreInfo.getStorePhotoStatusCode())
          && !storeDetailStoreInfo.getStorePhotoStatusCode().equalsIgnoreCase("R")) {
        if (storeDetailStoreInfo.getStorePhotoStatusCode().equalsIgnoreCase("C")
            || storeDetailStoreInfo.getStorePhotoStatusCode().equalsIgnoreCase("T")) {
          serviceNames.add(resources.getString(R.string.digital_photo_pick_up));
        }
      } else if (!TextUtils.isEmpty(storeDetailStoreInfo.getStorePhotoStatusCode())
          && storeDetailStoreInfo.getStorePhotoStatusCode().equalsIgnoreCase("R")
          && !TextUtils.isEmpty(storeDetailStoreInfo.getStoreType())) {
        if (!storeDetailStoreInfo.getStoreType().equalsIgnoreCase("02")
            || !storeDetailStoreInfo.getStoreType().equalsIgnoreCase("06")) {
          serviceNames.add(resources.getString(R.string.digital_photo_pick_up));
        }
      } else if (!TextUtils.isEmpty(storeDetailStoreInfo.getStoreType())
          && !storeDetailStoreInfo.getStoreType().equalsIgnoreCase("02")
          && !storeDetailStoreInfo.getStoreType().equalsIgnoreCase("06")) {
        serviceNames.add(resources.getString(R.string.digital_photo_pick_up));
      }
    }
    if (!TextUtils.isEmpty(storeDetailStoreInfo.getInkjeti())
        && storeDetailStoreInfo.getInkjeti().equalsIgnoreCase("Y")) {
      serviceNames.add(resources.getString(R.string.printer_cartridge_refills));
    }
    if (!TextUtils.isEmpty(storeDetailStoreInfo.getDt())
        && storeDetailStoreInfo.getDt().equalsIgnoreCase("Y")) {
      serviceNames.add(resources.getString(R.string.pharmacy_drive_through));
    }
    // Liquor labels need the date flag "true"; department code 1, 2 or 3 chooses the label, and
    // any other code adds none.
    if (!TextUtils.isEmpty(storeDetailStoreInfo.getIsLiquorDate())
        && storeDetailStoreInfo.getIsLiquorDate().equalsIgnoreCase("true")) {
      if (!TextUtils.isEmpty(storeDetailStoreInfo.getLiqDepartmentCode())
          && storeDetailStoreInfo.getLiqDepartmentCode().equalsIgnoreCase("1")) {
        serviceNames.add(resources.getString(R.string.liquor_dept_beer_only));
      } else if (!TextUtils.isEmpty(storeDetailStoreInfo.getLiqDepartmentCode())
          && storeDetailStoreInfo.getLiqDepartmentCode().equalsIgnoreCase("2")) {
        serviceNames.add(resources.getString(R.string.liquor_dept_beer_and_wine));
      } else if (!TextUtils.isEmpty(storeDetailStoreInfo.getLiqDepartmentCode())
          && storeDetailStoreInfo.getLiqDepartmentCode().equalsIgnoreCase("3")) {
        serviceNames.add(resources.getString(R.string.full_liquor_department));
      }
    }
    // The clinic indicator "1" takes precedence; only without it do immunization codes 12 or 10
    // choose a label.
    if (!TextUtils.isEmpty(storeDetailStoreInfo.getHealthClinicInd())
        && storeDetailStoreInfo.getHealthClinicInd().equalsIgnoreCase("1")) {
      serviceNames.add(resources.getString(R.string.immunizations_in_take_care_clinic));
    } else if (!TextUtils.isEmpty(storeDetailStoreInfo.getImmCode())
        && storeDetailStoreInfo.getImmCode().equalsIgnoreCase("12")) {
      serviceNames.add(resources.getString(R.string.immunizations_and_travel_vaccines));
    } else if (!TextUtils.isEmpty(storeDetailStoreInfo.getImmCode())
        && storeDetailStoreInfo.getImmCode().equalsIgnoreCase("10")) {
      serviceNames.add(resources.getString(R.string.immunizations));
    }
    if (!TextUtils.isEmpty(storeDetailStoreInfo.getBeverageFixtureCode())
        && storeDetailStoreInfo.getBeverageFixtureCode().equalsIgnoreCase("1")) {
      serviceNames.add(resources.getString(R.string.coffe_bakedgoods_and_more));
    }
    // Online ordering is listed for every store.
    serviceNames.add(resources.getString(R.string.online_ordering));
    if (!TextUtils.isEmpty(storeDetailStoreInfo.getDvdInd())
        && storeDetailStoreInfo.getDvdInd().equalsIgnoreCase("Y")) {
      serviceNames.add(resources.getString(R.string.red_box_dvd_rental));
    }
    if (storeDetailStoreInfo.isDHLShippingSpot()) {
      serviceNames.add(resources.getString(R.string.dhl_shipping_spot));
    }
    if (!TextUtils.isEmpty(storeDetailStoreInfo.getCompundingInd())
        && storeDetailStoreInfo.getCompundingInd().equalsIgnoreCase("1")) {
      serviceNames.add(resources.getString(R.string.medication_compounding));
    }
    if (!TextUtils.isEmpty(storeDetailStoreInfo.getFilmProcessorInd())
        && (storeDetailStoreInfo.getFilmProcessorInd().equalsIgnoreCase("1")
        || storeDetailStoreInfo.getFilmProcessorInd().equalsIgnoreCase("Y"))) {
      serviceNames.add(resources.getString(R.string.film_roll_processing));
    }
    // Each known service code maps to a label; unknown codes are skipped.
    if (storeDetailServiceInfo.getStoreDetailInfo() != null
        && storeDetailServiceInfo.getStoreDetailInfo().getServices() != null) {
      for (Services services : storeDetailServiceInfo.getStoreDetailInfo().getServices()) {
        // a missing entry ends the list
        if (services == null || services.getService() == null) {
          break;
        }
        if (services.getService().equalsIgnoreCase("2")) {
          serviceNames.add(resources.getString(R.string.MEDICATION_SUPPORT));
        } else if (services.getService().equalsIgnoreCase("13")) {
          serviceNames.add(resources.getString(R.string.HOME_EQUIPMENT));
        } else if (services.getService().equalsIgnoreCase("3")) {
          serviceNames.add(resources.getString(R.string.TRANSPLANT_SUPPORT));
        } else if (services.getService().equalsIgnoreCase("4")) {
          serviceNames.add(resources.getString(R.string.RHEUMATOID_ARTHRITIS_SUPPORT));
        } else if (services.getService().equalsIgnoreCase("5")) {
          serviceNames.add(resources.getString(R.string.MULTIPLE_SCLEROSIS_SUPPORT));
        } else if (services.getService().equalsIgnoreCase("6")) {
          serviceNames.add(resources.getString(R.string.HIV_SUPPORT));
        } else if (services.getService().equalsIgnoreCase("7")) {
          serviceNames.add(resources.getString(R.string.HEPATITIS_SUPPORT));
        } else if (services.getService().equalsIgnoreCase("11")) {
          serviceNames.add(resources.getString(R.string.ZOSTAVAX));
        }
      }
    }
    // Empty labels get no row.
    for (int i = 0; i < serviceNames.size(); i++) {
      if (!TextUtils.isEmpty(serviceNames.get(i))) {
        TableRow row = new TableRow(context);
        row.setLayoutParams(layoutParams);
        TextView bulletView = new TextView(context);
        bulletView.setLayoutParams(new TableRow.LayoutParams(
            TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
        // Bullet and text share one colour and 12 sp size so each row reads as one line.
        int textColor = R.color.instoremode_store_details_text_color;
        bulletView.setTextColor(context.getResources().getColor(textColor));
        bulletView.setTextSize(12.0F);
        // &#8226 is the bullet character.
        bulletView.setText(Html.fromHtml("&#8226"));
        TextView serviceView = new TextView(context);
        serviceView.setLayoutParams(new TableRow.LayoutParams(
            TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
        serviceView.setTextSize(12.0F);
        serviceView.setPadding(3, 0, 0, 0);
        serviceView.setText(serviceNames.get(i));
        serviceView.setTextColor(context.getResources().getColor(textColor));
        row.addView(bulletView);
        row.addView(serviceView);
        servicesTable.addView(row);
      }
    }
    // The table is added once, after all rows, so an empty label list leaves an empty table in the
    // container.
    container.addView(servicesTable);
  }

}
