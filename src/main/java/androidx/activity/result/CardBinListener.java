package androidx.activity.result;

import adapters.CardDetailsAdapter;

import androidx.annotation.NonNull;

import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;
import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.provider.PaymentProvider;

/**
 * The card list's selection callback; b is the screen hosting the list, which the click
 * listener updates when a card is picked. Built with kind 4, it is the checkout screen's card BIN
 * lookup listener instead, and b is the CheckoutLandingActivity.
 */
public final class CardBinListener implements CardDetailsAdapter.CardSelectionCallback, PaymentProvider.BinInfoListener {
    public final Object b;
    public final int kind;

    public CardBinListener(Object host) {
        this(host, 0);
    }

    public CardBinListener(Object host, int kind) {
        this.b = host;
        this.kind = kind;
    }

    /** The first brand found becomes the brand of the card being typed. */
    @Override
    public void onBinInfo(@NonNull String[] brands) {
        CheckoutLandingActivity activity = (CheckoutLandingActivity) b;
        activity.runOnUiThread(() -> activity.setCardBrand(brands.length > 0 ? brands[0] : null));
    }

    /** Without an answer the brand stays unknown. */
    @Override
    public void onBinInfoFailed(@NonNull PaymentError error) {
        CheckoutLandingActivity activity = (CheckoutLandingActivity) b;
        activity.runOnUiThread(() -> activity.setCardBrand(null));
    }
}
