/*
 * Collects a medication strength, a dosage unit and a refill-alert count, and hands them back or
 * forward depending on the launch mode. onCreate reads the reminder and the JSON prescription info
 * from the launching intent; in edit mode it pre-fills the fields from the reminder's first
 * prescription. A unit picked on another screen returns through onActivityResult as an index into
 * two parallel resource arrays. onNextClick parses the fields and either returns the updated
 * reminder as this activity's result or puts the filled prescription into the prescription info
 * and starts the next screen with it.
 */
package com.calberel.android.application.ui.impl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import com.adobe.marketing.mobile.edge.consent.AppHelpers;
import com.google.protobuf.ScreenLauncher;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.veltatia.custom.widget.ActionEditText;
import com.veltatia.mobile.walgreen.ToolbarActivity;
import com.calberel.android.application.transferrx.model.PrescriptionInfo;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import app.flags.BuildFlags;

import java.util.Arrays;
import java.util.List;

/**
 * Screen for entering a reminder's strength, unit and refill-alert count. When AppHelpers.isEditMode(intent) is
 * true it edits the first prescription of an existing reminder; otherwise it fills a new
 * prescription for the add flow.
 */
public class ReminderStrengthSelectionActivity extends ToolbarActivity implements TextView.OnEditorActionListener
{
  public ActionEditText countField = null;
  public ActionEditText remainCountField = null;
  /**
   * Parallel to unitIds: the same index gives a unit's display name here and its numeric id there.
   */
  public String[] unitNames;
  public String[] unitIds;
  /**
   * List view over unitIds, used to turn a stored unit id back into an array index.
   */
  public List<String> unitIdList;
  /**
   * -1 means no unit is selected, including when a stored unit id is not found in unitIds.
   */
  public int selectedUnitIndex;
  public ActionEditText unitField = null;
  public Button nextButton = null;
  public boolean isEditing = false;

  public Intent intent = null;
  public ReminderDTO reminder;
  public PrescriptionInfo prescriptionInfo = null;
  public PrescriptionDTO prescription = null;

  @Override
  public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // Only a successful result (RESULT_OK) for request 100 that carries data changes the
    // unit. Any other result leaves the field and model untouched.
    if ((paramInt2 == RESULT_OK) && (paramInt1 == 100) && (paramIntent != null))
    {
      // A missing extra yields index 0, so the first unit is selected.
      int i = paramIntent.getExtras().getInt("pillUnitOrFromSelectionIndex", 0);
      this.selectedUnitIndex = i;
      this.unitField.setHint("");
      // Only the text before the first "(" is shown, e.g. "Tablet (tab)" becomes "Tablet ".
      this.unitField.setText(this.unitNames[i].split("\\(")[0]);
      // Every entry of the id array must parse as an int, or this throws.
      int j = Integer.parseInt(this.unitIds[i]);
      // Edit mode changes the reminder's first prescription; otherwise the prescription being
      // built for the add flow is changed.
      if ((this.intent != null) && (AppHelpers.isEditMode(this.intent)))
        this.reminder.getPrescriptions().get(0).setUnitId(j);
      else if (this.prescription != null)
        this.prescription.setUnitId(j);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // Returns before any layout or field setup, so the activity's fields stay unset.
    if (DeviceUtils.isActivityFinishing(this))
      return;

    setContentView(R.layout.pill_reminder_strength_select_activity);
    this.unitNames = getResources().getStringArray(R.array.units_name);
    this.unitIds = getResources().getStringArray(R.array.units_id);

    // The build flag selects between the plain title and the custom toolbar styling.
    if (BuildFlags.roiEnabled)
      setToolbarTitle(R.string.add_remainder);
    else {
      styleToolbar(R.style.WagTheme_ActionBar_TitleTextStyle, android.R.color.white, R.drawable.back_blue_arrow);
      toolbar.setElevation(0.0F);
      toolbar.setTranslationZ(0.0F);
      setTitle(R.string.add_pill_reminder);
      hideToolbarDivider();
    }

    // handling Intent
    intent = getIntent();
    if(intent != null){

      reminder = AppHelpers.reminderFrom(intent);
      prescriptionInfo = androidx.appcompat.app.JsonHelper.fromJson(intent.getStringExtra("prescriptionInfoResult"), PrescriptionInfo.class);
    }

    // A new prescription is made on each create, even in edit mode, where onNextClick writes to
    // the reminder instead.
    prescription = new PrescriptionDTO();

    this.unitIdList = Arrays.asList(unitIds);
    this.selectedUnitIndex = -1;

    this.unitField = ((ActionEditText)findViewById(R.id.pill_unit));
    this.countField = ((ActionEditText)findViewById(R.id.pill_count));
    this.remainCountField = ((ActionEditText)findViewById(R.id.pill_remain_count));
    this.nextButton = ((Button)findViewById(R.id.next_btn));
    this.remainCountField.setOnClickListener(new ReminderStrengthOmnitureClickListener(this));
    this.countField.setOnEditorActionListener(this);
    this.remainCountField.setOnEditorActionListener(this);

    this.unitField.setOnClickListener(new ReminderStrengthSelectionClickListener(this));

    this.toolbar.setNavigationOnClickListener(new ReminderStrengthBackClickListener(this));
    this.toolbar.setTitle(R.string.add_pill_reminder);

    if ((prescriptionInfo != null) || (reminder!=null))
    {
      // The heading inserts the capitalized drug name: the reminder's first prescription title in
      // edit mode when prescriptions exist, otherwise the drug name from the prescription info.
      TextView tv = (TextView)findViewById(R.id.pageInfo);
      if(AppHelpers.isEditMode(intent) && ReminderUtils.hasPrescriptions(reminder.getPrescriptions())){
        tv.setText(String.format(getString(R.string.pill_strength_selection), com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.capitalizeWords(reminder.getPrescriptions().get(0).getTitle())));
      } else{
        tv.setText(String.format(getString(R.string.pill_strength_selection), com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.capitalizeWords(prescriptionInfo.getDrugName())));
      }

    }

    if(reminder!=null){

      if(AppHelpers.isEditMode(intent)) {

        nextButton.setText(getString(R.string.pill_done_btn_txt));
        if (this.reminder != null)
        {
          this.isEditing = true;
          int i = this.reminder.getPrescriptions().get(0).getUnitId();
          // indexOf returns -1 when the stored id is not in the array, leaving no unit selected.
          this.selectedUnitIndex = this.unitIdList.indexOf(String.valueOf(i));

          Double d = this.reminder.getPrescriptions().get(0).getStrength();
          String str;
          // Whole strengths drop the decimal part: 5.0 shows as "5", while 2.5 stays "2.5".
          if (d.intValue() == d.doubleValue())
            str = String.valueOf(d.intValue());
          else
            str = String.valueOf(d);
          this.countField.setText(str);
          // A zero strength is shown as a hint, leaving the field's text empty.
          if (str.trim().equals("0"))
          {
            this.countField.setText(null);
            this.countField.setHint("0");
          }

          if (!TextUtils.isEmpty(this.reminder.getPrescriptions().get(0).getUnitName()))
          {
            this.unitField.setHint("");
            this.unitField.setText(this.reminder.getPrescriptions().get(0).getUnitName());
          }
          else
          {
            this.unitField.setText("");
          }

          str = ReminderUtils.formatDosage(this.reminder.getPrescriptions().get(0).getKeepTrackOfCountAlertThreshhold());
          // A zero threshold is shown as an empty field.
          if (str.equals("0"))
            str = "";
          this.remainCountField.setText(str);
        }

      }else {
        // A reminder given outside edit mode starts with nothing selected.
        this.isEditing = false;
        this.selectedUnitIndex = -1;
      }
    }

  }

