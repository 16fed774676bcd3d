package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryOption;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutDeliveryOptionActivity;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.List;

/**
 * One listener serves two adapters, chosen by kind. Kind 0 requires a DeliveryOptionAdapter and
 * any other kind requires the speed adapter. A mismatched pair throws ClassCastException on click.
 */
public final class OptionClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter adapter;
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
                // With no listener set, the click does nothing.
                if (listener != null) {
                    List<DeliveryOption> options = deliveryAdapter.options;
                    // Options with no delivery id are ignored. The id is unboxed to int only after
                    // this null check.
                    if (options.get(position).getDeliveryId() != null && !options.get(position).getDeliveryId().toString().isEmpty()) {
                        // The listener must be a CheckoutDeliveryOptionActivity.
                        CheckoutDeliveryOptionActivity activity = (CheckoutDeliveryOptionActivity) listener;
                        String name = options.get(position).getServiceName();
                        int id = options.get(position).getDeliveryId();
                        activity.onDeliveryOptionSelected(id, name);
                        // The activity is told first. Then the selection, instruction and
                        // placeholder state are updated and all rows rebound.
                        deliveryAdapter.selectedPosition = position;
                        deliveryAdapter.instructionVisible = true;
                        deliveryAdapter.setPlaceholderShown(false);
                        deliveryAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            default:
                final StyledPlayerControlView.d_2 speedAdapter = (StyledPlayerControlView.d_2) adapter;
                // Tapping the entry equal to c skips the change. Otherwise the entry is divided by
                // 100, so 150 gives 1.5f.
                if (position != speedAdapter.c) {
                    float newSpeed = speedAdapter.b[position] / 100.0f;
                    StyledPlayerControlView.a(speedAdapter.this$0, newSpeed);
                }
                // Runs whether or not the value changed.
                speedAdapter.this$0.f0.dismiss();
                break;
        }
    }
}
