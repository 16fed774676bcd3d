/*
 * Shows a product's reviews with a star-rating breakdown, and lets the user narrow, sort, page,
 * vote on, flag and answer them. Every review load goes through
 * ProductPdpService.getProductReviews with ratingCallback. That callback fills the five count/bar
 * pairs once, then replaces or appends to the adapter's list depending on resetPaging. Star taps,
 * sort results and filter results each rebuild a query from the shared strings ratingFilter,
 * filterQuery and sortQuery before reloading. Votes go through submitReviewFeedback with
 * voteCallback, which reads voteType, contentType and contentId saved by onVote to pick a
 * confirmation message and record the vote in ReviewCacheManager. A device blackbox fetched in the
 * background from onCreate is attached to later votes and write-review requests.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database2.AppContextHolder;
import callback.ErrorCallback;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.adapter.ReviewsRatingAdapter;
import com.nornenix.flagship.android.app.ui.shop.manager.ProductPdpService;
import com.nornenix.flagship.android.app.ui.shop.model.Like;
import com.nornenix.flagship.android.app.ui.shop.model.RatingResponseModel;
import com.nornenix.flagship.android.app.ui.shop.utils.ReviewCacheManager;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.google.gson.Gson;
import com.iovation.mobile.android.FraudForceManager;
import com.calberel.android.cui.Alert;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import app.appstate.NetworkHelper;
import listener.ReviewActionListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Activity class which displays the Reviews and Ratings of different products
 */

public class ReviewsActivity extends ShopBaseActivity
        implements ReviewActionListener, View.OnClickListener {

/**
 * Passed as the last argument to TextTrimmer.trimEnds when a sort or filter URL contains "@".
 */
public static final int ZERO = 0;
/**
 * Backing list handed to the adapter in onCreate; later code reaches it through
 * reviewAdapter.reviews rather than this field.
 */
public final ArrayList<RatingResponseModel.ProductReviewsDetailModel> reviews = new ArrayList<RatingResponseModel.ProductReviewsDetailModel>();
/**
 * Shared by every review load (onCreate, loadReviews, reloadReviews), so all pages and reloads
 * land in RatingResponseCallback.
 */
public final ErrorCallback<RatingResponseModel> ratingCallback = new RatingResponseCallback();
/**
 * Shared by all three vote kinds; the callback tells them apart through voteType and contentType,
 * not through its arguments.
 */
public final ErrorCallback<RatingResponseModel> voteCallback = new VoteResponseCallback();
public ReviewsRatingAdapter reviewAdapter;
public RecyclerView reviewsList;
public String productId = "";
public String productTitle = "";
public String productThumbnailUrl = "";
public LinearLayout seeMoreLayout;
/**
 * Offset sent with each page request and compared against totalResults when deciding whether to
 * show See more; loadReviews and both result branches of onActivityResult put it back to 0.
 */
public int pageOffset = 0;
/**
 * Set by loadReviews so the next successful response clears the adapter list before adding, and
 * cleared again by RatingResponseCallback after that response is applied.
 */
public boolean resetPaging = false;
public LoadingDialogManager progressDialogHelper;
public String sortType = "";
/**
 * Star values chosen on the filter screen, as strings such as "4"; they are parsed with
 * Integer.parseInt to pick the bar to highlight.
 */
public ArrayList<String> selectedRatings = new ArrayList<String>();
public ArrayList<String> selectedAges = new ArrayList<String>();
public ArrayList<String> selectedGenders = new ArrayList<String>();
public ArrayList<String> selectedBootsColleagues = new ArrayList<String>();
public ArrayList<String> selectedLocations = new ArrayList<String>();
/**
 * Filter part of the query last returned by the filter screen; loadReviews skips it when the query
 * already holds a star filter.
 */
public String filterQuery = "";
/**
 * Sort part of the query last returned by the sort screen; it is appended to star-filter loads and
 * to filter results.
 */
public String sortQuery = "";
/**
 * Set only when the rating distribution is first loaded, so later pages and reloads keep the first
 * total.
 */
public int totalResults = 0;
public TextView seeMoreButton;
/**
 * Number of reviews in the most recent page; below 8 the See more controls stay hidden.
 */
public int pageResultCount = 0;
public LinearLayout feedbackLayout;
public LinearLayout dataLayout;
public LinearLayout emptyLayout;
public TextView writeReviewButton;
public TextView sortByView;
public TextView filterView;
/**
 * Remembered by onVote for VoteResponseCallback, which compares it with the positive and negative
 * strings; any other value is treated as a flag.
 */
public String voteType = "";
public String contentType = "";
public String contentId = "";
/**
 * Stays false until a response with a non-empty rating distribution fills the star counts and
 * bars; after that later responses leave them untouched.
 */
public boolean distributionLoaded = false;
/**
 * Either "" or "Filter=Rating:eq:N" for the star tapped in onClick; tapping the same star again
 * empties it.
 */
public String ratingFilter = "";
/**
 * Rebuilt on every onResume and asked to cancel its timer in onPause.
 */
public GetFeedbackController analyticsTracker = null;
public TextView oneStarCount;
public TextView twoStarCount;
public TextView threeStarCount;
public TextView fourStarCount;
public TextView fiveStarCount;
public TextView feedbackText;
public ProgressBar oneStarBar;
public ProgressBar twoStarBar;
public ProgressBar threeStarBar;
public ProgressBar fourStarBar;
public ProgressBar fiveStarBar;
/**
 * Empty until BlackboxFetchTask finishes, so votes or write-review screens started before then
 * carry "".
 */
public String blackboxToken;
public LinearLayoutManager layoutManager;

/**
 * Rounds a fraction to two decimals and turns it into a whole percentage. For 3 reviews out of 12
 * the fraction 0.25 formats as ".25", parses back to 0.25 and becomes 25. The cast drops any
 * fractional part left by float multiplication.
 */
public static int toPercent(float f) {
    DecimalFormat decimalFormat = new DecimalFormat("#.00");
    // Root locale symbols keep a point as the decimal separator in the formatted text, and that
    // text is then parsed back by Float.valueOf.
    decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ROOT));
    // The pattern has an optional integer digit, so fractions below 1 format without a leading
    // zero, which Float.valueOf still accepts.
    return (int) (Float.valueOf(decimalFormat.format(f)) * 100);
}

