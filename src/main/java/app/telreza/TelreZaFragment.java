/*
 * Swaps one of four child cards into a single container, chosen by whether the card is linked and
 * whether the user is in a store. CardStatusReceiver supplies those flags and calls
 * updateCardState; updateAdCard instead decides from the card already shown and isAssuranceActive.
 * Linked cards need points, taken from the last held AppHomeResponse or else from a home-service
 * request gated by network state and a cache interval. EventBus and the receiver are registered
 * only between onStart and onStop, and a state change arriving while not on home and started is
 * replayed in onResume.
 */
package app.telreza;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GeneralUtils;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.application.offers.transaction.response.CustInfo;
import com.calberel.android.framework.component.network.NetworkManager;

import de.greenrobot.event.EventBus;

import java.util.Calendar;

import app.cache.CacheKey;
import app.fendatix.TelreZaFragment2;
import app.appstate.NetworkHelper;
import app.databinding.AdvCardBaseBinding;
import app.home2.HomeRefreshViewModel;
import app.home3.HomeTabsFragment;
import app.instore.InStoreNearestStore;
import app.instore3.InStoreFragment;
import app.offers.AppHomeServiceHelper;
import app.shop.TaggstarHelper;
import app.database2.AppContextHolder;
import app.instore3.FragmentWrapper;
import app.instore3.InStoreElsaRoFragment;
import elsaro.TelreZaLinkedFragment;

public class TelreZaFragment extends InStoreFragment {
    public static final int INITIAL_STATE;
    public AdvCardBaseBinding binding;
    /**
     * Set when updateCardState arrives while the fragment is not on home and started; onResume
     * then reruns it once with the stored flags.
     */
    public boolean resumePending;

    /**
     * Boxed flags written by CardStatusReceiver; they stay null until its first broadcast, and
     * updateCardState receives them unboxed.
     */
    public Boolean isLinked;
    public Boolean inStore;

    public CardStatusReceiver cardStatusReceiver;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Last points response, kept so a newly created linked card can be filled without a new
     * request. It is cleared when the card becomes unlinked or when updateAdCard finds assurance
     * inactive.
     */
    public AppHomeResponse appHomeResponse;
    public HomeRefreshViewModel viewModel6;

    /**
     * Empty until onCreateView sets it; onEvent(String) compares incoming events against it.
     */
    public String maskEventName = "";

