/*
 * RecyclerView adapter that lists FilterElements as text rows. A row is marked selected, with a
 * tick drawable and the highlight colour, when its text contains any of selectedTerms. Marked
 * texts are also added to the static FilterActivityPage.selectedRatings. When resetSelection is
 * true, binding then clears the mark and removes the text from that collection. Each row's layout
 * gets a FilterToggleListener bound to its holder.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.FilterActivityPage;
import com.nornenix.flagship.android.app.ui.shop.model.FilterElement;

import java.util.ArrayList;

public final class FilterListAdapter extends RecyclerView.Adapter {
    /**
     * Holds whichever holder was bound last; each bind overwrites it.
     */
    public FilterViewHolder currentHolder;
    /**
     * Set from outside; while true, every bound row ends up shown as unselected.
     */
    public boolean resetSelection;
    /**
     * Matching against these terms uses substrings, not equality.
     */
    public ArrayList<String> selectedTerms;

    public final class FilterViewHolder extends RecyclerView.ViewHolder {

        public final TextView label;
        public final LinearLayout layout;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.list);
            layout = itemView.findViewById(R.id.layoutList);
        }
    }

    public final ArrayList items;

    public FilterListAdapter(ArrayList<String> selectedTerms,ArrayList<FilterElement> items) {
        this.items=new ArrayList();
        // This empty list is replaced two lines later by the caller's list, which is used
        // directly.
        this.selectedTerms =new ArrayList<>();
        this.currentHolder=null;
        this.selectedTerms = selectedTerms;
        // The elements are copied into this adapter's own list, so later changes to the caller's
        // list are not seen.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
       return  items!=null?items.size():0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        currentHolder=viewHolder;
        FilterElement item =(FilterElement)items.get(position);
        viewHolder.label.setText(item.getText());
        // Drawable and colour are reset first because holders are recycled and may carry an
        // earlier row's mark.
        viewHolder.label.setCompoundDrawablesWithIntrinsicBounds(null, null,null, null);
        viewHolder.label.setTextColor(viewHolder.label.getContext().getResources().getColor(R.color.text_grey_2));
        for(int i=0; i<this.selectedTerms.size(); i++) {
            String ratingSelected= this.selectedTerms.get(i);
            // Substring test: a term "4" matches both "4 stars" and "14 reviews".
            if(viewHolder.label.getText().toString().contains(ratingSelected)){
                viewHolder.label.setCompoundDrawablesWithIntrinsicBounds(null, null, viewHolder.label.getContext().getResources().getDrawable(R.drawable.tick_blue), null);
                FilterActivityPage.selectedRatings.add(viewHolder.label.getText().toString());
                viewHolder.label.setTextColor(viewHolder.label.getContext().getResources().getColor(R.color.qty_selector_backgrnd));
            }
        }
        FilterToggleListener listener=new FilterToggleListener(viewHolder);
        viewHolder.layout.setOnClickListener(listener);
        // Applied after the marking loop, so a reset overrides any match found above.
        if(resetSelection){
            viewHolder.label.setCompoundDrawablesWithIntrinsicBounds(null, null,null, null);
            FilterActivityPage.selectedRatings.remove(viewHolder.label.getText().toString());
            viewHolder.label.setTextColor(viewHolder.label.getContext().getResources().getColor(R.color.text_grey_2));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

          // Inflated against the parent for layout params but not attached, as RecyclerView
          // requires.
          return  new FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list_layout,parent,false));
    }



}
