/*
 * Binds inbox messages to list rows, showing title, description, sent date in UTC, banner image, a
 * selection checkbox and an unread marker. selectionMode is shared with the row listeners: a long
 * press turns it on, and while it is on, rows show checkboxes and hide the unread marker. The
 * checked state lives in each model rather than in the views. syncCheckedState rebuilds that state
 * from a set of ids, and every bind attaches new listeners for its row.
 */
package app.inbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.inbox.activity.InboxMessagesLandingActivity;
import com.nornenix.flagship.android.app.ui.inbox.model.InboxMessagesModel;
import com.nornenix.flagshiproi.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.application.utils.ReminderUtils;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;

public final class InboxMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same activity is stored twice: this field serves as the Context for strings and images,
     * and landingActivity is what InboxItemClickListener updates.
     */
    public final InboxMessagesLandingActivity activity;
    public final InboxMessagesLandingActivity landingActivity;
    public final List<InboxMessagesModel> messages;

    public boolean selectionMode;

    /**
     * Looks up each row view once per inflated row, and the views are then reused across binds.
     */
    public final class MessageViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout rootView;
        public final TextView titleView;
        public final TextView descriptionView;
        public final TextView dateView;
        public final ImageView bannerView;
        public final CheckBox checkBox;
        public final View readStatusView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            titleView = itemView.findViewById(R.id.tv_message_title);
            descriptionView = itemView.findViewById(R.id.tv_message_description);
            dateView = itemView.findViewById(R.id.tv_message_date);
            bannerView = itemView.findViewById(R.id.iv_message_row_banner_icon);
            checkBox = itemView.findViewById(R.id.check_messages);
            readStatusView = itemView.findViewById(R.id.messages_read_status);
        }
    }

    public InboxMessagesAdapter(ArrayList messagesList, InboxMessagesLandingActivity activity) {
        messages = messagesList;
        this.activity = activity;
        landingActivity = activity;
        selectionMode = false;
    }

    /**
     * The event object must be a HashSet of message ids. Each model ends up checked exactly when
     * its id is in the set. Example: ids {"a"} with messages a and b checks a and unchecks b. The
     * adapter is not notified here.
     */
    public static void syncCheckedState(IEvent event, ArrayList list) {
        HashSet checkedList = (HashSet) event.getEventObject();

        for (InboxMessagesModel model : (ArrayList<InboxMessagesModel>) list) {
            if (checkedList.contains(model.getMessageId())) {
                model.setChecked(true);
            } else {
                model.setChecked(false);
            }
        }
    }

    public static void loadImage(int placeholderId, Context context, ImageView imageView, String imageUrl) {
        // Glide loads the URL as a Bitmap, and BannerImageTarget handles both success and failure
        // for the given view.
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(imageUrl);
        request.into(new BannerImageTarget(imageView, imageView, placeholderId));
    }

    // Adapter methods
    @Override
    public final int getItemCount() {
        return messages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        InboxMessagesModel theMessage = messages.get(position);

        messageViewHolder.titleView.setText(theMessage.getMessageTitle());
        String description = theMessage.getMessageDesc();
        messageViewHolder.descriptionView.setText(description);

        Context context = activity;

        // A new formatter is built on every bind from the resource pattern. Setting UTC below
        // makes the displayed date independent of the device time zone. A null sent date makes
        // format throw.
        SimpleDateFormat format = new SimpleDateFormat(context.getString(R.string.message_sent_date_format));
        Date sentDate = theMessage.getMessageDate();

        TimeZone utc = TimeZone.getTimeZone("UTC");
        final int defaultValue = ReminderUtils.DEFAULT_VALUE;
        format.setTimeZone(utc);

        String sentDateText = format.format(sentDate);
        messageViewHolder.dateView.setText(sentDateText);

        // Checkboxes appear only in selection mode.
        if (!selectionMode) {
            messageViewHolder.checkBox.setVisibility(View.GONE);
        } else {
            messageViewHolder.checkBox.setVisibility(View.VISIBLE);
        }

        // Detach the listener so restoring the checked state does not fire events
        messageViewHolder.checkBox.setOnCheckedChangeListener(null);
        messageViewHolder.checkBox.setChecked(theMessage.isChecked());

        String imageUrl = theMessage.getImageURL();
        final int placeholderId = R.drawable.placeholder_inbox_item;

        loadImage(placeholderId, context, messageViewHolder.bannerView, imageUrl);

        // Attached after the checked state is restored, so only later toggles post events.
        CompoundButton.OnCheckedChangeListener listener = new InboxCheckChangeListener(theMessage);
        messageViewHolder.checkBox.setOnCheckedChangeListener(listener);

        // Captures this bind's position. Rows must be rebound if items move, or taps report an old
        // position.
        View.OnClickListener clickListener = new InboxItemClickListener(this, position, messageViewHolder);
        messageViewHolder.rootView.setOnClickListener(clickListener);

        View.OnLongClickListener longClickListener = new InboxLongClickListener(this, theMessage, messageViewHolder);
        messageViewHolder.rootView.setOnLongClickListener(longClickListener);

        // The unread marker shows only for unread messages outside selection mode. INVISIBLE keeps
        // its layout space, so the row does not shift between the two states.
        if (!theMessage.getMessageReadStatus() && !selectionMode) {
            messageViewHolder.readStatusView.setVisibility(View.VISIBLE);
        } else {
            messageViewHolder.readStatusView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // RecyclerView attaches the row itself. Passing the parent still applies its layout
        // parameters to the inflated view.
        final boolean attachToRoot = false;
        View itemView = inflater.inflate(R.layout.inbox_messages_row, parent, attachToRoot);
        RecyclerView.ViewHolder viewHolder = new MessageViewHolder(itemView);
        return viewHolder;
    }
}
