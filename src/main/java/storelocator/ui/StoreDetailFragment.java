/*
 * Store details screen that fills in hooks of its StoreDetailsFragment parent: error handling,
 * adapter creation, view lookup, click handling, and building the service category list. Data
 * arrives through the inherited serviceInfo and storeInfo. The loaded flag gates every analytics
 * event, and pendingMessage is sent as the product id both to AnalyticsTracker and to Firebase via
 * trackServiceAction, which ServiceRowClickListener also calls. initActionViews must run before
 * populateServices, which uses the servicesContainer2 it sets. fullScreenView must exist before
 * initServicesView and before the hours and services clicks, which look up views in it.
 */
package storelocator.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import t0.AnalyticsTracker;
import app.appstate.NetworkHelper;
import storemodel.StoreModel2;
import storefilter.PickUpLocationAdapter;
import app.storelocator.ui.StoreDetailHelper;
import errors.OfferErrorHandler;
import storehelpers.StoreErrorHandler;

import com.adobe.marketing.mobile.campaign.StoreDetailText;
import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.nornenix.flagshiproi.android.R;
import com.belritra.datacapture.core.internal.sdk.extensions.Analytics;
import com.calberel.android.application.storelocator.platform.network.response.BootsStoreList;
import com.calberel.android.application.storelocator.platform.network.response.Services;
import com.calberel.android.application.storelocator.platform.network.response.StoreDetailServiceInfo;
import com.calberel.android.application.storelocator.platform.network.response.StoreDetailStoreInfo;
import com.calberel.android.application.storelocator.ui.activity.impl.fragment.StoreDetailsFragment;
import com.calberel.android.cui.Alert;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 店铺详情 Fragment，继承 StoreDetailsFragment 并覆盖 ROI 特定行为，
 * 包含街景、电话、方向、营业时间、服务列表等交互逻辑。
 */
public class StoreDetailFragment extends StoreDetailsFragment {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds one inflated row per service category. It is separate from the inherited
     * servicesContainer, which initServicesView points at the pharmacy hours layout.
     */
    public LinearLayout servicesContainer2;

    /**
     * Copies status, errors and fault from the service info into a new BaseResponse so
     * OfferErrorHandler can report them, then always returns true.
     */
    @Override
    public final boolean handleInvalidResponse(StoreDetailServiceInfo info) {
        BaseResponse response = new BaseResponse();
        response.setServiceStatus(info.getServiceStatus());
        response.setErrors(info.getErrors());
        response.setFault(info.getFault());
        OfferErrorHandler.handleError(response, this.getActivity(), false);
        return true;
    }

    /**
     * Passes the full store list through without filtering, together with the inherited storeMode
     * and itemClickListener.
     */
    @Override
    public final PickUpLocationAdapter createAdapter(List<StoreModel2> stores) {
        return new PickUpLocationAdapter(this.getActivity(), stores, this.storeMode, this.itemClickListener);
    }

    /**
     * The given view must contain store_services_container; if it does not, servicesContainer2
     * stays null and populateServices cannot fill it.
     */
    @Override
    public final void initActionViews(View view) {
      this.servicesContainer2 = (LinearLayout) view.findViewById(R.id.store_services_container);
    }

    /**
     * Points the inherited servicesContainer at the pharmacy hours layout, so the servicesLayout
     * click below shows or hides pharmacy hours.
     */
    @Override
    public final void initServicesView() {
        this.servicesContainer = (LinearLayout) this.fullScreenView.findViewById(R.id.pharmacyHoursLayout);
    }

