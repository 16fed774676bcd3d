/*
 * Shows one editable row per item, each with a form label, a time line and a quantity field,
 * backed by two lists kept in the same order: items and the dosage objects. The constructor copies
 * each dosage count into dosageCounts, and quantity edits are written there first.
 * syncDosageCounts then copies differing counts back onto the dosage objects and raises
 * dosagesChanged. Each row keeps its position in the quantity field's tag so the text watcher
 * knows which count and which labels to use. Clicks on the form field report the row position to
 * the selection listener.
 */
package com.calberel.android.application.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.LogAndTrack;
import com.veltatia.custom.widget.ActionEditText;
import com.calberel.android.application.ui.impl.FormSelectionItemClickListener;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.model.DosageDTO;

import app.appstate.NetworkHelper;
import app.itemclick.ItemClickListener;
import data.cache.CacheKey;

import java.util.ArrayList;
import java.util.List;

public final class PillTimeInstructionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row data: each row reads its labels, timestamp and fallback text from the entry at its own
     * position.
     */
    public final List<CacheKey> items;
    /**
     * When non-empty, onBindViewHolder reads this list by row position, so it needs at least as
     * many entries as items.
     */
    public final List<DosageDTO> mDosages;
    public final ItemClickListener selectionListener;
    /**
     * Working copy of each dosage count, in the same order as mDosages and filled once in the
     * constructor; quantity edits write here by row position.
     */
    public final ArrayList<Double> dosageCounts;
    public final Context context;
    /**
     * Set to true by syncDosageCounts when at least one count is copied back; nothing in this
     * class sets it back to false.
     */
    public boolean dosagesChanged;

    public PillTimeInstructionAdapter(Context context, List<DosageDTO> dosages, List<CacheKey> items, FormSelectionItemClickListener listener) {
        this.selectionListener = listener;
        this.context = context;
        this.items = items;
        mDosages = dosages;
        dosagesChanged = false;
        dosageCounts = new ArrayList<>();
        for (DosageDTO dosage : dosages) {
            dosageCounts.add(dosage.getDOSAGE_COUNT());
        }
    }

    /**
     * Walks mDosages by index and reads the edited count at the same index, so both lists must
     * stay the same length.
     */
    public final void syncDosageCounts() {
        for (int i = 0; i < mDosages.size(); i++) {
            DosageDTO dosage = mDosages.get(i);
            Double count = dosageCounts.get(i);
            if (dosage.getDOSAGE_COUNT() != count) {
                dosage.setDOSAGE_COUNT(count);
                dosagesChanged = true;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // Each row gets its own view type so rows are not recycled into other positions
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PillTimeInstructionViewHolder timeInstructionViewHolder = (PillTimeInstructionViewHolder) holder;
        CacheKey cacheKey = items.get(position);
        String timeInstructionKey = cacheKey.singularLabel;
        // A row whose singular label equals the placeholder string shows that string as a hint
        // with empty text, so the field reads as not yet chosen.
        if (timeInstructionKey.equalsIgnoreCase(context.getString(R.string.pill_select_type))) {
            timeInstructionViewHolder.pillSelectForm.setText("");
            timeInstructionViewHolder.pillSelectForm.setHint(R.string.pill_select_type);
        } else {
            timeInstructionViewHolder.pillSelectForm.setHint("");
            timeInstructionViewHolder.pillSelectForm.setText(timeInstructionKey);
        }
        // The watcher reads this tag to find the row; it is set before the text below, so the
        // watcher also fires when binding fills the field.
        timeInstructionViewHolder.quantityInput.setTag(Integer.valueOf(position));
        String timeCardString;
        // A timestamp of -1 means there is no time, so the url field's text is shown instead.
        if (cacheKey.timestamp != -1) {
            timeCardString = ReminderUtils.formatTime(context, cacheKey.timestamp);
        } else {
            timeCardString = cacheKey.url;
        }
        String processedTime = timeCardString;
        // Dots are removed and letters upper-cased, so a text like "8:00 a.m." shows as "8:00 AM".
        if (!TextUtils.isEmpty(processedTime)) {
            processedTime = processedTime.replace(".", "").toUpperCase();
        }
        // A timestamp of 0 hides the time line, but its text is still set below.
        if (cacheKey.timestamp == 0) {
            timeInstructionViewHolder.timeText.setVisibility(View.GONE);
        }
        String formattedTime = "at " + processedTime;
        timeInstructionViewHolder.timeText.setText(formattedTime);
        if (!mDosages.isEmpty()) {
            String displayCount;
            Double count = mDosages.get(position).getDOSAGE_COUNT();
            // A count of zero shows an empty field, and whole numbers lose the decimal part: 2.0
            // shows as "2", while 1.5 stays "1.5".
            if (Double.compare(count, 0.0d) != 0) {
                if (count.intValue() == count) {
                    displayCount = String.valueOf(count.intValue());
                } else {
                    displayCount = String.valueOf(count);
                }
            } else {
                displayCount = "";
            }
            timeInstructionViewHolder.quantityInput.setText(displayCount);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PillTimeInstructionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pill_time_instruction_row, null));
    }

    /**
     * Holds one row's views and acts as both the click listener for the form field and the text
     * watcher for the quantity field.
     */
    public final class PillTimeInstructionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {
        public final ActionEditText pillSelectForm;
        public final ActionEditText quantityInput;
        public final TextView timeText;

        public PillTimeInstructionViewHolder(View view) {
            super(view);
            pillSelectForm = view.findViewById(R.id.pill_select_form);
            quantityInput = view.findViewById(R.id.pill_quantity);
            timeText = view.findViewById(R.id.pill_time);
            pillSelectForm.setOnClickListener(this);
            quantityInput.addTextChangedListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reports the row's current adapter position only when a selection listener was given.
            if (view.getId() == R.id.pill_select_form && PillTimeInstructionAdapter.this.selectionListener != null) {
                PillTimeInstructionAdapter.this.selectionListener.onItemClick(getAdapterPosition());
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            Object tag = quantityInput.getTag();
            // Edits are ignored until binding has stored an Integer position in the tag.
            if (!(tag instanceof Integer)) return;
            String newForm;
            int adap = Integer.parseInt(tag.toString());
            double dosageCount;
            if (s.length() > 0) {
                String quantityText = quantityInput.getText().toString();
                if (TextUtils.isEmpty(quantityText)) {
                    newForm = "";
                } else {
                    try {
                        dosageCount = Double.parseDouble(quantityText);
                        dosageCounts.set(adap, dosageCount);
                        // The cast truncates, so 1.5 keeps the singular label and only 2 or more
                        // picks the plural one.
                        if (((int) dosageCount) > 1) {
                            newForm = items.get(adap).pluralLabel;
                        } else {
                            newForm = items.get(adap).singularLabel;
                        }
                    } catch (NumberFormatException exc) {
                        boolean debug = NetworkHelper.debug;
                        LogAndTrack.logError(exc, "PillTimeInstructionAdapter");
                        newForm = "";
                    }
                }
            } else {
                // An emptied field resets the count to 0 and restores the singular label.
                dosageCounts.set(adap, 0.0d);
                newForm = items.get(adap).singularLabel;
            }
            // The placeholder label is never written as text, so a row still showing the hint
            // keeps it.
            if (!TextUtils.isEmpty(newForm) && !newForm.equalsIgnoreCase(context.getString(R.string.pill_select_type))) {
                pillSelectForm.setHint("");
                pillSelectForm.setText(newForm);
            }
        }

        @Override
        public final void afterTextChanged(Editable s) {
        }
    }
}
