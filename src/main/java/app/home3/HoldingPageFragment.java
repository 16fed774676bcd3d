/*
 * Each time the fragment resumes, it starts three content requests and gathers their outcomes in a
 * fresh HoldingPageState. Every callback and failure path fills its own slot and then posts that
 * same state object. A subscriber therefore sees the slots fill one by one, in whatever order the
 * replies arrive. When offline, all three slots are marked failed at once.
 */
package app.home3;

import android.app.Application;

import com.nornenix.flagship.android.app.utils.UrbanAirShipReceiver;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;

import app.appstate.NetworkHelper;
import target.TargetLoader;
import app.database2.AppContextHolder;
import app.deeplink3.DeepLinkFragment;

public class HoldingPageFragment extends DeepLinkFragment {
    public static final int DEFAULT_RESULT = 0;
    public TargetLoader requester;
    public HoldingPageState state;

    /**
     * Each mark*Failed method stores a null-body Response in its slot and reposts the state. The
     * matching callback's onError calls it.
     */
    public final void markFirstFailed() {
        HoldingPageState state = this.state;
        state.firstResponse = new HoldingPageState.Response();
        NetworkHelper.postBusEvent(state);
    }

    public final void markThirdFailed() {
        HoldingPageState state = this.state;
        state.thirdResponse = new HoldingPageState.Response();
        NetworkHelper.postBusEvent(state);
    }

    public final void markSecondFailed() {
        HoldingPageState state = this.state;
        state.secondResponse = new HoldingPageState.Response();
        NetworkHelper.postBusEvent(state);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        this.requester = new TargetLoader();
        // Callbacks read fragment.state when they fire, so a callback still pending from an
        // earlier resume writes into this new object.
        this.state = new HoldingPageState();
        if (!NetworkHelper.isNetworkConnected(getActivity())) {
            // Offline: every response is recorded as empty.
            markThirdFailed();
            markFirstFailed();
            markSecondFailed();
            return;
        }
        // When the flag is set, it is cleared and no requests go out on this resume. All three
        // slots stay null until a later resume.
        if (UrbanAirShipReceiver.channelFlag) {
            UrbanAirShipReceiver.channelFlag = false;
            return;
        }
        // Stored holding-page responses are removed before new requests start.
        AppPreferences.removeValue(AppContextHolder.context, "HOLDING_PAGE_RESPONCES");
        TargetLoader targetLoader = this.requester;
        Application application = AppContextHolder.application;
        ThirdResponseCallback thirdResponseCallback = new ThirdResponseCallback(this);
        getString(R.string.device_resolution);
        targetLoader.loadLocationContent(application, thirdResponseCallback, NetworkHelper.getServiceConfigValue(10));
        TargetLoader firstLoader = this.requester;
        Application firstApplication = getActivity().getApplication();
        FirstResponseCallback firstResponseCallback = new FirstResponseCallback(this);
        getString(R.string.device_resolution);
        firstLoader.loadLocationContent(firstApplication, firstResponseCallback, NetworkHelper.getServiceConfigValue(0));
        TargetLoader secondLoader = this.requester;
        Application secondApplication = getActivity().getApplication();
        SecondResponseCallback secondResponseCallback = new SecondResponseCallback(this);
        getString(R.string.device_resolution);
        secondLoader.loadLocationContent(secondApplication, secondResponseCallback, NetworkHelper.getServiceConfigValue(11));
    }
}
