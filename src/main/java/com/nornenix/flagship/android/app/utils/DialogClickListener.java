/*
 * Dialog click listener that opens the feedback form for one page. It ignores which dialog and
 * button were clicked and always calls showFeedbackForm with the stored view, the controller's
 * contentView and the page ID.
 */
package com.nornenix.flagship.android.app.utils;

import android.content.DialogInterface;
import android.view.View;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final GetFeedbackController campaign;
    public final String pageId;
    public final View view;

    public DialogClickListener(GetFeedbackController getFeedbackController, String str, View view) {
        this.campaign = getFeedbackController;
        this.pageId = str;
        this.view = view;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        GetFeedbackController getFeedbackController = this.campaign;
        // contentView is read from the controller at click time, not captured at construction.
        getFeedbackController.showFeedbackForm(this.view, getFeedbackController.contentView, this.pageId);
    }
}
