/*
 * Shows four reminder schedules (every day, specific days, interval, as needed). A tap sets the
 * matching type code on the shared ReminderDTO and opens that schedule's screen with the reminder
 * attached. onCreate builds the reminder from a PrescriptionInfo JSON extra, or else takes the
 * reminder carried by the launching intent. In edit mode the next screen is started for request
 * 1001, or the reminder goes straight back to the caller; onActivityResult passes result 1001 on
 * and closes this screen either way. Back presses that come from a scan reopen the scanner screen
 * first.
 */
package com.calberel.android.application.ui.impl;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;
import com.adobe.marketing.mobile.edge.consent.AppHelpers;
import com.adobe.marketing.mobile.edge.identity.ReminderTracking;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.veltatia.custom.widget.RobotoLightTextView;
import com.veltatia.mobile.walgreen.ToolbarActivity;
import com.calberel.android.application.transferrx.model.PrescriptionInfo;
import com.calberel.android.application.ui.adapter.QuasaTraAdapter;
import com.calberel.android.application.ui.widget.PillWidget;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.model.DosageDTO;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;

import app.flags.BuildFlags;
import app.itemclick.ItemClickListener;
import data.cache.CacheKey;

import java.util.ArrayList;
import java.util.List;

public class ReminderTypeSelectionActivity extends ToolbarActivity {
    public static final int defaultTypeIndex = 0;
    public PillWidget pillWidget;
    public ReminderDTO reminder;

    /**
     * Read from the isFromScan extra; when it is true, onBackPressed starts the scanner screen
     * before closing this one.
     */
    public boolean fromScan;
    /**
     * The reminderType extra, 0 when absent, which becomes the prescription type of a
     * PrescriptionDTO built from PrescriptionInfo.
     */
    public int reminderType;