    /**
     * Dispatches on the clicked view's id. Ids outside the five handled ones do nothing, and so
     * does a call tap when there is no phone number.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.street_view_layout == id) {
            // Opens street view at the latitude and longitude held in storeInfo.
            StoreDetailHelper.openStreetView(this.getActivity(),
                                                   this.storeInfo.getIStoreLatitude(),
                                                   this.storeInfo.getIStoreLongitude());
        } else {
            if (R.id.store_ph_layout == id) {

               String phone = this.getStorePhone();
                // An empty or missing number skips both dialing and analytics.
                if (!TextUtils.isEmpty(phone)) {
                    // The number is passed through formatTimingText before it is dialed.
                    phone = StoreDetailHelper.formatTimingText(phone);
                    Activity activity = this.getActivity();
                    NetworkHelper.dialPhone(activity, phone);
                    int omnitureCodeStoreCall = com.calberel.mobile.android.storelocator.R.string.omnitureCodeStoreCall;
                    activity.getApplication();
                    NetworkHelper.parseResourceWithKey(omnitureCodeStoreCall, "Call_Store_for_Appt");
                    // Analytics fire only after store data has loaded. The event is sent once
                    // through AnalyticsTracker and once through Firebase with dots replaced by
                    // underscores.
                    if (this.loaded) {
                        AnalyticsTracker.trackEvent(this.getActivity(), "bootsapp.callstore", this.pendingMessage, "appPDP_FindinStore");
                        this.trackServiceAction("bootsapp.callstore".replace(".", "_"), pendingMessage, "appPDP_FindinStore");
                    }
                    return;
                }
            } else if (R.id.storeHoursLayout == id) {
                // Toggles the opening hours. A visible container collapses and shows a down
                // chevron, a hidden one expands and shows an up chevron, and only expanding sends
                // an event.
                ImageView arrow = (ImageView) this.fullScreenView.findViewById(R.id.storeHours_arrow_up);
                if (this.hourContainer.getVisibility() == View.VISIBLE) {
                    arrow.setImageResource(R.drawable.icons_24_px_chevron_1_px_down);
                    this.hourContainer.setVisibility(View.GONE);
                } else {
                    this.hourContainer.setVisibility(View.VISIBLE);
                    arrow.setImageResource(R.drawable.icons_24_px_chevron_1_px_up);
                    if (this.loaded) {
                        AnalyticsTracker.trackEvent(this.getActivity(), "bootsapp.openingtimes", pendingMessage, "appPDP_FindinStore");
                        this.trackServiceAction("bootsapp.openingtimes".replace(".", "_"), pendingMessage, "appPDP_FindinStore");
                    }

                }
            } else {
                // Same toggle for servicesContainer, which is the pharmacy hours layout. Only
                // expanding, and only once loaded, sends the pharmacy opening event.
                if (R.id.servicesLayout == id) {
                    ImageView arrow = (ImageView) this.fullScreenView.findViewById(R.id.service_arrow_up);
                    if (this.servicesContainer.getVisibility() == View.VISIBLE) {
                        arrow.setImageResource(R.drawable.icons_24_px_chevron_1_px_down);
                        this.servicesContainer.setVisibility(View.GONE);
                    } else {
                        this.servicesContainer.setVisibility(View.VISIBLE);
                        arrow.setImageResource(R.drawable.icons_24_px_chevron_1_px_up);
                        if (this.loaded) {
                            AnalyticsTracker.trackEvent(this.getActivity(), "bootsapp.pharmopening", pendingMessage, "appPDP_FindinStore");
                            this.trackServiceAction("bootsapp.pharmopening".replace(".", "_"), pendingMessage, "appPDP_FindinStore");
                        }

                    }
                } else {
                    if (R.id.direction_view_layout == id) {
                        // Without service info, returns before building directions or sending
                        // analytics.
                        if (this.serviceInfo == null) {
                            return;
                        }

                        // Directions need a network connection with airplane mode off; otherwise
                        // an internet error alert is shown. In both cases the analytics below
                        // still fire when loaded.
                        if (NetworkHelper.isNetworkConnected(this.getActivity()) && !NetworkHelper.isAirplaneModeOn(this.getActivity())) {
                            StoreDetailStoreInfo storeDetailStoreInfo = this.serviceInfo.getStoreDetailInfo().getStoreDetailStoreInfo();
                            FragmentActivity activity = this.getActivity();
                            // Builds the destination from city, state, county (only when
                            // IS_ROI_BUILD is true) and zip. Each non-empty part is trimmed, and
                            // every part except the zip gets a trailing comma and space. For
                            // example, city " Alpha ", an empty state, county "Beta" with
                            // IS_ROI_BUILD true and zip "X1" give "Alpha, Beta, X1". An empty zip
                            // leaves a trailing ", ".
                            StringBuilder builder = new StringBuilder();
                            String part;
                            if (TextUtils.isEmpty(storeDetailStoreInfo.getCity())) {
                                part = "";
                            } else {
                                part = storeDetailStoreInfo.getCity().trim() + ", ";
                            }

                            builder.append(part);
                            if (TextUtils.isEmpty(storeDetailStoreInfo.getState())) {
                                part = "";
                            } else {
                                part = storeDetailStoreInfo.getState().trim() + ", ";
                            }

                            builder.append(part);
                            if (this.getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
                                if (TextUtils.isEmpty(storeDetailStoreInfo.getCounty())) {
                                    part = "";
                                } else {
                                    part = storeDetailStoreInfo.getCounty().trim() + ", ";
                                }

                                builder.append(part);
                            }

                            if (TextUtils.isEmpty(storeDetailStoreInfo.getZipCode())) {
                                part = "";
                            } else {
                                part = storeDetailStoreInfo.getZipCode().trim();
                            }

                            builder.append(part);
                            // Upper-cases the address using the device's default locale, so
                            // "Alpha, Beta, X1" becomes "ALPHA, BETA, X1"; letter mapping can vary
                            // with that locale.
                            String address = builder.toString().toUpperCase(Locale.getDefault());
                            // Passes the street line separately from the joined city-to-zip
                            // address.
                            StoreDetailHelper.openDirections(activity, address, StoreDetailText.streetLine(storeDetailStoreInfo));
                        } else {
                            Alert.showInternetConnectionError(this.getActivity());
                        }

                        if (this.loaded) {
                            AnalyticsTracker.trackEvent(this.getActivity(), "bootsapp.getdirections", pendingMessage, "appPDP_FindinStore");
                            this.trackServiceAction("bootsapp.getdirections".replace(".", "_"), pendingMessage, "appPDP_FindinStore");
                        }

                        return;
                    }

                }

            }
        }
    }

    /**
     * Returns null when no service info is loaded; otherwise the nested store detail objects must
     * be present.
     */
    @Override
    public final String getStorePhone() {
        StoreDetailServiceInfo info = this.serviceInfo;
        if (info == null) {
            return null;
        }

        return info.getStoreDetailInfo().getStoreDetailStoreInfo().getStorePhoneNumber();
    }

