package androidx.privacysandbox.ads.adservices.java.internal;

import android.widget.EditText;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;

import events.ListenerHub;

import forms.FormFragment;
import forms.FormPresenter;

import handlers.ContentHandler;

import app.auth2.ItemHolder;

import impressions.ImpressionList;
import impressions.ImpressionRecord;

import kotlinx.coroutines.Deferred;

import sync.TransactionGuard;

import upload.UploadTask;

import validation.Validator;

/**
 * One class serves several callback interfaces. `a` only picks the branch in invoke and apply; b
 * and c hold the target and payload, which each method casts to the type it expects.
 */
public final class a_2 implements CallbackToFutureAdapter.Resolver, TransactionGuard.Section, ListenerHub.Event, Validator.ErrorListener, ContentHandler {

    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object target, Object payload) {
        this.a = kind;
        this.b = target;
        this.c = payload;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // b must be a Deferred; c is passed through unchanged along with the completer.
        return CoroutineAdapterKt.a((Deferred) b, c, completer);
    }

    @Override
    public final void onError(String errorMessage) {
        FormFragment fragment = (FormFragment) b;
        EditText editText = (EditText) c;

        int i = FormFragment.DEFAULT_STATE;
        ((FormPresenter) fragment.getPresenter()).showFieldError(editText, errorMessage);
    }

    @Override
    public final Object execute() {
        ((UploadTask) b).eventStore.markSent((Iterable) c);
        return null;
    }


    @Override
    public void invoke(Object discard) {
        // Both kinds accept only an ItemHolder, and a null argument throws NullPointerException
        // through getClass().
        switch (a) {
            case 2:
                ((ItemHolder) discard).getClass();
                return;
            default:
                ((ItemHolder) discard).getClass();
                return;
        }
    }

    @Override
    public final Object apply(Object discard) {
        // Kind 0 goes to the impression storage client; every other kind goes to the rate limiter,
        // so b, c and the argument must match that route.
        switch (a) {
            case 0:
                return ImpressionStorageClient.a((ImpressionStorageClient) b, (ImpressionRecord) c, (ImpressionList) discard);
            default:
                return RateLimiterClient.a((RateLimiterClient) b, (RateLimit) c, (RateLimitProto.RateLimit) discard);
        }
    }

}
