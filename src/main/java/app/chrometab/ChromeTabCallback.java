package app.chrometab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.adobe.marketing.mobile.internal.util.CustomTabsAndDates;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;

/**
 * Opens a tab's page in the app's own web screen, for pinned tabs and where no browser can show
 * a custom tab. The screen is titled with the tab's title.
 */
public final class ChromeTabCallback implements CustomTabsAndDates.Fallback {
    public final ChromeTabModel model;
    public final Context context;

    public ChromeTabCallback(ChromeTabModel model, Context context) {
        this.model = model;
        this.context = context;
    }

    /**
     * The url is loaded when given; otherwise the uri is.
     */
    @Override
    public void launch(Activity activity, Uri uri, String url) {
        Intent intent = new Intent();
        intent.putExtra("HEADER_TEXT", this.model != null ? this.model.title : "");
        intent.putExtra("COOKIE_DOMAIN", !TextUtils.isEmpty(url) ? url : String.valueOf(uri));
        intent.putExtra("IS_CART_ICON_VISIBLE", false);
        intent.putExtra("IS_FAVOURITE_VISIBLE", false);
        intent.putExtra("IS_HOME_ICON_VISIBLE", true);
        LaunchIntentManager.launchWebPage(activity != null ? activity : this.context, intent);
    }
}
