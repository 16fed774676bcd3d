package app.inbox.ui;

import android.view.View;

import app.images.AppUtils;

/**
 * UI logic for conditionally updating the InboxEventsFragment instance's checkbox state and broadcast relevant updates to its associated InboxEventsAdapter instance.
 *
 */
public final class RowLongClickListener implements View.OnLongClickListener {

    public final InboxEventsFragment fragment;

    public RowLongClickListener(final InboxEventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(final View v) {

        // If the adapter is not in selection mode yet, mark this item as checked, enter selection mode, and broadcast as such.
        if (!fragment.adapter.selectionMode) {

            fragment.messages.get(0).setChecked(true);
            AppUtils.postEvent(80004, fragment.messages.get(0).getMessageId());
            AppUtils.postEvent(80002, null);

            // This setChecked runs RowCheckedListener unless a flag is set, so it may also post
            // 80005 after 80004 and 80002.
            fragment.selectedCheckBox.setChecked(true);
            fragment.selectedCheckBox.setVisibility(View.VISIBLE);
        }

        // Returning true consumes the long press, so the click listener does not also fire.
        return true;
    }
}
