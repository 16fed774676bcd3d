/*
 * Lists a product's promotions, taken from intent extras, and for an offer product also shows a
 * free-gift panel. onCreate reads all extras first, hides the base activity's header icons, then
 * fills the RecyclerView with a ShopOfferAdapter built from a filtered copy of the promotion list.
 * Entries containing the digital offer string are dropped in both cases. For an offer product the
 * entry equal to product_detail is also dropped, and that text is shown in the gift panel instead.
 * The panel's links open the gift's product page or, through the adapter, a search for that
 * promotion.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.adapter.ShopOfferAdapter;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;

import java.util.ArrayList;


public class OfferAvailableActivity extends ShopBaseActivity {
	public ArrayList<String> promotionList;
	public ShopOfferAdapter offerAdapter;
	public String productImageUrl = "";
	public String productDetail = "";
	public String productTitle= "";
	public boolean isOfferProduct = false;
	public String partNumber = "";
	public String catentryId = "";
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTitle("Offers available");
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back_blue_new);
		// The product_promotion_list extra must be present, because both branches below iterate
		// promotionList without a null check.
		promotionList = getIntent().getStringArrayListExtra("product_promotion_list");
		isOfferProduct = getIntent().getBooleanExtra("is_offer_product" , false);
		productDetail = getIntent().getStringExtra("product_detail");
		productTitle = getIntent().getStringExtra("product_title");
		// For an offer product the product_ref_image_url extra must be sent, since equals is
		// called on productImageUrl in that branch.
		productImageUrl = getIntent().getStringExtra("product_ref_image_url");
		getIntent().getStringExtra("description_text");
		partNumber = getIntent().getStringExtra("partNumber");
		catentryId = getIntent().getStringExtra("catentryId");
		setCartIconVisible(false);
		hideFavouriteIcon();
		hideCartIcon();
		hideHomeIconView();
		showHeaderLayout();
		RecyclerView recyclerView = findViewById(R.id.offerlist);
		View separatorView = (View) findViewById(R.id.view);

		separatorView.setBackgroundColor(ContextCompat.getColor(this, R.color.app_action_btn_disabled_color));
		recyclerView.setLayoutManager(new LinearLayoutManager(this));

		ArrayList<String> list = new ArrayList<>();

		// Example: with promotions [A, B, C] where C contains the digital offer string and
		// productDetail is A, the list is [B] here and [A, B] in the other branch.
		if(isOfferProduct) {
				for (int i = 0; i < promotionList.size(); i++) {
					String strVal = promotionList.get(i);
					if (!strVal.equals(productDetail) && !strVal.contains(getString(R.string.digital_offer))) {
						list.add(strVal);
					}
				}
				offerAdapter = new ShopOfferAdapter(null, null, null, true, OfferAvailableActivity.this, list);
				recyclerView.setAdapter(offerAdapter);

			LinearLayout linearlayoutFreeGift = (LinearLayout) findViewById(R.id.linearlayoutFreeGift);
			View viewFreeGiftBottom = findViewById(R.id.viewFreeGiftBottom);
			linearlayoutFreeGift.setVisibility(View.VISIBLE);
			viewFreeGiftBottom.setVisibility(View.VISIBLE);
			ImageView ivGiftImage = (ImageView) findViewById(R.id.ivGiftImage);

			TextView tvFreeGiftPromoName = (TextView) findViewById(R.id.tvFreeGiftPromoName);
			TextView tvShopAllProduct = (TextView) findViewById(R.id.tvShopAllProduct);
			TextView tvProductTitle = (TextView) findViewById(R.id.tvProductTitle);
			TextView tvFreeGift= (TextView) findViewById(R.id.tvFreeGift);
			// Html.fromHtml applies the <u> tags, so these two texts show as underlined links.
			tvFreeGift.setText(Html.fromHtml("<u>View free gift</u>"));
			tvFreeGiftPromoName.setText(productDetail);
			tvProductTitle.setText(productTitle);
			tvShopAllProduct.setText(Html.fromHtml("<u>Shop all products in this offer</u>"));
			// No image request is made for an empty URL; otherwise the loaded bitmap goes to
			// OfferImageTarget, which is given ivGiftImage.
			if(!productImageUrl.equals("")){
            	// Glide is started with the application context, so the load follows the
            	// application's lifecycle rather than this activity's.
            	com.bumptech.glide.RequestBuilder<Bitmap> bitmapRequestBuilder = com.bumptech.glide.Glide.with(getApplicationContext()).asBitmap().load(productImageUrl).listener(new com.nornenix.flagship.android.app.ui.shop.adapter.NoOpRequestListener());
				bitmapRequestBuilder.into(new OfferImageTarget(this , ivGiftImage));
			}

			tvFreeGift.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intentProductPageRequest = new Intent(getApplicationContext(), ProductDetailsPageActivity.class);
					intentProductPageRequest.putExtra("partNumber", partNumber);
					intentProductPageRequest.putExtra("catentryId", catentryId);
					// startTimer runs at click time, and its result goes to the product page as
					// the BTT_TIMER extra together with GWP set to true.
					intentProductPageRequest.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv PDP"));
					intentProductPageRequest.putExtra("GWP", true);
					startActivity(intentProductPageRequest);
				}
			});

			tvShopAllProduct.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Searches through the list adapter, using the promotion text productDetail as
					// the query.
					offerAdapter.openSearchForPromotion(productDetail);
				}
			});

		}else {
			// Without an offer product every entry except those containing the digital offer
			// string is listed, including one equal to productDetail.
			for (int i = 0; i < promotionList.size(); i++) {
				String strVal = promotionList.get(i);
				if(!strVal.contains(getString(R.string.digital_offer)))
				list.add(strVal);
			}
			offerAdapter = new ShopOfferAdapter(null, null, null, true, OfferAvailableActivity.this, list);
			recyclerView.setAdapter(offerAdapter);
		}

	}

	@Override
	public final void setupHeader() {
	}

	@Override
	public final void setActiveTab(int tabPosition) {

	}

	@Override
	public final int getLayoutResId(){
		return R.layout.shop_offer_dialog;
	}

}
