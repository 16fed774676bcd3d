// Stand-in for the Gigya (SAP Customer Data Cloud) sign-in SDK's entry point (not served by any registry).
package com.gigya.android.sdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.interruption.tfa.TFAResolverFactory;
import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.session.ISessionService;
import com.gigya.android.sdk.session.SessionInfo;
import com.gigya.android.sdk.tfa.TwoFactorLogin;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import org.json.JSONObject;

/**
 * The sign-in service is not rebuilt: the session and the account are kept in memory and answer
 * with what was given (a session from setSession, an account from setAccount, or the user that
 * login names); getJWT answers with an unsigned token for the signed-in user, and other calls that
 * need the service answer with GigyaError.unavailable(). ACCOUNTS holds the accounts that password
 * resets and second factors know; a session ends at its expiry time, and the app hears of it.
 */
public final class Gigya<T extends GigyaAccount> {
    private static Application application;
    private static Gigya<?> instance;
    private static final Container container = new Container();
    /**
     * The accounts the service holds (login id in lower case), each with the phone its second
     * factor goes to: null for none, "" for one the user must still register, else the number.
     */
    private static final Map<String, String> ACCOUNTS = new HashMap<>();
    /** The first and last names on those accounts' profiles. */
    private static final Map<String, String[]> NAMES = new HashMap<>();

    static {
        ACCOUNTS.put("ann.walker@example.com", null);
        ACCOUNTS.put("tom.reed@example.com", "+447700900123");
        ACCOUNTS.put("liz.shaw@example.com", "");
        NAMES.put("ann.walker@example.com", new String[] {"Ann", "Walker"});
        NAMES.put("tom.reed@example.com", new String[] {"Tom", "Reed"});
        NAMES.put("liz.shaw@example.com", new String[] {"Liz", "Shaw"});
    }

    private Class<T> accountType;
    private T account;

    private Gigya() { }

    public static void setApplication(Application app) { application = app; }

    @SuppressWarnings("unchecked")
    public static synchronized <A extends GigyaAccount> Gigya<A> getInstance(Class<A> accountType) {
        if (instance == null) instance = new Gigya<A>();
        ((Gigya<A>) instance).accountType = accountType;
        return (Gigya<A>) instance;
    }

    public static Container getContainer() { return container; }

    public Context getContext() { return application; }

    public SessionInfo getSession() { return container.sessions.getSession(); }

    public boolean isLoggedIn() {
        SessionInfo s = getSession();
        return s != null && s.isValid();
    }

    /** Sets the signed-in account that getAccount answers with. */
    public void setAccount(T value) { account = value; }

    public void getAccount(GigyaCallback<T> callback) {
        if (isLoggedIn() && account != null) callback.onSuccess(account);
        else callback.onError(new GigyaError(403005, "Unauthorized user"));
    }

    public void logout() {
        account = null;
        container.sessions.clear();
    }

