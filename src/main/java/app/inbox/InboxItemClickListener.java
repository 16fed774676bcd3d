/*
 * Handles a tap on a message row. It records the row's position as the landing activity's
 * initialTab, then flips the row's checkbox. The flip in turn fires InboxCheckChangeListener,
 * which posts the check event and updates the model.
 */
package app.inbox;

import android.view.View;

import com.nornenix.flagship.android.app.ui.inbox.activity.InboxMessagesLandingActivity;

public final class InboxItemClickListener implements View.OnClickListener {
    public final InboxMessagesAdapter adapter;
    public final int position;
    public final InboxMessagesAdapter.MessageViewHolder holder;

    public InboxItemClickListener(InboxMessagesAdapter adapter, int position, InboxMessagesAdapter.MessageViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is the one captured when the row was bound, so it is stale if items move
        // without a rebind.
        int posIndex = position;
        InboxMessagesAdapter adapter = this.adapter;
        InboxMessagesLandingActivity landingActivity = adapter.landingActivity;
        landingActivity.initialTab = posIndex;

        if (holder.checkBox.isChecked()) {
            holder.checkBox.setChecked(false);
        } else {
            holder.checkBox.setChecked(true);
        }
    }
}
