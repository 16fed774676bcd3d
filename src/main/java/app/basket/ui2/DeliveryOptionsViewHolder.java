/*
 * Looks up the text views and constraint layouts of the delivery options row once per inflated
 * item view. It keeps them in final fields so binding code can set text and visibility without
 * repeated lookups.
 */
package app.basket.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.application.ui.nativebasket.R;

/**
 * ViewHolder for the delivery options section of the basket.
 * Holds references to the standard delivery and click & collect option cards.
 */
public final class DeliveryOptionsViewHolder extends RecyclerView.ViewHolder {
    public final TextView tvClickCollect;
    public final TextView tvStandardDelivery;
    public final View centerLine;
    public final TextView tvStandardDeliveryFrom;
    public final TextView tvClickCollectFrom;
    public final ConstraintLayout qualifiedStdDeliveryLayout;
    public final ConstraintLayout qualifiedClickCollectLayout;
    public final ConstraintLayout stdDeliveryLayout;
    public final ConstraintLayout clickCollectLayout;
    public final ConstraintLayout freeDeliveryLayout;

    /**
     * findViewById returns null for an id that the inflated layout lacks, and because every field
     * is final, such a field stays null for the holder's whole lifetime.
     */
    public DeliveryOptionsViewHolder(View itemView) {
        super(itemView);
        this.tvClickCollect = itemView.findViewById(R.id.tv_click_collect);
        this.tvStandardDelivery = itemView.findViewById(R.id.tv_standard_delivery);
        this.centerLine = itemView.findViewById(R.id.center_line);
        this.tvStandardDeliveryFrom = itemView.findViewById(R.id.tv_standard_delivery_from);
        this.tvClickCollectFrom = itemView.findViewById(R.id.tv_click_collect_from);
        this.qualifiedStdDeliveryLayout = itemView.findViewById(R.id.qualified_std_delivery_layout);
        this.qualifiedClickCollectLayout = itemView.findViewById(R.id.qualified_click_collect_layout);
        this.stdDeliveryLayout = itemView.findViewById(R.id.std_delivery_layout);
        this.clickCollectLayout = itemView.findViewById(R.id.click_collect_layout);
        // This field is bound to the id free_delivery rather than to a *_layout id like its
        // neighbours, so the row layout must define that exact id.
        this.freeDeliveryLayout = itemView.findViewById(R.id.free_delivery);
    }
}
