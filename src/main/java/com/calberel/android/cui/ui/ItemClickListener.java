/*
 * Handles a row tap in the bottom sheet. If a click listener is set, it gets the sheet and the
 * tapped item's id, and the sheet is dismissed either way.
 */
package com.calberel.android.cui.ui;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    public final BottomSheet owner;

    public ItemClickListener(BottomSheet bottomSheet) {
        this.owner = bottomSheet;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        BottomSheet item = this.owner;
        if (item.settings.clickListener != null) {
            item.settings.clickListener.onClick(item, ((BottomSheet.Item) item.listView.getItem(position)).id);
        }
        item.dismiss();
    }
}
