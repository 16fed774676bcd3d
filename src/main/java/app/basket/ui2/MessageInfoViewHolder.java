/*
 * Caches the views of an informational message row: an info icon, a close icon, a title, a body
 * text and their container. It looks them up from the inflated item view and also keeps the
 * hosting activity for binding code.
 */
package app.basket.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.application.ui.nativebasket.R;

/**
 * ViewHolder for a dismissible informational message banner.
 * Shows an info icon, title, body text, and a close button.
 */
public final class MessageInfoViewHolder extends RecyclerView.ViewHolder {

    public final Activity activity;
    public final ImageView infoIcon;
    public final ImageView closeIcon;
    public final TextView messageText;
    public final ConstraintLayout messageLayout;
    public final TextView titleText;

    /**
     * itemView is annotated non-null while activity is not, and the activity is stored without any
     * check.
     */
    public MessageInfoViewHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        this.infoIcon = itemView.findViewById(R.id.img_info);
        this.closeIcon = itemView.findViewById(R.id.img_cross);
        this.messageText = itemView.findViewById(R.id.message_info);
        this.messageLayout = itemView.findViewById(R.id.message_layout);
        this.titleText = itemView.findViewById(R.id.message_title);
    }
}
