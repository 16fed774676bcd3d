/*
 * Turns the "mode" extra of a local broadcast into the linked and in-store flags of one
 * TelreZaFragment, then asks it to redraw its card. The four accepted modes are the same strings
 * the fragment uses as tags for its four cards.
 */
package app.telreza;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class CardStatusReceiver extends BroadcastReceiver {
    public final TelreZaFragment fragment;

    public CardStatusReceiver(TelreZaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String mode = intent.getStringExtra("mode");
        // A mode matching no case leaves both flags unchanged, but updateCardState still runs with
        // their current values.
        switch (mode) {
            case "not_in_store_un_linked_card":
                fragment.inStore = fragment.isLinked = false;
                break;
            case "in_store_un_linked_card":
                fragment.isLinked = false;
                fragment.inStore = true;
                break;
            case "in_store_linked_card":
                fragment.inStore = fragment.isLinked = true;
                break;
            case "not_in_store_linked_card":
                fragment.isLinked = true;
                fragment.inStore = false;
                break;
        }
        fragment.updateCardState(fragment.isLinked, fragment.inStore);
    }

}
