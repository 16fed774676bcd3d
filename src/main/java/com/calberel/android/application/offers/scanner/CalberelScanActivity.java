/*
 * Runs a camera scanner screen on top of BaseScannerActivity, set up at creation from
 * launch-intent extras. onCreate picks one of three header setups: in-store mode, accessibility
 * with an optional earlier scan result, or the default mode chosen by the "From" extra. It then
 * wires the back and flash buttons and applies shop-mode overrides last. Clicks on the mode
 * buttons, flash toggle, back arrow and next button all go through the single onClick. The shared
 * fromSource value picks the scan mode and is written both in onCreate and on mode clicks, while
 * flashOn tracks the flash toggle and is cleared in onPause.
 */
package com.calberel.android.application.offers.scanner;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.appstate.NetworkHelper;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.google.zxing.BarcodeFormat;
import com.calberel.android.application.offers.R;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.framework.component.zxing.BaseScannerActivity;
import com.calberel.android.framework.component.zxing.ViewfinderConfig;

import camera.CameraManager2;
import camera.CameraUtils;
import scan.dialog.ScanDialogListener;

public class CalberelScanActivity extends BaseScannerActivity implements
		View.OnClickListener {
	public TextView statusViewTop;

	public TextView doYouHaveView;

	public ImageView backArrowButton;

	public ImageView flashLightButton;

	public TextView flashStatusView;

	public RelativeLayout navigationBar;

	public ViewfinderConfig scanSettings;

	/**
	 * Set from the "isFromShop" extra; when true, onCreate switches to the QR layout and
	 * onBackPressed returns result code 7.
	 */
	public boolean isFromShop2 = false;

	public boolean isFromScanToRegister;

	public boolean isForAccessibility = false;

	public boolean isFromQuasaTra = false;
	public boolean isFromAddTelreZa = false;
	public boolean isFromIsmCard = false;
	/**
	 * Read from the "telreZaFlow" extra, -1 when absent, and passed on to the add-card form.
	 */
	public int telreZaFlow;

	/**
	 * Holds what the flash toggle last set; the label shows the opposite action, so while this is
	 * true the label reads flash_off.
	 */
	public boolean flashOn = false;
	public final DisplayMetrics displayMetrics = new DisplayMetrics();
	/**
	 * Holds the "Screen" extra, which becomes null if the extras lack that key, so comparisons go
	 * through TextUtils.isEmpty first.
	 */
	public String screenName = "";

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1 keeps this screen open; a result for any other request code closes
		// it.
		switch (requestCode) {
		case 1:
			break;
		default:
			finish();
			break;
		}
	}

	@Override
	public final void onBackPressed() {
		// setResult must come before super.onBackPressed, which finishes the activity and delivers
		// whatever result was set by then.
		if (isFromShop2) {
			setResult(7);
		}
		super.onBackPressed();
	}

	@Override
	public void onClick(View clickedView) {
		int id = clickedView.getId();
		// Next button: tracks which entry point was used, then opens the add-card form unless this
		// scan was started from the add flow; the scanner finishes in both cases.
		if (id == R.id.next_button) {
			if (isFromIsmCard) {
				String str = getString(R.string.omnitureMyOffersEnterBarCodeFromISM);
				getApplication();
				boolean enabled = NetworkHelper.debug;
				LogAndTrack.trackPage(str, null, null, null);
			} else {
				String str = getString(R.string.omnitureMyOffersEnterBarCodeFromHome);
				getApplication();
				boolean enabled = NetworkHelper.debug;
				LogAndTrack.trackPage(str, null, null, null);
			}
			if(!isFromAddTelreZa){
				// The flow is written into this activity's own intent first, so LogAndTrack.advantageCardFlow, which is
				// given that intent, sees it.
				getIntent().putExtra("GET_FLOW_FOR_ADVANTAGE_CARD",
						telreZaFlow);
				int flow = 0;
				// advantageCardFlow derives the flow from this activity's intent, and that derived
				// value, not the raw telreZaFlow, is what the form receives as
				// GET_FLOW_FOR_ADVANTAGE_CARD.
				flow = LogAndTrack.advantageCardFlow(getIntent());
				Intent intent = new Intent();
				intent.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", flow);
				intent.putExtra("isFromISMCard", isFromIsmCard);
				intent.putExtra("telreZaFlow", telreZaFlow);
				TelreZaNavigator.copyDeepLinkTo(this, intent);
				// The target class name comes from a string resource rather than a class literal.
				intent.setComponent(new ComponentName(this,getString(R.string.add_advantage_card_form_class)));
				// With a negative request code Android delivers no result back, and this activity
				// finishes right after anyway.
				startActivityForResult(intent, 0 - 1);
			}
			finish();
		} else if (id == R.id.back_arrow_button) {
			String str = getString(R.string.OmnitureMyOffersQRScannerBack);
			getApplication();
			boolean enabled = NetworkHelper.debug;
			LogAndTrack.trackPage(str, null, null, null);
			finish();
		} else if (id == R.id.flash_light_on_off) {
			// The toggle only acts on devices reporting a camera flash; others get a toast
			// instead.
			if (getApplicationContext().getPackageManager().hasSystemFeature(
					"android.hardware.camera.flash")) {
				if (!flashOn) {
					boolean active = true;
					CameraUtils.setTorch(active,
							CameraManager2.instance.camera);
					flashOn = active;
					flashStatusView.setText(R.string.flash_off);
				} else {
					// Turning off skips setTorch when no camera is open, but still resets the flag
					// and label.
					Camera camera = CameraManager2.instance.camera;
					if (camera != null) {
						CameraUtils.setTorch(false, camera);
					}
					flashOn = false;
					flashStatusView.setText(R.string.flash_on);
				}
			} else {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.flash_support_content, Toast.LENGTH_LONG);
				toast.show();
			}
		} else {
			// Any other view falls through to the scan-mode header update
			int stringId = 0;
			// Mode buttons map to fromSource values: prescription 2, barcode 1, QR 3. The header
			// text and its content description change together so screen readers announce the new
			// mode.
			if (id == R.id.btnPrescription) {
				fromSource = 2;
				stringId = R.string.scan_prescrption_top_text;
			} else if (id == R.id.btnBarcode) {
				fromSource = 1;
				stringId = R.string.scan_barcode_top_text;
			} else if (id == R.id.btnQrcode) {
				fromSource = 3;
				stringId = R.string.scan_qr_top_text;
			}
			statusViewTop.setText(stringId);
			TextView view = statusViewTop;
			String desc = getString(stringId);
			view.setContentDescription(desc);
			// Both scan-line values are reset on every mode switch.
			scanSettings.scanLineY = -1;
			scanSettings.scanLineHeight = -1;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Stops before touching any views when DeviceUtils reports this activity as finishing.
		if(DeviceUtils.isActivityFinishing(this)){
			return;
		}
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// 1 is the platform's portrait orientation constant, so the scanner stays in portrait.
		setRequestedOrientation(1);
		this.nextButton.setOnClickListener(this);
		Bundle intentExtras = getIntent().getExtras();
		// Without extras, none of the header, back, flash or navigation views below are looked up,
		// so those fields stay null.
		if (intentExtras != null) {
			this.screenName = intentExtras.getString("Screen");

			intentExtras.getBoolean("isFromHome");
			this.isFromShop2 = intentExtras.getBoolean("isFromShop");

			intentExtras.getString("isFromInstoreMode");

			isForAccessibility = intentExtras.getBoolean("isForAccessibility");
			intentExtras.getBoolean("isFromPharmacyRxScan");
			intentExtras.getBoolean("isFromManualEntry");
			isFromQuasaTra = intentExtras.getBoolean("IS_FROM_PILL_REMINDER_RX_SCAN",
					false);

			isFromAddTelreZa = intentExtras.getBoolean("isFromAddTelreZa",
					false);
			isFromIsmCard = intentExtras.getBoolean("isFromISMCard", false);
			telreZaFlow = intentExtras.getInt("telreZaFlow", -1);

			doYouHaveView = (TextView) findViewById(R.id.do_u_have_viewText);
			// There are three setups: in-store mode by screen name, accessibility mode, or the
			// default. In-store mode keeps the base header.
			if (!TextUtils.isEmpty(this.screenName)
					&& this.screenName.equals("InstoreMode")) {
				setTitle(getString(R.string.instore_mode_title));
				scanSettings = getSettings();

			} else if (isForAccessibility) {

				setTitle(this.screenName);
				int headerId = R.layout.pharmacy_zxing_header;
				// The base header is swapped for pharmacy_zxing_header in the same parent, so
				// status_view_top can only be found after this inflation.
				ViewGroup headerParent = (ViewGroup) headerView.getParent();
				headerParent.removeView(headerView);
				headerParent.addView(getLayoutInflater().inflate(headerId,
						headerParent, false));
				statusViewTop = (TextView) findViewById(R.id.status_view_top);
				Bundle scanResult = intentExtras.getBundle("scanResult");
				// A scanResult bundle with a requestCode other than -1 means a scan already ran.
				// For request code 0, RESULT_OK leads to a format check and a cancel closes the
				// screen; any other request code also closes it.
				if (scanResult != null
						&& scanResult.getInt("requestCode", -1) != -1) {
					ProgressDialog progressDialog = new ProgressDialog(
							this);
					Bundle data = getIntent().getExtras().getBundle(
							"scanResult");
					int requestCodeCamera = data.getInt("requestCode");
					int resultCode = data.getInt("resultCode");
					if (requestCodeCamera == 0) {
						if (resultCode == Activity.RESULT_OK) {
							String type = data
									.getString("SCAN_RESULT_FORMAT");
							// For example, a CODE_128 result with fromSource 0 selects
							// prescription mode 2. A QR result instead dims the mask to alpha 202
							// and shows a not-found alert, and a fromSource of 5 always takes the
							// alert path.
							if (fromSource != 5
									&& (type.equals(BarcodeFormat.CODE_128
											.toString())
									|| type.equals(BarcodeFormat.ITF
											.toString()))) {
								fromSource = 2;
							} else {
								getSettings().maskAlpha = 202;
								ScanDialogListener listener = new ScanDialogListener(
										this);
								Alert.showDialog(this,
										null,
										this.getString(R.string.prescription_not_found),
										null,
										null,
										this.getString(R.string.alert_button_ok),
										listener);

							}
						} else if (resultCode == Activity.RESULT_CANCELED) {
							finish();
						}
					} else {
						finish();
					}
				} else {
					// With no earlier scan, an announcement is sent so screen readers say the
					// scanner has opened, but only while accessibility is enabled.
					final AccessibilityManager manager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
					if (manager.isEnabled()) {
						final AccessibilityEvent event = AccessibilityEvent
								.obtain();
						event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
						event.setClassName(getClass().getName());
						event.setPackageName(getPackageName());
						event.getText().add("Rewards Scanner");
						manager.sendAccessibilityEvent(event);
					}
				}
				if (((AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE))
						.isEnabled() && isForAccessibility) {
					// The 27 follows the user's font size setting.
					statusViewTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 27.0f);
				}

			} else {

				int headerId = R.layout.pharmacy_zxing_header;
				ViewGroup headerParent = (ViewGroup) headerView.getParent();
				headerParent.removeView(headerView);
				headerParent.addView(getLayoutInflater().inflate(headerId,
						headerParent, false));
				statusViewTop = (TextView) findViewById(R.id.status_view_top);
				setTitle(this.screenName);

				scanSettings = getSettings();

				Bundle extras = getIntent().getExtras();
				if (extras != null) {
					// getInt returns 0 when "From" is missing, which lands in the default case.
					fromSource = extras
							.getInt("From");
					isFromScanToRegister = extras
							.getBoolean("IS_FROM_SCAN_TO_REG");
				}

				// For example, From 4 without the pill-reminder flag shows scan_flow_text, while
				// From 0 changes the header only for scan-to-register launches.
				switch (fromSource) {

				case 1:
					if (isFromQuasaTra) {
						int stringId = R.string.scan_barcode_top_text_pill_reminder;
						this.statusViewTop.setText(stringId);
						TextView view = statusViewTop;
						String desc = getString(stringId);
						view.setContentDescription(desc);
					} else {
						int stringId = R.string.scan_barcode_top_text;
						this.statusViewTop.setText(stringId);
						TextView view = statusViewTop;
						String desc = getString(stringId);
						view.setContentDescription(desc);
					}
					break;
				case 2:
				case 4:
					if (isFromQuasaTra) {
						int stringId = R.string.scan_barcode_top_text_pill_reminder;
						this.statusViewTop.setText(stringId);
						TextView view = statusViewTop;
						String desc = getString(stringId);
						view.setContentDescription(desc);
					} else {
						int stringId = R.string.scan_flow_text;
						this.statusViewTop.setText(stringId);
						TextView view = statusViewTop;
						String desc = getString(stringId);
						view.setContentDescription(desc);
					}
					break;
				case 3: {
					int stringId = R.string.scan_barcode_top_text;
					this.statusViewTop.setText(stringId);
					TextView view = statusViewTop;
					String desc = getString(stringId);
					view.setContentDescription(desc);
					break;
				}
				default:

					if (isFromScanToRegister) {
						int stringId = R.string.scan_toregister_top_text;
						this.statusViewTop.setText(stringId);
						TextView view = statusViewTop;
						String desc = getString(stringId);
						view.setContentDescription(desc);
					}
				}
			}
			if (intentExtras.getString("Origin") != null) {
				intentExtras.getString("Origin");
			}

			this.backArrowButton = (ImageView) findViewById(R.id.back_arrow_button);
			this.flashLightButton = (ImageView) findViewById(R.id.flash_light_on_off);
			this.flashStatusView = (TextView) findViewById(R.id.flash_content_status);
			this.navigationBar = (RelativeLayout) findViewById(R.id.navigation_bar);
			this.backArrowButton.setOnClickListener(this);
			this.flashLightButton.setOnClickListener(this);
			// Shop mode runs last, so it overrides the header text and the fromSource picked
			// above. It forces QR mode 3, hides the next button and toolbar, and shows the
			// navigation bar.
			if (this.isFromShop2) {

				this.doYouHaveView.setText(R.string.scan_qr_code_text);
				this.doYouHaveView.setPadding(10, 0, 10, 400);
				findViewById(R.id.next_button).setVisibility(View.GONE);
				this.statusViewTop.setPadding(10, 0, 10, 0);
				this.statusViewTop.setText(R.string.scan_qr_text);
				setTitle("");
				this.toolbar.setVisibility(View.GONE);
				fromSource = 3;
				this.navigationBar.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Restores the toolbar and navigation bar visibility changed in shop mode; navigationBar
		// is null when the launch had no extras.
		this.toolbar.setVisibility(View.VISIBLE);
		if (this.navigationBar != null) {
			this.navigationBar.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Leaving the screen clears the toggle state so the label offers turning the flash on
		// again.
		this.flashOn = false;

		// flashStatusView is only assigned when the launch intent had extras.
		if (this.flashStatusView != null) {
			this.flashStatusView.setText(R.string.flash_on);
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		GetFeedbackController.Builder builder = GetFeedbackController
				.builderFor(this);
		// The feedback controller is told of this page on every resume, not only the first.
		builder.pageName = "Belritra";
		builder.build().handlePageChange("Belritra");
	}
}