/**
 * Method which loads the Reviews from API
 *
 * @param query - The query string to be added
 */

public final void loadReviews(String query) {
    // Any saved filter query and any saved sort query are both appended. A query that already
    // holds a star filter ("Rating:eq") skips the saved
    // filter.
    if (!filterQuery.equals("")) {
        // Example: with query "" and saved filter "F" and sort "S" the request query becomes
        // "&F&S"; with query "Filter=Rating:eq:2" it becomes "Filter=Rating:eq:2&S".
        if (!query.contains("Rating:eq"))
            query = query + "&" + filterQuery;
    }
    if (!sortQuery.equals("")) {
        query = query + "&" + sortQuery;
    }
    // Paging starts over, so the response replaces the current list instead of being appended to
    // it.
    resetPaging = true;
    pageOffset = 0;
    showProgress();
    ProductPdpService.getProductReviews(this, productId, pageOffset, ratingCallback, query);
}

/**
 * Method to hide progress dialog handler
 */

public final void hideProgressDialog() {

    // The helper is a shared singleton, so the dialog is dismissed only if one is actually
    // showing.
    if (progressDialogHelper != null) {
        if (progressDialogHelper.dialog != null && progressDialogHelper.dialog.isShowing())
            progressDialogHelper.dismissDialog();
    }
}

/**
 * Method to show the Write Review/Comment layout
 *
 * @param action   - The option selected by the user .i.e review or comment
 * @param reviewId - The id of the review being answered
 */

public final void openWriteReview(String action, String reviewId) {
    // Offline, a dialog offers a retry that calls this method again with the same arguments, and a
    // close button that just dismisses it.
    if (!NetworkHelper.isNetworkConnected(ReviewsActivity.this)) {
        Alert.showDialog(ReviewsActivity.this, "", getString(R.string.common_ui_alert_InternetConnection), getString(R.string.alert_button_try_again),

                (d, w) -> {
                    openWriteReview(action, reviewId);
                }, getString(R.string.alert_button_close), new DismissDialogListener());
    } else {
        boolean isProductReviewed = false;
        // Only a review action consults the cache; a comment reply always passes false.
        if (action.equals(getString(R.string.review)))
            isProductReviewed = ReviewCacheManager.hasEntry(productId + "_" + AppContextHolder.context.getString(R.string.submitreview));
        Intent intent = new Intent();
        intent.putExtra("product_detail", productId);
        intent.putExtra("product_title", productTitle);
        intent.putExtra("product_thumbnail_url", productThumbnailUrl);
        intent.putExtra("Action", action);
        intent.putExtra("ReviewID", reviewId);
        // The blackbox token is forwarded as "FPKey"; it is "" if the background fetch has not
        // finished yet.
        intent.putExtra("FPKey", blackboxToken);
        intent.putExtra("isProductReviewed", isProductReviewed);
        intent.putExtra("isNativeFav", false);
        Intent rateCompIntent = new Intent(intent);
        // The target screen is named by its class name string rather than by a class reference.
        rateCompIntent.setComponent(new ComponentName(this, "com.nornenix.flagship.android.app.ui.shop.activity.WriteReviewCommentActivity"));
        startActivity(rateCompIntent);
    }
}

/**
 * Method to remove the highlighted background for rating
 */

public final void clearRatingHighlights() {
    // Clearing every bar first leaves at most one highlighted once a single bar is set again.
    oneStarBar.setBackground(null);
    twoStarBar.setBackground(null);
    threeStarBar.setBackground(null);
    fourStarBar.setBackground(null);
    fiveStarBar.setBackground(null);
}

