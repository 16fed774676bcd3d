package app.inbox.ui;

import android.view.View;

import app.images.AppUtils;

/**
 * UI logic for conditionally updating the InboxEventsFragment instance's checkbox state and broadcast relevant updates to its associated InboxEventsAdapter instance.
 *
 */
public final class RowClickListener implements View.OnClickListener {

    public final InboxEventsFragment fragment;

    public RowClickListener(final InboxEventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // Toggle the selection, or mark as checked and broadcast a SELECT event.
        final boolean checked = (fragment.selectedCheckBox.isChecked());

        if (checked) {

            // Unchecking goes through RowCheckedListener, which posts 80006 and updates the model.
            fragment.selectedCheckBox.setChecked(false);
        }
        else {

            // The flag makes RowCheckedListener return early. Only the single 80005 below is
            // posted, and the model is updated here.
            fragment.updatingFromClick= true;
            fragment.selectedCheckBox.setChecked(true);
            fragment.updatingFromClick = false;
            fragment.messages.get(0).setChecked(true);
            AppUtils.postEvent(80005, fragment.messages.get(0).getMessageId());
        }

    }
}
