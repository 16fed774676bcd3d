/*
 * Click handler for one service category row on the store details screen, which shows or hides
 * that row's list of service names. It shares state with its StoreDetailFragment. Expanding reads
 * the fragment's loaded flag and pendingMessage and calls its trackServiceAction. Collapsing
 * invalidates the fragment's fullScreenView.
 */
package storelocator.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import t0.AnalyticsTracker;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.storelocator.platform.network.response.Services;

/**
 * 服务分类行的点击监听器，展开/收起服务详情并上报统计事件。
 */
public final class ServiceRowClickListener implements View.OnClickListener {

    public final StoreDetailFragment fragment;
    /**
     * Holds this row's service name rows, and its visibility serves as the row's expanded state.
     */
    public final LinearLayout detailsContainer;
    public final View rowView;
    public final Services service;

    public ServiceRowClickListener(StoreDetailFragment fragment, View rowView,
                            LinearLayout detailsContainer, Services service) {
        this.fragment = fragment;
        this.rowView = rowView;
        this.detailsContainer = detailsContainer;
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        // Looks up the arrow icon inside this row only, so each row flips its own chevron.
        ImageView arrowIv = (ImageView) rowView.findViewById(R.id.floor_map_image);

        // Collapsing changes the chevron and visibility but sends no analytics event.
        if (detailsContainer.getVisibility() == View.VISIBLE) {
            arrowIv.setImageResource(R.drawable.icons_24_px_chevron_1_px_down);
            detailsContainer.setVisibility(View.GONE);
            fragment.fullScreenView.invalidate();
        } else {
            detailsContainer.setVisibility(View.VISIBLE);
            arrowIv.setImageResource(R.drawable.icons_24_px_chevron_1_px_up);

            // Events are sent only once the fragment has loaded and the category has a name. Names
            // are matched ignoring case, and any other category sends nothing.
            if (fragment.loaded && service.getCategoryName() != null) {
                if (service.getCategoryName().equalsIgnoreCase("In store services")) {
                    // Each match is reported twice: once through AnalyticsTracker with the dotted
                    // event name, and once through Firebase with dots turned into underscores, so
                    // a.b is logged as a_b.
                    AnalyticsTracker.trackEvent(fragment.getActivity(), "bootsapp.storeservices", fragment.pendingMessage, "appPDP_FindinStore");
                    fragment.trackServiceAction("bootsapp.storeservices".replace(".", "_"), fragment.pendingMessage, "appPDP_FindinStore");
                } else if (service.getCategoryName().equalsIgnoreCase("Pharmacy services")) {
                    AnalyticsTracker.trackEvent(fragment.getActivity(), "bootsapp.pharmservices", fragment.pendingMessage, "appPDP_FindinStore");
                    fragment.trackServiceAction("bootsapp.pharmservices".replace(".", "_"), fragment.pendingMessage, "appPDP_FindinStore");
                } else if (service.getCategoryName().equalsIgnoreCase("Premium cosmetic and fragrance counters")) {
                    AnalyticsTracker.trackEvent(fragment.getActivity(), "bootsapp.counters", fragment.pendingMessage, "appPDP_FindinStore");
                    fragment.trackServiceAction("bootsapp.counters".replace(".", "_"), fragment.pendingMessage, "appPDP_FindinStore");
                }
            }
        }
    }
}