/**
 * Method to reload all reviews
 *
 * @param query - The query string to be added
 */

public final void reloadReviews(String query) {
    // The list is emptied and redrawn at once, before the request returns, so old reviews do not
    // show while loading.
    reviewAdapter.reviews.clear();
    reviewAdapter.notifyDataSetChanged();
    showProgress();
    // Unlike loadReviews this uses the query exactly as given and does not set resetPaging; the
    // response is still appended to the list emptied just above.
    ProductPdpService.getProductReviews(this, productId, pageOffset, ratingCallback, query);
}

/**
 * Method to highlight the rating selected
 *
 * @param rating - The star rating (1 to 5) to highlight
 */

public final void highlightRating(int rating) {
    // Values outside 1 to 5 change nothing.
    switch (rating) {
        case 1:
            oneStarBar.setBackground(getDrawable(R.drawable.rectangle_blue_border_rating));
            break;
        case 2:
            twoStarBar.setBackground(getDrawable(R.drawable.rectangle_blue_border_rating));
            break;
        case 3:
            threeStarBar.setBackground(getDrawable(R.drawable.rectangle_blue_border_rating));
            break;
        case 4:
            fourStarBar.setBackground(getDrawable(R.drawable.rectangle_blue_border_rating));
            break;
        case 5:
            fiveStarBar.setBackground(getDrawable(R.drawable.rectangle_blue_border_rating));
            break;
    }
}

/**
 * Left empty; this screen has no tab to mark.
 */
@Override
public final void setActiveTab(int anIndex) {
}

/**
 * Layout resource for the whole screen, including the views looked up in onCreate.
 */
@Override
public final int getLayoutResId() {
    return R.layout.activity_reviews;
}

/**
 * Method which gets triggered on completion of activity
 *
 * @param requestCode - Request code to distinguish btwn different activities
 * @param resultCode  - Result code to distinguish btwn different activities
 * @param data        - data passed by the calling activity
 */

@Override
public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Request code 1 carries a sort choice and 2 a filter choice, each with its query in the "URL"
    // extra; data must be non-null for both.
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1) {
        String sortByURL = data.getStringExtra("URL");
        String sortByType = data.getStringExtra("SortType");
        // An empty sort type resets the label to the default sort_by text and clears sortType.
        if (sortByType.equals("")) {
            sortByView.setText(getString(R.string.sort_by));
            sortType = "";
        } else {
            sortByView.setText(sortByType);
            sortType = sortByType;
        }
        pageOffset = 0;
        if (sortByURL.contains("@")) {
            sortByURL = androidx.compose.foundation.layout.TextTrimmer.trimEnds(sortByURL, 1, ZERO);
        }
        // Only the sort part is saved; the saved filter is appended to this request but kept in
        // filterQuery.
        sortQuery = sortByURL;
        if (!filterQuery.equals(""))
            sortByURL = sortByURL + "&" + filterQuery;
        // An active star filter is dropped when the filter screen chose one or more ratings; with
        // exactly one chosen, that star is highlighted instead. Example: star filter 3 and chosen
        // ["4"] gives ratingFilter "" and bar 4 highlighted. With none chosen the star filter
        // stays and is appended.
        if (!ratingFilter.equals("")) {
            if (selectedRatings.size() == 1) {
                ratingFilter = "";
                clearRatingHighlights();
                highlightRating(Integer.parseInt(selectedRatings.get(0)));
            } else if (selectedRatings.size() > 1) {
                ratingFilter = "";
                clearRatingHighlights();
            }
            // ratingFilter may already have been emptied above, in which case only a trailing "&"
            // is appended.
            sortByURL = sortByURL + "&" + ratingFilter;
        } else {
            // Without a star filter a single chosen rating is still highlighted, and nothing is
            // cleared.
            if (selectedRatings.size() == 1) {
                highlightRating(Integer.parseInt(selectedRatings.get(0)));
            }
        }
        // The reload is skipped only when the whole query ended up empty.
        if (!sortByURL.equals(""))
            reloadReviews(sortByURL);
    } else if (requestCode == 2) {
        String filterURL = data.getStringExtra("URL");
        // These lists replace the previous selections, so the next filter result starts from what
        // the filter screen returns now.
        selectedRatings = data.getStringArrayListExtra("SelectedRating");
        selectedAges = data.getStringArrayListExtra("SelectedAge");
        selectedGenders = data.getStringArrayListExtra("SelectedGender");
        selectedBootsColleagues = data.getStringArrayListExtra("SelectedBootsCollegue");
        selectedLocations = data.getStringArrayListExtra("SelectedLocation");
        // Example: two ratings and one age give a count of 3, shown as the filter label followed
        // by "(3)"; zero shows the plain label.
        int totalSelected = selectedRatings.size();
        totalSelected += selectedAges.size();
        totalSelected += selectedGenders.size();
        totalSelected += selectedBootsColleagues.size();
        totalSelected += selectedLocations.size();
        if (totalSelected == 0)
            filterView.setText(getString(R.string.filter));
        else
            filterView.setText(getString(R.string.filter) + "(" + totalSelected + ")");
        pageOffset = 0;
        if (filterURL.contains("@")) {
            filterURL = androidx.compose.foundation.layout.TextTrimmer.trimEnds(filterURL, 1, ZERO);
        }
        // Only the filter part is saved; the saved sort is appended to this request but kept in
        // sortQuery.
        filterQuery = filterURL;
        if (!sortQuery.equals(""))
            filterURL = filterURL + "&" + sortQuery;
        // Same star-filter handling as in the sort branch above, driven by the ratings just
        // returned by the filter screen.
        if (!ratingFilter.equals("")) {
            if (selectedRatings.size() == 1) {
                ratingFilter = "";
                clearRatingHighlights();
                highlightRating(Integer.parseInt(selectedRatings.get(0)));
            } else if (selectedRatings.size() > 1) {
                ratingFilter = "";
                clearRatingHighlights();
            }
            filterURL = filterURL + "&" + ratingFilter;
        } else {
            if (selectedRatings.size() == 1) {
                highlightRating(Integer.parseInt(selectedRatings.get(0)));
            }
        }
        // With selections an empty query is not sent; with none the reload always runs, even with
        // an empty query, so clearing all filters refetches the list.
        if (totalSelected > 0) {
            if (!filterURL.equals(""))
                reloadReviews(filterURL);
        } else {
            reloadReviews(filterURL);
        }
    }
}

