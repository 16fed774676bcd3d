/*
 * Lets the user sign up for TelreZa or skip it. The sign-up button opens the configured TelreZa
 * web URL in a Chrome custom tab when the network is connected, and otherwise shows an error
 * dialog. The skip text either returns result 101 to the caller or opens route_go, depending on
 * the flow value read from the intent. onActivityResult closes the screen on result codes 100 and
 * 108.
 */
package com.calberel.android.application.offers.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import app.appstate.NetworkHelper;
import app.browser.BrowserLauncher;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.calberel.android.application.offers.R;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.PushNotificationHelper;
import app.ui.CookieActivity;

public class TelreZaLandingActivity extends CookieActivity {
  public static final int DEFAULT_CODE = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_advantage_card_landing);
    LogAndTrack.trackPage(getString(R.string.omnitureGetTelreZaScreen), null, null, null);
    TextView finishTextView = findViewById(R.id.signuptxt);
    finishTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        LogAndTrack.trackPage(getString(R.string.omnitureAdvantageSignupLaterSelection),
            null, null, null);
        // Flows 13, 14 and 15 return result 101 to the launching activity. Flow 12 opens route_go
        // and finishes every activity in this task. Any other flow leaves the screen open.
        switch (LogAndTrack.advantageCardFlow(getIntent())) {
          case 13:
          case 14:
          case 15:
            setResult(101, new Intent());
            finish();
            break;
          case 12:
            LaunchIntentManager.navigateToRoute(TelreZaLandingActivity.this,getString(R.string.route_go), new Intent());
            overridePendingTransition(R.anim.zoom_enter, R.anim.static_anim);
            ActivityCompat.finishAffinity(TelreZaLandingActivity.this);
            break;
          default:
            break;
        }
      }
    });

    Button button = findViewById(R.id.signupbtn);
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // With no connection, only the dialog is shown and nothing is tracked.
        if (!NetworkHelper.isNetworkConnected(TelreZaLandingActivity.this)) {
          Alert.showDialog(TelreZaLandingActivity.this, "",
              getString(R.string.myaccount_internet_err_msg), null,
              null, TelreZaLandingActivity.this.getString(R.string.alert_button_close), null);
        } else {
          PushNotificationHelper.addNotificationTag(getString(R.string.urbanairship_signup_advantage_card));
          LogAndTrack.trackPage(getString(R.string.omnitureTelreZaSignupSelection),
              null, null, null);
          // The URL is read from app config under TelreZa and Web_URL. The flow value and route_go
          // are passed into the custom tab call with the sign-up text.
          Uri uri = Uri.parse(com.adobe.marketing.mobile.util.AppConfig.value
                                  ("TelreZa", "Web_URL"));
          BrowserLauncher.openChromeTab(uri, getString(R.string.route_go),
                                        TelreZaLandingActivity.this, new ChromeTabModel(R.drawable.icon_signup_intermediate,
                                getString(R.string.chrome_tab_signup_title), getString(R.string.chrome_tab_signup_desc),
                                getString(R.string.chrome_tab_signup_btn_text), "TelreZaSingUp", LogAndTrack.advantageCardFlow(getIntent()), true));
        }
      }
    });
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only resultCode is checked, whatever the request code. Result 100 in flows 12, 14 and 15
    // also opens route_go and clears the task; in other flows it only finishes.
    switch (resultCode) {
      case 100:
        switch (LogAndTrack.advantageCardFlow(getIntent())) {
          case 12:
          case 14:
          case 15:
            LaunchIntentManager.navigateToRoute(this, getString(R.string.route_go), new Intent());
            overridePendingTransition(R.anim.zoom_enter, R.anim.static_anim);
            finish();
            ActivityCompat.finishAffinity(this);
            break;
          default:
            finish();
            break;
        }
        break;
      case 108:
        finish();
        break;
      default:
        break;
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // Home finishes the screen, and the item is still passed to the superclass, whose return value
    // is returned.
    if (itemId == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onResume() {
    // Reports the AdCardLanding page change on every resume, including returns from the custom
    // tab.
    super.onResume();
    GetFeedbackController.Builder builderFor = GetFeedbackController.builderFor(this);
    builderFor.pageName = "AdCardLanding";
    builderFor.build().handlePageChange("AdCardLanding");
  }
}
