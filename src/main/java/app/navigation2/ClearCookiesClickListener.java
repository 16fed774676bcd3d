/*
 * Reads the cookie header for the resolved shop domain, wipes the whole WebView cookie store, then
 * writes each read pair back for that domain's host unless its name contains HoldingBypass.
 */
package app.navigation2;

import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;

import app.appstate.NetworkHelper;
import app.cookie.CookieUtils;
import app.storelocator.network.RequestHelper;

import com.adobe.marketing.mobile.util.AppConfig;

import java.net.URL;

/*
 * Debug action that clears the shop cookies and restores all of them except the holding-page bypass cookie.
 */
public final class ClearCookiesClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        int count = CookieUtils.DEFAULT_VALUE;
        String url = RequestHelper.resolveDomainUrl(AppConfig.value("Shop", "Shop_domain_url"));
        CookieManager cookieManager = CookieManager.getInstance();
        try {
            URL urlOb = new URL(url);
            cookieManager.setAcceptCookie(true);
            // Read before the removals below; this string is the only source for rewriting.
            String cookies = cookieManager.getCookie(url);

            CookieManager.getInstance().removeSessionCookies(null);
            CookieManager.getInstance().removeAllCookies(null);

            if (TextUtils.isEmpty(cookies)) {
                return;
            }
            String[] arrCookie = cookies.split(";");

            for (int i = 0; i < arrCookie.length; i++) {
                // Example: "a=1; HoldingBypass=x" splits into "a=1" and " HoldingBypass=x"; trim
                // drops the leading space, and contains also skips any longer name holding that
                // text.
                String cookieName = arrCookie[i].split("=")[0];
                if (cookieName.trim().contains("HoldingBypass")) {
                    continue;
                }
                cookieManager.setCookie(urlOb.getHost(), arrCookie[i]);
            }
        } catch (Exception ex) {
            NetworkHelper.logDebug("a", "clearCookie() ", ex.getMessage());
        }
        // Logged after a failure too, but skipped by the early return when nothing was read.
        String cookies = cookieManager.getCookie(url);
        if (NetworkHelper.debug) {
            android.util.Log.d("a", " COOKIES After " + cookies);
        }
    }
}
