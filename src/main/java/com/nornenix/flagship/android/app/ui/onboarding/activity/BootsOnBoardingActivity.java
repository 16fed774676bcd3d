/*
 * Runs the onboarding pager. onCreate builds one OnBoardingModel and one OnBoardingFragment per
 * entry of parallel resource arrays, picked by the APP_UPGRADE preference, and shows page 0.
 * showPage sets the title and description switchers, the Next or Done label and the location or
 * notification button for a page. advanceOnboarding, the permission callbacks and onActivityResult
 * either move one page forward or call finishToApp, which stores the onboarding flags, routes into
 * the app with launch extras and finishes. Request code 55 ties the notification prompt to both
 * result callbacks, and request code 1 ties the location prompt to the permission callback.
 */
package com.nornenix.flagship.android.app.ui.onboarding.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.adobe.marketing.mobile.PermissionUtils;
import com.adobe.marketing.mobile.internal.eventhub.DeviceRegistration;
import com.nornenix.flagship.android.app.ui.BasketAwareActivity;
import com.nornenix.flagship.android.app.utils.FeedbackHelper;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.widget.SwipeControlViewPager;
import com.nornenix.flagshiproi.android.R;
import com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.model.OnBoardingModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.PushNotificationHelper;
import com.calberel.android.cui.widget.OnBoardingScreensPageIndicator;
import com.calberel.android.framework.font.FontButton;
import com.calberel.android.framework.font.FontTextView;

import androidx.compose.ui.graphics.colorspace.SharedListener;

import app.touch.TelreZaClickListener;
import app.touch.OnboardingNextListener;
import app.touch.OnboardingPageChangeListener;
import app.touch.OnboardingSkipListener;
import app.touch.RobotoTextViewFactory;
import app.touch.SharpTextViewFactory;
import app.touch.TouchDispatcher;

import ui.pager.FragmentListAdapter;

import app.database2.AppContextHolder;

import onboard.OnBoardingFragment;

import java.util.ArrayList;

public class BootsOnBoardingActivity extends BasketAwareActivity implements View.OnClickListener {
	public static final int DEFAULT_INT = 0;
	public int currentIndex;
	public SwipeControlViewPager viewPager = null;
	public TextSwitcher descriptionSwitcher = null;
	public TextSwitcher titleSwitcher = null;
	public FontButton notificationButton = null;
	public FontButton locationButton = null;
	/**
	 * Raw list whose elements are OnBoardingModel, filled in pager order in onCreate; showPage
	 * casts each one and indexes it by pager position.
	 */
	public ArrayList onBoardingModels;
	public boolean hasPromptedNotifications = false;
	public boolean hasPromptedLocation = false;
	public OnBoardingScreensPageIndicator pageIndicator;
	/**
	 * Set from APP_SHORTCUT_DEEPLINK_NAVIGATION_URI in onCreate and passed on by finishToApp as
	 * intent data; it stays null without that extra.
	 */
	public String deepLinkUri;
	public TextView nextView;
	public TextView skipView;

