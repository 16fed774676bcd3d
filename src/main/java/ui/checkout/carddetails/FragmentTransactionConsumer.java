/*
 * Opens BillingAddressFragment inside the Fragment given to accept. It adds the class to that
 * fragment's child manager in the ui_component_container view, passes the held Bundle as its
 * arguments, and records a back-stack entry so Back removes it.
 */
package ui.checkout.carddetails;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.dialog.BillingAddressFragment;

import java.util.function.Consumer;

public final class FragmentTransactionConsumer
        implements Consumer {
    public final Bundle arguments;

    public FragmentTransactionConsumer(Bundle bundle) {
        this.arguments = bundle;
    }

    /**
     * obj must be a Fragment, or the cast throws. commit schedules the transaction instead of
     * running it at once.
     */
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((Fragment) obj).getChildFragmentManager().beginTransaction().setReorderingAllowed(true).add(R.id.ui_component_container, BillingAddressFragment.class, this.arguments).addToBackStack(BillingAddressFragment.class.getName()).commit();
    }
}
