/*
 * Shows the first inbox message as a banner (title, subtitle, image, unread marker and select
 * checkbox) above a RecyclerView that lists the remaining messages. onCreateView reads the message
 * list from the fragment arguments, splits it, binds the banner and attaches the banner listeners,
 * which read and write this fragment's public fields and flags. Between onStart and onStop the
 * fragment is registered on the default EventBus, and onEvent switches the adapter's selection
 * mode and the banner checkbox as events are posted. The programmaticCheck and ignoreCheckChange
 * flags are set around setChecked calls so that BannerCheckedListener can tell changes made by
 * code from taps.
 */
package app.inbox.ui;

import android.content.Context;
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

public class InboxMessagesFragment extends Fragment{

	public RecyclerView messagesList;
	public InboxMessagesAdapter adapter;
	public TextView emptyText;
	/**
	 * While true, BannerCheckedListener only copies the new state into the banner model and posts
	 * nothing. onEvent sets it for the length of a single setChecked call.
	 */
	public boolean programmaticCheck = false;

	   /**
	    * While true, BannerCheckedListener returns at once. BannerClickListener sets it around its
	    * own setChecked(true) and then updates the model itself.
	    */
	   public boolean ignoreCheckChange = false;
	    public  ImageView bannerImage;
		public LinearLayout bannerContainer;
		public View readStatusView,listDivider,bannerDivider;
		public TextView bannerTitle,bannerSubTitle;
	    /**
	     * All messages from the arguments; the first one is shown as the banner, the rest in the list.
	     *
	     */
	    public ArrayList<InboxMessagesModel> messages;
	    /**
	     * Every message except the first, in their original order. This list, not messages, backs
	     * the adapter and is the list that syncCheckedState updates.
	     */
	    public ArrayList<InboxMessagesModel> unreadMessages;

	    /**
	     * The checkbox initially exposed on the banner. Associated with event reception and adapter state.
	     *
	     */
	    public CheckBox selectCheckBox;

	    @Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// attachToRoot is false because the fragment manager attaches the returned view
			// itself.
			View rootView = inflater.inflate(R.layout.fragment_inbox_messages,
					container, false);

			messagesList = (RecyclerView) rootView 
					.findViewById(R.id.messages_list_view);
			emptyText = (TextView) rootView.findViewById(R.id.tv_no_messages_title);
			bannerImage = (ImageView)rootView.findViewById(R.id.iv_messages_banner_icon);
			bannerContainer = (LinearLayout)rootView.findViewById(R.id.view_banner_container);
			readStatusView = (View)rootView.findViewById(R.id.message_read_status);
			selectCheckBox = (CheckBox) rootView.findViewById(R.id.banner_selected);
			bannerTitle = rootView.findViewById(R.id.tv_messages_banner_title);
			bannerSubTitle = rootView.findViewById(R.id.tv_banner_sub_title);
			bannerDivider = rootView.findViewById(R.id.divider_shadow_view);
			listDivider = rootView.findViewById(R.id.list_divider_view);
			messages = new ArrayList<InboxMessagesModel>();
			unreadMessages = new ArrayList<InboxMessagesModel>();
			// Replaces the list built two lines above. getSerializable returns null when the
			// "Inspiration" key is absent, which the check below handles. getArguments() must be
			// non-null here or this call throws.
			messages = (ArrayList<InboxMessagesModel>) getArguments().getSerializable("Inspiration");

			LinearLayoutManager layoutManager
					= new LinearLayoutManager(getActivity());
			layoutManager.setOrientation(RecyclerView.VERTICAL);
			messagesList.setLayoutManager(layoutManager);

