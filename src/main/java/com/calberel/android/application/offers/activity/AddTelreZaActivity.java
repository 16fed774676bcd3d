/*
 * Lets the user enter a TelreZa card number, either typed or filled from a barcode scan. onCreate
 * reads the launch extras and calls setUpView to build the layout and view model, then seeds the
 * view model with any card number passed in. The inherited viewModel field is pointed at
 * telreZaViewModel each time that view model is rebuilt. Tapping the camera icon runs
 * requestCameraPermission, which either starts the scanner with request code 1027 or asks for
 * permissions with request code 2; onActivityResult and onRequestPermissionsResult carry on from
 * there. Between onStart and onStop the activity is registered on the EventBus, where onEvent
 * shows or hides the two dividers.
 */
package com.calberel.android.application.offers.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import app.camera.callback.CameraIconClickListener;
import com.adobe.marketing.mobile.PermissionUtils;
import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.application.offers.viewmodel.TelreZaViewModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.PushNotificationHelper;
import offers.databinding.TelreZaBinding;

import de.greenrobot.event.EventBus;

/**
 * This class is responsible for showing TelreZaEnrollment view
 */
public final class AddTelreZaActivity extends DismissClickListener2
    implements CameraIconClickListener {
  /**
   * Rebuilt by every setUpView call, so code after onCreate always reads the instance from the
   * latest setUpView.
   */
  public TelreZaViewModel telreZaViewModel;
  /**
   * Taken from the telreZaFlow extra: -1 when the bundle lacks it, 0 when there is no bundle at
   * all. Passed unchanged to every scanner launch.
   */
  public int telreZaFlow;
  public TelreZaBinding binding;
  public static final int DEFAULT_CODE = 0;
  public boolean fromIsmCard;
  /**
   * Set to this activity in onCreate; onRequestPermissionsResult uses it for the scan and the
   * dialog.
   */
  public AddTelreZaActivity hostActivity;
  public Timer bttTimer;
  // Specifies if rationale is shown to user.
  public boolean rationaleShown;
  public boolean fromHamburgerMenu;
  /**
   * Empty until the end of onCreate sets it to "mask", so before then onEvent hides the dividers
   * for every string except an empty one.
   */
  public String maskEventName = "";

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    // Returns before super.onCreate when the activity is already finishing, so none of the setup
    // below runs.
    if (DeviceUtils.isActivityFinishing(this)) {
      return;
    }
    super.onCreate(savedInstanceState);

    bttTimer = (Timer) getIntent().getParcelableExtra("BTT_TIMER");

    Bundle bundle = this.getIntent().getExtras();
    if (bundle != null) {
      fromIsmCard = bundle.getBoolean("isFromISMCard", false);
      telreZaFlow = bundle.getInt("telreZaFlow", -1);
      fromHamburgerMenu = bundle.getBoolean("IS_HAMBURGER_MENU_OPEN", false);
    }
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    PushNotificationHelper
        .addNotificationTag(getString(R.string.urbanairship_add_advantage_card));
    // The page view is tracked only when advantageCardFlow returns 15.
    if (LogAndTrack.advantageCardFlow(getIntent()) == 15) {
      LogAndTrack.trackPage(getString(R.string.omnitureAddTelreZaScreen),
          null, null, null);
    }
    hostActivity = this;
    // Must run before the card number is applied below, because setUpView creates
    // telreZaViewModel.
    setUpView();
    // The card number comes from INTENT_AD_CARD_NUMBER first and falls back to scanResultContents,
    // which defaults to an empty string. For example, an intent carrying only scanResultContents
    // fills the view model with that scanned value.
    if (getIntent() != null && getIntent().getExtras() != null) {
      String cardNumber = bundle.getString("INTENT_AD_CARD_NUMBER");
      if (TextUtils.isEmpty(cardNumber)) {
        cardNumber = getIntent().getExtras().getString("scanResultContents", "");
      }
      telreZaViewModel.setCardNumber(cardNumber);
      telreZaViewModel.setIsFromISMCard(fromIsmCard);
    }
    telreZaViewModel.setIsFromHamburgerMenu(fromHamburgerMenu);
    // Must point at the current view model and is reassigned wherever telreZaViewModel is
    // rebuilt.
    viewModel = telreZaViewModel;
    maskEventName = "mask";
  }

  /**
   * Delivered by the EventBus only while registered, between onStart and onStop. "mask" in any
   * case shows both dividers; any other string hides them with GONE, which, unlike the INVISIBLE
   * set in setUpView, frees their layout space.
   */
  public void onEvent(String string) {
    if (string.equalsIgnoreCase(maskEventName)) {
        binding.firstDivider.setVisibility(View.VISIBLE);
        binding.secondDivider.setVisibility(View.VISIBLE);
    }else {
      binding.firstDivider.setVisibility(View.GONE);
      binding.secondDivider.setVisibility(View.GONE);
    }
  }

  /**
   * Checks if app has a camera permission. if not requests camera permission.
   */
  public final void requestCameraPermission(Activity activity, boolean userAction) {

    //check permission
    String[] deniedPermission = PermissionUtils.missingGroupPermissions(2, activity);
    //If no permission is missing then proceed to scanner.
    if (deniedPermission.length == 0) {
      // When permissions are already held, the scanner starts at once with request code 1027,
      // which onActivityResult matches to read the scanned number.
      OfferUtils.startRxScan(activity, 1027,
          fromIsmCard, true, telreZaFlow);
      return;
    }
    //On user action, request the missing permissions.
    if (userAction) {
      // Records whether a rationale applied before asking. onRequestPermissionsResult shows its
      // own dialog only when neither this value nor the check made after the denial calls for a
      // rationale.
      rationaleShown = PermissionUtils.shouldShowRationale(this, deniedPermission);
      ActivityCompat.requestPermissions(this, deniedPermission, 2);
    }
  }

  /**
   * Initialises the views of TelreZaEnrollment
   */
  public final void setUpView() {
    // Setting add advantage card layout
    binding = DataBindingUtil.setContentView(this, R.layout.add_advantage_card);
    // Each call replaces the content view, the binding and the view model, so callers must
    // reassign viewModel afterwards, as onCreate and the result-code-110 branch do.
    telreZaViewModel = new TelreZaViewModel(this);
    binding.setTelreZaViewModel(telreZaViewModel);
    initToolbar();
    toolbar.setContentDescription(
        getString(com.calberel.mobile.android.cui.R.string.add_your_advantage_card));
    View view = findViewById(R.id.gray_line);
    if (view != null) {
      view.setVisibility(View.VISIBLE);
    }
    telreZaViewModel.setCameraClickListener(this);
    setTitle(R.string.title_add_advantage_card);
    // The dividers start INVISIBLE, keeping their space, until an EventBus string makes them
    // visible or gone.
    binding.firstDivider.setVisibility(View.INVISIBLE);
    binding.secondDivider.setVisibility(View.INVISIBLE);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 100 re-checks permissions without prompting, so the scanner starts only if the
    // permissions have since been granted.
    if (requestCode == 100) {
      requestCameraPermission(this, false);
    } else if (requestCode == 1027 && resultCode == RESULT_OK) {

        // Result from the scanner launched with 1027: the scanned text replaces the card number,
        // and the tracked page depends on whether the screen came from the ISM card.
        String cardNumber = data.getExtras()
            .getString("scanResultContents", "");

        if (fromIsmCard) {
          LogAndTrack
              .trackPage(getString(R.string.omnitureMyOffersScanSuccessFromISM),
                  null, null, null);
        } else {
          LogAndTrack
              .trackPage(getString(R.string.omnitureMyOffersScanSuccessFromHome),
                  null, null, null);
        }
        telreZaViewModel.setCardNumber(cardNumber);
        viewModel = telreZaViewModel;

    } else if (resultCode == 103) {
      // Result code 103 is matched for any request code. It flags UPDATE_ADV_CARD, opens route_go
      // with the hamburger-menu flag, and finishes every activity in this task.
      AppPreferences.putBooleanValue(this, "UPDATE_ADV_CARD", true);
      Intent intent = new Intent();
      intent.putExtra("IS_HAMBURGER_MENU_OPEN", fromHamburgerMenu);
      LaunchIntentManager.navigateToRoute(this, getString(R.string.route_go), intent);
      overridePendingTransition(R.anim.zoom_enter, R.anim.static_anim);
      ActivityCompat.finishAffinity(this);
    } else if (resultCode == 110) {
      // Result code 110 rebuilds the screen with a fresh view model, so any card number entered so
      // far is dropped.
      setUpView();
      viewModel = telreZaViewModel;
    }
  }

  @Override
  public void onCameraIconClick(View view) {
    requestCameraPermission(this, true);
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                  @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 2) {
      AddTelreZaActivity host = hostActivity;
      if (PermissionUtils.allGranted(permissions)) {
        //Proceed to scanner if user grants permission.
        OfferUtils.startRxScan(host, 1027, fromIsmCard, true,
            telreZaFlow);
      } else if (!PermissionUtils.shouldShowRationale(host, permissions)
          && !rationaleShown) {
        //If user selects never show again for a permission, shows custom dialog.
        OfferUtils.showCameraPermissionDialog(hostActivity, true);
      }
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    GetFeedbackController.Builder builderFor = GetFeedbackController.builderFor(this);
    builderFor.pageName = "AddAdCard";
    builderFor.build().handlePageChange("AddAdCard");

    // Ends the timer passed in BTT_TIMER; onStart, which runs before onResume, has already marked
    // it interactive.
    LorvoFenTimerUtils.endTimer(bttTimer);
  }

  @Override
  public final void onStart() {
    super.onStart();

    LorvoFenTimerUtils.markInteractive(bttTimer);

    telreZaViewModel.getSticky();
    // Paired with the unregister in onStop, so onEvent receives strings only while the activity is
    // started.
    EventBus.getDefault().register(this);
  }

  @Override
  public final void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }
}
