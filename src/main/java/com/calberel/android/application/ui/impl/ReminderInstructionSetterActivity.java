/*
 * Lets the user set a dose count for each reminder time, pick dosing instructions and write a
 * free-text note for a reminder read from the launching intent, then passes the updated reminder
 * back or onward. onCreate binds the views and reads the reminder. populateViews then builds a
 * DosageAdapter over the reminder's times and doses and restores saved instructions and the note
 * from the reminder's note JSON. Instruction taps collect labels in selectedInstructions, which
 * buildNoteJson turns into JSON along with the note text. onNextClick fills in unset doses and
 * writes the note and doses into the reminder. In edit mode it returns the reminder as the result;
 * otherwise it starts the confirmation screen. hasUnsavedChanges is set by instruction taps and
 * keyboard typing, and makes a back press show a save-or-discard dialog first.
 */
package com.calberel.android.application.ui.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.appstate.NetworkHelper;
import app.date.DateUtils;
import app.flags.BuildFlags;
import app.images.AppUtils;
import app.toolbar.BaseToolbarActivity;
import com.adobe.marketing.mobile.edge.consent.AppHelpers;
import com.adobe.marketing.mobile.edge.identity.ReminderTracking;
import com.google.protobuf.ScreenLauncher;
import com.veltatia.mobile.walgreen.AppFonts;
import com.veltatia.mobile.walgreen.DialogUtils;
import com.calberel.android.application.alpha.common.ui.PRNestedScrollView;
import com.calberel.android.application.common.util.CalberelScrollLayoutManager;
import com.calberel.android.application.ui.adapter.DosageAdapter;
import com.calberel.android.application.utils.DosageCodeMap;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.widget.WagEditText;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.model.DosageDTO;
import com.calberel.provider.reminder.external.model.InstructionNotes;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import logging.NavigationTarget;

public class ReminderInstructionSetterActivity extends BaseToolbarActivity implements View.OnFocusChangeListener, View.OnClickListener{
	/**
	 * The reminder being edited. It is null until read from the intent and is replaced when a
	 * result with request code 100 arrives.
	 */
	public ReminderDTO reminder;
	/**
	 * Reassigned in populateViews to the list from ReminderUtils.defaultDosages, which is also set
	 * on the reminder and given to the adapter.
	 */
	public List<DosageDTO> dosages = new ArrayList();
	public RecyclerView dosageRecyclerView;
	public DosageAdapter adapter;
	public TextView setDifferentDoseView;
	public Button nextButton;
	/**
	 * True once the per-time dose view is opened. While it is false, onNextClick copies the first
	 * dose count to every time.
	 */
	public boolean isDifferentDose;
	public TextView withWaterView;
	public TextView withoutWaterView;
	public TextView withFoodView;
	public TextView withoutFoodView;
	public TextView noAlcoholView;
	public EditText addNoteField;
	/**
	 * Labels of the selected instruction views. onInstructionClick never adds the same label
	 * twice.
	 */
	public final ArrayList<String> selectedInstructions = new ArrayList();
	/**
	 * Set by instruction taps and keyboard typing in the note field. onBackPressed reads it to
	 * decide whether to ask before leaving.
	 */
	public boolean hasUnsavedChanges = false;
	
  /**
   * Runs when the keyboard closes from a dose field and checks the whole list again. For example,
   * counts 1 and 0 leave the next button disabled, while 1 and 2 enable it. A null entry also
   * disables it.
   */
  public final WagEditText.KeyBoardHideListener dosageChangeListener = new WagEditText.KeyBoardHideListener()
  {
    @Override
    public final void onKeyBoardHide()
    {
      ReminderInstructionSetterActivity localReminderInstructionSetterActivity = ReminderInstructionSetterActivity.this;
      List localList = localReminderInstructionSetterActivity.dosages;
      int i = ReminderUtils.DEFAULT_VALUE;
      // the next button is enabled only when every dose has a count
      boolean allDosesSet = true;
      Iterator localIterator = localList.iterator();
      while (localIterator.hasNext())
      {
        DosageDTO localDosageDTO = (DosageDTO)localIterator.next();
        if ((localDosageDTO == null) || (localDosageDTO.getDOSAGE_COUNT() == 0.0))
        {
          allDosesSet = false;
          break;
        }
      }
      if (allDosesSet)
        localReminderInstructionSetterActivity.nextButton.setEnabled(true);
      else
        localReminderInstructionSetterActivity.nextButton.setEnabled(false);
    }
  };
	