/**
 * Method to overide onbackpress functionality
 */

@Override
public final void onBackPressed() {
    // Keeps the default back behaviour; nothing else happens on leaving.
    super.onBackPressed();
}

/**
 * Method which gets triggered while clicking the views
 *
 * @param v - The view that was clicked
 */

@Override
public void onClick(View v) {
    // Each star has two tap targets, the count text and the bar, and both run the same toggle. A
    // tap counts only when that star has reviews: the count text must parse above 0 or the bar's
    // progress must be above 0. Tapping the active star clears the star filter and reloads;
    // tapping another sets "Filter=Rating:eq:N", highlights its bar and reloads. loadReviews then
    // skips the saved filter but keeps the sort.
    if (v == oneStarCount && Integer.parseInt(oneStarCount.getText().toString()) > 0) {
        clearRatingHighlights();
        // The empty check is implied by the equals test; a second tap on the same star leaves the
        // list unfiltered by rating.
        if (!ratingFilter.equals("") && ratingFilter.equals("Filter=Rating:eq:1")) {
            ratingFilter = "";
            loadReviews("");
        } else {
            ratingFilter = "Filter=Rating:eq:1";
            oneStarBar.setBackground(getDrawable(R.drawable.rectangle_blue_border_rating));
            loadReviews(ratingFilter);
        }
        return;
    } else if (v == oneStarBar && oneStarBar.getProgress() > 0) {
        clearRatingHighlights();
        if (!ratingFilter.equals("") && ratingFilter.equals("Filter=Rating:eq:1")) {
            ratingFilter = "";
            loadReviews("");
        } else {
            ratingFilter = "Filter=Rating:eq:1";
            oneStarBar.setBackground(getDrawable(R.drawable.rectangle_blue_border_rating));
            loadReviews(ratingFilter);
        }
        return;
    } else if (v == twoStarCount && Integer.parseInt(twoStarCount.getText().toString()) > 0) {
        clearRatingHighlights();
        if (!ratingFilter.equals("") && ratingFilter.equals("Filter=Rating:eq:2")) {
            ratingFilter = "";
            loadReviews("");
        } else {
            ratingFilter = "Filter=Rating:eq:2";
            twoStarBar.setBackground(getDrawable(R.drawable.rectangle_blue_border_rating));
            loadReviews(ratingFilter);
        }
        return;
    } else if (v == twoStarBar && twoStarBar.getProgress() > 0) {
        clearRatingHighlights();
        if (!ratingFilter.equals("") && ratingFilter.equals("Filter=Rating:eq:2")) {
            ratingFilter = "";
            loadReviews("");
        } else {
            ratingFilter = "Filter=Rating:eq:2";
            twoStarBar.setBackground(getDrawable(R.drawable.rectangle_blue_border_rating));
            loadReviews(ratingFilter);
        }
        return;
    } else if (v == threeStarCount && Integer.parseInt(threeStarCount.getText().toString()) > 0) {
        clearRatingHighlights();
        if (!ratingFilter.equals("") && ratingFilter.equals("Filter=Rating:eq:3")) {
            ratingFilter = "";
            loadReviews("");
        } else {
            ratingFilter = "Filter=Rating:eq:3";
            threeStarBar.setBackground(getDrawable(R.drawable.rectangle_blue_border_rating));
            loadReviews(ratingFilter);
        }
        return;
    } else if (v == threeStarBar && threeStarBar.getProgress() > 0) {
        clearRatingHighlights();
        if (!ratingFilter.equals("") && ratingFilter.equals("Filter=Rating:eq:3")) {
            ratingFilter = "";
            loadReviews("");
        } else {
            ratingFilter = "Filter=Rating:eq:3";
            threeStarBar.setBackground(getDrawable(R.drawable.rectangle_blue_border_rating));
            loadReviews(ratingFilter);
        }
        return;
    } else if (v == fourStarCount && Integer.parseInt(fourStarCount.getText().toString()) > 0) {
        clearRatingHighlights();
        if (!ratingFilter.equals("") && ratingFilter.equals("Filter=Rating:eq:4")) {
            ratingFilter = "";
            loadReviews("");
        } else {
            ratingFilter = "Filter=Rating:eq:4";
            fourStarBar.setBackground(getDrawable(R.drawable.rectangle_blue_border_rating));
            loadReviews(ratingFilter);
        }
        return;
    } else if (v == fourStarBar && fourStarBar.getProgress() > 0) {
        clearRatingHighlights();
        if (!ratingFilter.equals("") && ratingFilter.equals("Filter=Rating:eq:4")) {
            ratingFilter = "";
            loadReviews("");
        } else {
            ratingFilter = "Filter=Rating:eq:4";
            fourStarBar.setBackground(getDrawable(R.drawable.rectangle_blue_border_rating));
            loadReviews(ratingFilter);
        }
        return;
    } else if (v == fiveStarCount && Integer.parseInt(fiveStarCount.getText().toString()) > 0) {
        clearRatingHighlights();
        if (!ratingFilter.equals("") && ratingFilter.equals("Filter=Rating:eq:5")) {
            ratingFilter = "";
            loadReviews("");
        } else {
            ratingFilter = "Filter=Rating:eq:5";
            fiveStarBar.setBackground(getDrawable(R.drawable.rectangle_blue_border_rating));
            loadReviews(ratingFilter);
        }
        return;
    } else if (v == fiveStarBar && fiveStarBar.getProgress() > 0) {
        clearRatingHighlights();
        if (!ratingFilter.equals("") && ratingFilter.equals("Filter=Rating:eq:5")) {
            ratingFilter = "";
            loadReviews("");
        } else {
            ratingFilter = "Filter=Rating:eq:5";
            fiveStarBar.setBackground(getDrawable(R.drawable.rectangle_blue_border_rating));
            loadReviews(ratingFilter);
        }
        return;
    }
}

