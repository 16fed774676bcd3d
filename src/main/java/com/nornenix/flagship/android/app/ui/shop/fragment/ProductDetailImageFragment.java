/*
 * Shows one product-carousel entry as a zoomable image and opens a video player or a full-screen
 * image viewer when it is tapped. onCreate reads every input from the fragment arguments.
 * onViewCreated loads the picture with Glide and wires two click handlers that share those fields.
 * Both handlers log the same event twice: once through AnalyticsTracker with the dotted name, and
 * once through trackProductEvent with the dots turned into underscores.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import t0.AnalyticsTracker;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.FullScreenImageViewerActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.VideoPlayerActivity;
import com.nornenix.flagship.android.app.ui.shop.model.CarouselDataModel;
import com.nornenix.flagship.android.app.ui.shop.widget.ZoomImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class ProductDetailImageFragment extends Fragment {
    /**
     * Container view that takes taps for both videos and images; it is found in onViewCreated.
     */
    public View uiContainer;

    /**
     * The entry shown here. completeDataList holds the whole carousel, so the image viewer can
     * page through it.
     */
    public CarouselDataModel carouselData;
    public ArrayList<CarouselDataModel> completeDataList;

    public int imagePosition;
    public String productId;
    public String pageScreen;
    /**
     * When true, tapping an image does nothing, although video taps still open the player.
     */
    public Boolean navigateFrom;
    /**
     * Time in elapsedRealtime milliseconds of the last accepted container tap. It starts at 0, so
     * the first tap always passes.
     */
    public long lastClickTime = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be set before this fragment is created, or these calls throw. Only
        // navigate_from has a default (false); the other missing keys give 0 or null.
        imagePosition = getArguments().getInt("image_position");
        productId = getArguments().getString("product_id");
        pageScreen = getArguments().getString("page_screen");
        navigateFrom = getArguments().getBoolean("navigate_from", false);
        carouselData = (CarouselDataModel) getArguments().getSerializable("data_source");
        completeDataList = (ArrayList<CarouselDataModel>) getArguments().getSerializable("complete_data_list_source");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.product_detail_viewpager_fragment, container, false);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ZoomImageView imageView = (ZoomImageView) view.findViewById(R.id.images);
        uiContainer = view.findViewById(R.id.uiViewContainer1);
        AppCompatImageView iv_play = (AppCompatImageView) view.findViewById(R.id.iv_play);

        // Videos show their thumbnail URL and images show their source URL. Both requests show the
        // same drawable while loading and on failure, and cache both the original and the resized
        // data on disk.
        if (carouselData.getVideo()) {
            ((RequestBuilder) Glide.with(this).load(carouselData.getThumbImageUrl())
                    .placeholder(R.drawable.boots_logo_default)
                    .error(R.drawable.boots_logo_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imageView);
        } else {
            ((RequestBuilder) Glide.with(this).load(carouselData.getSourceUrl())
                    .placeholder(R.drawable.boots_logo_default)
                    .error(R.drawable.boots_logo_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imageView);
        }
        // The play icon shows only for videos; for images it is GONE and takes no space.
        if (carouselData.getVideo()) {
            iv_play.setVisibility(View.VISIBLE);
        } else {
            iv_play.setVisibility(View.GONE);
        }

        // This handler has no double-tap guard, unlike the container handler below. It acts only
        // for videos.
        iv_play.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           if (carouselData.getVideo()) {
                                               AnalyticsTracker.trackEvent(requireActivity(), "bootsapp.playprodvideo", productId, pageScreen);
                                               // The event name becomes the same name with
                                               // underscores in place of dots, so "a.b.c" is sent
                                               // as "a_b_c".
                                               trackProductEvent(ProductDetailImageFragment.this, "bootsapp.playprodvideo".replace(".", "_"), productId, pageScreen);

                                               Intent intent = new Intent(requireActivity(), VideoPlayerActivity.class);
                                               // The entry goes into the intent as a Serializable
                                               // extra, as it came out of the arguments.
                                               intent.putExtra("data_source", carouselData);
                                               startActivity(intent);
                                           }
                                       }
                                   }
        );

        uiContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                // The time updates only for taps that pass the guard. Example: taps at 5000, 5600
                // and 6100 ms; the second is dropped (600 < 1000), and the third is accepted (1100
                // since 5000).
                lastClickTime = SystemClock.elapsedRealtime();
                // Videos always open the player; images open the viewer only when navigateFrom is
                // false.
                if (carouselData.getVideo()) {
                    AnalyticsTracker.trackEvent(requireActivity(), "bootsapp.playprodvideo", productId, pageScreen);
                    trackProductEvent(ProductDetailImageFragment.this, "bootsapp.playprodvideo".replace(".", "_"), productId, pageScreen);

                    Intent intent = new Intent(requireActivity(), VideoPlayerActivity.class);
                    intent.putExtra("data_source", carouselData);
                    startActivity(intent);
                } else if (!navigateFrom) {
                    AnalyticsTracker.trackEvent(requireActivity(), "bootsapp.clickprodimage", productId, pageScreen);
                    trackProductEvent(ProductDetailImageFragment.this, "bootsapp.clickprodimage".replace(".", "_"), productId, pageScreen);

                    Intent intent = new Intent(requireActivity(), FullScreenImageViewerActivity.class);
                    // The full list plus this entry and its position let the viewer start at the
                    // tapped image.
                    intent.putExtra("complete_data_list_source", completeDataList);
                    intent.putExtra("data_source", carouselData);
                    intent.putExtra("image_position", imagePosition);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Logs the event with a page bundle built from pageScreen and the pairs userstate → the
     * current user state and productid → productId. requireActivity throws if the fragment is not
     * attached, so this may only run while it is.
     */
    public static void trackProductEvent(ProductDetailImageFragment fragment, String event, String productId, String pageScreen) {
        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(fragment.requireActivity(), event,
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildPageBundle(pageScreen, "userstate",
                        AnalyticsTracker.getUserState(), "productid", productId));
    }
}
