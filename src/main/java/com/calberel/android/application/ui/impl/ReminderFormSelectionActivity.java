/*
 * Lets the user pick a medication form, set dosage counts per reminder time and add instructions
 * for a reminder read from the launching intent. onCreate builds at most three rows from the
 * reminder's times, or one default row when it has none. Each row is labelled with singular and
 * plural nouns from a string-array resource named after the form, and the adapter is handed the
 * same dosages and items lists. A unit-picker result with request code 100 sets the prescription's
 * form name and id and relabels every row. onNextClick writes the dosages and a JSON note into the
 * reminder, then either returns it in edit mode or forwards it to the confirmation screen.
 */
package com.calberel.android.application.ui.impl;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.node.BuilderHelpers;

import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;
import com.adobe.marketing.mobile.edge.consent.AppHelpers;
import com.adobe.marketing.mobile.edge.identity.ReminderTracking;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.google.protobuf.ScreenLauncher;
import com.veltatia.custom.widget.ActionEditText;
import com.veltatia.mobile.walgreen.AppFonts;
import com.veltatia.mobile.walgreen.DialogUtils;
import com.veltatia.mobile.walgreen.ToolbarActivity;
import com.calberel.android.application.alpha.common.ui.PRNestedScrollView;
import com.calberel.android.application.ui.adapter.PillTimeInstructionAdapter;
import com.calberel.android.application.ui.widget.PillWidget;
import com.calberel.android.application.utils.DosageCodeMap;
import com.calberel.android.application.utils.FormCodeMap;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.model.DosageDTO;
import com.calberel.provider.reminder.external.model.InstructionNotes;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;

