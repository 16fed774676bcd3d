/*
 * Drives the checkout help and FAQ screens under Robolectric against the back end that backEnd
 * starts once for the class. Each test opens the help screen through LaunchIntentManager from a
 * bare host activity. startNext then takes each following screen off the application's queue of
 * started intents and builds it, so the screens are chained by hand in the order the app launched
 * them. The tests cover browsing by category to an article, feedback sent after the stored token
 * time has aged, searching from the help screen and from a category page, and the page id tracked
 * on coming back from a related article.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSortFilterTest.tapRow;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSortFilterTest.texts;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.FaqAdapter;
import adapters.FaqDataHolder;

import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.nornenix.flagshiproi.android.R;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import t0.AnalyticsTracker;

import run.Backend;
import run.RunApp;

// The knowledge-base service's routes are the back end's stand-in's.
@RunWith(RobolectricTestRunner.class)
public class CheckoutHelpFaqTest {

    /**
     * Runs once before any test in the class, so every test talks to the back end started here.
     */
    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /** The next screen of that class that the app started (others it started, e.g. its start screen, pass by). */
    static Activity startNext(Application app, Class<? extends Activity> type) throws Exception {
        // The condition drops queued intents for other screens: peek only looks at the head, and
        // getNextStartedActivity removes it. It holds once the head is an intent for the wanted
        // class, and it is false while the queue is empty.
        runUntil(() -> {
            Intent i;
            while ((i = shadowOf(app).peekNextStartedActivity()) != null && !i.getComponent().getClassName().equals(type.getName())) {
                shadowOf(app).getNextStartedActivity();
            }
            return i != null;
        });
        // Takes the matched intent off the queue, so a later call waits for a newer intent rather
        // than finding this one again.
        Intent next = shadowOf(app).getNextStartedActivity();
        // setup() runs the screen through create, start and resume with the app's own intent, so
        // the screen receives the extras the app set.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    @Test
    public void theFaqListsItsCategoriesAndOpensAnArticle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        // The order confirmation's help (no order can be placed here: the payment services are not rebuilt).
        LaunchIntentManager.startCheckoutHelp(Robolectric.buildActivity(Activity.class).setup().get(), new Intent());
        // The cast holds because startNext only returns once the matched intent names this class.
        CheckoutHelpAndFAQActivity help = (CheckoutHelpAndFAQActivity) startNext(app, CheckoutHelpAndFAQActivity.class);
        // The test expects the full list of eight questions to be loaded before it goes on.
        runUntil(() -> help.getQuestionList().size() == 8);
        help.findViewById(R.id.tv_help_faq_select_category).performClick();
        // Each screen is taken from the queue only after the tap that starts it, so these calls
        // follow the order of navigation.
        Activity categories = startNext(app, HelpAndFaqCategoryActivity.class);
        tapRow(categories.findViewById(R.id.rcv_checkout_faq_category), "Returns");
        Activity returns = startNext(app, CheckoutHelpAndFAQCategoryDetailsActivity.class);
        tapRow(returns.findViewById(R.id.rcv_checkout_faq), "How do I return an item?");
        Activity article = startNext(app, CheckoutHelpAndFaqArticleActivity.class);
        // The question is asserted straight after setup, while the answer is polled because it
        // only shows later.
        assertEquals("How do I return an item?", ((TextView) article.findViewById(R.id.tv_faq_question)).getText().toString());
        runUntil(() -> ((TextView) article.findViewById(R.id.text_view_faq_answer)).getText().toString().startsWith("Take the item"));
    }

    @Test
    public void aYesGivenAfterTheTokenExpiredIsSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        LaunchIntentManager.startCheckoutHelp(Robolectric.buildActivity(Activity.class).setup().get(), new Intent());
        CheckoutHelpAndFAQActivity help = (CheckoutHelpAndFAQActivity) startNext(app, CheckoutHelpAndFAQActivity.class);
        tapRow(help.findViewById(R.id.rcv_checkout_faq), "How much does home delivery cost?");
        Activity article = startNext(app, CheckoutHelpAndFaqArticleActivity.class);
        // The answer must be loaded before the token time is aged, so the Yes below is the first
        // call made with the aged token.
        runUntil(() -> ((TextView) article.findViewById(R.id.text_view_faq_answer)).getText().toString().startsWith("Standard delivery"));
        // The user reads on past the token's 30 minutes, then answers Yes.
        AppPreferences.putLongValue(app, "SYNTHETIX_API_TOKEN_SUCCESS_TIME", System.currentTimeMillis() - 31 * 60 * 1000L);
        // The stored success time sits 31 × 60 × 1000 = 1,860,000 ms before now, so the tap is
        // made with an aged token, and the success banner shows the feedback still went through.
        article.findViewById(R.id.faq_feedback_thumbs_up).performClick();
        runUntil(() -> article.findViewById(R.id.feedback_success_container).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aQueryTypedInTheSearchBoxListsTheQuestionsThatHoldIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        LaunchIntentManager.startCheckoutHelp(Robolectric.buildActivity(Activity.class).setup().get(), new Intent());
        CheckoutHelpAndFAQActivity help = (CheckoutHelpAndFAQActivity) startNext(app, CheckoutHelpAndFAQActivity.class);
        // The query is typed only after the full list has loaded, so the filtered count of two
        // can't be mistaken for a list that is still loading.
        runUntil(() -> help.getQuestionList().size() == 8);
        // Once typing pauses, the two questions that hold "return" are listed.
        help.searchFAQAutoComplete.setText("return");
        // The adapter's count is checked rather than the view's children, so rows not yet laid out
        // still count.
        runUntil(() -> help.getFaqAdapter().getItemCount() == 2);
    }

    @Test
    public void aSearchOnACategorysPageAfterTheTokenWasDroppedListsWhatItFinds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        LaunchIntentManager.startCheckoutHelp(Robolectric.buildActivity(Activity.class).setup().get(), new Intent());
        CheckoutHelpAndFAQActivity help = (CheckoutHelpAndFAQActivity) startNext(app, CheckoutHelpAndFAQActivity.class);
        help.findViewById(R.id.tv_help_faq_select_category).performClick();
        Activity categories = startNext(app, HelpAndFaqCategoryActivity.class);
        tapRow(categories.findViewById(R.id.rcv_checkout_faq_category), "Returns");
        CheckoutHelpAndFAQCategoryDetailsActivity returns = (CheckoutHelpAndFAQCategoryDetailsActivity) startNext(app, CheckoutHelpAndFAQCategoryDetailsActivity.class);
        RecyclerView questions = returns.findViewById(R.id.rcv_checkout_faq);
        // Returns holds two questions before the search, so the one-row result below shows that
        // the search narrowed the list.
        runUntil(() -> questions.getAdapter().getItemCount() == 2);
        // No token is stored now (as on a first search), so the search asks for a session first.
        AppPreferences.putPlainStringValue(app, "SYNTHETIX_API_TOKEN", null);
        returns.searchFAQAutoComplete.setText("refund");
        // Both the count and the row's text are checked, so a single unrelated question doesn't
        // pass.
        runUntil(() -> questions.getAdapter().getItemCount() == 1
                && texts(questions).stream().anyMatch(v -> v.getText().toString().equals("When will I get my refund?")));
    }

    @Test
    public void backOnAnArticleAfterARelatedQuestionItIsStillThatArticlesPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        LaunchIntentManager.startCheckoutHelp(Robolectric.buildActivity(Activity.class).setup().get(), new Intent());
        CheckoutHelpAndFAQActivity help = (CheckoutHelpAndFAQActivity) startNext(app, CheckoutHelpAndFAQActivity.class);
        tapRow(help.findViewById(R.id.rcv_checkout_faq), "How much does home delivery cost?");
        // Here the next started intent is taken whatever it names and built as an article screen
        // through an ActivityController, which the test keeps so it can pause, restart and resume
        // this screen later.
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<CheckoutHelpAndFaqArticleActivity> first =
                Robolectric.buildActivity(CheckoutHelpAndFaqArticleActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        RecyclerView related = first.get().findViewById(R.id.rcv_popular_faq);
        // The article's related questions, as the knowledge base lists them (the back end's search finds
        // none but the article itself, which the screen leaves out).
        ArrayList<FaqDataHolder> returns = new ArrayList<>();
        // The adapter is given this list only while it is empty, so questions the screen loads
        // itself are not overwritten.
        returns.add(new FaqDataHolder("FAQ-201", "How do I return an item?", "How do I return an item?"));
        // The condition repeats its check until the row's text is shown, which needs the adapter's
        // rows to be bound.
        runUntil(() -> {
            if (related.getAdapter().getItemCount() == 0) {
                ((FaqAdapter) related.getAdapter()).setQuestions(returns);
            }
            return texts(related).stream().anyMatch(v -> v.getText().toString().equals("How do I return an item?"));
        });
        tapRow(related, "How do I return an item?");
        // The first article is paused and stopped, as Android does when a new screen covers it,
        // before the second article is built.
        first.pause().stop();
        Activity second = startNext(app, CheckoutHelpAndFaqArticleActivity.class);
        runUntil(() -> ((TextView) second.findViewById(R.id.text_view_faq_answer)).getText().toString().startsWith("Take the item"));
        // Back on the first article: its page is tracked under its own category.
        second.finish();
        // Restart, start and resume replay the return to the first article, so it is this resume
        // that sets the tracked page id below.
        first.restart().start().resume();
        // The id ends in Delivery, the first article's category, not in Returns from the related
        // article just closed.
        assertEquals("omnitureCheckoutHelp Delivery", AnalyticsTracker.currentPageId);
        // Feedback on the resumed first article must still reach the success state.
        first.get().findViewById(R.id.faq_feedback_thumbs_up).performClick();
        runUntil(() -> first.get().findViewById(R.id.feedback_success_container).getVisibility() == View.VISIBLE);
    }
}