/**
 * Method which loads all the objects on opening the activity
 *
 * @param savedInstanceState - the saved instance state
 */

@Override
public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The product id, title and thumbnail come from the launching intent and are passed on to the
    // write-review screen.
    productId = getIntent().getStringExtra("product_detail");
    productTitle = getIntent().getStringExtra("product_title");
    productThumbnailUrl = getIntent().getStringExtra("product_thumbnail_url");
    seeMoreLayout = findViewById(R.id.linear_see_more);
    seeMoreButton = findViewById(R.id.tvSeeMore);
    NestedScrollView nestedScrollView = findViewById(R.id.scroll_view);

    LinearLayout outerDataLayout = findViewById(R.id.linear_data_layout);
    LinearLayout outerEmptyLayout = findViewById(R.id.linear_empty_layout);
    feedbackLayout = findViewById(R.id.linear_feedback_layout);
    dataLayout = findViewById(R.id.linear_recycler_data_view);
    emptyLayout = findViewById(R.id.linear_recycler_empty_view);
    writeReviewButton = findViewById(R.id.tvWriteReview);
    sortByView = findViewById(R.id.sortby);
    filterView = findViewById(R.id.filter);
    oneStarCount = findViewById(R.id.tvOneStarRating);
    twoStarCount = findViewById(R.id.tvTwoStarRating);
    threeStarCount = findViewById(R.id.tvThreeStarRating);
    fourStarCount = findViewById(R.id.tvFourStarRating);
    fiveStarCount = findViewById(R.id.tvFiveStarRating);
    feedbackText = findViewById(R.id.tvFeedback);
    oneStarBar = findViewById(R.id.progressbarOneStarRating);
    twoStarBar = findViewById(R.id.progressbarTwoStarRating);
    threeStarBar = findViewById(R.id.progressbarThreeStarRating);
    fourStarBar = findViewById(R.id.progressbarFourStarRating);
    fiveStarBar = findViewById(R.id.progressbarFiveStarRating);
    // All ten rating views share this activity as click listener; onClick tells them apart by
    // identity.
    oneStarCount.setOnClickListener(this);
    twoStarCount.setOnClickListener(this);
    threeStarCount.setOnClickListener(this);
    fourStarCount.setOnClickListener(this);
    fiveStarCount.setOnClickListener(this);
    oneStarBar.setOnClickListener(this);
    twoStarBar.setOnClickListener(this);
    threeStarBar.setOnClickListener(this);
    fourStarBar.setOnClickListener(this);
    fiveStarBar.setOnClickListener(this);
    blackboxToken = "";

    setCartIconVisible(false);
    reviewsList = this.findViewById(R.id.rvReviewList);
    layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    reviewsList.setLayoutManager(layoutManager);
    // The adapter gets resetPaging as it is now, false, because it is constructed before any load.
    reviewAdapter = new ReviewsRatingAdapter(reviews, this, resetPaging, this);
    reviewsList.setAdapter(reviewAdapter);
    reviewsList.setHasFixedSize(true);
    writeReviewButton.setOnClickListener(new WriteReviewClickListener(this));
    seeMoreButton.setOnClickListener(new ReviewsLoadClickListener(this));
    sortByView.setOnClickListener(new ReviewsSortClickListener(this));
    filterView.setOnClickListener(new ReviewsFilterClickListener(this));
    this.applyTitle(this.getString(R.string.reviews));
    // The loading dialog manager is a lazily created shared instance; showProgress relies on
    // progressDialogHelper being set here first.
    if (LoadingDialogManager.instance == null)
        LoadingDialogManager.instance = new LoadingDialogManager();
    progressDialogHelper = LoadingDialogManager.instance;
    showProgress();
    // First load: offset 0 and an empty query, so no sort, filter or star filter applies yet.
    ProductPdpService.getProductReviews(this, productId, 0, ratingCallback, "");
    reviewsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // See more appears only when the user has scrolled to the last item and another page
            // seems to exist. That needs at least 8 results in the last page, at least 8 in total,
            // and a total above pageOffset. Example: total 20, last page 8, offset 0 shows it;
            // total 5 hides it. Any other scroll position hides it.
            if (layoutManager.findLastVisibleItemPosition() == reviewAdapter.getItemCount() - 1) {
                if (pageResultCount < 8 || totalResults < 8 || totalResults <= pageOffset) {
                    seeMoreLayout.setVisibility(View.GONE);
                    seeMoreButton.setVisibility(View.GONE);
                } else {
                    seeMoreLayout.setVisibility(View.VISIBLE);
                    seeMoreButton.setVisibility(View.VISIBLE);
                }
            } else {
                seeMoreLayout.setVisibility(View.GONE);
                seeMoreButton.setVisibility(View.GONE);
            }
        }
    });
    // The review cache is trimmed and cleared of expired entries before this screen reads it.
    ReviewCacheManager.trimToLimit();
    ReviewCacheManager.removeExpiredEntries();
    // The blackbox is fetched once per creation, off the main thread.
    new BlackboxFetchTask().execute();
}