    /**
     * Called by EventBus for posted strings while registered. The mask is shown only for the mask
     * event, case ignored, with assurance active; any other string hides it, so a later unrelated
     * event also clears the mask.
     */
    public void onEvent(String event) {
        if(event.equalsIgnoreCase(maskEventName) && isAssuranceActive()){
            binding.maskView.setVisibility(View.VISIBLE);
        }else{
            binding.maskView.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the response before passing it on, so later card rebuilds in updateCardState can
     * reuse it without requesting again.
     */
    @Override
    public void onEvent(AppHomeResponse response) {
        appHomeResponse = response;
        super.onEvent(response);
    }


    @Override
    public final <T extends ViewDataBinding> void onBind(T viewBinding) {
        // Replaces the binding inflated in onCreateView with the one the base class binds.
        binding = (AdvCardBaseBinding) viewBinding;
    }

    /**
     * True only with a network connection and when the view model says home should refresh. When
     * false, callers show the linked card with null points instead of requesting.
     */
    public final boolean isCardEligible() {
        return NetworkHelper.isNetworkConnected(getContext()) && viewModel6.shouldRefreshHome();
    }

    public final void requestAppHome() {
        // Clears the refresh flag, and clears the app-start flag when the ad-card launch flag is
        // on, so those flags do not trigger the same request again.
        AppPreferences.putBooleanValue(viewModel6.getApplication().getApplicationContext(),"refresh_app_home",false);
        if (AppPreferences.getBooleanValue(viewModel6.getApplication(), "app_launch_ad_card_app_home")) {
            AppPreferences.putBooleanValue(AppContextHolder.appContext, "isAppStartHomeApi", false);
        }
        // Forced request that includes the store number; the in-store paths use it, while
        // requestAppHomeRefresh sends the request without a store.
        AppHomeServiceHelper.requestAppHomeForced(getContext(), com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.customerNumber(), storeNumber);
    }

    /**
     * Decides whether to call the home service or answer locally. The app-start flag is checked
     * first, then the cache-cleared flag. Each flag is reset before its request, so it triggers a
     * single request.
     */
    public final void loadAppHomeWithCache() {
        try {
            if (AppPreferences.getBooleanValue(AppContextHolder.appContext, "isAppStartHomeApi")) {
                AppPreferences.putBooleanValue(AppContextHolder.appContext, "isAppStartHomeApi", false);
                requestAppHome();
            } else if (AppPreferences.getBooleanValue(AppContextHolder.appContext, "isAppHomeServiceCacheIntervalCleared")) {
                AppPreferences.putBooleanValue(AppContextHolder.appContext, "isAppHomeServiceCacheIntervalCleared", false);
                requestAppHome();
            } else {
                String appHomeCacheInterval = com.adobe.marketing.mobile.util.AppConfig.value("AppHome", "AppHome_Service_Cache_Interval");
                long appHomeServiceHitTimeNew = AppPreferences.getLongValue(AppContextHolder.appContext, "appHomeServiceHitTimeNew");
                // Elapsed time since the last recorded hit, first in whole minutes, then in whole
                // hours by integer division. Example: a hit 150 minutes ago gives 150 minutes,
                // then 2 hours; with an interval of "3" the local branch runs, and with "2" a
                // request is sent.
                long differenceInMinutes = (Calendar.getInstance().getTimeInMillis() - appHomeServiceHitTimeNew) / 60000;
                int diffHrs = (int) (differenceInMinutes / 60);
                // Integer.valueOf throws on a missing or non-numeric interval; the catch below
                // then reports a failed status, as within the interval.
                if (diffHrs >= Integer.valueOf(appHomeCacheInterval)) {
                    requestAppHome();
                } else {
                    // Within the interval no request is made; a response carrying failedStatus53
                    // goes through onEvent as if it came from the service.
                    AppHomeResponse response = new AppHomeResponse();
                    response.setServiceStatus(GeneralUtils.failedStatus53());
                    onEvent(response);
                }
            }
        } catch (NumberFormatException e) {
            // A non-numeric interval takes the same local path as being within the interval.
            AppHomeResponse response = new AppHomeResponse();
            response.setServiceStatus(GeneralUtils.failedStatus53());
            onEvent(response);
        }catch (Exception ignore) {

        }
    }

    public final void requestAppHomeRefresh() {
        AppPreferences.putBooleanValue(viewModel6.getApplication().getApplicationContext(),"refresh_app_home",false);
        if (AppPreferences.getBooleanValue(viewModel6.getApplication(), "app_launch_ad_card_app_home")) {
            AppPreferences.putBooleanValue(AppContextHolder.appContext, "isAppStartHomeApi", false);
        }
        AppHomeServiceHelper.requestAppHome(getContext(), com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.customerNumber());
    }

    /**
     * Same decision as loadAppHomeWithCache, but requests go through requestAppHomeRefresh without
     * the store number; the not-in-store paths use this one.
     */
    public final void loadAppHomeWithCacheFallback() {
        try {
            if (AppPreferences.getBooleanValue(AppContextHolder.appContext, "isAppStartHomeApi")) {
                AppPreferences.putBooleanValue(AppContextHolder.appContext, "isAppStartHomeApi", false);
                requestAppHomeRefresh();
            } else if (AppPreferences.getBooleanValue(AppContextHolder.appContext, "isAppHomeServiceCacheIntervalCleared")) {
                AppPreferences.putBooleanValue(AppContextHolder.appContext, "isAppHomeServiceCacheIntervalCleared", false);
                requestAppHomeRefresh();
            } else {
                String appHomeCacheInterval = com.adobe.marketing.mobile.util.AppConfig.value("AppHome", "AppHome_Service_Cache_Interval");
                long appHomeServiceHitTimeNew = AppPreferences.getLongValue(AppContextHolder.appContext, "appHomeServiceHitTimeNew");
                long differenceInMinutes = (Calendar.getInstance().getTimeInMillis() - appHomeServiceHitTimeNew) / 60000;
                int diffHrs = (int) (differenceInMinutes / 60);
                if (diffHrs >= Integer.valueOf(appHomeCacheInterval)) {
                    requestAppHomeRefresh();
                } else {
                    AppHomeResponse response = new AppHomeResponse();
                    response.setServiceStatus(GeneralUtils.failedStatus53());
                    onEvent(response);
                }
            }
        } catch (NumberFormatException e) {
            AppHomeResponse response = new AppHomeResponse();
            response.setServiceStatus(GeneralUtils.failedStatus53());
            onEvent(response);
        } catch (Exception ignore) {
        }
    }

    /**
     * Keeps the response as the latest points and hands it to the linked card in the container,
     * in store or not; other cards are left as they are.
     */
    public final void updateCardPoints(AppHomeResponse response) {
        appHomeResponse = response;
        Fragment card = getChildFragmentManager().findFragmentById(R.id.adv_card_container);
        if (card instanceof InStoreElsaRoFragment) {
            ((InStoreElsaRoFragment) card).updatePoints(response);
        } else if (card instanceof TelreZaLinkedFragment) {
            ((TelreZaLinkedFragment) card).updateCardPoints(response);
        }
    }

    public final void  updateCardState(boolean isLinked, boolean inStore) {
        // When not linked, the held response is dropped, so a linked card created later must fetch
        // its points again.
        if(!isLinked){
            appHomeResponse = null;
            AppPreferences.putBooleanValue(containerViewModel.getApplication().getApplicationContext(),"refresh_app_home",false);
        }
            // Hides the whole container when a refresh is due and the cached customer info has no
            // points. The branches below may make it visible again through showCardContainer.
            if(viewModel6.shouldRefreshHome()){
            CustInfo info = AppHomeServiceHelper.getCustomerInfo(getContext());
            boolean isCacheInfoEmpty = viewModel6.hasNoPoints(info);
            Log.d("CacheInfoCheck","Cache info value "+isCacheInfoEmpty);
            boolean isTrueZeroPoints = viewModel6.hasNoPoints(AppHomeServiceHelper.getCustomerInfo(getContext()));
            if(isTrueZeroPoints){
                binding.advCardContainer.setVisibility(View.GONE);
            }
        }
        // Card changes are applied only while on home and started; otherwise the request is parked
        // in resumePending.
        if (isOnHomeAndStarted()) {
            resumePending = false;
            // In store, a TaggstarHelper event is posted and the container shown before the linked
            // or unlinked card is chosen.
            if (inStore) {
                TaggstarHelper.postEvent("", 80046, "");
                showCardContainer();

                if (isLinked) {
                    Fragment card = findFragmentByTag2("in_store_linked_card");
                            // With no linked card yet, one is created synchronously. Its points
                            // come from the held response, or else from cached customer info plus
                            // a request when eligible.
                            if (card == null) {
                                showInStoreElsaRo();
                                if (appHomeResponse != null) {
                                    // The update is posted on a Handler 5 ms later; the lambda
                                    // reads appHomeResponse when it runs, not when it is posted.
                                    new Handler().postDelayed(() -> ((InStoreElsaRoFragment) findFragmentByTag2("in_store_linked_card")).updatePoints(appHomeResponse), 5);
                                } else {
                                    // If cached customer info exists, the card is shown at once
                                    // with null points, so it is not blank before any request
                                    // completes.
                                    boolean showCache = AppHomeServiceHelper.getCustomerInfo(AppContextHolder.appContext) != null;
                                    if(showCache){
                                        showCardContainer();
                                        ((InStoreElsaRoFragment) findFragmentByTag2("in_store_linked_card")).updatePoints(null);
                                    }
                                    // Eligible: points are requested with the store number. Not
                                    // eligible: the card stays shown with null points.
                                    if (isCardEligible()) {
                                        loadAppHomeWithCache();
                                    }else{
                                        showCardContainer();
                                        ((InStoreElsaRoFragment) findFragmentByTag2("in_store_linked_card")).updatePoints(null);

                                    }
                                }
                            } else if(appHomeResponse!=null) {

                                ((InStoreElsaRoFragment) card).updatePoints(appHomeResponse);

                            }else if (isCardEligible()) {

                                // Existing card with no held response: points are requested when
                                // eligible; otherwise the card is refreshed with null points
                                // below.
                                loadAppHomeWithCache();
                            }else{
                        showCardContainer();
                        ((InStoreElsaRoFragment) findFragmentByTag2("in_store_linked_card")).updatePoints(null);

                    }
                        } else {
                            // In store and unlinked: reuses the card under the in-store unlinked
                            // tag, or creates it.
                            showCardContainer();
                            Fragment card = findFragmentByTag2("in_store_un_linked_card");
                    if (card == null) {
                        showInStoreUnlinkedCard();
                    } else {
                        // The in-store unlinked card is a FragmentWrapper. Its inner
                        // TelreZaFragment2, looked up by the wrapper's class name as tag, is
                        // toggled if present; otherwise the wrapper refreshes itself.
                        FragmentWrapper cardWrapper = (FragmentWrapper) card;
                        TelreZaFragment2 addCardFragment = (TelreZaFragment2) cardWrapper.findChildFragmentByTag(FragmentWrapper.class.getSimpleName());
                        if (addCardFragment != null) {
                            addCardFragment.toggleCard();
                        } else {
                            cardWrapper.refreshCard();
                        }
                    }
                        }
                    } else {
                        // Out of store mirrors the in-store flow with TelreZaLinkedFragment, and
                        // its requests go through loadAppHomeWithCacheFallback, which sends no
                        // store number.
                        if (isLinked) {
                            Fragment card = findFragmentByTag2("not_in_store_linked_card");
                    if (card == null) {
                        showNotInStoreElsaRo();
                        if (appHomeResponse != null) {
                            // Same deferred update as the in-store case; the lambda reads the
                            // field when it runs.
                            new Handler().postDelayed(() -> ((TelreZaLinkedFragment) findFragmentByTag2("not_in_store_linked_card")).updateCardPoints(appHomeResponse), 5);
                        } else {
                            boolean showCache = AppHomeServiceHelper.getCustomerInfo(AppContextHolder.appContext) != null;
                            if(showCache){
                                showCardContainer();
                                ((TelreZaLinkedFragment) findFragmentByTag2("not_in_store_linked_card")).updateCardPoints(null);
                            }
                            if (isCardEligible()) {
                                // Eligible: points are requested without the store number. Not
                                // eligible: null points are shown.
                                loadAppHomeWithCacheFallback();
                            }else{
                                showCardContainer();
                                ((TelreZaLinkedFragment) findFragmentByTag2("not_in_store_linked_card")).updateCardPoints(null);

                            }
                        }
                    } else if (appHomeResponse != null) {
                        ((TelreZaLinkedFragment) card).updateCardPoints(appHomeResponse);
                    } else if (isCardEligible()) {
                        // Existing not-in-store linked card without a held response: request when
                        // eligible, else null points below.
                        loadAppHomeWithCacheFallback();
                    }
                        else {
                            showCardContainer();
                            ((TelreZaLinkedFragment) findFragmentByTag2("not_in_store_linked_card")).updateCardPoints(null);

                        }
                    } else { showCardContainer();
                    // The not-in-store unlinked card is a TelreZaFragment2 placed directly in the
                    // container, toggled if it already exists.
                    Fragment card = findFragmentByTag2("not_in_store_un_linked_card");
                            if (card == null) {
                                showNotInStoreUnlinkedCard();
                            } else {
                                ((TelreZaFragment2) card).toggleCard();
                            }
                        }
                    }
                } else {
                    // Replayed by onResume once the fragment can show cards.
                    resumePending = true;
                }
            }

    /**
     * Refreshes the card from a cache key and the current card, not from broadcast flags.
     */
    public final void updateAdCard(CacheKey cacheKey) {
        // bindContent is tried once when there is no binding; if it is still null, nothing else
        // runs.
        if (binding == null) {
            bindContent();
        }

        if (binding == null) {
            return;
        }
        // When the ad-card launch flag is on, home data is marked for refresh.
        if (AppPreferences.getBooleanValue(viewModel6.getApplication(), "app_launch_ad_card_app_home")) {
            AppPreferences.putBooleanValue(viewModel6.getApplication().getApplicationContext(), "refresh_app_home", true);
        }
        if (isAdded() && binding != null) {
            // The shouldSkip result sets the top margin (32.0 passed to toPixels when true, zero
            // otherwise) and binding variable 3. On false the method stops here, so only a true
            // result builds or refreshes the card.
            boolean skipAdCard = containerViewModel.shouldSkip(cacheKey, containerViewModel);
            ViewGroup.MarginLayoutParams sectionLayoutParams = getRootLayoutParams();
            if (sectionLayoutParams != null) {
                if (skipAdCard) {
                    sectionLayoutParams.setMargins(0, (int) androidx.appcompat.graphics.drawable.UiHelpers.toPixels(rootView, 1, 32.0F), 0, 0);
                } else {
                    sectionLayoutParams.setMargins(0, 0, 0, 0);
                }
            }
            binding.setVariable(3, skipAdCard);
            if (!skipAdCard) {
                return;
            }

            // fromAppStart is copied from the parent tab fragment before any card is built.
            if (getParentFragment() instanceof HomeTabsFragment) {
                fromAppStart = ((HomeTabsFragment) getParentFragment()).isFromAppStart;
            }
            Fragment card = getChildFragmentManager().findFragmentById(R.id.adv_card_container);
            // No card yet: in-store mode is read, the store receiver is registered only when it is
            // enabled, and initInStoreMode picks the first card.
            if (card == null) {
                ismEnabled = InStoreNearestStore.isInStoreModeEnabled();
                if (ismEnabled) {
                    registerStoreReceiver();
                }
                initInStoreMode();
            } else {
                // With a card present, isAssuranceActive alone picks linked or unlinked, while the
                // current card's type keeps the in-store or not-in-store side.
                boolean isAssuranceActive = isAssuranceActive();
                if (!isAssuranceActive) {
                    appHomeResponse = null;
                    AppPreferences.putBooleanValue(containerViewModel.getApplication().getApplicationContext(), "refresh_app_home", false);
                }

                if(viewModel6.shouldRefreshHome()){
                    CustInfo info = AppHomeServiceHelper.getCustomerInfo(getContext());
                    boolean isTrueZeroPoints = viewModel6.hasNoPoints(info);
                    if(isTrueZeroPoints){
                        binding.advCardContainer.setVisibility(View.GONE);
                    }
                }

                // TelreZaFragment2 is the not-in-store unlinked card; when assurance is active it
                // is replaced by the linked one, which then loads points.
                if (card instanceof TelreZaFragment2) {
                    if (isAssuranceActive) {
                        showNotInStoreElsaRo();
                        if (isCardEligible()) {
                            loadAppHomeWithCacheFallback();
                        }else{
                            showCardContainer();
                            ((TelreZaLinkedFragment) findFragmentByTag2("not_in_store_linked_card")).updateCardPoints(null);

                        }
                    } else {
                        ((TelreZaFragment2) card).toggleCard();
                    }
                } else if (card instanceof TelreZaLinkedFragment) {
                    // Not-in-store linked card: points are reloaded when eligible, otherwise set
                    // to null; when assurance is inactive, it is swapped for the unlinked card.
                    if (isAssuranceActive) {
                        if (isCardEligible()) {
                            loadAppHomeWithCacheFallback();
                        } else {
                            ((TelreZaLinkedFragment) card).updateCardPoints(null);
                        }
                    } else {
                        showNotInStoreUnlinkedCard();
                    }


                } else if (card instanceof FragmentWrapper) {
                    // FragmentWrapper is the in-store unlinked card; the same TaggstarHelper event
                    // as updateCardState is posted on this path.
                    TaggstarHelper.postEvent("", 80046, "");

                    if (isAssuranceActive) {
                        showInStoreElsaRo();
                        if (isCardEligible()) {
                            loadAppHomeWithCache();
                        }else{
                            showCardContainer();
                            ((InStoreElsaRoFragment) findFragmentByTag2("in_store_linked_card")).updatePoints(null);
                        }
                    } else {
                        // Inactive: the inner card is toggled, or the wrapper refreshed, as in
                        // updateCardState.
                        FragmentWrapper cardWrapper = (FragmentWrapper) card;
                        TelreZaFragment2 telreZaFragment = (TelreZaFragment2) cardWrapper.findChildFragmentByTag(FragmentWrapper.class.getSimpleName());
                        if (telreZaFragment != null) {
                            telreZaFragment.toggleCard();
                        } else {
                            cardWrapper.refreshCard();
                        }
                    }
                }
                else if (card instanceof InStoreElsaRoFragment) {
                    // In-store linked card: mirrors the not-in-store linked branch, but it
                    // requests through loadAppHomeWithCache with the store number.
                    TaggstarHelper.postEvent("", 80046, "");

                    if (isAssuranceActive) {
                        if (isCardEligible()) {
                            loadAppHomeWithCache();
                        } else {
                            ((InStoreElsaRoFragment) card).updatePoints(null);
                        }
                    } else {
                        showInStoreUnlinkedCard();
                    }
                }
            }
        }
    }

    /**
     * Replaces whatever sits in the container with a new card under its tag. commitNow applies
     * this at once, so callers can look the card up by tag on the next line.
     */
    public final void showInStoreElsaRo() {
        Fragment card = new InStoreElsaRoFragment();
        try {
            getChildFragmentManager().beginTransaction().replace(R.id.adv_card_container, card, "in_store_linked_card").commitNow();
        } catch (Exception ex) {
            // If commitNow throws, the same replacement is committed with commitAllowingStateLoss,
            // which is applied later rather than immediately.
            getChildFragmentManager().beginTransaction().replace(R.id.adv_card_container, card, "in_store_linked_card").commitAllowingStateLoss();
        }
    }

    /**
     * Same commit pattern, for the in-store unlinked wrapper.
     */
    public final void showInStoreUnlinkedCard() {
        FragmentWrapper wrapper = new FragmentWrapper();
        try {
            getChildFragmentManager().beginTransaction().replace(R.id.adv_card_container, wrapper, "in_store_un_linked_card").commitNow();
        } catch (Exception ex) {
            getChildFragmentManager().beginTransaction().replace(R.id.adv_card_container, wrapper, "in_store_un_linked_card").commitAllowingStateLoss();
        }
    }

    /**
     * Same commit pattern, for the not-in-store linked card.
     */
    public final void showNotInStoreElsaRo() {
        Fragment card = new TelreZaLinkedFragment();
        try {
            getChildFragmentManager().beginTransaction().replace(R.id.adv_card_container, card, "not_in_store_linked_card").commitNow();
        } catch (Exception ex) {
            getChildFragmentManager().beginTransaction().replace(R.id.adv_card_container, card, "not_in_store_linked_card").commitAllowingStateLoss();
        }
    }

    /**
     * Same commit pattern, for the not-in-store unlinked card.
     */
    public final void showNotInStoreUnlinkedCard() {
        Fragment card = new TelreZaFragment2();
        try {
            getChildFragmentManager().beginTransaction().replace(R.id.adv_card_container, card, "not_in_store_un_linked_card").commitNow();
        } catch (Exception ex) {
            getChildFragmentManager().beginTransaction().replace(R.id.adv_card_container, card, "not_in_store_un_linked_card").commitAllowingStateLoss();
        }
    }

  /**
   * Makes the container visible again after the zero-points check may have hidden it.
   */
  public final void showCardContainer(){
        binding.advCardContainer.setVisibility(View.VISIBLE);
  }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedStates) {
        // View model scoped to this fragment, created before any method that reads viewModel6 can
        // run.
        viewModel6 = new ViewModelProvider(this).get(HomeRefreshViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advantage_card_container, container, false);
        // Set here so onEvent(String) compares against "mask" once the view exists.
        maskEventName = "mask";
        return binding.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancels outstanding network requests for this context when the fragment pauses.
        NetworkManager.cancelRequests(getContext());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before the replay so updateCardState can set it again if the
        // fragment is still not on home.
        if (resumePending) {
            resumePending = false;
            updateCardState(isLinked, inStore);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Registration lets EventBus deliver posted strings and responses to the onEvent methods
        // until onStop.
        EventBus.getDefault().register(this);
        // A new receiver is created on each start. It listens only for this action string on the
        // local broadcast manager, so senders must use the same string.
        cardStatusReceiver = new CardStatusReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.telreza.TelreZaFragment");
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(cardStatusReceiver, intentFilter);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Guarded because the receiver is registered only when a context is available.
        if(getContext() != null && cardStatusReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(cardStatusReceiver);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Read before calling super.onViewCreated, so any use of fromAppStart there already has
        // the parent's value.
        if (getParentFragment() instanceof HomeTabsFragment) {
            fromAppStart = ((HomeTabsFragment) getParentFragment()).isFromAppStart;
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
