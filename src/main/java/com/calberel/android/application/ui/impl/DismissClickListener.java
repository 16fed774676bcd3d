/*
 * Dialog button listener that closes the dialog it belongs to, whichever button was pressed.
 */
package com.calberel.android.application.ui.impl;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener
{
    public DismissClickListener()
    {

    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
