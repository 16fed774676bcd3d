/*
 * Shows the photo onboarding screen, where the footer button opens a configured web page through
 * BrowserLauncher, or shows a retry dialog when offline. onCreate reads an optional timer from the
 * launching intent. onStart marks that timer interactive and onResume ends it, so both steps
 * repeat each time the screen comes back to the front.
 */
package com.nornenix.flagship.android.app.ui.onboarding.activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.home.navigation.HomeNavigator;

import app.appstate.NetworkHelper;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.BasketAwareActivity;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;

import app.browser.BrowserLauncher;

import com.adobe.marketing.mobile.util.AppConfig;

public class PhotoOnBoardingActivity extends BasketAwareActivity implements View.OnClickListener {
    public Timer bttTimer;
	public HomeNavigator presenter;

	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.photo_footer_button)
		{
			// Offline, the first dialog button performs the footer click again, which repeats this
			// check, and the second only dismisses the dialog.
			if (!NetworkHelper.isNetworkConnected(this))
			{
				Alert.showDialog(this, "", this.getString(R.string.common_ui_alert_InternetConnection), this.getString(R.string.alert_button_try_again), 
						new DialogInterface.OnClickListener()
				        {
							@Override
							public final void onClick(DialogInterface dialog, int which)
							{
								PhotoOnBoardingActivity.this.findViewById(R.id.photo_footer_button).performClick();
							}
				        }, this
						.getString(R.string.alert_button_close), new DismissDialogClickListener());
			}
			else
			{
				// Online, the URL is read from AppConfig under Photo and Web_URL and opened with a
				// ChromeTabModel built from prescription strings.
				String url = AppConfig.value("Photo", "Web_URL");
				Uri uri = Uri.parse(url);
				ChromeTabModel model = new ChromeTabModel(this.getString(R.string.chrome_tab_prescription_title),
						this.getString(R.string.chrome_tab_prescription_desc), this
						.getString(R.string.chrome_tab_nhs_repeat_btn_text), "Prescription", false, 
						R.drawable.icon_prescription_intermediate);
				BrowserLauncher.openChromeTab(uri, null, this, model);
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceSate)
	{
		super.onCreate(savedInstanceSate);
		// The timer may be absent from the intent. It is passed unchanged to LorvoFenTimerUtils in
		// onStart and onResume.
		this.bttTimer = this.getIntent().getParcelableExtra("BTT_TIMER");
		this.setContentView(R.layout.activity_photo_on_boarding);
		// The gray divider is shown only when a toolbar exists and the layout holds that view.
		if (this.toolbar != null)
		{
			View view = this.findViewById(R.id.gray_line);
			if (view != null)
			{
				view.setVisibility(View.VISIBLE);
			}
		}
		this.findViewById(R.id.photo_footer_button).setOnClickListener(this);
		this.presenter = new HomeNavigator(this);
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		// The page name is set on the builder before build, and Photo is also passed to
		// handlePageChange.
		GetFeedbackController.Builder gfc = GetFeedbackController.builderFor(this);
		gfc.pageName = "Photo";
		gfc.build().handlePageChange("Photo");
		LorvoFenTimerUtils.endTimer(this.bttTimer);
	}

	@Override
	public final void onStart()
	{
		super.onStart();
		// onStart runs before onResume, so the timer is marked interactive before endTimer is
		// called.
		LorvoFenTimerUtils.markInteractive(this.bttTimer);
	}
}