/**
 * Method which pauses activity
 */

@Override
public final void onPause() {
    super.onPause();
    // The tracker exists only after the first onResume, hence the null check.
    if (analyticsTracker != null)
        analyticsTracker.cancelActiveTimer();
}

/**
 * Method which invokes when user returns back to the activity from pause state
 */

@Override
public final void onResume() {
    super.onResume();
    // A new tracker is built on each resume for the PDPReviewsPage page and told about the page
    // change.
    GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
    builder.pageName = "PDPReviewsPage";
    analyticsTracker = builder.build();
    analyticsTracker.handlePageChange("PDPReviewsPage");
}

@Override
public final void onReviewAction(String action, String id, String type) {
    // Adapter actions are handled directly as votes or comment requests.
    onVote(action, id, type);
}

/**
 * A comment action opens the write screen in comment mode for that review; positive, negative and
 * inappropriate actions post feedback. Any other action only records contentId. contentId,
 * voteType and contentType are fields because VoteResponseCallback reads them, so they always
 * describe the latest vote submitted.
 */
public final void onVote(String action, String id, String type) {
    Like feedback = new Like();
    contentId = id;
    if (action.equals(getString(R.string.comment))) {
        openWriteReview(getString(R.string.comment_), id);
    } else if (action.equals(getString(R.string.positive))) {
        // A type equal to the review string is sent as review_lowercase, anything else as
        // review_comment.
        if (type.equals(getString(R.string.review)))
            feedback.ContentType = contentType = getString(R.string.review_lowercase);
        else
            feedback.ContentType = contentType = getString(R.string.review_comment);
        voteType = getString(R.string.positive);
        feedback.Vote = getString(R.string.positive);
        feedback.ContentId = id;
        feedback.fp = blackboxToken;
        showProgress();
        getString(R.string.positive);
        ProductPdpService.submitReviewFeedback(this, voteCallback, feedback);
    } else if (action.equals(getString(R.string.negative))) {
        if (type.equals(getString(R.string.review)))
            feedback.ContentType = contentType = getString(R.string.review_lowercase);
        else
            feedback.ContentType = contentType = getString(R.string.review_comment);
        voteType = getString(R.string.negative);
        feedback.Vote = getString(R.string.negative);
        feedback.ContentId = id;
        feedback.fp = blackboxToken;
        showProgress();
        getString(R.string.negative);
        ProductPdpService.submitReviewFeedback(this, voteCallback, feedback);
    } else if (action.equals(getString(R.string.in_appropriate))) {
        if (type.equals(getString(R.string.review)))
            feedback.ContentType = contentType = getString(R.string.review_lowercase);
        else
            feedback.ContentType = contentType = getString(R.string.review_comment);
        // A flag sends FeedbackType "inappropriate" with an empty Vote, unlike the helpfulness
        // votes, which send the vote string.
        voteType = getString(R.string.in_appropriate);
        feedback.FeedbackType = "inappropriate";
        feedback.Vote = "";
        feedback.ContentId = id;
        feedback.fp = blackboxToken;
        showProgress();
        getString(R.string.in_appropriate);
        ProductPdpService.submitReviewFeedback(this, voteCallback, feedback);
    }
}

