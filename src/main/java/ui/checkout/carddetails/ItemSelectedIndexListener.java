/*
 * Passes each item selected in a spinner, cast to Integer, to CvvState.setCvvRequirement.
 */
package ui.checkout.carddetails;

import android.view.View;
import android.widget.AdapterView;

import payment.cvv.CvvState;

public final class ItemSelectedIndexListener
        implements AdapterView.OnItemSelectedListener {
    public final CvvState listener;

    public ItemSelectedIndexListener(CvvState cvvState) {
        this.listener = cvvState;
    }

    /**
     * When the selection clears, nothing is sent and the CVV requirement stays as it was.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The spinner's adapter must hold Integers; any other item type throws ClassCastException
        // here.
        this.listener.setCvvRequirement((Integer) adapterView.getSelectedItem());
    }
}
