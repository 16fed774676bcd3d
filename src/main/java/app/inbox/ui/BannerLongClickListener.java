package app.inbox.ui;

import android.view.View;

import app.images.AppUtils;

/**
 * UI logic for conditionally updating the InboxMessagesFragment instance's checkbox state and broadcast relevant updates to its associated InboxMessagesAdapter instance.
 *
 */
public final class BannerLongClickListener implements View.OnLongClickListener {

    public final InboxMessagesFragment fragment;

    public BannerLongClickListener(final InboxMessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(final View v) {

        // If the adapter is not in selection mode yet, mark this item as checked, enter selection mode, and broadcast as such.
        if (!fragment.adapter.selectionMode) {

            fragment.messages.get(0).setChecked(true);
            AppUtils.postEvent(80004, fragment.messages.get(0).getMessageId());
            AppUtils.postEvent(80002, null);

            // This setChecked runs BannerCheckedListener with both flags false, so it also posts
            // 80005 for the same message, after 80004 and 80002.
            fragment.selectCheckBox.setChecked(true);
            fragment.selectCheckBox.setVisibility(View.VISIBLE);
        }

        // Returning true consumes the long press, so the click listener does not also fire.
        return true;
    }
}
