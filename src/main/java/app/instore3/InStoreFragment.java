/*
 * Drives the in-store mode of the home and card screens. It takes a location fix, matches it to a
 * store, decides whether the user counts as in a store, and then shows either the in-store card
 * and offers or the normal layout. initInStoreMode runs from onResume on HomeFragment2, resets
 * state and calls requestNearestStore. The location callback sets hasNearbyStore and storeNumber,
 * then calls refreshInStoreMode, which requests app-home data once per store or falls back to
 * handleNotInStore. onEvent applies the AppHomeResponse. HomeFragment2 updates its own views and
 * child fragments, while TelreZaFragment gets mode strings through broadcastMode.
 */
package app.instore3;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.adobe.marketing.mobile.PermissionUtils;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.home.activity.Home;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.notifications.InStoreModeNotificationReceiver;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.application.offers.transaction.response.CustInfo;
import com.calberel.android.application.storelocator.platform.network.response.Store;
import com.calberel.android.cui.location.LocationHelper;
import com.calberel.android.cui.location.LocationResult;
import com.calberel.android.cui.util.AdobeAuthenticationHelper;
import com.calberel.android.cui.util.PushNotificationHelper;
import com.calberel.android.framework.component.network.NetworkManager;

import app.telreza.TelreZaFragment;
import app.appstate.NetworkHelper;
import app.database2.AppContextHolder;
import app.deeplink3.HomeFragment2;
import app.deeplink3.InStoreCardFragment;
import app.deeplink3.NoCardFragment;
import app.deeplink3.OfferCardFragment;
import app.instore.InStoreNearestStore;
import app.navigation.ActivityLifecycleTracker;
import app.offers.AppHomeServiceHelper;
import app.reminder.db3.StoreCache;

/**
 * Base for the home and advantage-card screens. It branches on whether this is a HomeFragment2 or
 * an TelreZaFragment. Only HomeFragment2 binds the in-store views in onViewCreated, so every
 * view field stays null on other subclasses.
 */
public class InStoreFragment extends BaseCardFragment {

  /**
   * Set once an app-home request has gone out for the current store, so later refreshInStoreMode
   * calls only rebind. It is cleared by initInStoreMode, by onStop, when location or network is
   * off, and when the nearest store number changes.
   */
  public boolean appHomeRequested;
  /**
   * True only after a location fix matched a store; it is one of the four conditions in
   * isInStoreMode.
   */
  public boolean hasNearbyStore;
  /**
   * Makes initInStoreMode ask for a location fix at most once per call: it is set true during the
   * reset and cleared after the request.
   */
  public boolean firstLocationPending;
  /**
   * Records whether in-store mode was enabled at onStart, so onStop only unregisters and cancels
   * requests when onStart took the in-store path.
   */
  public boolean ismEnabled;
  /**
   * Set by handleNotInStore on HomeFragment2 after it sends its app-home request, so later
   * not-in-store passes skip that request until initInStoreMode resets the flag.
   */
  public boolean locationGateShown;
  public NearestStoreReceiver nearestStoreReceiver;
  /**
   * Number of the last matched store, empty until a match. requestNearestStore compares it
   * case-insensitively to detect a move to another store.
   */
  public String storeNumber;
  /**
   * These view fields are bound only on HomeFragment2 and stay null elsewhere, so every use below
   * is null-guarded.
   */
  public FrameLayout ismContainer;
  public FrameLayout offerContainer;
  public ProgressBar progressBar2;
  public LinearLayout advOffLayout;
  public LinearLayout aftAdvLayout;
  public LinearLayout imgContainer;
  public LinearLayout noCardContainer;
  public LinearLayout notInStoreLayout2;
  public LinearLayout topDividerLayout;
  public static final int DEFAULT_INDEX2 = 0;

