package app.storelocator.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import storemodel.StoreModel2;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GeneralUtils;
import com.calberel.android.application.storelocator.platform.network.response.MultiLocation;
import com.calberel.android.application.storelocator.platform.network.response.Store;
import com.calberel.android.application.storelocator.ui.activity.impl.StoreLocatorActivity;
import com.calberel.android.cui.Alert;
import com.calberel.mobile.android.storelocator.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Utility class for Store Locator UI operations.
 * Provides helper methods for navigation, validation, and UI state management.
 */
public final class StoreLocatorUtils {

    /**
     * Listener for store selection from a multi-location dialog.
     * Passes the selected address to the activity.
     */
    public static final class StoreSelectListener implements DialogInterface.OnClickListener {
        public final ArrayList locationMaps;
        public final StoreLocatorActivity storeActivity;

        /**
         * The dialog's which index must follow the order of multiLocations, since entries are
         * looked up by position.
         */
        public StoreSelectListener(List<MultiLocation> multiLocations, StoreLocatorActivity activity) {
            locationMaps = GeneralUtils.toStoreMaps(multiLocations);
            storeActivity = activity;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Each entry must hold a String under "StoreAddress", otherwise the replace below
            // throws.
            HashMap entry = (HashMap)locationMaps.get(which);
            String address = (String)entry.get("StoreAddress");

            // Example: "Springfield (IL)" becomes "Springfield ,IL" before the search.
            address = address.replace("(", ",").replace(")", "");
            storeActivity.startSearch(address);
        }
    }

    /**
     * Returns the result to the calling activity.
     * For modes 2 and 7 the selected store and prescription extras are attached.
     */
    public static void returnSelectedStore(Activity activity, StoreModel2 store, int mode) {
        Intent intent = new Intent();
        // Other modes return RESULT_OK with an intent that has no extras.
        if(mode == 2 || mode == 7) {
            // The cast requires store to be a Store, otherwise it throws ClassCastException.
            intent.putExtra("SELECTED_STORE", (Store)store);
            // Extras are copied from the launching intent, and absent ones are put as null.
            intent.putExtra("PrescriptionNumber", activity.getIntent().getStringExtra("PrescriptionNumber"));
            intent.putExtra("viewid", activity.getIntent().getStringExtra("viewid"));
            intent.putExtra("PrescritionType", activity.getIntent().getStringExtra("PrescritionType"));
        }
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Shows the "no location" layout when location is unavailable.
     */
    public static void showNoLocation(Activity activity) {
        // Mirror of showMap, so the two layouts are always toggled together.
        activity.findViewById(R.id.fullMapLayout).setVisibility(View.GONE);
        activity.findViewById(R.id.no_locationLayout).setVisibility(View.VISIBLE);
    }

    /**
     * Hides the soft keyboard and sets the soft input state to always hidden.
     */
    public static void hideKeyboard(StoreLocatorActivity activity) {
        // ALWAYS_HIDDEN stops the keyboard reopening on focus. An explicit hide happens only when
        // a view has focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Checks if the store type code is "06" or "02".
     */
    public static boolean isStoreTypeSupported(StoreModel2 store) {
        // Comparison ignores case. A null store or an empty code gives false.
        return store != null && !TextUtils.isEmpty(store.getIStoreTypeCode())
            && (store.getIStoreTypeCode().equalsIgnoreCase("06") || store.getIStoreTypeCode().equalsIgnoreCase("02"));
    }

    /**
     * Shows an error alert when the service is unavailable.
     */
    public static void showServiceError(FragmentActivity activity) {
        // No alert is shown once the activity is finishing.
        if(!activity.isFinishing()) {
            // No title. OK triggers back navigation through BackPressListener.
            Alert.showDialog(
                    activity,
                    null,
                    activity.getString(R.string.service_unavailable_error_message),
                    activity.getString(R.string.alert_button_ok),
                    new BackPressListener(activity),
                    null,
                    null);
        }
    }

    /**
     * Shows a connection error alert.
     */
    public static void showConnectionError(Activity activity) {
        if(!activity.isFinishing()) {
            Alert.showDialog(
                    activity,
                    activity.getString(R.string.connection_error_alert_title),
                    activity.getString(R.string.connection_error_alert_msg),
                    activity.getString(R.string.alert_button_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            // Unlike showServiceError, OK finishes the activity directly instead
                            // of pressing back.
                            activity.finish();
                        }
                    },
                    null,
                    null);
        }
    }

    /**
     * Shows the map layout and hides "no location" layout.
     */
    public static void showMap(Activity activity) {
        activity.findViewById(R.id.fullMapLayout).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.no_locationLayout).setVisibility(View.GONE);
    }
}
