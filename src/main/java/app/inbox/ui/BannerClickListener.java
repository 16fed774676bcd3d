package app.inbox.ui;

import android.view.View;

import app.images.AppUtils;

/**
 * UI logic for conditionally updating the InboxMessagesFragment instance's checkbox state and broadcast relevant updates to its associated InboxMessagesAdapter instance.
 *
 */
public final class BannerClickListener implements View.OnClickListener {

    public final InboxMessagesFragment fragment;

    public BannerClickListener(final InboxMessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // Toggle the selection, or mark as checked and broadcast a SELECT event.
        final boolean checked = (fragment.selectCheckBox.isChecked());

        if (checked) {

            // Unchecking goes through BannerCheckedListener, which posts 80006 and updates the
            // model.
            fragment.selectCheckBox.setChecked(false);
        }
        else {

            // The flag makes BannerCheckedListener return early. Only the single 80005 below is
            // posted, and the model is updated here.
            fragment.ignoreCheckChange = true;
            fragment.selectCheckBox.setChecked(true);
            fragment.ignoreCheckChange = false;
            fragment.messages.get(0).setChecked(true);
            AppUtils.postEvent(80005, fragment.messages.get(0).getMessageId());
        }

    }
}