import app.flags.BuildFlags;
import app.font.TypefaceCache;
import app.appstate.NetworkHelper;
import data.cache.CacheKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ReminderFormSelectionActivity extends ToolbarActivity {
    public static final int ZERO_VALUE = 0;
    /**
     * Instruction strings restored from the saved note in edit mode; onNextClick copies them into
     * the new note.
     */
    public final ArrayList selectedInstructions = new ArrayList();
    /**
     * True once the picker returned a non-empty value; any true value makes back press ask to save
     * or discard.
     */
    public boolean unitChosen;
    public List<DosageDTO> dosages;
    public PillWidget pillWidget;
    public PillTimeInstructionAdapter adapter;
    public ArrayList items;
    /**
     * Index returned by the picker, or -1 when none has been returned.
     */
    public int selectedIndex;
    public Button nextButton;
    public TextView moreInstructionText;
    public TextView seeMoreItems;
    public ActionEditText instructionEdit;
    public List<String> formNames;
    public PRNestedScrollView scrollView;
    public ReminderDTO reminder;
    /**
     * Gates applyFormLabels: until the picker returns or edit mode starts, rows show a "select
     * type" prompt instead of nouns.
     */
    public boolean unitSelected;

    public ReminderFormSelectionActivity() {
        nextButton = null;
        unitChosen = false;
        dosages = new ArrayList();
    }

    /**
     * Returns entries 1 and 2 of the array resource whose name is formName, but only when that
     * array has exactly three entries; otherwise it returns the default singular and plural nouns.
     * With an array of "x", "tablet", "tablets", it returns "Tablet" and "Tablets".
     */
    public final String[] getDrugNouns(String formName) {
        int arId = 0;
        if (formName != null && !TextUtils.isEmpty(formName)) {
            // getIdentifier returns 0 when no array has this name, which leads to the default
            // nouns below.
            arId = getResources().getIdentifier(formName, "array", getPackageName());
        }
        String[] drugNouns = null;
        if (arId != 0) {
            drugNouns = getResources().getStringArray(arId);
        }

        String[] labels = new String[2];

        // Taken together these tests reduce to a missing array or a length other than three.
        if (formName == null || drugNouns == null || drugNouns.length <= 0 || drugNouns.length != 3) {
            labels[0] = getResources().getString(R.string.Default_drug_singular_noun);
            labels[1] = getResources().getString(R.string.Default_drug_plural_noun);
        } else {
            labels[0] = drugNouns[1];
            labels[1] = drugNouns[2];
        }


        // Upper-cases the first character of each label and keeps the rest unchanged.
        labels[0] = BuilderHelpers.builderStartingWith(labels[0].substring(0, 1).toUpperCase()).append(labels[0].substring(1)).toString();
        labels[1] = BuilderHelpers.builderStartingWith(labels[1].substring(0, 1).toUpperCase()).append(labels[1].substring(1)).toString();

        return labels;
    }

    /**
     * Without a form name or a selected unit, only singularLabel is set, to the prompt text, and
     * pluralLabel keeps whatever the item already held.
     */
    public final void applyFormLabels(String formName, CacheKey item) {
        if (formName == null || formName.isEmpty() || !unitSelected) {
            item.singularLabel = getString(R.string.pill_select_type);
            return;
        }
        String[] labels = getDrugNouns(formName);
        item.singularLabel = labels[0]; // singular
        item.pluralLabel = labels[1]; // plural
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only request code 100 carries the picker's value and index.
        if (requestCode != 100 || data == null) {
            return;
        }
        unitSelected = true;
        String s = data.getExtras().getString("pillUnitOrFromSelectionValue");
        selectedIndex = data.getExtras().getInt("pillUnitOrFromSelectionIndex",
                -1);
        unitChosen = (s != null) && (!s.isEmpty());

        // The picker value is mapped to a form name through FormCodeMap, and that name is stored
        // on the first prescription.
        String mValue = FormCodeMap.formCodes.get(s);
        reminder.getPrescriptions().get(0).setFormName(mValue);

        HashMap<String, String> codeMap = DosageCodeMap.dosageCodes;
        String key = null;

        int position = ReminderUtils.DEFAULT_VALUE;
        // Reverse lookup: finds the dosageCodes key whose value equals the form name, ignoring
        // case. key is reset to null on each miss, so a null key after the loop means no match and
        // the form id stays unchanged.
        Iterator<String> idx = codeMap.keySet().iterator();
        while (idx.hasNext()) {
            key = (String) idx.next();
            if (codeMap.get(key).equalsIgnoreCase(mValue)) {
                break;
            } else {
                key = null;
            }
        }
        if (key != null) {
            reminder.getPrescriptions().get(0).setFormId(Integer.parseInt(key));
        }

        String[] labels = getDrugNouns(mValue);

        // Every row is relabelled directly, without the unitSelected check in applyFormLabels.
        for (int i = 0; i < items.size(); i++) {
            ((CacheKey) items.get(i)).singularLabel = labels[0];
            ((CacheKey) items.get(i)).pluralLabel = labels[1];
        }

        adapter.syncDosageCounts();
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {
        // Counts are synced before adapter.dosagesChanged is read below.
        adapter.syncDosageCounts();
        String notes = this.instructionEdit.getText().toString();
        // Any typed note, chosen unit or changed dosage shows the save-or-discard dialog;
        // otherwise back leaves at once.
        boolean isDataChanged = !notes.isEmpty() || unitChosen || adapter.dosagesChanged;
        if (isDataChanged) {
            DialogUtils.showDialog(this, "", getString(R.string.remainder_save_or_cancel_text),
                    getString(R.string.remainder_save_changes),
                    new ReminderFormNextClickListener(this),
                    getString(R.string.remainder_discard_changes),
                    new ReminderFormDismissClickListener(this));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skips all setup when the activity is already finishing.
        if (DeviceUtils.isActivityFinishing(this)) {
            return;
        }

        setContentView(R.layout.pill_reminder_form_select_activity);
        if (BuildFlags.roiEnabled) {
            setToolbarTitle(R.string.add_remainder);
        } else {
            styleToolbar(R.style.WagTheme_ActionBar_TitleTextStyle,
                    android.R.color.white, R.drawable.back_blue_arrow);
            toolbar.setElevation(0.0f);
            toolbar.setTranslationZ(0.0f);
            setTitle(R.string.add_pill_reminder);
            hideToolbarDivider();
        }

        if (getIntent() != null) {
            // reminder stays null without an intent, so the later setup blocks test it before use.
            reminder = AppHelpers.reminderFrom(getIntent());
        }

        selectedIndex = -1;
        items = new ArrayList();
        pillWidget = findViewById(R.id.pillWidget);
        scrollView = findViewById(R.id.root_pr_scrollview);
        seeMoreItems = findViewById(R.id.text_see_more_items);
        TextView followInstruction = findViewById(R.id.follow_instruction);

        Typeface robotoItalic;
        // A failure to load the italic font is logged and falls back to Typeface.DEFAULT.
        try {
            robotoItalic = TypefaceCache.loadTypeface(this, "fonts/Roboto-Italic.ttf");
        } catch (Exception exception) {
            String simpleName = AppFonts.class.getSimpleName();
            boolean loggingEnabled = NetworkHelper.debug;
            LogAndTrack.logError(exception, simpleName);
            robotoItalic = Typeface.DEFAULT;
        }
        followInstruction.setTypeface(robotoItalic);

        nextButton = findViewById(R.id.next_btn);

        //Scroll to the next button
        scrollView.post(new ScrollRunnable(this));

        seeMoreItems.setOnClickListener(new ReminderTimesRefreshListener(this));

        ReminderDTO aReminder = this.reminder;
        // More than three times reveals the "see more" link, because at most three rows are built
        // below.
        int items_count = 3;
        if (aReminder != null) {
            if (aReminder.getTimes().size() > items_count) {
                seeMoreItems.setVisibility(View.VISIBLE);
            } else {
                seeMoreItems.setVisibility(View.GONE);
            }
            // Dosages are rebuilt from the stored dosage and times only when some exist; otherwise
            // the empty list from the constructor is kept.
            if (!this.reminder.getDosage().isEmpty()) {
                dosages = ReminderUtils.defaultDosages(
                        (List<DosageDTO>) this.reminder.getDosage(),
                        (List<Date>) this.reminder.getTimes());
            }
        }
        // items is still empty here and is filled further down, hence the sync and notify at the
        // end of onCreate.
        adapter = new PillTimeInstructionAdapter(this, dosages, items,
                new FormSelectionItemClickListener(this));
        pillWidget.getRecyclerView().setAdapter(adapter);
        pillWidget.setPageIcon(R.drawable.ic_instruction_icon);
        instructionEdit = findViewById(R.id.edittext_more_instruction);
        instructionEdit.setTypeface(AppFonts.loadRobotoRegular(this));
        moreInstructionText = findViewById(R.id.text_more_instruction);
        moreInstructionText.setOnClickListener(new AdditionalInstructionsClickListener(this));
        toolbar.setNavigationOnClickListener(new FormSelectionBackListener(this));

        // The heading shows the first prescription's title with capitalized words.
        if (reminder != null && reminder.getPrescriptions() != null && !(reminder.getPrescriptions().isEmpty())) {
            TextView pageInfo = findViewById(R.id.pageInfo);
            pageInfo.setText(String.format(getString(R.string.pill_selection_instruction), CommonUtils.capitalizeWords(reminder.getPrescriptions().get(0).getTitle())));
        }

        // In edit mode, rows get real nouns, the button reads "done", and the stored JSON note
        // restores the free text and the selected instructions.
        if (reminder != null && AppHelpers.isEditMode(getIntent())) {
            unitSelected = true;
            nextButton.setText(getString(R.string.pill_done_btn_txt));
            adapter.syncDosageCounts();
            adapter.notifyDataSetChanged();

            String instructionNOTES = reminder.getNote();
            InstructionNotes outNotes = InstructionNotes.fromJson(instructionNOTES);

            if (outNotes != null) {
                String notes = outNotes.getAdditionalNotes();
                // Saved free text shows the edit field and hides the "more instructions" link; no
                // text does the reverse.
                if (!TextUtils.isEmpty(notes)) {
                    instructionEdit.setVisibility(View.VISIBLE);
                    moreInstructionText.setVisibility(View.GONE);
                    instructionEdit.setText(notes);
                } else {
                    instructionEdit.setVisibility(View.GONE);
                    moreInstructionText.setVisibility(View.VISIBLE);
                    instructionEdit.setText("");
                }

                List<String> instructions = outNotes.getInstructions();
                if (!instructions.isEmpty()) {
                    for (String s : instructions) {
                        selectedInstructions.add(s);
                    }
                }
            }
        }
        if (reminder != null) {
            formNames = Arrays.asList(getResources().getStringArray(R.array.form_name));
            // Row count is the number of times capped at 3. With 5 times, 3 rows are built. With 0
            // times, one default row with time 0 is added and the loop below does not run.
            int reminderTimesSize = reminder.getTimes().size();
            if (reminderTimesSize > 3) {
                reminderTimesSize = 3;
            } else if (reminderTimesSize == 0) {
                CacheKey defaultItem = new CacheKey(R.drawable.ic_pill_unit_tick, 1, 0, 0L);
                int formId = reminder.getPrescriptions().get(0).getFormId();
                // dosageCodes is keyed by the form id as a string, so this turns the stored id
                // into a form name and overwrites the prescription's form name with it.
                String mValue = DosageCodeMap.dosageCodes.get(String.valueOf(formId));
                reminder.getPrescriptions().get(0).setFormName(mValue);
                applyFormLabels(mValue, defaultItem);
                items.add(defaultItem);
            }

            int i;
            for (i = 0; i < reminderTimesSize; i++) {
                CacheKey item = new CacheKey(R.drawable.ic_pill_unit_tick, 1, 0, reminder.getTimes().get(i).getTime());
                int formId = reminder.getPrescriptions().get(0).getFormId();
                String formName = DosageCodeMap.dosageCodes.get(String.valueOf(formId));
                reminder.getPrescriptions().get(0).setFormName(formName);

                applyFormLabels(formName, item);

                items.add(item);
            }
        }
        // The divider shows only when at least one row exists.
        if (!items.isEmpty()) {
            pillWidget.getDefaultDividerView().setVisibility(View.VISIBLE);
        } else {
            pillWidget.getDefaultDividerView().setVisibility(View.GONE);
        }
        adapter.syncDosageCounts();
        adapter.notifyDataSetChanged();
    }


    /**
     * Tracking runs only when roiEnabled is set. The note keeps the trimmed free text plus a copy
     * of the selected instructions. In edit mode the reminder goes back as RESULT_OK and the
     * screen finishes; otherwise it is added to an intent built from the launching intent, and
     * only that intent's extras are passed to the confirmation activity.
     */
    public void onNextClick(View view) {
        if (BuildFlags.roiEnabled) {
            ReminderTracking.trackAction(this, getResources().getString(R.string.omnitureEnterAdditionalInstructionsAndDosage));
        }
        adapter.syncDosageCounts();
        reminder.setDosage(dosages);
        String notes = instructionEdit.getText().toString().trim();
        List<String> instructions = new ArrayList<String>(selectedInstructions);
        InstructionNotes inNotes = new InstructionNotes();

        inNotes.setInstructions(instructions);
        inNotes.setAdditionalNotes(notes);
        // The note is stored as JSON holding the trimmed free text and the selected instructions.
        reminder.setNote(inNotes.toJson());
        if (AppHelpers.isEditMode(getIntent())) {
            Intent intent = AppHelpers.putReminder(new Intent(), reminder);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent nextActivity = ReminderUtils.copyLaunchComponent(getIntent());

            AppHelpers.putReminder(nextActivity, reminder);
            ScreenLauncher.startActivityWithExtras(this, nextActivity.getExtras(),
                    "com.calberel.android.application.ui.impl.ReminderConfirmationActivity");
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The feedback page is registered on every resume, and any focused view loses focus.
        GetFeedbackController.start2(this);
        GetFeedbackController.Builder getFeedbackControllerBuilder = GetFeedbackController.builderFor
                (this);
        getFeedbackControllerBuilder.pageName = "QuasaTraPage";
        getFeedbackControllerBuilder.build().handlePageChange("QuasaTraPage");

        // clear the focus of edit text.
        View root = getCurrentFocus();
        if (root != null)
            root.clearFocus();
    }

    /** Scrolls the screen down to the next button over 500 ms. */
    public static final class ScrollRunnable implements Runnable {
        public final ReminderFormSelectionActivity activity;

        public ScrollRunnable(ReminderFormSelectionActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void run() {
            ObjectAnimator animator = ObjectAnimator.ofInt(activity.scrollView,
                    "scrollY", activity.nextButton.getBottom());
            animator.setDuration(500).start();
        }
    }
}