    /**
     * Overwrites both department codes with "1" on every load, whatever the response contained.
     */
    @Override
    public final void onStoreInfoLoaded(StoreDetailStoreInfo info) {
        info.setSsDeptCode("1");
        info.setRxDeptCode("1");
    }

    /**
     * First tries to parse the message as a store list response. One carrying a service status or
     * fault goes to StoreErrorHandler. Otherwise, if the activity is alive and a mapped message
     * exists, it is shown in an OK dialog. Anything else goes to the parent.
     */
    @Override
    public final void showError(int code, String message) {
        String errorMessage = StoreErrorHandler.getErrorMessage(message);
        BaseResponse response = (BootsStoreList) androidx.appcompat.app.JsonHelper.fromJson(message, BootsStoreList.class);
        if (response != null && (response.getServiceStatus() != null || response.getFault() != null)) {
            StoreErrorHandler.showError(response, this.getActivity());
        } else if (this.isActivityAlive() && !TextUtils.isEmpty(errorMessage)) {
            FragmentActivity activity = this.getActivity();
            Alert.showDialog(activity, activity.getString(R.string.alert), errorMessage, activity.getString(R.string.alert_button_ok),
                                   null, null, null);
        } else {
            super.showError(code, message);
        }

    }

    @Override
    public final void populateServices() {
        // Clearing first keeps repeated calls from stacking duplicate rows. With no service info
        // or an empty list, the container stays empty and its visibility is left unchanged.
        this.servicesContainer2.removeAllViews();
        if (this.serviceInfo != null) {
            // The services list must be non-null here, since isEmpty is called on it directly.
            List services = this.serviceInfo.getStoreDetailInfo().getServices();
            if (!services.isEmpty()) {
                int size = services.size();
                if (size > 0) {
                    this.servicesContainer2.setVisibility(View.VISIBLE);

                    for(int i = 0; i < size; ++i) {
                        boolean hasDivider;
                        // Only the last row hides its divider: with three categories, rows 0 and 1
                        // show one and row 2 does not.
                        if (i == size - 1) {
                            hasDivider = false;
                        } else {
                            hasDivider = true;
                        }

                        Services service = (Services)services.get(i);
                        // Inflated without a parent and attached to servicesContainer2 at the end
                        // of each pass.
                        View row = LayoutInflater.from(this.getActivity()).inflate(R.layout.store_service_row, (ViewGroup)null, false);
                        ((TextView)row.findViewById(R.id.txt_category_name)).setText(service.getCategoryName());
                        if (!hasDivider) {
                            row.findViewById(R.id.divider).setVisibility(View.GONE);
                        }

                        LinearLayout nameContainer = (LinearLayout)row.findViewById(R.id.service_name_container);
                        // A category without service names still gets a row, with an empty name
                        // container.
                        if (service.getServiceNames() != null && !service.getServiceNames().isEmpty()) {
                            Iterator iterator = service.getServiceNames().iterator();

                            while(iterator.hasNext()) {
                                Services.ServiceName serviceName = (Services.ServiceName)iterator.next();
                                // Each service name reuses the timing row layout, with the name
                                // placed in its day label.
                                View nameRow = LayoutInflater.from(this.getActivity()).inflate(R.layout.sd_timing_row, (ViewGroup)null, false);
                                ((TextView)nameRow.findViewById(R.id.day_label)).setText(serviceName.getServiceName());
                                nameContainer.addView(nameRow);
                            }
                        }

                        // The listener receives this row's own name container, so tapping a row
                        // toggles only its own names.
                        row.setOnClickListener(new ServiceRowClickListener(this, row, nameContainer, service));
                        this.servicesContainer2.addView(row);
                    }

                }
            }
        }
    }

    /**
     * Logs a Firebase event whose bundle holds a fixed page name, the current user state, and
     * productId under the productid key. Callers pass event names with dots already replaced by
     * underscores.
     */
    public final void trackServiceAction(String eventName, String productId, String pageName) {
        Analytics.logFirebaseEvent(getActivity(), eventName, Analytics.buildPageBundle("appPDP_FindinStore", "userstate", AnalyticsTracker.getUserState(), "productid", productId));
    }

    /**
     * Hides the pharmacy hours label, fills the layout with the store timings, and then leaves
     * that layout hidden.
     */
    @Override
    public final void showPharmacyHours(StoreDetailServiceInfo info, LinearLayout layout, View view) {
        view.findViewById(R.id.pharmacyHoursLabel).setVisibility(View.GONE);
        StoreDetailHelper.showStoreTimings(info, layout, this.getActivity().getApplication());
        layout.setVisibility(View.GONE);
    }

}