	/**
	 * A new Typeface is loaded from assets on every call.
	 */
	public static FontTextView createFontTextView(BootsOnBoardingActivity bootsOnBoardingActivity, int size, String fontPath, int textColor) {
		FontTextView v = new FontTextView(bootsOnBoardingActivity);
		v.setGravity(Gravity.CENTER_HORIZONTAL);
		// The size is in scale-independent pixels, so 16 gives 16sp and follows the user's font
		// scale.
		v.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) size);
		v.setTextColor(textColor);
		v.setTypeface(Typeface.createFromAsset(bootsOnBoardingActivity.getAssets(), fontPath));
		return v;
	}

	@Override
	public final boolean shouldShowToolbar() {
		return false;
	}

	/**
	 * Called by onActivityResult and onRequestPermissionsResult after the notification prompt. It
	 * tracks a skip event, records the notification state, then moves one page forward or
	 * finishes.
	 */
	public final void advanceOnboarding() {
		OmnitureTracker.trackOnboardingSkip(this);
		// On Android 13 or later, the state and onboarding tag are recorded only once
		// POST_NOTIFICATIONS is granted. Earlier versions have no runtime grant for it, so the
		// state and tag are always recorded there.
		if (DeviceUtils.isAndroid13OrLater()) {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
					PackageManager.PERMISSION_GRANTED) {
				PushNotificationHelper.setNotificationsEnabled(this,
						NotificationManagerCompat.from(this).areNotificationsEnabled());
				PushNotificationHelper
						.addNotificationTag(getString(R.string.urbanairship_boots_app_onboarding));
			}
		} else {
			PushNotificationHelper.setNotificationsEnabled(this,
					NotificationManagerCompat.from(this).areNotificationsEnabled());
			PushNotificationHelper.addNotificationTag(getString(R.string.urbanairship_boots_app_onboarding));
		}
		// Index of the last page. With 4 pages it is 3, so from page 2 the pager moves to 3 and
		// shows it, while from page 3 onboarding finishes.
		int viewPagerItemCount = viewPager.getAdapter().getCount() - 1;

		if (viewPager.getCurrentItem() < viewPagerItemCount) {
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
			// showPage runs after setCurrentItem, so labels and buttons match the page just
			// selected.
			showPage(viewPager.getCurrentItem());
		} else {
			OmnitureTracker.trackPage(this, getString(R.string.OmnitureInstoreOnboardingDone));
			finishToApp();
		}
	}

	/**
	 * Marks onboarding as seen, resets APP_UPGRADE and routes to the go route with
	 * IS_FROM_APP_START. IS_FROM_APP_ON_BOARDING is added only when APP_UPGRADE is false, because
	 * the flag is read before it is reset below.
	 */
	public final void finishToApp() {
		AppPreferences.putBooleanValue(this, "USER_VIEWED_ONBORADING_SCREENS", true);
		AppPreferences.putBooleanValue(this, "USER_VIEWED_ONBORADING_SCREENS", true);
		Intent intent = new Intent();
		intent.putExtra("IS_FROM_APP_START", true);
		if (!AppPreferences.getBooleanValue(this, "APP_UPGRADE")) {
			intent.putExtra("IS_FROM_APP_ON_BOARDING", true);
		}
		// A stored shortcut deep link is attached as intent data together with isFromDeepLink.
		if (!TextUtils.isEmpty(this.deepLinkUri)) {
			intent.putExtra("isFromDeepLink", true);
			intent.setData(Uri.parse(this.deepLinkUri));
		}
		AppPreferences.putBooleanValue(this, "APP_UPGRADE", false);
		LaunchIntentManager.navigateToRoute(this, getString(R.string.route_go), intent);
		// The transition is overridden before finish, so this activity leaves with the zoom
		// animation.
		overridePendingTransition(R.anim.zoom_enter, R.anim.static_anim);
		finish();
	}

	/**
	 * Request code 55 is shared with onActivityResult and onRequestPermissionsResult, and both
	 * hide the notification button and advance.
	 */
	public final void requestNotificationPermission() {
		if (DeviceUtils.isAndroid13OrLater()) {
			// Android 13 or later uses the runtime POST_NOTIFICATIONS request, and the answer
			// arrives in onRequestPermissionsResult.
			ActivityCompat
					.requestPermissions(this, new String[] {Manifest.permission.POST_NOTIFICATIONS}, 55);
		} else {
			// Earlier versions show a two-button dialog. The first handler opens the app
			// notification settings for this package, and the return arrives in onActivityResult
			// under code 55.
			Alert.showDialog(this, "", "Allow ExampleShop to send you notifications?", "Don't Allow",
					new DialogInterface.OnClickListener() {
						@Override
						public final void onClick(DialogInterface dialog, int which) {
							Intent settingsIntent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
							settingsIntent.putExtra("android.provider.extra.APP_PACKAGE",
									getApplicationContext().getPackageName());
							startActivityForResult(settingsIntent, 55);
						}
					}, "Allow", new DialogInterface.OnClickListener() {
						@Override
						public final void onClick(DialogInterface dialog, int which) {
							// The second handler stores isNotificationTrunOnClicked, which
							// showPage reads to keep the button hidden. It then advances like
							// advanceOnboarding, but without recording the enabled state.
							AppPreferences.putBooleanValue(BootsOnBoardingActivity.this, "isNotificationTrunOnClicked", true);
							notificationButton.setVisibility(View.GONE);
							OmnitureTracker.trackOnboardingSkip(BootsOnBoardingActivity.this);
							if (DeviceUtils.isAndroid13OrLater()) {
								if (ContextCompat.checkSelfPermission(BootsOnBoardingActivity.this,
										Manifest.permission.POST_NOTIFICATIONS)
										== PackageManager.PERMISSION_GRANTED) {
									PushNotificationHelper
											.addNotificationTag(getString(R.string.urbanairship_boots_app_onboarding));
								}
							} else {
								PushNotificationHelper
										.addNotificationTag(getString(R.string.urbanairship_boots_app_onboarding));
							}
							int viewPagerItemCount = viewPager.getAdapter().getCount() - 1;

							if (viewPager.getCurrentItem() < viewPagerItemCount) {
								viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
								showPage(viewPager.getCurrentItem());
							} else {
								OmnitureTracker.trackPage(BootsOnBoardingActivity.this, getString(R.string.OmnitureInstoreOnboardingDone));
								finishToApp();
							}
						}
					});
		}
	}

	/**
	 * Expects index within onBoardingModels. Pages are recognised by comparing the model title
	 * with string resources, so editing those strings changes which branch applies.
	 */
	public final void showPage(int index) {
		titleSwitcher.setText(((OnBoardingModel) onBoardingModels.get(index)).getTitle());
		descriptionSwitcher.setText(((OnBoardingModel) onBoardingModels.get(index)).getDescription());
		// INVISIBLE keeps the skip label's layout space on pages that cannot be skipped.
		skipView.setVisibility(((OnBoardingModel) onBoardingModels.get(index)).isSkippable() ? View.VISIBLE : View.INVISIBLE);
		// The shopping-on-the-go page gets a Done label and a hidden page indicator only when
		// APP_UPGRADE is set.
		if (AppPreferences.getBooleanValue(this, "APP_UPGRADE") && ((OnBoardingModel)onBoardingModels
				.get(index)).getTitle().equals(this.getString(R.string.shopping_on_the_go_intro_text))) {
			nextView.setText(Html.fromHtml("<u>Done</u>"));
			pageIndicator.setVisibility(View.INVISIBLE);
		} else if (((OnBoardingModel)onBoardingModels
				.get(index)).getTitle().equals(this.getString(R.string.instore_savings_intro_text))) {
			nextView.setText(Html.fromHtml("<u>Done</u>"));
			// The location button appears only while fine location is not yet granted, and its
			// click reaches onClick.
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
					PackageManager.PERMISSION_GRANTED) {
				locationButton.setVisibility(View.VISIBLE);
				notificationButton.setVisibility(View.GONE);
				locationButton.setOnClickListener(this);
			}
		} else if (((OnBoardingModel)onBoardingModels
				.get(index)).getTitle().equals(this.getString(R.string.quick_updates_intro_text))) {
			// The flag is stored after the settings round trip or a fully granted request, and
			// then the notification button stays hidden on this page.
			boolean isNotificationTurnOnClicked =
					AppPreferences.getBooleanValueOr(this, "isNotificationTrunOnClicked", Boolean.FALSE);

			nextView.setText(Html.fromHtml("<u>Next</u>"));
			locationButton.setVisibility(View.GONE);
			notificationButton.setOnClickListener(this);
			if (isNotificationTurnOnClicked) {
				notificationButton.setVisibility(View.GONE);
			} else {
				notificationButton.setVisibility(View.VISIBLE);
			}
		} else {
			// Any other page shows Next and hides both permission buttons.
			nextView.setText(Html.fromHtml("<u>Next</u>"));
			locationButton.setVisibility(View.GONE);
			notificationButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Code 55 is the return from the notification settings screen. The flag is stored whatever
	 * resultCode holds, then onboarding advances.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 55) {
			AppPreferences.putBooleanValue(this, "isNotificationTrunOnClicked", true);
			notificationButton.setVisibility(View.GONE);
			advanceOnboarding();
		}
	}

	/**
	 * Back skips the remaining pages and leaves onboarding as if it were completed.
	 */
	@Override
	public final void onBackPressed() {
		finishToApp();
	}

	/**
	 * Both permission buttons get this activity as listener in showPage, and the click is
	 * dispatched by view id.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.turnon_location) {
			OmnitureTracker.trackPage(this, getString(R.string.OmnitureInstoreOnboardingTurnOn));
			// Request code 1 sends the answer to the location branch of
			// onRequestPermissionsResult.
			ActivityCompat
					.requestPermissions(this, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, 1);
		}
		if (v.getId() == R.id.turnon_notification) {
			requestNotificationPermission();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_boots_on_boarding);
		// ONBOARDING_FLOW is stored before the finishing check, so it is written even when no UI
		// is built.
		AppPreferences.putPlainStringValue(this, "ONBOARDING_FLOW", "from_onboarding");
		if (!DeviceUtils.isActivityFinishing(this)) {
			this.titleSwitcher = (TextSwitcher) this.findViewById((R.id.intro_text));
			this.descriptionSwitcher = (TextSwitcher) this.findViewById((R.id.desc_text));
			Button button = (Button) this.findViewById((R.id.footer_button));
			this.notificationButton = (FontButton) this.findViewById(R.id.turnon_notification);
			this.locationButton = (FontButton) this.findViewById(R.id.turnon_location);
			// A null state list animator removes the default press elevation animation from both
			// buttons.
			this.locationButton.setStateListAnimator(null);
			this.notificationButton.setStateListAnimator(null);
			button.setOnClickListener(new TelreZaClickListener(this));
			Animation a = AnimationUtils.loadAnimation(this, R.anim.text_fade_out);
			Animation in = AnimationUtils.loadAnimation(this, R.anim.text_fade_in);
			this.skipView = (TextView) this.findViewById((R.id.skip));
			this.nextView = (TextView) this.findViewById((R.id.next));
			this.skipView.setOnClickListener(new OnboardingSkipListener(this));
			this.nextView.setOnClickListener(new OnboardingNextListener(this));
			// Both switchers reuse the same fade pair, and the factories set which text view each
			// switcher creates.
			this.titleSwitcher.setOutAnimation(a);
			this.titleSwitcher.setInAnimation(in);
			this.descriptionSwitcher.setOutAnimation(a);
			this.descriptionSwitcher.setInAnimation(in);
			RobotoTextViewFactory rTv = new RobotoTextViewFactory(this);
			SharpTextViewFactory sCtv = new SharpTextViewFactory(this);
			this.descriptionSwitcher.setFactory(rTv);
			this.titleSwitcher.setFactory(sCtv);
			Intent intent = this.getIntent();
			// Each step guards against a missing intent or extras before the shortcut deep link is
			// read.
			if (intent != null && intent.getExtras() != null && intent.getExtras()
					.getString("APP_SHORTCUT_DEEPLINK_NAVIGATION_URI") != null) {
				this.deepLinkUri = intent.getExtras().getString("APP_SHORTCUT_DEEPLINK_NAVIGATION_URI");
			}
			if (toolbar != null) toolbar.setVisibility(View.GONE);
			viewPager = (SwipeControlViewPager) this.findViewById(R.id.pager);
			pageIndicator = (OnBoardingScreensPageIndicator) this.findViewById(R.id.indicator);
			FragmentManager fragmentManager = this.getSupportFragmentManager();
			ArrayList<Fragment> fragments = new ArrayList<>();
			this.onBoardingModels = new ArrayList();
			String[] titles;
			String[] desc;
			TypedArray images;
			// APP_UPGRADE selects the existing-user arrays; otherwise the new-user arrays are
			// used.
			if (AppPreferences.getBooleanValue(this, "APP_UPGRADE")) {
				titles =
						this.getResources().getStringArray(R.array.boots_existing_onboarding_screen_title_new);
				desc = this.getResources()
						.getStringArray(R.array.boots_existing_onboarding_screen_description_new);
				images = this.getResources()
						.obtainTypedArray(R.array.boots_existing_onboarding_screen_image_new);
			} else {
				titles = this.getResources().getStringArray(R.array.boots_new_onboarding_screen_title_new);
				desc = this.getResources().getStringArray(R.array.boots_new_onboarding_screen_description_new);
				images = this.getResources().obtainTypedArray(R.array.boots_new_onboarding_screen_image_new);
			}
			// The skip array is shared by both sets and indexed like titles, so desc and
			// skippables need at least titles.length entries or the loop throws.
			String[] skippables =
					this.getResources().getStringArray(R.array.boots_onboarding_screen_skip_required);

			for (int i = 0; i < titles.length; ++i) {
				// An image entry with no resource gives -1 as its id.
				int resourceId = images.getResourceId(i, -1);
				// parseBoolean is true only for "true" in any case, so any other text makes the
				// page non-skippable.
				boolean isSkip = Boolean.parseBoolean(skippables[i]);
				String title = titles[i];
				String desc1 = desc[i];
				OnBoardingModel onBoardingModel =
						new OnBoardingModel(resourceId, isSkip, title, desc1);
				this.onBoardingModels.add(onBoardingModel);
				// Each fragment gets its model under the key data, so pager position i and
				// onBoardingModels index i describe the same page.
				Bundle bundle = new Bundle();
				Fragment fragment = new OnBoardingFragment();
				bundle.putSerializable("data", onBoardingModel);
				fragment.setArguments(bundle);
				fragments.add(fragment);
			}
			// The TypedArray is recycled only after every resource id has been copied into the
			// models.
			images.recycle();

			FragmentListAdapter adapter = new FragmentListAdapter(fragmentManager, fragments);
			viewPager.setAdapter(adapter);
			pageIndicator.setViewPager(viewPager);
			OmnitureTracker.trackPage(this, this.getString(R.string.omnitureNewUserOnboarding));
			SharedListener callback = new SharedListener(this, 5);
			TouchDispatcher touchListener = new TouchDispatcher(this, 0);
			pageIndicator.setOnTouchListener(touchListener);
			this.viewPager.setOnViewPagerRightSwipeListener(callback);
			this.viewPager.addOnPageChangeListener(new OnboardingPageChangeListener(this));
			// Page 0 is drawn explicitly, so its labels and buttons are set before any page
			// change.
			showPage(0);
			FeedbackHelper.getInstance().campaignDismissed = Boolean.TRUE;
			GetFeedbackController.builderFor(this).build().handlePageChange("Onboarding");
			DeviceRegistration.requestRegistration(this,
					NotificationManagerCompat.from(this).areNotificationsEnabled(), true);
		}
	}

	/**
	 * Location (code 1) always ends onboarding, while notifications (code 55) advance one page.
	 */
	@Override
	public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
	                                       @NonNull int[] grantResults) {
		int permissionDeniedCount;
		if (requestCode == 1) {
			// Counts the requested permissions that are still missing after the answer.
			permissionDeniedCount = PermissionUtils.missingPermissions(getApplicationContext(), permissions).length;

			// Zero entries from PermissionUtils.missingPermissions is tracked as allow, and any other count as deny.
			if (permissionDeniedCount == 0) {
				OmnitureTracker.trackPage(this, this.getString(R.string.OmnitureInstoreOnboardingTurnOnAllow));
				OmnitureTracker.trackPage(this, this.getString(R.string.omniture_location_permission_allow));
			} else {
				OmnitureTracker.trackPage(this, this.getString(R.string.OmnitureInstoreOnboardingTurnOnDontAllow));
				OmnitureTracker.trackPage(this, this.getString(R.string.omniture_location_permission_deny));
			}

			this.finishToApp();
		} else if (requestCode == 55) {
			// The flag is set only when PermissionUtils.allGranted is true, but the button is hidden and onboarding
			// advances either way.
			if (PermissionUtils.allGranted(permissions)) {
				PushNotificationHelper.initPushNotifications(AppContextHolder.application);
				AppPreferences.putBooleanValue(this, "isNotificationTrunOnClicked", true);
			}
			notificationButton.setVisibility(View.GONE);

			advanceOnboarding();
		}
	}
}
