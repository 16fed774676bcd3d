/*
 * Shows images in an ImageSwitcher and moves loaded content onto the UI thread. loadCallback posts
 * incoming JSON to a UiRunnable and turns errors into showBitmap(null), while silentCallback posts
 * JSON to a PdpFallbackTask and ignores errors. showBitmap itself posts a BannerBitmapTask
 * carrying the bitmap, which may be null. Each of these paths first checks getActivity, so results
 * that arrive after the fragment is detached are dropped. Views are looked up in onViewCreated,
 * and content loading starts in onActivityCreated.
 */
package app.deeplink3;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.trusted.PdpFallbackTask;
import androidx.core.content.res.BannerBitmapTask;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.momentummap.platform.network.response.MomentumMapHomeServiceResponse;

import app.instore3.InStoreFragment;
import target.ContentCallback;
import target.TargetLoader;
import tasks.UiRunnable;

import org.json.JSONObject;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ImageSwitcherFragment extends InStoreFragment  {

	public ImageSwitcher imageSwitcher;
	public ProgressBar progressBar3;

	public TargetLoader loader;

	public static final int START_INDEX = 0;

	public MomentumMapHomeServiceResponse homeResponse;

	public String emptyText = "";

	public final class ImageLoadListener implements ContentCallback {
		// Lets the Glide callbacks reach this fragment
		public final ImageSwitcherFragment fragment = ImageSwitcherFragment.this;

		@Override
		public final void onContent(JSONObject json) {
			// Dropped when no activity is attached; otherwise handled on the UI thread.
			Activity activity = getActivity();
			if(activity != null)
				activity.runOnUiThread(new UiRunnable(2, this, json));
		}

		@Override
		public final void onError() {
			// Errors take the same path as a failed Glide load, a null bitmap.
			showBitmap(null);
		}
	}

	public final class ImageSilentListener implements ContentCallback {
		@Override
		public final void onContent(JSONObject json) {
			Activity activity = getActivity();
			if(activity != null)
				activity.runOnUiThread(new PdpFallbackTask(4, this, json));
		}

		/**
		 * Failures are ignored here, unlike in ImageLoadListener.
		 */
		@Override
		public final void onError() {
		}
	}

	public final ImageLoadListener loadCallback = new ImageLoadListener();

	public final ImageSilentListener silentCallback = new ImageSilentListener();

	public final void showBitmap(Bitmap bitmap) {
		// A null bitmap is still posted, which is how load failures reach the display task.
		if(getActivity() != null)
			getActivity().runOnUiThread(new BannerBitmapTask(1, this, bitmap));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Skips loading while a deep link is being handled; otherwise the holding-page content is
		// reloaded with no deep link to open.
		if(!isProcessing) {
			loadDeepLinkData("");
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		imageSwitcher = view.findViewById(R.id.lifestyle_image);
		// Each lookup returns null if the layout lacks that id, and the field then stays null.
		progressBar3 = view.findViewById(R.id.progressBar);
	}

}
