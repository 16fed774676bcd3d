/*
 * Runs the inbox's contextual action bar: it inflates the inbox menu, labels one item according to
 * selectAllMode, and turns item taps and the mode's end into events posted through
 * AppUtils.postEvent. selectAllMode decides whether the shared select_or_mark item acts as
 * mark-read or as select-all.
 */
package app.inbox2;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import app.images.AppUtils;

import com.nornenix.flagshiproi.android.R;

public final class InboxActionModeCallback implements ActionMode.Callback {

    public final Context context;
    public final boolean selectAllMode;

    public InboxActionModeCallback(Context context, boolean selectAllMode) {
        this.context = context;
        this.selectAllMode = selectAllMode;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.item_delete) {
            AppUtils.postEvent(80007, null);
        } else if (item.getItemId() == R.id.item_select_all) {
            AppUtils.postEvent(80009, null);
        } else if (item.getItemId() == R.id.item_select_or_mark) {
            // In selectAllMode this item posts 80009, the same event as item_select_all.
            // onCreateActionMode hides item_select_all in that mode, so only one select-all entry
            // is shown.
            if (this.selectAllMode) {
                AppUtils.postEvent(80009, null);
            } else {
                AppUtils.postEvent(80008, null);
            }
        }
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.urbanairship_inbox_menu, menu);
        // Both lookups assume the inflated menu has these ids; the title and visibility set here
        // follow selectAllMode for the life of the mode.
        MenuItem markRead = menu.findItem(R.id.item_select_or_mark);
        MenuItem selectAll = menu.findItem(R.id.item_select_all);
        if (!this.selectAllMode) {
            markRead.setTitle(this.context.getString(R.string.menu_inbox_mark_read));
            selectAll.setVisible(true);
        } else {
            markRead.setTitle(this.context.getString(R.string.menu_inbox_select_all));
            selectAll.setVisible(false);
        }
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        // Posted whenever the mode ends, whatever closed it.
        AppUtils.postEvent(80003, null);
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return true;
    }
}
