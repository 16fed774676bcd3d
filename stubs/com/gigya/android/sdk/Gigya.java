// Stand-in for the Gigya (SAP Customer Data Cloud) sign-in SDK's entry point (not served by any registry).
package com.gigya.android.sdk;

import android.app.Application;
import android.content.Context;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.session.ISessionService;
import com.gigya.android.sdk.session.SessionInfo;
import java.util.Map;

/**
 * The sign-in service is not rebuilt: the session and the account are kept in memory and answer
 * with what was given (a session from setSession, an account from setAccount); calls that need
 * the service answer with GigyaError.unavailable().
 */
public final class Gigya<T extends GigyaAccount> {
    private static Application application;
    private static Gigya<?> instance;
    private static final Container container = new Container();

    private T account;

    private Gigya() { }

    public static void setApplication(Application app) { application = app; }

    @SuppressWarnings("unchecked")
    public static synchronized <A extends GigyaAccount> Gigya<A> getInstance(Class<A> accountType) {
        if (instance == null) instance = new Gigya<A>();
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

    /** Sends an API request: the service is not available. */
    public void send(String api, Map<String, Object> params, GigyaCallback<?> callback) {
        callback.onError(GigyaError.unavailable());
    }

    /** Signs in with the login id and password in params: the service is not available. */
    public void login(Map<String, Object> params, GigyaLoginCallback<?> callback) {
        callback.onError(GigyaError.unavailable());
    }

    /** Asks for a password reset mail: the service is not available. */
    public void forgotPassword(String loginId, GigyaCallback<?> callback) {
        callback.onError(GigyaError.unavailable());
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