/**
 * Left empty; the title is applied in onCreate instead.
 */
@Override
public final void setupHeader() {
}

/**
 * Method which shows the progress dialog
 */

public final void showProgress() {
    // Needs progressDialogHelper, which onCreate sets before the first load.
    progressDialogHelper.showDialog(this);
}

/**
 * Receives every review page and reload, including the first load from onCreate.
 */
private final class RatingResponseCallback implements ErrorCallback<RatingResponseModel> {
    @Override
    public final void onFailure() {
        hideProgressDialog();
        // Logs the fixed code 1234 that is also passed to the alert.
        Log.d("ReviewsActivity", "onFailure: " + 1234);
        Log.d("ReviewsActivity", "onFailure: " + "Service Unavailable");
        ShopUtils.showAlert( ReviewsActivity.this.getString(R.string.service_unavilable_error_title),  ReviewsActivity.this.getString(R.string.service_error_alert_msg), 1234, ReviewsActivity.this, true);
    }

    @Override
    public final void onSuccess(int successCode, RatingResponseModel response) {
        hideProgressDialog();
        // An error flag of "true" in any letter case counts as a failure, and the alert is shown
        // instead of updating the list.
        if (response.getHasErrors().equalsIgnoreCase("true")) {
            ShopUtils.showAlert( ReviewsActivity.this.getString(R.string.service_unavilable_error_title),  ReviewsActivity.this.getString(R.string.service_error_alert_msg), 1234, ReviewsActivity.this, true);
        } else {
            Log.d("ReviewsActivity", "onSuccess: " + (new Gson()).toJson(response));
            // Zero results swap the list area for the empty view and leave the existing adapter
            // contents and star breakdown as they are.
            if (response.getTotalResults() == 0) {
                dataLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                if (!distributionLoaded) {
                    // The breakdown is read from the included product whose key equals productId.
                    List<RatingResponseModel.RatingDistribution> ratingDistribution = response.getIncludes().getProducts().get(productId).getReviewStatistics().getRatingDistribution();
                    totalResults = response.getTotalResults();
                    // Each rating value maps to its count. After every insertion the whole map is
                    // walked again and every star seen so far is redrawn, so the final display
                    // matches the last count for each rating. Keys and values are cast to Integer.
                    HashMap map = new HashMap();
                    for (int i = 0; i < ratingDistribution.size(); i++) {
                        map.put(ratingDistribution.get(i).getRatingValue(), ratingDistribution.get(i).getCount());
                        Iterator it = map.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry pair = (Map.Entry) it.next();
                            int rating = (Integer) pair.getKey();
                            float value;
                            switch (rating) {
                                case 1:
                                    oneStarCount.setText(HtmlCompat.fromHtml("<u>" + pair.getValue() + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY));
                                    // A star's share of totalResults, e.g. 3 of 12 gives 0.25,
                                    // which toPercent turns into 25 for the bar.
                                    value = (float) ((int) pair.getValue()) / (float) totalResults;
                                    oneStarBar.setProgress(toPercent(value));
                                    break;
                                case 2:
                                    twoStarCount.setText(HtmlCompat.fromHtml("<u>" + pair.getValue() + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY));
                                    value = (float) ((int) pair.getValue()) / (float) totalResults;
                                    twoStarBar.setProgress(toPercent(value));
                                    break;
                                case 3:
                                    threeStarCount.setText(HtmlCompat.fromHtml("<u>" + pair.getValue() + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY));
                                    value = (float) ((int) pair.getValue()) / (float) totalResults;
                                    threeStarBar.setProgress(toPercent(value));
                                    break;
                                case 4:
                                    fourStarCount.setText(HtmlCompat.fromHtml("<u>" + pair.getValue() + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY));
                                    value = (float) ((int) pair.getValue()) / (float) totalResults;
                                    fourStarBar.setProgress(toPercent(value));
                                    break;
                                case 5:
                                    fiveStarCount.setText(HtmlCompat.fromHtml("<u>" + pair.getValue() + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY));
                                    value = (float) ((int) pair.getValue()) / (float) totalResults;
                                    fiveStarBar.setProgress(toPercent(value));
                                    break;
                            }
                        }
                        // Set inside the loop, so an empty distribution leaves the flag false and
                        // the next response tries again.
                        distributionLoaded = true;
                    }
                }
                // See more is hidden after each load and shown again only by the scroll listener.
                seeMoreLayout.setVisibility(View.GONE);
                seeMoreButton.setVisibility(View.GONE);
                dataLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                // Kept for the scroll listener, which hides See more when a page holds fewer than
                // 8 reviews.
                pageResultCount = response.getResult().size();
                ArrayList<RatingResponseModel.ProductReviewsDetailModel> result = response.getResult();
                ArrayList reviewItems = reviewAdapter.reviews;
                // A reset replaces the list, otherwise the new page is appended
                if (resetPaging)
                    reviewItems.clear();
                reviewItems.addAll(result);
                reviewAdapter.notifyDataSetChanged();
                // Cleared only after a successful non-empty response, so later pages are appended.
                if (resetPaging)
                    resetPaging = false;
            }
        }
    }
}

