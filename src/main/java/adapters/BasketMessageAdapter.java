/*
 * Shows basket notices in a RecyclerView, one card per BasketMessage, and lets the user dismiss
 * them. onCreateViewHolder inflates a card, and MessageViewHolder looks up its views once.
 * onBindViewHolder sets the text, title, colours, icon and icon constraints from the message and
 * announces the text for accessibility. A close tap goes to RemoveCardClickListener, which removes
 * the entry from the shared messages list and refreshes every row.
 */
package adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.application.nativebasket.model.BasketMessage;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.calberel.android.framework.font.FontTextView;

import java.util.ArrayList;
import java.util.List;

public final class BasketMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final Activity activity;
	/**
	 * This is the list object the caller passed in, because the constructor only assigns the
	 * reference, so removals made through the close button change the caller's list as well.
	 */
	public final List<BasketMessage> messages;

	public static final class MessageViewHolder extends RecyclerView.ViewHolder {
		public final ImageView closeButton;
		public final ConstraintLayout messageLayout;
		public final FontTextView messageText;
		public final ImageView iconImage;
		public final FontTextView titleText;
		public final ConstraintLayout bodyLayout;

		/**
		 * Each view is looked up once per holder and then reused on every bind of that holder.
		 */
		public MessageViewHolder(View view) {
			super(view);
			this.messageText = (FontTextView) view.findViewById(R.id.tv_error_message_info);
			this.iconImage = (ImageView) view.findViewById(R.id.img_info);
			this.closeButton = (ImageView) view.findViewById(R.id.img_cross);
			this.messageLayout = (ConstraintLayout) view.findViewById(R.id.message_layout);
			this.titleText = (FontTextView) view.findViewById(R.id.error_message_title);
			this.bodyLayout = (ConstraintLayout) view.findViewById(R.id.uiMessageBody);
		}
	}

	public BasketMessageAdapter(Activity activity2, ArrayList arrayList) {
		this.activity = activity2;
		this.messages = arrayList;
	}

	@Override
	public final int getItemCount() {
		return this.messages.size();
	}

	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
		MessageViewHolder messageViewHolder = (MessageViewHolder) viewHolder;
		List<BasketMessage> list = this.messages;
		// One known message is replaced by a fuller string. If the text equals
		// str_multiple_items_moved_ooo, ignoring case, the adapter shows and announces
		// str_multiple_items_removed_ooo_basket instead.
		if (list.get(i).getMessageText().equalsIgnoreCase(this.activity.getString(R.string.str_multiple_items_moved_ooo))) {
			messageViewHolder.messageText.setText(this.activity.getString(R.string.str_multiple_items_removed_ooo_basket));
			messageViewHolder.messageText.requestFocus();
			// The text is also announced explicitly.
			messageViewHolder.messageText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
			FontTextView fontTextView = messageViewHolder.messageText;
			fontTextView.announceForAccessibility(this.activity.getString(R.string.str_multiple_items_removed_ooo_basket));
		} else {
			messageViewHolder.messageText.setText(list.get(i).getMessageText());
			messageViewHolder.messageText.requestFocus();
			messageViewHolder.messageText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
			messageViewHolder.messageText.announceForAccessibility(list.get(i).getMessageText());
		}
		String messageTitle = list.get(i).getMessageTitle();
		// A null or empty title hides the title view. Otherwise the title is shown and announced
		// after the message, so it is heard last. This visibility also decides how the icon is
		// constrained further down.
		if (messageTitle != null && !TextUtils.isEmpty(messageTitle)) {
			messageViewHolder.titleText.setVisibility(View.VISIBLE);
			messageViewHolder.titleText.setText(list.get(i).getMessageTitle());
			messageViewHolder.messageText.requestFocus();
			messageViewHolder.messageText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
			messageViewHolder.messageText.announceForAccessibility(list.get(i).getMessageTitle());
		} else {
			messageViewHolder.titleText.setVisibility(View.GONE);
		}
		// The red error style is the default. It stays in place for a null type and for the types
		// that map to 3, 4 or -1.
		int i2 = R.drawable.ic_info_red;
		int i3 = R.drawable.bg_red_round_corner_filled;
		String messageType = list.get(i).getMessageType();
		String str = "Error icon";
		if (messageType != null) {
			String messageType2 = list.get(i).getMessageType();
			int i4;
			// The match is case-sensitive. "Info" turns blue, but "info" maps to -1 and stays red.
			// "success" (0) turns green, and "neutral" (2) uses the same blue style as "Info".
			switch (messageType2) {
				case "success":
					i4 = 0;
					break;
				case "Info":
					i4 = 1;
					break;
				case "Error":
					i4 = 3;
					break;
				case "warning":
					i4 = 4;
					break;
				case "neutral":
					i4 = 2;
					break;
				default:
					i4 = -1;
					break;
			}
			if (i4 != 0) {
				if (i4 == 1 || i4 == 2) {
					i2 = R.drawable.ic_info_accent_blue;
					i3 = R.drawable.bg_accent_round_corner;
					str = "Info icon";
				}
			} else {
				i2 = R.drawable.ic_info_success;
				i3 = R.drawable.bg_green_round_corner_filled;
				str = "Success icon";
			}
		}
		messageViewHolder.iconImage.setImageDrawable(AppCompatResources.getDrawable(this.activity, i2));
		messageViewHolder.iconImage.setContentDescription(str);
		messageViewHolder.messageLayout.setBackground(AppCompatResources.getDrawable(this.activity, i3));
		ViewGroup.LayoutParams layoutParams = messageViewHolder.iconImage.getLayoutParams();
		ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
		// The constraints are rewritten on every bind because recycled holders keep
		// old params. With a title, the icon aligns to the body's top.
		if (messageViewHolder.titleText.getVisibility() == View.VISIBLE) {
			layoutParams2.topToTop = messageViewHolder.bodyLayout.getId();
			layoutParams2.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
			layoutParams2.topToBottom = ConstraintLayout.LayoutParams.UNSET;
			layoutParams2.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
		} else {
			layoutParams2.topToTop = ConstraintLayout.LayoutParams.UNSET;
			layoutParams2.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
			layoutParams2.topToBottom = messageViewHolder.bodyLayout.getId();
			layoutParams2.bottomToTop = messageViewHolder.bodyLayout.getId();
		}
		messageViewHolder.iconImage.setLayoutParams(layoutParams2);
		if (list.get(i).isMessageCloseEnabled()) {
			messageViewHolder.closeButton.setVisibility(View.VISIBLE);
		} else {
			messageViewHolder.closeButton.setVisibility(View.GONE);
		}
		// The listener captures the position from this bind. After a full refresh, each row gets a
		// new listener with its current position.
		messageViewHolder.closeButton.setOnClickListener(new RemoveCardClickListener(this, i));
	}

	@Override
	@NonNull
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		// The card is inflated against the parent without attaching it, because RecyclerView
		// attaches the view itself.
		return new MessageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.info_toast_red_accent, viewGroup, false));
	}
}
