package app.inbox.ui;

import android.widget.CompoundButton;

import app.images.AppUtils;

/**
 * UI logic for conditionally updating the InboxEventsFragment instance's checkbox state and broadcast relevant updates to its associated InboxEventsAdapter instance.
 *
 */
public final class RowCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final InboxEventsFragment fragment;

    public RowCheckedListener(final InboxEventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Ignore listener actions in the event they are not intentionally user requested.
        if (fragment.updatingFromClick) {

            return;
        }

        // Manage selected state within the model only.
        if (fragment.updatingFromEvent) {

            fragment.messages.get(0).setChecked(isChecked);
            return;

        }

        // Manage selected state within the model and broadcasts event.
        if (isChecked) {
            AppUtils.postEvent(80005, fragment.messages.get(0).getMessageId());
        } else {
            AppUtils.postEvent(80006, fragment.messages.get(0).getMessageId());
        }

        // The model follows the box on the event path and the user path, but not while
        // updatingFromClick is set.
        fragment.messages.get(0).setChecked(isChecked);
    }
}
