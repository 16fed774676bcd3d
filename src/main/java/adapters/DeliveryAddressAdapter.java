/*
 * Drives an address-search list where the first row carries a message, the last row offers manual
 * entry and every row in between is a search result. Search results are drawn either as an address
 * layout or as a grouping layout, chosen by the item's type. setFilterText switches the message
 * row on, stores its text and rebinds the list; the message row then shows that text and announces
 * it to accessibility services. Each result row gets a click listener built from this adapter, a
 * numeric code and the tapped item, and the manual row gets one built from this adapter and a
 * code.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.zalrobex.DispatchingClickListener;

import com.nornenix.flagship.android.application.nativebasket.model.directsearch.DirectSearchItems;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryAddressActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.TermsOrAddressClickListener;

import java.util.List;

public final class DeliveryAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list. Its first and last entries sit under the message row and the manual-entry row,
     * so only the entries between them are read as search results.
     */
    public final List<DirectSearchItems> items;
    /**
     * Filled with the activity passed to the constructor. Nothing in this class calls it: the
     * manual row's clicks go through a DispatchingClickListener built from this adapter instead.
     */
    public final ManualAddressClickListener listener;
    public final Context context;
    /**
     * Text shown in the message row. It is only displayed once setFilterText has set searchActive.
     */
    public String searchText = "";
    /**
     * False from construction until the first setFilterText call. While it is false, binding hides
     * the message row.
     */
    public boolean searchActive;

    public interface ManualAddressClickListener {
        void onManualAddressClick(View view);
    }

    public DeliveryAddressAdapter(DeliveryAddressActivity activity, List items, DeliveryAddressActivity listener) {
        context = activity;
        this.items = items;
        this.listener = listener;
        this.searchActive = false;
    }

    /**
     * Rebinds every row so that the message row picks up the new text. Passing an empty string
     * still makes the row visible.
     */
    public final void setFilterText(String searchText) {
        this.searchActive = true;
        this.searchText = searchText;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // The first row holds the error message and the last row the manual entry option.
    @Override
    public int getItemViewType(final int position) {
        // Position 0 is checked first, so a one-item list shows only the message row and no
        // manual-entry row. Example: 5 items give the types 2, 0, 0, 0, 1.
        if (position == 0) {
            return 2;
        }
        if (position == getItemCount() - 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                // Only positions between the first and the last reach this case.
                final DirectSearchItems item = items.get(position);
                String menuText;
                final SearchAddressViewHolder addressHolder = (SearchAddressViewHolder) holder;
                // The type is matched without regard to case. Any other type, including null,
                // takes the grouping layout.
                if ("Address".equalsIgnoreCase(item.getType())) {
                    // Each branch sets the visibility of both layouts because a recycled holder
                    // may last have been bound by the other branch.
                    addressHolder.addressLayout.setVisibility(View.VISIBLE);
                    menuText = item.getText();
                    addressHolder.titleText.setText(menuText);
                    menuText = item.getDescription();
                    addressHolder.addressText.setText(menuText);
                    addressHolder.groupLayout.setVisibility(View.GONE);
                    // A null text leaves the title visible. Only a non-null empty string hides it,
                    // and the same rule applies to the description and to both group fields.
                    if (item.getText() != null && item.getText().isEmpty()) {
                        addressHolder.titleText.setVisibility(View.GONE);
                    } else {
                        addressHolder.titleText.setVisibility(View.VISIBLE);
                    }
                    if (item.getDescription() != null && item.getDescription().isEmpty()) {
                        addressHolder.addressText.setVisibility(View.GONE);
                    } else {
                        addressHolder.addressText.setVisibility(View.VISIBLE);
                    }
                    // Address rows use code 0 with this listener class, while group rows use code
                    // 1 with TermsOrAddressClickListener; both receive this adapter and the tapped
                    // item.
                    final ButtonClickDispatcher dispatchListener = new ButtonClickDispatcher(0, this, item);
                    addressHolder.addressLayout.setOnClickListener(dispatchListener);
                } else {
                    addressHolder.groupLayout.setVisibility(View.VISIBLE);
                    menuText = item.getText();
                    addressHolder.groupTitle.setText(menuText);
                    menuText = item.getDescription();
                    addressHolder.groupDescription.setText(menuText);
                    addressHolder.addressLayout.setVisibility(View.GONE);
                    if (item.getText() != null && item.getText().isEmpty()) {
                        addressHolder.groupTitle.setVisibility(View.GONE);
                    } else {
                        addressHolder.groupTitle.setVisibility(View.VISIBLE);
                    }
                    if (item.getDescription() != null && item.getDescription().isEmpty()) {
                        addressHolder.groupDescription.setVisibility(View.GONE);
                    } else {
                        addressHolder.groupDescription.setVisibility(View.VISIBLE);
                    }
                    TermsOrAddressClickListener addressDispatchListener = new TermsOrAddressClickListener(1, this, item);
                    addressHolder.groupLayout.setOnClickListener(addressDispatchListener);
                }
                break;
            case 1:
                final ManualAddressViewHolder manualHolder = (ManualAddressViewHolder) holder;
                manualHolder.manualAddressLayout.setOnClickListener(new DispatchingClickListener(this, 5));
                break;
            case 2:
                final AddressErrorViewHolder errorHolder = (AddressErrorViewHolder) holder;
                if (!searchActive) {
                    errorHolder.errorLayout.setVisibility(View.GONE);
                    break;
                } else {
                    errorHolder.errorLayout.setVisibility(View.VISIBLE);
                    final String messageText = searchText;
                    errorHolder.errorMessage.setText(messageText);
                    // Moving focus, sending a focused event and announcing the text lets a screen
                    // reader read the message as soon as the row is rebound.
                    errorHolder.errorMessage.requestFocus();
                    errorHolder.errorMessage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    errorHolder.errorMessage.announceForAccessibility(searchText);
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final View view;
        // Type 1, and any other type not matched here, falls through to the manual-entry layout at
        // the end.
        if (viewType == 0) {
            // The view is inflated against the parent without being attached, so the parent's
            // layout params apply while RecyclerView adds the view itself.
            view = LayoutInflater.from(context).inflate(R.layout.search_address_list_items, parent, false);
            return new SearchAddressViewHolder(view);
        }
        if (viewType == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.gpg_error_address_adapter, parent, false);
            return new AddressErrorViewHolder(view);
        }
        view = LayoutInflater.from(context).inflate(R.layout.manual_entry_address_adapter, parent, false);
        return new ManualAddressViewHolder(view);
    }

    /**
     * Holds both the address layout and the grouping layout of a result row; binding shows one of
     * them and hides the other.
     */
    public static final class SearchAddressViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView addressText;
        public final ConstraintLayout addressLayout;
        public final ConstraintLayout groupLayout;
        public final TextView groupTitle;
        public final TextView groupDescription;
        public SearchAddressViewHolder(@NonNull final View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_search_address_title);
            addressText = itemView.findViewById(R.id.tv_search_address);
            addressLayout = itemView.findViewById(R.id.rl_address);
            groupLayout = itemView.findViewById(R.id.cl_grouping_address);
            groupTitle = itemView.findViewById(R.id.tv_group_address_title);
            groupDescription = itemView.findViewById(R.id.tv_group_address_description);
        }
    }

    /**
     * Wraps the message row; its visibility follows searchActive on every bind.
     */
    public static final class AddressErrorViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout errorLayout;
        public final TextView errorMessage;

        public AddressErrorViewHolder(@NonNull final View itemView) {
            super(itemView);
            this.errorLayout = itemView.findViewById(R.id.gpg_error_address_layout);
            this.errorMessage = itemView.findViewById(R.id.tv_gpg_error_msg);
        }
    }

    /**
     * Wraps the manual-entry row, whose only bound state is its click listener.
     */
    public static final class ManualAddressViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout manualAddressLayout;
        public ManualAddressViewHolder(@NonNull final View itemView) {
            super(itemView);
            manualAddressLayout = itemView.findViewById(R.id.cl_manual_address);
        }
    }
}