    /**
     * Sends an API request. accounts.getJWT answers for the signed-in account (the UID in params
     * must be its UID) with an unsigned JWT whose sub is the UID and whose email is the login id;
     * other APIs: the service is not available.
     */
    @SuppressWarnings("unchecked")
    public void send(String api, Map<String, Object> params, GigyaCallback<?> callback) {
        if (!"accounts.getJWT".equals(api)) {
            callback.onError(GigyaError.unavailable());
        } else if (!isLoggedIn() || account == null || !account.getUID().equals(params.get("UID"))) {
            callback.onError(new GigyaError(403005, "Unauthorized user"));
        } else {
            long now = System.currentTimeMillis() / 1000;
            JSONObject claims = new JSONObject();
            try {
                claims.put("sub", account.getUID()).put("email", account.getProfile().getEmail()).put("iat", now);
                SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
                time.setTimeZone(TimeZone.getTimeZone("UTC"));
                String jwt = base64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64(claims.toString()) + ".";
                String json = new JSONObject().put("statusCode", 200).put("errorCode", 0)
                        .put("time", time.format(new Date())).put("id_token", jwt).toString();
                ((GigyaCallback<GigyaApiResponse>) callback).onSuccess(new GigyaApiResponse(json));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /**
     * Signs in the user whose login id (LOGINID) params name: no password is checked. The session
     * is new and lasts sessionExpiration seconds (0: no expiry); the account's UID is the same for
     * the same login id, and its profile holds the login id as the e-mail address and the names that
     * NAMES holds for it. An account that ACCOUNTS gives a second factor is signed in only once the
     * code sent to its phone comes back
     * (onPendingTwoFactorVerification), or to the phone it registers first (...Registration).
     */
    @SuppressWarnings("unchecked")
    public void login(Map<String, Object> params, GigyaLoginCallback<?> callback) {
        Object loginId = params.get("LOGINID");
        if (loginId == null || loginId.toString().trim().isEmpty()) {
            callback.onError(new GigyaError(400006, "Invalid parameter value: loginID"));
            return;
        }
        String email = loginId.toString().trim();
        long expiration = params.get("sessionExpiration") instanceof Number ? ((Number) params.get("sessionExpiration")).longValue() : 0;
        SessionInfo session = new SessionInfo(UUID.randomUUID().toString(), UUID.randomUUID().toString(), expiration);
        String uid = UUID.nameUUIDFromBytes(email.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        String json;
        String[] name = NAMES.get(email.toLowerCase(Locale.ROOT));
        try {
            JSONObject profile = new JSONObject().put("email", email);
            if (name != null) profile.put("firstName", name[0]).put("lastName", name[1]);
            json = new JSONObject().put("UID", uid).put("profile", profile)
                    .put("sessionInfo", new JSONObject()).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        T signedIn = new GsonBuilder()
                .registerTypeAdapter(SessionInfo.class, (JsonDeserializer<SessionInfo>) (value, type, context) -> session)
                .create().fromJson(json, accountType);
        String key = email.toLowerCase(Locale.ROOT);
        String phone = ACCOUNTS.get(key);
        Runnable finish = () -> {
            container.sessions.setSession(session);
            account = signedIn;
            endAtExpiry(session);
            ((GigyaLoginCallback<T>) callback).onSuccess(signedIn);
        };
        if (phone == null) {
            finish.run();
            return;
        }
        // A second factor: the sign-in waits for the code that the resolvers send.
        TFAResolverFactory resolvers = new TFAResolverFactory(new TwoFactorLogin(phone, registered -> {
            ACCOUNTS.put(key, registered);
            finish.run();
        }));
        int code = phone.isEmpty() ? 403102 : 403101;
        GigyaApiResponse pending = new GigyaApiResponse(answer(403, code,
                phone.isEmpty() ? "Account Pending TFA Registration" : "Account Pending TFA Verification", uid).toString());
        if (phone.isEmpty()) callback.onPendingTwoFactorRegistration(pending, Collections.singletonList("gigyaPhone"), resolvers);
        else callback.onPendingTwoFactorVerification(pending, Collections.singletonList("gigyaPhone"), resolvers);
    }

    /**
     * When the session's expiry time comes and it is still the session, it ends: the app is told
     * by a local broadcast and by one to its manifest's receivers (intent_action_session_expired).
     */
    private void endAtExpiry(SessionInfo session) {
        if (session.getExpirationTime() <= 0) return;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (container.sessions.getSession() != session) return;
            logout();
            Intent expired = new Intent("intent_action_session_expired");
            LocalBroadcastManager.getInstance(application).sendBroadcast(expired);
            application.sendBroadcast(new Intent(expired).setPackage(application.getPackageName()));
        }, session.getExpirationTime() * 1000L);
    }

    /**
     * Asks for a password reset mail: sent (its sending printed to the log) for an account the
     * service holds, error 403047 for any other login id.
     */
    @SuppressWarnings("unchecked")
    public void forgotPassword(String loginId, GigyaCallback<?> callback) {
        if (loginId == null || !ACCOUNTS.containsKey(loginId.trim().toLowerCase(Locale.ROOT))) {
            callback.onError(new GigyaError(403047, "Login identifier does not exist", answer(403, 403047, "Login identifier does not exist", null).toString()));
            return;
        }
        Log.i("Gigya", "password reset mail sent to " + loginId.trim());
        ((GigyaCallback<GigyaApiResponse>) callback).onSuccess(new GigyaApiResponse(answer(200, 0, "OK", null).toString()));
    }

    /** The service's answer: status, error code and message, the time, and the account's UID when given. */
    private static JSONObject answer(int status, int errorCode, String message, String uid) {
        try {
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
            time.setTimeZone(TimeZone.getTimeZone("UTC"));
            return new JSONObject().put("statusCode", status).put("errorCode", errorCode).put("errorMessage", message)
                    .put("time", time.format(new Date())).put("UID", uid);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Holds the SDK's services. */
    public static final class Container {
        final SessionService sessions = new SessionService();

        @SuppressWarnings("unchecked")
        public <S> S get(Class<S> type) {
            if (type == ISessionService.class) return (S) sessions;
            throw new IllegalArgumentException("No service " + type.getName());
        }
    }

    static final class SessionService implements ISessionService {
        private volatile SessionInfo session;

        @Override public void setSession(SessionInfo value) { session = value; }

        @Override public SessionInfo getSession() { return session; }

        @Override public void clear() { session = null; }
    }
}
