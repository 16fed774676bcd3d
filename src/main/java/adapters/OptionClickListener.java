/*
 * Handles taps on delivery option rows. For kind 0, when the adapter has a listener and the tapped
 * option has a delivery id, it passes that id and the service name to the checkout activity. It
 * then records the row as selected, shows the instruction area, hides the placeholder and rebinds
 * the list.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryOption;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutDeliveryOptionActivity;

import java.util.List;

/**
 * Kind 0 requires a DeliveryOptionAdapter; a mismatched adapter throws ClassCastException on
 * click. Any other kind throws UnsupportedOperationException.
 */
public final class OptionClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Fixed when the listener is created, so it must be rebuilt whenever rows move.
     */
    public final int position;

    public OptionClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                final DeliveryOptionAdapter deliveryAdapter = (DeliveryOptionAdapter) adapter;
                final DeliveryOptionAdapter.DeliveryOptionListener listener = deliveryAdapter.listener;
                // A null listener makes the tap do nothing at all, not even update the selection.
                if (listener != null) {
                    List<DeliveryOption> options = deliveryAdapter.options;
                    // An option without an id leaves the selection unchanged.
                    if (options.get(position).getDeliveryId() != null && !options.get(position).getDeliveryId().toString().isEmpty()) {
                        // The listener must be the checkout activity; any other implementation
                        // throws ClassCastException here.
                        CheckoutDeliveryOptionActivity activity = (CheckoutDeliveryOptionActivity) listener;
                        String name = options.get(position).getServiceName();
                        int id = options.get(position).getDeliveryId();
                        activity.onDeliveryOptionSelected(id, name);
                        deliveryAdapter.selectedPosition = position;
                        deliveryAdapter.instructionVisible = true;
                        // Selection changes are applied before the single notifyDataSetChanged, so
                        // the rebind sees all of them at once.
                        deliveryAdapter.setPlaceholderShown(false);
                        deliveryAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            default:
                // The player's speed list handles its own row clicks inside the player library,
                // so no other kind is served here.
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
