/*
 * Menu listener set on item 1 when no selected message is unread. Each click runs the activity's
 * select-all for the current tab and reports the click as handled.
 */
package com.nornenix.flagship.android.app.ui.inbox.activity;

import android.view.MenuItem;

public final class SelectAllMenuListener implements MenuItem.OnMenuItemClickListener {
    public final InboxMessagesLandingActivity activity;

    public SelectAllMenuListener(InboxMessagesLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        activity.updateSelection();
        return true;
    }
}
