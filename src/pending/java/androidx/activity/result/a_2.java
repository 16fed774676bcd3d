package androidx.activity.result;

import adapters.CardDetailsAdapter;

/**
 * The card list's selection callback; b is the screen hosting the list, which the click
 * listener updates when a card is picked.
 */
public final class a_2 implements CardDetailsAdapter.CardSelectionCallback {
    public final Object b;

    public a_2(Object host) {
        this.b = host;
    }
}
