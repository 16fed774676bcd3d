/*
 * Base for these network requests: it passes two configuration values and the app's version name
 * to BaseRequest, marks the body as JSON and keeps a URI builder parsed from resourceId for search
 * URLs.
 */
package com.calberel.android.application.request;

import android.net.Uri;

import com.adobe.marketing.mobile.util.AppConfig;
import com.nornenix.flagship.android.baseservice.platform.network.request.BaseRequest;

import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;

public class QuasaTraBaseRequest extends BaseRequest {
    private final Uri.Builder mBaseUriBuilder;

    public QuasaTraBaseRequest(String resourceId) {
        super(AppConfig.value("QuasaTra", "Authorization"), AppConfig.value("Boots", "Aff_ID"), NetworkHelper.getAppVersionName(AppContextHolder.context));

        this.getHeaderMap().put("Content-Type", "application/json");
        mBaseUriBuilder = Uri.parse(resourceId).buildUpon();
    }

    /**
     * build() leaves the builder unchanged, so each call starts from the same base.
     */
    public String getSearchURI(String kswcatId) {


        // The id is appended, encoded, with no separator. For example, base "a/b/" and id
        // "Vitamin D" give "a/b/Vitamin%20D".
        return mBaseUriBuilder.build().toString() + Uri.encode(kswcatId);

    }
}
