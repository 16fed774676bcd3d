/*
 * Sends each installment count chosen in the card form's spinner to that form's presenter through
 * setInstallments.
 */
package ui.checkout.carddetails;

import android.view.View;
import android.widget.AdapterView;

public final class InstallmentSelectionListener
        implements AdapterView.OnItemSelectedListener {
    public final CardPaymentDetailsFragment presenter;

    public InstallmentSelectionListener(CardPaymentDetailsFragment cardPaymentDetailsFragment) {
        this.presenter = cardPaymentDetailsFragment;
    }

    /**
     * Nothing is sent when the selection clears, so the presenter keeps the last count.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The cast to Integer matches the ArrayAdapter<Integer> installed by onBindPresenter.
        // getPresenter throws if the fragment has no presenter yet.
        this.presenter.getPresenter().setInstallments((Integer) adapterView.getSelectedItem());
    }
}
