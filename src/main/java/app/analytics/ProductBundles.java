/*
 * Converts search result records into Android Bundles for analytics, with one array of product
 * Bundles per result label. Each record map becomes one Bundle with typed numeric fields and no
 * blank values. A later entry with the same label replaces an earlier one in the caller's Bundle.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import data.model.SearchData;
import tracking.AdobeTrackingState;

public final class ProductBundles extends AdobeTrackingState {
    public static void putProductsInBundle(SearchData[] searchDataArr, Bundle bundle) {
        // This list is reused for each entry and cleared before that entry's records are added.
        List arrayList = new ArrayList();
        if (searchDataArr != null) {
            for (SearchData searchData : searchDataArr) {
                // Null entries, and entries whose records are null or empty, are skipped and leave
                // no key for their label.
                if (searchData != null && searchData.records != null && !searchData.records.isEmpty()) {
                    arrayList.clear();
                    for (Map<String, String> record : searchData.records) {
                        Bundle bundle2 = new Bundle();
                        for (Map.Entry<String, String> entry : record.entrySet()) {
                            Object value = entry.getValue();
                            String key = entry.getKey();
                            // Values that are empty once double quotes and "[]" are removed, such
                            // as a bare pair of quotes or "[]", are left out.
                            if (!value.toString().replace("\"", "").replace("[]", "").isEmpty()) {
                                // Key matches ignore case, but the original key is stored; an
                                // unparsable quantity, price or discount throws
                                // NumberFormatException out of this method.
                                if ("quantity".equalsIgnoreCase(entry.getKey())) {
                                    bundle2.putLong(entry.getKey(), Long.parseLong(entry.getValue()));
                                } else if ("price".equalsIgnoreCase(entry.getKey())) {
                                    bundle2.putDouble(entry.getKey(), Double.parseDouble(entry.getValue()));
                                } else if ("discount".equalsIgnoreCase(entry.getKey())) {
                                    bundle2.putDouble(entry.getKey(), Double.parseDouble(entry.getValue()));
                                } else {
                                    bundle2.putString(key, value.toString());
                                }
                            }
                        }
                        arrayList.add(bundle2);
                    }
                    // toArray copies into a new array, so clearing the list for the next entry
                    // leaves this stored array intact.
                    bundle.putParcelableArray(searchData.label, (Parcelable[]) arrayList.toArray(new Parcelable[0]));
                }
            }
        }
    }
}
