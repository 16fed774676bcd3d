/*
 * Base activity adding offer-code and cookie handling plus keyboard dismissal to BaseActivity,
 * reaching the activity through asActivity. clearOfferCodes wipes stored offer codes and removes
 * matching cookies, buildTaggstarCookie assembles a cookie string from a JSON source and Taggstar
 * ids, and dispatchTouchEvent hides the keyboard when a tap lands outside the focused field.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.EditText;

import app.appstate.NetworkHelper;
import app.shop.TaggstarHelper;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.util.LoadingDialogHolder;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.exception.NetworkException;
import com.calberel.android.framework.ui.BaseActivity;

import cz.msebera.android.httpclient.cookie.Cookie;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;

import org.json.JSONObject;

public class CookieActivity extends BaseActivity {
    /**
     * Blanks the five stored offer-code strings and the local-storage flag, then removes from
     * NetworkManager each cookie in NetworkHelper's store whose name starts with "_uqd_" or "pn".
     */
    public void clearOfferCodes(String criteoPromoCode) {
        AppPreferences.putPlainStringValue(asActivity(), "USER_ENTERED_OFFER_CODE", "");
        AppPreferences.putPlainStringValue(asActivity(), "UNIQODO_ACTUALLY_OFFER_CODE", "");
        AppPreferences.putPlainStringValue(asActivity(), "UNIQODO_OFFER_CODE", "");
        AppPreferences.putPlainStringValue(asActivity(), "UNIQODO_OFFER_CODE_PN", "");
        AppPreferences.putPlainStringValue(asActivity(), "UNIQODO_OFFER_MEDIA_CODE", "");
        AppPreferences.putBooleanValue(asActivity(), "IS_UNIQODO_LOCAL_STORAGE", false);

        CookieSyncManager.createInstance(asActivity());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // Prefix list: "_uqd_1" and "pnx" match, "xpn" does not.
        String offerCodes = "_uqd_,pn";
        String[] substrings = offerCodes.split(",");
        try {
            List<Cookie> cookies = NetworkHelper.getCookieStore().getCookies();
            final SimpleDateFormat sdfDate = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss zzz", Locale.ENGLISH);
            sdfDate.setTimeZone(new SimpleTimeZone(0, "GMT"));
            for (int i = 0; i < cookies.size(); i++) {
                Cookie cookie = cookies.get(i);
                for (int j = 0; j < substrings.length; j++) {
                    if (cookie.getName().startsWith(substrings[j])) {
                        NetworkManager.removeCookie(cookie.getName());
                        // Stops at the first matching prefix so a cookie is removed at most once.
                        break;
                    }
                }
            }
        } catch (NetworkException e) {
            // A NetworkException while reading or removing cookies is passed to LogAndTrack.logError and not
            // rethrown. Prefs stay cleared either way.
            String name = CookieActivity.class.getName();
            boolean debugEnabled = NetworkHelper.debug;
            LogAndTrack.logError(e, name);
        }
    }

    public final String getSessionCookie() {
        return TaggstarHelper.buildCookieSource(asActivity(), true, false);
    }

    /**
     * Produces "_bdccookie_source=<encoded JSON>; _taggstar_vid=…; _taggstar_ses=…;
     * _taggstar_exp=…; " ending in "; " so more pairs can follow. The JSON is URL-encoded, e.g.
     * {"a":1} becomes %7B%22a%22%3A1%7D; if encoding fails the source value stays empty.
     */
    public final String buildTaggstarCookie(JSONObject cookieSource) {
        String taggstarSessionCookie = "_bdccookie_source=";
        try {
            taggstarSessionCookie = "_bdccookie_source="
                    + URLEncoder.encode(cookieSource.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogAndTrack.logError(e, CookieActivity.class.getSimpleName());
        }
        String taggstarCookie = taggstarSessionCookie
                + "; _taggstar_vid=" + TaggstarHelper.getVisitorId(asActivity())
                + "; _taggstar_ses=" + TaggstarHelper.getSessionId(asActivity())
                + "; _taggstar_exp=" + com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Taggstar_Experience_Cookie_Value");
        return taggstarCookie + "; ";
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // On finger-down only: if a text field has focus and the raw screen touch point lies
        // outside its global visible rect (a tap at y 600 below a field spanning y 100 to 220),
        // focus is cleared and the keyboard hidden. The event always goes on to super, so the tap
        // still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE
                    );
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the shared LoadingDialogHolder only if none exists, so later activities reuse
        // the first instance.
        if (LoadingDialogHolder.instance == null)
            LoadingDialogHolder.instance = new LoadingDialogHolder();

    }
}
