package androidx.privacysandbox.ads.adservices.java.internal;

import android.widget.EditText;

import app.cardform.CardFormFragment;

import validation.Validator;

/**
 * One class served several callback interfaces; the card form's field error is the one kept. `a`
 * picked the branch in the left-out invoke and apply; b and c hold the target and payload, which
 * onError casts to the types it expects.
 */
// attachCompleter was androidx privacysandbox's coroutine adapter, execute Google datatransport's
// uploader, invoke ExoPlayer's analytics listener dispatch and apply Firebase In-App Messaging's
// impression storage and rate limiter: those branches are left out.
public final class CardFieldErrorListener implements Validator.ErrorListener {

    public final int a;
    public final Object b;
    public final Object c;

    public CardFieldErrorListener(int kind, Object target, Object payload) {
        this.a = kind;
        this.b = target;
        this.c = payload;
    }

    @Override
    public final void onError(String errorMessage) {
        CardFormFragment fragment = (CardFormFragment) b;
        EditText editText = (EditText) c;

        int i = CardFormFragment.DEFAULT_MODE;
        fragment.getPaymentView().showFieldError(editText, errorMessage);
    }
}