/**
 * Confirms a vote or flag with a short banner and records it in the review cache.
 */
public final class VoteResponseCallback implements ErrorCallback<RatingResponseModel> {
    @Override
    public final void onFailure() {
        hideProgressDialog();
        Log.d("ReviewsActivity", "onFailure: " + 1234);
        Log.d("ReviewsActivity", "onFailure: " + "Service Unavailable");
        // Unlike the review-load failure alert, this one passes false as its last argument.
        ShopUtils.showAlert( ReviewsActivity.this.getString(R.string.service_unavilable_error_title),  ReviewsActivity.this.getString(R.string.service_error_alert_msg), 1234, ReviewsActivity.this, false);
    }

    @Override
    public final void onSuccess(int successCode, RatingResponseModel response) {
        hideProgressDialog();
        if (response.getHasErrors().equalsIgnoreCase("true")) {
            ShopUtils.showAlert( ReviewsActivity.this.getString(R.string.service_unavilable_error_title),  ReviewsActivity.this.getString(R.string.service_error_alert_msg), 1234, ReviewsActivity.this, false);
        } else {
            String feedbackTitle = "";
            String feedbackContent = "";
            String contentKind = "";
            // voteType and contentType were saved by onVote; positive and negative both use the
            // helpfulness title, and anything else uses the flag title.
            if (voteType.equals(getString(R.string.positive))) {
                feedbackTitle = getString(R.string.helpfulness);
                if (contentType.equals(getString(R.string.review_lowercase))) {
                    feedbackContent = getString(R.string.review_liked);
                    contentKind = getString(R.string.review);
                } else {
                    feedbackContent = getString(R.string.comment_iked);
                    contentKind = getString(R.string.comment);
                }
            } else if (voteType.equals(getString(R.string.negative))) {
                feedbackTitle = getString(R.string.helpfulness);
                if (contentType.equals(getString(R.string.review_lowercase))) {
                    feedbackContent = getString(R.string.review_disliked);
                    contentKind = getString(R.string.review);
                } else {
                    feedbackContent = getString(R.string.comment_disliked);
                    contentKind = getString(R.string.comment);
                }
            } else {
                feedbackTitle = getString(R.string.flag);
                if (contentType.equals(getString(R.string.review_lowercase))) {
                    feedbackContent = getString(R.string.review_flagged);
                    contentKind = getString(R.string.review);
                } else {
                    feedbackContent = getString(R.string.comment_flagged);
                    contentKind = getString(R.string.comment);
                }
            }
            // The cache stores the chosen title under the voted content's id.
            ReviewCacheManager.addEntry(contentId, feedbackTitle);
            // A vote on a review redraws the main list; a vote on a comment redraws only the
            // nested comment adapter.
            if (contentKind.equals(AppContextHolder.context.getString(R.string.review)))
                reviewAdapter.notifyDataSetChanged();
            else
                reviewAdapter.childAdapter.notifyDataSetChanged();
            feedbackText.setText(feedbackContent);
            feedbackLayout.setVisibility(View.VISIBLE);
            // The confirmation banner hides itself after 2000 ms.
            new Handler().postDelayed(() -> feedbackLayout.setVisibility(View.GONE), 2000);
        }
    }
}

/**
 * Gets the FraudForceManager blackbox off the main thread and stores it in blackboxToken when
 * done.
 */
public final class BlackboxFetchTask extends AsyncTask<Void, Void, String> {
    @Override
    public String doInBackground(Void... voids) {
        return FraudForceManager.getInstance().getBlackbox(getApplicationContext());
    }

    @Override
    public void onPostExecute(String blackbox) {
        // Runs on the main thread, so later onVote and openWriteReview calls read the stored
        // value.
        blackboxToken = blackbox;
    }
}

}