	/**
	 * Walks the reminder_instructions array in order and keeps each entry that
	 * selectedInstructions contains by exact match, lowercased. The output therefore follows array
	 * order rather than tap order, and any label not in the array is dropped.
	 */
	public final String buildNoteJson()
	  {
	    ArrayList localArrayList = new ArrayList();
	    String[] arrayOfString = getResources().getStringArray(R.array.reminder_instructions);
	    int i = arrayOfString.length;
	    int j = 0;
	    while (true)
	    {
	      // The exit branch runs once every array entry is checked. The note text is trimmed, so a
	      // blank note becomes an empty string.
	      if (j >= i)
	      {
	        String str = this.addNoteField.getText().toString().trim();
	        InstructionNotes localInstructionNotes = new InstructionNotes();
	        localInstructionNotes.setInstructions(localArrayList);
	        localInstructionNotes.setAdditionalNotes(str);
	        return localInstructionNotes.toJson();
	      }
	      String s = arrayOfString[j];
	      if (selectedInstructions.contains(s))
	        localArrayList.add(s.toLowerCase());
	      ++j;
	    }
	  }
	
	@Override
	public final View getScrollableView()
	  {
	    return (PRNestedScrollView)findViewById(R.id.bottom_scroll_view);
	  }
	
	public final void populateViews()
	  {
	    // Does nothing without a reminder, so onCreate still finishes with an empty dose list in
	    // that case.
	    if (this.reminder == null)
	      return;
	    List<Date> times  = reminder.getTimes();
	    // Rebuilds the doses so there is one per time. Setting the same list back on the reminder
	    // keeps the reminder, this.dosages and the adapter on one list.
	    this.dosages = ReminderUtils.defaultDosages(this.reminder.getDosage(), times);
	    this.reminder.setDosage(this.dosages);
	    String dosageId = "";
	    // The dosage id is looked up by the first prescription's form id converted to a string. It
	    // stays empty when there are no prescriptions.
	    if (ReminderUtils.hasPrescriptions(this.reminder.getPrescriptions()))
	        dosageId = (String)DosageCodeMap.dosageCodes.get(""+((PrescriptionDTO) reminder.getPrescriptions().get(0)).getFormId());
	      // For reminder type 8192 the times are reduced to a single entry, today's midnight.
	      if (reminder.getType() == 8192) {
	        times.clear();
	        times.add(DateUtils.getTodayMidnight());
	      }
	      adapter = new DosageAdapter(times, this.dosages, this.dosageChangeListener, this, dosageId);
	      dosageRecyclerView.setAdapter(adapter);
	      // With one time or none, the different-dose link is hidden. If per-time mode is already
	      // on, the adapter leaves single mode. Otherwise the link is shown, except for type 8192.
	      if (times.size() <= 1) {
	          setDifferentDoseView.setVisibility(View.GONE);

	        } else if (isDifferentDose) {
	          setDifferentDoseView.setVisibility(View.GONE);
	          adapter.singleMode = false;
	          adapter.notifyDataSetChanged();
	        } else if (reminder.getType() != 8192) {
	          setDifferentDoseView.setVisibility(View.VISIBLE);
	        }
	        
	        if (AppHelpers.isEditMode(getIntent()))
	        {
	          nextButton.setText(getString(R.string.pill_done_btn_txt));
	        }
	        // saved doses that differ between times open the per-time dose view
	        boolean hasDifferentDoses = false;
	        if (this.dosages != null && !this.dosages.isEmpty())
	        {
	          // Uses Double.compare against the first count. For example, counts 1.0, 1.0 and 0.5
	          // set the flag, and callOnClick then runs the set_different_dose_view branch of
	          // onClick.
	          double firstCount = this.dosages.get(0).getDOSAGE_COUNT();
	          for (DosageDTO dto : this.dosages)
	          {
	            if (Double.compare(firstCount, dto.getDOSAGE_COUNT()) != 0)
	            {
	              hasDifferentDoses = true;
	              break;
	            }
	          }
	        }
	        if (hasDifferentDoses)
	          setDifferentDoseView.callOnClick();
	        // Each saved instruction is matched case-insensitively against the string resources,
	        // and the matching view is selected through onInstructionClick. That call stores the
	        // view's own text, and buildNoteJson later needs this text to equal an array entry.
	        InstructionNotes localInstructionNotes = InstructionNotes.fromJson(reminder.getNote());
	        if (localInstructionNotes != null)
	        {
	          String str = localInstructionNotes.getAdditionalNotes();
	          if (!TextUtils.isEmpty(str))
	          {
	            // A saved note replaces the placeholder holder with the visible, filled-in field.
	            findViewById(R.id.addnote_holder).setVisibility(View.GONE);
	            addNoteField.setVisibility(View.VISIBLE);
	            addNoteField.setText(str);
	          }
	          Iterator localIterator = localInstructionNotes.getInstructions().iterator();
	          while (localIterator.hasNext())
	          {
	            String strInstruction = (String)localIterator.next();
	            if (strInstruction.equalsIgnoreCase(getString(R.string.instruction_with_food)))
	            {
	              onInstructionClick(withFoodView);
	            } else if (strInstruction.equalsIgnoreCase(getString(R.string.instruction_without_food)))
	            {
	              onInstructionClick(withoutFoodView);
	            } else if (strInstruction.equalsIgnoreCase(getString(R.string.instruction_with_water)))
	            {
	              onInstructionClick(this.withWaterView);
	            } else if (strInstruction.equalsIgnoreCase(getString(R.string.instruction_without_water)))
	            {
	              onInstructionClick(this.withoutWaterView);
	            } else if (strInstruction.equalsIgnoreCase(getString(R.string.instruction_no_alcohol)))
	            {
	              onInstructionClick(noAlcoholView);
	            }
	          }
	        }
	        // Taps on these views reach the default branch of onClick, which marks unsaved
	        // changes. The restore above calls onInstructionClick directly, so restoring alone
	        // does not set that flag.
	        findViewById(R.id.noalcoholSelection).setOnClickListener(this);
	        findViewById(R.id.foodSelection).setOnClickListener(this);
	        findViewById(R.id.withoutSelection).setOnClickListener(this);
	        findViewById(R.id.waterSelection).setOnClickListener(this);
	        findViewById(R.id.nowaterSelection).setOnClickListener(this);
	        findViewById(R.id.noalcoholSelection).setOnClickListener(this);
	        addNoteField.addTextChangedListener(new TextWatcher()
	        {
	          @Override
	          public final void afterTextChanged(Editable paramAnonymousEditable)
	          {
	          }

	          @Override
	          public final void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3)
	          {
	          }

	          @Override
	          public final void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3)
	          {
	            ReminderInstructionSetterActivity localActivity = ReminderInstructionSetterActivity.this;
	            View localNoteField = localActivity.addNoteField;
	            NavigationTarget localTarget = AppUtils.LOG;
	            // only typing through the keyboard counts as a change
	            if (((InputMethodManager) localNoteField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).isActive(localNoteField))
	              localActivity.hasUnsavedChanges = true;
	          }
	        });
	  }
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	  {
	    super.onActivityResult(requestCode, resultCode, data);
	    // The selections and per-time mode are reset before populateViews runs. Without this,
	    // onInstructionClick would toggle already-selected views off while restoring the new
	    // reminder's instructions.
	    if ((requestCode == 100) && (data != null))
	    {
	      this.withWaterView.setSelected(false);
	      this.withoutWaterView.setSelected(false);
	      this.withFoodView.setSelected(false);
	      this.withoutFoodView.setSelected(false);
	      this.noAlcoholView.setSelected(false);
	      this.selectedInstructions.clear();
	      this.isDifferentDose = false;
	      this.reminder = AppHelpers.reminderFrom(data);
	      populateViews();
	    }
	  }
	
	  @Override
	  public final void onBackPressed()
	  {
	    // Clearing focus also runs onFocusChange with false. A note with only whitespace is
	    // emptied and hidden here, and the keyboard is closed.
	    if (this.addNoteField.hasFocus())
	    {
	      this.addNoteField.clearFocus();
	      if (this.addNoteField.getText().toString().trim().length() == 0) {
	        this.addNoteField.setText("");
	        this.addNoteField.setVisibility(View.INVISIBLE);
	      }
	      NetworkHelper.hideKeyboard(this, this.addNoteField.getWindowToken());
	    }
	    // With unsaved changes, the dialog offers save, which goes through the next-click
	    // listener, or discard. The back press is not passed on, so the screen stays open until
	    // the user chooses.
	    if (this.hasUnsavedChanges) {
	      DialogUtils.showDialog(this, "", getString(R.string.remainder_save_or_cancel_text), getString(R.string.remainder_save_changes), new ReminderInstructionNextClickListener(this), getString(R.string.remainder_discard_changes), new ReminderInstructionDismissClickListener(this));
	      return;
	    }
	    super.onBackPressed();
	  }
	
	  @Override
	  public void onClick(View view) {
		    // The placeholder reveals the note field and focuses it, and onFocusChange then shows
		    // the keyboard.
		    if (view.getId() == R.id.addnote_holder) {
		      addNoteField.setVisibility(View.VISIBLE);
		      addNoteField.requestFocus();
		    } else if (view.getId() == R.id.set_different_dose_view) {
		      // The adapter exists only after populateViews has run with a reminder, so the link
		      // does nothing before that.
		      if (this.adapter != null) {
		        adapter.singleMode = false;
		        adapter.notifyDataSetChanged();
		        setDifferentDoseView.setVisibility(View.GONE);
		        isDifferentDose = true;
		      }
		    } else {
		      onInstructionClick(view);

		      hasUnsavedChanges = true;
		    }
		  }
	  @Override
	  public final void onCreate(Bundle bundle)
	  {
	    super.onCreate(bundle);
	    // Stops before the layout is set when the activity is already finishing.
	    if (DeviceUtils.isActivityFinishing(this)) {
	      return;
	    }
	    setContentView(R.layout.reminder_instruction_layout);
	    // With the build flag on, only a title is set. Otherwise a custom toolbar is set up with
	    // no elevation and no divider.
	    boolean bool = BuildFlags.roiEnabled;
	    if (bool)
	    {
	      setTitleFromResource(R.string.add_remainder);
	    }
	    else
	    {
	      setupToolbar(R.style.WagTheme_ActionBar_TitleTextStyle, android.R.color.white, R.drawable.back_blue_arrow);
	      this.toolbar.setElevation(0.0F);
	      this.toolbar.setTranslationZ(0.0F);
	      hideDivider();
	    }
	    if (getIntent() != null)
	      this.reminder = AppHelpers.reminderFrom(getIntent());
	    this.addNoteField = ((EditText)findViewById(R.id.input_add_note));
	    this.addNoteField.setOnFocusChangeListener(this);
	    findViewById(R.id.addnote_holder).setOnClickListener(this);

	    this.dosageRecyclerView = ((RecyclerView)findViewById(R.id.recycler_view));
	    this.setDifferentDoseView = ((TextView)findViewById(R.id.set_different_dose_view));
	    this.setDifferentDoseView.setOnClickListener(this);
	    this.nextButton = ((Button)findViewById(R.id.next_btn));
	    this.dosageRecyclerView.setLayoutManager(new CalberelScrollLayoutManager(this.dosageRecyclerView.getContext()));
	    this.dosageRecyclerView.setNestedScrollingEnabled(false);
	    this.withWaterView = ((TextView)findViewById(R.id.waterSelection));
	    this.withoutWaterView = ((TextView)findViewById(R.id.nowaterSelection));
	    this.withFoodView = ((TextView)findViewById(R.id.foodSelection));
	    this.withoutFoodView = ((TextView)findViewById(R.id.withoutSelection));
	    this.noAlcoholView = ((TextView)findViewById(R.id.noalcoholSelection));
	    NestedScrollView localNestedScrollView = (NestedScrollView)findViewById(R.id.bottom_scroll_view);
	    localNestedScrollView.setOnTouchListener(new ScrollViewTouchListener(localNestedScrollView));
	    this.addNoteField.setOnEditorActionListener(new ReminderInstructionEditorActionListener(this));
	    Typeface localTypeface = AppFonts.loadRobotoMedium(this);
	    this.withWaterView.setTypeface(localTypeface);
	    this.withoutWaterView.setTypeface(localTypeface);
	    this.withFoodView.setTypeface(localTypeface);
	    this.withoutFoodView.setTypeface(localTypeface);
	    this.noAlcoholView.setTypeface(localTypeface);
	    this.nextButton.setTypeface(localTypeface);
	    // The header line is formatted with the first prescription's title, capitalized, only when
	    // the reminder has at least one prescription.
	    if ((this.reminder != null) && (this.reminder.getPrescriptions() != null) && (!this.reminder.getPrescriptions().isEmpty()))
	      ((TextView)findViewById(R.id.pageInfo)).setText(String.format(getString(R.string.pill_selection_instruction), new Object[] { com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.capitalizeWords(((PrescriptionDTO) this.reminder.getPrescriptions().get(0)).getTitle()) }));
	    populateViews();
	    attachScrollListener();
	  }

	  @Override
	  public final void onFocusChange(View view, boolean hasfocus) {
		    // On focus the field hides the placeholder, opens the keyboard and uses the blue
		    // underline. The cursor is moved to the end 250 ms later through a runnable posted on
		    // the next button.
		    if (hasfocus) {
		         findViewById(R.id.addnote_holder).setVisibility(View.GONE);
		        NetworkHelper.showKeyboard(this, this.addNoteField);
		        this.addNoteField.setBackgroundResource(R.drawable.edittext_bg_blue_line);
		        this.nextButton.postDelayed(new Runnable() {
		            @Override
		            public final void run() {
		              addNoteField.setSelection(addNoteField.getText().length());
		            }
		          }, 250L);
		  } else if (this.addNoteField.getText().toString().trim().length() == 0) {
		          findViewById(R.id.addnote_holder).setVisibility(View.VISIBLE);
		          this.addNoteField.setVisibility(View.INVISIBLE);
		        } else {
		          this.addNoteField.setVisibility(View.VISIBLE);
		          this.addNoteField.setBackgroundResource(R.drawable.edittext_bg_line);
		      	  }
		  }
	  
	  public void onInstructionClick(View view) {
		    // The view's selected state decides add or remove, and its visible text is the key.
		    // The contains check keeps the list free of duplicates.
		    String selectedInstruction = ((TextView) view).getText().toString();
		    if (view.isSelected()) {
		      selectedInstructions.remove(selectedInstruction);
		      view.setSelected(false);
		    } else {
		      if (!selectedInstructions.contains(selectedInstruction)) {
		        selectedInstructions.add(selectedInstruction);
		      }
		      view.setSelected(true);
		    }
		  }
	  
	  public void onNextClick(View view) {
		    // Uses the adapter's list, so populateViews must have created the adapter before the
		    // next button is pressed.
		    DosageAdapter adapter = this.adapter;
		    List<DosageDTO> dosages = adapter.dosages;

		    if (dosages != null) {
		      // every unset dose defaults to one, and the list is then refreshed
		      int size = dosages.size();
		      int i = 0;
		      for (; i < size; i++) {
		        DosageDTO dto = dosages.get(i);
		        if (dto.getDOSAGE_COUNT() == 0) {
		          dto.setDOSAGE_COUNT(1);
		          dosages.set(i, dto);
		        }
		      }
		      // The loop always runs to the end, so the list is refreshed whenever it is not null.
		      if (i >= size) {
		        adapter.notifyDataSetChanged();
		      }
		    }

		    // The note JSON goes on the first prescription as well as on the reminder itself.
		    if (ReminderUtils.hasPrescriptions(reminder.getPrescriptions())) {
		      ((PrescriptionDTO) reminder.getPrescriptions().get(0)).setNote(buildNoteJson());
		    }

		    reminder.setNote(buildNoteJson());

		    dosages = adapter.dosages;
		    // In single-dose mode the first count is copied to every time. For example, 2, 1, 1
		    // becomes 2, 2, 2. This needs at least one dose.
		    if (!isDifferentDose) {
		      double dosageCount = dosages.get(0).getDOSAGE_COUNT();
		      for (DosageDTO dto : dosages) {
		        dto.setDOSAGE_COUNT(dosageCount);
		      }
		    }

		    reminder.setDosage(dosages);
		    Intent intent = AppHelpers.putReminder(new Intent(), reminder);
		    // In edit mode the updated reminder goes back to the caller as the result. Otherwise
		    // the confirmation screen is started with the launch component's intent extras plus
		    // the reminder.
		    if (AppHelpers.isEditMode(getIntent())) {
		      setResult(RESULT_OK, intent);
		      finish();
		    } else {
		      boolean greater1 = false;
		      List<DosageDTO> reminderDosages = reminder.getDosage();
		      for (int i = 0; i < reminderDosages.size(); i++) {
		        // ReminderTracking.trackAction runs only if an instruction is selected or any dose exceeds one, e.g.
		        // counts 1, 1, 2.
		        if (reminderDosages.get(i).getDOSAGE_COUNT() > 1) {
		          greater1 = true;
		        }
		      }

		      if (!selectedInstructions.isEmpty() || greater1) {
		        ReminderTracking.trackAction(ReminderInstructionSetterActivity.this, getResources().getString(R.string.omnitureReminderInstructions));
		      }

		      Intent intent2 = ReminderUtils.copyLaunchComponent(getIntent());
		      intent2 = AppHelpers.putReminder(intent2, reminder);
		      ScreenLauncher.startActivityWithResult(this, intent2.getExtras(), "com.calberel.android.application.ui.impl.ReminderConfirmationActivity");
		    }
		  }

		  @Override
		  public final boolean onOptionsItemSelected(MenuItem item) {
		    // The home button is handled as a back press. The method returns false for every item,
		    // including home.
		    if (item.getItemId() == android.R.id.home)
		      onBackPressed();
		    switch (item.getItemId()) {
		      default:
		        return false;
		    }
		  }

		  @Override
		  public final void onStart() {
		    super.onStart();
		    // Redraws the dose rows each time the screen starts again, for example after returning
		    // from another screen.
		    if (this.adapter != null)
		      adapter.notifyDataSetChanged();
		}

}
