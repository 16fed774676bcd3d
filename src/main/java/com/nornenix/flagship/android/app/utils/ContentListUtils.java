/*
 * Prepares a list of content models for display and reads optional JSON values.
 * filterDisplayableContent runs two passes: it drops non-divider items whose text value is empty,
 * then drops any divider whose predecessor in the first-pass list is also a divider.
 */
package com.nornenix.flagship.android.app.utils;

import com.nornenix.flagship.android.app.ui.shop.model.AemOrderReturnContentDataModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContentListUtils {

    public static ArrayList<AemOrderReturnContentDataModel> filterDisplayableContent(
            ArrayList<AemOrderReturnContentDataModel> data) {
        ArrayList<AemOrderReturnContentDataModel> removeEmptyList = new ArrayList<>();
        ArrayList<AemOrderReturnContentDataModel> removeDividerList = new ArrayList<>();
        AemOrderReturnContentDataModel item = new AemOrderReturnContentDataModel();

        for (AemOrderReturnContentDataModel aemOrderReturnContentDataModel : data) {
            item = aemOrderReturnContentDataModel;

            /*Removes those elements that do not have a text value from the list; dividers are always kept*/
            if (item.getControlType().equalsIgnoreCase("divider") ||
                    !item.getTextValue().equalsIgnoreCase("")) {
                removeEmptyList.add(item);
            }
        }

        /*Does not add to the list if previous element and next element both are type Divider*/
        AemOrderReturnContentDataModel previous = null;

        // previous advances even when current is skipped, so a run of dividers collapses to its
        // first: [divider, divider, divider, text] becomes [divider, text]; leading and trailing
        // dividers stay.
        for (AemOrderReturnContentDataModel current : removeEmptyList) {
            if (previous == null ||
                    !previous.getControlType().equalsIgnoreCase("divider") ||
                    !current.getControlType().equalsIgnoreCase("divider")) {
                removeDividerList.add(current);
            }
            previous = current;
        }

        return removeDividerList;
    }

    public static String getValueOrEmpty(final JSONObject subJson) throws JSONException {
        // has is checked first because getString throws JSONException on a missing key; a present
        // non-string value comes back in its string form.
        return subJson.has("value") ?
                subJson.getString("value") : "";
    }
}
