/*
 * Shows the Message Center inbox as three pager tabs and runs a multi-select mode over them.
 * loadMessages reads the inbox and sorts each message by its Category extra into banner, events,
 * articles or new-product lists. setupTabs then builds the pager adapter and tab views from those
 * lists, with a dot on each tab that holds an unread message, and refreshInbox runs both and moves
 * back to currentTab. EventBus events, received between onStart and onStop, open a message, start
 * selection, toggle ids, select all, delete or mark read. Selection state lives in actionMode,
 * selectedCount and selectedMessageIds, which the menu listeners read back through the activity.
 */
package com.nornenix.flagship.android.app.ui.inbox.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.inbox.CarouselPagerAdapter;
import app.inbox2.InboxActionModeCallback;
import app.images.AppUtils;
import app.offers.AppHomeServiceHelper;
import app.appstate.NetworkHelper;
import app.ui.BottomNavActivity;
import model.text.NameHolder;
import events.BasketEvent;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.inbox.fragment.CustomViewPager;
import com.nornenix.flagship.android.app.ui.inbox.model.InboxMessagesModel;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagshiproi.android.R;
import com.google.android.material.tabs.TabLayout;
import com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker;
import com.urbanairship.messagecenter.InboxMessage;
import com.urbanairship.messagecenter.MessageCenter;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.cui.util.DeviceUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class InboxMessagesLandingActivity extends BottomNavActivity implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {

    public static final int placeholderCode = 0;
    /**
     * Non-null while selection mode is open. The open-message event, toggleMessageSelection and
     * the menu listeners check it to choose between opening a message and selecting it.
     */
    public ActionMode actionMode;
    public CarouselPagerAdapter pagerAdapter;
    public CustomViewPager viewPager;
    /**
     * Tab 0 list. loadMessages fills it with messages whose Category extra is missing or is not
     * banner, articles or events.
     */
    public ArrayList<InboxMessagesModel> newProductMessages;
    /**
     * Tab 2 list, for messages whose Category is articles, compared ignoring case.
     */
    public ArrayList<InboxMessagesModel> articleMessages;
    /**
     * Tab 1 list, for messages whose Category is events, compared ignoring case.
     */
    public ArrayList<InboxMessagesModel> eventMessages;
    public TabLayout tabLayout;
    public String deepLinkSegment;
    public ArrayList<InboxMessagesModel> bannerMessages;
    /**
     * Kept apart from selectedMessageIds rather than read from its size. toggleMessageSelection
     * adds or subtracts one whatever the set already holds, and updateSelection sets it to the
     * current tab's size plus the checked items on the other two tabs.
     */
    public int selectedCount = 0;
    public int initialTab = 0;
    /**
     * Holds message id strings. This same set object is handed to the MessageCenter calls and posted with
     * the select-all events.
     */
    public HashSet selectedMessageIds = new HashSet<>();
    /**
     * Read from the BTT_TIMER extra in onCreate, marked interactive in onStart and ended in
     * onResume.
     */
    public Timer lorvoFenTimer;
    /**
     * Built anew in each onResume. The tab-selected listener from setupTabs reports later page
     * changes through it.
     */
    public GetFeedbackController analyticsTracker;
    /**
     * Pager position: 0 new products, 1 events, 2 articles. It is set by onPageSelected and by
     * deep links, and refreshInbox moves the pager back to it.
     */
    public int currentTab = 0;
    /**
     * Kept so that setupTabs, which runs on every refresh, can remove the previous listener before
     * it adds a new one.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Passes the basket count straight to the bottom-nav badge.
     */
    public void onEvent(BasketEvent basketEvent) {
        updateMyCardBadge(basketEvent.count);
    }

    /**
     * Dispatch by event id. 80005 opens a message, or adds it to the selection while selecting.
     * 80004 starts selection mode. 80003 resets selection state. 80006 removes an id. 80007 and
     * 80008 hand the selection to MessageCenter and close selection mode. 80009 selects the whole current
     * tab.
     */
    public void onEvent(IEvent event) {
        // Outside selection mode the id opens MessageDetailsActivity with request code 10.
        // onActivityResult then reloads the inbox whatever the result.
        if (event !=null && event.getEventID() == 80005){
            String messageId = (String) event.getEventObject();
            if(actionMode == null) {
                Intent intent = new Intent(this, MessageDetailsActivity.class);
                intent.putExtra("messageId", messageId);
                this.startActivityForResult(intent, 10);
            } else {
                toggleMessageSelection(messageId, false);
            }
        } else if (event !=null && event.getEventID() == 80004){
            String messageId = (String) event.getEventObject();
            boolean isRead = isMessageRead(messageId);
            // The read flag handed to the callback comes from isMessageRead. That method looks
            // only at the current tab's list and gives false for an id it cannot find there.
            actionMode = startSupportActionMode(new InboxActionModeCallback(this, isRead));
        } else if (event !=null && event.getEventID() == 80003){
            // The adapter reference is dropped even when no selection is open. The reset and
            // reload below run only when actionMode was set.
            pagerAdapter = null;
            if (actionMode != null) {
                actionMode = null;
                selectedCount = 0;
                // A new set object is assigned instead of clearing the old one, so anything that
                // was handed the old set keeps its contents.
                selectedMessageIds = new HashSet<>();
                refreshInbox();
            }
        } else if(event !=null && event.getEventID() == 80006){
            String messageId = (String) event.getEventObject();
            toggleMessageSelection(messageId, true);
        } else if(event !=null && event.getEventID() == 80007){
            // The whole set goes to MessageCenter in one call, and then the action mode is closed
            // if it is still open. The same pattern handles mark read below.
            MessageCenter.shared().inbox.delete(selectedMessageIds);
            if(actionMode != null) {
                actionMode.finish();
            }
        } else if(event !=null && event.getEventID() == 80008){
            MessageCenter.shared().inbox.markRead(selectedMessageIds);
            if(actionMode != null) {
                actionMode.finish();
            }
        } else if (event != null && event.getEventID() == 80009) {
            updateSelection();
        }

    }

    /**
     * Reacts only to the value "PushMessage Received". After 6000 ms it closes selection mode if
     * it is open, or else reloads the inbox so the lists include the new message.
     */
    public void onEvent(NameHolder messageStatus) {
        if (messageStatus != null) {
            if (messageStatus.value.equals("PushMessage Received")) {
                // The no-argument Handler binds to the current thread's Looper, so this event has
                // to be delivered on a thread that has one, such as the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (actionMode != null) {
                            if (actionMode != null) {
                                actionMode.finish();
                            }
                        } else {
                            refreshInbox();
                        }
                    }
                }, 6000);
            }
        }

    }

    public void onEvent(AppHomeResponse homeResponse) {
        if (homeResponse.isSuccess()) {
            AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(), homeResponse.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(getApplicationContext(), homeResponse);
            // After saving the response, the badge gets 0 when the stored offer count is positive
            // and 4 otherwise.
            updateMyCardBadge(AppHomeServiceHelper.getOfferCount(getApplicationContext()) > 0 ? 0 : 4);
            AppHomeServiceHelper.saveCustomerInfo(this.getApplicationContext(), homeResponse.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(this.getApplicationContext(), homeResponse);
        }
    }

    /**
     * Returns true when any inbox message whose id matches an id in selectedIds, ignoring case, is
     * unread. For each inbox message it scans the whole set and stops at the first unread match.
     * messageId only chooses between two branches that run the same scan, and updateSelection
     * passes an empty string for it. An empty set or an empty inbox gives false. Example: set {a,
     * b} with a read and b unread; at message b the scan finds b and returns true.
     */
    public static boolean hasUnreadSelection(String messageId, Set selectedIds) {
        boolean isUnread = false;
        ArrayList <InboxMessage> userMessages = MessageCenter.shared().inbox.listMessages(null);
        if (!userMessages.isEmpty()) {
            for (int i = 0; i < userMessages.size(); i++) {
                InboxMessage message = userMessages.get(i);
                if(!selectedIds.isEmpty() && selectedIds.contains(messageId)) {
                    Iterator itr = selectedIds.iterator();
                    while (itr.hasNext()) {
                        String selectedId = (String) itr.next();
                        if (selectedId.equalsIgnoreCase(message.id)) {
                            if (!(!message.unread)) {
                                isUnread = true;
                                // This break only leaves the iterator loop; the isUnread check
                                // after the branches then leaves the message loop.
                                break;
                            }
                        }
                    }
                } else if (!selectedIds.isEmpty()) {
                    Iterator itr = selectedIds.iterator();
                    while (itr.hasNext()) {
                        String selectedId = (String) itr.next();
                        if (selectedId.equalsIgnoreCase(message.id)) {
                            if (!(!message.unread)) {
                                isUnread = true;
                                break;
                            }
                        }
                    }
                }

                if (isUnread) {
                    break;
                }
            }
        }
        return isUnread;
    }

    /**
     * True if any model reports read status false. A null or empty list gives false. setupTabs
     * uses it to show or hide each tab's dot.
     */
    public static boolean hasUnread(ArrayList<InboxMessagesModel> messages) {
        boolean isUnread = false;
        if(messages != null) {
            if (!messages.isEmpty()) {
                if (messages.size() > 0) {
                    for (InboxMessagesModel model : messages) {
                        if(!model.getMessageReadStatus()) {
                            isUnread = true;
                            break;
                        }
                    }
                }
            }
        }
        return isUnread;
    }

    /**
     * Read status is the inverse of message.unread. The expiry date is null when message.expiryMillis is null.
     * Description and category come from the message extras.
     */
    public static InboxMessagesModel toInboxModel(InboxMessage message) {
        InboxMessagesModel model = new InboxMessagesModel();
        model.setImageURL(message.getIconUrl());
        model.setMessageTitle(message.title);
        // The description is the listing field1 extra and the category is the Category extra, both
        // read as strings from the message extras.
        model.setMessageDesc(message.getExtras().getString("com.urbanairship.listing.field1"));
        model.setMessageDate(new Date(message.sentMillis));
        model.setMessageCategory(message.getExtras().getString("Category"));
        model.setMessageId(message.id);
        model.setMessageReadStatus(!message.unread);
        model.setMessageExpireDate(message.expiryMillis != null ? new Date(message.expiryMillis.longValue()) : null);
        return model;
    }

    /**
     * Matches ids ignoring case and returns the first match's read flag. An id that is not found
     * gives false, the same as unread. It throws if the current tab's list is null, as it is
     * before the first loadMessages.
     */
    public final boolean isMessageRead(String messageId) {
        boolean messageReadStatus = false;
        ArrayList<InboxMessagesModel> userMessages = getMessagesForTab(currentTab);

        if (!userMessages.isEmpty()) {
            for (int i = 0; i < userMessages.size(); i++) {
                if(userMessages.get(i).getMessageId().equalsIgnoreCase(messageId)) {
                    messageReadStatus = userMessages.get(i).getMessageReadStatus();
                    break;
                }
            }
        }
        return messageReadStatus;
    }

    /**
     * Maps 0 to new products, 1 to events and 2 to articles, and any other position to a new empty
     * list. The field itself is returned, not a copy, so callers work on the live tab data.
     */
    public final ArrayList<InboxMessagesModel> getMessagesForTab(int tabPosition) {
        ArrayList<InboxMessagesModel> filteredMessages = new ArrayList<>();
        switch (tabPosition) {
            case 0:
                filteredMessages = newProductMessages;
                break;
            case 1:
                filteredMessages = eventMessages;
                break;
            case 2:
                filteredMessages = articleMessages;
                break;
        }
        return filteredMessages;
    }

    /**
     * Counts models whose isChecked flag is set. updateSelection uses it to add selections already
     * made on the other tabs.
     */
    public final int countCheckedForTab(int tabPosition) {
        int count = 0;
        ArrayList<InboxMessagesModel> filteredMessages = getMessagesForTab(tabPosition);

        for (InboxMessagesModel model : filteredMessages) {
            if (model.isChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Select-all for the current tab. It adds every id from that tab to selectedMessageIds and
     * sets selectedCount to that tab's size plus the checked items on the other two tabs. It then
     * posts the set with 80010, 80011 or 80012 for tab 0, 1 or 2. Example: on tab 1 with 4 events,
     * 2 checked new products and 1 checked article, selectedCount becomes 7. Items on the current
     * tab that were already checked are counted once, because the tab's size replaces them. A
     * currentTab outside 0 to 2 changes nothing here.
     */
    public final void updateSelection() {
        if(currentTab == 0) {
            ArrayList<InboxMessagesModel> filteredMessages = getMessagesForTab(currentTab);

            for (InboxMessagesModel model : filteredMessages) {
                selectedMessageIds.add(model.getMessageId());
            }
            int count = filteredMessages.size();
            count += countCheckedForTab(1);
            count += countCheckedForTab(2);
            selectedCount = count;
            AppUtils.postEvent(80010, selectedMessageIds);
        } else if (currentTab == 1) {
            ArrayList<InboxMessagesModel> filteredMessages = getMessagesForTab(currentTab);

            for (InboxMessagesModel model : filteredMessages) {
                selectedMessageIds.add(model.getMessageId());
            }
            int count = filteredMessages.size();
            count += countCheckedForTab(0);
            count += countCheckedForTab(2);
            selectedCount = count;

            AppUtils.postEvent(80011, selectedMessageIds);
        } else if (currentTab == 2) {
            ArrayList<InboxMessagesModel> filteredMessages = getMessagesForTab(currentTab);

            for (InboxMessagesModel model : filteredMessages) {
                selectedMessageIds.add(model.getMessageId());
            }
            int count = filteredMessages.size();
            count += countCheckedForTab(0);
            count += countCheckedForTab(1);
            selectedCount = count;

            AppUtils.postEvent(80012, selectedMessageIds);
        }

        // Menu item 1 serves as either select all or mark read, and item 2 is shown when the
        // selection holds an unread message. Here both change only when the set has an unread
        // message; otherwise they keep their current state.
        if (actionMode != null) {
            MenuItem wishlistMenuItem = actionMode.getMenu().getItem(1);
            if (hasUnreadSelection("", selectedMessageIds)) {
                actionMode.getMenu().getItem(2).setVisible(true);
                wishlistMenuItem.setTitle(getString(R.string.menu_inbox_mark_read));
                // Chooses by the item's current title: mark read sends the set to MessageCenter
                // and closes the mode, and any other title runs select-all again.
                // MarkReadMenuListener does the same.
                wishlistMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        if (menuItem.getTitle().equals(getString(R.string.menu_inbox_mark_read))) {
                            MessageCenter.shared().inbox.markRead(selectedMessageIds);
                            if(actionMode != null) {
                                actionMode.finish();
                            }
                        } else {
                            updateSelection();
                        }
                        return true;
                    }
                });
            }
            // The title shows the count computed above, not the size of the set.
            actionMode.setTitle(selectedCount + " selected");
        }
    }

    /**
     * Replaces all four lists with new objects before filling them, so lists handed to an earlier
     * adapter keep their old data. On Android 13 or later the inbox is read only when
     * POST_NOTIFICATIONS is granted; without it every list stays empty.
     */
    public final void loadMessages() {
        newProductMessages = new ArrayList<>();
        bannerMessages = new ArrayList<>();
        articleMessages = new ArrayList<>();
        eventMessages = new ArrayList<>();

        List<InboxMessage> messages = null;
        if (DeviceUtils.isAndroid13OrLater()) {
            if (ContextCompat.checkSelfPermission(InboxMessagesLandingActivity.this,
                    Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                messages = (List) MessageCenter.shared().inbox.listMessages(null);
            }
        } else {
            messages = (List) MessageCenter.shared().inbox.listMessages(null);
        }

        if (messages != null) {
            if (!messages.isEmpty()) {
                for (int i = 0; i < messages.size(); i++) {
                    InboxMessage message = messages.get(i);
                    // Category is compared ignoring case. Banner, articles and events go to their
                    // own lists, and any other value or a missing key goes to new products.
                    // Example: "Events" lands in eventMessages and "offers" in newProductMessages.
                    if (message.getExtras().containsKey("Category")) {
                        if (message.getExtras().getString("Category").equalsIgnoreCase("banner")) {
                            bannerMessages.add(toInboxModel(message));
                        } else if (messages.get(i).getExtras().getString("Category").equalsIgnoreCase("articles")) {
                            articleMessages.add(toInboxModel(message));
                        } else if (messages.get(i).getExtras().getString("Category").equalsIgnoreCase("events")) {
                            eventMessages.add(toInboxModel(message));
                        } else {
                            newProductMessages.add(toInboxModel(message));
                        }
                    } else {
                        newProductMessages.add(toInboxModel(message));
                    }
                }
            }
        }
    }

    /**
     * Creates the tabs only once, while tabLayout is still null. On every call it then builds a
     * new adapter from the current lists and re-attaches the page listener, the tab custom views
     * and the tab-selected listener.
     */
    public final void setupTabs() {
        if (tabLayout == null){
            tabLayout =  findViewById(R.id.tabs);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText("New\nProducts");
            // The second argument selects a tab only when the layout was empty before it, so only
            // the first tab added starts selected.
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
            tab = tabLayout.newTab();
            tab.setText("Events");
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
            tab = tabLayout.newTab();
            tab.setText("Inspiration");
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }

        pagerAdapter = new CarouselPagerAdapter(getSupportFragmentManager(), newProductMessages, eventMessages, articleMessages);
        viewPager.setAdapter(pagerAdapter);
        // Setting the offscreen limit to the page count keeps every page's fragment alive while
        // another is shown.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // Removing before adding means repeated setupTabs calls leave this activity registered
        // just once.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // Once linked, the tabs follow the adapter's pages, so the custom views are set in the
        // loop below, after this call.
        tabLayout.setupWithViewPager(viewPager);

        // Each tab gets a freshly inflated view with its title and a dot that shows only when that
        // tab's list has an unread message. Tab 0 also gets the bold, selected style.
        for (int i=0;i<tabLayout.getTabCount();i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            LayoutInflater mInflater = LayoutInflater.from(this);
            View mCustomView = mInflater.inflate(R.layout.tab_custom_view, null);
            ImageView dot = mCustomView.findViewById(R.id.iv_dot);
            TextView textView = mCustomView.findViewById(R.id.tv_tab_title);
            if(i == 0) {
                textView.setText("New\nProducts");
                if(hasUnread(newProductMessages)) {
                    dot.setVisibility(View.VISIBLE);
                } else {
                    dot.setVisibility(View.GONE);
                }
            } else if(i == 1) {
                textView.setText("Events");
                if(hasUnread(eventMessages)) {
                    dot.setVisibility(View.VISIBLE);
                } else {
                    dot.setVisibility(View.GONE);
                }
            } else if(i == 2) {
                textView.setText("Inspiration");
                if(hasUnread(articleMessages)) {
                    dot.setVisibility(View.VISIBLE);
                } else {
                    dot.setVisibility(View.GONE);
                }
            }
            tab.setCustomView(mCustomView);
            if (i == 0){
                TextView selectedTab = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
                selectedTab.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_boots_sharp_bold)));
                selectedTab.setTextColor(getColor(R.color.tab_content_selected_color));
            }
        }


        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A null tab text becomes an empty string, which matches no branch, so no page
                // change is reported.
                String tabCharSequence = tab.getText() != null ? tab.getText().toString() : "";
                // The first tab's text holds a line break, so the break is removed before matching
                // NewProducts.
                if (tabCharSequence.replace("\n","").contains("NewProducts")) {
                    analyticsTracker.setPageName("InboxNewProducts");
                    analyticsTracker.handlePageChange("InboxNewProducts");
                } else if (tabCharSequence.contains("Events")) {
                    analyticsTracker.setPageName("InboxEvents");
                    analyticsTracker.handlePageChange("InboxEvents");

                } else if (tabCharSequence.contains("Inspiration")) {
                    analyticsTracker.setPageName("InboxArticles");
                    analyticsTracker.handlePageChange("InboxArticles");

                }
                if (tab.getCustomView() != null) {
                    TextView selectedTab = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
                    selectedTab.setTypeface(Typeface.createFromAsset(getAssets(),getResources().getString(R.string.font_boots_sharp_bold)));
                    selectedTab.setTextColor(getColor(R.color.tab_content_selected_color));
                }
            }

            // Puts the regular font and the normal text color back, undoing the style that
            // onTabSelected applied.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView selectedTab = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
                    selectedTab.setTypeface(Typeface.createFromAsset(getAssets(),getResources().getString(R.string.font_boots_sharp_regular)));
                    selectedTab.setTextColor(getColor(R.color.tab_content_text_color));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * With delete true the id is removed and selectedCount drops by one; with false the id is
     * added and the count rises by one. A count above 0 with no open mode starts selection mode,
     * and a count of 0 or less closes it. Menu item 1 then becomes mark read with item 2 visible
     * when any selected message is unread, and select all with item 2 hidden otherwise.
     */
    public final void toggleMessageSelection(String messageId, boolean delete) {
        boolean startAction = false;
        if (delete) {
            --selectedCount;
            selectedMessageIds.remove(messageId);
        } else {
            ++selectedCount;
            selectedMessageIds.add(messageId);
        }

        if (selectedCount > 0) {
            startAction = true;
        }

        if(startAction && actionMode == null) {
            actionMode = startSupportActionMode(new InboxActionModeCallback(this, isMessageRead(messageId)));
        } else if (!startAction) {
            if (actionMode != null) {
                actionMode.finish();
            }
        }

        if (actionMode != null) {
            // Example: a second tap on another message gives the title "2 selected".
            actionMode.setTitle(String.valueOf(selectedCount) + " selected");
        }

        if (hasUnreadSelection(messageId, selectedMessageIds)) {
            MenuItem wishlistMenuItem = actionMode.getMenu().getItem(1);
            actionMode.getMenu().getItem(2).setVisible(true);
            wishlistMenuItem.setTitle(getString(R.string.menu_inbox_mark_read));
            wishlistMenuItem.setOnMenuItemClickListener(new MarkReadMenuListener(this));

        } else {
            MenuItem wishlistMenuItem = actionMode.getMenu().getItem(1);
            actionMode.getMenu().getItem(2).setVisible(false);
            wishlistMenuItem.setTitle(getString(R.string.menu_inbox_select_all));
            wishlistMenuItem.setOnMenuItemClickListener(new SelectAllMenuListener(this));
        }
    }

    /**
     * Reloads the lists, rebuilds the pager and tabs, and moves back to currentTab, since
     * ViewPager goes back to page 0 when it is given a new adapter.
     */
    public final void refreshInbox() {
        loadMessages();
        setupTabs();
        viewPager.setCurrentItem(currentTab);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads on every return, whatever the request or result code, so the inbox shows any
        // change made while the other screen was open.
        super.onActivityResult(requestCode, resultCode, data);
        refreshInbox();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up after super.onCreate, and the inbox layout is added inside it.
        LinearLayout frameLayout = findViewById(R.id.bottomnav_frameContainer);
        Intent intent = getIntent();
        lorvoFenTimer = intent.getParcelableExtra("BTT_TIMER");

        View contentView = getLayoutInflater().inflate(R.layout.inbox_messages_layout, null);
        // -1 is MATCH_PARENT, for both width and height.
        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        frameLayout.addView(contentView);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setEnableSwipe(false);

        String tabLabel =  "Inbox | New\nProducts";
        OmnitureTracker.trackPage(this, tabLabel);

        // The tabs are built before the deep-link check, so a currentTab set below takes effect
        // only through the delayed refresh.
        loadMessages();
        setupTabs();


        initialTab = 0;

        //deeplinking handling
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String isFromDeepLink = extras.getString("Is_From_DeepLink");
            if ("Yes".equalsIgnoreCase(isFromDeepLink)) {
                if (extras.getString("DeepLink_Path") != null) {
                    // The last path segment picks the tab: articles gives 2, events gives 1 and
                    // anything else gives 0. Example: "inbox/events" yields "events" and tab 1.
                    // The null checks on the lists always pass, because loadMessages has just
                    // assigned them.
                    String[] arr = extras.getString("DeepLink_Path").split("/");
                    deepLinkSegment = arr[arr.length - 1];

                    if (deepLinkSegment != null && !deepLinkSegment.isEmpty()) {
                        if (deepLinkSegment.equalsIgnoreCase("articles")) {
                            if (articleMessages != null) {
                                currentTab = 2;
                            } else {
                                currentTab = 0;
                            }
                        } else if (deepLinkSegment.equalsIgnoreCase("events")) {
                            if (eventMessages != null) {
                                currentTab = 1;
                            } else {
                                currentTab = 0;
                            }
                        } else {
                            currentTab = 0;
                        }
                    }
                    // Runs 300 ms later, after onCreate returns, and applies currentTab through
                    // refreshInbox. It is posted whenever DeepLink_Path is present, even when the
                    // segment matched nothing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            refreshInbox();
                        }
                    }, 300);
                }
            }
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.tab_content_color, null));
        applyNavigationStyle(0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new tracker on each resume reports InboxNewProducts as the page, whichever tab is
        // showing.
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
        builder.pageName = "InboxNewProducts";
        analyticsTracker = builder.build();
        analyticsTracker.handlePageChange("InboxNewProducts");
        // This ends the timer passed in by the caller, such as the one MessageDetailsActivity
        // starts before returning here.
        LorvoFenTimerUtils.endTimer(lorvoFenTimer);
        String tagName = getResources().getString(R.string.inbox_messages_landing_activity_tag);
        NetworkHelper.setFirebaseScreen(this, tagName);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(lorvoFenTimer);
        // Registering here and unregistering in onStop limits every onEvent method to the time the
        // activity is started.
        EventBus.getDefault().register(this);

    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public final void onTabChanged(String tabId) {
        // Moves the pager to the TabLayout's selected position and, while selection mode is open,
        // posts 80002.
        int pos = tabLayout.getSelectedTabPosition();
        viewPager.setCurrentItem(pos);
        if (actionMode != null) {
            AppUtils.postEvent(80002, null);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // currentTab follows the pager, so isMessageRead, updateSelection and refreshInbox work on
        // the page now shown. The tracked page name comes from the selected tab position, and a
        // position outside 0 to 2 passes null.
        currentTab = position;
        String pageName = null;
        int tabPos = tabLayout.getSelectedTabPosition();
        if (tabPos == 0) {
            pageName = "Inbox | New\nProducts";
        } else if (tabPos == 1) {
            pageName = "Inbox | Events";
        } else if (tabPos == 2) {
            pageName = "Inbox | Inspiration";
        }
        OmnitureTracker.trackPage(this, pageName);
        CustomViewPager customPager = viewPager;
        customPager.measureChildIndex = position;
        customPager.requestLayout();
    }
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
