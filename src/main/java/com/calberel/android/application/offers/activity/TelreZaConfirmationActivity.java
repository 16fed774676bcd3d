/*
 * Confirms an added TelreZa card. It shows the card from the TelreZaModel passed as
 * ADVANTAGE_CARD_KEY, with its decrypted barcode, spaced card number and a Lottie animation.
 * onCreate tracks a page view chosen by the flow value, builds the ConfirmationViewModel and
 * points the inherited viewModel at it, then lays out and animates the card. Back presses and some
 * activity results all end in navigateAway, which flags UPDATE_ADV_CARD and opens the route_go
 * destination.
 */
package com.calberel.android.application.offers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.model.TelreZaModel;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.application.offers.viewmodel.ConfirmationViewModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.DeviceUtils;
import offers.databinding.ConfirmationBinding;

public class TelreZaConfirmationActivity extends DismissClickListener2 {
  public ConfirmationViewModel confirmationViewModel;
  public LottieAnimationView lottieView;
  public Timer bttTimer;
  public int flow;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    bttTimer = (Timer) getIntent().getParcelableExtra("BTT_TIMER");
    // screen shot prevention
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
      WindowManager.LayoutParams.FLAG_SECURE);

    if (DeviceUtils.isActivityFinishing(this)) {
      return;
    }

    // Kept in a field because onBackPressed picks its tracking page from the same value. Flows
    // other than 12, 14, 15 and 16 track nothing.
    flow = LogAndTrack.advantageCardFlow(getIntent());
    switch (flow){
      case 15:
        LogAndTrack.trackPage(getString(R.string.omnitureAdvantageConfirmationScreen), null, null, null);
        break;
      case 12:
        LogAndTrack.trackPage(getString(R.string.omniture_adv_card_confirmation), null, null, null);
        break;
      case 16:
        LogAndTrack.trackPage(getString(R.string.omnitureCardAddedScreen), null, null, null);
        break;
      case 14:
        LogAndTrack.trackPage(getString(R.string.omnitureMyCardAdvantageConfirmationScreen), null, null, null);
        break;
      default:
        break;
    }

    ConfirmationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_advantage_card_confirmation);
    // The model read from the intent goes straight into the view model; viewModel then refers to
    // the same instance.
    binding.setConfirmationViewModel(
        confirmationViewModel = new ConfirmationViewModel(this,
                (TelreZaModel) getIntent().getSerializableExtra("ADVANTAGE_CARD_KEY")));
    viewModel = confirmationViewModel;

    DisplayMetrics displayMetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay()
        .getMetrics(displayMetrics);
    // Height in physical pixels. For example, a 1776-pixel-tall screen takes the branch below,
    // getting pixel margins of 60/60/60/20 on the card, a top margin of 150 on the title and a
    // 300-pixel animation view.
    int height = displayMetrics.heightPixels;

    View advantageLayout = findViewById(R.id.advantage_card_layout);
    ImageView imgBarcode = advantageLayout.findViewById(R.id.barcode_image);
    ImageView imgOfferImage = advantageLayout.findViewById(R.id.img_my_advantage_card);

    // The barcode and card number are filled outside the try block, so they still show if the
    // animation or layout setup throws.
    imgBarcode.setImageBitmap(OfferUtils.loadDecryptedBarcodeBitmap( this ) );
    OfferUtils.setTelreZaImage(this,imgOfferImage);

    TextView txtBarcodeNumber = advantageLayout.findViewById(R.id.text_barcode);
    OfferUtils.setCardNumberWithSpacing(txtBarcodeNumber , confirmationViewModel.getCardNumber () );

    lottieView = findViewById(R.id.lottie_added_card);
    TextView title = findViewById(R.id.title);
    // The outer catch logs failures from loading the animation or changing layout params; playback
    // errors are caught and logged separately by the inner try.
    try {
      lottieView.setImageAssetsFolder("images");
      lottieView.setAnimation("animations/Added_card.json");

      Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_anim);
      advantageLayout.setAnimation(anim);
      if (height <= 1776) {
        ViewGroup.MarginLayoutParams marginLayoutParams =
            (ViewGroup.MarginLayoutParams) advantageLayout.getLayoutParams();
        marginLayoutParams.setMargins(60, 60, 60, 20);
        advantageLayout.setLayoutParams(marginLayoutParams);
        ViewGroup.MarginLayoutParams marginLayout =
            (ViewGroup.MarginLayoutParams) title.getLayoutParams();
        marginLayout.setMargins(0, 150, 0, 0);
        title.setLayoutParams(marginLayout);
        lottieView.getLayoutParams().height = 300;
      }

      try {
        if (null != lottieView) {
          boolean isLottieAnimationRunning = false;

          isLottieAnimationRunning = lottieView.isAnimating();

          // A running animation is cancelled and rewound to progress 0, so playAnimation starts
          // from the first frame.
          if (isLottieAnimationRunning) {
            lottieView.cancelAnimation();
            lottieView.setProgress(0f);
          }

          lottieView.playAnimation();
        }
      } catch (Exception ex) {
        LogAndTrack.logError(ex, "TelreZaConfirmationActivity");
      }
    } catch (Exception e) {
      LogAndTrack.logError(e , "TelreZaConfirmationActivity");
    }
    // The flow reaches the view model only after layout and animation setup.
    confirmationViewModel.setFlow(flow);
  }

  @Override
  public final void onBackPressed() {
    // Tracks a back-press page for the current flow. super.onBackPressed is never called, so
    // leaving by back always goes through navigateAway.
    switch (flow){
      case 15:
        LogAndTrack.trackPage(getString(R.string.omnitureOffersBackCardAdded), null, null, null);
        break;
      case 12:
        LogAndTrack.trackPage(getString(R.string.omnitureOnboardingBackCardAdded), null, null, null);
        break;
      case 16:
        LogAndTrack.trackPage(getString(R.string.omnitureMyAccountBackCardAdded), null, null, null);
        break;
      case 14:
        LogAndTrack.trackPage(getString(R.string.omnitureMyCardBackCardAdded), null, null, null);
        break;
      default:
        break;
    }

    navigateAway();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Leaves the screen on result code 104 for any request, or on any result for request code 106.
    if(resultCode == 104 || requestCode == 106) {
      navigateAway();
    }
  }

  public final void navigateAway(){
    // UPDATE_ADV_CARD is set before navigating. FLAG_ACTIVITY_CLEAR_TOP clears activities above an
    // existing instance of the destination; this method does not itself finish this activity.
    AppPreferences.putBooleanValue(this, "UPDATE_ADV_CARD", true);
    Intent intent = new Intent();
    intent.putExtra("IS_HAMBURGER_MENU_OPEN", confirmationViewModel.isFromHamburgerMenu());
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

    LaunchIntentManager.navigateToRoute(this, getString(R.string.route_go), intent);
    overridePendingTransition(R.anim.zoom_enter, R.anim.static_anim);
  }

  @Override
  public final void onResume() {
    super.onResume();
    GetFeedbackController.Builder builderFor = GetFeedbackController.builderFor(this);
    builderFor.pageName = "AdCardConfirmation";
    builderFor.build().handlePageChange("AdCardConfirmation");

    // Ends the BTT_TIMER timer that onStart marked interactive.
    LorvoFenTimerUtils.endTimer(bttTimer);
  }

  @Override
  public final void onStart() {
    super.onStart();
    LorvoFenTimerUtils.markInteractive(bttTimer);
  }
}