  /**
   * Applies an app-home result. On success it stores customer info and the offer count, refreshes
   * both badges, and passes a non-empty customer number to CommonUtils and the authentication
   * helper. It then shows either the in-store views or the normal layout. On failure it falls back
   * to the saved customer info and the stored offer count.
   */
  public void onEvent(AppHomeResponse appHomeResponse) {
    if (progressBar2 != null) {
      progressBar2.setVisibility(View.GONE);
    }

    if (appHomeResponse.isSuccess()) {
      AppHomeServiceHelper.saveCustomerInfo(getContext(), appHomeResponse.getCustInfo());
      AppHomeServiceHelper.saveOfferCount(getContext(), appHomeResponse);
      if (this instanceof HomeFragment2) {
        updateOfferBadge(true);
      }

      // Activity badge: an offer count of 2 gives VISIBLE and 0 gives INVISIBLE. This path passes
      // true; the failure path passes false.
      int visibility = AppHomeServiceHelper.getOfferCount(AppContextHolder.appContext) > 0 ? View.VISIBLE : View.INVISIBLE;
      ActivityLifecycleTracker.setBadgeVisibility(getContext(), visibility, true);
      if (appHomeResponse.getCustInfo() != null) {
        String customerNumber = appHomeResponse.getCustInfo().getCustomerNumber();
        if (!TextUtils.isEmpty(customerNumber)) {
          com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.setCustomerNumber(customerNumber);
          AdobeAuthenticationHelper.authenticateAdobeCustomer(customerNumber);
        }
      }
      updateNoNetworkView();
      if (isInStoreMode()) {
        // The offer list is saved before the card and offer fragments are created or refreshed in
        // showCustomerAndOffers.
        AppHomeServiceHelper.saveOfferList(getContext(), appHomeResponse.getOffer().getOfferList());
        showCustomerAndOffers();
      } else {
        hideInStoreViews();
        if (this instanceof HomeFragment2) {
          CustInfo cust = appHomeResponse.getCustInfo();
          if (getActivity() != null) {
            // Customer info from the response is shown if it has no lastUpdated value, or if
            // isCacheElapsed says the time stored under appHomeServiceHitTimeNew is still fresh. A
            // null cust or an elapsed cache shows the empty state instead.
            if (cust != null && (TextUtils.isEmpty(cust.getLastUpdated())
                || !AppHomeServiceHelper.isCacheElapsed(AppPreferences.getLongValue(getActivity(), "appHomeServiceHitTimeNew")))) {
              showCustomerInfo(cust);
            } else {
              showEmptyState();
            }
          }
        }
      }
    } else {
      hideInStoreViews();
      if (this instanceof HomeFragment2) {
        // On failure, the last saved customer info is shown and the badge updates without
        // animation.
        refreshInfo(AppHomeServiceHelper.getCustomerInfo(getContext()));
        updateOfferBadge(false);
      }

      int visibility2 = AppHomeServiceHelper.getOfferCount(getContext()) > 0 ? View.VISIBLE : View.INVISIBLE;

      ActivityLifecycleTracker.setBadgeVisibility(getContext(), visibility2, false);
    }
  }

  /**
   * Handles the local store-list notification registered in registerStoreReceiver. With location
   * and network on, it repeats the nearest-store lookup with storeListReceived true; otherwise it
   * only re-evaluates the mode.
   */
  public final class NearestStoreReceiver extends BroadcastReceiver {
    @Override public final void onReceive(Context context, Intent intent) {
      if (NetworkHelper.isLocationModeOn(context) && NetworkHelper.isNetworkConnected(context)) {
        if (NetworkHelper.debug) {
          Log.d("InstoreMode", "HomePageFragment---Received Store list response");
        }
        // Passing true stops requestNearestStore from asking for the store list again if the cache
        // is still empty.
        requestNearestStore(true);
      } else {
        refreshInStoreMode();
      }
    }
  }

  public final boolean isInStoreMode() {
    // Recomputed on every call and cached in inStoreLinked. The user is in store only while the
    // activity is alive, the feature is enabled, a store was matched and location mode is on.
    // Network state is not part of this test.
    inStoreLinked = isActivityAlive() && InStoreNearestStore.isInStoreModeEnabled() && hasNearbyStore && NetworkHelper.isLocationModeOn(getContext());
    return inStoreLinked;
  }

