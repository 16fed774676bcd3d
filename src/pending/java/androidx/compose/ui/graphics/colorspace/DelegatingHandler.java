/*
 * Wraps one target object and serves as many unrelated callback, supplier and listener types, each
 * method casting target to the type it needs, so a call that does not match the wrapped object
 * throws ClassCastException. Most methods just forward to the target. Only onEvent reads kind:
 * value 2 sends a Campaign push registration, and any other value handles Target identity events
 * by replying with identities or updating third-party id, tnt id or session id.
 */
package androidx.compose.ui.graphics.colorspace;

import android.app.Activity;
import android.view.ViewConfiguration;

import androidx.core.util.Consumer;
import androidx.core.util.Supplier;

import barcodecapture.ActivityController;
import guard.SyncGuard;
import listeners.ListenerRegistry;
import app.callbacks.AppLogger;
import maps.MapChecks;
import results.RequestResult;
import scheduling.WorkScheduler;
import targeting.TargetSessionState;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import com.adobe.marketing.mobile.campaign.CampaignExtension;
import com.adobe.marketing.mobile.e0_2;
import com.adobe.marketing.mobile.SdkEventListener;
import com.adobe.marketing.mobile.target.TargetExtension;
import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.v0_2;
import com.google.android.exoplayer2.x0_2;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.urbanairship.x_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class DelegatingHandler implements DoubleFunction, Supplier, SdkEventListener, SyncGuard.Section, ListenerRegistry.ResponseCallback, BreadcrumbSource, UpdateClientConfigListener, com.urbanairship.android.layout.util.c, x_2 {
    public final int kind;
    public final Object target;

    /**
     * The caller picks kind so that it matches target; no check ties the two together.
     */
    public DelegatingHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object create() {
        // Builds a new ActivityController around the wrapped Activity on every call.
        return new ActivityController((Activity) this.target);
    }

    /**
     * Runs the target's pendingWork and returns null, because the work produces no result.
     */
    @Override
    public final Object execute() {
        ((WorkScheduler) this.target).pendingWork.run();
        return null;
    }

    @Override // com.adobe.marketing.mobile.SdkEventListener
    public final void onEvent(Event event) {
        int i = this.kind;
        Object obj = this.target;
        // Case 2 expects a CampaignExtension target, and every other kind expects a
        // TargetExtension.
        switch (i) {
            case 2:
                CampaignExtension campaignExtension = (CampaignExtension) obj;
                com.adobe.marketing.mobile.campaign.j_2 campaignState = campaignExtension.g;
                boolean canRegister;
                // Registration needs privacy status OPT_IN; any other status, including unknown,
                // stops it here.
                if (campaignState.d != MobilePrivacyStatus.OPT_IN) {
                    AppLogger.trace("Campaign", "CampaignState", "canRegisterWithCurrentState -  Cannot register with Campaign, since privacy status is not opted in.");
                    canRegister = false;
                } else {
                    // Besides OPT_IN, none of i, a and b may make CommonUtils.isEmpty return true, because all
                    // three go into the request URL below.
                    canRegister = !(com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.isEmpty(campaignState.i)
                            || com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.isEmpty(campaignState.a)
                            || com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.isEmpty(campaignState.b));
                }
                // Stops without a request and only logs, so a device that is not configured never
                // sends a registration.
                if (!canRegister) {
                    AppLogger.debug("Campaign", "CampaignExtension", "processLifecycleUpdate -  Campaign extension is not configured to send registration request.");
                    return;
                }
                String format = String.format("https://%s/rest/head/mobileAppV5/%s/subscriptions/%s", campaignState.a, campaignState.b, campaignState.i);
                String str = campaignState.i;
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap(hashMap);
                // The JSON body carries a fixed "gcm" platform and i as marketingCloudId, the same
                // value used at the end of the URL.
                hashMap2.put("pushPlatform", "gcm");
                hashMap2.put("marketingCloudId", str);
                // Passes the triggering event along with the URL, body and state to k.
                campaignExtension.k(format, new JSONObject(hashMap2).toString(), campaignState, event);
                return;
            default:
                TargetExtension targetExtension = (TargetExtension) obj;
                targetExtension.getClass();
                Map<String, Object> map = event.e;
                // A null or empty data map counts as a request to read identities rather than to
                // change them.
                boolean isIdentityRequest = MapChecks.isNullOrEmpty(map);
                e0_2 api = targetExtension.a_5;
                TargetSessionState targetState = targetExtension.c_3;
                if (isIdentityRequest) {
                    // no data: answer with the current identities
                    HashMap hashMap3 = new HashMap();
                    // thirdpartyid and tntid appear in the response only when CommonUtils.isEmpty rejects them as
                    // absent; sessionid is always included.
                    if (!com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.isEmpty(targetState.thirdPartyId)) {
                        hashMap3.put("thirdpartyid", targetState.thirdPartyId);
                    }
                    if (!com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.isEmpty(targetState.tntId)) {
                        hashMap3.put("tntid", targetState.tntId);
                    }
                    hashMap3.put("sessionid", targetState.getSessionId());
                    // The response event carries hashMap3 as its data, is linked to the request
                    // through c, and is sent through a_5.
                    Event.Builder builder = new Event.Builder("TargetResponseIdentity", "com.adobe.eventType.target", "com.adobe.eventSource.responseIdentity", null);
                    builder.d(hashMap3);
                    builder.c(event);
                    api.e(builder.a());
                    return;
                }
                // The keys are tested in order thirdpartyid, tntid, sessionid, so data holding
                // several of them applies only the first match.
                if (map.containsKey("thirdpartyid")) {
                    targetExtension.v(com.adobe.marketing.mobile.util.DataReader.optString("thirdpartyid", null, map));
                    // After each identity update, c answers the request with the current identity
                    // data.
                    api.c(event, targetState.getIdentityData());
                    return;
                }
                if (map.containsKey("tntid")) {
                    targetExtension.w(com.adobe.marketing.mobile.util.DataReader.optString("tntid", null, map));
                    api.c(event, targetState.getIdentityData());
                    return;
                }
                if (map.containsKey("sessionid")) {
                    String sessionId = com.adobe.marketing.mobile.util.DataReader.optString("sessionid", null, map);
                    // An OPT_OUT status leaves the session untouched and sends no answer.
                    if (targetState.getPrivacyStatus() == MobilePrivacyStatus.OPT_OUT) {
                        AppLogger.debug("Target", "TargetExtension", "setSessionId - Cannot update Target session id due to opted out privacy status.");
                        return;
                    }
                    if (!com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.isEmpty(sessionId)) {
                        // A new id replaces the stored one only when it differs, but the timestamp
                        // is refreshed either way.
                        if (!sessionId.equals(targetState.getSessionId())) {
                            targetState.setSessionId(sessionId);
                        }
                        targetState.updateSessionTimestamp(false);
                        return;
                    } else {
                        // An absent or empty sessionid clears the stored id to "" and calls
                        // updateSessionTimestamp with true instead of false.
                        AppLogger.debug("Target", "TargetExtension", "setSessionId - Removing session information from the Data store, new session id value is null or empty.");
                        targetState.setSessionId("");
                        targetState.updateSessionTimestamp(true);
                        return;
                    }
                }
                // Data holding none of the three keys is ignored.
                return;
        }
    }

    @Override
    public final Object get() {
        // Returns the target's scaled minimum fling velocity, boxed as an Integer.
        return Integer.valueOf(((ViewConfiguration) this.target).getScaledMinimumFlingVelocity());
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        // Forwards to Rgb.e with the wrapped Rgb and the input value.
        return Rgb.e((Rgb) this.target, d);
    }

    @Override
    public final void invoke(Object obj) {
        v0_2 state = (v0_2) this.target;
        // Passes the target's f field to p on each object this is invoked with.
        int i = b0_2.H;
        ((x0_2.b_2) obj).p(state.f);
    }

    @Override
    public final void onResult(Object result) {
        ((Consumer) this.target).accept((RequestResult) result);
    }

    @Override // com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener
    public final void onUpdateClientConfig() {
        // Passes the wrapped view model to its static I.
        MainPaysheetViewModel.I((MainPaysheetViewModel) this.target);
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        // Hands the handler to AnalyticsDeferredProxy.c together with the wrapped proxy.
        AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) this.target, breadcrumbHandler);
    }
}
