package com.nornenix.flagship.android.app.ui.inbox.activity;

import android.view.MenuItem;

import com.nornenix.flagshiproi.android.R;
import com.urbanairship.messagecenter.MessageCenter;

/**
 * Set on menu item 1 while the selection holds an unread message. It decides by the current title:
 * for mark read, it hands the selection to MessageCenter and closes selection mode; otherwise it selects
 * all.
 */
public final class MarkReadMenuListener implements MenuItem.OnMenuItemClickListener {
   public final InboxMessagesLandingActivity activity;

   public MarkReadMenuListener(InboxMessagesLandingActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onMenuItemClick(MenuItem menuItem) {
      if (menuItem.getTitle().equals(activity.getString(R.string.menu_inbox_mark_read))) {
         MessageCenter.shared().inbox.markRead(activity.selectedMessageIds);
         if (activity.actionMode != null) {
            activity.actionMode.finish();
         }
      } else {
         activity.updateSelection();
      }
      return true;
   }
}
