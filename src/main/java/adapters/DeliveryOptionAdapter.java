/*
 * Lists delivery options in a RecyclerView, with an optional error banner above them and a
 * delivery-note footer below. getItemCount adds a row for the footer, getItemViewType maps
 * positions to banner, option or footer, and onBindViewHolder fills each kind. The choice lives in
 * selectedPosition; while autoSelect is true, an option flagged as selected claims it on bind and
 * is reported to the CheckoutDeliveryOptionActivity listener. The footer's note area follows
 * instructionVisible, set by those option binds, and its text is mirrored into the static
 * noteText, which NoteTextWatcher keeps updating. setPlaceholderShown inserts or removes a
 * placeholder option at index 0 and shifts selectedPosition to match.
 */
package adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.activity.ActionClickListener2;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryDate;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryOption;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutDeliveryOptionActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils;
import com.calberel.android.framework.font.FontEditText;
import com.calberel.android.framework.font.FontTextView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public final class DeliveryOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so setPlaceholderShown inserts into and removes from the caller's list.
     */
    public final List<DeliveryOption> options;
    public final Context context;
    /**
     * Must be a CheckoutDeliveryOptionActivity, since auto-selection casts it to that class to
     * report the choice.
     */
    public final DeliveryOptionListener listener;
    /**
     * -1 means no option is chosen; setPlaceholderShown leaves -1 unshifted, and a -1 at bind time
     * hides the footer's note area.
     */
    public int selectedPosition = -1;
    /**
     * Static, so shared by every instance; the constructor resets it to false. While true, row 0
     * is drawn as the error banner.
     */
    public static boolean showError;
    public DeliveryOption placeholderOption;
    /**
     * Static trimmed copy of the note, written when the footer binds and by NoteTextWatcher while
     * the text is at most 50 characters.
     */
    public static String noteText;
    /**
     * Set when an option is auto-selected and cleared when an option binds with no selection; the
     * footer shows its note area only while true.
     */
    public boolean instructionVisible = false;
    /**
     * Put into the note field on the first footer bind while autoSelect is true.
     */
    public final String initialNote;
    /**
     * Set when the auto-selected option is the named-day one; it switches that row's info line
     * from the plain message to a specific date.
     */
    public boolean namedDayChosen = false;
    /**
     * When true, the footer shows the instruction area in place of the add/edit link.
     */
    public boolean instructionExpanded = false;
    /**
     * Stays true until the footer is first bound, which clears it; until then an option whose
     * selected flag is set is auto-selected and reported on bind.
     */
    public boolean autoSelect;

    public DeliveryOptionAdapter(Context context, ArrayList<DeliveryOption> options, DeliveryOptionListener listener, String note, Boolean autoSelect) {
        this.context = context;
        this.options = options;
        this.initialNote = note;
        this.autoSelect = autoSelect;
        this.listener = listener;
        showError = false;
    }



    /**
     * Matches the service name, ignoring case, against the standard, next-day and named-day string
     * resources, falling back to the parcel icon; each has a selected variant. Example: a name
     * equal to R.string.next_day_delivery with isSelected true gives speedy_delivery_select.
     */
    public int getDeliveryIconRes( int position, boolean isSelected) {
        if (context.getString(R.string.standard_delivery).equalsIgnoreCase(options.get(position).getServiceName())) {
            return isSelected ? R.drawable.delivery_select :  R.drawable.delivery;
        } else if (context.getString(R.string.next_day_delivery).equalsIgnoreCase(options.get(position).getServiceName())){
            return isSelected ? R.drawable.speedy_delivery_select : R.drawable.ic_speedy_delivery ;
        }
        else if (context.getString(R.string.named_day_delivery).equalsIgnoreCase(options.get(position).getServiceName())) {
            return isSelected ? R.drawable.calendar_select : R.drawable.calendar;
        }
        else {
            return isSelected ? R.drawable.parcel_select : R.drawable.parcel;
        }
    }

    public void setPlaceholderShown(boolean show) {
        showError = show;
        if (show) {
            // Only one placeholder is kept, so repeated calls with true insert it once.
            if (placeholderOption != null && options.contains(placeholderOption)) return;
            placeholderOption = new DeliveryOption();
            // Id 0 and an empty name keep the placeholder from matching any named service.
            placeholderOption.setDeliveryId(0);
            placeholderOption.setServiceName("");
            options.add(0, placeholderOption);
            // Every real option moves down one, so the selection keeps naming the same option.
            if (selectedPosition != -1) selectedPosition++;
        } else {
            // Example: placeholder at 0 and the option at 2 chosen; removal moves that option to 1
            // and selectedPosition follows.
            if (options.remove(placeholderOption)) {
                if (selectedPosition != -1) selectedPosition--;
            }
        }
    }

    public interface DeliveryOptionListener {
        /** A delivery option was picked: its delivery id and service name. */
        void onDeliveryOptionSelected(int deliveryId, String serviceName);
    }


    @Override
    public int getItemCount() {
        // The extra row is the note footer at index options.size(); a null list gives no rows at
        // all.
        return options != null ? options.size()+1 : 0;
    }


    // 2: error banner, 0: delivery option, 1: delivery note footer
    @Override
    public int getItemViewType(int position) {
        // The banner check comes first so the placeholder at index 0 is drawn as the banner rather
        // than as an option.
        if (position == 0 && showError) {
            return 2;
        } else if (options.size() > position) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The holder's current adapter position is used for every lookup and for the click
        // listener, in place of the position argument.
        int holderPosition = holder.getBindingAdapterPosition();
        if (getItemViewType(holderPosition) == 0) {
            OptionViewHolder optionHolder = (OptionViewHolder) holder;
            boolean isOptionSelected = options.get(holderPosition).getIsSelected() != null && options.get(holderPosition).getIsSelected();
            // Resets the unselected look first, because a recycled holder may still show another
            // row's selected styling.
            optionHolder.container.setBackgroundResource(R.drawable.otp_input_background);
            optionHolder.amountText.setTextColor(context.getColor(R.color.blue_color));
            optionHolder.titleText.setTextColor(context.getColor(R.color.blue_color));

            if (context.getString(R.string.standard_delivery).equalsIgnoreCase(options.get(holderPosition).getServiceName())) {
                optionHolder.iconImage.setImageResource(R.drawable.delivery);

            } else if (context.getString(R.string.next_day_delivery).equalsIgnoreCase(options.get(holderPosition).getServiceName())){
                optionHolder.iconImage.setImageResource(R.drawable.ic_speedy_delivery);
            }
            else if (context.getString(R.string.named_day_delivery).equalsIgnoreCase(options.get(holderPosition).getServiceName())) {
                optionHolder.iconImage.setImageResource(R.drawable.calendar);
            } else {
                optionHolder.iconImage.setImageResource(R.drawable.parcel);
            }

            // Auto-selection: the row records itself as chosen, opens the footer's note area and
            // reports to the activity. A named-day option is reported twice, first with the
            // named-day resource string, then with its own service name.
            if (isOptionSelected && autoSelect) {
                optionHolder.itemView.setSelected(true);
                selectedPosition = holderPosition;
                instructionVisible = true;
                optionHolder.bindOption(getDeliveryIconRes( holderPosition, true), options.get(holderPosition).getServiceName(), true);
                if(options.get(holderPosition).getServiceName().equalsIgnoreCase(context.getString(R.string.named_day_delivery))){
                    namedDayChosen = true;
                    ((CheckoutDeliveryOptionActivity)listener).onDeliveryOptionSelected(options.get(holderPosition).getDeliveryId(),context.getString(R.string.named_day_delivery));
                }
                ((CheckoutDeliveryOptionActivity)listener).onDeliveryOptionSelected(options.get(holderPosition).getDeliveryId(),options.get(holderPosition).getServiceName());
            }
            else {
                // Otherwise the row is styled as selected only if it is the remembered
                // selectedPosition.
                optionHolder.bindOption(getDeliveryIconRes(holderPosition, holderPosition == selectedPosition), options.get(holderPosition).getServiceName(), holderPosition == selectedPosition);
            }
            String monthedDate = CheckoutUtils.getDeliveryDateMessage(context,options.get(holderPosition).getServiceName(),namedDayChosen);
            // A named-day row shows only the message until a named day is chosen; after that it
            // also shows the chosen date.
            if(options.get(holderPosition).getServiceName().equalsIgnoreCase(context.getString(R.string.named_day_delivery)) && !namedDayChosen){
                optionHolder.infoText.setText(monthedDate);
            }
            else if(options.get(holderPosition).getServiceName().equalsIgnoreCase(context.getString(R.string.named_day_delivery)) && namedDayChosen ){
                // Scans the dates of the named-day options for the first one flagged selected; the
                // labelled break leaves both loops at that match, and index 0 is used if none is
                // flagged.
                int deliveryOfMonth = 0;
                search:
                for(int indexes = 0; indexes < options.size(); indexes++){
                    if(context.getString(R.string.named_day_delivery).equalsIgnoreCase(options.get(indexes).getServiceName())){
                            for(int i = 0; i< options.get(indexes).getDeliveryDates().size(); i++){
                                DeliveryDate deliveryDate = options.get(indexes).getDeliveryDates().get(i);
                                if (Boolean.TRUE.equals(deliveryDate.getSelectedDate())) {
                                    deliveryOfMonth = i;
                                    break search;
                                }
                            }
                    }
                }
                bindDeliveryDate(holderPosition,optionHolder,monthedDate,deliveryOfMonth);
            }
            else{
                // Every other option shows its first delivery date, so its date list must not be
                // empty.
                bindDeliveryDate(holderPosition,optionHolder,monthedDate,0);
            }
            // If nothing has been chosen, the footer's note area stays hidden.
            if(selectedPosition == -1){
                instructionVisible  = false;
            }
            optionHolder.titleText.setText(options.get(holderPosition).getServiceName());
            // Positive charges show the currency symbol and two decimals in the shop locale, e.g.
            // 3.5 with "£" gives "£3.50"; zero or less shows the free label.
            double amount = options.get(holderPosition).getDeliveryCharge().getAmount();
            if (amount > 0) {
                String formattedAmount = String.format(ShopUtils.getShopLocale(), "%.2f",amount);
                optionHolder.amountText.setText(MessageFormat.format("{0}{1}",options.get(holderPosition).getDeliveryCharge().getCurrencySymbol(), formattedAmount));
            } else {
                optionHolder.amountText.setText(R.string.str_free);
            }
            optionHolder.itemView.setSelected(selectedPosition == holderPosition);
            optionHolder.titleText.setSelected(selectedPosition == holderPosition);
            // Click handling is passed to OptionClickListener along with this adapter and the row
            // index.
            optionHolder.itemView.setOnClickListener(new OptionClickListener(this,holderPosition,0));

        }
        else if(getItemViewType(holderPosition) == 2){
            ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
            // Only a live error flag shows the banner text; otherwise the row collapses and its
            // text is cleared.
            if(showError){
                errorViewHolder.errorLayout.setVisibility(View.VISIBLE);
                errorViewHolder.messageText.setText("Sorry, we're experiencing technical issues. Please try again later.");
            }
            else{
                errorViewHolder.errorLayout.setVisibility(View.GONE);
                errorViewHolder.messageText.setText("");
            }
        }
        else {
            NoteViewHolder holderNote = (NoteViewHolder) holder;

            // When the note area is visible, the link shows unless the instruction area is
            // expanded. Its label becomes the underlined "add" text unless it already reads
            // "edit", so an "edit" label set from the initial note is kept.
            if(instructionVisible){
                holderNote.instructionLink.setVisibility(View.VISIBLE);
                holderNote.noteLayout.setVisibility(View.VISIBLE);
                holderNote.instructionLayout.setVisibility(View.GONE);
                if(instructionExpanded){
                    holderNote.instructionLayout.setVisibility(View.VISIBLE);
                    holderNote.instructionLink.setVisibility(View.GONE);
                }
                if (!holderNote.instructionLink.getText().toString().equalsIgnoreCase(context.getString(R.string.str_edit_delivery_instruction))){
                    SpannableString spanString = new SpannableString(context.getString(R.string.str_add_delivery_instruction));
                    spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
                    holderNote.instructionLink.setText(spanString);
                    holderNote.instructionLink.setContentDescription(context.getString(R.string.str_add_delivery_instruction_link));
                }
            }
            else {
                holderNote.noteLayout.setVisibility(View.GONE);
            }
            // The first footer bind fills the field with initialNote and clears autoSelect, which
            // also stops later option binds from auto-selecting. A non-empty note switches the
            // link to the underlined "edit" label and shows the note area even if no option is
            // chosen.
            if(autoSelect) {
                holderNote.noteEditText.setText(initialNote);
                autoSelect = false;
                if(!TextUtils.isEmpty(initialNote)){
                    SpannableString spanString = new SpannableString(context.getString(R.string.str_edit_delivery_instruction));
                    spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
                    holderNote.instructionLink.setText(spanString);
                    holderNote.instructionLink.setContentDescription(context.getString(R.string.str_edit_delivery_instruction_link));
                    holderNote.instructionLink.setVisibility(View.VISIBLE);
                    holderNote.noteLayout.setVisibility(View.VISIBLE);
                    holderNote.instructionLayout.setVisibility(View.GONE);
                    if(instructionExpanded){
                        holderNote.instructionLayout.setVisibility(View.VISIBLE);
                        holderNote.instructionLink.setVisibility(View.GONE);
                    }
                }
            }
            else holderNote.noteEditText.setText(holderNote.noteEditText.getText().toString());
            int length = 0;
            int maxLength = 50;
            // The counter uses the trimmed length against a fixed 50: "  Leave at door " trims to
            // 13 characters, giving "13/50. This message will be passed on to our delivery
            // driver."
            noteText = holderNote.noteEditText.getText().toString().trim();
            length = noteText.length();
            String textToDisplay = MessageFormat.format("{0}/{1}. This message will be passed on to our delivery driver.",String.valueOf(length),maxLength);
            holderNote.instructionText.setText(textToDisplay);
            holderNote.noteEditText.setMaxLines(2);
            // The current watcher is kept as a tag keyed by the note field's id; removing it
            // before adding a new one stops rebinds from stacking watchers on a recycled field.
            if (holderNote.noteEditText.getTag(R.id.delivery_note_edit_text) instanceof TextWatcher) {
                holderNote.noteEditText.removeTextChangedListener((TextWatcher) holderNote.noteEditText.getTag(R.id.delivery_note_edit_text));
            }
            TextWatcher noteWatcher = new NoteTextWatcher(holderNote);
            holderNote.noteEditText.addTextChangedListener(noteWatcher);
            holderNote.noteEditText.setTag(R.id.delivery_note_edit_text, noteWatcher);
            holderNote.noteEditText.setOnFocusChangeListener(new NoteFocusChangeListener(holderNote));
            holderNote.instructionLink.setOnClickListener(new ActionClickListener2(2,this,holderNote));
        }
    }

    /**
     * Inner rather than static, because bindOption reads the adapter's context.
     */
    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final FontTextView titleText;
        public final FontTextView infoText;
        public final AppCompatImageView iconImage;
        public final FontTextView amountText;
        public final ConstraintLayout container;
        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleText = itemView.findViewById(R.id.standard_delivery_text);
            this.infoText = itemView.findViewById(R.id.standard_info_text);
            this.iconImage = itemView.findViewById(R.id.delivery_type_image);
            this.amountText = itemView.findViewById(R.id.delivery_amount_text);
            this.container = itemView.findViewById(R.id.delivery_option_constraint_layout);
        }

        /**
         * Sets the selected or unselected background, the title, the icon, and one text colour
         * shared by title and amount.
         */
        public void bindOption(int iconRes, String title, boolean isSelected) {

            if (isSelected) {
                container.setBackgroundResource(R.drawable.selected_item_background);
            } else {
                container.setBackgroundResource(R.drawable.otp_input_background);
            }
            titleText.setText(title);
            iconImage.setImageResource(iconRes);
            int textColor = ContextCompat.getColor(context,isSelected ? R.color.accent_blue : R.color.blue_color);
            titleText.setTextColor(textColor);
            amountText.setTextColor(textColor);
        }

    }

    public static final class NoteViewHolder extends RecyclerView.ViewHolder {
        public final FontEditText noteEditText;
        public final FontTextView instructionText;
        public final ConstraintLayout noteLayout;
        public final ConstraintLayout instructionLayout;
        public final FontTextView instructionLink;
        public NoteViewHolder(@NonNull View itemView) {
            super(itemView);
            noteEditText = itemView.findViewById(R.id.delivery_note_edit_text);
            instructionText = itemView.findViewById(R.id.instruction_note_text);
            noteLayout = itemView.findViewById(R.id.constraint_note_instruction_layout);
            instructionLayout = itemView.findViewById(R.id.constraint_delivery_instruction_view);
            instructionLink = itemView.findViewById(R.id.tv_delivery_instruction_note);
        }
    }

    public final static class ErrorViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout errorLayout;
        public final TextView messageText;
        public ErrorViewHolder(@NonNull View itemView) {
            super(itemView);
            errorLayout = itemView.findViewById(R.id.check_out_error_view);
            ConstraintLayout errorContainer = itemView.findViewById(R.id.error_layout);
            this.messageText = itemView.findViewById(R.id.tv_error_message);
        }

    }

    /**
     * Builds the info line "message weekday day+suffix month" from the date at index
     * namedDeliveryDate. dateOfTheMonth must parse as an integer or parseInt throws
     * NumberFormatException; for "07", the day text comes from stripLeadingZero and the suffix
     * from getOrdinalSuffix(7).
     */
    public void bindDeliveryDate(int holderPosition,OptionViewHolder optionViewHolder,String monthedDate,int namedDeliveryDate){
        String monthedDay = CheckoutUtils.stripLeadingZero(options.get(holderPosition).getDeliveryDates().get(namedDeliveryDate).getDateOfTheMonth());
        StringBuilder datemonthBuilder = new StringBuilder();
        datemonthBuilder.append(monthedDay);
        datemonthBuilder.append(CheckoutUtils.getOrdinalSuffix(Integer.parseInt(options.get(holderPosition).getDeliveryDates().get(namedDeliveryDate).getDateOfTheMonth())));
        optionViewHolder.infoText.setText(MessageFormat.format("{0} {1} {2} {3}",monthedDate,options.get(holderPosition).getDeliveryDates().get(namedDeliveryDate).getDayOfWeek(),datemonthBuilder.toString(),options.get(holderPosition).getDeliveryDates().get(namedDeliveryDate).getMonth()));
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 0 is an option row and 2 the banner; every other type, including the footer's 1, gets
        // the note layout, inflated with the adapter's context rather than the parent's.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.delivery_option_item, parent, false);
            return new OptionViewHolder(view);
        }
        else if(viewType == 2){
            View view = LayoutInflater.from(context).inflate(R.layout.checkout_error_layout, parent, false);
            return new ErrorViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(context).inflate(R.layout.add_delivery_note_adapter, parent, false);
            return new NoteViewHolder(view);
        }
    }


}
