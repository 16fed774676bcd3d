/*
 * Inbox fragment that shows the first message of its "Events" argument as a banner and the rest in
 * a RecyclerView, with a multi-select mode driven by EventBus events. onCreateView splits the
 * list, fills the banner and wires its click, long-click and checked-change handlers; onEvent
 * enters selection mode, leaves it or syncs checked states. The two updating flags are raised only
 * around programmatic setChecked calls so the checkbox handler can tell them from a user tap.
 */
package app.inbox.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.images.AppUtils;
import app.inbox.InboxMessagesAdapter;

import com.nornenix.flagship.android.app.ui.inbox.activity.InboxMessagesLandingActivity;
import com.nornenix.flagship.android.app.ui.inbox.model.InboxMessagesModel;
import com.nornenix.flagshiproi.android.R;
import com.veltatia.mobile.walgreen.event.IEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class InboxEventsFragment extends Fragment {
    public RecyclerView messagesList;
    /**
     * The whole argument list; index 0 is the banner message, whose checked flag mirrors the
     * banner checkbox.
     */
    public ArrayList<InboxMessagesModel> messages;
    /**
     * Built only when messages is non-empty, so it stays null on the no-messages path, which is
     * why onEvent checks it.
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
     * Every message after the first, in order, backing the adapter; five messages give one banner
     * and four rows.
     */
    public ArrayList<InboxMessagesModel> otherMessages;
    /**
     * While raised, the checkbox handler copies the state to the message without posting anything.
     */
    public boolean updatingFromEvent = false;
    /**
     * While raised, the checkbox handler returns at once, because the tap handler posts the event
     * itself.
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
        // The empty list created above is replaced here, so messages is null whenever the
        // arguments hold no "Events" entry.
        messages = (ArrayList<InboxMessagesModel>) getArguments().
                getSerializable("Events");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        messagesList.setLayoutManager(linearLayoutManager);
        // Null and empty lists both take the else branch, which hides the banner and the list and
        // leaves adapter null.
        if (messages != null && !messages.isEmpty()) {
            noMessagesTitle.setVisibility(View.GONE);
            messagesList.setVisibility(View.VISIBLE);
            shadowDivider.setVisibility(View.GONE);
            listDivider.setVisibility(View.VISIBLE);
            // Skipping index 0 copies entries 1 to n-1, so a one-message list gives an empty
            // adapter with only the banner.
            for (int i = 0; i < messages.size(); i++) {
                if (i != 0) {
                    otherMessages.add(messages.get(i));
                }
            }
            // The host must be an InboxMessagesLandingActivity, or this cast throws
            // ClassCastException.
            adapter = new InboxMessagesAdapter(otherMessages, (InboxMessagesLandingActivity) getActivity());
            messagesList.setAdapter(adapter);

            // A null or empty title hides the view instead of showing blank text; the description
            // below follows the same rule.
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
            if (!messages.get(0).getMessageReadStatus()) {
                readStatusView.setVisibility(View.VISIBLE);
            } else {
                readStatusView.setVisibility(View.GONE);
            }
            // Attached only on this branch, because the handler reads messages.get(0).
            bannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedCheckBox.isChecked()) {
                        // Unchecking runs the checkbox handler normally, which posts 80006 and
                        // clears the message flag.
                        selectedCheckBox.setChecked(false);
                    } else {
                        // Raising the flag makes the checkbox handler return early, so the 80005
                        // posted below is the only one for this tap.
                        updatingFromClick = true;
                        selectedCheckBox.setChecked(true);
                        updatingFromClick = false;
                        messages.get(0).setChecked(true);
                        AppUtils.postEvent(80005, messages.get(0).getMessageId());
                    }
                }
            });
        } else {
            noMessagesTitle.setVisibility(View.VISIBLE);
            messagesList.setVisibility(View.GONE);
            shadowDivider.setVisibility(View.GONE);
            listDivider.setVisibility(View.GONE);
            bannerContainer.setVisibility(View.GONE);
        }
        selectedCheckBox.setOnCheckedChangeListener(null);
        bannerImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // When selection mode is off, a long press starts it with the banner message by
                // marking it checked and posting 80004 with its id and 80002 with no payload.
                if(!adapter.selectionMode){
                    messages.get(0).setChecked(true);
                    AppUtils.postEvent(80004,messages.get(0).getMessageId());
                    AppUtils.postEvent(80002, null);
                    // No flag is raised here, so if the box was unchecked the checkbox handler
                    // also posts 80005 for the banner message.
                    selectedCheckBox.setChecked(true);
                    selectedCheckBox.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
        selectedCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (updatingFromClick) return;
                // Event-driven changes only copy the state to the message, so nothing is posted
                // back onto the bus.
                if (updatingFromEvent) {
                    messages.get(0).setChecked(isChecked);
                    return;
                }
                if (isChecked) {
                    AppUtils.postEvent(80005, messages.get(0).getMessageId());
                } else
                    AppUtils.postEvent(80006, messages.get(0).getMessageId());
                messages.get(0).setChecked(isChecked);
            }
        });
        // The host activity's initialTab value is used as the list position to scroll to.
        messagesList.getLayoutManager().scrollToPosition(((InboxMessagesLandingActivity) getActivity()).initialTab);
        return fragmentView;
    }

    //Handlers
    public void onEvent(IEvent event) {
        // EventBus delivers posted IEvents here between onStart and onStop. ID 80002 enters
        // selection mode only when the adapter exists: it shows the banner checkbox and refreshes
        // the rows.
        if (event != null && event.getEventID() == 80002 && adapter != null) {
            selectedCheckBox.setVisibility(View.VISIBLE);
            adapter.selectionMode = true;
            adapter.notifyDataSetChanged();
        } else if (event != null && event.getEventID() == 80003) {
            // ID 80003 hides and unchecks the box with updatingFromEvent raised, so only the
            // message flag is cleared and no 80006 is posted; the adapter reset is guarded on its
            // own, so the box resets even with no adapter.
            selectedCheckBox.setVisibility(View.GONE);
            updatingFromEvent = true;
            selectedCheckBox.setChecked(false);
            updatingFromEvent = false;
            if (adapter != null) {
                adapter.selectionMode = false;
                adapter.notifyDataSetChanged();
            }
        } else if (event != null && event.getEventID() == 80011 && adapter != null) {
            // ID 80011 hands the event and otherMessages to InboxMessagesAdapter.syncCheckedState,
            // then checks the banner with updatingFromEvent raised, which marks the banner message
            // checked, and turns selection mode on.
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
        // Registering here and unregistering in onStop means onEvent runs only while the fragment
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
