/*
 * Reacts to a message row's checkbox. Checking it posts event 80005 and unchecking it posts 80006,
 * each with the message id, and then the state is stored in the model. InboxMessagesAdapter
 * attaches this only after restoring the checked state, so binding a row does not post events.
 */
package app.inbox;

import android.widget.CompoundButton;

import app.images.AppUtils;

import com.nornenix.flagship.android.app.ui.inbox.model.InboxMessagesModel;

public final class InboxCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final InboxMessagesModel model;

    public InboxCheckChangeListener(InboxMessagesModel model) {
        this.model = model;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        InboxMessagesModel model = this.model;

        if (isChecked) {
            AppUtils.postEvent(80005, model.getMessageId());
        } else {
            AppUtils.postEvent(80006, model.getMessageId());
        }

        model.setChecked(isChecked);
    }
}
