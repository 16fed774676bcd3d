/*
 * Checks that tapping a pay-later topic on the help screen opens a question-and-answer screen
 * titled with that topic and listing that topic's first question and answer. The app is set up as
 * a phone and the help activity is built. The main looper runs for a second so the topic list
 * fills. The intent that the tap started is then taken from the shadow application and used to
 * build the answer screen, whose list rows are read in order through the shared texts helper.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSortFilterTest.tapRow;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSortFilterTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.nornenix.flagshiproi.android.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import run.RunApp;

@RunWith(RobolectricTestRunner.class)
public class PayLaterFaqTest {

    @Test
    public void aPayLaterTopicOpensItsQuestionsAndAnswers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        Activity help = Robolectric.buildActivity(HelpAndContactActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapRow(help.findViewById(R.id.rv_collapse_klarna_faq_options), help.getString(R.string.str_faq_klarna_Title5));
        // Capturing the intent does not run the next screen; the answer activity exists only once
        // it is built from this intent below.
        Intent opened = shadowOf(app).getNextStartedActivity();
        Activity faq = Robolectric.buildActivity(KlarnaFAQActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(help.getString(R.string.str_faq_klarna_Title5), faq.getTitle().toString());
        List<TextView> shown = texts(faq.findViewById(R.id.rv_klarna_faq_list));
        // Row 0 must hold the topic's first question and row 1 its answer, so the question is
        // listed before its answer.
        assertEquals(help.getString(R.string.str_faq_klarna_Pay_in_30_Q1), shown.get(0).getText().toString());
        assertEquals(help.getString(R.string.str_faq_klarna_Pay_in_30_A1), shown.get(1).getText().toString());
    }
}