  /**
   * The first online pass on HomeFragment2 requests app-home data without a store number and sets
   * locationGateShown. Other subclasses broadcast a linked or unlinked not-in-store mode on every
   * online pass. Offline, HomeFragment2 shows saved customer info and TelreZaFragment hides the
   * in-store views.
   */
  public final void handleNotInStore(Context context) {
    if (!locationGateShown) {
      if (NetworkHelper.isNetworkConnected(getActivity())) {
        if (this instanceof HomeFragment2) {
          locationGateShown = true;
          // When isAssuranceActive is true, the no-card view and the progress bar are hidden
          // before the request goes out.
          if (this instanceof HomeFragment2 && BaseCardFragment.isAssuranceActive()) {
            if (noCardContainer != null) {
              noCardContainer.setVisibility(View.GONE);
            }
            if (progressBar2 != null) {
              progressBar2.setVisibility(View.GONE);
            }
          }
          AppHomeServiceHelper.requestAppHome(context, com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.customerNumber());
        } else if (BaseCardFragment.isAssuranceActive()) {
          broadcastMode("not_in_store_linked_card");
        } else {
          broadcastMode("not_in_store_un_linked_card");
        }
      } else {
        if (this instanceof HomeFragment2) {
          refreshInfo(AppHomeServiceHelper.getCustomerInfo(getContext()));
        }
        if (this instanceof TelreZaFragment) {
          hideInStoreViews();
        }
      }
    } else if (this instanceof TelreZaFragment) {
      hideInStoreViews();
    }
  }

  /**
   * In store, it tracks the page and adds the in-store push tag. If isAssuranceActive is true, it
   * requests app-home data for storeNumber once (HomeFragment2) or broadcasts
   * in_store_linked_card, and later calls only rebind. If it is false, HomeFragment2 shows
   * NoCardFragment in the in-store container and TelreZaFragment broadcasts the unlinked mode. Out
   * of store, HomeFragment2 hides its views and handleNotInStore runs.
   */
  public final void refreshInStoreMode() {
    if (isInStoreMode()) {
      com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackPage(getActivity(), getString(R.string.omnitureInstoreModeHome));
      String urbanairshipInStoreTag = getActivity().getString(R.string.urbanairship_instoremode);
      getActivity().getApplication();
      PushNotificationHelper.addNotificationTag(urbanairshipInStoreTag);
      if (BaseCardFragment.isAssuranceActive()) {
        if (appHomeRequested) {
          showCustomerAndOffers();
        } else {
          if (NetworkHelper.debug) {
            Log.d("InstoreMode","HomePageFragment---User logged in. Fetching Offer and customer info, App home request with store Id");
          }

          if (this instanceof HomeFragment2) {
            // Example: after a move from store 12 to 34, requestNearestStore cleared
            // appHomeRequested, so this call sends 34 and the flag is set again.
            AppHomeServiceHelper.requestAppHomeForced(getContext(), com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.customerNumber(), storeNumber);
          } else {
            broadcastMode("in_store_linked_card");
          }
          appHomeRequested = true;
        }
      } else {
        if (NetworkHelper.debug) {
          Log.d("InstoreMode","HomePageFragment--User has not logged in. Showing ISM widget without card");
        }
        if (this instanceof HomeFragment2) {
          getChildFragmentManager().beginTransaction().replace(R.id.ism_container, new NoCardFragment()).commitAllowingStateLoss();
        } else if (this instanceof TelreZaFragment) {
          broadcastMode("in_store_un_linked_card");
        }

        // initInStoreMode reads showAdvantage and skips handleNotInStore while it is true.
        showAdvantage = true;
      }
    } else {
      if (this instanceof HomeFragment2) {
        hideInStoreViews();
      }

      handleNotInStore(getContext());
    }
  }

  /**
   * Skipped while a receiver is held, so repeated onStart calls register only one. onStop
   * unregisters it and clears the field.
   */
  public final void registerStoreReceiver() {
    if (getActivity() != null && nearestStoreReceiver == null) {
      nearestStoreReceiver = new NearestStoreReceiver();
      LocalBroadcastManager.getInstance(getActivity()).registerReceiver(nearestStoreReceiver, new IntentFilter("com.nornenix.NEAREST_STORE_NOTIFY_LISTNER"));
    }
  }

