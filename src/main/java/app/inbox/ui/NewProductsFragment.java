/*
 * Inbox fragment that mirrors InboxEventsFragment with a different argument key, but hands its
 * banner click, long-press and checked-change handling to BannerClickListener2,
 * BannerLongClickListener2 and BannerCheckedChangeListener. Those listeners read and write this
 * fragment's public fields, so the fields are their shared state. onEvent handles bus events
 * 80002, 80003 and 80010 while the fragment is started.
 */
package app.inbox.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.inbox.InboxMessagesAdapter;

import com.nornenix.flagship.android.app.ui.inbox.activity.InboxMessagesLandingActivity;
import com.nornenix.flagship.android.app.ui.inbox.model.InboxMessagesModel;
import com.nornenix.flagshiproi.android.R;
import com.veltatia.mobile.walgreen.event.IEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class NewProductsFragment extends Fragment {
    public RecyclerView messagesList;
    /**
     * Argument list; index 0 is the banner message, read by all three banner listeners.
     */
    public ArrayList<InboxMessagesModel> messages;
    /**
     * Null when there are no messages; BannerLongClickListener2 reads its selectionMode.
     */
    public InboxMessagesAdapter adapter;
    public ImageView bannerImage;
    public TextView noMessagesTitle;
    public LinearLayout bannerContainer;
    public View readStatusView;
    public CheckBox selectedCheckBox;
    public TextView bannerTitle;
    public TextView bannerSubtitle;
    public View shadowDivider;
    public View listDivider;
    /**
     * All messages after the first, shown in the list and passed to syncCheckedState on event
     * 80010.
     */
    public ArrayList<InboxMessagesModel> otherMessages;
    /**
     * Raised only around onEvent's setChecked calls; BannerCheckedChangeListener then only copies
     * the state.
     */
    public boolean updatingFromEvent = false;
    /**
     * Raised by BannerClickListener2 around its setChecked(true); BannerCheckedChangeListener then
     * does nothing.
     */
    public boolean updatingFromClick = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_inbox_messages, container, false);
        noMessagesTitle = fragmentView.findViewById(R.id.tv_no_messages_title);
        messagesList = fragmentView.findViewById(R.id.messages_list_view);
        bannerImage = fragmentView.findViewById(R.id.iv_messages_banner_icon);
        bannerContainer = fragmentView.findViewById(R.id.view_banner_container);
        readStatusView = fragmentView.findViewById(R.id.message_read_status);
        selectedCheckBox = fragmentView.findViewById(R.id.banner_selected);
        bannerTitle = fragmentView.findViewById(R.id.tv_messages_banner_title);
        bannerSubtitle = fragmentView.findViewById(R.id.tv_banner_sub_title);
        shadowDivider = fragmentView.findViewById(R.id.divider_shadow_view);
        listDivider = fragmentView.findViewById(R.id.list_divider_view);
        messages = new ArrayList<>();
        otherMessages = new ArrayList<>();
        // Replaces the empty list above; a missing argument under this key leaves messages null.
        messages = (ArrayList<InboxMessagesModel>) getArguments().
                getSerializable("New\nProducts");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        messagesList.setLayoutManager(linearLayoutManager);
        // Null or empty goes to the else branch, which hides the banner and list and leaves
        // adapter null.
        if (messages != null && !messages.isEmpty()) {
            shadowDivider.setVisibility(View.GONE);
            listDivider.setVisibility(View.VISIBLE);
            noMessagesTitle.setVisibility(View.GONE);
            messagesList.setVisibility(View.VISIBLE);
            // Everything after index 0 goes to the list; three messages give a banner and two
            // rows.
            for (int i = 0; i < messages.size(); i++) {
                if (i != 0) {
                    otherMessages.add(messages.get(i));
                }
            }
            // The host must be an InboxMessagesLandingActivity or the cast throws
            // ClassCastException.
            adapter = new InboxMessagesAdapter(otherMessages, (InboxMessagesLandingActivity) getActivity());
            messagesList.setAdapter(adapter);
            // A null or empty title, and below it a null or empty description, hides its view.
            if (messages.get(0).getMessageTitle() != null && !messages.get(0).getMessageTitle().isEmpty()) {
                bannerTitle.setText(messages.get(0).getMessageTitle());
            } else {
                bannerTitle.setVisibility(View.GONE);
            }
            if (messages.get(0).getMessageDesc() != null && !messages.get(0).getMessageDesc().isEmpty()) {
                bannerSubtitle.setText(messages.get(0).getMessageDesc());
            } else {
                bannerSubtitle.setVisibility(View.GONE);
            }

            InboxMessagesAdapter.loadImage(R.drawable.placeholder_inbox_banner, this.getContext(), bannerImage, messages.get(0).getImageURL());
            // The unread marker shows only for an unread banner message.
            if (!messages.get(0).getMessageReadStatus()) {
                readStatusView.setVisibility(View.VISIBLE);
            } else {
                readStatusView.setVisibility(View.GONE);
            }
            // Wired only when a banner message exists, since the listener reads messages.get(0).
            bannerImage.setOnClickListener(
                    new BannerClickListener2(this));
        } else {
            noMessagesTitle.setVisibility(View.VISIBLE);
            messagesList.setVisibility(View.GONE);
            shadowDivider.setVisibility(View.GONE);
            listDivider.setVisibility(View.GONE);
            bannerContainer.setVisibility(View.GONE);
        }
        selectedCheckBox.setOnCheckedChangeListener(null);
        // The long-press and checked-change listeners are attached on both branches.
        bannerImage.setOnLongClickListener(new BannerLongClickListener2(this));
        selectedCheckBox.setOnCheckedChangeListener(new BannerCheckedChangeListener(this));
        // Scrolls the list to the host's initialTab position.
        messagesList.getLayoutManager().scrollToPosition(((InboxMessagesLandingActivity) getActivity()).initialTab);
        return fragmentView;
    }

    //Handlers
    public void onEvent(IEvent event) {
        // EventBus calls this with posted IEvents while the fragment is started. 80002 shows the
        // banner checkbox and turns on selection mode, only if the adapter exists.
        if (event != null && event.getEventID() == 80002 && adapter != null) {
            selectedCheckBox.setVisibility(View.VISIBLE);
            adapter.selectionMode = true;
            adapter.notifyDataSetChanged();
        } else if (event != null && event.getEventID() == 80003) {
            // 80003 hides and unchecks the box with updatingFromEvent raised, clearing the message
            // flag without posting 80006, then leaves selection mode if there is an adapter.
            selectedCheckBox.setVisibility(View.GONE);
            updatingFromEvent = true;
            selectedCheckBox.setChecked(false);
            updatingFromEvent = false;
            if (adapter != null) {
                adapter.selectionMode = false;
                adapter.notifyDataSetChanged();
            }
        } else if (event != null && event.getEventID() == 80010 && adapter != null) {
            // 80010 passes the event and otherMessages to syncCheckedState, checks the banner with
            // updatingFromEvent raised, which marks the banner message checked, and enters
            // selection mode.
            InboxMessagesAdapter.syncCheckedState(event, otherMessages);
            updatingFromEvent = true;
            selectedCheckBox.setChecked(true);
            updatingFromEvent = false;
            adapter.selectionMode = true;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
