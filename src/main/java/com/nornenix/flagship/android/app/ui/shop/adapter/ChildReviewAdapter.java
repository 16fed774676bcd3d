/*
 * Shows the reply reviews of one section in a RecyclerView. The number of rows depends on two maps
 * keyed by sectionId, one for expanded state and one for child count. Each bound row gets the
 * nickname, the comment, a relative age such as "3 weeks ago", the feedback counts and a flag
 * control. The flag control is hidden when the review is already cached as flagged. Vote and
 * report listeners are attached to each row and refer back to this adapter and the row position.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.Like;
import com.nornenix.flagship.android.app.ui.shop.model.RatingResponseModel;
import com.nornenix.flagship.android.app.ui.shop.utils.ReviewCacheManager;
import app.database2.AppContextHolder;
import listener.ReviewActionListener;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;

public final class ChildReviewAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Maps a section id to the number of rows to show when the section is expanded. If sectionId
     * has no entry the list is empty, and a value of 0 means every review is shown.
     */
    public HashMap<Integer, Integer> childCounts;
    /**
     * Maps a section id to whether it is expanded; a missing entry or false counts as collapsed.
     * Both maps are kept by reference, so changes the caller makes later affect the next
     * getItemCount.
     */
    public HashMap<Integer, Boolean> expandedStates;
    public final ReviewActionListener listener;
    /**
     * ReportReviewClickListener reads the review at its row position from this list.
     */
    public final ArrayList<RatingResponseModel.ProductReviewsDetailModel> reviews;
    public int sectionId;

    public final class ReviewViewHolder extends RecyclerView.ViewHolder {
        public final TextView commentView;
        public final TextView dateView;
        public LinearLayout dislikeLayout;
        public final TextView flagCountView;
        public final LinearLayout flagLayout;
        public final LinearLayout likeLayout;
        public final TextView negativeCountView;
        public final TextView positiveCountView;
        public final TextView usernameView;

        public ReviewViewHolder(View view) {
            super(view);
            this.usernameView = (TextView) view.findViewById(R.id.tvUsername);
            this.dateView = (TextView) view.findViewById(R.id.tvDateTimeChild);
            this.commentView = (TextView) view.findViewById(R.id.tvText);
            int i = R.id.tvDislike;
            this.dislikeLayout = (LinearLayout) view.findViewById(i);
            this.likeLayout = (LinearLayout) view.findViewById(R.id.tvLike);
            this.dislikeLayout = (LinearLayout) view.findViewById(i);
            this.flagLayout = (LinearLayout) view.findViewById(R.id.tvFlag);
            this.positiveCountView = (TextView) view.findViewById(R.id.tvPositiveCount);
            this.negativeCountView = (TextView) view.findViewById(R.id.tvNagativeCount);
            this.flagCountView = (TextView) view.findViewById(R.id.tvFlagCount);
        }
    }

    /**
     * Copies the given reviews into a fresh list, so later changes to the caller's list are not
     * seen. addAll throws if the list passed in is null.
     */
    public ChildReviewAdapter(ArrayList arrayList, int i, Context context2, ReviewActionListener reviewActionListener, HashMap hashMap, HashMap hashMap2) {
        new ArrayList();
        this.expandedStates = new HashMap<>();
        new HashMap();
        ArrayList<RatingResponseModel.ProductReviewsDetailModel> arrayList2 = new ArrayList<>();
        this.reviews = arrayList2;
        this.sectionId = i;
        this.context = context2;
        this.listener = reviewActionListener;
        this.expandedStates = hashMap;
        this.childCounts = hashMap2;
        arrayList2.addAll(arrayList);
    }

    /**
     * The cache key is the review id, an underscore and the label; for example, id 42 with label
     * "X" gives "42_X".
     */
    public final boolean isFlagged(RatingResponseModel.ProductReviewsDetailModel productReviewsDetailModel, String str) {
        return ReviewCacheManager.hasEntry(productReviewsDetailModel.getId() + "_" + str);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // If no child count is recorded for this section, no rows are shown, even when reviews
        // were passed in.
        if (!this.childCounts.containsKey(Integer.valueOf(this.sectionId))) {
            return 0;
        }
        // A collapsed section shows at most three reviews: 5 reviews give 3 rows and 2 reviews
        // give 2.
        if (!this.expandedStates.containsKey(Integer.valueOf(this.sectionId)) || !this.expandedStates.get(Integer.valueOf(this.sectionId)).booleanValue()) {
            if (this.reviews.size() > 3) {
                return 3;
            }
            return this.reviews != null ? this.reviews.size() : 0;
        }
        // In an expanded section, a count of 0 shows every review; any other stored count is used
        // as the row count.
        if (this.childCounts.get(Integer.valueOf(this.sectionId)).intValue() == 0) {
            return this.reviews != null ? this.reviews.size() : 0;
        }
        return this.childCounts.get(Integer.valueOf(this.sectionId)).intValue();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReviewViewHolder reviewViewHolder = (ReviewViewHolder) viewHolder;
        RatingResponseModel.ProductReviewsDetailModel productReviewsDetailModel = this.reviews.get(i);
        reviewViewHolder.usernameView.setText(productReviewsDetailModel.getUserNickname());
        reviewViewHolder.commentView.setText(productReviewsDetailModel.getCommentText());
        // The moderation time must be ISO-8601 text with an offset, or parse throws. The current
        // time is turned into text and parsed back, which keeps the same instant.
        OffsetDateTime parse = OffsetDateTime.parse(productReviewsDetailModel.getLastModeratedTime());
        OffsetDateTime parse2 = OffsetDateTime.parse(OffsetDateTime.now().toString());
        // The duration runs from the review time to now. A timestamp in the future gives a
        // negative duration, which falls through to the final minutes branch.
        Duration between = Duration.between(parse, parse2);
        Log.d("Days between " + parse + " and ", parse2 + ": " + between.toDays());
        Log.d("Hours between " + parse + " and ", parse2 + ": " + between.toHours());
        Log.d("Minutes between " + parse + " and ", parse2 + ": " + between.toMinutes());
        // Relative age of the review, e.g. "3 weeks ago"
        String timeAgo;
        // Each branch uses truncated division: 400 days give "1 year ago", 45 days "1 month ago",
        // 10 days "1 week ago" and 90 minutes "1 hour ago". Exactly 365 days is not over 365, so
        // it shows as "12 months ago".
        if (between.toDays() > 365) {
            int years = (int) between.toDays() / 365;
            if (years > 1) {
                timeAgo = years + " years ago";
            } else {
                timeAgo = years + " year ago";
            }
        } else if (between.toDays() > 30) {
            if (between.toDays() / 30 > 1) {
                timeAgo = between.toDays() / 30 + " months ago";
            } else {
                timeAgo = between.toDays() / 30 + " month ago";
            }
        } else if (between.toDays() > 7) {
            if (between.toDays() / 7 > 1) {
                timeAgo = between.toDays() / 7 + " weeks ago";
            } else {
                timeAgo = between.toDays() / 7 + " week ago";
            }
        } else if (between.toHours() > 24) {
            if (between.toHours() / 24 > 1) {
                timeAgo = between.toHours() / 24 + " days ago";
            } else {
                timeAgo = between.toHours() / 24 + " day ago";
            }
        } else if (between.toMinutes() >= 60) {
            if (between.toMinutes() / 60 > 1) {
                timeAgo = between.toMinutes() / 60 + " hours ago";
            } else {
                timeAgo = between.toMinutes() / 60 + " hour ago";
            }
        } else {
            // Under an hour the number of minutes is shown with no space, and 0 or 1 minutes use
            // the singular "min".
            if (between.toMinutes() > 1) {
                timeAgo = between.toMinutes() + "mins ago";
            } else {
                timeAgo = between.toMinutes() + "min ago";
            }
        }
        reviewViewHolder.dateView.setText(timeAgo);
        reviewViewHolder.positiveCountView.setText(productReviewsDetailModel.getTotalPositiveFeedbackCount());
        reviewViewHolder.negativeCountView.setText(productReviewsDetailModel.getTotalNegativeFeedbackCount());
        reviewViewHolder.flagCountView.setText(productReviewsDetailModel.getTotalInappropriateFeedbackCount());
        // The flag control is hidden when the cache holds an entry for this review under the
        // localized flag label.
        if (isFlagged(productReviewsDetailModel, AppContextHolder.context.getString(R.string.flag))) {
            reviewViewHolder.flagLayout.setVisibility(View.GONE);
        } else {
            reviewViewHolder.flagLayout.setVisibility(View.VISIBLE);
        }
        new Like();
        // New listeners are made on every bind and capture the current review and position, so a
        // recycled holder acts on the row it now shows.
        reviewViewHolder.likeLayout.setOnClickListener(new PositiveVoteListener(this, productReviewsDetailModel, i));
        reviewViewHolder.dislikeLayout.setOnClickListener(new NegativeVoteListener(this, productReviewsDetailModel, i));
        reviewViewHolder.flagLayout.setOnClickListener(new ReportReviewClickListener(this, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row view is inflated with attachToRoot false, because RecyclerView attaches it
        // itself.
        return new ReviewViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.review_comment_list_layout, viewGroup, false));
    }
}
