/*
 * Dialog button listener that only dismisses its dialog and ignores which button was pressed.
 */
package com.nornenix.flagship.android.app.ui.onboarding.activity;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener
{
	@Override
	public final void onClick(DialogInterface dialogInterface, int ignore)
	{
		dialogInterface.dismiss();
	}
}
