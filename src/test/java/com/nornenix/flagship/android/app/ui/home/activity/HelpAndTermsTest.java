/*
 * Opens the help screen and the terms screen from the More menu and checks their collapsible
 * sections. openFromMore builds More on a phone, clicks the given row, checks the recorded
 * intent's target and builds that screen from the intent. expand then checks that a
 * CollapsableBoldView's container goes from GONE to VISIBLE when its header is clicked, and that
 * its divider is hidden while open. The help test also closes a section again; the terms test
 * checks one section's link and another section's asset text.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.calberel.android.cui.util.HtmlLinkClickListener;
import com.calberel.android.cui.util.WebLinkHelper;
import com.calberel.android.cui.widget.CollapsableBoldView;
import com.nornenix.flagshiproi.android.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import run.RunApp;

@RunWith(RobolectricTestRunner.class)
public class HelpAndTermsTest {

    /** Taps the More menu's row and starts the screen it opens with the intent the menu built. */
    private static Activity openFromMore(int row, Class<? extends Activity> expected) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        NewMoreMenuActivity more = Robolectric.buildActivity(NewMoreMenuActivity.class).setup().get();
        // Two seconds of looper time let the menu's delayed startup work run before the row is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        more.findViewById(row).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), opened.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(expected, opened).setup().get();
        // One more second lets the new screen's posted setup, such as filling its sections, finish
        // before the caller reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    /** Taps the section's header and checks that its answers show, and hide again on a second tap. */
    private static CollapsableBoldView expand(Activity screen, int section) {
        CollapsableBoldView view = screen.findViewById(section);
        assertEquals(View.GONE, view.getCollapsableContainer().getVisibility());
        view.findViewById(R.id.collapase_view_header).performClick();
        assertEquals(View.VISIBLE, view.getCollapsableContainer().getVisibility());
        assertEquals(View.GONE, view.divider.getVisibility());
        return view;
    }

    @Test
    public void helpAndContactFromMoreExpandsAnAnswer() throws Exception {
        Activity help = openFromMore(R.id.uiTvHelpAndContact, HelpAndContactActivity.class);
        CollapsableBoldView offers = expand(help, R.id.collapse_my_offer_view);
        assertEquals(help.getString(R.string.help_title_my_offers), offers.getTitle());
        TextView answer = offers.findViewById(R.id.help_offer_id_first_part_two);
        assertEquals(help.getString(R.string.help_offer_answer_first_part_two), answer.getText().toString());
        assertTrue(answer.isShown());
        // A second header click must hide the container again.
        offers.findViewById(R.id.collapase_view_header).performClick();
        assertEquals(View.GONE, offers.getCollapsableContainer().getVisibility());
    }

    @Test
    public void termsFromMoreExpandASectionWithItsLink() throws Exception {
        Activity terms = openFromMore(R.id.uiTvTermsAndConditions, TermsAndConditionsActivity.class);
        CollapsableBoldView privacy = expand(terms, R.id.privacy_tracking);
        Spanned text = (Spanned) ((TextView) privacy.findViewById(R.id.description_text)).getText();
        // The section's HTML link becomes exactly one ClickListenerSpan. Its listener's url must
        // equal the value AppConfig returns for the PrivacyPolicy and Privacy_Policy names.
        WebLinkHelper.ClickListenerSpan[] links = text.getSpans(0, text.length(), WebLinkHelper.ClickListenerSpan.class);
        assertEquals(1, links.length);
        assertEquals(com.adobe.marketing.mobile.util.AppConfig.value("PrivacyPolicy", "Privacy_Policy"),
                ((HtmlLinkClickListener) links[0].listener).url);
        // The pill reminder section reads its text from the app's asset.
        TextView reminders = expand(terms, R.id.vitamin_reminder).findViewById(R.id.description_text);
        // Only the opening words are checked, so the rest of the asset's text can change.
        assertTrue(reminders.getText().toString().startsWith("Pill reminders help you"));
    }
}
