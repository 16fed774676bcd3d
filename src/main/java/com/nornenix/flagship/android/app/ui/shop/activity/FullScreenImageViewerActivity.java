/*
 * Shows carousel items in a full-screen pager, with a row of thumbnail tiles below that marks the
 * current item. onCreate reads the starting position and the full list from intent extras. It then
 * finds the views, builds one tile per list entry and attaches the pager adapter, in that order,
 * because the later steps use the views found first. The page-change listener keeps exactly one
 * tile indicator visible, the one matching the selected page. onResume reports the screen to the
 * feedback controller under the name PDPImage.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.CarouselDataModel;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;

import java.util.ArrayList;

import app.inbox.CarouselPagerAdapter;

public class FullScreenImageViewerActivity extends AppCompatActivity {
	public ArrayList<CarouselDataModel> dataList;
	public LinearLayout tileContainer;
	public int imagePosition = 0;
	public AppCompatImageView closeButton;
	public ViewPager viewPager;
	public final String defaultCategory = "0";
	public final String subtitle = "";

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_full_screen_image_viewer);
		CarouselDataModel dataSource = (CarouselDataModel) getIntent().getExtras().getSerializable("data_source");
		// Bundle.getInt returns 0 when the extra is absent, so without image_position the first
		// item is shown and its tile is marked.
		imagePosition = getIntent().getExtras().getInt("image_position");
		dataList = (ArrayList<CarouselDataModel>) getIntent().getExtras().getSerializable("complete_data_list_source");

		// The order matters: populateTileContainer and setupImageSlider use tileContainer and
		// viewPager, which are only assigned in initializeViewAndEventListeners.
		initializeViewAndEventListeners();
		populateTileContainer();
		setupImageSlider();
	}

	private void initializeViewAndEventListeners() {
		closeButton = findViewById(R.id.uiIvCloseButton);
		tileContainer = findViewById(R.id.uiTileImageBoxLayout);
		viewPager = findViewById(R.id.view_pager);
		closeButton.setOnClickListener(new FullScreenBackClickListener(this));
		viewPager.setOnPageChangeListener(pageChangeListener);
	}

	private void populateTileContainer() {
		if (dataList != null && !dataList.isEmpty()) {
			for (int i = 0; i < dataList.size(); i++) {
				View relativeLayout = getLayoutInflater().inflate(R.layout.product_image_tile_icon_item, null);
				AppCompatImageView tileIndicatorImage = relativeLayout.findViewById(R.id.ivImageTileIndicator);
				View tileIndicator = relativeLayout.findViewById(R.id.uiTileIndicator);
				CarouselDataModel data = dataList.get(i);
				// The tag holds the list index as a string, e.g. "2" for the third item.
				relativeLayout.setTag(String.valueOf(i));
				relativeLayout.setOnClickListener(new ImagePagerTagClickListener(this));
				// Tiles are only added while the activity is alive, so a finishing activity can
				// end up with fewer tiles than items, and onPageSelected's child-count check then
				// skips indicator updates.
				if (!isDestroyed() && !isFinishing()) {
					if (i == imagePosition) {
						tileIndicator.setVisibility(View.VISIBLE);
					} else {
						tileIndicator.setVisibility(View.INVISIBLE);
					}
					// Video entries get a play icon as their tile instead of a thumbnail loaded
					// from their source URL.
					if (data.getVideo()) {
						com.bumptech.glide.Glide.with(this).load(R.drawable.ic_av_play_circle_outline).into(tileIndicatorImage);
					} else {
						com.bumptech.glide.Glide.with(this).load(data.getSourceUrl()).placeholder(R.drawable.boots_logo_default).error(R.drawable.boots_logo_default).into(tileIndicatorImage);

					}
					tileContainer.addView(relativeLayout);
				}
			}
		}
	}

	private void setupImageSlider() {
		if (dataList != null && !dataList.isEmpty()) {
			CarouselPagerAdapter productImageSliderAdapter = new CarouselPagerAdapter(getSupportFragmentManager(), dataList, true, defaultCategory, subtitle);
			// A limit of size minus one keeps every page in memory, e.g. 2 for three items; for a
			// single item the limit is 0, which ViewPager raises to its default minimum.
			viewPager.setOffscreenPageLimit(dataList.size() - 1);
			viewPager.setAdapter(productImageSliderAdapter);
			viewPager.setCurrentItem(imagePosition);
		}
	}

	public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			// The child-count check keeps getChildAt from returning null when some tiles were
			// never added.
			if (dataList != null && !dataList.isEmpty() && tileContainer.getChildCount() == dataList.size()) {
				for (int i = 0; i < dataList.size(); i++) {
					View tileIndicator = tileContainer.getChildAt(i).findViewById(R.id.uiTileIndicator);
					if (i == position) {
						tileIndicator.setVisibility(View.VISIBLE);
					} else {
						tileIndicator.setVisibility(View.INVISIBLE);
					}
				}
			}
		}

		@Override
		public void onPageScrolled(int i, float v, int i1) {

		}

		@Override
		public void onPageScrollStateChanged(int i) {

		}
	};

	@Override
	public final void onResume() {
		super.onResume();
		GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
		builder.pageName = "PDPImage";
		builder.build().handlePageChange("PDPImage");
	}
}
