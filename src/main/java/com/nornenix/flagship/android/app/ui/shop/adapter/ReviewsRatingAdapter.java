/*
 * Shows product reviews in a RecyclerView, each row binding text, star rating, feedback counts and
 * a relative age such as " - 3 weeks ago" computed from the review's last moderation time. Rows
 * whose review carries reply results get a nested list driven by a ChildReviewAdapter that
 * receives the collapsedStates and visibleCounts maps, plus a load-more row when there are more
 * than three replies. The view holder routes taps on a row's comment, helpful, unhelpful and flag
 * controls to the ReviewActionListener, and skips helpful and unhelpful taps when
 * ReviewCacheManager already has an entry for that review. ReviewsResponseCallback receives a
 * reply load for a row position, replaces that row's model with a copy carrying the replies, and
 * calls notifyItemChanged so onBindViewHolder rebuilds the row with its nested list.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.RatingResponseModel;
import com.nornenix.flagship.android.app.ui.shop.utils.ReviewCacheManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.google.gson.Gson;

import app.database2.AppContextHolder;
import listener.ReviewActionListener;
import callback.ErrorCallback;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The adapter extends the raw RecyclerView.Adapter type, so onBindViewHolder and onClick cast
 * holders to ReviewViewHolder and list items to ProductReviewsDetailModel themselves.
 */
public final class ReviewsRatingAdapter extends RecyclerView.Adapter {
    public final ReviewActionListener actionListener;
    /**
     * Points at the ChildReviewAdapter created by the latest bind of a row with replies; each such
     * bind replaces it.
     */
    public ChildReviewAdapter childAdapter;
    /**
     * Gains one entry every time a row with replies is bound, so binding the same row again after
     * a scroll or notifyItemChanged appends another adapter rather than replacing one.
     */
    public final ArrayList<ChildReviewAdapter> childAdapters = new ArrayList<>();
    public final Context context;
    /**
     * Key under which onSuccess records a marker in responseCache; it starts empty and is not
     * assigned anywhere in this class.
     */
    public String currentKey = "";
    /**
     * Keyed by adapter position; a true value keeps that row's load-more row hidden during bind.
     * The same map object is passed to every ChildReviewAdapter.
     */
    public final HashMap<Integer, Boolean> collapsedStates = new HashMap<>();
    /**
     * Keyed by adapter position: bind stores 0 for a row with replies, then 3 when it has more
     * than three.
     */
    public final HashMap<Integer, Integer> visibleCounts = new HashMap<>();
    /**
     * Each ReviewViewHolder constructor overwrites this with its own nested list, so it refers to
     * the list of the most recently created holder.
     */
    public RecyclerView recyclerView;
    /**
     * Raw list of ProductReviewsDetailModel items; every read casts the element back.
     */
    public final ArrayList reviews = new ArrayList();
    public final HashMap reviewCache = new HashMap();
    /**
     * One callback instance serves all rows; each onSuccess call names the row its replies belong
     * to through the position argument.
     */
    public final ReviewsResponseCallback responseCallback = new ReviewsResponseCallback();
    /**
     * Maps currentKey to the marker string "responseObj" after each response without errors,
     * whether or not it carried replies.
     */
    public final HashMap responseCache = new HashMap();
    /**
     * Row index reported by the last successful response; onSuccess reads and replaces the review
     * at this index.
     */
    public int selectedPosition = 0;

