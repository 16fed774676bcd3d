/*
 * Reports a tap on an advice row by passing the element at the bound position to the adapter's
 * callback.
 */
package app.click;

import android.view.View;

import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;

public final class AdviceItemClickListener implements View.OnClickListener {
    public final AdviceAdapter adapter;
    public final int position;

    public AdviceItemClickListener(AdviceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The lookup happens at click time, using the index captured when the row was bound.
        AEMElementRoot thisItem = (adapter.items.get(this.position));
        adapter.callback.onElement(thisItem);
    }
}
