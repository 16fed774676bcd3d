/*
 * Passes a toolbar menu item's id to MonthlyReminderHistoryActivity.handleMenuItemId and returns
 * false, which tells the Toolbar the click was not consumed.
 */
package com.calberel.android.application.ui.impl;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class MonthlyHistoryMenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final MonthlyReminderHistoryActivity activity;

    public MonthlyHistoryMenuItemListener(MonthlyReminderHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.activity.handleMenuItemId(item.getItemId());
        return false;
    }
}
