/*
 * Shows a barcode scanner inside the bottom-navigation shell, building the camera preview from the
 * state held by BelritraScannerViewModel. onCreate inflates the scanner layout into the shared
 * container, wires the buttons and attaches the capture view. onResume and onPause then start and
 * stop the frame source and attach and detach this activity as host. Torch state is tracked only
 * through the flash label text, which the flash toggle reads and which updateFlashUi and the
 * camera switch keep in step.
 */
package com.nornenix.flagship.android.app.ui.shop.activity

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.ui.BottomNavActivity
import com.nornenix.flagship.android.app.ui.shop.R
import com.nornenix.flagship.android.app.ui.shop.utils.BelritraScannerViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlayStyle
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MarginsWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.TorchState
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinder
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinderLineStyle
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinderStyle
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.util.NavigationState
import com.calberel.android.framework.font.FontTextView

class BelritraScannerActivity : BottomNavActivity(), BelritraScannerViewModel.ScannerHost, View.OnClickListener {

    /**
     * Stays uninitialised until onCreate assigns it, which is why finish checks isInitialized
     * before using it.
     */
    lateinit var viewModel: BelritraScannerViewModel
    lateinit var bottomNavigation: BottomNavigationView
    lateinit var infoLayout:LinearLayout
    lateinit var flashLayout:LinearLayout
    lateinit var cameraSwitchLayout:LinearLayout
    lateinit var historyLayout:LinearLayout
    lateinit var flashStatusText: FontTextView
    lateinit var cameraPositionText: FontTextView
    lateinit var flashIcon: ImageView
    lateinit var enterCodeButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scanner layout is inflated without a parent and then added to this container, so the
        // bottom bar from the base activity stays in place.
        val fragmentContainer = findViewById<LinearLayout>(R.id.bottomnav_frameContainer)
        val fragmentView: View =
            this.layoutInflater.inflate(R.layout.activity_belritra_scanner_view, null)
        bottomNavigation = findViewById(com.calberel.mobile.android.bootscommon.R.id.navigation)
        bottomNavigation.setOnNavigationItemSelectedListener(this)

        fragmentContainer.addView(fragmentView)
        // The `!!` throws if the base theme provides no action bar.
        supportActionBar!!.setTitle(R.string.scan)

        //Initializing
        infoLayout = findViewById(R.id.ll_info)
        flashLayout = findViewById(R.id.ll_flash)
        cameraSwitchLayout = findViewById(R.id.ll_camera_switch)
        historyLayout = findViewById(R.id.ll_history)
        val scannerContainer = findViewById<LinearLayout>(R.id.scanner_container)
        flashStatusText = findViewById(R.id.tv_flash_on_off)
        cameraPositionText = findViewById(R.id.tv_camera_position)
        flashIcon = findViewById(R.id.iv_flash)
        enterCodeButton = findViewById(R.id.btn_enter_code)

        infoLayout.setOnClickListener(this)
        flashLayout.setOnClickListener(this)
        cameraSwitchLayout.setOnClickListener(this)
        historyLayout.setOnClickListener(this)
        enterCodeButton.setOnClickListener(this)

        // ViewModelProvider hands back the same instance across configuration changes, so the
        // capture manager and camera index outlive recreation of this activity.
        viewModel = ViewModelProvider(this).get(BelritraScannerViewModel::class.java)

        viewModel.let {
            
            // Any failure while building the preview is only printed, and the screen stays up with
            // an empty scanner container.
            try {
                val dataCaptureView = DataCaptureView.newInstance(this, it.dataCaptureManager.dataCaptureContext)
                // Applies the same -30 dip margin on each of the four sides of the scan area.
                dataCaptureView.scanAreaMargins = MarginsWithUnit(
                    FloatWithUnit(-30F, MeasureUnit.DIP),
                    FloatWithUnit(-30F, MeasureUnit.DIP),
                    FloatWithUnit(-30F, MeasureUnit.DIP),
                    FloatWithUnit(-30F, MeasureUnit.DIP)
                )
                // The overlay is bound to the view model's barcodeCapture, so detections come
                // through the same object that onResume enables.
                val barcodeCaptureOverlay : BarcodeCaptureOverlay = BarcodeCaptureOverlay.newInstance(it.dataCaptureManager.barcodeCapture, dataCaptureView, BarcodeCaptureOverlayStyle.FRAME)
                val rectangularViewfinder = RectangularViewfinder(RectangularViewfinderStyle.SQUARE, RectangularViewfinderLineStyle.LIGHT)
                rectangularViewfinder.color = getColor(R.color.offers_blue_btn_color)
                barcodeCaptureOverlay.viewfinder = rectangularViewfinder
                barcodeCaptureOverlay.brush = Brush(0x00000000, 0xFF00FF00.toInt(), 1F)
                scannerContainer.addView(dataCaptureView)

            }

            catch (exception: Exception) {
               exception.printStackTrace()
            }

        }

