package storehelpers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.calberel.android.application.storelocator.ui.activity.impl.StoreLocatorActivity;
import com.nornenix.flagship.android.app.ui.storelocator.activity.BootsStoreLocatorActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A city picked in the "several places found" dialog: closes the dialog and searches around that
 * city's coordinates, keeping its name to show in the search box once stores are found.
 */
public final class CityItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayList<HashMap<String, String>> values;
    public final StoreLocatorActivity activity;
    public final AlertDialog dialog;

    public CityItemClickListener(ArrayList<HashMap<String, String>> values, StoreLocatorActivity activity, AlertDialog dialog) {
        this.values = values;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        HashMap<String, String> city = values.get(position);
        try {
            activity.latitude = Double.parseDouble(city.get("StoreLat"));
            activity.longitude = Double.parseDouble(city.get("StoreLng"));
        } catch (RuntimeException e) {
            // Without usable coordinates the city's name is searched as text instead.
            activity.startSearch(city.get("StoreAddress"));
            return;
        }
        if (activity instanceof BootsStoreLocatorActivity) {
            ((BootsStoreLocatorActivity) activity).searchLocation = city.get("StoreAddress");
        }
        // An empty query makes the store search use the coordinates set above.
        activity.startSearch("");
    }
}
