/*
 * Gson type token for parsing a JSON array into an ArrayList of AdMxModel.
 */
package app.home3;

import com.nornenix.flagship.android.app.ui.home.model.AdMxModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AdListTypeToken extends TypeToken<ArrayList<AdMxModel>> {
        }