        // Highlight the bottom bar tab matching the current navigation state
        when (NavigationState.selectedTab) {
            2 -> {
                androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavigation, 1, true)
            }
            3 -> {
                androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavigation, 2, true)
            }
            5 -> {
                androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavigation, 4, true)
            }
            else -> {
                androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavigation, 0, true)
            }
        }
    }
    
    override fun onPause() {
        super.onPause()
        // Clearing host here and setting it again in onResume means this activity is the host only
        // while resumed with onboarding already seen.
        viewModel.host = null
        // The safe calls make this a no-op when the manager has no frame source.
        viewModel.dataCaptureManager.frameSource?.switchToDesiredState(FrameSourceState.OFF, null)
        viewModel.dataCaptureManager.frameSource?.desiredTorchState = TorchState.OFF
    }

    override fun onResume() {
        super.onResume()
        // On the first visit the non-cancelable onboarding dialog is shown and the flag is saved
        // at once, so it appears only once; this call then leaves the camera off and host unset.
        val isOnboardingPageViewed = AppPreferences.getBooleanValueOr(this, "IS_BELRITRA_ONBOARDING_PAGE_VIEWED", false)
        if (!isOnboardingPageViewed) {
            val belritraOnboardingDialog = BelritraOnboardingDialog()
            belritraOnboardingDialog.isCancelable = false
            belritraOnboardingDialog.show(supportFragmentManager,belritraOnboardingDialog.tag)
            AppPreferences.putBooleanValue(this,"IS_BELRITRA_ONBOARDING_PAGE_VIEWED", true)
        } else {
            viewModel.host = this
            viewModel.dataCaptureManager.frameSource?.switchToDesiredState(FrameSourceState.ON, null)
            Log.d("Camera position: ", viewModel.cameraFacingIndex.toString())
            viewModel.dataCaptureManager.barcodeCapture.isEnabled = true

            // Index 1 means the front camera, so flash is disabled and the label reads front; for
            // index 0 the labels are left as they are.
            if (viewModel.cameraFacingIndex == 1)
            {
                updateFlashUi(false);
                cameraPositionText.text = getString(R.string.str_front)
            }


        }
    }

    /**
     * With false it turns the torch off, resets the label and icon to off, disables the flash
     * control and greys it out. With true it only re-enables the control and restores the colours,
     * leaving the torch off and the label at off.
     */
    fun updateFlashUi(needEnable:Boolean){
        if (!needEnable){
            viewModel.setTorchEnabled(false)
            flashStatusText.text = getString(R.string.off)
            flashIcon.setImageResource(R.drawable.ic_flash_off)
            flashLayout.isEnabled = false
            flashIcon.setColorFilter(flashIcon.context.resources.getColor(
                R.color.shop_now_diable_color), PorterDuff.Mode.SRC_ATOP)
            flashStatusText.setTextColor(getColor(R.color.shop_now_diable_color))

        }else{
            flashLayout.isEnabled = true
            flashStatusText.setTextColor(getColor(R.color.white))
            flashIcon.colorFilter = null

        }

    }

    /**
     * The torch is switched off on every finish, whatever state the screen was in.
     */
    override fun finish() {
        super.finish()
        if (::viewModel.isInitialized) {
            viewModel.setTorchEnabled(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up arrow behaves exactly like the system back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View) {
        when {
            view.id == R.id.ll_info -> {
                // Reopens the onboarding dialog on demand without touching the saved viewed flag.
                val belritraOnboardingDialog = BelritraOnboardingDialog()
                belritraOnboardingDialog.setCancelable(false)
                belritraOnboardingDialog.show(supportFragmentManager,belritraOnboardingDialog.tag)
            }
            view.id == R.id.ll_flash -> {
                // Flash ON/OFF
                if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                    && packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) ) {

                    // The current torch state is inferred from the label by a case-insensitive
                    // compare against the off string, so label and torch must change together.
                    // Because updateFlashUi(false) resets the label to off, the next tap turns the
                    // torch on.
                    if(flashStatusText.text.toString().equals(getString(R.string.off),true)){
                        viewModel.setTorchEnabled(true)
                        flashStatusText.text = getString(R.string.str_on)
                        flashIcon.setImageResource(R.drawable.ic_flash_on)
                    } else {
                        viewModel.setTorchEnabled(false)
                        flashStatusText.text = getString(R.string.off)
                        flashIcon.setImageResource(R.drawable.ic_flash_off)
                    }
                }
            }
            view.id == R.id.ll_camera_switch -> {
                // Camera switch to Front/Back
                if (viewModel.cameraFacingIndex == 0) {
                    updateFlashUi(false)
                    viewModel.dataCaptureManager.switchCamera()
                    cameraPositionText.text = getString(R.string.str_front)
                } else {
                    updateFlashUi(true)
                    viewModel.dataCaptureManager.switchCamera()
                    cameraPositionText.text = getString(R.string.back)
                }
            }
            view.id == R.id.btn_enter_code -> {
                // Enter Manual Code
                val intent = Intent()
                // Opens manual code entry by class-name string, so renaming that activity breaks
                // this at run time rather than at compile time.
                intent.component = ComponentName(this,"com.nornenix.flagship.android.app.ui.shop.activity.ManualBarcodeActivity")
                startActivity(intent)


            }
            view.id == R.id.ll_history -> {
                // History
                val intent = Intent()
                // Opens the scan history screen by class-name string, in the same way as the
                // manual entry button above.
                intent.component = ComponentName(this,"com.nornenix.flagship.android.app.ui.shop.activity.BelritraHistoryActivity")
                startActivity(intent)
            }
        }
    }


}