  /**
   * On HomeFragment2, child fragments are looked up by their class-name tag. They are created on
   * first use and refreshed in place after that. The in-store containers are then shown and the
   * normal home sections hidden. TelreZaFragment only receives in_store_linked_card.
   */
  public final void showCustomerAndOffers() {
    if (this instanceof HomeFragment2) {
      if (getActivity() != null) {
        // Blocks screenshots while the card is on screen
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
      }

      FragmentManager fragmentManager = getChildFragmentManager();
      InStoreCardFragment inStoreCardFragment = (InStoreCardFragment) fragmentManager.findFragmentByTag(InStoreCardFragment.class.getSimpleName());
      if (inStoreCardFragment == null) {
        if (NetworkHelper.debug) {
          Log.d("InstoreMode", "Create customer info");
        }

        inStoreCardFragment = new InStoreCardFragment();
        Bundle bundle1 = new Bundle();
        // IS_FROM_APP_START is set only when the card fragment is first created; a refresh keeps
        // the original argument.
        bundle1.putBoolean("IS_FROM_APP_START", fromAppStart);
        inStoreCardFragment.setArguments(bundle1);
        // commitAllowingStateLoss lets this run from location or network callbacks after the state
        // is saved, where a plain commit throws an IllegalStateException.
        fragmentManager.beginTransaction().replace(R.id.ism_container, inStoreCardFragment, InStoreCardFragment.class.getSimpleName()).commitAllowingStateLoss();
      } else {
        if (NetworkHelper.debug) {
          Log.d("InstoreMode","Refresh customer info");
        }

        inStoreCardFragment.updateCardDetails(false);
      }

      OfferCardFragment offerCardFragment = (OfferCardFragment) fragmentManager.findFragmentByTag(OfferCardFragment.class.getSimpleName());
      if (offerCardFragment == null) {
        if (NetworkHelper.debug) {
          Log.d("InstoreMode","Create offer info");
        }

        offerCardFragment = new OfferCardFragment();
        fragmentManager.beginTransaction().replace(R.id.offer_container, offerCardFragment, OfferCardFragment.class.getSimpleName()).commitAllowingStateLoss();
      } else {
        if (NetworkHelper.debug) {
          Log.d("InstoreMode","Refresh offer info");
        }

        offerCardFragment.bindOffer();
      }

      if (advOffLayout != null) {
        advOffLayout.setVisibility(View.GONE);
      }

      if (aftAdvLayout != null) {
        aftAdvLayout.setVisibility(View.GONE);
      }

      if (noCardContainer != null) {
        noCardContainer.setVisibility(View.GONE);
      }

      if (notInStoreLayout2 != null) {
        notInStoreLayout2.setVisibility(View.VISIBLE);
      }

      if (imgContainer != null) {
        imgContainer.setVisibility(View.GONE);
      }

      if (offerContainer != null) {
        offerContainer.setVisibility(View.VISIBLE);
      }

      if (ismContainer != null) {
        ismContainer.setVisibility(View.VISIBLE);
      }

      if (topDividerLayout != null) {
        topDividerLayout.setVisibility(View.GONE);
      }
    } else if (this instanceof TelreZaFragment) {
      broadcastMode("in_store_linked_card");
    }

    showAdvantage = true;
    NetworkHelper.setFirebaseScreen(getActivity(), getResources().getString(R.string.in_store_tag));
  }

  /**
   * Returns HomeFragment2 to the normal layout. It clears FLAG_SECURE (8192), which
   * showCustomerAndOffers set, and hides the in-store and offer containers. The image, advantage
   * and divider sections are shown only when the host is Home and its plpVariantPending is false.
   * Every subclass then gets updateCardLayout and has showAdvantage set to false.
   */
  public final void hideInStoreViews() {
    if (this instanceof HomeFragment2) {
      getActivity().getWindow().clearFlags(8192);
      if (ismContainer != null) {
        ismContainer.setVisibility(View.GONE);
      }

      if (notInStoreLayout2 != null) {
        notInStoreLayout2.setVisibility(View.VISIBLE);
      }

      if (offerContainer != null) {
        offerContainer.setVisibility(View.GONE);
      }

      if (getActivity() != null && getActivity() instanceof Home && !((Home) getActivity()).plpVariantPending) {
        if (imgContainer != null) {
          imgContainer.setVisibility(View.VISIBLE);
        }

        if (advOffLayout != null) {
          advOffLayout.setVisibility(View.VISIBLE);
        }

        if (topDividerLayout != null) {
          topDividerLayout.setVisibility(View.VISIBLE);
        }
      }

      Log.e("TelreZaCheck", "Instore mode removeISMNotification hideNoCardView");
    }

    updateCardLayout();
    showAdvantage = false;
  }

