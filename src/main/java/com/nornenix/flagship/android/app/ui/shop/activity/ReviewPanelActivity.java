package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.manager.ProductPdpService;
import com.nornenix.flagship.android.app.ui.shop.model.RatingResponseModel;
import com.google.gson.Gson;

import java.util.Map;

import callback.ErrorCallback;

/**
 * Shows a product's thumbnail, title and average rating, and opens the full reviews screen when
 * the rating row is tapped. onCreate reads the extras and, only if product_detail is present,
 * loads the image and title and requests reviews for parentCatentryId through ProductPdpService.
 * reviewCallback fills the rating bar and count from the response entry keyed by that same id. The
 * rating row only starts ReviewsActivity while the count text is non-empty.
 */
public class ReviewPanelActivity extends ShopBaseActivity {

    public ImageView giftImage;
    public TextView titleText, deliveryText,ratingCountText;
    public Bundle extras;
    public String description,parentCatentryId;
    public AppCompatRatingBar ratingBar;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_review_panel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        giftImage = findViewById(R.id.giftImageView);
        titleText = findViewById(R.id.tv_title);
        deliveryText = findViewById(R.id.tv_delivery);
        ratingBar=findViewById(R.id.avg_rating_product);
        ratingCountText=findViewById(R.id.tvAvgRatingCount);
        deliveryText.setOnClickListener(new ProductDescriptionClickListener(this));
        setCartBadgeVisible(true);
        setCartIconVisible(false);
        extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("product_detail")){
            // The thumbnail URL is read from the is_offer_product key, and the click handler below
            // reads it from that same key.
            String thumbnailUrl = extras.getString("is_offer_product");
            com.bumptech.glide.Glide.with(getApplicationContext()).load(thumbnailUrl).into(giftImage);
            titleText.setText(extras.getString("product_detail"));
            description = extras.getString("description_text");
            parentCatentryId = extras.getString("parentCatentryId");
            // parentCatentryId is assigned before this call because reviewCallback looks up the
            // response entry by that field.
            ProductPdpService.getProductReviews(this,parentCatentryId,0,reviewCallback, "");
        }

        LinearLayout reviewlinear=(LinearLayout)findViewById(R.id.linear_review);
        reviewlinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing until the count text is non-empty, e.g. "(12)" once
                // reviewCallback has filled it.
                if (ratingCountText.getText().length() > 0) {

                    String title = extras.getString("product_detail");
                    String thumbnailUrl = extras.getString("is_offer_product");
                    Intent intent = new Intent(getApplicationContext(),ReviewsActivity.class);
                    // ReviewsActivity gets the catentry id under the product_detail key, while the
                    // title travels under product_title.
                    intent.putExtra("product_detail", parentCatentryId);
                    intent.putExtra("product_title", title);
                    intent.putExtra("product_thumbnail_url", thumbnailUrl);
                    startActivity(intent);

                }
            }
        });


    }
    public final ErrorCallback<RatingResponseModel> reviewCallback = new ErrorCallback<RatingResponseModel>() {
        @Override
        public void onFailure() {
            Log.d("ProductDetailsActivity","onFailure: 1234");
            Log.d("ProductDetailsActivity", "onFailure: Service Unavailable");
        }

        @Override
        public void onSuccess(int statusCode, RatingResponseModel response) {
            Gson gson = new Gson();
            Log.d("ProductDetailsActivity", "onSuccess: "+gson.toJson(response));
            // Only the entry for parentCatentryId is used, so a response without that id leaves
            // the rating bar and count unchanged.
            if(response.getIncludes().getProducts() != null){
                Map<String, RatingResponseModel.ProductReviewModel> map=response.getIncludes().getProducts();
                if(response.getResult()!=null && map.get(parentCatentryId) != null) {
                    //REview statistics
                    RatingResponseModel.ReviewStatisticsModel rsm = map.get(parentCatentryId).getReviewStatistics();
                    ratingBar.setRating(rsm.getOverallRatingRange());
                    // The total is wrapped in parentheses, e.g. 12 reviews show as "(12)".
                    ratingCountText.setText("(" + rsm.getTotalReviewCount() + ")");
                }

            }

        }
    };

    @Override
    public final void setupHeader() {

    }

    @Override
    public final void setActiveTab(int tabPosition) {

    }
}
