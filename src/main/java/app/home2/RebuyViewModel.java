/*
 * Manages the stored data and the on/off switch for the rebuy section. removeRebuyItem edits the
 * RebuyItem list in the app preferences. saveRebuyResponse and clearRebuyCache write through
 * RebuyPrefDelegate, and getRebuyResponse passes the raw homeRebuyResPrefKey string to that
 * delegate before parsing it. isRebuyFavouriteEnabled checks the AppConfig value first and falls
 * back to the bundled appconfig.json, which getConfigValue reads.
 */
package app.home2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.home.viewmodel.redesign.ContentViewModel;
import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.nornenix.flagship.android.app.ui.shop.model.RebuyOrchGetResponse;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.utils.RebuyPrefDelegate;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class RebuyViewModel extends ContentViewModel {
    public RebuyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads the bundled appconfig.json asset and returns the string stored under key and then
     * keyvalue. It returns an empty string when the asset, the section or the entry is missing, or
     * when any step throws; each failure is logged.
     */
    public static String getConfigValue(Context context, String key, String keyvalue) {
        String jsonText = "";
        String value = "";
        try {
            try {
                InputStream is = context.getAssets().open("appconfig.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                jsonText = new String(buffer, StandardCharsets.UTF_8);
            } catch (Exception e) {
                LogAndTrack.logError(e, e.getMessage());
            }
            // If the asset could not be read, jsonText is still empty, so this constructor throws,
            // the outer catch logs it, and the method returns an empty value.
            JSONObject obj = new JSONObject(jsonText);
            if (obj.has(key)) {
                JSONObject holdingObj = obj.optJSONObject(key);
                if (holdingObj != null) {
                    if (holdingObj.has(keyvalue)) {
                        value = holdingObj.optString(keyvalue, "false");
                        return value;
                    }
                }
            }
            return value;
        } catch (Exception e) {
            LogAndTrack.logError(e, e.getMessage());
        }
        return value;
    }

    /**
     * Removes each RebuyItem entry whose product ID equals, ignoring case, the object ID at index
     * in shopSearchData, then writes the remaining list back as JSON. Nothing is written when
     * RebuyItem is absent or empty.
     */
    public final void removeRebuyItem(int index, List<ShopSearchHits> shopSearchData) {
        String savedFavourites = AppPreferences.getStringOrNull(getApplication().getApplicationContext(), "RebuyItem");
        ArrayList<LocalFavouriteCacheItems> localFavouriteItems = new Gson().fromJson(savedFavourites, new RebuyItemListType().getType());
        if (localFavouriteItems != null && localFavouriteItems.size() > 0) {
            for (int i = 0; i < localFavouriteItems.size(); i++) {
                if (shopSearchData.get(index).getObjectId().equalsIgnoreCase(localFavouriteItems.get(i).getProductID())) {
                    LocalFavouriteCacheItems remove = localFavouriteItems.get(i);
                    localFavouriteItems.remove(remove);
                    // Steps back after a removal so the entry that shifted into slot i is not
                    // skipped.
                    i--;
                }
            }
            Gson gson = new Gson();
            String json = gson.toJson(localFavouriteItems);
            AppPreferences.putPlainStringValue(getApplication().getApplicationContext(), "RebuyItem", json);
        }
    }

    public final void clearRebuyCache() {
        RebuyPrefDelegate.getInstance().setValue(getApplication().getApplicationContext(), "");
    }

    /**
     * A response with null items clears the cache instead, so only responses that carry an item
     * list are stored.
     */
    public final void saveRebuyResponse(RebuyOrchGetResponse rebuyOrchResp) {
        if (rebuyOrchResp.getItems() != null) {
            RebuyPrefDelegate.getInstance().setValue(getApplication().getApplicationContext(),
                    new Gson().toJson(rebuyOrchResp));
        } else {
            clearRebuyCache();
        }
    }

    public final RebuyOrchGetResponse getRebuyResponse() {
        Gson gson = new Gson();
        RebuyPrefDelegate rebuyPrefDelegate = RebuyPrefDelegate.getInstance();
        Context applicationContext = getApplication().getApplicationContext();
        String rebuyResponseString = AppPreferences.getStringOrNull(applicationContext, "homeRebuyResPrefKey");
        // The delegate receives the stored string, which may be null, before Gson parses it; a
        // missing key yields a null response.
        rebuyPrefDelegate.setInitializer(rebuyResponseString);
        return gson.fromJson(rebuyResponseString, new RebuyResponseType().getType());
    }

    /**
     * The HomeRedesign/RebuyFavouriteEnabled AppConfig value decides the result when it is true or
     * false, ignoring case. Any other value, including null, falls back to isRebuyHomeEnabled in
     * appconfig.json. An empty fallback means false; otherwise it goes through
     * Boolean.parseBoolean, so only a case-insensitive true enables the feature.
     */
    public final boolean isRebuyFavouriteEnabled() {
        boolean isRebuyFavouriteEnabled = false;
        String isRebuyEnabledValue = com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "RebuyFavouriteEnabled");
        if (isRebuyEnabledValue != null && isRebuyEnabledValue.equalsIgnoreCase("false")) {
            isRebuyFavouriteEnabled = false;
        } else if (isRebuyEnabledValue != null && isRebuyEnabledValue.equalsIgnoreCase("true")) {
            isRebuyFavouriteEnabled = true;
        } else {
            String isRebuyEnabled = getConfigValue(getApplication().getApplicationContext(), "HomeRedesign", "isRebuyHomeEnabled");
            if (!TextUtils.isEmpty(isRebuyEnabled)) {
                isRebuyFavouriteEnabled = Boolean.parseBoolean(isRebuyEnabled);
            }
        }
        return isRebuyFavouriteEnabled;
    }
}
