package app.inbox.ui;

import android.widget.CompoundButton;

import app.images.AppUtils;

/**
 * UI logic for conditionally updating the InboxMessagesFragment instance's checkbox state and broadcast relevant updates to its associated InboxMessagesAdapter instance.
 *
 */
public final class BannerCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final InboxMessagesFragment fragment;

    public BannerCheckedListener(final InboxMessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Ignore listener actions in the event they are not intentionally user requested.
        if (fragment.ignoreCheckChange) {

            return;
        }

        // Manage selected state within the model only.
        if (fragment.programmaticCheck) {

            fragment.messages.get(0).setChecked(isChecked);
            return;

        }

        // Manage selected state within the model and broadcasts event.
        if (isChecked) {
            AppUtils.postEvent(80005, fragment.messages.get(0).getMessageId());
        } else {
            AppUtils.postEvent(80006, fragment.messages.get(0).getMessageId());
        }

        // The model follows the box on both the programmatic and the user path, but never while
        // ignoreCheckChange is set.
        fragment.messages.get(0).setChecked(isChecked);
    }
}