    /**
     * Item numbers are the positions of the four rows added in onCreate, so reordering those rows
     * changes which schedule a tap selects. Any other number builds no intent, and the tap does
     * nothing.
     */
    public final ItemClickListener typeItemListener = new ItemClickListener() {
        @Override
        public final void onItemClick(int itemNumber) {
            int defaultTypeIndex = ReminderTypeSelectionActivity.defaultTypeIndex;
            Intent intent;
            String omniNameLowerCase;
            if (itemNumber != 0) {
                if (itemNumber != 1) {
                    if (itemNumber != 2) {
                        if (itemNumber != 3) {
                            intent = null;
                            omniNameLowerCase = null;
                        } else {
                            omniNameLowerCase = getString(R.string.omnitureAsNeededReminder);

                            boolean roiEnabled = BuildFlags.roiEnabled;
                            // The same flag that picks the target screen also sets the default
                            // dosage count below, 0.0 with roiEnabled and 1.0 without.
                            Class targetActivity = roiEnabled
                                    ? ReminderFormSelectionActivity.class
                                    : ReminderInstructionSetterActivity.class;

                            intent = new Intent(getApplicationContext(), targetActivity);
                            // If the reminder is already type 8192 and AppHelpers.isEditMode holds for the
                            // launching intent, this screen closes without starting anything.
                            if (reminder.getType() == 8192 && AppHelpers.isEditMode(getIntent())) {
                                finish();
                                return;
                            } else {
                                int defaultValue = ReminderUtils.DEFAULT_VALUE;
                                // Reset the times and make sure there is exactly one dosage entry
                                if (reminder != null) {
                                    reminder.setTimes(new ArrayList<>());
                                    // A dosage list that already holds exactly one entry is kept
                                    // as it is. A missing list, or one of any other size, is
                                    // replaced by a single new dosage.
                                    if (reminder.getDosage() == null || reminder.getDosage().size() != 1) {
                                        ArrayList<DosageDTO> dosages = new ArrayList<>();
                                        DosageDTO dosage = new DosageDTO();
                                        dosage.setDOSAGE_COUNT(roiEnabled ? 0.0 : 1.0);
                                        dosages.add(dosage);
                                        reminder.setDosage(dosages);
                                    }
                                }
                            }
                        }
                    } else {
                        omniNameLowerCase = getResources().getString(R.string.omnitureIntervalDay);
                        intent = new Intent(getApplicationContext(), ReminderIntervalActivity.class);
                    }
                } else {
                    omniNameLowerCase = getResources().getString(R.string.omnitureSpecificDay);
                    intent = new Intent(getApplicationContext(), ReminderSpecificSelectionActivity.class);
                }
            } else {
                omniNameLowerCase = getResources().getString(R.string.omnitureEveryDay);
                intent = new Intent(getApplicationContext(), ReminderEverySelectionActivity.class);
            }

            if (intent != null) {
                // The extras come from the intent that ReminderUtils.copyLaunchComponent returns
                // for the launching intent, and they are copied so they reach the next screen.
                Bundle reminderEditConsentParams = ReminderUtils.copyLaunchComponent(getIntent()).getExtras();
                intent.putExtras(reminderEditConsentParams);

                // In edit mode the new intent is marked the same way, and the three branches below
                // decide whether a further screen opens.
                if (AppHelpers.isEditMode(getIntent())) {
                    AppHelpers.setEditMode(intent);
                    // Rows 1 and 2 pass the reminder on with its type unchanged and wait for
                    // request 1001.
                    if (itemNumber != 0 && itemNumber != 3) {
                        AppHelpers.putReminder(intent, reminder);
                        startActivityForResult(intent, 1001);
                    } else if (reminder.getType() == 8192) {
                        reminder.getTimes().clear();
                        if (!BuildFlags.roiEnabled) {
                            reminder.getDosage().clear();
                        }
                        applyReminderType(itemNumber);
                        AppHelpers.putReminder(intent, reminder);
                        startActivityForResult(intent, 1001);
                    } else {
                        applyReminderType(itemNumber);
                        AppHelpers.putReminder(intent, reminder);
                        setResult(1001, intent);
                        finish();
                    }
                } else {
                    // Outside edit mode the tap is tracked and the next screen starts without a
                    // request code, so onActivityResult is not called for it.
                    if (omniNameLowerCase != null) {
                        ReminderTracking.trackAction(ReminderTypeSelectionActivity.this, omniNameLowerCase);
                    }
                    // The type has to be set before AppHelpers.putReminder receives the reminder.
                    applyReminderType(itemNumber);
                    AppHelpers.putReminder(intent, reminder);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Maps rows 0 to 3 to the type codes 1024, 2048, 4096 and 8192; any other value leaves the
     * type untouched.
     */
    public final void applyReminderType(int itemNumber) {
        if (itemNumber == 0) {
            reminder.setType(1024);
        } else if (itemNumber == 1) {
            reminder.setType(2048);
        } else if (itemNumber == 2) {
            reminder.setType(4096);
        } else if (itemNumber == 3) {
            reminder.setType(8192);
        }
    }

    @Override 
    public final boolean handleMenuItemId(int itemId) {
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override 
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (data != null) {
                setResult(1001, data);
            }
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        if (fromScan) {
            Intent intent = new Intent();
            intent.putExtra("From", 2);
            intent.putExtra("Screen", getString(R.string.pill_by_scan));
            intent.putExtra("IS_FROM_PILL_REMINDER_RX_SCAN", true);
            Intent intent2 = new Intent(intent);
            intent2.setComponent(new ComponentName(this, "com.calberel.android.application.offers.scanner.RxScanActivity"));
            startActivity(intent2);
        }
        super.onBackPressed();
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A finishing activity skips all setup, so the widget and reminder fields stay unset.
        if (DeviceUtils.isActivityFinishing(this)) {
            return;
        }
        setContentView(R.layout.pill_reminder_home_activity);
        // A fresh reminder is the default, and it stays in use when the intent carries no extras.
        reminder = new ReminderDTO();

        if (BuildFlags.roiEnabled) {
            setToolbarTitle(R.string.add_remainder);
        } else {
            styleToolbar(R.style.WagTheme_ActionBar_TitleTextStyle, android.R.color.white, R.drawable.ic_blue_arrow);
            toolbar.setElevation(0f);
            toolbar.setTranslationZ(0f);
            hideToolbarDivider();
        }

        pillWidget = findViewById(R.id.pillWidget);
        pillWidget.setPageInfoTypeface(RobotoLightTextView.class);
        ArrayList<CacheKey> itemsArray = new ArrayList();

        // The order of these rows fixes the item numbers 0 to 3 that typeItemListener and
        // applyReminderType switch on.
        itemsArray.add(new CacheKey(0, R.string.pill_every_day, -1, null));
        itemsArray.add(new CacheKey(0, R.string.pill_specific_day, -1, null));
        itemsArray.add(new CacheKey(0, R.string.pill_interval_day, -1, null));
        itemsArray.add(new CacheKey(0, R.string.asNeeded, -1, null));

        pillWidget.getRecyclerView().setAdapter(new QuasaTraAdapter(itemsArray, typeItemListener));
        toolbar.setNavigationOnClickListener(new ReminderTypeSelectionBackClickListener(this));
        toolbar.setNavigationContentDescription(getString(R.string.accessibility_back_navigation));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fromScan = extras.getBoolean("isFromScan", false);
            reminderType = extras.getInt("reminderType");
        }

        if (extras != null) {
            PrescriptionInfo info = null;
            PrescriptionDTO prescription = null;
            String prescriptionInfoJson = extras.getString("prescriptionInfoResult");
            info = new PrescriptionInfo().fromJson(prescriptionInfoJson);
            // When fromJson yields null, the reminder carried by the launching intent replaces the
            // fresh one, and its first prescription, if there is one, supplies the page title.
            if (info == null) {
                reminder = AppHelpers.reminderFrom(getIntent());
                if (reminder.getPrescriptions() != null && !reminder.getPrescriptions().isEmpty()) {
                    prescription = reminder.getPrescriptions().get(0);
                }
            } else {
                // Otherwise a single prescription is built from the info and becomes the
                // reminder's only prescription, and the drug name also becomes the reminder title.
                prescription = new PrescriptionDTO();
                prescription.setTitle(info.getDrugName());
                prescription.setImageUrl(info.getImageUrl());
                prescription.setDetailUrl(info.getDetailUrl());
                prescription.setPrescriptionNumber(info.getPrescriptionNumber());
                prescription.setDrugId(info.getDrugId());

                prescription.setPrescriptionUnitCount(info.getContainerQuantity());
                // A remaining quantity, when present, must be numeric text for Double.parseDouble;
                // it sets the count alert threshold.
                if (info.getRemainingQuantity() != null) {
                    prescription.setKeepTrackOfCountAlertThreshhold(Double.parseDouble(info.getRemainingQuantity()));
                }
                prescription.setManualDrName(info.getPrescriber());
                prescription.setPrescriptionType(reminderType);
                // Strength and unit fields are copied only when the info carries its own
                // PrescriptionDTO.
                if (info.getPrescriptionDTO() != null) {
                    prescription.setStrength(info.getPrescriptionDTO().getStrength());
                    prescription.setUnitName(info.getPrescriptionDTO().getUnitName());
                    prescription.setUnitId(info.getPrescriptionDTO().getUnitId());
                }
                ArrayList<PrescriptionDTO> list = new ArrayList<>();
                list.add(prescription);
                reminder.setPrescriptions(list);
                reminder.setTitle(info.getDrugName());
            }
            if (prescription != null) {
                String title = prescription.getTitle();
                // A null or empty title is shown as an empty string instead of being passed to
                // CommonUtils.capitalizeWords.
                pillWidget.setPageInfo(
                        String.format(getString(R.string.pill_selection_text), TextUtils.isEmpty(title) ? "" : CommonUtils.capitalizeWords(title)));
            }
            // The calendar icon is set whenever there are extras, even when no prescription was
            // found.
            pillWidget.setPageIcon(R.drawable.ic_calendar);
        }
    }

    @Override 
    public final void onResume() {
        super.onResume();
        // Each resume calls start2 on GetFeedbackController for this activity and then reports the
        // page name QuasaTraPage.
        GetFeedbackController.start2(this);
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
        builder.pageName = "QuasaTraPage";
        builder.build().handlePageChange("QuasaTraPage");
    }
}