  /**
   * Resets the per-visit state, then starts detection. A disabled feature goes straight to
   * handleNotInStore. Missing permissions, or no location or network, re-evaluate the mode at
   * once. With location and network on, a nearest-store lookup is started.
   */
  public final void initInStoreMode() {
    hasNearbyStore = false;
    firstLocationPending = true;
    appHomeRequested = false;
    locationGateShown = false;
    System.currentTimeMillis();
    storeNumber = "";
    if (hasNearbyStore) {
      NetworkHelper.setFirebaseScreen(getActivity(), getResources().getString(R.string.in_store_tag));
    }

    if (InStoreNearestStore.isInStoreModeEnabled()) {
      if (getActivity() == null || !isActivityAlive()) {
        return;
      }

      // hasNearbyStore was just reset, so isInStoreMode is false here and refreshInStoreMode takes
      // the not-in-store path.
      String[] missingPermissions = PermissionUtils.missingGroupPermissions(4, getActivity());
      if (missingPermissions.length != 0) {
        refreshInStoreMode();
        return;
      }

      if (NetworkHelper.isLocationModeOn(getActivity()) && NetworkHelper.isNetworkConnected(getActivity())) {
        if (firstLocationPending) {
          if (NetworkHelper.debug) {
            Log.d("InstoreMode","Home page fragment First live Location found");
          }
          requestNearestStore(false);
          firstLocationPending = false;
        }
      } else {
        appHomeRequested = false;
      }

      if (NetworkHelper.isLocationModeOn(getActivity()) && NetworkHelper.isNetworkConnected(getActivity())) {
        // HomeFragment2 shows the not-in-store state at once unless the advantage card is already
        // showing. A later store match switches it through refreshInStoreMode.
        if (this instanceof HomeFragment2 && !showAdvantage) {
          handleNotInStore(getContext());
        }
      } else {
        refreshInStoreMode();
        appHomeRequested = false;
      }
    } else {
      handleNotInStore(getContext());
    }
  }

  /**
   * Gets a location fix, matches it to a store, then calls refreshInStoreMode. It does nothing
   * when offline, when location mode is off, or when neither of the two location permissions is
   * granted, and a null fix is ignored. storeListReceived is true only when the call comes from
   * NearestStoreReceiver.
   */
  public final void requestNearestStore(boolean storeListReceived) {
    if (NetworkHelper.isNetworkConnected(getContext())) {
      if (NetworkHelper.isLocationModeOn(getContext())) {
        boolean permissionGranted = ContextCompat.checkSelfPermission(getContext(), PermissionUtils.permissionFor(105)) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(getContext(), PermissionUtils.permissionFor(106)) == PackageManager.PERMISSION_GRANTED;
        if (permissionGranted) {
          LocationHelper.requestLocation(AppContextHolder.appContext, (LocationResult.LocationCallback) location -> {
            if (location != null) {
              // The fix can arrive after the fragment has detached; without an activity there is
              // no Application for the store lookup.
              if (getActivity() == null || getActivity().getApplication() == null) {
                return;
              }

              if (!InStoreNearestStore.isInStoreModeEnabled()) {
                hideInStoreViews();
                return;
              }

              double latitude = location.getLatitude();
              double longitude = location.getLongitude();
              Store store = InStoreNearestStore.findNearestStore(latitude, longitude, getActivity().getApplication());
              if (store != null) {
                // Example: storeNumber "12" and a new match "34" clear appHomeRequested, so
                // refreshInStoreMode requests data for 34. On the first match storeNumber is
                // empty, so the flag is left as it is.
                if (!TextUtils.isEmpty(storeNumber) && !storeNumber.equalsIgnoreCase(store.getStoreNumber())) {
                  appHomeRequested = false;
                }

                storeNumber = store.getStoreNumber();
                hasNearbyStore = true;
              } else {
                Application application = getActivity().getApplication();
                boolean storeFound;
                try {
                  // A cache read error is logged and treated as an empty cache, so the server
                  // fetch below still happens.
                  storeFound = !StoreCache.loadStores(application).isEmpty();
                } catch (Exception exp) {
                  LogAndTrack.logError(exp, InStoreNearestStore.class.getName());
                  storeFound = false;
                }
                // No cached stores, and this call is not answering a store-list notification.
                // hasNearbyStore is cleared, and the coordinates are sent as strings in an
                // explicit broadcast to InStoreModeNotificationReceiver in this package. A later
                // NearestStoreReceiver call passes true, which skips this branch.
                if (!storeFound && !storeListReceived) {
                  if (NetworkHelper.debug) {
                    Log.d("InstoreMode","HomePageFragment---Fetching Store list from server for Lat: " + latitude + ", Lon: " + longitude);
                  }

                  hasNearbyStore = false;
                  if (isActivityAlive()) {
                    FragmentActivity activity = requireActivity();
                    Intent intent = new Intent(activity, InStoreModeNotificationReceiver.class);
                    intent.putExtra("LATITUDE", String.valueOf(latitude));
                    intent.putExtra("LONGITUDE", String.valueOf(longitude));
                    intent.setPackage(requireActivity().getPackageName());
                    requireActivity().sendBroadcast(intent);
                  }
                } else if (this instanceof TelreZaFragment) {
                  store = InStoreNearestStore.findNearestStore(latitude, longitude, getActivity().getApplication());
                  if (store != null) {
                    hasNearbyStore = !TextUtils.isEmpty(storeNumber = store.getStoreNumber());
                  } else {
                    hasNearbyStore = false;
                  }
                }

                if (NetworkHelper.debug) {
                  Log.d("InstoreMode","HomePageFragment--Near store not found. Exit ISM mode");
                }

                // HomeFragment2 never enters in-store mode without a direct match, whatever the
                // branches above set.
                if (this instanceof HomeFragment2) {
                  hasNearbyStore = false;
                }
              }

              refreshInStoreMode();
            }
          });
        }
      }
    }
  }

