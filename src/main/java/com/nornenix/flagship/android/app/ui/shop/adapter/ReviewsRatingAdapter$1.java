/*
 * Binds one review into its view holder when run. It sets the visibility of the review text,
 * recommendation, badge rows, free-sample answer, syndication source and flag views from the
 * review model. If this review's comments are neither cached nor loaded, it starts a comments
 * request. It records the review's position in reviewCache and wires the load-more button. That
 * button grows the per-position visible count in steps of three and refills that position's
 * ChildReviewAdapter with the review's child results. visibleCounts and collapsedStates are handed
 * to the child adapter as the same map objects, so updates through either reference are seen by
 * both.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

import app.appstate.NetworkHelper;
import app.database2.AppContextHolder;
import app.cookie.CookieUtils;
import app.storelocator.network.RequestHelper;
import com.adobe.marketing.mobile.util.AppConfig;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.manager.RatingCommentResponseListener;
import com.nornenix.flagship.android.app.ui.shop.model.RatingResponseModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;

import java.util.List;

final class ReviewsRatingAdapter$1 implements Runnable {
    public final ReviewsRatingAdapter adapter;
    public final RatingResponseModel.ProductReviewsDetailModel review;
    public final ReviewsRatingAdapter.ReviewViewHolder holder;
    /**
     * Adapter position of this review. It keys reviews, visibleCounts, collapsedStates and
     * childAdapters in the load-more handler, and is the value stored in reviewCache.
     */
    public final int position;

    public ReviewsRatingAdapter$1(
            ReviewsRatingAdapter reviewsRatingAdapter,
            RatingResponseModel.ProductReviewsDetailModel productReviewsDetailModel,
            ReviewsRatingAdapter.ReviewViewHolder reviewViewHolder, int i) {
        this.adapter = reviewsRatingAdapter;
        this.review = productReviewsDetailModel;
        this.holder = reviewViewHolder;
        this.position = i;
    }

    @Override
    public final void run() {
        // Null or empty text hides both the text and its toggle. Non-empty text shows both, and
        // the task posted further down then decides whether the toggle stays.
        if (this.review.getReviewText() != null && !this.review
                .getReviewText().equals("")) {
            this.holder.reviewText.setVisibility(View.VISIBLE);
            this.holder.showLess.setVisibility(View.VISIBLE);
        } else {
            this.holder.reviewText.setVisibility(View.GONE);
            this.holder.showLess.setVisibility(View.GONE);
        }
        // Either answer shows the recommend row. True pairs the yes label with the checkmark icon;
        // false pairs the no label with the close icon.
        if (this.review.getIsRecommended()) {
            this.holder.recommend.setVisibility(View.VISIBLE);
            this.holder.isRecommend.setVisibility(View.VISIBLE);
            this.holder.isRecommend.setText(R.string.yes);
            this.holder.isRecommend.setCompoundDrawablesWithIntrinsicBounds(
                    AppContextHolder.application.getDrawable(R.drawable.icons_16_px_checkmark), null, null, null);
        } else if (!this.review.getIsRecommended()) {
            this.holder.recommend.setVisibility(View.VISIBLE);
            this.holder.isRecommend.setVisibility(View.VISIBLE);
            this.holder.isRecommend.setText(R.string.no);
            this.holder.isRecommend.setCompoundDrawablesWithIntrinsicBounds(
                    AppContextHolder.application.getDrawable(R.drawable.ic_close_mfa), null, null, null);
        } else {
            this.holder.recommend.setVisibility(View.GONE);
            this.holder.isRecommend.setVisibility(View.GONE);
        }
        // Both badge rows are hidden first, so only rows matched in this review's own badge list
        // end up visible.
        this.holder.staffCustomerLayout.setVisibility(View.GONE);
        this.holder.reviewPanel.setVisibility(View.GONE);
        if (this.review.getBadgesOrder() != null && this.review.getBadgesOrder().size() > 0) {
            List<String> badgeList = this.review.getBadgesOrder();
            // Each entry must contain both its label string and the yes string to count. The first
            // branch wins for a single entry, but different entries can turn on both rows.
            for (int k = 0; k < badgeList.size(); ++k) {
                String badge = badgeList.get(k);
                if (badge.contains(AppContextHolder.application.getString(R.string.boots_colleague)) && badge
                        .contains(AppContextHolder.application.getString(R.string.can_add_to_baskt_yes))) {
                    this.holder.staffCustomerLayout.setVisibility(View.VISIBLE);
                } else if (badge.contains(AppContextHolder.application.getString(R.string.review_panel))
                        && badge.contains(
                        AppContextHolder.application.getString(R.string.can_add_to_baskt_yes))) {
                    this.holder.reviewPanel.setVisibility(View.VISIBLE);
                }
            }
        }
        // A sample value other than yes or no hides the sample views.
        if (this.review.getContextDataValues() != null && this.review.getContextDataValues()
                .getDidYouReceiveAFreeSampleOfThisProduct() != null) {
            // The value is compared case-insensitively against the app's own yes and no string
            // resources, so a value that differs only in letter case still matches.
            if (this.review.getContextDataValues().getDidYouReceiveAFreeSampleOfThisProduct()
                    .getValue()
                    .equalsIgnoreCase(AppContextHolder.application.getString(R.string.yes))) {
                this.holder.sample.setVisibility(View.VISIBLE);
                this.holder.isSample.setVisibility(View.VISIBLE);
                this.holder.isSample.setText(R.string.yes);
                this.holder.isSample.setCompoundDrawablesWithIntrinsicBounds(
                        AppContextHolder.application.getDrawable(R.drawable.icons_16_px_checkmark), null, null, null);
            } else if (this.review.getContextDataValues()
                    .getDidYouReceiveAFreeSampleOfThisProduct()
                    .getValue()
                    .equalsIgnoreCase(AppContextHolder.application.getString(R.string.no))) {
                this.holder.sample.setVisibility(View.VISIBLE);
                this.holder.isSample.setVisibility(View.VISIBLE);
                this.holder.isSample.setText(R.string.no);
                this.holder.isSample.setCompoundDrawablesWithIntrinsicBounds(
                        AppContextHolder.application.getDrawable(R.drawable.ic_close_mfa), null, null, null);
            } else {
                this.holder.sample.setVisibility(View.GONE);
                this.holder.isSample.setVisibility(View.GONE);
            }
        } else {
            this.holder.sample.setVisibility(View.GONE);
            this.holder.isSample.setVisibility(View.GONE);
        }
        if (this.review.isSyndicated()) {
            // A syndicated review with no source hides the originally-posted, helpful and comment layouts.
            if (this.review.getSyndicationSource() != null) {
                // With a source, the originally-posted row replaces the helpful and comment rows.
                // The name and logo are each applied only when present.
                this.holder.originallyPostedLayout.setVisibility(View.VISIBLE);
                this.holder.helpfulLayout.setVisibility(View.GONE);
                this.holder.commentLayout.setVisibility(View.GONE);
                if (this.review.getSyndicationSource().getName() != null) {
                    this.holder.name
                            .setText(this.review.getSyndicationSource().getName());
                }
                if (this.review.getSyndicationSource().getLogoImageUrl() != null) {
                    String logoImageUrl = this.review.getSyndicationSource().getLogoImageUrl();
                    // The logo is fetched as a bitmap through Glide with the listener shown, and
                    // delivered to a LogoImageTarget wrapping the originally-posted icon.
                    RequestBuilder<Bitmap> logoRequest = Glide.with(AppContextHolder.application).asBitmap()
                            .load(logoImageUrl).listener(new NoOpRequestListener());
                    logoRequest.into(new LogoImageTarget(this.holder.originallyPostedIcon));
                }
            } else {
                this.holder.originallyPostedLayout.setVisibility(View.GONE);
                this.holder.helpfulLayout.setVisibility(View.GONE);
                this.holder.commentLayout.setVisibility(View.GONE);
            }
        } else {
            // Non-syndicated reviews get the helpful and comment rows and never the
            // originally-posted row.
            this.holder.originallyPostedLayout.setVisibility(View.GONE);
            this.holder.helpfulLayout.setVisibility(View.VISIBLE);
            this.holder.commentLayout.setVisibility(View.VISIBLE);
        }
        // A true result from buildReviewKey with the flag string hides the flag row; false shows
        // it.
        if (ReviewsRatingAdapter.buildReviewKey(this.adapter, this.review,
                AppContextHolder.application.getString(R.string.flag))) {
            this.holder.flagLayout.setVisibility(View.GONE);
        } else {
            this.holder.flagLayout.setVisibility(View.VISIBLE);
        }
        // Decides the toggle from the laid-out line count. For example, 5 lines sets the "show
        // more" label, while 3 or fewer hides the toggle.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (holder.reviewText.getLineCount() > 3) {
                    holder.showLess.setText(AppContextHolder.application.getString(R.string.show_more));
                } else {
                    holder.showLess.setVisibility(View.GONE);
                }
            }
        };
        // Posting to the text view defers the check to a later pass of the UI message queue, after
        // the text has been measured, so getLineCount reflects the wrapped lines.
        this.holder.reviewText.post(task);
        // The request is skipped when the id is already in responseCache or the review says its
        // comments are loaded, so binding the same review again does not repeat it.
        if (!this.adapter.responseCache.containsKey(this.review.getId()) &&
                !this.review.getHasReviewCommentLoaded()) {
            String reviewId = this.review.getId();
            Application appContext = AppContextHolder.application;
            ReviewsRatingAdapter.ReviewsResponseCallback reviewSummaryCallback = this.adapter.responseCallback;
            // Request for review comments
            try {
                // The configured format gets the review id substituted. For example, a pattern
                // ending in "/%s/comments" with id 123 gives "<domain>.../123/comments".
                String commentsUrl = RequestHelper.resolveDomainUrl(AppConfig.value("Shop", "Shop_domain_url"))
                        + String.format(AppConfig.value("Shop", "pdpReviewComments"), reviewId);
                String holdingBypassValue = AppConfig.value("Shop", "HoldingBypass_Adaptive_Value");
                NetworkHelper.saveSearchCookies(appContext);
                ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(commentsUrl);
                requestBuilder.verb = HttpVerb.GET;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                // A non-numeric timeout value throws NumberFormatException here, which lands in
                // the catch below and reports a failure.
                requestBuilder.timeout = Integer.parseInt(AppConfig.value("Shop", "pdpMxServiceTimeout"));
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("HoldingBypass", holdingBypassValue);
                requestBuilder.addHeader("x-client-id", AppConfig.value("Login", "x-client-id"));
                // The response goes to a RatingCommentResponseListener built with the adapter's
                // callback and this position.
                NetworkManager.sendRequest(appContext, requestBuilder.build(),
                        new RatingCommentResponseListener(appContext, reviewSummaryCallback,
                                this.position));
            } catch (Exception ex) {
                // If setup throws, user-activity cookies are restored, the adapter callback is
                // told of the failure and the error is reported.
                CookieUtils.restoreUserActivityCookies(appContext);
                reviewSummaryCallback.onFailure();
                NetworkHelper.reportPdpError("l", "native_pdp_get_comment", "Exception: ", ex.getMessage());
            }
            // currentKey is set to this review's id even when the request setup failed.
            this.adapter.currentKey = this.review.getId();
        }
        // Maps the review id to its current position, overwriting any earlier position on each
        // bind.
        this.adapter.reviewCache.put(this.review.getId(), this.position);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Traced with 7 children: a count of 0 becomes 3 and then 6, with the button kept
                // since 7 ≥ 6. At 6, 7 < 9, so the button hides and the count resets to 0. With 6
                // children, 3 + 3 equals 6, so the count becomes 6 and the button hides.
                if (((RatingResponseModel.ProductReviewsDetailModel) adapter.reviews.get(position)).getChildResults().size() == adapter.visibleCounts.get(position) + 3) {
                    //Hide the button if all child items are displayed
                    adapter.visibleCounts.put(position, adapter.visibleCounts.get(position) + 3);
                    holder.loadMoreLayout.setVisibility(View.GONE);
                } else if (((RatingResponseModel.ProductReviewsDetailModel) adapter.reviews.get(position)).getChildResults().size() >= adapter.visibleCounts
                        .get(position) + 3) {
                    //Increase the number of child items to display in groups of 3
                    adapter.visibleCounts.put(position, adapter.visibleCounts.get(position) + 3);
                } else {
                    //Hide the button if all child items are displayed
                    holder.loadMoreLayout.setVisibility(View.GONE);
                    //Reset the count
                    adapter.visibleCounts.put(position, 0);
                }
                // Every tap marks this position true in collapsedStates before the child adapter
                // is refreshed.
                adapter.collapsedStates.put(position, true);
                ChildReviewAdapter childReviewAdapter = adapter.childAdapters.get(position);
                //Notify adapter about the difference
                childReviewAdapter.reviews.clear();
                childReviewAdapter.expandedStates = adapter.collapsedStates;
                childReviewAdapter.sectionId = position;
                childReviewAdapter.childCounts = adapter.visibleCounts;
                childReviewAdapter.reviews.addAll(((RatingResponseModel.ProductReviewsDetailModel) adapter.reviews.get(position)).getChildResults());
                childReviewAdapter.notifyDataSetChanged();
            }
        };
        this.holder.loadMoreLayout.setOnClickListener(clickListener);
    }
}
