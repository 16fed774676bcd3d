/*
 * Tests a product's reviews screen end to end. The reviews helper opens a product's details, taps
 * its rating count and returns the ReviewsActivity once its adapter holds reviews, and all gathers
 * views of one type from a view tree. The first test votes a review helpful, then reopens the
 * product to read the new helpful count. The second submits the write-review form empty and then
 * filled in, and checks that the new review is listed first and counted in the search results.
 * Each test's later steps read what its earlier steps sent, so the steps must run in their written
 * order.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.app;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.startNext;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import com.nornenix.flagship.android.app.ui.shop.model.RatingResponseModel;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import run.Backend;

// A sandbox of its own, as in ShopSearchTest. The reviews service's routes are the back end's stand-in's.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity")
public class ProductReviewsTest {

    /**
     * Backend.start runs once for the class, before any of its tests.
     */
    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /**
     * Precondition: the product has at least one review. Otherwise the last wait never holds and
     * runUntil fails at its time limit.
     */
    static ReviewsActivity reviews(Application app, String product) throws Exception {
        ShopUtils.openNativeProductDetails(product);
        // ShopUtils starts the page by intent, and startNext builds the activity from that pending
        // start, so it must come after the call.
        Activity page = startNext(app);
        // The count ends in " reviews" only once it is loaded, and a tap before that would have
        // nothing to open.
        runUntil(() -> text(page, R.id.tvRatingCount).endsWith(" reviews"));
        page.findViewById(R.id.tvRatingCount).performClick();
        ReviewsActivity reviews = (ReviewsActivity) startNext(app);
        // The new screen is handed back only after its adapter list is filled, so callers can
        // index into it at once.
        runUntil(() -> !reviews.reviewAdapter.reviews.isEmpty());
        return reviews;
    }

    /**
     * Walks the tree in pre-order with the root included, so the list follows layout order: get(0)
     * is the first such view on the form.
     */
    static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        // Only a ViewGroup has children, so a leaf ends the recursion there.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    @Test
    public void aProductsReviewsAreListedAndOneIsVotedHelpful() throws Exception {
        Application app = app();
        ReviewsActivity reviews = reviews(app, "10001");
        // Product 10001 is expected to have four reviews, and two of them rated four stars.
        // tvTitle reads the first review's title on the screen.
        assertEquals(4, reviews.reviewAdapter.reviews.size());
        assertEquals("Soft skin all day", text(reviews, R.id.tvTitle));
        assertEquals("2", text(reviews, R.id.tvFourStarRating));
        // Tapping the helpful vote makes the feedback layout appear with the liked message once
        // the vote's answer has arrived.
        reviews.findViewById(R.id.layoutPassitive).performClick();
        runUntil(() -> reviews.feedbackLayout.isShown());
        assertEquals(reviews.getString(R.string.review_liked), reviews.feedbackText.getText().toString());

        // Reopening the same product builds a fresh screen from the back end's data, so its
        // helpful count includes the vote just cast.
        ReviewsActivity again = reviews(app, "10001");
        assertEquals("13", text(again, R.id.tvPassitive));
    }

    @Test
    public void anEmptyReviewIsRefusedAndAWrittenOneIsSent() throws Exception {
        Application app = app();
        ReviewsActivity reviews = reviews(app, "10003");
        reviews.findViewById(R.id.tvWriteReview).performClick();
        WriteReviewCommentActivity write = (WriteReviewCommentActivity) startNext(app);
        // The form's fields are added at run time, so the test waits for a rating bar before it
        // taps submit.
        runUntil(() -> !all(write.formContainer, RatingBar.class).isEmpty());
        write.submitButton.performClick();
        // With no rating chosen, the refusal must appear in the view with id 200, and that view
        // must be on screen.
        runUntil(() -> text(write, 200).equals("Overall rating is not valid"));
        assertTrue(write.findViewById(200).isShown());

        // Fields are set by position in the form's layout order, so a reordered form would fill
        // the wrong field.
        all(write.formContainer, RatingBar.class).get(0).setRating(4);
        List<EditText> fields = all(write.formContainer, EditText.class);
        fields.get(0).setText("Good cover");
        fields.get(1).setText("Kept us from burning all week at the beach.");
        fields.get(2).setText("ann_w");
        fields.get(3).setText("ann.walker@example.com");
        all(write.formContainer, CheckBox.class).get(0).setChecked(true);
        write.submitButton.performClick();
        // A full form ends on the success layout, with the review_success text as its description.
        runUntil(() -> write.successLayout.isShown());
        assertEquals(write.getString(R.string.review_success), text(write, R.id.tvDescriptionText));

        ReviewsActivity listed = reviews(app, "10003");
        // The adapter's list elements are cast to ProductReviewsDetailModel to read the title.
        // Index 0 must be the review just written.
        RatingResponseModel.ProductReviewsDetailModel newest = (RatingResponseModel.ProductReviewsDetailModel) listed.reviewAdapter.reviews.get(0);
        assertEquals("Good cover", newest.getTitle());
        assertEquals(3, listed.reviewAdapter.reviews.size());

        // The search's row (its count in brackets) counts the same reviews as the page, the one written too.
        Activity results = ShopSortFilterTest.results("sun");
        // The "sun" search row must show " (3)" as an exact text, leading space included, among
        // the shown text views.
        runUntil(() -> ShopSortFilterTest.texts(results.getWindow().getDecorView()).stream().anyMatch(v -> v.getText().toString().equals(" (3)")));
    }
}
