/*
 * Shows one shop product's details page. onCreate binds every view and listener, then
 * loadProductDetails requests the product by part number and catentry id. productInfoCallback
 * either hands the product to a web page, holding page or the basket and finishes, or fills in
 * titles, prices, promotions, variants, reviews, images and payment badges. That callback starts
 * follow-up requests: recommendations and sponsored products, reviews, image sets, videos,
 * bundles, favourites, PayPal content and social-proof messages. Each has its own callback field
 * that writes back into shared fields and views. The carousel is built only after both imagesReady
 * and videosReady are true, and favouriteRequestPending carries a heart tap across a login.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import t0.AnalyticsTracker;
import callback.ErrorCallback;
import com.calberel.android.framework.component.network.ResponseCallback;
import callback.ResultCallback2;
import callback.VideoCallback;
import app.inbox.CarouselPagerAdapter;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.deviceregistration.events.IEvent;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.adapter.BottomSheetAdapter;
import com.nornenix.flagship.android.app.ui.shop.adapter.BundleProductAdapter;
import com.nornenix.flagship.android.app.ui.shop.constants.LiteWightCallFromEnum;
import com.nornenix.flagship.android.app.ui.shop.fragment.RichRelevanceFragment;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.ui.shop.manager.BundleProductCallback;
import com.nornenix.flagship.android.app.ui.shop.manager.DysonWebCallListener;
import com.nornenix.flagship.android.app.ui.shop.manager.ProductImageCallback;
import com.nornenix.flagship.android.app.ui.shop.manager.ProductPdpService;
import com.nornenix.flagship.android.app.ui.shop.manager.ProductVideoService;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.Attributes;
import com.nornenix.flagship.android.app.ui.shop.model.BasketRequest;
import com.nornenix.flagship.android.app.ui.shop.model.Beacon;
import com.nornenix.flagship.android.app.ui.shop.model.BlockBusterPromotionDetails;
import com.nornenix.flagship.android.app.ui.shop.model.BundlePostValue;
import com.nornenix.flagship.android.app.ui.shop.model.BundleProduct;
import com.nornenix.flagship.android.app.ui.shop.model.BundleProductRoot;
import com.nornenix.flagship.android.app.ui.shop.model.CarouselDataModel;
import com.nornenix.flagship.android.app.ui.shop.model.ChildArticles;
import com.nornenix.flagship.android.app.ui.shop.model.DysonWebCall;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteItems;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteRequest;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteResponse;
import com.nornenix.flagship.android.app.ui.shop.model.GetFavouriteResponse;
import com.nornenix.flagship.android.app.ui.shop.model.Hit;
import com.nornenix.flagship.android.app.ui.shop.model.ItemBeanImageLinks;
import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.nornenix.flagship.android.app.ui.shop.model.MultipleImageAssertModel;
import com.nornenix.flagship.android.app.ui.shop.model.OriginalOrderItem;
import com.nornenix.flagship.android.app.ui.shop.model.PayPalContentItem;
import com.nornenix.flagship.android.app.ui.shop.model.PayPalResponse;
import com.nornenix.flagship.android.app.ui.shop.model.PdpCriteoSponsoredResponse;
import com.nornenix.flagship.android.app.ui.shop.model.PlacementDataModel;
import com.nornenix.flagship.android.app.ui.shop.model.ProductAttributes;
import com.nornenix.flagship.android.app.ui.shop.model.ProductAttributesModels;
import com.nornenix.flagship.android.app.ui.shop.model.ProductInfo;
import com.nornenix.flagship.android.app.ui.shop.model.ProductInfoData;
import com.nornenix.flagship.android.app.ui.shop.model.ProductVideoModel;
import com.nornenix.flagship.android.app.ui.shop.model.RatingResponseModel;
import com.nornenix.flagship.android.app.ui.shop.model.RecommendedProductModel;
import com.nornenix.flagship.android.app.ui.shop.model.BelritraTable;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarMessages;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarSocialProof;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarVisitResponse;
import com.nornenix.flagship.android.app.ui.shop.model.Wcs;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.app.utils.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.selviren.mobile.sdk.KlarnaMobileSDKError;
import com.selviren.mobile.sdk.api.KlarnaEnvironment;
import com.selviren.mobile.sdk.api.KlarnaRegion;
import com.selviren.mobile.sdk.api.osm.KlarnaOSMView;
import com.selviren.mobile.sdk.core.ui.CustomTypefaceSpan;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.font.FontTextView;
import com.calberel.android.framework.ui.BaseActivity;
import app.appstate.NetworkHelper;
import app.database.AppSettings;
import service.ServiceErrorHandler;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import app.singleton.ConfigHolder;
import app.holding.HoldingPageUtils;
import listener.PdpActionCallback;
import listener.ProductActionListener2;
import listener.ProductActionListener;
import listener.ReviewActionListener;
import app.login.identity.LoginManager;
import app.shop.TaggstarHelper;
import app.storelocator.network.RequestHelper;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bundle item taps arrive in onItemClick and variant rows in onReviewAction, which forwards to
 * onVariantSelected. PayPal learn-more link taps arrive in onLinkClicked. Most state is public
 * because the listener and runnable classes built in onCreate, and the static helpers below, read
 * and write it directly from outside the instance methods.
 */