    public ReviewsRatingAdapter(ArrayList<RatingResponseModel.ProductReviewsDetailModel> arrayList, ReviewActionListener reviewActionListener, boolean clearExisting, Context context) {
        this.actionListener = reviewActionListener;
        if (clearExisting) {
            this.reviews.clear();
        }
        // addAll copies the caller's element references into the adapter's own list, so later adds
        // or removes on arrayList do not change what the adapter shows.
        this.reviews.addAll(arrayList);
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * Returns whether ReviewCacheManager has an entry for the key made of the review id, an
     * underscore and str, falling back to getId() when getReviewId() is null; the adapter argument
     * is not read.
     */
    public static boolean buildReviewKey(ReviewsRatingAdapter reviewsRatingAdapter, RatingResponseModel.ProductReviewsDetailModel productReviewsDetailModel, String str) {
        if (productReviewsDetailModel.getReviewId() != null) {
            return ReviewCacheManager.hasEntry(productReviewsDetailModel.getReviewId() + "_" + str);
        }
        return ReviewCacheManager.hasEntry(productReviewsDetailModel.getId() + "_" + str);
    }

    @Override
    public int getItemCount() {
        ArrayList<RatingResponseModel.ProductReviewsDetailModel> arrayList = this.reviews;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binds one review: plain fields first, then the relative age label, then the reply list
        // and load-more row, and last a posted check that adds the show-more toggle for long text.
        final ReviewViewHolder reviewViewHolder = (ReviewViewHolder) holder;
        final RatingResponseModel.ProductReviewsDetailModel productReviewsDetailModel = (RatingResponseModel.ProductReviewsDetailModel) this.reviews.get(position);
        reviewViewHolder.title.setText(productReviewsDetailModel.getTitle());
        reviewViewHolder.userName.setText(productReviewsDetailModel.getUserNickname());
        reviewViewHolder.reviewText.setText(productReviewsDetailModel.getReviewText());
        reviewViewHolder.ratingBar.setRating(productReviewsDetailModel.getRating());
        reviewViewHolder.starRatingCount.setText(String.valueOf(productReviewsDetailModel.getRating()));
        reviewViewHolder.positiveCount.setText(productReviewsDetailModel.getTotalPositiveFeedbackCount());
        reviewViewHolder.negativeCount.setText(productReviewsDetailModel.getTotalNegativeFeedbackCount());
        reviewViewHolder.flagCount.setText(productReviewsDetailModel.getTotalInappropriateFeedbackCount());
        // lastModeratedTime must be an ISO-8601 date-time with an offset; a null or differently
        // formatted value makes OffsetDateTime.parse throw and the bind fails.
        OffsetDateTime offsetDateTimeParse = OffsetDateTime.parse(productReviewsDetailModel.getLastModeratedTime());
        OffsetDateTime offsetDateTimeParse2 = OffsetDateTime.parse(OffsetDateTime.now().toString());
        // The duration runs from moderation time to now, so older reviews give larger positive
        // values; the log lines below print it in days, hours and minutes.
        Duration durationBetween = Duration.between(offsetDateTimeParse, offsetDateTimeParse2);
        Log.d("Days between " + offsetDateTimeParse + " and ", offsetDateTimeParse2 + ": " + durationBetween.toDays());
        Log.d("Hours between " + offsetDateTimeParse + " and ", offsetDateTimeParse2 + ": " + durationBetween.toHours());
        Log.d("Minutes between " + offsetDateTimeParse + " and ", offsetDateTimeParse2 + ": " + durationBetween.toMinutes());
        StringBuilder sbAppend = new StringBuilder();
        sbAppend.append(" - ");
        // Picks the coarsest unit that fits, each using truncating division: 400 days gives " - 1
        // year ago", 800 days " - 2 years ago", 45 days " - 1 month ago", 10 days " - 1 week ago".
        if (durationBetween.toDays() > 365) {
            // The cast applies to toDays() before dividing, so the division is integer: 730 days
            // gives 2.
            int days = (int) durationBetween.toDays() / 365;
            if (days > 1) {
                sbAppend.append(days);
                sbAppend.append(" years ago");
            } else {
                sbAppend.append(days);
                sbAppend.append(" year ago");
            }
        } else if (durationBetween.toDays() > 30) {
            if (durationBetween.toDays() / 30 > 1) {
                sbAppend.append(durationBetween.toDays() / 30);
                sbAppend.append(" months ago");
            } else {
                sbAppend.append(durationBetween.toDays() / 30);
                sbAppend.append(" month ago");
            }
        } else if (durationBetween.toDays() > 7) {
            if (durationBetween.toDays() / 7 > 1) {
                sbAppend.append(durationBetween.toDays() / 7);
                sbAppend.append(" weeks ago");
            } else {
                sbAppend.append(durationBetween.toDays() / 7);
                sbAppend.append(" week ago");
            }
        } else if (durationBetween.toHours() > 24) {
            if (durationBetween.toHours() / 24 > 1) {
                sbAppend.append(durationBetween.toHours() / 24);
                sbAppend.append(" days ago");
            } else {
                sbAppend.append(durationBetween.toHours() / 24);
                sbAppend.append(" day ago");
            }
        } else if (durationBetween.toMinutes() > 60) {
            if (durationBetween.toMinutes() / 60 > 1) {
                sbAppend.append(durationBetween.toMinutes() / 60);
                sbAppend.append(" hours ago");
            } else {
                sbAppend.append(durationBetween.toMinutes() / 60);
                sbAppend.append(" hour ago");
            }
        } else if (durationBetween.toMinutes() <= 60) {
            if (durationBetween.toMinutes() > 1) {
                sbAppend.append(durationBetween.toMinutes());
                sbAppend.append("mins ago");
            } else {
                sbAppend.append(durationBetween.toMinutes());
                sbAppend.append("min ago");
            }
        }
        reviewViewHolder.dateTime.setText(sbAppend.toString());
        // The row is hidden first so a recycled holder does
        // not keep the visibility from a previous review.
        reviewViewHolder.loadMoreLayout.setVisibility(View.GONE);
        // Only reviews that carry childResults, such as those onSuccess builds, get a nested reply
        // list.
        if (productReviewsDetailModel.getChildResults() != null) {
            // Reset to 0 before the child adapter is built, then raised to 3 below only when there
            // are more than three replies.
            this.visibleCounts.put(position, 0);
            // Creates a fresh child adapter on every bind, handing it the row position and the two
            // state maps.
            this.childAdapter = new ChildReviewAdapter(productReviewsDetailModel.getChildResults(), position, this.context, this.actionListener, this.collapsedStates, this.visibleCounts);
            ((RecyclerView) reviewViewHolder.itemView.findViewById(R.id.recyclerViewList)).setAdapter(this.childAdapter);
            this.childAdapters.add(this.childAdapter);
            // Only the first three replies are shown until the user asks for more
            if (productReviewsDetailModel.getChildResults().size() > 3) {
                this.visibleCounts.put(position, 3);
                reviewViewHolder.loadMoreLayout.setVisibility(View.VISIBLE);
            }
            // containsKey guards the unboxing of get, which would throw on a missing key; a true
            // value wins over the size check above, so a collapsed row shows no load-more row.
            if (this.collapsedStates.containsKey(position) && this.collapsedStates.get(position)) {
                reviewViewHolder.loadMoreLayout.setVisibility(View.GONE);
            }
        }
        // getLineCount is 0 until the TextView has been laid out, so the line check runs in a
        // runnable posted to the main thread's queue instead of inline; rows with replies wait
        // 1000 ms, others run on the next turn of the loop.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Offer the show more toggle once the review text has been laid out longer than three lines
                if (reviewViewHolder.reviewText.getLineCount() > 3) {
                    // Clamping to three lines and labelling the toggle show_more sets the state
                    // that onClick later reads from the toggle's text.
                    reviewViewHolder.reviewText.setMaxLines(3);
                    reviewViewHolder.showLess.setText(AppContextHolder.appContext.getString(R.string.show_more));
                    reviewViewHolder.showLess.setVisibility(View.VISIBLE);
                } else {
                    // Hiding the toggle here also clears one left visible by a previous review on
                    // a recycled holder.
                    reviewViewHolder.showLess.setVisibility(View.GONE);
                }
            }
        }, productReviewsDetailModel.getChildResults() != null ? 1000 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself;
        // viewType is ignored, so every row uses item_reviews_list.
        return new ReviewViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reviews_list, viewGroup, false));
    }

    /**
     * Holds the view references for one row and handles taps on its comment, show-more, helpful,
     * unhelpful and flag controls.
     */
    public final class ReviewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView title;
        public final AppCompatRatingBar ratingBar;
        public final TextView dateTime;
        public final TextView userName;
        public final TextView reviewText;
        public final TextView comment;
        public final TextView positiveCount;
        public final TextView negativeCount;
        public final TextView flagCount;
        public final TextView showLess;
        public final LinearLayout positiveLayout;
        public final LinearLayout negativeLayout;
        public final LinearLayout flagLayout;
        public final TextView isRecommend;
        public final TextView reviewPanel;
        public final LinearLayout staffCustomerLayout;
        public final TextView recommend;
        public final TextView sample;
        public final TextView isSample;
        public final ImageView originallyPostedIcon;
        public final TextView name;
        public final LinearLayout originallyPostedLayout;
        public final LinearLayout helpfulLayout;
        public final ConstraintLayout commentLayout;
        public final LinearLayout loadMoreLayout;
        public final TextView starRatingCount;

        /**
         * Looks up each view once at creation, so bind only sets content; five controls get this
         * holder as their click listener.
         */
        public ReviewViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.tvTitle);
            this.ratingBar = (AppCompatRatingBar) view.findViewById(R.id.avg_rating_product);
            this.dateTime = (TextView) view.findViewById(R.id.tvDateTime);
            this.userName = (TextView) view.findViewById(R.id.tvUserName);
            this.reviewText = (TextView) view.findViewById(R.id.tvReviewText);
            this.comment = (TextView) view.findViewById(R.id.tvComment);
            this.positiveCount = (TextView) view.findViewById(R.id.tvPassitive);
            this.negativeCount = (TextView) view.findViewById(R.id.tvNagative);
            this.flagCount = (TextView) view.findViewById(R.id.tvFlag);
            // Writes the outer adapter's field rather than a holder field, so the layout manager
            // set at the end of the constructor lands on this holder's nested list.
            ReviewsRatingAdapter.this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewList);
            this.showLess = (TextView) view.findViewById(R.id.tvShowLess);
            this.positiveLayout = (LinearLayout) view.findViewById(R.id.layoutPassitive);
            this.negativeLayout = (LinearLayout) view.findViewById(R.id.layoutNegative);
            this.flagLayout = (LinearLayout) view.findViewById(R.id.layoutFlag);
            this.isRecommend = (TextView) view.findViewById(R.id.tvIsRecommend);
            this.reviewPanel = (TextView) view.findViewById(R.id.tvreviewpanel);
            this.staffCustomerLayout = (LinearLayout) view.findViewById(R.id.llBoots_staff_customer);
            this.recommend = (TextView) view.findViewById(R.id.tvRecommend);
            this.sample = (TextView) view.findViewById(R.id.tvSample);
            this.isSample = (TextView) view.findViewById(R.id.tvIsSample);
            this.originallyPostedIcon = (ImageView) view.findViewById(R.id.ivOriginallyPosted);
            this.name = (TextView) view.findViewById(R.id.tvName);
            this.originallyPostedLayout = (LinearLayout) view.findViewById(R.id.llOriginallyPosted);
            this.helpfulLayout = (LinearLayout) view.findViewById(R.id.llHelpful);
            this.commentLayout = (ConstraintLayout) view.findViewById(R.id.llCommentLayout);
            this.loadMoreLayout = (LinearLayout) view.findViewById(R.id.load_More_layout);
            this.starRatingCount = (TextView) view.findViewById(R.id.tvStarRatingCount);
            this.comment.setOnClickListener(this);
            this.showLess.setOnClickListener(this);
            this.positiveLayout.setOnClickListener(this);
            this.negativeLayout.setOnClickListener(this);
            this.flagLayout.setOnClickListener(this);
            // The nested list shows nothing without a layout manager; 1 is
            // LinearLayoutManager.VERTICAL and false means not reversed.
            ReviewsRatingAdapter.this.recyclerView.setLayoutManager(new LinearLayoutManager(AppContextHolder.appContext, 1, false));
        }

        @Override
        public void onClick(View view) {
            // Compares the tapped view by identity against each control; every branch resolves the
            // row's review through getAdapterPosition at tap time.
            if (view == this.comment) {
                // Comment taps always send getId(), never getReviewId(), with an empty third
                // argument.
                ReviewsRatingAdapter.this.actionListener.onReviewAction(AppContextHolder.appContext.getString(R.string.comment), ((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(getAdapterPosition())).getId(), "");
                return;
            }
            if (view == this.showLess) {
                // The toggle's current text is its state: show_more means collapsed, anything else
                // is treated as expanded and collapses back to three lines.
                if (this.showLess.getText().toString().equals(AppContextHolder.appContext.getString(R.string.show_more))) {
                    // The line count is read before maxLines changes and then used as the new
                    // limit.
                    int lineCount = this.reviewText.getLineCount();
                    this.showLess.setText(AppContextHolder.appContext.getString(R.string.show_less));
                    this.reviewText.setMaxLines(lineCount);
                    return;
                } else {
                    this.showLess.setText(AppContextHolder.appContext.getString(R.string.show_more));
                    this.reviewText.setMaxLines(3);
                    return;
                }
            }
            if (view == this.positiveLayout) {
                // Helpful taps are dropped when the cache already holds an entry for this review
                // under the helpfulness string, so the listener is not called.
                if (ReviewsRatingAdapter.buildReviewKey(ReviewsRatingAdapter.this, (RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(getAdapterPosition()), AppContextHolder.appContext.getString(R.string.helpfulness))) {
                    return;
                }
                // Prefers getReviewId() and falls back to getId(), matching the id that
                // buildReviewKey checks.
                if (((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(getAdapterPosition())).getReviewId() != null) {
                    ReviewsRatingAdapter.this.actionListener.onReviewAction(AppContextHolder.appContext.getString(R.string.positive), ((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(getAdapterPosition())).getReviewId(), AppContextHolder.appContext.getString(R.string.review));
                    return;
                } else {
                    ReviewsRatingAdapter.this.actionListener.onReviewAction(AppContextHolder.appContext.getString(R.string.positive), ((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(getAdapterPosition())).getId(), AppContextHolder.appContext.getString(R.string.review));
                    return;
                }
            }
            if (view == this.negativeLayout) {
                // Same cache check and id choice as the helpful branch, with the negative string
                // as the action.
                if (ReviewsRatingAdapter.buildReviewKey(ReviewsRatingAdapter.this, (RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(getAdapterPosition()), AppContextHolder.appContext.getString(R.string.helpfulness))) {
                    return;
                }
                if (((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(getAdapterPosition())).getReviewId() != null) {
                    ReviewsRatingAdapter.this.actionListener.onReviewAction(AppContextHolder.appContext.getString(R.string.negative), ((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(getAdapterPosition())).getReviewId(), AppContextHolder.appContext.getString(R.string.review));
                    return;
                } else {
                    ReviewsRatingAdapter.this.actionListener.onReviewAction(AppContextHolder.appContext.getString(R.string.negative), ((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(getAdapterPosition())).getId(), AppContextHolder.appContext.getString(R.string.review));
                    return;
                }
            }
            if (view == this.flagLayout) {
                // Flag taps have no cache check, so every tap reaches the listener.
                if (((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(getAdapterPosition())).getReviewId() != null) {
                    ReviewsRatingAdapter.this.actionListener.onReviewAction(AppContextHolder.appContext.getString(R.string.in_appropriate), ((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(getAdapterPosition())).getReviewId(), AppContextHolder.appContext.getString(R.string.review));
                } else {
                    ReviewsRatingAdapter.this.actionListener.onReviewAction(AppContextHolder.appContext.getString(R.string.in_appropriate), ((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(getAdapterPosition())).getId(), AppContextHolder.appContext.getString(R.string.review));
                }
            }
        }
    }

    /**
     * Receives a reply load for one row: failures are only logged, and success with replies
     * rebuilds that row.
     */
    final class ReviewsResponseCallback implements ErrorCallback<RatingResponseModel> {
        @Override
        public final void onFailure() {
            // Only logs; no alert is shown and no state changes, so responseCache gets no marker
            // for currentKey.
            Log.d("ReviewsActivity", "onFailure: 1234");
            Log.d("ReviewsActivity", "onFailure: Service Unavailable");
        }

        @Override
        public final void onSuccess(int position, RatingResponseModel ratingResponseModel) {
            // Stored before the error check, so even an error response changes selectedPosition.
            ReviewsRatingAdapter.this.selectedPosition = position;
            // hasErrors arrives as a string and "true" in any letter case counts; the alert is
            // shown and the method returns before caching or touching the list.
            if (ratingResponseModel.getHasErrors().equalsIgnoreCase("true")) {
                ShopUtils.showAlert(ReviewsRatingAdapter.this.context.getString(R.string.service_unavilable_error_title), ReviewsRatingAdapter.this.context.getString(R.string.service_error_alert_msg), 1234, ReviewsRatingAdapter.this.context, true);
                return;
            }
            Log.d("ReviewsActivity", "onSuccess: " + new Gson().toJson(ratingResponseModel));
            RatingResponseModel.ProductReviewsDetailModel productReviewsDetailModel = new RatingResponseModel.ProductReviewsDetailModel();
            productReviewsDetailModel.setChildResults(null);
            // The marker is written before the result check, so a response with zero replies is
            // still recorded under currentKey but leaves the list untouched.
            ReviewsRatingAdapter.this.responseCache.put(ReviewsRatingAdapter.this.currentKey, "responseObj");
            // An empty result leaves the row as it is; with one or more, a new model is filled by
            // copying the current row's fields one by one and given the replies.
            if (ratingResponseModel.getResult().size() > 0) {
                productReviewsDetailModel.setChildResults(ratingResponseModel.getResult());
                productReviewsDetailModel.setAuthorId(((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).getAuthorId());
                productReviewsDetailModel.setTitle(((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).getTitle());
                productReviewsDetailModel.setSubmissionTime(((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).getSubmissionTime());
                productReviewsDetailModel.setUserNickname(((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).getUserNickname());
                productReviewsDetailModel.setReviewText(((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).getReviewText());
                productReviewsDetailModel.setRating(((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).getRating());
                productReviewsDetailModel.setTotalPositiveFeedbackCount(((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).getTotalPositiveFeedbackCount());
                productReviewsDetailModel.setTotalNegativeFeedbackCount(((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).getTotalNegativeFeedbackCount());
                productReviewsDetailModel.setTotalInappropriateFeedbackCount(((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).getTotalInappropriateFeedbackCount());
                productReviewsDetailModel.setId(((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).getId());
                productReviewsDetailModel.setReviewId(((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).getReviewId());
                productReviewsDetailModel.setProductId(((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).getProductId());
                productReviewsDetailModel.setLastModeratedTime(((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).getLastModeratedTime());
                productReviewsDetailModel.setIsRecommended(((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).getIsRecommended());
                productReviewsDetailModel.setBadgesOrder(((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).getBadgesOrder());
                productReviewsDetailModel.setContextDataValues(((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).getContextDataValues());
                productReviewsDetailModel.setSyndicationSource(((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).getSyndicationSource());
                productReviewsDetailModel.setSyndicated(((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).isSyndicated());
                // Marks the new model as having its replies loaded.
                productReviewsDetailModel.setHasReviewCommentLoaded(true);
                // Replaces the element rather than changing it in place; fields of the old model
                // with no copy line above are not carried to the new one.
                ReviewsRatingAdapter.this.reviews.set(ReviewsRatingAdapter.this.selectedPosition, productReviewsDetailModel);
                ((RatingResponseModel.ProductReviewsDetailModel) ReviewsRatingAdapter.this.reviews.get(ReviewsRatingAdapter.this.selectedPosition)).getChildResults();
                // Rebinding this row makes onBindViewHolder see the non-null childResults and
                // build the nested reply list and load-more row.
                ReviewsRatingAdapter.this.notifyItemChanged(ReviewsRatingAdapter.this.selectedPosition);
            }
        }
    }
}
