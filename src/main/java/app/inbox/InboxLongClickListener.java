/*
 * A long press starts selection mode once. It posts events 80004 with the message id and 80002
 * with null, checks the pressed row, sets selectionMode, and rebinds every row so all checkboxes
 * appear. While selection mode is already on, nothing changes.
 */
package app.inbox;

import android.view.View;

import app.images.AppUtils;

import com.nornenix.flagship.android.app.ui.inbox.model.InboxMessagesModel;

public final class InboxLongClickListener implements View.OnLongClickListener {
    public final InboxMessagesAdapter adapter;
    public final InboxMessagesModel model;
    public final InboxMessagesAdapter.MessageViewHolder holder;

    public InboxLongClickListener(InboxMessagesAdapter adapter, InboxMessagesModel model, InboxMessagesAdapter.MessageViewHolder holder) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        InboxMessagesAdapter adapter = this.adapter;
        if (!adapter.selectionMode) {
            AppUtils.postEvent(80004, model.getMessageId());
            AppUtils.postEvent(80002, null);

            // Checked before notifyDataSetChanged: this fires InboxCheckChangeListener, which
            // stores the checked state in the model, so the rebind shows the row as checked.
            holder.checkBox.setChecked(true);
            adapter.selectionMode = true;
            adapter.notifyDataSetChanged();
        }

        // Returning true consumes the press even in selection mode, so no click is delivered after
        // it.
        return true;
    }
}
