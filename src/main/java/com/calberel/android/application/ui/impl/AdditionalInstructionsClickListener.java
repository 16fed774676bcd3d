/*
 * Handles a tap on the additional-instructions prompt of ReminderFormSelectionActivity. It records
 * a tracking action when BuildFlags.roiEnabled is set. It then swaps the prompt text for the
 * instruction editor and opens the soft keyboard on that editor.
 */
package com.calberel.android.application.ui.impl;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.flags.BuildFlags;

import com.adobe.marketing.mobile.edge.identity.ReminderTracking;
import com.calberel.mobile.android.pillreminderui.R;

public final class AdditionalInstructionsClickListener implements View.OnClickListener {
    public final ReminderFormSelectionActivity activity;

    public AdditionalInstructionsClickListener(ReminderFormSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
public void onClick(View view) {
	if (BuildFlags.roiEnabled) {
		ReminderTracking.trackAction(activity,
				activity.getResources().getString(R.string.omnitureEnterAdditionalInstructions));
	}

	// INVISIBLE, unlike GONE, keeps the prompt's space in the layout while the editor is shown.
	activity.moreInstructionText.setVisibility(View.INVISIBLE);
	activity.instructionEdit.setVisibility(View.VISIBLE);
	// Focus must be requested before showSoftInput.
	activity.instructionEdit.requestFocus();
	((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
			.showSoftInput(activity.instructionEdit, InputMethodManager.SHOW_IMPLICIT);
}
}
