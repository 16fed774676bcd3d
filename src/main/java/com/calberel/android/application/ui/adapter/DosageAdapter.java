/*
 * Backs a RecyclerView of editable dose rows for one reminder: one row per entry in dates, or a
 * single shared row while singleMode is true. Each row shows a dose count in a numeric field, an
 * action label and a noun-plus-time line. The nouns come from a string array found through drugId
 * when one exists ([0] action, [1] singular, [2] plural), and from default resources otherwise.
 * Binding writes text into the field, which fires the holder's TextWatcher; that watcher refreshes
 * the noun line and stores the parsed count back into dosages at the row's position.
 */
package com.calberel.android.application.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.appstate.NetworkHelper;
import app.images.AppUtils;
import com.veltatia.custom.widget.RobotoRegularTextView;
import com.veltatia.mobile.walgreen.AppFonts;
import com.calberel.android.application.ui.impl.ReminderInstructionSetterActivity;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.cui.widget.WagEditText;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.model.DosageDTO;
import logging.NavigationTarget;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DosageAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Reminder times, indexed by row position. Its size also bounds which rows may write back into
     * dosages.
     */
    public List<Date> dates;
    /**
     * Dose per reminder time, at the same index as dates. Rows past its end display 1, but
     * afterTextChanged uses get and set here, so it needs an entry at every position it writes.
     */
    public List<DosageDTO> dosages;
    public final String drugId;
    public final WagEditText.KeyBoardHideListener keyboardHideListener;
    /**
     * Starts true, so the list shows a single row until something sets this to false.
     */
    public boolean singleMode;

    public DosageAdapter(final List<Date> dates, final List<DosageDTO> dosages, final WagEditText.KeyBoardHideListener keyboardHideListener, final Activity activity, final String drugId) {
      super();
      ArrayList<Date> initialDates = new ArrayList<>();
      this.dates = initialDates;
      this.dosages = new ArrayList<>();
      this.singleMode = true;
      this.dates = dates;
      // Both lists are kept by reference, so the caller and the adapter share the same list
      // objects.
      this.dosages = dosages;
      this.keyboardHideListener = keyboardHideListener;
      this.activity = activity;
      this.drugId = drugId;
    }

    /**
     * Builds the text that follows the noun. With singleMode true and 3 dates, it gives the 'each
     * time' string. With singleMode false, 3 dates and position 1, it gives the 'at' string plus
     * the formatted time of dates[1]. With at most one date, or an out-of-range position such as
     * -1, it gives an empty string.
     */
    public final String formatDosageLabel(final int position) {
      final String label;
      if(this.singleMode && this.dates.size() > 1) {
         label = this.activity.getResources().getString(R.string.dosage_each_time);
      } else if(this.dates.size() > 1 && this.dates.size() > position && position >= 0) {
         label = this.activity.getResources().getString(R.string.dosage_at) + ReminderUtils.formatTime(this.activity, this.dates.get(position).getTime());
      } else {
         label = "";
      }

      return label;
    }

    @Override
    public final int getItemCount() {
      // In singleMode the count is 1 whatever dates holds, so 4 dates still give one row;
      // otherwise there is one row per date.
      byte single = 1;
      int count;
      if(this.singleMode) {
         count = single;
      } else {
         count = this.dates.size();
      }

      return count;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      DosageAdapter.DosageViewHolder viewHolder = (DosageAdapter.DosageViewHolder)holder;
      double dosageCount;
      // Positions with no stored dosage show a default count of 1.0.
      if(this.dosages.size() <= position) {
         dosageCount = 1.0D;
      } else {
         dosageCount = this.dosages.get(position).getDOSAGE_COUNT();
      }

      // setText here also runs the TextWatcher added in the holder, so binding already refreshes
      // the noun line and stores the parsed count back into dosages.
      String label = ReminderUtils.formatDosage(Double.toString(dosageCount));
      viewHolder.dosageInput.setText(label);
      // A new focus listener replaces any earlier one on this recycled field, keeping the holder
      // and adapter paired.
      DosageFocusListener focusListener = new DosageFocusListener(viewHolder, this);
      viewHolder.dosageInput.setOnFocusChangeListener(focusListener);
      label = this.formatDosageLabel(position);
      // The singular or plural choice reads the text as displayed after formatting, the same rule
      // afterTextChanged applies, so binding and typing agree.
      String input = viewHolder.dosageInput.getText().toString();
      TextView timeText;
      if(this.drugId != null && ReminderUtils.getStringArrayByName(this.activity, this.drugId) != null) {
         String[] drugLabels = ReminderUtils.getStringArrayByName(this.activity, this.drugId);
         viewHolder.actionLabel.setText(drugLabels[0]);
         // "0", "1" and the empty string take the singular noun, drugLabels[1]. Any other text,
         // such as "2" or "0.5", takes the plural noun, drugLabels[2].
         if("0".equals(input) || "1".equals(input) || "".equals(input)) {
            timeText = viewHolder.timeText;
            input = android.support.v4.media.TextJoin.appendAndBuild(new StringBuilder(), drugLabels[1], " %s");
            timeText.setText(String.format(input, label));
         } else {
            timeText = viewHolder.timeText;
            input = android.support.v4.media.TextJoin.appendAndBuild(new StringBuilder(), drugLabels[2], " %s");
            timeText.setText(String.format(input, label));
         }
      } else {
         // When there is no drugId, or no string array for it, the row falls back to the default
         // action label and nouns, using the same singular and plural rule.
         viewHolder.actionLabel.setText(R.string.Default_drug_action_label);
         if("0".equals(input) || "1".equals(input) || "".equals(input)) {
            timeText = viewHolder.timeText;
            input = this.activity.getResources().getString(R.string.Default_drug_singular_noun) + " %s";
            timeText.setText(String.format(input, label));
         } else {
            timeText = viewHolder.timeText;
            input = this.activity.getResources().getString(R.string.Default_drug_plural_noun) + " %s";
            timeText.setText(String.format(input, label));
         }
      }

    int visibility;
      // Only the last row shows its divider.
      if(position == this.getItemCount() - 1) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      viewHolder.divider.setVisibility(visibility);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    int layout = R.layout.row_edit_dosage;
    View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
      return new DosageAdapter.DosageViewHolder(view);
    }

    public final class DosageViewHolder extends RecyclerView.ViewHolder {
     public final RobotoRegularTextView actionLabel;
      public final View divider;
      public final WagEditText dosageInput;
      public final RobotoRegularTextView timeText;

      public DosageViewHolder(final View view) {
        super(view);
        this.timeText = (RobotoRegularTextView)view.findViewById(R.id.dosage_time);
        this.actionLabel = (RobotoRegularTextView)view.findViewById(R.id.action_label);
        this.dosageInput = ((WagEditText)view.findViewById(R.id.dosage_editText));
        // The typeface is loaded from timeText's context, so timeText must be looked up before
        // this line.
        this.dosageInput.setTypeface(AppFonts.loadRobotoRegular(this.timeText.getContext()));
        // Selecting all on focus lets a typed digit replace the old count instead of being
        // appended to it.
        this.dosageInput.setSelectAllOnFocus(true);

        // The adapter's single listener is shared by every row's field.
        this.dosageInput.setKeyBoardHideListener(DosageAdapter.this.keyboardHideListener);
        this.divider = view.findViewById(R.id.bottomDivider);
        ((LinearLayout)view.findViewById(R.id.dosage_selection_layout)).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View clicked) {
               DosageAdapter.DosageViewHolder.this.dosageInput.requestFocus();
              Activity activity = DosageAdapter.this.activity;
              final WagEditText input = DosageAdapter.DosageViewHolder.this.dosageInput;
               NetworkHelper.showKeyboard(activity, input);
            }
         });
        // Accepts digits with an optional sign and decimal point. A minus sign is then rejected in
        // afterTextChanged, which clears the field.
        this.dosageInput.setKeyListener(DigitsKeyListener.getInstance(true, true));
        this.dosageInput.addTextChangedListener(new TextWatcher() {
        @Override
        public final void afterTextChanged(final Editable editable) {
               String text = editable.toString();
              // getAdapterPosition can be -1 (NO_POSITION) while the row is not laid out, and
              // formatDosageLabel then returns an empty label.
              String label = DosageAdapter.DosageViewHolder.this.outerAdapter().formatDosageLabel(DosageAdapter.DosageViewHolder.this.getAdapterPosition());
            if(TextUtils.isEmpty(DosageAdapter.DosageViewHolder.this.outerAdapter().drugId) || ReminderUtils.getStringArrayByName(DosageAdapter.DosageViewHolder.this.outerAdapter().activity, DosageAdapter.DosageViewHolder.this.outerAdapter().drugId) == null) {
                  String format;
                  if(!"0".equals(text) && !"1".equals(text) && !"".equals(text)) {
                    TextView pluralText = DosageAdapter.DosageViewHolder.this.timeText;
                     format = DosageAdapter.DosageViewHolder.this.outerAdapter().activity.getResources().getString(R.string.Default_drug_plural_noun) + " %s";
                     pluralText.setText(String.format(format, label));
                  } else {
                    TextView singularText = DosageAdapter.DosageViewHolder.this.timeText;
                     format = DosageAdapter.DosageViewHolder.this.outerAdapter().activity.getResources().getString(R.string.Default_drug_singular_noun) + " %s";
                     singularText.setText(String.format(format, label));
                  }
               } else {
                  String[] drugLabels = ReminderUtils.getStringArrayByName(DosageAdapter.DosageViewHolder.this.outerAdapter().activity, DosageAdapter.DosageViewHolder.this.outerAdapter().drugId);
                  String format;
                  if(!"0".equals(text) && !"1".equals(text) && !"".equals(text)) {
                    TextView pluralText = DosageAdapter.DosageViewHolder.this.timeText;
                     // drugLabels[2] is joined with " %s" into a format string whose %s takes the
                     // time label.
                     format = android.support.v4.media.TextJoin.appendAndBuild(new StringBuilder(), drugLabels[2], " %s");
                     pluralText.setText(String.format(format, label));
                  } else {
                    TextView singularText = DosageAdapter.DosageViewHolder.this.timeText;
                     format = android.support.v4.media.TextJoin.appendAndBuild(new StringBuilder(), drugLabels[1], " %s");
                     singularText.setText(String.format(format, label));
                  }
               }

               // Clearing the field re-enters this method with empty text, and that second pass
               // stores a count of 1.0. For example, typing "0" empties the field and then writes
               // 1.0 for this row.
               if("0".equals(text)) {
                 DosageAdapter.DosageViewHolder.this.dosageInput.setText("");
               } else if(text.contains("-")) {
                 DosageAdapter.DosageViewHolder.this.dosageInput.setText("");
               } else if(DosageAdapter.DosageViewHolder.this.getAdapterPosition() != -1 && DosageAdapter.DosageViewHolder.this.getAdapterPosition() <= DosageAdapter.DosageViewHolder.this.outerAdapter().dates.size() - 1) {
                  String trimmed;
                  // A lone "." becomes "0.", which parses to 0.0, whereas Double.parseDouble(".")
                  // would throw NumberFormatException.
                  if(".".equals(editable.toString().trim())) {
                     trimmed = "0.";
                  } else {
                     trimmed = editable.toString().trim();
                  }

                  double count;
                  // Empty text counts as 1.0. Otherwise " 2.5 " trims to "2.5" and parses to 2.5.
                  if("".equals(editable.toString())) {
                     count = 1.0D;
                  } else {
                     count = Double.parseDouble(trimmed);
                  }

                  DosageDTO dosage = DosageAdapter.DosageViewHolder.this.outerAdapter().dosages.get(DosageAdapter.DosageViewHolder.this.getAdapterPosition());
                  dosage.setDOSAGE_COUNT(count);
                  // The same DosageDTO object is put back at its index after being changed in
                  // place.
                  DosageAdapter.DosageViewHolder.this.outerAdapter().dosages.set(DosageAdapter.DosageViewHolder.this.getAdapterPosition(), dosage);
               }

            }

            @Override
            public final void beforeTextChanged(final CharSequence sequence, final int start, final int count, final int after) {
            }

            @Override
            public final void onTextChanged(final CharSequence sequence, final int start, final int before, final int count) {
               // Marks unsaved changes only on ReminderInstructionSetterActivity, and only while
               // the input method is active for this field. Typing sets the flag, while a setText
               // made with no active keyboard on the field does not.
               if(DosageAdapter.DosageViewHolder.this.outerAdapter().activity instanceof ReminderInstructionSetterActivity) {
                  NavigationTarget target = AppUtils.LOG;
                  if(((InputMethodManager)DosageAdapter.DosageViewHolder.this.dosageInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).isActive(DosageAdapter.DosageViewHolder.this.dosageInput)) {
                    ((ReminderInstructionSetterActivity)DosageAdapter.DosageViewHolder.this.outerAdapter().activity).hasUnsavedChanges = true;
                  }
               }

            }
         });
        this.dosageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent event) {
               // Fires on a hardware Enter key event or on the IME Done action. clearFocus then
               // lets DosageFocusListener refill an empty field with "1".
               if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                  textView.clearFocus();
                 DosageAdapter.DosageViewHolder.this.outerAdapter().keyboardHideListener.onKeyBoardHide();
                  NetworkHelper.hideKeyboard(DosageAdapter.DosageViewHolder.this.outerAdapter().activity, DosageAdapter.DosageViewHolder.this.dosageInput.getWindowToken());
               }

               // Returning false leaves the event unconsumed, so the default editor handling still
               // runs.
               return false;
            }
         });
      }

      private DosageAdapter outerAdapter() {
         return DosageAdapter.this;
      }
    }
}
