/*
 * Lists the medications due in one time card, one row per reminder, each with a title-cased name,
 * an instruction sentence and an image or letter placeholder. onBindViewHolder assembles the
 * sentence from the dose count, the reminder's instruction notes and a dosage code mapped to a
 * verb plus singular and plural nouns. Images come from BitmapCacheLoader, and DrugImageCallback2
 * draws letters when no bitmap is found. Row taps go to TimeCardMedicationsClickListener, which
 * reads this adapter's activity and time card.
 */
package com.calberel.android.application.ui.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.LogAndTrack;
import com.veltatia.custom.widget.RobotoRegularTextView;
import com.veltatia.mobile.walgreen.AppFonts;
import com.calberel.android.application.ui.model.Reminder;
import com.calberel.android.application.ui.model.TimeCard;
import com.calberel.android.application.utils.BitmapCacheLoader;
import com.calberel.android.application.utils.DosageCodeMap;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.model.InstructionNotes;
import app.appstate.NetworkHelper;
import app.appstate.TitleFormatter;
import app.flags.BuildFlags;

public final class TimeCardAdapter2 extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Its reminder list gives both the row count and each row's data, and getItemCount reads it
     * without a check, so the card must hold a non-null list.
     */
    public final TimeCard timeCard;

    public static final class MedicationViewHolder extends RecyclerView.ViewHolder {
        public final RobotoRegularTextView imageText;
        public final ImageView imageView;
        public final TextView instructionsView;
        public final TextView nameView;

        public MedicationViewHolder(View v) {
            super(v);
            this.imageView = (ImageView) v.findViewById(R.id.medications_image_view);
            this.imageText = (RobotoRegularTextView) v.findViewById(R.id.medications_image_text);
            this.nameView = (TextView) v.findViewById(R.id.medication_name);
            this.instructionsView = (TextView) v.findViewById(R.id.medication_instructions);
        }
    }

    public TimeCardAdapter2(Activity activity, TimeCard timeCard) {
        this.activity = activity;
        this.timeCard = timeCard;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.timeCard.getReminders().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        MedicationViewHolder medicationViewHolder = (MedicationViewHolder) holder;
        // A new listener is made on each bind. It holds the adapter, not the position, so a tap on
        // any row acts on the whole card.
        medicationViewHolder.itemView.setOnClickListener(new TimeCardMedicationsClickListener(this));
        Typeface robotoRegularFont = AppFonts.loadRobotoRegular(this.activity);
        medicationViewHolder.nameView.setTypeface(robotoRegularFont);
        Typeface robotoRegularFont2 = AppFonts.loadRobotoRegular(this.activity);
        medicationViewHolder.instructionsView.setTypeface(robotoRegularFont2);
        Reminder reminder = this.timeCard.getReminders().get(p);
        String reminderName = "";
        // An empty title gives an empty name, which also feeds the letter placeholder below.
        if (!TextUtils.isEmpty(reminder.getTitle())) {
            reminderName = TitleFormatter.toTitleCase(reminder.getTitle());
        }
        medicationViewHolder.nameView.setText(reminderName);
        String widgetText = "";
        boolean isRoiReminder = BuildFlags.roiEnabled;
        int i = ReminderUtils.DEFAULT_VALUE;
        InstructionNotes instructionNotes = reminder.getInstructionNotes();
        double dosageCount = reminder.getDosageCount();
        // The code is turned into a string key. A code absent from the map gives null, which keeps
        // the default labels and selects the no-code branches below.
        String dosageCode = DosageCodeMap.dosageCodes.get(reminder.getDrugDosageCode() + "");
        Activity activity = this.activity;
        StringBuilder instructions = new StringBuilder();
        // Instructions are joined with ", " and the additional note follows as the last part.
        // Example: ["with food", "at night"] plus "avoid alcohol" gives "with food, at night,
        // avoid alcohol".
        if (instructionNotes != null && !TextUtils.isEmpty(instructionNotes.toJson())) {
            if (!(instructionNotes.getInstructions() == null || instructionNotes.getInstructions().isEmpty())) {
                for (String value : instructionNotes.getInstructions()) {
                    if (instructions.length() > 0) {
                        instructions.append(", ");
                    }
                    instructions.append(value);
                }
            }
            if (!TextUtils.isEmpty(instructionNotes.getAdditionalNotes())) {
                if (instructions.toString().isEmpty()) {
                    instructions.append(instructionNotes.getAdditionalNotes());
                } else {
                    instructions.append(", ");
                    instructions.append(instructionNotes.getAdditionalNotes());
                }
            }
        }
        String[] dosageFormatText = ReminderUtils.getStringArrayByName(activity, dosageCode);
        String action = this.activity.getResources().getString(R.string.Default_drug_action_label);
        String singularNoun = this.activity.getResources().getString(R.string.Default_drug_singular_noun);
        String pluralNoun = this.activity.getResources().getString(R.string.Default_drug_plural_noun);
        // The three default labels are replaced only when the code maps to an array of exactly
        // three strings, read in the order verb, singular noun, plural noun.
        if (dosageCode != null && dosageFormatText != null && dosageFormatText.length > 0 && dosageFormatText.length == 3) {
            action = dosageFormatText[0];
            singularNoun = dosageFormatText[1];
            pluralNoun = dosageFormatText[2];
        }
        // The default note appears only when the count is zero, no code mapped and there are no
        // instructions.
        String notes = this.activity.getString(R.string.no_additional_instructions);
        // Four layouts follow from whether the count is zero and whether the code mapped. Here the
        // text has no number, only verb and singular noun, as in "action noun." followed by the
        // notes.
        if (Double.compare(dosageCount, 0.0d) == 0 && dosageCode != null) {
            // Notes are capitalized, get a period only if they lack one, and start with a space so
            // they follow the first sentence.
            String noteToShow = TextUtils.isEmpty(instructions.toString()) ? "" : new StringBuilder(" ").append(TelreZaNavigator.capitalize(instructions.toString())).append(instructions.toString().endsWith(".") ? "" : ".").toString();
            StringBuilder sb = new StringBuilder();
            sb.append(action).append(" ").append(singularNoun).append(".").append(noteToShow);
            medicationViewHolder.instructionsView.setText(sb.toString());
        } else if (Double.compare(dosageCount, 0.0d) == 0 && dosageCode == null) {
            StringBuilder sb2 = new StringBuilder();
            if (!TextUtils.isEmpty(instructions.toString())) {
                notes = "";
            }
            String instruction = sb2.append(notes).append(TextUtils.isEmpty(instructions.toString()) ? "." : new StringBuilder(" ").append(TelreZaNavigator.capitalize(instructions.toString())).append(instructions.toString().endsWith(".") ? "" : ".").toString()).toString();
            medicationViewHolder.instructionsView.setText(instruction);
        } else if (Double.compare(dosageCount, 0.0d) != 0 && dosageCode == null) {
            String noteToShow2 = TextUtils.isEmpty(instructions.toString()) ? "" : new StringBuilder(" ").append(TelreZaNavigator.capitalize(instructions.toString())).append(instructions.toString().endsWith(".") ? "" : ".").toString();
            StringBuilder sb3 = new StringBuilder();
            sb3.append(action).append(" ").append(ReminderUtils.formatDosage(Double.valueOf(dosageCount))).append(".").append(noteToShow2);
            medicationViewHolder.instructionsView.setText(sb3.toString());
        } else {
            // With both count and code known, the plural noun is used only above 1: 1.0 and 0.5
            // stay singular, while 1.5 or 2.0 read plural. The number and noun are then filled
            // into the time card format resource.
            double d = dosageCount;
            StringBuilder instruction2 = new StringBuilder();
            instruction2.append(action).append(" ").append(String.format(this.activity.getString(R.string.pill_time_card_instruction_format), dosageCount > 1.0d ? ReminderUtils.formatDosage(Double.valueOf(d)) + " " + pluralNoun : ReminderUtils.formatDosage(Double.valueOf(d)) + " " + singularNoun));
            // Here the notes follow a period and a space, or, when there are no notes, a lone
            // period ends the text.
            String noteToShow3 = TextUtils.isEmpty(instructions.toString()) ? "." : new StringBuilder(". ").append(TelreZaNavigator.capitalize(instructions.toString())).append(instructions.toString().endsWith(".") ? "" : ".").toString();
            instruction2.append(noteToShow3);
            medicationViewHolder.instructionsView.setText(instruction2.toString());
        }
        // Image errors are logged under "Load Image" and do not stop the bind, whose text is
        // already set by then.
        try {
            int reminderId = reminder.getReminderID();
            ImageView medView = medicationViewHolder.imageView;
            final RobotoRegularTextView imageView = medicationViewHolder.imageText;
            boolean hasPrescriptionImage = reminder.hasPrescriptionImage();
            // Set to the empty string first, since a recycled view may still show the previous
            // row's letter.
            imageView.setText(widgetText);
            // Reminders without a stored image get the letter placeholder of their name. Others
            // load by reminder id, and DrugImageCallback2 falls back to the letter when no bitmap
            // comes back.
            if (!hasPrescriptionImage) {
                ReminderUtils.setLetterPlaceholder(medView, imageView, reminderName);
            } else {
                BitmapCacheLoader.getInstance(this.activity).loadImage(reminderId, medView, reminderName, new DrugImageCallback2(medView, imageView, reminderName));
            }
        } catch (Exception e) {
            boolean debugEnabled = NetworkHelper.debug;
            LogAndTrack.logError(e, "Load Image");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the activity's inflater and not attached, as RecyclerView adds the row
        // itself.
        return new MedicationViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.time_card_medications, parent, false));
    }
}
