package androidx.compose.ui.graphics.colorspace

import android.app.Activity
import android.net.Uri
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import bottomnav.BottomNavFragment
import campaigns.CampaignsResponse
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.f0_2
import com.adobe.marketing.mobile.internal.configuration.ConfigurationExtension
import com.nornenix.flagship.android.app.ui.home.activity.OrderPrescriptionActivity
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.ShopHelper
import com.nornenix.flagshiproi.android.R
import com.google.android.exoplayer2.drm.c
import com.google.android.exoplayer2.m0_2
import com.google.android.exoplayer2.n0_2
import com.google.android.exoplayer2.x0_2
import com.google.android.exoplayer2.source.rtsp.k_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.inappmessaging.internal.CampaignCacheClient
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel
import com.lorrovia.sdk.ixrarex.screenshot.UbImageSource
import com.lorrovia.sdk.ixrarex.screenshot.UbScreenshotActivity
import com.lorrovia.sdk.ixrarex.screenshot.annotation.UbAnnotationFragment
import com.calberel.android.cui.ui.fragment.CommonWebFragment
import drmsupport.DrmManagerSource
import filters.Condition
import guards.Guard
import listeners.ListenerList
import menunav.MenuNavigator
import player.PlayerListener
import tasks.StoredTask
import java.io.File
import java.util.concurrent.ExecutionException

// One callback object for many interfaces; `type` selects the behaviour where a method is shared.
class DelegatingListener : DoubleFunction, f0_2, CommonWebFragment.OnPageFinishedListener,
    BottomNavigationView.OnNavigationItemSelectedListener, ShopHelper.Callback, Guard.Block<Any?>,
    ListenerList.Dispatch<Any?>, DrmManagerSource, k_2.b_2, Condition<Any?>, VmLogoutListener,
    ActivityResultCallback<ActivityResult> {
    val instance: Any
    /**
     * Every override casts instance to its own expected class; type is read only by invoke(o).
     */
    constructor(instance: Any, type: Int) {
        this.type = type
        this.instance = instance
    }
    override operator fun invoke (size : Double): Double {
        return Rgb.d(instance as TransferParameters, size)
    }
    override fun onPageFinished() {
						    (instance as OrderPrescriptionActivity).onWebPageFinished();
	}
	    override fun onTaskCompleted() {
        MainPaysheetViewModel.o(instance as MainPaysheetViewModel)
    }
     override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val b_: Fragment = instance as BottomNavFragment;
        var z: Boolean
        // Returning false leaves the home item unselected and skips navigation; every other item
        // navigates and is shown as selected.
        if (item.getItemId() == R.id.action_home) {
            z = false;
        } else {
            MenuNavigator.navigate(item, b_.getActivity())
            z = true;
        }
        return z;
    }
    /**
     * The item is ignored; every item gets the same instance.
     */
    override fun drmManagerFor(item: m0_2) : c {
        return instance as c
    }
     @Throws(InterruptedException::class, ExecutionException::class)
     override fun f(event: Event) {
        ConfigurationExtension.h(instance as ConfigurationExtension, event)
    }
    override fun test(o: Any?) : Boolean {
        return CampaignCacheClient.c((instance as CampaignCacheClient), (o as CampaignsResponse))
    }
    /**
     * Only type 6 forwards to x0_2.b_2.g with the instance; any other type just casts o to
     * PlayerListener, so a non-PlayerListener argument throws ClassCastException.
     */
    override fun invoke(o: Any?) {
        if(type == 6) {
            val b_: x0_2.b_2 = o as x0_2.b_2;
					        b_.g(instance as n0_2) ;
        } else {
                        (o as PlayerListener).javaClass;
        }
    }
     override fun onActivityResult(result: ActivityResult) {
        (this.instance as UbScreenshotActivity).apply {
			if (result.resultCode == Activity.RESULT_OK) { // User selected image
				// A returned data string, from the gallery, wins: the return leaves
				// onActivityResult, so the camera file is not read.
				result.data?.dataString?.run {
					K(UbAnnotationFragment.a_2.a(Uri.parse(this), UbImageSource.GALLERY))
					return
				}
				(f.value as File?)?.run {
					K(UbAnnotationFragment.a_2.a(Uri.fromFile(this), UbImageSource.CAMERA))
				}
			} else { // The user cancelled sending the screenshot
				finish()
			}
		}
    }
     override fun execute() : Any? {
        return (instance as StoredTask).runTask()
    }
    val type: Int
}