public class ProductDetailsPageActivity extends ShopBaseActivity implements ProductActionListener, ReviewActionListener, SpanUtils.LinkClickListener {
    /**
     * Status code passed to the alert shown when a recommended product has no usable ids. It is
     * set to 0 in the static initialiser.
     */
    public static final int DEFAULT_CODE;
    public TextView regularPriceText;
    /**
     * Points to the same object as loadedProductInfo once the main response has been applied.
     * findInStore serialises it with Gson and does nothing while it is still null, for example
     * during the first load.
     */
    public ProductInfo productInfo;
    public TextView unitPriceText;
    public TextView worthPriceText;
    /**
     * Id returned by the product-tour match lookup. It is set only when the reply's event equals
     * "matchhit"; other replies leave it null.
     */
    public String dysonProductId;
    /**
     * Local copy of the favourites list. saveFavouriteItems stores it as JSON under "FavItem" and
     * loadFavourites reads it back. It can be null after a read if nothing was stored, so readers
     * check for null first.
     */
    public ArrayList<LocalFavouriteCacheItems> favouriteItems;
    public TextView productDetailText;
    public TextView productDetailTitleText;
    public TextView showMoreText;
    public TextView currentPriceText;
    public TextView saveText;
    public TextView findInStoreText;
    public String freeGiftImageUrl;
    public TextView shortDescriptionText;
    public View deliveryDivider;
    public TextView promoNameText;
    /**
     * Row index picked in the variant sheet. The same index reads variantNames,
     * variantPartNumbers, variantCatentryIds and, for colour variants, colourSwatchLinks, so those
     * lists must stay the same length and order.
     */
    public int selectedVariantIndex;
    public FontTextView qtyLabelText;
    public FontTextView loyaltyPointsText;
    public ImageView loyaltyPointsIcon;
    public ImageView placeholderImage;
    public TextView patientLeafletText;
    /**
     * pmedNativeEnabled, vatNativeEnabled and dropshipNativeEnabled are each set to "false" in
     * onCreate. handleSpecialProductFlags compares them with "false", so pharmacy, VAT-exemptable
     * and dropship products leave this page for the web page.
     */
    public String pmedNativeEnabled;
    public View patientLeafletDivider;
    public String vatNativeEnabled;
    public View separatorView;
    public String dropshipNativeEnabled;
    public View gwpView;
    /**
     * The response currently being applied. It is set to null when the product is handed to
     * another screen. productInfoCallback checks for null after the hand-off step and stops
     * binding if it finds it.
     */
    public ProductInfo loadedProductInfo;
    public View separatorTwoView;
    public ViewPager viewPager;
    public ConstraintLayout thirdPartyInfoLayout;
    public View dividerView;
    public FlexboxLayout indicatorLayout;
    public KlarnaOSMView klarnaView;
    public TextView stockSoonDescText;
    public ImageView giftImageView;
    public LinearLayout paypalLayout;
    public TextView stockSoonText;
    public TextView offerTelreZaText;
    public TextView offerTelreZaPerUnitText;
    /**
     * Taken from the "isNativeFav" extra. It is passed on to the store locator and reviews
     * screens. When true, onResume does not record this page as the current screen.
     */
    public boolean isNativeFav;
    public TextView offerTextOne;
    /**
     * Rebuilt in every onResume for the "PDP" page and dismissed in onPause. It is null before the
     * first resume, which is why onPause checks it.
     */
    public GetFeedbackController feedbackController;
    public TextView offerTextTwo;
    public FontTextView blockBusterNameText;
    public TextView offerTextThree;
    /**
     * Set each time the variant sheet is built. onVariantSelected styles its visible child rows by
     * index.
     */
    public RecyclerView sizeListView;
    public FontTextView blockBusterDescriptionText;
    public TextView offerTextFour;
    /**
     * Created anew by showVariantBottomSheet. onVariantSelected dismisses it at the end, so a
     * variant pick requires the sheet to have been built.
     */
    public BottomSheetDialog bottomSheetDialog;
    public ImageView blockBusterImageView;
    public TextView offerTextFive;
    public RecyclerView bundleList;
    public FontTextView promotionMfPartNumberText;
    public TextView freeDeliveryText;
    public TextView bundleListTitle;
    public FontTextView viewProductText;
    public EditText quantityEditText;
    public TextView ratingStarText;
    public String opticians;
    public ConstraintLayout thirdPartyPaymentLayout;
    public Button addToBasketButton;
    public TextView starRatingCountText;
    public String brand;
    public AppCompatImageView payPalImage;
    public TextView titleText;
    public ConstraintLayout brandBannerLayout;
    public TextView payPalText;
    public TextView ratingCountText;
    public ConstraintLayout klarnaLayout;
    /**
     * Stock flag from the response. It is sent with the recommendation request and used by
     * bindProductView to choose between the add-to-basket and out-of-stock layouts. It is false
     * during the first load.
     */
    public boolean inStock;
    public TextView basketPayPalInsideText1;
    public TextView deliveryText;
    public ConstraintLayout recentlyViewedLayout;
    public TextView basketPayPalInsideText;
    public ScrollView scrollView;
    public AppCompatTextView klarnaInfoText;
    /**
     * Set by bindProductView when the brand matches, and read by trackPageView. In
     * productInfoCallback, bindProductView runs before trackPageView, so the page name sees it.
     */
    public boolean isDior;
    public ImageView favouriteImage;
    /**
     * Set together with the product-tour lookup when the brand matches. trackPageView ranks it
     * after the opticians flag and isDior when choosing the page name.
     */
    public boolean isDyson;
    public ImageView offerImageView;
    public ConstraintLayout outOfStockLayout;
    public ImageView speedyDeliveryImageView;
    public ConstraintLayout offerTelreZaLayout;
    public ImageView colourSwatchImageView;
    public LinearLayout tagStarContainer;
    public CardView imageShare;
    public LinearLayout giftParentLayout;
    public TextView vatText;
    /**
     * Regular price value. It stays 0.0 when the response has no regular price, and currentPrice
     * then falls back to it. Both are sent as strings with the recommendation request.
     */
    public double regularPrice;
    public LinearLayout blockBusterLayout;
    public LinearLayout reviewLayout;
    /**
     * Timer from the "BTT_TIMER" extra. It starts in onStart and stops in onResume, so each start
     * is paired with a stop on the next resume.
     */
    public Timer btTimer;
    /**
     * True when the variant sheet was opened from add to basket. A variant pick then also adds the
     * chosen variant to the basket with the typed quantity.
     */
    public boolean showSizeSelection;
    public LinearLayout linearLayout;
    public Button findInStoreButton;
    public RelativeLayout chooseColourLayout;
    public TextView avgRatingCountText;
    public TextView colourText;
    public AppCompatRatingBar ratingBar;
    public TextView colourErrorText;
    public AppCompatRatingBar averageRatingBar;
    /**
     * Page name sent with analytics. trackPageView replaces it with "appOPT_PDP", "appDIOR_PDP" or
     * "appDYSON_PDP" according to the opticians and brand flags.
     */
    public String pageName = "appMAIN_PDP";
    /**
     * Article number from the response. loadCarousel parses it as a long for the video lookup, so
     * leading zeros are dropped: "000123" requests "123".
     */
    public String articleNumber = "";
    public String catentryId = "";
    public String rcsCookie = "";
    public String userVisitCookie = "";
    /**
     * variantNames, variantInStock, variantPartNumbers and variantCatentryIds each get one entry
     * in the same loop step, for every child attribute that matches. Index i therefore describes
     * the same variant in all four lists. An empty variantNames means a product without variants.
     */
    public final ArrayList variantNames = new ArrayList<>();
    /**
     * Filled only for colour variants, with "" when a child has no swatch link, so it stays
     * aligned with the other variant lists. When it is empty, the variants are sizes: the chooser
     * label changes and the swatch is hidden.
     */
    public final ArrayList colourSwatchLinks = new ArrayList<>();
    public final ArrayList variantInStock = new ArrayList<>();
    public final ArrayList variantPartNumbers = new ArrayList<>();
    public final ArrayList variantCatentryIds = new ArrayList<>();
    /**
     * Product ids of every stored favourite, rebuilt from the server reply or from the local copy.
     * onVariantSelected fills the heart when the chosen catentry id is in this list.
     */
    public final ArrayList favouriteProductIds = new ArrayList<>();
    public ArrayList<ProductAttributesModels> productAttributes = new ArrayList<>();
    /**
     * Shared loading dialog. Callers call hideLoading before showDialog so that an open dialog is
     * dismissed before a new one is shown.
     */
    public final LoadingDialogManager loadingManager = LoadingDialogManager.getInstance();
    public String deliveryMarketingText = "";
    public String selectedVariantName = "";
    /**
     * The merged carousel list, images first and then videos. It is replaced by setupCarousel, and
     * updateCarouselIndicator reads it by position.
     */
    public ArrayList<CarouselDataModel> carouselItems = new ArrayList<>();
    /**
     * Video entries from applyVideoModel; checkVideos reads it to decide whether another video
     * source should be tried. imageItems holds images from assets, the image-set reply or the
     * reference image.
     */
    public ArrayList<CarouselDataModel> videoItems = new ArrayList<>();
    public ArrayList<CarouselDataModel> imageItems = new ArrayList<>();
    /**
     * Image assets from the response. When there are any, they feed the carousel directly,
     * de-duplicated by main image URL, and no image-set request is sent.
     */
    public ArrayList<MultipleImageAssertModel> multipleImageAssets = null;
    /**
     * The carousel is built only when both this flag and videosReady are true. Each image or video
     * path sets its own flag and then calls setupCarousel, so whichever path finishes second
     * builds the carousel.
     */
    public Boolean imagesReady = Boolean.FALSE;
    public Boolean videosReady = Boolean.FALSE;
    /**
     * Event group id from the social-proof visit reply. addToBasket sends it with every request,
     * and it is null until that reply arrives, about 1.5 s after binding or later.
     */
    public String taggstarEventGroupId = null;
    /**
     * Extra description sections, appended after the long description when the text is rendered.
     * It is filled once per response by appendDescriptionESpots.
     */
    public final StringBuilder descriptionBuilder = new StringBuilder();
    public String longDescription = "";
    public String selectedPartNumber = "";
    public String selectedCatentryId = "";
    /**
     * Promotion strings from the response. They are shown in the offer slots and passed whole to
     * the offer screen.
     */
    public ArrayList<String> promotions = new ArrayList<>();
    public String loyaltyPoints = "";
    public String productId = "";
    public String partNumber = "";
    public String parentCode = "";
    public String productName = "";
    public String referenceImageUrl = "";
    public String productCatentryId = "";
    /**
     * True when the product shown, or the chosen variant, is in favourites. A heart tap removes it
     * when true and adds it when false.
     */
    public boolean isFavourite = false;
    /**
     * External id of the server favourites list. When it is set, adds go to updateWishlist on that
     * list; when it is empty, addToWishlist creates a list.
     */
    public String favouriteListId = "";
    /**
     * True while a heart tap made before login waits to be replayed. The favourites fetch reply
     * then calls addToFavourites and clears the flag.
     */
    public boolean favouriteRequestPending = false;
    /**
     * Free gift details copied from the response when it has a free gift promotion.
     * openOfferActivity passes them to the offer screen.
     */
    public String freeGiftPromoName = "";
    public String freeGiftParentCatentryId = "";
    public String freeGiftPartNumber = "";
    public boolean hasFreeGift = false;
    public String freeGiftProductName = "";
    /**
     * Product type from the response, read by setPricing. "Package Bean" and "Item Bean" decide
     * which bundle list is loaded. The bundle adapter also receives it.
     */
    public String productType = "";
    /**
     * String flag from the response. Only "true", ignoring case, triggers a video lookup in
     * loadCarousel.
     */
    public String hasProductVideo = "";
    /**
     * Gift-with-purchase page, from the "GWP" extra. It shows only the reference image, no
     * recommendations and none of the purchase controls.
     */
    public boolean isGwp = false;
    /**
     * Set when the product is a package. bundleCallback then shows the "worth when bought
     * separately" line.
     */
    public boolean isBundlePackage = false;
    /**
     * Set in onCreate when any barcode number was passed. Scans store a scan-history row and take
     * a different hand-off path in productInfoCallback.
     */
    public boolean isFromScan = false;
    public boolean isFromDeeplink = false;
    public String barcodeNumber = "";
    public String barcodeType = "";
    public boolean isManualBarcode = false;
    /**
     * URL of the first carousel entry, set when the carousel is built. Until then it is "" and the
     * share tap loads nothing useful.
     */
    public String firstImageUrl = "";
    public String scannedProductName = "";
    /**
     * The product's action URL. The share card is shown only when it is non-empty.
     */
    public String productActionUrl = "";
    /**
     * Debounces the share tap. It is cleared on a tap and set back by a runnable one second later,
     * so a second tap within that second is ignored.
     */
    public boolean clickEnabled = true;
    /** Set once favourites are being reloaded for a session that is now active. */
    public boolean pendingLogin;
    /** Opened from the basket: leaving the page goes back to the basket. */
    public boolean isFromBasketFlow;
    /** Product id and page name that the back-button tracking reports. */
    public String trackingProductId = "";
    public String trackingPageName = "";
    /**
     * View beacon of the sponsored placement, taken from its first beacon entry.
     * criteoHitViewBeacons keeps the view beacons of at most the first two hits.
     */
    public String criteoViewBeacon = "";
    public final ArrayList<String> criteoHitViewBeacons = new ArrayList<>();
    public boolean criteoViewTracked = false;
    /**
     * One callback instance shared by every beacon request that the recommendation reply sends.
     */
    public final ProductDetailsResponseCallback beaconCallback = new ProductDetailsResponseCallback();
    /**
     * Price in minor units for the Klarna badge, set by setPricing, for example 12.99 gives about
     * 1299. A value of 0.0 hides the Klarna info area and keeps the sticky payment layout hidden.
     */
    public Double klarnaAmount = 0.0;
    /**
     * Read from config in onCreate. setupKlarna parses it as a whole number of seconds and
     * multiplies it by 1000, so it must be an integer string.
     */
    public String klarnaTimeoutSeconds = "0";
    /**
     * Filled by paypalCallback from the content items named mainContent, disclaimer and click_url.
     * The PayPal text is shown only when all three are non-empty.
     */
    public String paypalMainContent = "";
    public String paypalDisclaimer = "";
    public String paypalClickUrl = "";
    /**
     * Set by paypalCallback on a failure or a plain-string reply. productInfoCallback hides the
     * PayPal layout if the flag is already set right after sending the request.
     */
    public boolean paypalFailed = false;
    /**
     * Fills both rating bars, both counts and both rating texts from the review statistics for
     * productId. A failure leaves every review view as it was.
     */
    public final ErrorCallback<RatingResponseModel> ratingResponseCallback = new ErrorCallback<RatingResponseModel>() {
        @Override
        public final void onFailure() {
        }

        @Override
        public final void onSuccess(int status, RatingResponseModel ratingResponseModel) {
            // The products map comes from the reply's includes section. When the map is missing, a
            // gift-with-purchase page hides the whole review block, and other pages keep it
            // unchanged.
            Map<String, RatingResponseModel.ProductReviewModel> products = ratingResponseModel.getIncludes().getProducts();
            if (products != null) {
                Map<String, RatingResponseModel.ProductReviewModel> productsMap = ratingResponseModel.getIncludes().getProducts();
                if (ratingResponseModel.getResult() != null) {
                    // Statistics are looked up by productId, the same field loadReviews sent, so
                    // the map key must match that id.
                    RatingResponseModel.ReviewStatisticsModel reviewStatistics = productsMap.get(productId).getReviewStatistics();
                    reviewStatistics.getAverageOverallRating();
                    ratingBar.setRating((float) reviewStatistics.getAverageOverallRating());
                    // The second bar and the star count text show the overall rating range, not
                    // the average, each formatted to one decimal place.
                    averageRatingBar.setRating(reviewStatistics.getOverallRatingRange());
                    // The total count is compacted by ShopUtils.formatCompactNumber and placed
                    // into the review-count format string. Both count views get the same text.
                    ratingCountText.setText(String.format(getString(R.string.shop_filter_review_count), "" + ShopUtils.formatCompactNumber(reviewStatistics.getTotalReviewCount())));
                    avgRatingCountText.setText(String.format(getString(R.string.shop_filter_review_count), "" + ShopUtils.formatCompactNumber(reviewStatistics.getTotalReviewCount())));
                    ratingStarText.setText(ShopUtils.formatOneDecimal(reviewStatistics.getAverageOverallRating()));
                    starRatingCountText.setText(ShopUtils.formatOneDecimal(reviewStatistics.getOverallRatingRange()));
                }
            } else if (isGwp) {
                reviewLayout.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Main product reply. It dismisses the loader, decides whether the product stays on this page,
     * then fills the page. Errors show a retry dialog for 404 and a general service alert for any
     * other status.
     */
    public final ResultCallback2 productInfoCallback = new ResultCallback2() {
        @Override
        public final void onFailure(int statusCode, String error) {
            hideLoading();
            // A 404 means the product was not found. A typed barcode gets a "try entering the code
            // again" dialog; a scan gets a "scan again" dialog. Both receive isFromBasketFlow.
            if (statusCode == 404) {
                String status404 = getString(R.string.str_try_again_or_enter_code_manually);
                if (isManualBarcode) {
                    String statusNone = getString(R.string.str_please_try_entering_the_code_again);
                    String title = getString(R.string.str_product_not_found);
                    String buttonText = getString(R.string.alert_button_ok);
                    ShopUtils.showRetryDialog(statusCode, ProductDetailsPageActivity.this, title, statusNone, buttonText, isFromBasketFlow);
                } else {
                    String errorMessage = getString(R.string.str_product_not_found);
                    String buttonText = getString(R.string.button_scan_again);
                    ShopUtils.showRetryDialog(statusCode, ProductDetailsPageActivity.this, errorMessage, status404, buttonText, isFromBasketFlow);
                }
            } else {
                String responseErrorTitle = getString(R.string.service_unavilable_error_title);
                String errorMessage = getString(R.string.service_error_alert_msg);
                ShopUtils.showAlertWithAction(responseErrorTitle, errorMessage, statusCode, ProductDetailsPageActivity.this, true, isFromBasketFlow);
            }
        }

        @Override
        public final void onSuccess(Object obj) {
            ProductInfo info = (ProductInfo) obj;
            ProductDetailsPageActivity activity = ProductDetailsPageActivity.this;
            hideLoading();
            loadedProductInfo = info;
            // Extras for a web fallback. Only the scan path and the restricted-deeplink path fill
            // it; otherwise it reaches handleSpecialProductFlags empty.
            Intent newIntent = new Intent();
            Wcs wcs = loadedProductInfo.getWcs();
            // Without the wcs block the product cannot be shown. The final else shows the
            // no-longer-for-sale alert and returns before tracking and payment setup.
            if (wcs != null) {
                String brandName = loadedProductInfo.getWcs().getData().getWcsBrand();
                String actionUrl = loadedProductInfo.getWcs().getData().getActionUrl();
                // Normal entry (not a scan and, for deeplinks, not restricted) only runs the
                // special-product check, which may hand off and finish. Scans and restricted
                // deeplinks also fill the web fallback intent from the product's action URL.
                if (!isFromScan && (!isFromDeeplink || !isProductRestricted(activity, loadedProductInfo, brandName))) {
                    handleSpecialProductFlags(activity, loadedProductInfo, newIntent);
                } else {
                    try {
                        newIntent.putExtra("WEB_URL", loadedProductInfo.getWcs().getData().getActionUrl());
                        newIntent.putExtra("COOKIE_SET", true);
                        // Only the host part of the action URL becomes the cookie domain. If the
                        // URL cannot be parsed, the error is logged and the last two extras are
                        // not added.
                        newIntent.putExtra("COOKIE_DOMAIN", new URI(loadedProductInfo.getWcs().getData().getActionUrl()).getHost());
                        newIntent.putExtra("IS_FROM_SHOP_SEARCH", true);
                    } catch (URISyntaxException e) {
                        com.android.volley.toolbox.LogAndTrack.logError(e, "Exception");
                    }
                    if (isFromScan) {
                        // For scans, the history row is saved and the special check runs when the
                        // product has a parent code and action URL and its brand is not
                        // native-enabled. It also runs when the part number, without ".P", is in
                        // the fallback list.
                        if ((!TextUtils.isEmpty(loadedProductInfo.getParentCode())) && (!TextUtils.isEmpty(actionUrl)) && (!ShopUtils.isBrandNativeEnabled(BaseActivity.current, info.getWcs().getData().getWcsBrand())) || ShopUtils.isInPdpFallbackList(activity, partNumber.replace(".P", ""))) {
                            saveBelritraTable(activity, loadedProductInfo);
                            handleSpecialProductFlags(activity, loadedProductInfo, newIntent);
                        }
                    } else {
                        handleSpecialProductFlags(activity, loadedProductInfo, newIntent);
                    }
                    // A product with a parent code and action URL that isProductRestricted reports
                    // as restricted is not shown here. Basket-flow pages return to the basket;
                    // others open the SHOP holding page if one is stored, else the web page.
                    // loadedProductInfo is then nulled and the page finishes.
                    if ((!TextUtils.isEmpty(loadedProductInfo.getParentCode())) && (!TextUtils.isEmpty(actionUrl))) {
                        partNumber = loadedProductInfo.getParentCode();
                        if (isProductRestricted(activity, loadedProductInfo, brandName)) {
                            if (isFromBasketFlow) {
                                LaunchIntentManager.startShopBasket(activity, new Intent());
                            } else {
                                if (isFromScan) {
                                    saveBelritraTable(activity, loadedProductInfo);
                                }
                                // findHoldingPageIndex returns -1 when the stored holding-page
                                // responses have no SHOP entry; the web page is opened in that
                                // case.
                                int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(activity, "HOLDING_PAGE_RESPONCES"));
                                if (holdingPageIndex != -1)
                                    LaunchIntentManager.startHoldingPage(holdingPageIndex, activity, new Intent());
                                else
                                    ShopCartHelper.openShopWebPage(activity, newIntent);
                            }
                            loadedProductInfo = null;
                            finish();
                        }
                    }
                }
                // the page has been handed over to another screen and is finishing
                if (loadedProductInfo == null) {
                    return;
                }
                // Binding starts here. The promotion icons come first because they need only the
                // response, not the fields set below.
                setPromotionIcons(activity, loadedProductInfo);
                String wcsProductName = loadedProductInfo.getWcs().getData().getWcsProductName();
                articleNumber = loadedProductInfo.getArticleNumber();
                parentCode = loadedProductInfo.getParentCode();
                if (wcsProductName != null) {
                    setProductTitle(activity, wcsProductName);
                    scannedProductName = wcsProductName;
                }
                inStock = loadedProductInfo.getInStock();

                // Compared with "true" in many places. The result changes loyalty points,
                // description cleanup, the buttons, the PayPal offer and the page name.
                opticians = loadedProductInfo.getWcs().getData().getOpticians();
                setLoyaltyPoints(activity, loadedProductInfo, opticians);

                productId = loadedProductInfo.getWcs().getData().getParentCatentryId();
                catentryId = loadedProductInfo.getWcs().getData().getWcsCatentryId();
                // Falls back to the product's own catentry id when there is no parent catentry id,
                // so reviews and analytics still have an id.
                if (productId == null) {
                    productId = catentryId;
                }
                brand = loadedProductInfo.getWcs().getData().getWcsBrand();
                // A match on this brand literal sets isDyson and starts the product-tour lookup by
                // the product's part number. dysonCallback may later turn the leaflet row into a
                // tour link.
                if (brand.equals("Dyson")) {
                    isDyson = true;
                    fetchDysonProductTour(loadedProductInfo.getWcs().getData().getProductPartNumber());
                }
                //update review count and review rating
                if (!hasProductReviewFlag(activity, loadedProductInfo.getWcs().getData().getProductAttributes())) {
                    reviewLayout.setVisibility(View.GONE);
                    deliveryDivider.setVisibility(View.GONE);
                    ratingCountText.setVisibility(View.GONE);
                    ratingStarText.setVisibility(View.GONE);
                    ratingBar.setVisibility(View.GONE);
                } else {
                    // loadReviews sends productId, so it must be called after productId has been
                    // set above.
                    loadReviews();
                }
                productInfo = loadedProductInfo;
                //set regular and current price
                if (productInfo.getPricingInfo() != null && loadedProductInfo.getPricingInfo().getRegular() != null) {
                    regularPrice = loadedProductInfo.getPricingInfo().getRegular().getValue();
                }
                if (loadedProductInfo.getPricingInfo() != null && loadedProductInfo.getPricingInfo().getCurrent() != null) {
                    currentPrice = loadedProductInfo.getPricingInfo().getCurrent().getValue();
                } else {
                    currentPrice = regularPrice;
                }
                //Product description
                if (longDescription != null && loadedProductInfo.getWcs().getData().getProductLongDescriptionESpot() != null && loadedProductInfo.getWcs().getData().getProductLongDescriptionESpot().size() > 0) {
                    appendDescriptionESpots(loadedProductInfo.getWcs().getData().getProductLongDescriptionESpot());
                }
                // For optician products, opening span and anchor tags are removed, for example
                // "<span class=x>Lens</span>" becomes "Lens</span>". Closing tags are left for the
                // HTML parser.
                if (opticians.equalsIgnoreCase("true")) {
                    longDescription = loadedProductInfo.getWcs().getData().getWcsProductLongDescription().replaceAll("\\<span.*?\\>", "").replaceAll("\\<a href.*?\\>", "");
                } else {
                    longDescription = loadedProductInfo.getWcs().getData().getWcsProductLongDescription();
                }
                if (longDescription != null) {
                    // Rendered in legacy HTML mode as the long description followed by the
                    // appended sections.
                    productDetailText.setText(HtmlCompat.fromHtml(longDescription + descriptionBuilder, HtmlCompat.FROM_HTML_MODE_LEGACY));
                }

                // Text longer than 12 lines is cut to 12 and the show-more link is shown.
                // appendDescriptionESpots also shows the link whenever it runs.
                if (productDetailText.getLineCount() > 12) {
                    //show more
                    showMoreText.setVisibility(View.VISIBLE);
                    productDetailText.setMaxLines(12);
                }

                productActionUrl = loadedProductInfo.getWcs().getData().getActionUrl();
                // The share card is shown only when there is an action URL to share.
                // Gift-with-purchase pages hide it again a few steps later.
                if (TextUtils.isEmpty(productActionUrl)) {
                    imageShare.setVisibility(View.GONE);
                } else {
                    imageShare.setVisibility(View.VISIBLE);
                }
                deliveryMarketingText = loadedProductInfo.getDeliveryOptionsMarketingText();
                productAttributes = loadedProductInfo.getWcs().getData().getProductAttributes();
                multipleImageAssets = loadedProductInfo.getMultipleImageAssets();
                referenceImageUrl = loadedProductInfo.getWcs().getData().getReferenceImageUrl();
                hasProductVideo = loadedProductInfo.getWcs().getData().getHasProductVideo();

                // loadCarousel reads multipleImageAssets, productAttributes, referenceImageUrl,
                // hasProductVideo, partNumber and articleNumber, so all of them are set before
                // this call.
                loadCarousel();

                if (!isGwp) {
                    // Social-proof messages are requested 1.5 s after binding. Gift-with-purchase
                    // pages skip them and also hide the share card.
                    new Handler().postDelayed(new TaggstarVisitRunnable(activity), 1500);
                } else {
                    imageShare.setVisibility(View.GONE);
                }
                if (loadedProductInfo.getRecommendationInfo() != null) {
                    // The recommendation cookie is stored in preferences. The recommendation
                    // request below and later loadProductDetails calls read it from there.
                    String rcs = loadedProductInfo.getRecommendationInfo().getRcs();
                    AppPreferences.putPlainStringValue(activity, "RCS_COOKIE", rcs);
                }
                productCatentryId = loadedProductInfo.getWcs().getData().getWcsCatentryId();
                productName = loadedProductInfo.getWcs().getData().getWcsProductName();
                hasFreeGift = loadedProductInfo.isHasFreeGiftPromotion();

                boolean hasBlockBusterPromotion = loadedProductInfo.isHasBlockBusterPromotion();

                // A free gift promotion fills the gift block and takes priority. Block-buster
                // promotions are considered only when there is no free gift.
                if (hasFreeGift) {
                    freeGiftPromoName = loadedProductInfo.getFreeGiftPromotionDetails().getFreeGiftPromoName();
                    freeGiftProductName = loadedProductInfo.getFreeGiftPromotionDetails().getWcsProductName();
                    freeGiftParentCatentryId = loadedProductInfo.getFreeGiftPromotionDetails().getParentCatentryId();
                    freeGiftPartNumber = loadedProductInfo.getFreeGiftPromotionDetails().getFreeGiftProductPartnumber();
                    promoNameText.setText(freeGiftPromoName);
                    shortDescriptionText.setText(loadedProductInfo.getFullArticleDescription());

                    // The thumbnail is shown in the gift block, and the reference image URL is
                    // kept for the offer screen. Without image links both are skipped.
                    if (loadedProductInfo.getFreeGiftPromotionDetails().getProductImageLinks() != null) {
                        loadGiftImage(loadedProductInfo.getFreeGiftPromotionDetails().getProductImageLinks().getThumbnailImage());
                        freeGiftImageUrl = loadedProductInfo.getFreeGiftPromotionDetails().getProductImageLinks().getReferenceImageUrl();
                    }
                    giftParentLayout.setVisibility(View.VISIBLE);
                } else {
                    //handle block buster promotions
                    handleBlockBuster(activity, hasBlockBusterPromotion, loadedProductInfo.getBlockBusterPromotionDetails());
                }

                // Variants come from child articles. Size is checked first, and colour only when
                // no child has a size attribute. Each matching attribute adds one entry to every
                // parallel list, with its first value as the variant name.
                if (loadedProductInfo.getChildArticles() != null) {
                    boolean isSize = ShopUtils.hasSizeAttribute(loadedProductInfo.getChildArticles());
                    ArrayList catentryIds = variantCatentryIds;
                    ArrayList partNumbers = variantPartNumbers;
                    ArrayList inStocks = variantInStock;
                    ArrayList sizes = variantNames;

                    if (isSize) {
                        for (int i = 0; i < loadedProductInfo.getChildArticles().size(); i++) {
                            if (!((ChildArticles) loadedProductInfo.getChildArticles().get(i)).getProductAttributes().isEmpty()) {
                                for (int j = 0; j < ((ChildArticles) loadedProductInfo.getChildArticles().get(i)).getProductAttributes().size(); j++) {
                                    if (((ProductAttributes) ((ChildArticles) loadedProductInfo.getChildArticles().get(i)).getProductAttributes().get(j)).getAttributeName().equalsIgnoreCase("sku_size")) {
                                        sizes.add((String) ((ProductAttributes) ((ChildArticles) loadedProductInfo.getChildArticles().get(i)).getProductAttributes().get(j)).getAttributeValue().get(0));
                                        inStocks.add(((ChildArticles) loadedProductInfo.getChildArticles().get(i)).getInStock());
                                        partNumbers.add(((ChildArticles) loadedProductInfo.getChildArticles().get(i)).getProductPartNumber());
                                        catentryIds.add(((ChildArticles) loadedProductInfo.getChildArticles().get(i)).getWcsCatentryId());
                                    }
                                }
                            }
                        }
                    } else if (ShopUtils.hasColourAttribute(loadedProductInfo.getChildArticles())) {
                        for (int i = 0; i < loadedProductInfo.getChildArticles().size(); i++) {
                            if (!((ChildArticles) loadedProductInfo.getChildArticles().get(i)).getProductAttributes().isEmpty()) {
                                for (int j = 0; j < ((ChildArticles) loadedProductInfo.getChildArticles().get(i)).getProductAttributes().size(); j++) {
                                    if (((ProductAttributes) ((ChildArticles) loadedProductInfo.getChildArticles().get(i)).getProductAttributes().get(j)).getAttributeName().equalsIgnoreCase("colour")) {
                                        ItemBeanImageLinks itemBeanImageLinks = ((ChildArticles) loadedProductInfo.getChildArticles().get(i)).getItemBeanImageLinks();
                                        ArrayList swatchLinks = colourSwatchLinks;
                                        // A child without a swatch link adds "", so
                                        // colourSwatchLinks stays aligned by index with the names
                                        // and ids.
                                        if (itemBeanImageLinks != null && !TextUtils.isEmpty(((ChildArticles) loadedProductInfo.getChildArticles().get(i)).getItemBeanImageLinks().getItemColorSwatchImageLink())) {
                                            swatchLinks.add(((ChildArticles) loadedProductInfo.getChildArticles().get(i)).getItemBeanImageLinks().getItemColorSwatchImageLink());
                                        } else {
                                            swatchLinks.add("");
                                        }
                                        sizes.add((String) ((ProductAttributes) ((ChildArticles) loadedProductInfo.getChildArticles().get(i)).getProductAttributes().get(j)).getAttributeValue().get(0));
                                        inStocks.add(((ChildArticles) loadedProductInfo.getChildArticles().get(i)).getInStock());
                                        partNumbers.add(((ChildArticles) loadedProductInfo.getChildArticles().get(i)).getProductPartNumber());
                                        catentryIds.add(((ChildArticles) loadedProductInfo.getChildArticles().get(i)).getWcsCatentryId());
                                    }
                                }
                            }
                        }
                    }
                    // Shows the variant chooser and hides the heart until a variant is picked. It
                    // shows the basket controls if any variant is in stock.
                    updateVariantSelection();
                }

                // Each promotion goes to one place. Text containing "_dms" and "_ed=1" becomes
                // free-delivery text; text with the advantage-card phrase fills the advantage row;
                // anything else takes the next of five offer slots. A sixth plain promotion is
                // counted but not shown.
                if (loadedProductInfo.getProductPromotionList() != null && loadedProductInfo.getProductPromotionList().getProductPromotions() != null) {
                    promotions = loadedProductInfo.getProductPromotionList().getProductPromotions();
                    int count = 0;
                    for (int i = 0; i < promotions.size(); i++) {
                        String promo = promotions.get(i);
                        if (promo.contains("_dms") && promo.contains("_ed=1")) {
                            freeDeliveryText.setVisibility(View.VISIBLE);
                            // Only the text before the first underscore is shown, for example
                            // "Free delivery_dms=0_ed=1" shows "Free delivery".
                            String[] strings = promo.split("_");
                            freeDeliveryText.setText(strings[0]);
                        } else if (promo.contains("with Advantage Card")) {
                            offerTelreZaLayout.setVisibility(View.VISIBLE);
                            offerTelreZaText.setVisibility(View.VISIBLE);

                            // The price is the text before the phrase, with the currency resource
                            // removed and the number normalised. It is shown again with the
                            // currency prefixed, inside the advantage offer HTML.
                            String promoAdvCardPrice = promo.split("with Advantage Card")[0];
                            String advCardPrice = ShopUtils.normalizeDecimalString(promoAdvCardPrice.replace(getString(R.string.currency), ""));
                            offerTelreZaText.setText(Html.fromHtml(ShopUtils.formatAdvantageOfferHtml(getString(R.string.currency) + advCardPrice)));

                            // A per-unit advantage price is added only when the price, per-unit
                            // label and net contents are all present and the net contents parse to
                            // a non-zero number. A parse error is logged and the per-unit row
                            // stays hidden.
                            if (!TextUtils.isEmpty(advCardPrice) && !TextUtils.isEmpty(loadedProductInfo.getPricingInfo().getPerUnit()) && !TextUtils.isEmpty(loadedProductInfo.getPricingInfo().getNetContents())) {
                                try {
                                    Double netContent = Double.parseDouble(loadedProductInfo.getPricingInfo().getNetContents());
                                    if (!netContent.equals(0.0)) {
                                        Double convertedNetContent = ShopUtils.roundToTwoDecimals(netContent);
                                        String price = ShopUtils.calculateUnitPrice(activity, advCardPrice, loadedProductInfo.getPricingInfo().getPerUnit(), convertedNetContent, loadedProductInfo.getPricingInfo().getContentUnitCode());
                                        offerTelreZaPerUnitText.setVisibility(View.VISIBLE);
                                        offerTelreZaPerUnitText.setText(price);
                                    }
                                } catch (Exception e) {
                                    NetworkHelper.logCommon("productInfo", "NetContent price conversion", e.getMessage());
                                }
                            }
                        } else {
                            switch (count) {
                                case 0:
                                    offerTextOne.setVisibility(View.VISIBLE);
                                    offerTextOne.setText(promo);
                                    break;
                                case 1:
                                    offerTextTwo.setVisibility(View.VISIBLE);
                                    offerTextTwo.setText(promo);
                                    break;
                                case 2:
                                    offerTextThree.setVisibility(View.VISIBLE);
                                    offerTextThree.setText(promo);
                                    break;
                                case 3:
                                    offerTextFour.setVisibility(View.VISIBLE);
                                    offerTextFour.setText(promo);
                                    break;
                                case 4:
                                    offerTextFive.setVisibility(View.VISIBLE);
                                    offerTextFive.setText(promo);
                                    break;
                            }
                            count++;
                        }
                    }
                }
                // A gift-with-purchase product with no attributes hides the review block.
                if (loadedProductInfo.getWcs().getData().getProductAttributes().size() == 0 && isGwp) {
                    reviewLayout.setVisibility(View.GONE);
                }
                // Favourites are loaded last, after productCatentryId and the variant lists are
                // set, because both decide whether the heart is filled.
                loadFavourites();
            } else {
                // No wcs block: the product is shown as no longer for sale, and the return skips
                // tracking, pricing and payment setup.
                String productRestrictionMessage = getString(R.string.no_longer_available_for_sale);
                ShopUtils.showAlertWithAction("", productRestrictionMessage, 1234, activity, true, isFromBasketFlow);
                return;
            }
            // Normal pages send a second getProductInfo call with the flag set to true and
            // recommendationCallback, then set prices and bind the view. Gift-with-purchase pages
            // instead hide the purchase, review, offer and recommendation parts.
            if (!isGwp) {
                rcsCookie = AppPreferences.getStringOrNull(activity, "RCS_COOKIE");
                userVisitCookie = AppPreferences.getStringOrNull(activity, "USER_VISIT_COOKIE");
                boolean isCriteoEnabled = !"false".equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isPDPCriteoEnabled"));
                // isCriteoEnabled is true unless the config value is "false" ignoring case, so a
                // missing value enables sponsored products.
                ProductPdpService.getProductInfo(activity, recommendationCallback, partNumber, catentryId, rcsCookie, userVisitCookie, true, isFromScan, barcodeNumber, barcodeType, String.valueOf(regularPrice), String.valueOf(currentPrice), inStock, isCriteoEnabled);
                // setPricing runs before bindProductView and before the Klarna check. It sets
                // klarnaAmount and, for packages, appends ".P" to partNumber and loads the bundle
                // items.
                setPricing(loadedProductInfo);
                bindProductView(activity);
            } else {
                if (productDetailText.getText().toString().length() == 0) {
                    productDetailText.setVisibility(View.GONE);
                    productDetailTitleText.setVisibility(View.GONE);
                }
                brandBannerLayout.setVisibility(View.GONE);
                ratingBar.setVisibility(View.GONE);
                ratingCountText.setVisibility(View.GONE);
                ratingStarText.setVisibility(View.GONE);
                saveText.setVisibility(View.GONE);
                unitPriceText.setVisibility(View.GONE);
                giftParentLayout.setVisibility(View.GONE);
                colourErrorText.setVisibility(View.GONE);
                loyaltyPointsIcon.setVisibility(View.GONE);
                loyaltyPointsText.setVisibility(View.GONE);
                bundleListTitle.setVisibility(View.GONE);
                bundleList.setVisibility(View.GONE);
                patientLeafletText.setVisibility(View.GONE);
                findInStoreText.setVisibility(View.GONE);
                qtyLabelText.setVisibility(View.GONE);
                quantityEditText.setVisibility(View.GONE);
                addToBasketButton.setVisibility(View.GONE);
                currentPriceText.setVisibility(View.GONE);
                regularPriceText.setVisibility(View.GONE);
                offerTextOne.setVisibility(View.GONE);
                offerTextTwo.setVisibility(View.GONE);
                offerTextThree.setVisibility(View.GONE);
                offerTextFour.setVisibility(View.GONE);
                offerTextFive.setVisibility(View.GONE);
                separatorView.setVisibility(View.GONE);
                gwpView.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                recentlyViewedLayout.setVisibility(View.GONE);
                offerImageView.setVisibility(View.GONE);
                speedyDeliveryImageView.setVisibility(View.GONE);
                favouriteImage.setVisibility(View.GONE);
                separatorTwoView.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                thirdPartyPaymentLayout.setVisibility(View.GONE);
            }
            // Tracked after bindProductView so that isDior, set there, can pick the page name.
            trackPageView(activity);
            Double amount;
            // The Klarna badge needs the feature enabled and a non-zero klarnaAmount. Otherwise
            // the info area is hidden, and IS_ROI_BUILD builds also hide the sticky payment
            // layout.
            if (HoldingPageUtils.isKlarnaEnabled() && (amount = klarnaAmount) != null && amount.doubleValue() != 0.0) {
                thirdPartyInfoLayout.setVisibility(View.VISIBLE);
                setupKlarna(activity);
            } else {
                thirdPartyInfoLayout.setVisibility(View.GONE);
                if (getResources().getBoolean(R.bool.IS_ROI_BUILD))
                    thirdPartyPaymentLayout.setVisibility(View.GONE);
            }

            //Set Paypal Details
            Resources resources = getResources();
            // PayPal content is requested only on non-ROI builds with PayPal enabled, a non-zero
            // current price, not gift-with-purchase and not an optician product. Every other case
            // hides the PayPal layout.
            int roiBuild = R.bool.IS_ROI_BUILD;
            if (!resources.getBoolean(roiBuild)) {
                if (HoldingPageUtils.isPaypalEnabled() && currentPrice != 0.0 && !isGwp) {
                    if (!opticians.equalsIgnoreCase("true")) {
                        // The request amount is the current price formatted by
                        // SpanUtils.formatPrice. The content name comes from config.
                        String paypalAmount = SpanUtils.formatPrice(currentPrice);
                        String contentName = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "paypal_content_name_pdp");
                        ProductPdpService.submitPaypalRequest(activity, paypalCallback, paypalAmount, contentName);
                        // paypalCallback also hides the PayPal layout itself when the request
                        // fails.
                        if (paypalFailed)
                            paypalLayout.setVisibility(View.GONE);
                    } else {
                        paypalLayout.setVisibility(View.GONE);
                    }
                } else {
                    paypalLayout.setVisibility(View.GONE);
                }
            } else {
                paypalLayout.setVisibility(View.GONE);
            }
            //The sticky payment layout is shown only when Klarna or PayPal can display an amount
            thirdPartyPaymentLayout.setVisibility(
                    (HoldingPageUtils.isKlarnaEnabled()
                            || (HoldingPageUtils.isPaypalEnabled() && !opticians.equalsIgnoreCase("true")))
                            && klarnaAmount.doubleValue() != 0.0 && (!hasFreeGift || !getResources().getBoolean(roiBuild))
                            ? View.VISIBLE : View.GONE);

            // An empty rendered description hides both the detail text and its title.
            if (productDetailText.getText().toString().length() == 0) {
                productDetailText.setVisibility(View.GONE);
                productDetailTitleText.setVisibility(View.GONE);
            }

            // saveBelritraTable deletes any row for the same EAN code before it inserts. Calling it
            // more than once for one scan still leaves a single row.
            if (isFromScan) {
                saveBelritraTable(activity, loadedProductInfo);
            }
        }

        @Override
        public final void onSuccess(String str) {
        }
    };
    /**
     * Current price value. It falls back to regularPrice, and a value of 0.0 skips the PayPal
     * request.
     */
    public double currentPrice = 0.0;
    /**
     * Reply to the second product call. Up to three recommendation placements go into fixed
     * fragment slots by position, then sponsored products fill a fourth slot.
     */
    public final ResultCallback2 recommendationCallback = new ResultCallback2() {
        @Override
        public final void onFailure(int statusCode, String error) {
        }

        @Override
        public final void onSuccess(Object obj) {
            ProductInfo info = (ProductInfo) obj;
            int index = 0;
            // Placements 0, 1 and 2 go to the why-not-try, recommended and recently-viewed
            // containers. With fewer placements, the later containers are left untouched.
            if (info != null && info.getRecommendationInfo() != null && info.getRecommendationInfo().placements != null) {
                ArrayList<PlacementDataModel> placementDataModels = info.getRecommendationInfo().placements;
                if (placementDataModels != null && placementDataModels.size() > 0) {
                    new RichRelevanceFragment();
                    replaceFragment(R.id.uiFragmentWhyNotTry, RichRelevanceFragment.newInstance(placementDataModels.get(0), 0, new ArrayList<>()));
                }
                if (placementDataModels != null && placementDataModels.size() > 1) {
                    new RichRelevanceFragment();
                    replaceFragment(R.id.uiFragmentRecommended, RichRelevanceFragment.newInstance(placementDataModels.get(1), 1, new ArrayList<>()));
                }
                if (placementDataModels != null && placementDataModels.size() > 2) {
                    new RichRelevanceFragment();
                    replaceFragment(R.id.uiFragmentRecentlyViewed, RichRelevanceFragment.newInstance(placementDataModels.get(2), 2, new ArrayList<>()));
                }
            }
            // Sponsored products use only the first placement. With more than one hit, load
            // beacons are sent and view beacons kept. With one hit or none, the sponsored
            // container is hidden.
            if (info != null && info.getSponsoredProducts() != null
                    && info.getSponsoredProducts().getPlacements() != null
                    && !info.getSponsoredProducts().getPlacements().isEmpty()
                    && info.getSponsoredProducts().getPlacements().get(0) != null
                    && ((PdpCriteoSponsoredResponse.Placement) info.getSponsoredProducts().getPlacements().get(0)).getHits() != null) {
                List<Hit> hitList = ((PdpCriteoSponsoredResponse.Placement) info.getSponsoredProducts().getPlacements().get(0)).getHits();
                if (hitList != null && hitList.size() > 1) {
                    List<Beacon> beacons = ((PdpCriteoSponsoredResponse.Placement) info.getSponsoredProducts().getPlacements().get(0)).getBeacons();
                    if (beacons != null) {
                        List<Beacon> beaconList = ((PdpCriteoSponsoredResponse.Placement) info.getSponsoredProducts().getPlacements().get(0)).getBeacons();
                        // The placement's own load beacon is sent only when it is non-empty. Its
                        // view beacon is stored for later.
                        String onLoadBeacon = beaconList.get(0).getOnLoadBeacon();
                        if (!TextUtils.isEmpty(onLoadBeacon)) {
                            BasketManager.sendVisitBeacon(ProductDetailsPageActivity.this, beaconCallback, onLoadBeacon, "BEACON_EVENT_ONLOAD_API_ERROR");
                        }
                        criteoViewBeacon = beaconList.get(0).getOnViewBeacon();
                    }
                    List<Hit> hitList1 = ((PdpCriteoSponsoredResponse.Placement) info.getSponsoredProducts().getPlacements().get(0)).getHits();
                    // Every hit sends its load beacon, but only hits 0 and 1 have their view
                    // beacons stored. For example, four hits send four load beacons and store two
                    // view beacons.
                    for (; index < hitList1.size(); index++) {
                        BasketManager.sendVisitBeacon(ProductDetailsPageActivity.this, beaconCallback, hitList1.get(index).getOnLoadBeacon(), "BEACON_EVENT_ONLOAD_API_ERROR");
                        if (index <= 1) {
                            criteoHitViewBeacons.add(hitList1.get(index).getOnViewBeacon());
                        }
                    }
                    new RichRelevanceFragment();
                    // The sponsored fragment gets an empty placement, position 3 and the raw hit
                    // list.
                    replaceFragment(R.id.uiFragmentCriteo, RichRelevanceFragment.newInstance(new PlacementDataModel(), 3, hitList));
                } else {
                    ConstraintLayout clViewed = (ConstraintLayout) findViewById(R.id.criteo_viewed_container);
                    clViewed.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public final void onSuccess(String str) {
        }
    };
    /**
     * Turns the patient-leaflet row into a product-tour link when the lookup reports "matchhit".
     * Other events and failures leave the row unchanged.
     */
    public final ResultCallback2 dysonCallback = new ResultCallback2() {
        @Override
        public final void onFailure(int statusCode, String error) {
        }

        @Override
        public final void onSuccess(Object obj) {
            DysonWebCall dysonWebCall = (DysonWebCall) obj;
            if (dysonWebCall.getEvent().equals("matchhit")) {
                dysonProductId = dysonWebCall.getProduct_id();
                patientLeafletText.setText(R.string.product_tour);
                patientLeafletText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_arrow_more, 0);
                patientLeafletText.setVisibility(View.VISIBLE);
                patientLeafletDivider.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final void onSuccess(String str) {
        }
    };
    /**
     * Shows the bundle list for either direction: the products in this package, or the packages
     * that contain this item. A failure shows the service alert.
     */
    public final ResultCallback2 bundleCallback = new ResultCallback2() {
        @Override
        public final void onFailure(int statusCode, String error) {
            String responseErrorTitle = getString(R.string.service_unavilable_error_title);
            String errorMessage = getString(R.string.service_error_alert_msg);
            ShopUtils.showAlertWithAction(responseErrorTitle, errorMessage, statusCode, ProductDetailsPageActivity.this, true, isFromBasketFlow);
        }

        @Override
        public final void onSuccess(Object obj) {
            BundleProductRoot bundleProductRoot = (BundleProductRoot) obj;
            if (bundleProductRoot.getBundleProducts() != null) {
                // The worth line is worth + price text + "when bought separately", shown only for
                // packages that report a worth price.
                if (isBundlePackage && bundleProductRoot.getBundleWorthPrice() != null) {
                    worthPriceText.setVisibility(View.VISIBLE);
                    worthPriceText.setText(getString(R.string.worth) + " " + bundleProductRoot.getBundleWorthPrice().getText() + " " + getString(R.string.when_bought_separately));
                }
                bundleListTitle.setVisibility(View.VISIBLE);
                BundleProductAdapter bundleProductAdapter = new BundleProductAdapter(ProductDetailsPageActivity.this, bundleProductRoot, ProductDetailsPageActivity.this, productType);
                bundleList.setAdapter(bundleProductAdapter);
            }
        }

        @Override
        public final void onSuccess(String str) {
        }
    };
    public final PdpActionCallback pdpActionCallback = new PdpActionCallback() {
    };
    /** Taps on the recommended products below the details: tracked, then the product opens. */
    public final ProductActionListener2 productDetailsHandler = new ProductActionListener2() {
        @Override
        public void onProductSelected(RecommendedProductModel product, String eventName, int viewMode, String source) {
            AnalyticsTracker.trackProductAction(ProductDetailsPageActivity.this, eventName, product.id, pageName);
            // Analytics event names use dots. The second event stream gets the same name with dots
            // replaced by underscores, for example "a.b" becomes "a_b".
            sendBelritraEvent(eventName.replace(".", "_"), product.id, pageName);
            openRecommendedProduct(ProductDetailsPageActivity.this, product);
        }

        @Override
        public void onProductPromoTextClicked(RecommendedProductModel product, String eventName, int viewMode, String source) {
            AnalyticsTracker.trackProductAction(ProductDetailsPageActivity.this, eventName, product.id, pageName);
            sendBelritraEvent(eventName.replace(".", "_"), product.id, pageName);
            openRecommendedProduct(ProductDetailsPageActivity.this, product);
        }
    };
    /**
     * Stores the event group id for basket requests. On success, it shows up to two social-proof
     * messages from the first proof entry and fades them in on a timed sequence.
     */
    public final ResponseCallback taggstarCallback = new ResponseCallback() {
        @Override
        public final void onFailure(int statusCode, String error) {
        }

        @Override
        public final void onSuccess(Object obj) {
            TaggstarVisitResponse taggstarVisitResponse = (TaggstarVisitResponse) obj;
            taggstarEventGroupId = taggstarVisitResponse.getTaggstarresult().getEventGroupId();
            taggstarVisitResponse.getTaggstarresult().getModuleRunId();
            if (taggstarVisitResponse.getTaggstarresult().getSuccess()) {
                List socialProofList = taggstarVisitResponse.getSocialProofList();
                if (socialProofList != null && socialProofList.size() > 0 && socialProofList.get(0) != null
                        && ((TaggstarSocialProof) socialProofList.get(0)).getEventGroupId() != null
                        && ((TaggstarSocialProof) socialProofList.get(0)).getEventGroupId().size() > 0) {
                    new Handler();
                    // showTaggstarMessage adds a view only for codes CAP, RAP and QP with a
                    // non-blank message, so the container can end up with fewer children than
                    // messages.
                    showTaggstarMessage((TaggstarMessages) ((TaggstarSocialProof) socialProofList.get(0)).getEventGroupId().get(0));
                    if (((TaggstarSocialProof) socialProofList.get(0)).getEventGroupId().size() > 1) {
                        showTaggstarMessage((TaggstarMessages) ((TaggstarSocialProof) socialProofList.get(0)).getEventGroupId().get(1));
                    }
                    // One child fades in at once, and a runnable is posted for 7 s. With two or
                    // more children, the first fades in and runnables are posted at 1.5 s, 7 s and
                    // 9 s for the two children.
                    if (tagStarContainer.getChildCount() == 1) {
                        fadeIn(tagStarContainer.getChildAt(0));
                        new Handler(Looper.getMainLooper()).postDelayed(new CenterFirstChildRunnableA(ProductDetailsPageActivity.this), 7000);
                    } else if (tagStarContainer.getChildCount() >= 2) {
                        fadeIn(tagStarContainer.getChildAt(0));
                        new Handler(Looper.getMainLooper()).postDelayed(new CenterFirstChildRunnableB(ProductDetailsPageActivity.this), 7000);
                        new Handler(Looper.getMainLooper()).postDelayed(new CenterSecondChildRunnableA(ProductDetailsPageActivity.this), 1500);
                        new Handler(Looper.getMainLooper()).postDelayed(new CenterSecondChildRunnableB(ProductDetailsPageActivity.this), 9000);
                    }
                }
            }
        }
    };
    /**
     * Image-set reply: a text list split on ";" or ",", with each part trimmed, stripped of line
     * breaks, de-duplicated and prefixed with the configured base URL. A failure falls back to the
     * reference image.
     */
    public final ResponseCallback scene7Callback = new ResponseCallback() {
        @Override
        public final void onFailure(int statusCode, String error) {
            imagesReady = Boolean.TRUE;
            addDefaultImage();
            setupCarousel(imageItems, videoItems);
        }

        @Override
        public final void onSuccess(Object obj) {
            String response = (String) obj;
            imagesReady = Boolean.TRUE;
            //parse response
            String[] images = response.split(";|,");
            imageItems = new ArrayList<>();
            String imageBaseUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpImageCarouselBaseUrl");
            // An empty reply still yields one empty part, which is skipped. imageItems is then
            // empty, and the placeholder shows unless videos exist.
            if (images != null && images.length > 0) {
                ArrayList sourceUrlList = new ArrayList<>();
                for (String image : images) {
                    String sourceUrl = image.trim().replace("\r", "").replace("\n", "");
                    if (sourceUrl != null && !sourceUrl.isEmpty() && !sourceUrlList.contains(sourceUrl)) {
                        CarouselDataModel carouselDataModel = new CarouselDataModel();
                        carouselDataModel.setSourceUrl(imageBaseUrl + sourceUrl);
                        carouselDataModel.setVideo(Boolean.FALSE);
                        imageItems.add(carouselDataModel);
                        sourceUrlList.add(sourceUrl);
                    }
                }
                setupCarousel(imageItems, videoItems);
            } else {
                addDefaultImage();
                setupCarousel(imageItems, videoItems);
            }
        }
    };
    /**
     * First video attempt, by article number. A failure retries by parentCode. A result is applied
     * with videosReady still false, so checkVideos either builds the carousel when videos were
     * found or tries the parent code.
     */
    public final VideoCallback<ProductVideoModel> videoCallback = new VideoCallback<ProductVideoModel>() {
        @Override
        public final void onFailure() {
            videosReady = Boolean.FALSE;
            ProductVideoService.fetchProductVideo(ProductDetailsPageActivity.this, parentCode, videoFallbackCallback);
        }

        @Override
        public final void onResult(ProductVideoModel videoModel) {
            videosReady = Boolean.FALSE;
            applyVideoModel(ProductDetailsPageActivity.this, videoModel);
        }
    };
    /**
     * Second attempt, by parent code. It sets videosReady before checkVideos runs, so this path
     * ends the retries and the carousel is built with or without videos.
     */
    public final VideoCallback<ProductVideoModel> videoFallbackCallback = new VideoCallback<ProductVideoModel>() {
        @Override
        public final void onFailure() {
            videosReady = Boolean.TRUE;
            checkVideos();
        }

        @Override
        public final void onResult(ProductVideoModel videoModel) {
            videosReady = Boolean.TRUE;
            applyVideoModel(ProductDetailsPageActivity.this, videoModel);
        }
    };
    /**
     * Reply to fetching the server favourites. A 404 means no list exists: an empty local list is
     * saved and an add is sent at once. Other failures reset the heart to the outline and report
     * the error.
     */
    public final ResponseCallback favouriteCallback = new ResponseCallback() {
        @Override
        public final void onFailure(int statusCode, String error) {
            if (statusCode == 404) {
                // With GETFAVOURITE_REQUIRED false, later loadFavourites calls read the local copy
                // instead of fetching.
                AppPreferences.putBooleanValue(ProductDetailsPageActivity.this, "GETFAVOURITE_REQUIRED", false);
                favouriteItems = new ArrayList<>();
                saveFavouriteItems(favouriteItems);
                // The true argument marks the call as coming from the fetch, so a reply without
                // items does not clear isFavourite.
                updateFavourite("add", true);
                favouriteRequestPending = false;
            } else {
                favouriteImage.setImageResource(R.drawable.favouriteheart_bg_white_outline);
                NetworkHelper.reportPdpError("ProductDetailsPageActivity", "native_pdp_favorites", "onFailure: ", error);
            }
        }

        @Override
        public final void onSuccess(Object obj) {
            GetFavouriteResponse response = (GetFavouriteResponse) obj;
            // Once fetched, later loadFavourites calls use the copy in preferences instead of the
            // network.
            AppPreferences.putBooleanValue(ProductDetailsPageActivity.this, "GETFAVOURITE_REQUIRED", false);
            if (response != null) {
                favouriteProductIds.clear();
                if (response.getItems() != null) {
                    favouriteItems = new ArrayList<>();
                    //Store the product id, external identifier and part number for offline favourites
                    if (!favouriteRequestPending) {
                        for (int i = 0; i < response.getItems().size(); i++) {
                            if (((GetFavouriteResponse.Item) response.getItems().get(i)).getProductID() != null) {
                                favouriteProductIds.add(((GetFavouriteResponse.Item) response.getItems().get(i)).getProductID());
                            }
                            // The heart is filled here only for products without variants; variant
                            // products wait for a variant pick.
                            if (((GetFavouriteResponse.Item) response.getItems().get(i)).getProductID() != null && ((GetFavouriteResponse.Item) response.getItems().get(i)).getProductID().equalsIgnoreCase(productCatentryId) && variantNames.isEmpty()) {
                                isFavourite = true;
                                favouriteImage.setImageResource(R.drawable.favouriteheart_bg_white_fill);
                            }
                            // Each server item becomes a cache entry holding the list's external
                            // identifier and the item's gift-list id and timestamps.
                            LocalFavouriteCacheItems items = new LocalFavouriteCacheItems();
                            items.setProductID(((GetFavouriteResponse.Item) response.getItems().get(i)).getProductID());
                            items.setPartNumber(partNumber);
                            items.setExternalIdentifier(response.getExternalIdentifier());
                            items.setGiftListItemID(((GetFavouriteResponse.Item) response.getItems().get(i)).getGiftListItemID());
                            items.setItemCreatedTime(((GetFavouriteResponse.Item) response.getItems().get(i)).getItemCreatedTime());
                            items.setItemLastUpdate(((GetFavouriteResponse.Item) response.getItems().get(i)).getItemLastUpdate());
                            favouriteItems.add(items);
                        }
                    }
                    if (response.getExternalIdentifier() != null && !TextUtils.isEmpty(response.getExternalIdentifier())) {
                        favouriteListId = response.getExternalIdentifier();
                    }
                    saveFavouriteItems(favouriteItems);
                }
                if (response.getExternalIdentifier() != null && !TextUtils.isEmpty(response.getExternalIdentifier())) {
                    AppPreferences.putPlainStringValue(ProductDetailsPageActivity.this, "FavExtternalIdentifier", response.getExternalIdentifier());
                }
                // A heart tap made before login is replayed now that the list id is known, and
                // then the flag is cleared.
                if (favouriteRequestPending) {
                    addToFavourites(ProductDetailsPageActivity.this);
                    favouriteRequestPending = false;
                }
            }
        }
    };
    /**
     * Parses PayPal content items into the three PayPal fields, then shows the PayPal text as a
     * link only when all three are present.
     */
    public final ResultCallback2 paypalCallback = new ResultCallback2() {
        @Override
        public final void onSuccess(Object obj) {
            PayPalResponse response = (PayPalResponse) obj;
            paypalFailed = false;
            for (PayPalContentItem item : response.getContentItems()) {
                if (item != null) {
                    String contentItemName = item.getContentItemName().trim();
                    // Item names are trimmed before matching. Unknown names are ignored, and a
                    // null value stores "".
                    switch (contentItemName) {
                        case "click_url":
                            if (item.getContentItemValue() != null) {
                                paypalClickUrl = item.getContentItemValue();
                            } else {
                                paypalClickUrl = "";
                            }
                            break;
                        case "mainContent":
                            if (item.getContentItemValue() != null) {
                                paypalMainContent = item.getContentItemValue();
                            } else {
                                paypalMainContent = "";
                            }
                            break;
                        case "disclaimer":
                            if (item.getContentItemValue() != null) {
                                paypalDisclaimer = item.getContentItemValue();
                            } else {
                                paypalDisclaimer = "";
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            // All three parts are required. The disclaimer becomes a link to the click URL, and
            // taps are reported through onLinkClicked.
            if (!TextUtils.isEmpty(paypalMainContent) && !TextUtils.isEmpty(paypalDisclaimer) && !TextUtils.isEmpty(paypalClickUrl)) {
                payPalImage.setBackgroundColor(ContextCompat.getColor(ProductDetailsPageActivity.this, R.color.white));
                payPalText.setBackgroundColor(ContextCompat.getColor(ProductDetailsPageActivity.this, R.color.white));
                payPalImage.setImageResource(R.drawable.paypal);
                basketPayPalInsideText1.setVisibility(View.GONE);
                basketPayPalInsideText.setVisibility(View.GONE);
                payPalText.setVisibility(View.VISIBLE);
                payPalText.setText(SpanUtils.createLinkSpan(paypalMainContent + " " + paypalDisclaimer,
                        paypalDisclaimer, paypalClickUrl, "Ntv PDP PaypalLearnMore", ProductDetailsPageActivity.this, ProductDetailsPageActivity.this));
                payPalText.setMovementMethod(LinkMovementMethod.getInstance());
                thirdPartyPaymentLayout.setVisibility(View.VISIBLE);
                paypalLayout.setVisibility(View.VISIBLE);
            } else {
                paypalLayout.setVisibility(View.GONE);
            }
        }

        // A plain-string reply counts as a failure for later checks but changes no views.
        @Override
        public final void onSuccess(String str) {
            paypalFailed = true;
        }

        @Override
        public final void onFailure(int statusCode, String error) {
            paypalFailed = true;
            // Without Klarna nothing else can fill the sticky payment layout, so it is hidden
            // along with PayPal. With Klarna, only the PayPal part is hidden.
            if (!HoldingPageUtils.isKlarnaEnabled()) {
                View[] views = new View[]{thirdPartyPaymentLayout, paypalLayout};
                for (int i = 0; i < 2; i++) {
                    views[i].setVisibility(View.GONE);
                }
            } else {
                paypalLayout.setVisibility(View.GONE);
            }
        }
    };

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Makes the view visible, then animates alpha from 0 to 1 over 1.5 s. The end listener does
     * nothing.
     */
    public static void fadeIn(View view) {
        view.setVisibility(View.VISIBLE);

        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fadeInAnimator.setDuration(1500);
        fadeInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
            }
        });
        fadeInAnimator.start();
    }

    /**
     * Animates alpha from 1 to 0 over 1.5 s. INVISIBLE is set only at the end, so the view keeps
     * its space in the layout.
     */
    public static void fadeOut(View view) {
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        fadeOutAnimator.setDuration(1500);
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
            }
        });
        fadeOutAnimator.start();
    }

    /**
     * Share tap handler. A tap is ignored for 1 s after the previous one; otherwise firstImageUrl
     * is loaded with Glide into a ProductShareTarget. firstImageUrl is "" until the carousel is
     * built.
     */
    public static void loadHeaderImage(ProductDetailsPageActivity activity) {
        if (activity.clickEnabled) {
            activity.clickEnabled = false;
            new Handler().postDelayed(new ActivityFlagSetterRunnable(activity), 1000);
            RequestManager manager = Glide.with(activity);
            RequestBuilder<Drawable> requestBuilder = manager.load(activity.firstImageUrl);
            requestBuilder.into(new ProductShareTarget(activity));
        }
    }

    /**
     * Optician products take points from the price, using the lower of regular and current cut to
     * its whole part as text. For example, regular 25.0 and current 19.99 give "19". Other
     * products use the advantage-card points field, or "" when it is absent.
     */
    public static void setLoyaltyPoints(ProductDetailsPageActivity activity, ProductInfo info, String opticians) {
        if (opticians.equalsIgnoreCase("true") && info.getPricingInfo() != null) {
            if (info.getPricingInfo().getRegular() != null && info.getPricingInfo().getRegular().getValue() != null || info.getPricingInfo().getCurrent() != null && info.getPricingInfo().getCurrent().getValue() != null) {
                // If only a current price exists, its value is used. If the regular price exists
                // with no current value, or the two are equal, the regular value is used.
                if (info.getPricingInfo().getRegular() != null && info.getPricingInfo().getRegular().getValue() != null || info.getPricingInfo().getCurrent() == null) {
                    if (info.getPricingInfo().getCurrent() != null && info.getPricingInfo().getCurrent().getValue() != null && !info.getPricingInfo().getRegular().getValue().equals(info.getPricingInfo().getCurrent().getValue())) {
                        if (info.getPricingInfo().getRegular().getValue() > info.getPricingInfo().getCurrent().getValue()) {
                            // toString followed by a split on "." keeps only the whole part: 19.99
                            // gives "19.99" and then "19".
                            activity.loyaltyPoints = info.getPricingInfo().getCurrent().getValue().toString().split("\\.")[0];
                        } else if (info.getPricingInfo().getRegular().getValue() < info.getPricingInfo().getCurrent().getValue()) {
                            activity.loyaltyPoints = info.getPricingInfo().getRegular().getValue().toString().split("\\.")[0];
                        } else {
                            activity.loyaltyPoints = "";
                        }
                    } else {
                        activity.loyaltyPoints = info.getPricingInfo().getRegular().getValue().toString().split("\\.")[0];
                    }
                } else {
                    activity.loyaltyPoints = info.getPricingInfo().getCurrent().getValue().toString().split("\\.")[0];
                }
            } else {
                // An optician product with no usable price value gets "0", which bindProductView
                // shows as the cannot-earn message.
                activity.loyaltyPoints = "0";
            }
        } else if (info.getPricingInfo() != null && info.getPricingInfo().getAdCardPoints() != null) {
            activity.loyaltyPoints = info.getPricingInfo().getAdCardPoints();
        } else {
            activity.loyaltyPoints = "";
        }
    }

    /**
     * Heart tap. The tap is tracked first. A guest is sent to login with extras naming this
     * product and page. A signed-in user removes the favourite when isFavourite is true and adds
     * it otherwise.
     */
    public static void addToFavourites(ProductDetailsPageActivity activity) {
        AnalyticsTracker.trackEvent(activity, "bootsapp.addtofavourites", activity.productId, activity.pageName);
        activity.sendBelritraEvent("bootsapp.addtofavourites".replace(".", "_"), activity.productId, activity.pageName);
        if (!LoginManager.hasActiveSession()) {
            String is_from_pdp_fav_login_flow = activity.getString(R.string.is_from_pdp_fav_login_flow);

            Intent intent = new Intent();
            if (is_from_pdp_fav_login_flow.equalsIgnoreCase(activity.getString(R.string.is_from_pdp_fav_login_flow)))
                intent.putExtra(LoginManager.loginFromPdpFavouriteKey, true);
            else if (is_from_pdp_fav_login_flow.equalsIgnoreCase(activity.getString(R.string.is_from_pdp_pmed_login_flow)))
                intent.putExtra(LoginManager.loginFromPdpPmedFlowKey, true);

            intent.putExtra(LoginManager.loginFromPdpProductIdKey, activity.productId);
            intent.putExtra(LoginManager.loginFromPdpPageScreenKey, activity.pageName);
            intent.putExtra(LoginManager.loginFromPdpVatScreenKey, false);
            // After login, the return event reaches onEvent, which sets favouriteRequestPending so
            // the add can be replayed.
            LaunchIntentManager.startLoginGuarded(activity, intent);
        } else if (activity.isFavourite) {
            activity.toggleFavourite(true);
        } else {
            activity.favouriteImage.setBackground(null);
            activity.toggleFavourite(false);
        }
    }

    /**
     * Opens the store locator with the product serialised as JSON and the native-favourites flag.
     * It does nothing until product data and productId are present.
     */
    public static void findInStore(ProductDetailsPageActivity activity) {
        if (activity.productInfo != null && !TextUtils.isEmpty(activity.productId)) {
            //Omniture Event
            AnalyticsTracker.trackEvent(activity, "bootsapp.findinstoreexpand", activity.productId, activity.pageName);
            activity.sendBelritraEvent("bootsapp.findinstoreexpand".replace(".", "_"), activity.productId, activity.pageName);
            String productInfo = new Gson().toJson(activity.productInfo);
            Intent storeIntent = new Intent();
            storeIntent.putExtra("KEY_PRODUCT_INFO", productInfo);
            storeIntent.putExtra("KEY_IS_OPTICIANS_PRODUCT", false);
            storeIntent.putExtra("KEY_PRODUCT_ID", activity.productId);
            storeIntent.putExtra("HEADER_TEXT", activity.getString(R.string.find_in_store));
            storeIntent.putExtra("KEY_FIND_IN_STORE", true);
            storeIntent.putExtra("isNativeFav", activity.isNativeFav);
            storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TaggstarHelper.openStoreLocator(activity, storeIntent);
        }
    }

    /**
     * Picks the page name by priority: opticians, then isDior, then isDyson. It also stores the id
     * and name used by back tracking. The listing category has "|" replaced with "-", for example
     * "Beauty|Skin" becomes "Beauty-Skin".
     */
    public static void trackPageView(ProductDetailsPageActivity activity) {
        if (activity.opticians.equalsIgnoreCase("true")) {
            activity.pageName = "appOPT_PDP";
        } else if (activity.isDior) {
            activity.pageName = "appDIOR_PDP";
        } else if (activity.isDyson) {
            activity.pageName = "appDYSON_PDP";
        }
        activity.trackingProductId = activity.productId;
        activity.trackingPageName = activity.pageName;
        activity.integratedFlow = true;
        HashMap map = new HashMap<>();
        map.put("productname", activity.productName);
        map.put("productid", activity.productId);
        String category = AppPreferences.getStringOrNull(activity, "PLP_CATEGORY_NAME");
        if (!TextUtils.isEmpty(category)) {
            map.put("category", category.replace("|", "-"));
        }
        activity.getApplication();
        com.android.volley.toolbox.LogAndTrack.trackPage("appPDP", null, map, null);
    }

    /**
     * A flagged promotion with both part numbers shows the full block. Details with neither part
     * number hide it. Details with only a manufacturer part number show the block without View
     * product. Every other case leaves the block unchanged.
     */
    public static void handleBlockBuster(ProductDetailsPageActivity activity, boolean hasBlockBusterPromotion, BlockBusterPromotionDetails blockBusterPromotionDetails) {
        if (hasBlockBusterPromotion && blockBusterPromotionDetails != null && !TextUtils.isEmpty(blockBusterPromotionDetails.getBlockBusterProductPartnumber()) && !TextUtils.isEmpty(blockBusterPromotionDetails.getBlockBusterProductMfpartnumber())) {
            activity.showBlockBuster(blockBusterPromotionDetails);
        } else if (blockBusterPromotionDetails != null && TextUtils.isEmpty(blockBusterPromotionDetails.getBlockBusterProductPartnumber()) && TextUtils.isEmpty(blockBusterPromotionDetails.getBlockBusterProductMfpartnumber())) {
            activity.blockBusterLayout.setVisibility(View.GONE);
        } else if (blockBusterPromotionDetails != null && TextUtils.isEmpty(blockBusterPromotionDetails.getBlockBusterProductPartnumber())) {
            activity.blockBusterLayout.setVisibility(View.VISIBLE);
            activity.showBlockBuster(blockBusterPromotionDetails);
            //hide promo view product
            activity.viewProductText.setVisibility(View.GONE);
        }
    }

    /**
     * True when any attribute name contains the review-flag resource text and its first value is
     * "1". A null list gives false.
     */
    public static boolean hasProductReviewFlag(ProductDetailsPageActivity activity, ArrayList<ProductAttributesModels> productAttributes) {
        boolean hasReview = false;
        if (productAttributes != null) {
            for (int i = 0; i < productAttributes.size(); i++) {
                if (productAttributes.get(i).getAttributeName().contains(activity.getString(R.string.str_product_review_flag)) && productAttributes.get(i).getAttributeValue().get(0).equalsIgnoreCase("1")) {
                    hasReview = true;
                    break;
                }
            }
        }
        return hasReview;
    }

    /**
     * Sets up the on-site messaging view: client id from config, placement key, ROI or UK locale,
     * amount in minor units, playground unless production, and EU region. A timeout runnable and a
     * render listener share one start time, end holder and timeout.
     */
    public static void setupKlarna(ProductDetailsPageActivity activity) {
        String clientID = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "klarna_client_id");

        activity.klarnaView.setClientId(clientID);
        activity.klarnaView.setPlacementKey("credit-promotion-badge");
        if (activity.getResources().getBoolean(R.bool.IS_ROI_BUILD))
            activity.klarnaView.setLocale(activity.getString(R.string.roi_locale));
        else
            activity.klarnaView.setLocale(activity.getString(R.string.uk_locale));
        // longValue drops any fraction, for example 1299.0 becomes 1299.
        activity.klarnaView.setPurchaseAmount(activity.klarnaAmount.longValue());
        //Set Klarna Environment based on BuildFlavour
        if (!activity.getResources().getBoolean(com.calberel.mobile.android.cui.R.bool.is_production))
            activity.klarnaView.setEnvironment(KlarnaEnvironment.PLAYGROUND);
        else
            activity.klarnaView.setEnvironment(KlarnaEnvironment.PRODUCTION);
        //Set EU as the region
        activity.klarnaView.setRegion(KlarnaRegion.EU);
        activity.klarnaView.setHostActivity(activity);
        // For example, "5" gives 5000 ms. The config value must be an integer string, and "0"
        // posts the timeout runnable with no delay.
        int klarnaTimoutDuration = Integer.parseInt(activity.klarnaTimeoutSeconds) * 1000;
        long startEvent = System.currentTimeMillis();
        AtomicLong endEvent = new AtomicLong();
        new Handler(Looper.myLooper()).postDelayed(new ProductLoadTimeoutRunnable(activity, endEvent, startEvent, klarnaTimoutDuration), klarnaTimoutDuration);

        activity.klarnaView.d(new KlarnaRenderResultListener(activity, endEvent, startEvent, klarnaTimoutDuration));
    }

    /**
     * Stores one scan-history row: the scan time, the barcode, the product name followed by a
     * comma and the barcode type, and the reference image. Database errors are ignored.
     */
    public static void saveBelritraTable(ProductDetailsPageActivity activity, ProductInfo info) {
        Calendar cal = Calendar.getInstance();
        // hh is the 12-hour clock without an AM/PM marker, so 14:05 is written as 02:05.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm dd/MM/yy");
        String currentTime = sdf.format(cal.getTime());
        BelritraTable scannedData = new BelritraTable();
        scannedData.setScanTime(currentTime);
        scannedData.setEANCode(activity.barcodeNumber);
        scannedData.setProductName(info.getWcs().getData().getWcsProductName() + "," + activity.barcodeType);
        scannedData.setReferenceImageUrl(info.getWcs().getData().getReferenceImageUrl());
        //Replace the stored scan for this EAN code
        try {
            AppSettings database = ConfigHolder.getInstance().settings;
            // The EAN code is bound as an argument. The delete-then-save pair keeps one row per
            // EAN code.
            database.executeUpdate(BelritraTable.class, "DELETE FROM New_Belritra WHERE EANCode=?", activity.barcodeNumber);
            database.createOrUpdate(BelritraTable.class, scannedData);
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Returns FALSE only when the brand is native-enabled, the part number without ".P" is not in
     * the fallback list, and the product is not a pharmacy medicine, dropship or VAT-exemptable.
     * Every other case counts as restricted.
     */
    public static Boolean isProductRestricted(ProductDetailsPageActivity activity, ProductInfo productInfo, String brand) {
        return (ShopUtils.isBrandNativeEnabled(BaseActivity.current, brand) && !ShopUtils.isInPdpFallbackList(activity, activity.partNumber.replace(".P", "")) && !activity.isPharmacyMedicine(productInfo.getWcs().getData().getProductAttributes()) && !activity.isDropshipProduct(productInfo.getWcs().getData().getProductAttributes()) && !activity.isVatExemptable(productInfo.getWcs().getData().getProductAttributes())) ? Boolean.FALSE : Boolean.TRUE;
    }

    /**
     * Opens the offer screen with all promotions, the free gift details and the delivery marketing
     * text. Exceptions are only printed.
     */
    public static void openOfferActivity(ProductDetailsPageActivity activity) {
        try {
            //Omniture Event
            AnalyticsTracker.trackEvent(activity, "bootsapp.promotext", activity.productId, activity.pageName);
            activity.sendBelritraEvent("bootsapp.promotext".replace(".", "_"), activity.productId, activity.pageName);

            Intent intent = new Intent(activity, OfferAvailableActivity.class);
            intent.putStringArrayListExtra("product_promotion_list", activity.promotions);
            intent.putExtra("product_detail", activity.freeGiftPromoName);
            intent.putExtra("product_title", activity.freeGiftProductName);
            intent.putExtra("product_ref_image_url", activity.freeGiftImageUrl);
            intent.putExtra("is_offer_product", activity.hasFreeGift);
            intent.putExtra("description_text", activity.deliveryMarketingText);
            intent.putExtra("partNumber", activity.freeGiftPartNumber);
            intent.putExtra("catentryId", activity.catentryId);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces videoItems with one entry per video when the details report a positive video count
     * and the results contain videos; otherwise the list is left empty. checkVideos then decides
     * whether to build the carousel or try another source.
     */
    public static void applyVideoModel(ProductDetailsPageActivity activity, ProductVideoModel videoModel) {
        activity.videoItems = new ArrayList<>();
        if (videoModel.getDetails() != null && videoModel.getDetails().getAsset_count() != null
                && videoModel.getDetails().getAsset_count().getVideos() > 0 && videoModel.getResults() != null
                && videoModel.getResults().getVideo() != null && !videoModel.getResults().getVideo().isEmpty()) {
            for (ProductVideoModel.VideoModel video : videoModel.getResults().getVideo()) {
                CarouselDataModel model = new CarouselDataModel();
                model.setThumbImageUrl(video.getThumb_image_url());
                model.setSourceUrl(video.getUrl());
                model.setAssetId(Long.valueOf(video.getAsset_id()));
                model.setVideoAssetId(Long.valueOf(video.getVideo_asset_id()));
                model.setLaunchId(videoModel.getDetails().getLaunch_id());
                model.setVideo(Boolean.TRUE);
                activity.videoItems.add(model);
            }
        }
        activity.checkVideos();
    }

    /**
     * Opens the reviews screen for productId with the product title, reference image and
     * native-favourites flag.
     */
    public static void openReviews(ProductDetailsPageActivity activity) {
        Intent reviewIntent = new Intent(activity.getApplicationContext(), ReviewsActivity.class);
        reviewIntent.putExtra("product_detail", activity.productId);
        reviewIntent.putExtra("product_title", activity.productName);
        reviewIntent.putExtra("product_thumbnail_url", activity.referenceImageUrl);
        reviewIntent.putExtra("isNativeFav", activity.isNativeFav);
        activity.startActivity(reviewIntent);
    }

    /**
     * Sets partNumber to the parent code, then decides whether the product must open on the web
     * instead. Leaving opens the web page, nulls loadedProductInfo, returns to the basket for
     * basket-flow pages and finishes.
     */
    public static void handleSpecialProductFlags(ProductDetailsPageActivity activity, ProductInfo productInfo, Intent intent) {
        activity.partNumber = productInfo.getParentCode();
        ArrayList<ProductAttributesModels> attributes = productInfo.getWcs().getData().getProductAttributes();
        boolean isDropShipment = false;
        boolean isVat = false;
        if (attributes != null) {
            for (int i = 0; i < attributes.size(); ++i) {
                // Attribute names are compared ignoring case, and the value must be exactly "1".
                if (activity.getString(R.string.vat_exemptable).equalsIgnoreCase(attributes.get(i).getAttributeName()) && !attributes.get(i).getAttributeValue().isEmpty() && "1".equals(attributes.get(i).getAttributeValue().get(0))) {
                    isVat = true;
                }
                if (activity.getString(R.string.dropship_product).equalsIgnoreCase(attributes.get(i).getAttributeName()) && !attributes.get(i).getAttributeValue().isEmpty() && "1".equals(attributes.get(i).getAttributeValue().get(0))) {
                    isDropShipment = true;
                }
            }
        }
        // A product that is both VAT-exemptable and dropship leaves only when both native flags
        // are "false". In the next branch, any single kind leaves when its own flag is "false".
        if (isVat && isDropShipment && ("false").equalsIgnoreCase(activity.vatNativeEnabled) && ("false").equalsIgnoreCase(activity.dropshipNativeEnabled)) {
            ShopCartHelper.openShopWebPage(activity, intent);
            activity.loadedProductInfo = null;
            if (activity.isFromBasketFlow)
                LaunchIntentManager.startShopBasket(activity, new Intent());
            activity.finish();
        } else if (activity.isPharmacyMedicine(productInfo.getWcs().getData().getProductAttributes()) && ("false").equalsIgnoreCase(activity.pmedNativeEnabled) || activity.isDropshipProduct(productInfo.getWcs().getData().getProductAttributes()) && ("false").equalsIgnoreCase(activity.dropshipNativeEnabled) || activity.isVatExemptable(productInfo.getWcs().getData().getProductAttributes()) && ("false").equalsIgnoreCase(activity.vatNativeEnabled)) {
            ShopCartHelper.openShopWebPage(activity, intent);
            activity.loadedProductInfo = null;
            if (activity.isFromBasketFlow) LaunchIntentManager.startShopBasket(activity, new Intent());
            activity.finish();
        }
    }

    /**
     * Needs an id and a first catentry id. Fallback products open their product URL in the web
     * screen when it is a valid URL. Others start a new product page with the id as part number.
     * Missing ids show the service alert.
     */
    public static void openRecommendedProduct(ProductDetailsPageActivity activity, RecommendedProductModel recommendedProductModel) {
        Attributes attributes = recommendedProductModel.attributes;
        if (!TextUtils.isEmpty(recommendedProductModel.id) && attributes != null && attributes.catentryId != null && !attributes.catentryId.isEmpty() && !TextUtils.isEmpty(recommendedProductModel.attributes.catentryId.get(0))) {
            if (ShopUtils.isFallbackProduct(activity, recommendedProductModel.id)) {
                String url = recommendedProductModel.productURL;
                if (!TextUtils.isEmpty(url) && URLUtil.isValidUrl(url)) {
                    try {
                        Intent intent = new Intent();
                        intent.putExtra("COOKIE_DOMAIN", url);
                        activity.startActivity(LaunchIntentManager.createCommonNativeWebIntent(activity, intent));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Intent pdpIntent = new Intent();
                pdpIntent.putExtra("partNumber", recommendedProductModel.id);
                pdpIntent.putExtra("catentryId", recommendedProductModel.attributes.catentryId.get(0));
                pdpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The new page is started by component name, with FLAG_ACTIVITY_NEW_TASK set.
                pdpIntent.setComponent(new ComponentName(activity, "com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity"));
                activity.startActivity(pdpIntent);
            }
        } else {
            String responseErrorTitle = activity.getString(R.string.service_unavilable_error_title);
            String errorMessage = activity.getString(R.string.service_error_alert_msg);

            ShopUtils.showAlertWithAction(responseErrorTitle, errorMessage, DEFAULT_CODE, activity, true, activity.isFromBasketFlow);
        }
    }

    /**
     * Applies stock, optician and brand state to the purchase area: loyalty text, out-of-stock
     * layout or basket controls, optician button and Klarna info, and the brand banner. It ends
     * with updateVariantSelection, so an in-stock variant can show the basket controls again.
     */
    public static void bindProductView(ProductDetailsPageActivity activity) {
        // favouriteImage is looked up again by the same view id that onCreate used.
        activity.favouriteImage = (ImageView) activity.findViewById(R.id.img_favorite);

        if (activity.loyaltyPoints == null || activity.loyaltyPoints.isEmpty()) {
            activity.loyaltyPointsText.setVisibility(View.GONE);
            activity.loyaltyPointsIcon.setVisibility(View.GONE);
        } else {
            activity.loyaltyPointsText.setVisibility(View.VISIBLE);
            activity.loyaltyPointsIcon.setVisibility(View.VISIBLE);
        }
        // The text is set even when hidden. The optician branch and the below-one-point check may
        // replace it.
        activity.loyaltyPointsText.setText(activity.getString(R.string.str_collect_40_points_pa_card_point, activity.loyaltyPoints));

        // Out of stock (non-optician) shows find-in-store and hides quantity and basket. Optician
        // products show the eye-test button and the in-store Klarna text whatever their stock.
        // Otherwise the basket controls show.
        if (!activity.inStock && activity.opticians.equalsIgnoreCase("false")) {
            activity.findInStoreButton.setVisibility(View.VISIBLE);
            activity.outOfStockLayout.setVisibility(View.VISIBLE);
            activity.quantityEditText.setVisibility(View.INVISIBLE);
            activity.qtyLabelText.setVisibility(View.INVISIBLE);
            activity.addToBasketButton.setVisibility(View.INVISIBLE);
        } else if (activity.opticians.equalsIgnoreCase("true")) {
            activity.findInStoreButton.setVisibility(View.VISIBLE);
            activity.findInStoreButton.setText(R.string.str_book_an_eye_test);
            activity.findInStoreButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.blue_corner_button_select_new));
            activity.stockSoonDescText.setText(R.string.str_boots_opticians_not_available);
            activity.stockSoonText.setText(R.string.str_not_available_online);
            activity.findInStoreText.setText(R.string.str_opticians_store_locator);
            activity.outOfStockLayout.setVisibility(View.VISIBLE);
            activity.loyaltyPointsText.setText(activity.getString(R.string.str_collect_100_points_pa_card_point, activity.loyaltyPoints));
            activity.deliveryText.setVisibility(View.GONE);
            activity.deliveryDivider.setVisibility(View.GONE);
            activity.quantityEditText.setVisibility(View.INVISIBLE);
            activity.qtyLabelText.setVisibility(View.INVISIBLE);
            activity.addToBasketButton.setVisibility(View.INVISIBLE);
            activity.klarnaLayout.setVisibility(View.VISIBLE);
            TextView klarnaText = activity.klarnaInfoText;
            URL url;
            try {
                url = new URL(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpKlarnaPageUrl"));
            } catch (MalformedURLException e) {
                e.printStackTrace();
                url = null;
            }
            // The bold parts and the learn-more link are rendered from HTML. The movement method
            // set next makes the link tappable.
            klarnaText.setText(Html.fromHtml("<b>Klarna is here!</b> Pay in 3 interest-free installments on any pair of glasses or sunglasses. In store only. Please spend responsibly. +18, T&C's apply <a href= " + url + " ><b>Learn more</b></a>"));
            activity.klarnaInfoText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            activity.klarnaLayout.setVisibility(View.GONE);
            activity.findInStoreButton.setVisibility(View.GONE);
            activity.outOfStockLayout.setVisibility(View.GONE);
            activity.quantityEditText.setVisibility(View.VISIBLE);
            activity.qtyLabelText.setVisibility(View.VISIBLE);
            activity.addToBasketButton.setVisibility(View.VISIBLE);
        }

        // The brand is compared ignoring case against two names. A match sets isDior, shows the
        // banner and makes it open the brand page.
        if (activity.brand.equalsIgnoreCase("dior") || activity.brand.equalsIgnoreCase("Christian Dior")) {
            activity.brandBannerLayout.setVisibility(View.VISIBLE);
            activity.isDior = true;
            activity.brandBannerLayout.setOnClickListener(new DiorBrandPageClickListener(activity));
        } else {
            activity.brandBannerLayout.setVisibility(View.GONE);
        }
        activity.favouriteImage.setForeground(null);
        View gray_line = activity.findViewById(R.id.gray_line);
        if (gray_line != null)
            gray_line.setVisibility(View.VISIBLE);
        // Points below 1, for example "0", replace the text with the cannot-earn message.
        // loyaltyPoints is parsed as an integer here.
        if (!TextUtils.isEmpty(activity.loyaltyPoints) && Integer.parseInt(activity.loyaltyPoints) < 1) {
            activity.loyaltyPointsText.setText(activity.getString(R.string.str_you_cannot_earn_points_on_purchases_below));
        }
        activity.updateVariantSelection();
    }

    /**
     * Set product title from response
     */
    public static void setProductTitle(ProductDetailsPageActivity activity, String productName) {
        // Leading zeros are removed but one character is kept, for example "000123" becomes "123"
        // and "000" becomes "0".
        if (!activity.articleNumber.equals("")) {
            activity.articleNumber = activity.articleNumber.replaceAll("^0+(?=.)", "");
        }

        // Gift-with-purchase titles show no article number.
        if (activity.isGwp) {
            activity.articleNumber = "";
        }
        Typeface font = Typeface.createFromAsset(activity.getAssets(), activity.getResources().getString(R.string.font_boots_sharp_bold));
        // Only the name part, from 0 to its length, is 1.5 times the size, bold and in the
        // resource font. The article number after the space keeps the default style. For "Cream
        // 123", the spans cover "Cream".
        SpannableString productNameText = new SpannableString(productName + " " + activity.articleNumber);
        productNameText.setSpan(new RelativeSizeSpan(1.5f), 0, productName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        productNameText.setSpan(new CustomTypefaceSpan(font), 0, productName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        productNameText.setSpan(new StyleSpan(Typeface.BOLD), 0, productName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        activity.titleText.setText(productNameText);
    }

    /**
     * Set offer/Promotion Image from response
     */
    public static void setPromotionIcons(ProductDetailsPageActivity activity, ProductInfo productInfo) {
        // Offer icon: a price-advantage deal wins; otherwise a free gift, or any promotion without
        // "_dms=", shows the general offer icon. Delivery icon: a free priority delivery deal, or
        // any promotion containing "_dms=0".
        boolean hasOffer = false;
        if (productInfo.getHasPriceAdvantageDeal() != null && productInfo.getHasPriceAdvantageDeal().equalsIgnoreCase("true")) {
            activity.offerImageView.setVisibility(View.VISIBLE);
            activity.offerImageView.setImageResource(R.drawable.pdp_offer_price_advantage);
        } else {
            if (productInfo.isHasFreeGiftPromotion()) {
                hasOffer = true;
            } else if (productInfo.getProductPromotionList() != null) {
                ArrayList<String> promotions = productInfo.getProductPromotionList().getProductPromotions();
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < promotions.size(); i++) {
                    String promo = promotions.get(i);
                    // Delivery marker strings do not count as offers, for example ["x_dms=0"]
                    // shows no offer icon but does show the delivery icon.
                    if (!promo.contains("_dms=")) {
                        arrayList.add(promo);
                    }
                }
                hasOffer = arrayList.size() > 0;
            }
            if (hasOffer) {
                activity.offerImageView.setVisibility(View.VISIBLE);
                activity.offerImageView.setImageResource(R.drawable.offer_shop);
            } else {
                activity.offerImageView.setVisibility(View.GONE);
            }
        }
        boolean hasDelivery = false;
        if (productInfo.getHasFreePriorityDeliveryDeal() != null && productInfo.getHasFreePriorityDeliveryDeal().equalsIgnoreCase("true")) {
            activity.speedyDeliveryImageView.setVisibility(View.VISIBLE);
            activity.speedyDeliveryImageView.setImageResource(R.drawable.pdp_speedy_delivery_icon);
        } else {
            if (productInfo.getProductPromotionList() != null) {
                ArrayList<String> promotions = productInfo.getProductPromotionList().getProductPromotions();
                for (int i = 0; i < promotions.size(); i++) {
                    String promo = promotions.get(i);
                    if (promo.contains("_dms=0")) {
                        hasDelivery = true;
                        break;
                    }
                }
            }
            if (hasDelivery) {
                activity.speedyDeliveryImageView.setVisibility(View.VISIBLE);
                activity.speedyDeliveryImageView.setImageResource(R.drawable.pdp_speedy_delivery_icon);
            } else {
                activity.speedyDeliveryImageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets one indicator: video entries use the video icon and images use the dot, blue when
     * selected. Positions outside the carousel list are ignored. setupCarousel adds indicator i
     * for carousel item i.
     */
    public static void updateCarouselIndicator(ProductDetailsPageActivity activity, boolean isSelected, int position) {
        if (activity.carouselItems.size() > 0 && position >= 0 && position < activity.carouselItems.size()) {
            View mView = activity.indicatorLayout.getChildAt(position);
            CarouselDataModel model = activity.carouselItems.get(position);
            ImageView imageView = (ImageView) mView.findViewById(R.id.ivImageIndicator);
            if (isSelected) {
                if (model.getVideo()) {
                    imageView.setImageResource(R.drawable.ic_indicator_video_boots_blue);
                } else {
                    imageView.setImageResource(R.drawable.ic_blue_dot_filled);
                }
            } else {
                if (model.getVideo()) {
                    imageView.setImageResource(R.drawable.ic_indicator_video_lightgrey);
                } else {
                    imageView.setImageResource(R.drawable.ic_blue_dot_outline);
                }
            }
        }
    }

    /**
     * Sends an add or remove for the chosen variant, or for the product when it has no variants,
     * and disables the heart until the reply. Success refreshes the heart and the local cache.
     * Failure restores the previous heart and shows an alert.
     */
    public final void updateFavourite(String productAction, boolean isFromGetFavouritesCall) {
        //disable options menu - favourite
        favouriteImage.setEnabled(false);
        String productID;
        String favouritePartNumber;
        if (!variantNames.isEmpty()) {
            // With variants, the chosen variant's catentry id and part number are used. They stay
            // "" until a variant is picked.
            productID = selectedCatentryId;
            favouritePartNumber = selectedPartNumber;
        } else {
            productID = productCatentryId;
            favouritePartNumber = partNumber;
        }
        // The list id is read once here. An add with an id updates that list; an add without one
        // creates a list.
        String uniqueID = favouriteListId;
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public final void onFailure(int statusCode, String errorResponse) {
                if (!productAction.equalsIgnoreCase("remove")) {
                    favouriteImage.setImageResource(R.drawable.favouriteheart_bg_white_outline);
                } else {
                    favouriteImage.setImageResource(R.drawable.favouriteheart_bg_white_fill);
                }
                //enable options menu - favourite
                favouriteImage.setEnabled(true);
                String responseErrorTitle = getString(R.string.service_unavilable_error_title);
                String errorMessage = getString(R.string.service_error_alert_msg);

                ShopUtils.showAlertWithAction(responseErrorTitle, errorMessage, statusCode, ProductDetailsPageActivity.this, false, isFromBasketFlow);
            }

            @Override
            public final void onSuccess(Object obj) {
                FavouriteResponse favouriteResponse = (FavouriteResponse) obj;
                //enable options menu - favourite
                favouriteImage.setEnabled(true);
                List<FavouriteResponse.Item> items = favouriteResponse.getItems();
                // An add reply with items fills the heart. A remove reply, or a reply without
                // items, clears the favourite unless the call came from the favourites fetch.
                if (items != null && !productAction.equalsIgnoreCase("remove")) {
                    isFavourite = true;
                    favouriteImage.setImageResource(R.drawable.favouriteheart_bg_white_fill);
                    // The reply's unique id becomes the list id for later adds.
                    favouriteListId = favouriteResponse.getUniqueID();
                    //update favourites list
                    if (favouriteItems != null) {
                        boolean alreadySaved = false;
                        for (int i = 0; i < favouriteItems.size(); i++) {
                            if (productID.equalsIgnoreCase(favouriteItems.get(i).getProductID())) {
                                alreadySaved = true;
                            }
                        }
                        // An entry is added to the cache only if its product id is not already
                        // there, so repeated adds keep one entry.
                        if (!alreadySaved) {
                            LocalFavouriteCacheItems favouriteItem = new LocalFavouriteCacheItems();
                            favouriteItem.setProductID(productID);
                            favouriteItem.setPartNumber(partNumber);
                            favouriteItem.setExternalIdentifier(favouriteResponse.getUniqueID());
                            favouriteItems.add(favouriteItem);
                            saveFavouriteItems(favouriteItems);
                        }
                    }
                } else if (!isFromGetFavouritesCall) {
                    isFavourite = false;
                    favouriteImage.setImageResource(R.drawable.favouriteheart_bg_white_outline);
                    if (favouriteItems != null && favouriteItems.size() > 0) {
                        for (int i = 0; i < favouriteItems.size(); i++) {
                            if (productID.equalsIgnoreCase(favouriteItems.get(i).getProductID())) {
                                favouriteItems.remove(favouriteItems.get(i));
                            }
                        }
                        saveFavouriteItems(favouriteItems);
                    }
                }
                // Favourites are read again when there is still no list id, or for variant
                // products so that favouriteProductIds covers the new variant.
                if (TextUtils.isEmpty(favouriteListId) || !variantNames.isEmpty()) {
                    loadFavourites();
                }
            }
        };

        //build favourite items
        FavouriteRequest favouriteRequest = new FavouriteRequest();
        ArrayList<FavouriteItems> favouriteItemList = new ArrayList<>();
        FavouriteItems favItem = new FavouriteItems();
        if (productID != null && favouritePartNumber != null) {
            if (!favouritePartNumber.isEmpty()) {
                // Only the text before the first dot is sent, for example "1234567.P" becomes
                // "1234567".
                String[] strings = favouritePartNumber.split("\\.");
                if (strings.length > 0) {
                    favouritePartNumber = strings[0];
                }
            } else {
                favouritePartNumber = "";
            }
            favItem.setPartNumber(favouritePartNumber);
            favItem.setProductId(productID);
            favouriteItemList.add(favItem);
            favouriteRequest.setItems(favouriteItemList);
            Log.e("MatchingProduct", "onClick: " + productAction);
            // Compared with ==, so productAction must be one of these literals. Every caller here
            // passes the literal "add" or "remove", and Java interns string literals, so the
            // comparison holds.
            if (productAction == "add") {
                if (uniqueID != null && !TextUtils.isEmpty(uniqueID)) {
                    BasketManager.updateWishlist(this, favouriteRequest, uniqueID, responseCallback, LoginManager.hasActiveSession(), loginCallback);
                } else {
                    LoginManager.hasActiveSession();
                    BasketManager.addToWishlist(this, favouriteRequest, responseCallback, loginCallback);
                }
            } else if (productAction == "remove") {
                LoginManager.hasActiveSession();
                BasketManager.removeFromWishlist(this, productID, uniqueID, responseCallback, loginCallback);
            }
        }
    }

    /**
     * Runs only when signed in. It fetches from the server when GETFAVOURITE_REQUIRED is true,
     * which is the default. Otherwise it rebuilds the items, ids and list id from the JSON copy. A
     * pending pre-login tap first animates the heart.
     */
    public final void loadFavourites() {
        if (LoginManager.hasActiveSession()) {
            if (favouriteRequestPending) {
                animateFavourite();
            }
            pendingLogin = true;
            if (AppPreferences.getBooleanValueOr(this, "GETFAVOURITE_REQUIRED", Boolean.TRUE)) {
                BasketManager.fetchFavourites(this, favouriteCallback);
            } else {
                favouriteItems = new ArrayList<>();
                favouriteItems = new ArrayList<>();
                favouriteProductIds.clear();
                String favItemListString = AppPreferences.getStringOrNull(this, "FavItem");
                Type type = new LocalFavouriteCacheItemListType().getType();
                // Gson returns null for a null input string, so favouriteItems can be null here,
                // and the check below guards against that.
                favouriteItems = (ArrayList) new Gson().fromJson(favItemListString, type);
                //if externalIdentifier is not null
                if (AppPreferences.getStringOrNull(this, "FavExtternalIdentifier") != null
                        && !TextUtils.isEmpty(AppPreferences.getStringOrNull(this, "FavExtternalIdentifier"))) {
                    favouriteListId = AppPreferences.getStringOrNull(this, "FavExtternalIdentifier");
                }
                if (favouriteItems != null && favouriteItems.size() > 0) {
                    for (int i = 0; i < favouriteItems.size(); i++) {
                        // Each entry overwrites the list id, so the last entry's identifier
                        // replaces the one read from preferences.
                        favouriteListId = favouriteItems.get(i).getExternalIdentifier();
                        if (favouriteItems.get(i).getProductID() != null) {
                            favouriteProductIds.add(favouriteItems.get(i).getProductID());
                        }
                        // The heart is filled only for variant-less products whose catentry id is
                        // in the local list.
                        if (favouriteItems.get(i).getProductID() != null && favouriteItems.get(i).getProductID().equalsIgnoreCase(productCatentryId) && variantNames.isEmpty()) {
                            isFavourite = true;
                            favouriteImage.setImageResource(R.drawable.favouriteheart_bg_white_fill);
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds the reference image as the only image when there are no images. It never adds a second
     * copy, and it creates the list if it is null.
     */
    public final void addDefaultImage() {
        if (imageItems == null)
            imageItems = new ArrayList<>();
        if (imageItems.isEmpty()) {
            CarouselDataModel carouselDataModel = new CarouselDataModel();
            carouselDataModel.setThumbImageUrl(referenceImageUrl);
            carouselDataModel.setSourceUrl(referenceImageUrl);
            carouselDataModel.setVideo(Boolean.FALSE);
            imageItems.add(carouselDataModel);
        }
    }

    /**
     * Builds the lookup URL from the config base, the match resource, and the distributor,
     * language, mpn resource and model joined by the slash resource. It sends an uncached GET, and
     * the reply goes to dysonCallback. Build or send errors go to the service error handler and
     * are reported.
     */
    public final void fetchDysonProductTour(String manufacturerModel) {
        ResultCallback2 callback = dysonCallback;
        try {
            String url = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "dyson_product_tour_base_url")
                    + getString(com.nornenix.flagship.android.shop.ui.shop.R.string.webcall_match);
            String distributorId = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "distributor_id");
            int slash = com.nornenix.flagship.android.shop.ui.shop.R.string.slash;
            String path = distributorId + getString(slash) + com.adobe.marketing.mobile.util.AppConfig.value("Shop", "language")
                    + getString(slash) + getString(com.nornenix.flagship.android.shop.ui.shop.R.string.mpn)
                    + getString(slash) + manufacturerModel;
            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url + path);
            builder.verb = HttpVerb.GET;
            builder.cachePolicy = CachePolicy.NEVER;
            NetworkManager.sendRequest(this, builder.build(), new DysonWebCallListener(callback));
        } catch (Exception ex) {
            ServiceErrorHandler.handle(this);
            NetworkHelper.reportPdpError("l", "DYSON_URL_CALL", "Exception: ", ex.getMessage());
        }
    }

    /**
     * Starts both halves of the carousel. Images come from assets, an image-set request when the
     * attribute is "y", or the reference image. Videos are requested by article number when
     * hasProductVideo is "true"; otherwise they are marked ready.
     */
    @RequiresApi(api = 24)
    public final void loadCarousel() {
        if (isGwp) {
            // A gift page sets both flags before setupCarousel, so its carousel is built at once
            // from the reference image.
            videosReady = imagesReady = Boolean.TRUE;
            addDefaultImage();
            setupCarousel(imageItems, videoItems);
        } else {
            ArrayList<MultipleImageAssertModel> assets = multipleImageAssets;
            if (assets != null && !assets.isEmpty()) {
                imagesReady = Boolean.TRUE;
                imageItems = new ArrayList<>();
                ArrayList<MultipleImageAssertModel> assetList = multipleImageAssets;
                if (assetList != null && assetList.size() > 0) {
                    ArrayList mainImageUrls = new ArrayList<>();
                    for (MultipleImageAssertModel asset : multipleImageAssets) {
                        if (!mainImageUrls.contains(asset.getMainImageURL())) {
                            CarouselDataModel carouselDataModel = new CarouselDataModel();
                            carouselDataModel.setSourceUrl(asset.getMainImageURL());
                            carouselDataModel.setVideo(Boolean.FALSE);
                            imageItems.add(carouselDataModel);
                            mainImageUrls.add(asset.getMainImageURL());
                        }
                    }
                }
                setupCarousel(imageItems, videoItems);
            } else {
                ArrayList<ProductAttributesModels> attributes = productAttributes;
                if (attributes != null && !attributes.isEmpty()) {
                    ProductMultipleImagesFilter predicate = new ProductMultipleImagesFilter();
                    ArrayList<ProductAttributesModels> attributeList = productAttributes;
                    // ProductMultipleImagesFilter selects the matching attributes. Only the first
                    // match's first value is checked, ignoring case.
                    Collection<ProductAttributesModels> filtered = Collections2.filter(Objects.requireNonNull(attributeList), predicate);
                    ArrayList imageSetAttributes = new ArrayList<>(filtered);
                    if (imageSetAttributes.size() > 0 && imageSetAttributes.get(0) != null
                            && ((ProductAttributesModels) imageSetAttributes.get(0)).attributeValue != null
                            && !((ProductAttributesModels) imageSetAttributes.get(0)).attributeValue.isEmpty()
                            && ((ProductAttributesModels) imageSetAttributes.get(0)).attributeValue.get(0) != null
                            && ((ProductAttributesModels) imageSetAttributes.get(0)).attributeValue.get(0).equalsIgnoreCase("y")) {
                        ResponseCallback callback = scene7Callback;
                        String imagePartNumber = partNumber;
                        try {
                            // For part number "123" the URL ends in "123_IS?req=imageset" after
                            // the fixed base and path segment. The plain-text reply goes to
                            // scene7Callback.
                            String url = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpImageCarouselBaseUrl")
                                    + "Boots/" + imagePartNumber + "_IS?req=imageset";
                            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
                            builder.verb = HttpVerb.GET;
                            builder.cachePolicy = CachePolicy.NEVER;
                            builder.type = ContentType.TEXT;
                            NetworkManager.sendRequest(this, builder.build(), new ProductImageCallback(callback));
                        } catch (Exception ex) {
                            NetworkHelper.reportPdpError("q", "native_pdp_scene7", "Exception: ", ex.getMessage());
                        }
                    } else {
                        imagesReady = Boolean.TRUE;
                        addDefaultImage();
                        setupCarousel(imageItems, videoItems);
                    }
                } else {
                    imagesReady = Boolean.TRUE;
                    addDefaultImage();
                    setupCarousel(imageItems, videoItems);
                }
            }
            String hasVideo = hasProductVideo;
            if (hasVideo != null && !hasVideo.isEmpty() && hasProductVideo.equalsIgnoreCase("true")) {
                if (!TextUtils.isEmpty(articleNumber)) {
                    // Long.parseLong drops leading zeros, for example "000123" requests "123". The
                    // article number must be numeric here.
                    ProductVideoService.fetchProductVideo(this, String.valueOf(Long.parseLong(articleNumber)), videoCallback);
                } else {
                    // With no article number, videos are skipped, and the carousel builds once
                    // images are ready.
                    videosReady = Boolean.TRUE;
                    setupCarousel(imageItems, videoItems);
                }
            } else {
                videosReady = Boolean.TRUE;
                setupCarousel(imageItems, videoItems);
            }
        }
    }

    /**
     * Requests review statistics for productId starting at offset 0. The reply goes to
     * ratingResponseCallback.
     */
    public final void loadReviews() {
        ProductPdpService.getProductReviews(this, productId, 0, ratingResponseCallback, "");
    }

    /**
     * Logs an analytics event with the screen name, user state, product id and recommendation type
     * as parameters.
     */
    public final void sendRecommendationEvent(String eventName, String recommendedProductId, String screenName, String recType) {
        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(this, eventName,
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildUserStateBundle(screenName, AnalyticsTracker.getUserState(), "productid", recommendedProductId, "Rectype", recType));
    }

    /**
     * Each section is appended as its name without the "Product_<partNumber>_" prefix, followed by
     * its value. For example, "Product_123_Ingredients" and "<p>Water</p>" give
     * "Ingredients<p>Water</p>". Optician products also drop opening span and anchor tags. The
     * show-more link is made visible every time this runs.
     */
    public final void appendDescriptionESpots(ArrayList<ProductInfoData.ProductLongDescriptionESpot> productLongDescriptionESpot) {
        for (int i = 0; productLongDescriptionESpot.size() > i; i++) {
            String placeHolderData;
            if (opticians.equalsIgnoreCase("true")) {
                placeHolderData = productLongDescriptionESpot.get(i).getDescriptionEspotContentName().replace("Product_" + partNumber + "_", "").replaceAll("\\<span.*?\\>", "").replaceAll("\\<a href.*?\\>", "") + productLongDescriptionESpot.get(i).getDescriptionEspotContentValue().replaceAll("\\<span.*?\\>", "").replaceAll("\\<a href.*?\\>", "");
            } else {
                placeHolderData = productLongDescriptionESpot.get(i).getDescriptionEspotContentName().replace("Product_" + partNumber + "_", "") + productLongDescriptionESpot.get(i).getDescriptionEspotContentValue();
            }
            descriptionBuilder.append(placeHolderData);
        }
        showMoreText.setVisibility(View.VISIBLE);
    }

    /**
     * True when an attribute named like the dropship resource, ignoring case, has "1" as its first
     * value.
     */
    public final boolean isDropshipProduct(ArrayList<ProductAttributesModels> productAttributesModels) {
        if (productAttributesModels != null) {
            for (int i = 0; i < productAttributesModels.size(); i++) {
                if (productAttributesModels.get(i).getAttributeName().equalsIgnoreCase(getString(R.string.dropship_product)) && productAttributesModels.get(i).getAttributeValue().get(0).equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * IS_ROI_BUILD builds match names containing the ROI pharmacy resource with the value "1".
     * Other builds match the pharmacy-medicine resource with the yes resource, ignoring case.
     */
    public final boolean isPharmacyMedicine(ArrayList<ProductAttributesModels> productAttributesModels) {
        if (productAttributesModels != null) {
            if (getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
                for (int i = 0; i < productAttributesModels.size(); i++) {
                    if (productAttributesModels.get(i).getAttributeName().contains(getString(R.string.roi_pmed)) && productAttributesModels.get(i).getAttributeValue().get(0).equalsIgnoreCase("1")) {
                        return true;
                    }
                }
            } else {
                for (int i = 0; i < productAttributesModels.size(); i++) {
                    if (productAttributesModels.get(i).getAttributeName().contains(getString(R.string.pharamacy_medicine)) && productAttributesModels.get(i).getAttributeValue().get(0).equalsIgnoreCase(getString(R.string.yes))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when an attribute named like the VAT-exemptable resource, ignoring case, has "1" as its
     * first value.
     */
    public final boolean isVatExemptable(ArrayList<ProductAttributesModels> productAttributesModels) {
        if (productAttributesModels != null) {
            for (int i = 0; i < productAttributesModels.size(); i++) {
                if (productAttributesModels.get(i).getAttributeName().equalsIgnoreCase(getString(R.string.vat_exemptable)) && productAttributesModels.get(i).getAttributeValue().get(0).equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setActiveTab(int count) {
    }

    /**
     * Offline, it shows a dialog: retry calls this method again, and close returns to the basket
     * if needed and finishes. Online, it reloads the cookies, shows the loader and requests the
     * product with the recommendation flag false; productInfoCallback handles the reply.
     */
    public final void loadProductDetails() {
        if (!NetworkHelper.isNetworkConnected(this)) {
            Alert.showDialog(this, "", getString(R.string.common_ui_alert_InternetConnection), getString(R.string.alert_button_try_again), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int id) {
                    loadProductDetails();
                }
            }, getString(R.string.alert_button_close), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int id) {
                    if (isFromBasketFlow) {
                        LaunchIntentManager.startShopBasket(ProductDetailsPageActivity.this, new Intent());
                    }
                    finish();
                    dialog.dismiss();
                }
            });
        } else {
            rcsCookie = AppPreferences.getStringOrNull(this, "RCS_COOKIE");
            userVisitCookie = AppPreferences.getStringOrNull(this, "USER_VISIT_COOKIE");

            hideLoading();
            loadingManager.showDialog(this);

            boolean isCriteoEnabled = !"false".equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isPDPCriteoEnabled"));

            // On the first load the prices and stock are still their defaults, 0.0 and false, when
            // they are sent.
            ProductPdpService.getProductInfo(this, productInfoCallback, partNumber, catentryId, rcsCookie, userVisitCookie, false, isFromScan, barcodeNumber, barcodeType, String.valueOf(regularPrice), String.valueOf(currentPrice), inStock, isCriteoEnabled);
        }
    }

    /**
     * Reports either a timeout or the SDK error's name and message, then hides the Klarna info
     * area. The sticky layout is also hidden if PayPal is hidden.
     */
    public final void onKlarnaFailed(boolean isTimeout, KlarnaMobileSDKError error) {
        if (isTimeout) {
            NetworkHelper.reportKlarnaError("ProductDetailsPageActivity", "Klarna OSM has timed out.");
        } else {
            NetworkHelper.reportKlarnaError("ProductDetailsPageActivity", error.getName() + "-" + error.getMessage());
        }
        updateKlarnaVisibility(true);
    }

    /**
     * Glide is started with the application context, so the load follows the app's lifecycle
     * rather than this page's. The default product image is used as placeholder.
     */
    public final void loadGiftImage(String url) {
        ((RequestBuilder) Glide.with(getApplicationContext()).load(url).placeholder(R.drawable.plp_default_image)).into(giftImageView);
    }

    /**
     * Opens a domain in the common web screen with the cart, favourite and home icons hidden and
     * the native-page flag set. Any exception is ignored.
     */
    public final void openWebPage(String cookieDomain) {
        try {
            Intent intent = new Intent();
            intent.putExtra("HEADER_TEXT", "");
            intent.putExtra("COOKIE_DOMAIN", cookieDomain);
            intent.putExtra("IS_CART_ICON_VISIBLE", false);
            intent.putExtra("IS_FAVOURITE_VISIBLE", false);
            intent.putExtra("IS_HOME_ICON_VISIBLE", false);
            intent.putExtra("IS_FROM_NATIVE_PDP", true);
            startActivity(LaunchIntentManager.createCommonNativeWebIntent(this, intent));
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing until both ready flags are true. Then images come first and videos after,
     * firstImageUrl takes the first entry, and one indicator is added per item, with the first
     * highlighted. A single indicator is hidden; an empty list shows the placeholder.
     */
    public final void setupCarousel(ArrayList<CarouselDataModel> sceneSevenList, ArrayList<CarouselDataModel> videoList) {
        if (imagesReady && videosReady) {
            ArrayList<CarouselDataModel> mergedList = new ArrayList<>();
            mergedList.addAll(sceneSevenList);
            mergedList.addAll(videoList);
            carouselItems = mergedList;
            if (!mergedList.isEmpty()) {
                firstImageUrl = carouselItems.get(0).getSourceUrl();
                for (int i = 0; i < carouselItems.size(); i++) {
                    View itemView = getLayoutInflater().inflate(R.layout.product_detail_item, null);
                    ImageView ivImageIndicator = (ImageView) itemView.findViewById(R.id.ivImageIndicator);
                    // Indicators are added only while the page is alive, because Glide refuses to
                    // start a load for a destroyed activity.
                    boolean isGlideLoad = !this.isDestroyed() && !this.isFinishing();
                    if (isGlideLoad) {
                        if (carouselItems.get(i).getVideo()) {
                            if (i == 0) {
                                Glide.with(this).load(R.drawable.ic_indicator_video_boots_blue).into(ivImageIndicator);
                            } else {
                                Glide.with(this).load(R.drawable.ic_indicator_video_lightgrey).into(ivImageIndicator);
                            }
                        } else {
                            if (i == 0) {
                                Glide.with(this).load(R.drawable.ic_blue_dot_filled).into(ivImageIndicator);
                            } else {
                                Glide.with(this).load(R.drawable.ic_blue_dot_outline).into(ivImageIndicator);
                            }
                        }
                        indicatorLayout.addView(itemView);
                    }
                }
                if (indicatorLayout.getChildCount() == 1) {
                    indicatorLayout.setVisibility(View.GONE);
                }
                CarouselPagerAdapter pagerAdapter = new CarouselPagerAdapter(getSupportFragmentManager(), mergedList, Boolean.FALSE, productId, pageName);
                // All pages stay in memory: the offscreen limit is the item count minus one, for
                // example 4 items give 3.
                viewPager.setOffscreenPageLimit(mergedList.size() - 1);
                viewPager.setAdapter(pagerAdapter);
                placeholderImage.setVisibility(View.GONE);
            } else {
                indicatorLayout.setVisibility(View.INVISIBLE);
                viewPager.setVisibility(View.INVISIBLE);
                placeholderImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Tracks the back tap only when productId and trackingPageName are set, which happens after
     * trackPageView has run. It returns to the basket for basket-flow pages, then finishes.
     */
    public final void handleBack() {
        //Omniture Event
        if (!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(trackingPageName)) {
            AnalyticsTracker.trackEvent(this, "bootsapp.backbutton", productId, trackingPageName);
            sendBelritraEvent("bootsapp.backbutton".replace(".", "_"), productId, trackingPageName);
        }
        if (isFromBasketFlow) {
            LaunchIntentManager.startShopBasket(this, new Intent());
        }
        finish();
    }

    /**
     * Videos found: mark them ready and build. No videos but already ready after the fallback:
     * build with images only. Otherwise: try the parent code through videoFallbackCallback.
     */
    public final void checkVideos() {
        if (videoItems != null && videoItems.size() > 0) {
            videosReady = Boolean.TRUE;
            setupCarousel(imageItems, videoItems);
        } else if (videosReady) {
            setupCarousel(imageItems, videoItems);
        } else {
            ProductVideoService.fetchProductVideo(this, parentCode, videoFallbackCallback);
        }
    }

    /**
     * Overwrites the whole stored list. A null list is stored as "null", which Gson reads back as
     * null.
     */
    public final void saveFavouriteItems(ArrayList<LocalFavouriteCacheItems> favItems) {
        AppPreferences.putPlainStringValue(this, "FavItem", new Gson().toJson(favItems));
    }

    /**
     * Fills the block-buster block and wires View product to ActionClickListener with these
     * details. getProductImageLinks must not be null here.
     */
    public final void showBlockBuster(BlockBusterPromotionDetails blockBusterPromotionDetails) {
        blockBusterLayout.setVisibility(View.VISIBLE);
        blockBusterNameText.setText(blockBusterPromotionDetails.getBlockBusterPromoName());
        blockBusterDescriptionText.setText(blockBusterPromotionDetails.getFullArticleDescription());
        promotionMfPartNumberText.setText(blockBusterPromotionDetails.getBlockBusterProductMfpartnumber());
        ((RequestBuilder) Glide.with(getApplicationContext()).load(blockBusterPromotionDetails.getProductImageLinks().thumbnailImage).placeholder(R.drawable.plp_default_image)).into(blockBusterImageView);
        viewProductText.setOnClickListener(new ActionClickListener(0, this, blockBusterPromotionDetails));
    }

    /**
     * Replaces the container's fragment with commit(). Committing after the page state has been
     * saved throws IllegalStateException.
     */
    public final void replaceFragment(int resource, RichRelevanceFragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(resource, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Builds the unit line, handles packages and bundle items, then sets the price texts,
     * klarnaAmount and the saving. Packages hide the regular price, append ".P" to partNumber and
     * load their items. Items that belong to bundles load those bundles.
     */
    @RequiresApi(api = 24)
    public final void setPricing(ProductInfo productInfo) {
        if (productInfo.getPricingInfo() != null) {
            if (productInfo.getPricingInfo().getPerUnit() != null) {
                StringBuilder unit = new StringBuilder();
                //remove unwanted '0's after the decimal point
                if (productInfo.getPricingInfo().getNetContents() != null && productInfo.getPricingInfo().getContentUnitCode() != null) {
                    String numberWithUnit = productInfo.getPricingInfo().getNetContents();
                    String codeUnit = productInfo.getPricingInfo().getContentUnitCode();

                    // Trailing decimals are dropped only when they are all zeros: "100.00" with
                    // "ml" gives "100 ml", while "12.50" stays "12.50 ml".
                    String[] unitParts = numberWithUnit.split("[.]");

                    if (unitParts.length > 1 && !TextUtils.isEmpty(unitParts[1])) {
                        String afterDecimal = unitParts[1];
                        Pattern zerosPattern = Pattern.compile("[0]+"); // only zeros
                        Matcher zerosMatcher = zerosPattern.matcher(afterDecimal);

                        if (zerosMatcher.matches()) {
                            unit.append(unitParts[0] + " " + codeUnit);
                        } else {
                            unit.append(numberWithUnit + " " + codeUnit);
                        }
                    } else {
                        unit.append(unitParts[0] + " " + codeUnit);
                    }
                }
                // Net contents and the per-unit text are joined by " | ", for example "100 ml |
                // 1.00 per 100ml".
                if (productInfo.getPricingInfo().getPerUnit() != null && productInfo.getPricingInfo().getNetContents() != null) {
                    unit.append(" | ");
                }
                if (productInfo.getPricingInfo().getPerUnit() != null) {
                    unit.append(productInfo.getPricingInfo().getPerUnit());
                }
                unitPriceText.setText(unit);
            } else {
                unitPriceText.setVisibility(View.GONE);
            }

            productType = productInfo.getWcs().getData().getProductType();
            if ((productInfo.getWcs().getData().getProductRelationship() != null) && (productInfo.getWcs().getData().getProductType()).equalsIgnoreCase("Package Bean")) {
                regularPriceText.setVisibility(View.INVISIBLE);
                // partNumber gains ".P" here, after the image and favourite code has already read
                // it. Later lookups strip it again with replace(".P", "").
                partNumber += ".P";

                StringJoiner manufacturerModels = new StringJoiner(",");
                for (int k = 0; productInfo.getWcs().getData().getProductRelationship().getManufacturerModel().size() > k; k++) {
                    String mpn = (String) productInfo.getWcs().getData().getProductRelationship().getManufacturerModel().get(k);
                    // Each model is left-padded with zeros to 18 characters, for example "12345"
                    // becomes thirteen zeros followed by "12345". Longer values stay as they are.
                    while (mpn.length() < 18) {
                        mpn = "0" + mpn;
                    }
                    manufacturerModels.add(mpn);
                }
                isBundlePackage = true;
                loadBundleProducts(manufacturerModels.toString().trim());
            }
            if ((productInfo.getWcs().getData().getParentBundle() != null) && (productInfo.getWcs().getData().getProductType()).equalsIgnoreCase("Item Bean")) {
                // For an item inside bundles, the list title becomes "product available in" and
                // the parent bundles' models are loaded.
                bundleListTitle.setText(R.string.product_available);
                StringJoiner manufacturerModels = new StringJoiner(",");
                for (int k = 0; productInfo.getWcs().getData().getParentBundle().size() > k; k++) {
                    String mpn = ((ProductInfoData.ParentBundle) productInfo.getWcs().getData().getParentBundle().get(k)).getManufacturerModel();
                    while (mpn.length() < 18) {
                        mpn = "0" + mpn;
                    }
                    manufacturerModels.add(mpn);
                }
                loadBundleProducts(manufacturerModels.toString().trim());
            }
        }
        if (productInfo.getPricingInfo() != null && productInfo.getPricingInfo().getRegular() != null) {
            regularPriceText.setText(getString(R.string.was) + " " + productInfo.getPricingInfo().getRegular().getText());
        }
        if (productInfo.getPricingInfo() != null && productInfo.getPricingInfo().getCurrent() != null) {
            currentPriceText.setText(productInfo.getPricingInfo().getCurrent().getText());
            // Minor units for the Klarna badge: the price times 100, formatted by
            // ShopUtils.formatTwoDecimals and parsed back, so 12.99 gives about 1299.
            klarnaAmount = Double.parseDouble(ShopUtils.formatTwoDecimals(productInfo.getPricingInfo().getCurrent().getValue() * 100.0));
        }
        // Without a current price, the regular price is shown as the current one and drives
        // klarnaAmount, and the "was" text is hidden.
        if (productInfo.getPricingInfo() != null && productInfo.getPricingInfo().getCurrent() == null && productInfo.getPricingInfo().getRegular() != null) {
            currentPriceText.setText(productInfo.getPricingInfo().getRegular().getText());
            klarnaAmount = Double.parseDouble(ShopUtils.formatTwoDecimals(productInfo.getPricingInfo().getRegular().getValue() * 100.0));
            regularPriceText.setVisibility(View.GONE);
        }

        if (productInfo.getPricingInfo() != null && productInfo.getPricingInfo().getSaving() != null) {
            saveText.setText(getString(R.string.save) + " " + productInfo.getPricingInfo().getSaving().getText());
            saveText.setVisibility(View.VISIBLE);
        } else {
            saveText.setVisibility(View.GONE);
        }
    }

    /**
     * For variant products, it hides the heart, shows the chooser, switches the label to size when
     * there are no swatches, and shows the basket controls if any variant is in stock. That
     * overrides the out-of-stock layout set by bindProductView.
     */
    public final void updateVariantSelection() {
        if (!variantNames.isEmpty()) {
            favouriteImage.setVisibility(View.GONE);
            chooseColourLayout.setVisibility(View.VISIBLE);
            if (colourSwatchLinks.isEmpty()) {
                colourText.setText(getString(R.string.str_choose_size));
                colourSwatchImageView.setVisibility(View.GONE);
            }
            if (variantInStock.contains(Boolean.TRUE)) {
                klarnaLayout.setVisibility(View.GONE);
                findInStoreButton.setVisibility(View.GONE);
                outOfStockLayout.setVisibility(View.GONE);
                quantityEditText.setVisibility(View.VISIBLE);
                qtyLabelText.setVisibility(View.VISIBLE);
                addToBasketButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * For messages with long/short markup, only the part after the short-text span opening is
     * kept, with closing spans removed. If that split does not give exactly two parts, the text is
     * empty. The view is added invisible, ready to fade in.
     */
    public final void addTaggstarMessage(FontTextView tagstarText, View taggstarView, TaggstarMessages taggstarMessages) {
        String message = "";
        if (taggstarMessages.getMessage().contains("tagg-txt-long") || taggstarMessages.getMessage().contains("tagg-txt-short")) {
            String[] tagstarMessageSplit = taggstarMessages.getMessage().split("<span aria-hidden='true' class='tagg-txt-short'>");

            if (tagstarMessageSplit.length == 2) {
                message = tagstarMessageSplit[1].replace("</span>", "");
            }
        } else {
            message = taggstarMessages.getMessage();
        }
        tagstarText.setText(Html.fromHtml(message));
        taggstarView.setVisibility(View.INVISIBLE);
        tagStarContainer.addView(taggstarView);
    }

    // showSize == true when opened from add to basket
    public final void showVariantBottomSheet(boolean showSize) {
        // A new sheet is built on each call. It is titled size or colour depending on whether
        // swatches exist, and the matching chooser event is tracked.
        showSizeSelection = showSize;
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.dynamic_bottom_sheet);
        TextView tvTitle = (TextView) bottomSheetDialog.findViewById(R.id.tvTitle);

        ArrayList swatchLinks = colourSwatchLinks;
        if (swatchLinks.isEmpty()) {
            AnalyticsTracker.trackEvent(this, "bootsapp.choosesize", productId, pageName);
            sendBelritraEvent("bootsapp.choosesize".replace(".", "_"), productId, pageName);
            tvTitle.setText(getString(R.string.select_size));
        } else {
            AnalyticsTracker.trackEvent(this, "bootsapp.choosecolour", productId, pageName);
            sendBelritraEvent("bootsapp.choosecolour".replace(".", "_"), productId, pageName);
            tvTitle.setText(getString(R.string.select_colour));
        }
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        sizeListView = (RecyclerView) bottomSheetDialog.findViewById(R.id.rvList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        sizeListView.setLayoutManager(linearLayoutManager);
        sizeListView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The current selection name is passed so the adapter can mark that row. This page is the
        // row listener, through onReviewAction.
        BottomSheetAdapter adapter = new BottomSheetAdapter(this, variantNames, selectedVariantName, swatchLinks, variantInStock, this);
        sizeListView.setAdapter(adapter);

        ImageView ivClose = (ImageView) bottomSheetDialog.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    /** Shows or hides the search box of the shop header on this page. */
    public final void setSearchIconVisible(boolean visible) {
        View search = findViewById(R.id.search_widget_fragment);
        if (search != null) {
            search.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** After a login started from this page, the basket badge follows the new session. */
    public final void updateStickyLayout(boolean refreshBadge, boolean loggedIn) {
        if (refreshBadge && loggedIn) {
            restoreBasketBadge();
        }
    }

    /** Opens url in the shop's web screen. */
    public final void openWebUrl(String url) {
        ShopUtils.openWebUrl(url, this);
    }

    /**
     * Hiding removes the whole info area; showing only makes the Klarna view visible. The sticky
     * payment layout is hidden when both the PayPal layout and the Klarna view are gone.
     */
    public final void updateKlarnaVisibility(boolean hideKlarna) {
        if (hideKlarna) {
            thirdPartyInfoLayout.setVisibility(View.GONE);
        } else {
            klarnaView.setVisibility(View.VISIBLE);
        }
        if (paypalLayout.getVisibility() == View.GONE && klarnaView.getVisibility() == View.GONE) {
            thirdPartyPaymentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLinkClicked() {
        // Reports PayPal learn-more taps under "appMAIN_PDP", whatever pageName currently holds.
        AnalyticsTracker.trackAction(this, "bootsapp_paypallearnmore", "appMAIN_PDP");
    }

    public final void hideLoading() {
        loadingManager.dismissDialog();
    }

    @Override
    public final void onItemClick(ArrayList<BundleProduct> products, int position) {
        onBundleProductClick(products, position);
    }

    /**
     * Opens another product page for a bundle entry that has both a parent code and a catentry id.
     * An entry missing either one shows the service alert.
     */
    public final void onBundleProductClick(ArrayList<BundleProduct> bundleProducts, int position) {
        if (!TextUtils.isEmpty(bundleProducts.get(position).getParentCode()) && !TextUtils.isEmpty(bundleProducts.get(position).getWcsCatentryId())) {
            AnalyticsTracker.trackEvent(this, "bootsapp.viewbundleprod", bundleProducts.get(position).getWcsCatentryId(), pageName);
            sendBelritraEvent("bootsapp.viewbundleprod".replace(".", "_"), bundleProducts.get(position).getWcsCatentryId(), pageName);
            Intent intent = new Intent(this, ProductDetailsPageActivity.class);
            intent.putExtra("partNumber", bundleProducts.get(position).getParentCode());
            intent.putExtra("catentryId", bundleProducts.get(position).getWcsCatentryId());
            startActivity(intent);
        } else {
            ShopUtils.showAlertWithAction(getString(R.string.service_unavilable_error_title),
                    getString(R.string.service_error_alert_msg), 0, this, true, isFromBasketFlow);
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_product_details_page;
    }

    /**
     * Back button click handler
     */
    @Override
    public final void onBackPressed() {
        handleBack();
    }

    /**
     * Reads the intent extras first, because isFromScan, isGwp and the ids drive the load. Then it
     * binds the views, sets the three native flags to "false", wires the listeners, and finally
     * calls loadProductDetails, which needs every view bound above.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        btTimer = (Timer) getIntent().getParcelableExtra("BTT_TIMER");
        isFromBasketFlow = getIntent().getBooleanExtra("isFromBasketFlow", false);
        isFromDeeplink = getIntent().getBooleanExtra("isFromDeeplinkFlow", false);
        setCartIconVisible(true);
        setSearchIconVisible(false);
        partNumber = getIntent().getStringExtra("partNumber");
        catentryId = getIntent().getStringExtra("catentryId");
        isGwp = getIntent().getBooleanExtra("GWP", false);
        barcodeNumber = getIntent().getStringExtra("barCodeNumber");
        barcodeType = getIntent().getStringExtra("barCodeType");
        isManualBarcode = getIntent().getBooleanExtra("isManualBarcode", false);
        isNativeFav = getIntent().getBooleanExtra("isNativeFav", false);
        // Any non-empty barcode number marks the page as opened from a scan.
        if (!TextUtils.isEmpty(barcodeNumber)) {
            isFromScan = true;
        }
        setupHeader();
        getWindow().setSoftInputMode(3);
        quantityEditText = (EditText) findViewById(R.id.tv_qty);
        qtyLabelText = (FontTextView) findViewById(R.id.label_qty);
        titleText = (TextView) findViewById(R.id.tv_title);
        ratingCountText = (TextView) findViewById(R.id.tvRatingCount);
        avgRatingCountText = (TextView) findViewById(R.id.tvAvgRatingCount);
        deliveryText = (TextView) findViewById(R.id.tvDelivery);
        deliveryDivider = findViewById(R.id.tvDeliveryDivider);
        scrollView = (ScrollView) findViewById(R.id.scrollview);
        placeholderImage = (ImageView) findViewById(R.id.pdp_product_place_holder_image);
        offerImageView = (ImageView) findViewById(R.id.pdp_offer_icon);
        speedyDeliveryImageView = (ImageView) findViewById(R.id.pdp_speedy_delivery_icon);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        indicatorLayout = (FlexboxLayout) findViewById(R.id.uiFlexBoxLayout);
        loyaltyPointsText = (FontTextView) findViewById(R.id.uiTvPA_points);
        loyaltyPointsIcon = (ImageView) findViewById(R.id.imageView);
        addToBasketButton = (Button) findViewById(R.id.add_to_basket_Button);
        outOfStockLayout = (ConstraintLayout) findViewById(R.id.layout_out_of_stock);
        ConstraintLayout productImageContainer = (ConstraintLayout) findViewById(R.id.productImageContainer);
        ConstraintLayout ageRestrictionLayout = (ConstraintLayout) findViewById(R.id.layout_age_restriction);
        ConstraintLayout descriptionLayout = (ConstraintLayout) findViewById(R.id.layout_description);
        offerTelreZaLayout = (ConstraintLayout) findViewById(R.id.offer_advantage_card_layout);
        tagStarContainer = (LinearLayout) findViewById(R.id.tagStarItemContainer);
        (findInStoreButton = (Button) findViewById(R.id.btn_find_in_store)).setAllCaps(true);
        chooseColourLayout = (RelativeLayout) findViewById(R.id.rl_choose_color);
        colourText = (TextView) findViewById(R.id.tv_color);
        colourErrorText = (TextView) findViewById(R.id.tv_color_error);
        colourSwatchImageView = (ImageView) findViewById(R.id.iv_color_swatch);
        TextView pmedAgeRestrictionText = (TextView) findViewById(R.id.tv_pmed_age_restriction);
        TextView pmedDescriptionText = (TextView) findViewById(R.id.tv_pmed_description);
        patientLeafletText = (TextView) findViewById(R.id.tvPatientLeaflet);
        patientLeafletDivider = findViewById(R.id.viewPatientLeafletDivider);
        separatorView = findViewById(R.id.view);
        gwpView = findViewById(R.id.view_gwp);
        separatorTwoView = findViewById(R.id.view1);
        findViewById(R.id.review_Divider);
        dividerView = findViewById(R.id.dividerview);
        ImageView pmedIcon = (ImageView) findViewById(R.id.ivpmedIcon);
        regularPriceText = (TextView) findViewById(R.id.tvRegularPrice);
        unitPriceText = (TextView) findViewById(R.id.tvMLForUnit);
        worthPriceText = (TextView) findViewById(R.id.tvWorthPrice);
        productDetailText = (TextView) findViewById(R.id.tvProductDetail);
        productDetailTitleText = (TextView) findViewById(R.id.tvProductDetailTitle);
        showMoreText = (TextView) findViewById(R.id.tvShowMore);
        currentPriceText = (TextView) findViewById(R.id.tvCurrent);
        saveText = (TextView) findViewById(R.id.tv_save);
        findInStoreText = (TextView) findViewById(R.id.tv_find_in_store);
        promoNameText = (TextView) findViewById(R.id.promoName);
        shortDescriptionText = (TextView) findViewById(R.id.productShortDescription);
        giftImageView = (ImageView) findViewById(R.id.giftImage);
        giftParentLayout = (LinearLayout) findViewById(R.id.giftParentLayout);
        blockBusterLayout = (LinearLayout) findViewById(R.id.blockBusterParentLayout);
        blockBusterNameText = (FontTextView) findViewById(R.id.textviewBlockBusterName);
        blockBusterDescriptionText = (FontTextView) findViewById(R.id.textViewBlockBusterArticleDescription);
        blockBusterImageView = (ImageView) findViewById(R.id.imageBlockBuster);
        promotionMfPartNumberText = (FontTextView) findViewById(R.id.textViewPromotionMfPartNumber);
        viewProductText = (FontTextView) findViewById(R.id.textViewPromotionViewProduct);
        reviewLayout = (LinearLayout) findViewById(R.id.linearReview);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        giftParentLayout.setVisibility(View.GONE);
        stockSoonDescText = (TextView) findViewById(R.id.tv_stock_coming_soon_desc);
        stockSoonText = (TextView) findViewById(R.id.tv_stock_coming_soon);
        offerTelreZaText = (TextView) findViewById(R.id.tv_offer_advantage_card);
        offerTelreZaPerUnitText = (TextView) findViewById(R.id.tv_offer_advantage_card_per_unit);
        offerTextOne = (TextView) findViewById(R.id.tv_offer_text_one);
        offerTextTwo = (TextView) findViewById(R.id.tv_offer_text_two);
        offerTextThree = (TextView) findViewById(R.id.tv_offer_text_three);
        offerTextFour = (TextView) findViewById(R.id.tv_offer_text_four);
        offerTextFive = (TextView) findViewById(R.id.tv_offer_text_five);
        freeDeliveryText = (TextView) findViewById(R.id.tv_offer_free_delivery);
        brandBannerLayout = (ConstraintLayout) findViewById(R.id.uiBrandBannerContainer);
        klarnaLayout = (ConstraintLayout) findViewById(R.id.uiKlarnaContainer);
        klarnaInfoText = (AppCompatTextView) findViewById(R.id.uiTvKlarnaInformation);
        ConstraintLayout hideLayout = (ConstraintLayout) findViewById(R.id.hide);
        ratingBar = (AppCompatRatingBar) findViewById(R.id.avg_rating_product);
        averageRatingBar = (AppCompatRatingBar) findViewById(R.id.avg_rating_products);
        bundleList = (RecyclerView) findViewById(R.id.bundle_list);
        bundleListTitle = (TextView) findViewById(R.id.bundlelist_title);
        favouriteImage = (ImageView) findViewById(R.id.img_favorite);
        vatText = (TextView) findViewById(R.id.tvVat);
        ConstraintLayout deliveryLayout = (ConstraintLayout) findViewById(R.id.layout_delivery);
        recentlyViewedLayout = (ConstraintLayout) findViewById(R.id.recently_viewed_container);
        imageShare = (CardView) findViewById(R.id.imageViewShare);
        ratingStarText = (TextView) findViewById(R.id.tvRatingStar);
        starRatingCountText = (TextView) findViewById(R.id.tvStarRatingCount);
        thirdPartyInfoLayout = (ConstraintLayout) findViewById(R.id.thirdPartyPaymentInfo);
        thirdPartyPaymentLayout = (ConstraintLayout) findViewById(R.id.thirdPartyPayment);
        klarnaView = (KlarnaOSMView) findViewById(R.id.klarnaOsmView);
        (paypalLayout = (LinearLayout) findViewById(R.id.paypalPaymentInfo)).setVisibility(View.VISIBLE);
        klarnaView.setVisibility(View.GONE);
        payPalImage = (AppCompatImageView) findViewById(R.id.payPalImage);
        payPalText = (TextView) findViewById(R.id.payPalText);
        basketPayPalInsideText1 = (TextView) findViewById(R.id.basketPayPalInsideText1);
        basketPayPalInsideText = (TextView) findViewById(R.id.basketPayPalInsideText);
        klarnaTimeoutSeconds = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Klarna_Timeout_Second");
        bundleList.setLayoutManager(new LinearLayoutManager(this));
        pmedNativeEnabled = "false";
        vatNativeEnabled = "false";
        dropshipNativeEnabled = "false";
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ProductDetailsScrollListener(this));
        patientLeafletText.setOnClickListener(new ProductTourClickListener(this));
        quantityEditText.addTextChangedListener(new QuantityTextWatcher(this));
        ratingCountText.setOnClickListener(new ViewReviewsClickListener(this));
        ratingBar.setOnTouchListener(new ProductReviewsTouchListener(this));
        avgRatingCountText.setOnClickListener(new ProductReviewsExpandListener(this));
        addToBasketButton.setOnClickListener(new AddToBasketClickListener(this));
        showMoreText.setOnClickListener(new DescriptionExpandListener(this));
        favouriteImage.setOnClickListener(new ProductDetailsActionListener(this));
        deliveryText.setOnClickListener(new DeliveryExpandListener(this));
        viewPager.setOnPageChangeListener(new ProductImagePageChangeListener(this));
        findInStoreButton.setOnClickListener(new StoreActionClickListener(this));
        findInStoreText.setOnClickListener(new ProductDetailsFindInStoreListener(this));
        giftParentLayout.setOnClickListener(new ProductDetailsGwpClickListener(this));
        chooseColourLayout.setOnClickListener(new ProductDetailsToggleClickListener(this));
        offerTelreZaText.setOnClickListener(new ProductDetailsSimpleClickListener(this));
        offerTextOne.setOnClickListener(new ProductDetailsClickListenerA(this));
        offerTextTwo.setOnClickListener(new ProductDetailsClickListenerB(this));
        offerTextThree.setOnClickListener(new ProductDetailsClickListenerC(this));
        offerTextFour.setOnClickListener(new ProductDetailsClickListenerD(this));
        offerTextFive.setOnClickListener(new ProductDetailsClickListenerE(this));
        freeDeliveryText.setOnClickListener(new ProductDetailsClickListenerF(this));
        vatText.setOnClickListener(new androidx.navigation.SharedClickListener(this, 3));
        // Share taps go through loadHeaderImage, which ignores repeat taps within one second.
        imageShare.setOnClickListener(v -> loadHeaderImage(this));
        applyNavigationStyle(10);
        loadProductDetails();
    }

    // handle the fav action check event
    public void onEvent(IEvent event) {
        if (event.getEventID() == 80044) {
            updateStickyLayout(true, LoginManager.hasActiveSession());
            //an item was added to favourites before login
            favouriteRequestPending = true;
            loadFavourites();
        } else {
            event.getEventID();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the basket-flow flag is taken from a new intent; the product shown stays the same.
        isFromBasketFlow = intent.getBooleanExtra("isFromBasketFlow", false);
    }

    /**
     * Function called when back icon in actionbar is pressed.
     *
     * @return true
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                handleBack();
                break;
            default:
                break;
        }
        // Returns true for every item, so the menu event is always reported as handled.
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        GetFeedbackController controller = this.feedbackController;
        if (controller != null) {
            controller.dismissDialog();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Pages opened from the basket or native favourites do not record themselves as the
        // current screen.
        if (!isFromBasketFlow && !isNativeFav) {
            NavigationState.currentScreen = getComponentName().getClassName();
        }
        GetFeedbackController.Builder feedbackBuilder = GetFeedbackController.builderFor(this);
        feedbackBuilder.pageName = "PDP";
        (feedbackController = feedbackBuilder.build()).handlePageChange("PDP");
        LorvoFenTimerUtils.stopTimer(btTimer);
        setCartIconVisible(true);
        setSearchIconVisible(false);
        // loginResult is static state set elsewhere. "success" refreshes the basket count, "false"
        // is just cleared, and any other non-empty value is passed as the web screen's cookie
        // domain after favourites reload. Each branch resets it, so it is handled once.
        if (ShopBaseActivity.loginResult.equals("success")) {
            ShopBaseActivity.loginResult = "";
            BasketManager.getBasketItemCount(this, guestCallback, loginCallback, LiteWightCallFromEnum.DEFAULT);
        } else if (ShopBaseActivity.loginResult.equals("false")) {
            ShopBaseActivity.loginResult = "";
        } else if (!ShopBaseActivity.loginResult.equals("")) {
            loadFavourites();
            Intent intent = new Intent();
            intent.putExtra("HEADER_TEXT", "");
            intent.putExtra("COOKIE_DOMAIN", ShopBaseActivity.loginResult);
            intent.putExtra("IS_CART_ICON_VISIBLE", true);
            intent.putExtra("IS_FAVOURITE_VISIBLE", false);
            intent.putExtra("IS_HOME_ICON_VISIBLE", true);
            intent.putExtra("IS_ACCOUNT_ALERT_ICON_VISIBLE", false);
            ShopBaseActivity.loginResult = "";
            startActivity(LaunchIntentManager.createCommonNativeWebIntent(this, intent));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        LorvoFenTimerUtils.startTimer(btTimer);
        // Registering here pairs with unregistering in onStop, so onEvent runs only while the page
        // is started.
        EventBus.getDefault().register(this);
        ShopCartHelper.pendingRefresh = false;
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        setCartIconVisible(false);
    }

    @Override
    public final void onReviewAction(String action, String id, String value) {
        onVariantSelected(action, id, value);
    }

    /**
     * position is parsed as the variant index. The method resets the visible rows, highlights the
     * chosen one, copies its name, part number and catentry id, refreshes the heart and loads the
     * swatch. When opened from add to basket, it also adds the variant. It then dismisses the
     * sheet.
     */
    public final void onVariantSelected(String position, String itemPartNumber, String itemCatentryId) {
        selectedVariantIndex = Integer.parseInt(position);
        ArrayList names = variantNames;
        int i = 0;
        int j = 0;
        try {
            for (; i < names.size(); i++) {
                //child views may not be laid out yet, so missing rows are skipped by the catch
                sizeListView.getChildAt(i).findViewById(R.id.iv_tick).setVisibility(View.INVISIBLE);
                TextView contentValue = (TextView) sizeListView.getChildAt(i).findViewById(R.id.tv_content);
                contentValue.setTextColor(getResources().getColor(R.color.text_grey_2, null));
                contentValue.setTypeface(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            TextView colorName = (TextView) sizeListView.getChildAt(selectedVariantIndex).findViewById(R.id.tv_content);
            colorName.setTextColor(getResources().getColor(R.color.blue_primary, null));
            colorName.setTypeface(null, Typeface.BOLD);
            // A second tap on a ticked row hides its tick again, while the variant stays selected.
            if (sizeListView.getChildAt(selectedVariantIndex).findViewById(R.id.iv_tick).getVisibility() == View.INVISIBLE) {
                sizeListView.getChildAt(selectedVariantIndex).findViewById(R.id.iv_tick).setVisibility(View.VISIBLE);
            } else {
                sizeListView.getChildAt(selectedVariantIndex).findViewById(R.id.iv_tick).setVisibility(View.INVISIBLE);
            }
            sizeListView.getChildAt(selectedVariantIndex).setSelected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        selectedVariantName = (String) names.get(selectedVariantIndex);
        selectedPartNumber = (String) variantPartNumbers.get(selectedVariantIndex);
        selectedCatentryId = (String) variantCatentryIds.get(selectedVariantIndex);
        colourText.setText((CharSequence) names.get(selectedVariantIndex));
        favouriteImage.setVisibility(View.VISIBLE);
        isFavourite = false;
        favouriteImage.setImageResource(R.drawable.favouriteheart_bg_white_outline);
        for (; j < favouriteProductIds.size(); j++) {
            // The heart is filled when any stored favourite id equals the selected
            // catentry id.
            if (selectedCatentryId.equals(favouriteProductIds.get(j))) {
                isFavourite = true;
                favouriteImage.setImageResource(R.drawable.favouriteheart_bg_white_fill);
                break;
            }
        }
        ArrayList swatchLinks = colourSwatchLinks;
        if (!swatchLinks.isEmpty()) {
            // If the swatch fails to load, the default swatch is shown. Both listener methods
            // return false, so Glide continues its normal handling.
            RequestBuilder<Bitmap> bitmapRequest = Glide.with(this).asBitmap().load((String) swatchLinks.get(selectedVariantIndex)).listener(new RequestListener<Bitmap>() {
                @Override
                public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    colourSwatchImageView.setImageResource(R.drawable.colour_swatch);
                    return false;
                }

                @Override
                public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            });
            bitmapRequest.into(new CustomTarget<Bitmap>() {
                @Override
                public final void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    colourSwatchImageView.setImageBitmap(bitmap);
                }
            });
        } else {
            colourSwatchImageView.setVisibility(View.GONE);
        }
        colourErrorText.setVisibility(View.GONE);
        colourText.setTextColor(getResources().getColor(R.color.offers_blue_btn_color));
        chooseColourLayout.setBackgroundResource(R.drawable.border_view_pdp_color);
        if (showSizeSelection) {
            // quantityEditText must hold an integer. The price passed is 0.0.
            addToBasket(selectedPartNumber, productName, 0.0, Integer.parseInt(quantityEditText.getText().toString()));
        }
        bottomSheetDialog.dismiss();
    }

    @Override
    public final void sendBelritraEvent(String eventName, String eventProductId, String screenName) {
        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(this, eventName,
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildPageBundle(screenName, "userstate", AnalyticsTracker.getUserState(), "productid", eventProductId));
    }

    @Override
    public final void setupHeader() {
    }

    /**
     * Offline, it shows a dialog whose retry repeats the same toggle. Online, it removes the
     * favourite when already favourite; otherwise it animates, unless a pending replay has already
     * done so, and adds.
     */
    public final void toggleFavourite(boolean alreadyFav) {
        if (!NetworkHelper.isNetworkConnected(this)) {
            Alert.showDialog(this, "", getString(R.string.common_ui_alert_InternetConnection), getString(R.string.alert_button_try_again), (dialog, which) -> toggleFavourite(alreadyFav), getString(R.string.alert_button_close), new DialogDismissClickListener2());
        } else if (alreadyFav) {
            updateFavourite("remove", false);
        } else {
            if (!favouriteRequestPending) {
                animateFavourite();
            }
            updateFavourite("add", false);
        }
    }

    /**
     * Only codes CAP, RAP and QP add a row: CAP and RAP use the trending icon, QP the basket icon.
     * Blank messages and other codes add nothing.
     */
    public final void showTaggstarMessage(TaggstarMessages taggstarMessages) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_taggstar_pdp, null);
        AppCompatImageView tagstarImage = (AppCompatImageView) view.findViewById(R.id.tagstar_img);
        FontTextView tagstarText = (FontTextView) view.findViewById(R.id.tagstar_text);
        if (taggstarMessages.getMessage() != null && !taggstarMessages.getMessage().trim().isEmpty()) {
            if (taggstarMessages.getCode() != null && taggstarMessages.getCode().equalsIgnoreCase("CAP")) {
                tagstarImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pdp_taggstar_trending));
                addTaggstarMessage(tagstarText, view, taggstarMessages);
            } else if (taggstarMessages.getCode() != null && taggstarMessages.getCode().equalsIgnoreCase("RAP")) {
                tagstarImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pdp_taggstar_trending));
                addTaggstarMessage(tagstarText, view, taggstarMessages);
            } else if (taggstarMessages.getCode() != null && taggstarMessages.getCode().equalsIgnoreCase("QP")) {
                tagstarImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pdp_taggstart_basket));
                addTaggstarMessage(tagstarText, view, taggstarMessages);
            }
        }
    }

    /**
     * Posts a JSON filter for details, pricing, review and campaign data. The URL is built from
     * the shop domain and a configured format with the comma-joined, ".P"-free models. Headers
     * come from config and resources. Any exception is reported, and bundleCallback.onFailure
     * receives status 1234.
     */
    public final void loadBundleProducts(String manufacturerModels) {
        String query = manufacturerModels.replace(".P", "");
        Context context = getApplicationContext();
        ResultCallback2 callback = bundleCallback;
        try {
            String url = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"))
                    + String.format(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpBundleInfo"), query);
            BundlePostValue.Details details = new BundlePostValue.Details();
            details.setMandatoryResult(false);
            details.setReturnResult(true);
            BundlePostValue.Pricing pricing = new BundlePostValue.Pricing();
            pricing.setMandatoryResult(false);
            pricing.setReturnResult(true);
            BundlePostValue.Review review = new BundlePostValue.Review();
            // Review and campaign data are marked mandatory; details and pricing are optional. All
            // four are returned.
            review.setMandatoryResult(true);
            review.setReturnResult(true);
            BundlePostValue.ClubsAndCampaigns campaigns = new BundlePostValue.ClubsAndCampaigns();
            campaigns.setMandatoryResult(true);
            campaigns.setReturnResult(true);
            BundlePostValue value = new BundlePostValue();
            BundlePostValue.Filter filter = new BundlePostValue.Filter();
            filter.setClubsAndCampaigns(campaigns);
            filter.setDetails(details);
            filter.setPricing(pricing);
            filter.setReview(review);
            value.setFilter(filter);
            String holdingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value");
            NetworkHelper.saveSearchCookies(context);
            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
            builder.verb = HttpVerb.POST;
            builder.cachePolicy = CachePolicy.NEVER;
            // The timeout config must be an integer string; a bad value goes to the catch below.
            builder.timeout = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpMxServiceTimeout"));
            builder.body = new Gson().toJson(value);
            builder.type = ContentType.JSON;
            builder.addHeader("HoldingBypass", holdingBypass);
            builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Login", "x-client-id"));
            builder.addHeader("siteId", context.getResources().getString(com.nornenix.flagship.android.shop.ui.shop.R.string.site_id));
            NetworkManager.sendRequest(context, builder.build(), new BundleProductCallback(context, callback));
        } catch (Exception ex) {
            ServiceErrorHandler.handle(context);
            NetworkHelper.reportPdpError("l", "native_pdp_bundle", "Exception: ", ex.getMessage());
            callback.onFailure(1234, "Service Unavailable");
        }
    }

    /**
     * Shows the loader and posts a one-line basket request with inventory calculation on, tagged
     * with the social-proof event group id, which is null if none has arrived.
     * PdpAddToBasketCallback receives the part number, name and price to handle the reply.
     */
    public final void addToBasket(String itemPartNumber, String itemName, Double price, int quantity) {
        hideLoading();
        loadingManager.showDialog(this);
        String trackingId = taggstarEventGroupId;
        LoginManager.hasActiveSession();
        PdpAddToBasketCallback basketCallback = new PdpAddToBasketCallback(this, itemPartNumber, itemName, price);
        BasketRequest request = new BasketRequest();
        request.setCalculateInventory(Boolean.TRUE);
        ArrayList<OriginalOrderItem> orderItems = new ArrayList<>();
        OriginalOrderItem item = new OriginalOrderItem();
        item.setPartNumber(itemPartNumber);
        item.setQuantity(quantity);
        orderItems.add(item);
        request.setOrderItem(orderItems);
        BasketManager.addToBasket(this, request, basketCallback, trackingId, false, loginCallback, false);
    }

    /**
     * Scrolls by the scroll view's top plus its parent's top, overlays the selection drawable and
     * bounces the heart. After 1 s it removes the overlay and shows the filled heart.
     */
    public final void animateFavourite() {
        int parentScrollY = ((View) scrollView.getParent()).getTop();
        int targetScrollY = scrollView.getTop() + parentScrollY;
        scrollView.scrollTo(0, targetScrollY);

        favouriteImage.setForeground(getDrawable(R.drawable.favourite_selection));
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_animation);
        favouriteImage.startAnimation(animation);
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                favouriteImage.setForeground(null);
                favouriteImage.setImageResource(R.drawable.favouriteheart_bg_white_fill);
            }
        }, 1000);
    }
}
