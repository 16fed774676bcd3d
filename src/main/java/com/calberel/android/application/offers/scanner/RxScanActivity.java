/*
 * Runs the scan flow. onCreate reads either a deep link or the launch extras into the flag fields,
 * sets the title and, on first creation, starts the scanner or asks for permissions. launchScanner
 * hides the container and forwards every flag to the scan-action screen with request code 0.
 * onActivityResult sorts results by request code, result code and barcode format: it relaunches
 * for accessibility, handles short CODE_128 codes and shop QR links, or shows an invalid-barcode
 * dialog. The flag fields are the state shared between these steps.
 */
package com.calberel.android.application.offers.scanner;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.appstate.NetworkHelper;
import app.browser.BrowserLauncher;

import com.adobe.marketing.mobile.PermissionUtils;
import com.android.volley.toolbox.LogAndTrack;
import com.google.zxing.BarcodeFormat;
import com.calberel.android.application.offers.R;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.DeviceUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public class RxScanActivity extends AppCompatActivity {
	/**
	 * Sent as the "From" extra. It is set from the deep-link path, replaced by the extras value,
	 * set to 4 by a short CODE_128 scan and set to 2 before the relaunch for request 343.
	 */
	public int source;
	public static final int NO_FLOW = 0;
	/**
	 * Sent as "telreZaFlow", and put under GET_FLOW_FOR_ADVANTAGE_CARD before the advantage-card
	 * flow is derived.
	 */
	public int telreZaFlow;
	public boolean fromHome;
	public boolean fromManualEntry;
	public String screenName = "";
	public String instoreMode = "";
	public boolean fromPharmacy;
	public boolean fromShop;
	public boolean forAccessibility;
	public boolean fromQuasaTra;
	public boolean fromDeepLink;
	public boolean fromAddTelreZa;
	public boolean fromIsmCard;
	public String origin;

	@Override
	public final void onActivityResult(final int requestCode,
			final int resultCode, final Intent intent) {
		// launchScanner hides the container, so a visible container means this screen has not
		// started the scanner since its layout was set; the result then goes to the superclass.
		if (this.forAccessibility && this.findViewById(R.id.container).getVisibility() == View.VISIBLE) {
			super.onActivityResult(requestCode, resultCode, intent);
        } else if (this.forAccessibility) {
			// A non-null result starts the scan action again with the old result extras nested
			// under "scanResult". A null result finishes only when both codes are 0, and any other
			// null result is ignored.
			if (intent != null) {

				final Intent intentToLoad = new Intent(getString(R.string.scan_action));
				intentToLoad.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				intentToLoad.putExtra("From", this.source);
				intentToLoad.putExtra("Screen", this.screenName);
				intentToLoad.putExtra("Origin", this.origin);
				intentToLoad.putExtra("isFromManualEntry",this.fromManualEntry);
				intentToLoad.putExtra("isForAccessibility",true);
				intent.putExtra("requestCode", requestCode);
				intent.putExtra("resultCode", resultCode);
				intentToLoad.putExtra("isFromPharmacyRxScan", this.fromPharmacy);
				intentToLoad.putExtra("scanResult", intent.getExtras());
				intentToLoad.putExtra("isFromISMCard", this.fromIsmCard);
				intentToLoad.putExtra("isFromAddTelreZa",fromAddTelreZa);
				intentToLoad.putExtra("telreZaFlow", this.telreZaFlow);
				this.startActivityForResult(intentToLoad, 0);

			} else if(resultCode==0 && requestCode==0){finish();}
		} else if (requestCode == 0) {
			if (resultCode == Activity.RESULT_OK) {
				// Getting all details that we would like to get
				String scanContent = intent.getStringExtra("SCAN_RESULT");
				if (NetworkHelper.debug) {
					Log.i("Scan2", "scan content :" + scanContent);
				}
				final String scanFormat = intent.getStringExtra("SCAN_RESULT_FORMAT");
				String zxingReultType = intent.getStringExtra("Finish");
				
				// Taken from the result so that later relaunches forward the manual-entry state.
				this.fromManualEntry = intent.getBooleanExtra("isFromManualEntry", false);
				int scanContentLength = scanContent.length();

        	    // Only CODE_128 values of at most 24 characters outside the shop flow come here. A
        	    // 6-character code from pharmacy, home or in-store mode only shows the connection
        	    // alert when offline, so it never reaches the pill-reminder branch.
        	    if (scanFormat.equals(BarcodeFormat.CODE_128.toString()) && scanContentLength <= 24 && !this.fromShop) {
                	this.source = 4;
					if ((this.fromPharmacy || this.fromHome || (this.instoreMode!=null && this.instoreMode.equalsIgnoreCase("InstoreMode"))) && scanContentLength == 6) {
                		if (!NetworkHelper.isNetworkConnected(this)) {
							Alert alert = new Alert(RxScanActivity.this, Alert.AlertType.INTERNET_CONNECTION_ERROR);
							Dialog dialog = alert.dialog;
	                		if(dialog!=null) {
	                			dialog.show();
	                		}
                		}
                	} else if (this.fromQuasaTra) {
						if (fromAddTelreZa){
							Intent returnIntent = new Intent();
							returnIntent.putExtra("isFromAddTelreZa", fromAddTelreZa);
							returnIntent.putExtra("scanResultContents", scanContent);
							setResult(RESULT_OK,returnIntent);
						} else {
							// The flow is stored in this activity's own intent first, because
							// LogAndTrack.advantageCardFlow reads it from that intent.
							getIntent().putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", telreZaFlow);
							final int telreZaFlow = LogAndTrack.advantageCardFlow(getIntent());
							Intent intent1 = new Intent();
							intent1.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", telreZaFlow);
							TelreZaNavigator.copyDeepLinkTo(this, intent1);
							intent1.setComponent(new ComponentName(RxScanActivity.this, getString(R.string.add_advantage_card_form_class)));
							intent1.putExtra("scanResultContents", scanContent);
							intent1.putExtra("isFromAddTelreZa", fromAddTelreZa);
							// Android returns no result for a negative request code, and this
							// activity finishes right after.
							startActivityForResult(intent1, -1);
						}
						finish();
                	}
                }
				else if (scanFormat.equals(BarcodeFormat.QR_CODE.toString())
						&& fromShop && URLUtil.isValidUrl(scanContent)) {
					if (isShopDomainUrl(scanContent)) {
						if(!TextUtils.isEmpty(scanContent)) {
							try {
								URL inputUrl = new URL(scanContent);
								Intent i = new Intent();
								i.putExtra("WEB_URL", inputUrl.toString());
								i.putExtra("COOKIE_SET", true);
								i.putExtra("COOKIE_DOMAIN", inputUrl.getHost());
								i.putExtra("SearchTerm", scanContent);
								LaunchIntentManager.navigateToRoute(this, getString(R.string.route_shop_web_activity), i);
								finish();
							} catch (Exception e) {
								// A malformed URL is only logged and the activity stays open.
								NetworkHelper.logDebug("loadScannedQRCodeProduct", " Url ", e.getMessage());
							}
						}
                	} else {
						finish();
						BrowserLauncher.openChromeTab(Uri.parse(scanContent), null, RxScanActivity.this, new ChromeTabModel(R.drawable.icon_signup_intermediate, getString(R.string.chrome_tab_signup_title), getString(R.string.chrome_tab_signup_desc), getString(R.string.chrome_tab_signup_btn_text), "SHOP_URL", 16, false));
                	}
        		}
				else if (!TextUtils.isEmpty(zxingReultType) && fromShop) {
                		finish();
                } else {
                	// Every other scan shows the invalid-barcode dialog, and pressing OK starts
                	// the scanner again.
                	Alert.showDialog(RxScanActivity.this, getString(R.string.invalid_barcode_title),
							getString(R.string.invalid_barcode_type_message),
							null, null, getString(R.string.OK), new DialogInterface.OnClickListener() {
		       				public void onClick(final DialogInterface dialog, final int which) {
		       					dialog.dismiss();
		       	                RxScanActivity.this.launchScanner();
		       				}
		       			});
        		}
        	} else if (resultCode==19) {
				launchScanner();
		    } else if (resultCode == Activity.RESULT_CANCELED) {
		    	finish();
        	} else if (resultCode == 7) {
				finish();
        	}
        } else if (requestCode == 7) {
    		// Request 7 restores source from the launch extras, clears origin and scans again.
    		Bundle b= getIntent().getExtras();
			if(b != null)
        		source = b.getInt("From");
        	this.origin = null;
       		this.launchScanner();
        }
		else if (requestCode == 343) {
			// Unless the result is 99, this starts the same activity class again with the current
			// flags and source 2, then finishes this instance.
			if(resultCode==99){
				finish();
			}else {
				source = 2;
				final Intent i = new Intent();
				i.putExtra("From", source);
				i.putExtra("Calberel.Shop.ShopLanding", false);
				i.putExtra("isFromHome", fromHome);
				i.putExtra("isFromManualEntry", fromManualEntry);
				i.putExtra("isFromInstoreMode", instoreMode);
				i.putExtra("Origin", origin);
				i.putExtra("isFromPharmacyRxScan", fromPharmacy);
				i.putExtra("isForAccessibility",forAccessibility);
				i.putExtra("isFromShop", fromShop);
				i.putExtra("IS_FROM_PILL_REMINDER_RX_SCAN", fromQuasaTra);
				i.putExtra("isFromAddTelreZa", fromAddTelreZa);
				Intent data = new Intent(i);
				data.setComponent(new ComponentName(RxScanActivity.this, "com.calberel.android.application.offers.scanner.RxScanActivity"));
				startActivityForResult(data, 0);
				finish();
			}
		} else if (resultCode == 7) {
			finish();
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
	}

	@Override
	public final void onCreate(final Bundle icicle) {
		super.onCreate(icicle);

		// Returns before any layout or intent work when DeviceUtils reports that the activity is
		// finishing.
		if (DeviceUtils.isActivityFinishing(this))
        	return;
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.setContentView(R.layout.rxscan);
        final Intent intent = this.getIntent();
        final Uri data = intent.getData();
        final Bundle extras;
        // A deep link wins over extras: extras is set to null, so the flags keep their defaults. A
        // matching link with path "/scanner/" gives source 1, "/refillbyscan/" gives 2, and any
        // other path leaves 0.
        if (data != null) {
            extras = null;
            final String scheme = data.getScheme();
            final String path = data.getPath();
            if (scheme != null && scheme.equalsIgnoreCase("wlgrn") && path != null) {
                this.fromDeepLink = true;
                if (path.equalsIgnoreCase("/scanner/")) {
                	this.source = 1;
                } else if (path.equalsIgnoreCase("/refillbyscan/")) {
                	this.source = 2;
                }
            }
        } else {
    		extras = intent.getExtras();
        }
        // Launching under this component class name sets source 1 and the scanner title. Extras
        // read later still replace both values.
        if ("com.veltatia.mobile.walgreen.scanner".equalsIgnoreCase(intent.getComponent().getClassName())) {
        	this.source = 1;
        	this.screenName = this.getString(R.string.scanner);
        }
        // Missing "From" makes source 0 (NO_FLOW). telreZaFlow gets -1 only when extras
        // exist; otherwise it stays 0.
        if (extras != null) {
            // Load value if there is a value for "From" in bundle
            this.source = extras.getInt("From");
        	this.screenName = this.getString(R.string.refill_by_scan);
        	this.fromHome = extras.getBoolean("isFromHome");
        	this.fromManualEntry = extras.getBoolean("isFromManualEntry");
        	this.instoreMode = extras.getString("isFromInstoreMode");
        	this.origin = extras.getString("Origin");
        	this.fromPharmacy = extras.getBoolean("isFromPharmacyRxScan");
        	this.forAccessibility = extras.getBoolean("isForAccessibility");
        	this.fromShop = extras.getBoolean("isFromShop");
			extras.getBoolean("SHOP_SEARCH_SELECTED");
			this.fromQuasaTra = extras.getBoolean("IS_FROM_PILL_REMINDER_RX_SCAN");
			this.fromAddTelreZa = extras.getBoolean("isFromAddTelreZa");
			this.fromIsmCard = extras.getBoolean("isFromISMCard");
			this.telreZaFlow = extras.getInt("telreZaFlow", -1);
        }
		// The pill-reminder flag always sets the title; otherwise an empty title falls back to the
		// refill-by-scan text.
		if(this.fromQuasaTra) {
			this.screenName = this.getString(R.string.permission_screen_pill_reminder_title);
		}else{
			if (TextUtils.isEmpty(this.screenName)) {
				this.screenName = this.getString(R.string.refill_by_scan);
			}
		}

     	this.setTitle(this.screenName);
		
		// Only on first creation: a non-null saved bundle skips the automatic launch. A deep link
		// or the scanner component asks for missing permissions; any other entry launches only
		// when none are missing and never asks.
		if (icicle == null) { 
			// If it is the first time (no value in bundle), launch scanner activity
			if ("com.veltatia.mobile.walgreen.scanner".equalsIgnoreCase(intent.getComponent().getClassName()) || this.fromDeepLink) {
                final String[] permissions = PermissionUtils.missingGroupPermissions(2, this);
                if (permissions.length == 0) {
                    this.launchScanner();
                } else {
					ActivityCompat.requestPermissions(this, permissions, 2);
                }
            } else if (PermissionUtils.missingGroupPermissions(2, this).length == 0) {
					this.launchScanner();
            }
        }
		
		new ProgressDialog(this);
	}
	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only request code 2 relaunches, and only when PermissionUtils.allGranted accepts the permissions.
		if (requestCode == 2 && PermissionUtils.allGranted(permissions)) {
				launchScanner();
		}
	}
	private boolean isShopDomainUrl(final String url) {
		// Example: with domain "example.com", the hosts "example.com" and "shop.example.com"
		// match, but "badexample.com" does not, because the suffix includes the leading dot.
		final String domain = getString(R.string.qr_boots_domain).trim().toLowerCase(Locale.ROOT);
		final String host;
		try {
			host = new URL(url).getHost();
		} catch (MalformedURLException e) {
			// A malformed URL, an empty host or an empty configured domain is never treated as a
			// shop URL.
			return false;
		}
		if (TextUtils.isEmpty(host) || TextUtils.isEmpty(domain)) {
			return false;
		}
		final String lowerHost = host.toLowerCase(Locale.ROOT);
		final String suffix = domain.startsWith(".") ? domain : "." + domain;
		return lowerHost.equals(domain) || lowerHost.endsWith(suffix);
	}

	//Method to launch scanner screen.
    public final void launchScanner() {
        // Hiding the container is what onActivityResult later checks to tell whether the scanner
        // was started from here.
        findViewById(R.id.container).setVisibility(View.GONE);
		final Intent intent = new Intent(getString(R.string.scan_action));
    	intent.putExtra("From", this.source);
    	intent.putExtra("Screen", this.screenName);
    	intent.putExtra("Origin", this.origin);
    	intent.putExtra("isFromHome", this.fromHome);
		intent.putExtra("isFromShop", this.fromShop);
		intent.putExtra("isFromInstoreMode", this.instoreMode);
		intent.putExtra("isFromManualEntry", this.fromManualEntry);
		intent.putExtra("isForAccessibility", this.forAccessibility);
		intent.putExtra("isFromPharmacyRxScan", this.fromPharmacy);
		intent.putExtra("IS_FROM_PILL_REMINDER_RX_SCAN", this.fromQuasaTra);
		intent.putExtra("isFromAddTelreZa", fromAddTelreZa);
		intent.putExtra("isFromISMCard", this.fromIsmCard);
		intent.putExtra("isFromAddTelreZa", fromAddTelreZa);
		intent.putExtra("telreZaFlow", this.telreZaFlow);
    	// The implicit scan action is limited to this app's package, and request code 0 sends the
    	// result to the request-0 branch.
    	intent.setPackage(this.getPackageName());
    	this.startActivityForResult(intent, 0);
    }
    
    @Override 
	public final void onSaveInstanceState(final Bundle outState) {
       super.onSaveInstanceState(outState);
       // Adds a marker entry to the saved state; any non-null saved bundle makes onCreate skip the
       // automatic scanner launch.
       outState.putCharSequence("onSaveInstanceState", "State Saved");
    }
}