			// With a null or empty list, the empty text is shown and the list, both dividers and
			// the banner container are hidden. The adapter then stays null, and every onEvent
			// branch checks for that.
			if(messages!=null && !messages.isEmpty()){
				emptyText.setVisibility(View.GONE);
				messagesList.setVisibility(View.VISIBLE);
				bannerDivider.setVisibility(View.GONE);
				listDivider.setVisibility(View.VISIBLE);
			// Skips index 0, which is the banner. For example, 4 messages put indices 1 to 3 into
			// unreadMessages.
			for(int i = 0; i<messages.size();i++){
				if(i!=0){
					unreadMessages.add(messages.get(i));
				}
			}
			// Needs the host activity to be an InboxMessagesLandingActivity. Any other host throws
			// ClassCastException here and again at the scroll call below.
			adapter = new InboxMessagesAdapter(unreadMessages,(InboxMessagesLandingActivity) getActivity());
			messagesList.setAdapter(adapter);
			// A null or empty title hides the title view. Otherwise the view keeps its visibility
			// and shows the text. The description below follows the same rule.
			if(messages.get(0).getMessageTitle()==null||messages.get(0).getMessageTitle()
					.isEmpty()){
				bannerTitle.setVisibility(View.GONE);
			}else{
				bannerTitle.setText(messages.get(0).getMessageTitle());
			}
			if(messages.get(0).getMessageDesc()==null||messages.get(0).getMessageDesc().isEmpty()){
				bannerSubTitle.setVisibility(View.GONE);
			}else{
				bannerSubTitle.setText(messages.get(0).getMessageDesc());
			}
				// The adapter's loadImage receives the placeholder drawable, the context, the
				// banner ImageView and the first message's image URL.
				adapter.loadImage(R.drawable.placeholder_inbox_banner,getContext(),
						bannerImage,messages.get(0).getImageURL());
				// The unread marker is visible only when the first message's read status is false.
				if(!messages.get(0).getMessageReadStatus()){
					readStatusView.setVisibility(View.VISIBLE);
				}else{
					readStatusView.setVisibility(View.GONE);
				}

				// Tapping the banner image toggles its selection. This listener is attached only
				// when there are messages.
				bannerImage.setOnClickListener(new BannerClickListener(this));
			}else{
				emptyText.setVisibility(View.VISIBLE);
				messagesList.setVisibility(View.GONE);
				bannerDivider.setVisibility(View.GONE);
				listDivider.setVisibility(View.GONE);
				bannerContainer.setVisibility(View.GONE);
			}

            // Prevent an event being thrown on check unchecked of the banner checkbox.
            selectCheckBox.setOnCheckedChangeListener(null);

            // Handle requests to change to selection mode on the banner and suppress the click listener.
            bannerImage.setOnLongClickListener(new BannerLongClickListener(this));

            // Register the listener as appropriate to the state previously read.
            selectCheckBox.setOnCheckedChangeListener(new BannerCheckedListener(this));

			// Uses the activity's initialTab as an adapter position to scroll to.
			messagesList.getLayoutManager().scrollToPosition(((InboxMessagesLandingActivity)getActivity()).initialTab);

			return rootView;
		}

		@Override
	    public final void onStart() {

	        super.onStart();
	        // Registering here and unregistering in onStop keeps the subscription balanced across
	        // repeated start/stop cycles, so events arrive only while the fragment is started.
	        EventBus.getDefault().register((InboxMessagesFragment)this);

	    }

	    @Override
	    public final void onStop() {

	        super.onStop();
	        EventBus.getDefault().unregister((InboxMessagesFragment)this);

	    }

	    /**
	     * EventBus calls this for each posted IEvent while the fragment is registered. Each branch
	     * needs a non-null event and a non-null adapter, so nothing happens in the empty state.
	     * After selectionMode changes, notifyDataSetChanged rebinds every row so they show or hide
	     * their checkboxes.
	     */
	    public void onEvent(final IEvent e) {
	    // 80002: enter selection mode, 80003: leave it, 80012: another message was selected.
	    if(e != null && e.getEventID() == 80002 && adapter != null) {
	        this.selectCheckBox.setVisibility(View.VISIBLE);
	        this.adapter.selectionMode = true;
	        this.adapter.notifyDataSetChanged();
	    } else if(e != null && e.getEventID() == 80003 && adapter != null) {
	        // Leaving selection mode hides and unchecks the banner box (its model only).
	        this.selectCheckBox.setVisibility(View.GONE);
	        // With the flag set, unchecking changes only the banner model and no deselect event is
	        // posted. CompoundButton calls its listener only when the state actually changes.
	        programmaticCheck = true;
	        selectCheckBox.setChecked(false);
	        programmaticCheck = false;
	        this.adapter.selectionMode = false;
	        this.adapter.notifyDataSetChanged();
	    } else if(e != null && e.getEventID() == 80012 && adapter != null) {

	        // The list rows are updated from the event first. The banner is then checked with
	        // programmaticCheck set, so the listener records it on the banner model without
	        // posting anything.
	        InboxMessagesAdapter.syncCheckedState(e, unreadMessages);
	        programmaticCheck = true;
	        selectCheckBox.setChecked(true);
	        programmaticCheck = false;

			// Selection mode is forced on even if it was already on, and every row is rebound.
			adapter.selectionMode = true;
	        adapter.notifyDataSetChanged();
	    }

	}
}