  @Override
  public final boolean onEditorAction(TextView paramTextView, int actionId, KeyEvent paramKeyEvent)
  {
    // Done or a hardware Enter hides the keyboard and consumes the event; any other action returns
    // false so default handling applies.
    switch (actionId) {
      case EditorInfo.IME_ACTION_DONE:
      case EditorInfo.IME_NULL:
        DeviceUtils.hideKeyboardDelayed(paramTextView);
        return true;
    }
    return false;
  }

  public void onNextClick(View paramView)
  {
    String countText;
    String remainCountText;

    // An empty field becomes "0", so it is stored as 0.0.
    if (!TextUtils.isEmpty(this.countField.getText().toString())){
      countText = this.countField.getText().toString();
    }else{
      countText = "0";
    }
    if (!TextUtils.isEmpty(this.remainCountField.getText().toString())){
      remainCountText = this.remainCountField.getText().toString();
    }else{
      remainCountText = "0";
    }

    if(AppHelpers.isEditMode(intent)){
      reminder.getPrescriptions().get(0).setUnitName(this.unitField.getText().toString());
      try {
        // Text that does not parse, e.g. "1.2.3", stores a strength of 0.0.
        this.reminder.getPrescriptions().get(0).setStrength(Double.parseDouble(countText));
      } catch (Exception e) {
        this.reminder.getPrescriptions().get(0).setStrength(0.0D);
      }

      try {
        this.reminder.getPrescriptions().get(0).setKeepTrackOfCountAlertThreshhold(Double.parseDouble(remainCountText));
      } catch (NumberFormatException e) {
        this.reminder.getPrescriptions().get(0).setKeepTrackOfCountAlertThreshhold(0.0D);
      }

      Intent retValue = new Intent();
      // The updated reminder goes back to the caller as the result, and this screen closes.
      setResult(RESULT_OK, AppHelpers.putReminder(retValue, reminder));
      finish();

    }else {

      try {
        if (prescription != null)
        this.prescription.setStrength(Double.parseDouble(countText));
      } catch (NumberFormatException e) {
        this.prescription.setStrength(0.0D);
      }

      try {
        // The value is stored as a string of the parsed double, so "30" becomes "30.0".
        this.prescriptionInfo.setRemainingQuantity(String.valueOf(Double.parseDouble(remainCountText)));
      } catch (NumberFormatException e) {
        this.prescriptionInfo.setRemainingQuantity("0");
      }

      if (prescription != null)
      this.prescription.setUnitName(this.unitField.getText().toString());
      prescriptionInfo.setPrescriptionDTO(prescription);

      // Reuses the incoming extras and replaces only the prescription info JSON, so the next
      // screen also receives every other extra this screen was started with.
      Bundle bundle = intent.getExtras();
      bundle.putString("prescriptionInfoResult", prescriptionInfo.toJson());
      ScreenLauncher.startActivityWithExtras(this, bundle, "com.calberel.android.application.ui.impl.ReminderTypeSelectionActivity");
    }
  }

  @Override
  public final void onResume()
  {
    super.onResume();
    // Clears any focus left over when the screen comes back.
    View localView = getCurrentFocus();
    if (localView != null)
      localView.clearFocus();
    GetFeedbackController.start2(this);
    GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
    // The same page name is set on the builder and passed to the page-change call.
    builder.pageName = "QuasaTraPage";
    builder.build().handlePageChange("QuasaTraPage");
  }
}
