/*
 * Follows an inbox deep link after onboarding with notifications on, then checks the inbox built
 * from the back end's seeded messages. It checks the tabs' banner titles, the single product
 * message, the long-press selection menu and marking as read, and opening a banner's message. A
 * second test finds the events tab's fragment and calls a row click listener on its banner image,
 * which must tick both the banner's check box and its first message. DeepLinkTest's follow and
 * open run the screens that get started, record them in the running map keyed by class name, and
 * return a result that must contain the started class names.
 */
package com.nornenix.flagship.android.app.ui.inbox.activity;

import static com.nornenix.flagship.android.app.navigation.DeepLinkTest.follow;
import static com.nornenix.flagship.android.app.navigation.DeepLinkTest.open;
import static com.nornenix.flagship.android.app.utils.PushTest.onboardingWithNotificationsOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.inbox.ui.InboxEventsFragment;
import app.inbox.ui.RowClickListener;

import com.nornenix.flagshiproi.android.R;
import com.urbanairship.messagecenter.MessageCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import run.Backend;

// A sandbox of its own (see AppStartTest). The back end's stand-in serves the inbox messages of its seed.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.inbox.activity.InboxMessagesLandingActivity")
public class InboxTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty map of running
     * screens.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<String, ActivityController<? extends Activity>> running = new HashMap<>();

    /** The texts of the shown views with this id. */
    private static List<String> texts(View view, int id, List<String> into) {
        if (view.getId() == id && view.isShown() && view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), id, into);
        }
        return into;
    }

    @Test
    public void anInboxLinkListsTheSeededMessagesByTabAndOneOpens() throws Exception {
        // The next button ends onboarding, and follow then runs the screens that tap started
        // before the inbox link is opened.
        onboardingWithNotificationsOn(app, running).findViewById(R.id.next).performClick();
        follow(app, running, 3000);
        assertTrue(open(app, running, "app://go/inbox").contains(InboxMessagesLandingActivity.class.getName()));
        Activity inbox = running.get(InboxMessagesLandingActivity.class.getName()).get();
        View root = inbox.getWindow().getDecorView();
        // Each tab's newest message is its banner; the expired event is left out.
        assertEquals(List.of("New in: Hydrava night cream", "Skin consultation evening", "Five ways to protect your skin this summer"),
                texts(root, R.id.tv_messages_banner_title, new ArrayList<>()));
        // The count of 1 is checked first, so the title read next is the only product row.
        RecyclerView products = root.findViewById(R.id.messages_list_view);
        assertEquals(1, products.getAdapter().getItemCount());
        assertEquals("Solmara SPF 50 kids' lotion", texts(products, R.id.tv_message_title, new ArrayList<>()).get(0));
        // A long press on a row opens the selection menu: Delete, the item that the code titles Mark as read (or Select all), Select all.
        products.getChildAt(0).performLongClick();
        // The long press sets actionMode; its menu items are read by position, so their order is
        // part of what is checked.
        Menu menu = ((InboxMessagesLandingActivity) inbox).actionMode.getMenu();
        assertEquals(List.of("Delete", "Mark as read", "Select all"), List.of(menu.getItem(0).getTitle().toString(),
                menu.getItem(1).getTitle().toString(), menu.getItem(2).getTitle().toString()));
        // Runs the second item as if it were tapped, with no flags; the message centre's inbox is
        // then read for MSG-5's unread flag.
        menu.performIdentifierAction(menu.getItem(1).getItemId(), 0);
        assertFalse(MessageCenter.shared().inbox.find("MSG-5").unread);
        // Runs what the action queued before the banner icon is clicked.
        follow(app, running, 1000);
        root.findViewById(R.id.iv_messages_banner_icon).performClick();
        assertTrue(follow(app, running, 2000).contains(MessageDetailsActivity.class.getName()));
        View message = running.get(MessageDetailsActivity.class.getName()).get().getWindow().getDecorView();
        // The detail screen's title view has no id, so it is found among the shown text views
        // collected with NO_ID.
        assertTrue(texts(message, View.NO_ID, new ArrayList<>()).contains("New in: Hydrava night cream"));
        // Opened, the message is read.
        assertFalse(MessageCenter.shared().inbox.find("MSG-1").unread);
    }

    @Test
    @Config(instrumentedPackages = "app.inbox.ui.RowClickListener") // a sandbox of its own: the inbox starts as in a new process
    public void aTapOnTheEventsBannerChecksItsMessageToo() throws Exception {
        onboardingWithNotificationsOn(app, running).findViewById(R.id.next).performClick();
        follow(app, running, 3000);
        assertTrue(open(app, running, "app://go/inbox").contains(InboxMessagesLandingActivity.class.getName()));
        InboxEventsFragment events = null;
        // Keeps the last events fragment attached to the landing screen; if none is attached,
        // events stays null and the next line fails.
        for (Fragment fragment : ((InboxMessagesLandingActivity) running.get(InboxMessagesLandingActivity.class.getName()).get())
                .getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InboxEventsFragment) {
                events = (InboxEventsFragment) fragment;
            }
        }
        assertEquals("Skin consultation evening", events.messages.get(0).getMessageTitle());
        assertFalse(events.selectedCheckBox.isChecked());
        // The listener is called directly with the banner image as its view, without a tap on the
        // screen.
        new RowClickListener(events).onClick(events.bannerImage);
        assertTrue(events.selectedCheckBox.isChecked());
        assertTrue(events.messages.get(0).isChecked());
    }
}