  @Override public void onDestroy() {
    if (InStoreNearestStore.isInStoreModeEnabled() && isActivityAlive()) {
      // Drops the activity's pending NetworkManager requests while the feature is enabled.
      NetworkManager.cancelRequests(getActivity());
    }

    super.onDestroy();
  }

  @Override
  public void onResume() {
    if (this instanceof HomeFragment2) {
      // Detection restarts on every HomeFragment2 resume, which resets appHomeRequested and
      // storeNumber.
      initInStoreMode();
    }

    super.onResume();
  }

  @Override
  public void onStart() {
    super.onStart();
    if (this instanceof HomeFragment2) {
      // Online, isAssuranceActive true and no matched store yet: the no-card view and spinner are
      // hidden.
      if (NetworkHelper.isNetworkConnected(getActivity()) && !(hasNearbyStore) && this instanceof HomeFragment2 && BaseCardFragment.isAssuranceActive()) {
        if (noCardContainer != null) {
          noCardContainer.setVisibility(View.GONE);
        }

        if (progressBar2 != null) {
          progressBar2.setVisibility(View.GONE);
        }
      }

      ismEnabled = InStoreNearestStore.isInStoreModeEnabled();
      if (ismEnabled) {
        registerStoreReceiver();
      }
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (ismEnabled) {
      if (getActivity() != null && nearestStoreReceiver != null && ismEnabled) {
        try {
          // An IllegalArgumentException from unregistering is logged and not thrown.
          LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(nearestStoreReceiver);
        } catch (IllegalArgumentException exp) {
          LogAndTrack.logError(exp, InStoreFragment.class.getSimpleName());
        }
        nearestStoreReceiver = null;
      }

      // Clearing the flag makes the next in-store refresh after returning request fresh app-home
      // data.
      appHomeRequested = false;
      NetworkManager.cancelRequests(getActivity());
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (!(this instanceof HomeFragment2)) {
      return;
    }

    ismContainer = view.findViewById(R.id.ism_container);
    notInStoreLayout2 = view.findViewById(R.id.layout_not_instore_mode);
    offerContainer = view.findViewById(R.id.offer_container);
    imgContainer = view.findViewById(R.id.img_container);
    advOffLayout = view.findViewById(R.id.homepage_adv_off_layout);
    topDividerLayout = view.findViewById(R.id.home_top_divider);
    aftAdvLayout = view.findViewById(R.id.homepage_aft_adv);
    noCardContainer = view.findViewById(R.id.homepage_nocard_container);
    progressBar2 = view.findViewById(R.id.progressBarAdcard);
  }
}
