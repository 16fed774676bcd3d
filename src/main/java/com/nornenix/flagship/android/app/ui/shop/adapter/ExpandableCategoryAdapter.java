/*
 * Shows a tree of category Elements as a flat ListView, with each row indented by its level.
 * visibleElements is the live list behind the view, and allElements is the full pool that children
 * are copied from when a parent expands. Clicking a row toggles it: expanding inserts its direct
 * children right after it and collapses every row outside its ancestor chain, while collapsing
 * removes the deeper rows that follow it. While autoExpand is on, getView itself expands rows that
 * match a filter's text and level. After changes, a bus event carrying eventKey and whether any
 * visible row is expanded is posted.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.Element;
import com.nornenix.flagship.android.app.ui.shop.model.FilterElements;
import com.veltatia.mobile.walgreen.event.IEvent;

import app.appstate.NetworkHelper;

import java.util.ArrayList;
import java.util.List;

public final class ExpandableCategoryAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    public final Context context;
    public final String eventKey;
    public final List<Element> visibleElements;
    public final List<Element> allElements;
    /**
     * Counts expansions triggered from getView; once it equals filters.size(), auto-expansion
     * stops.
     */
    public int autoExpandCount = 0;
    public boolean autoExpand = true;
    /**
     * Level of the most recently bound row, used by the divider logic in getView.
     */
    public int lastLevel = 0;
    /**
     * Position of the most recently bound row; -1 means no row has been bound yet.
     */
    public int lastPosition = -1;
    /**
     * Padding unit per level; a level-2 row gets (2+1)*50 = 150 left padding on its disclosure
     * image.
     */
    public final int indentWidth;
    public final LayoutInflater inflater;
    public final List<FilterElements> filters;
    /**
     * Id of the last toggled row, or that row's parent id when a leaf is deselected.
     */
    public String selectedId;

    public ExpandableCategoryAdapter(FragmentActivity context, String eventKey, ArrayList<Element> visibleElements, ArrayList<Element> allElements, LayoutInflater inflater, List<FilterElements> filters ) {
        this.eventKey = eventKey;
        this.context = context;
        this.visibleElements = visibleElements;
        this.allElements=allElements;
        this.filters = filters;
        this.inflater = inflater;
        indentWidth = 50;
    }

    /**
     * Removes the contiguous run of rows after position that are deeper than element, stopping at
     * the first row of the same or a shallower level. For example, with [A(0), B(1), C(2), D(0)],
     * collapsing A removes B and C and stops at D.
     */
    public void collapseChildren(int position, Element element, List<Element> element2) {
        element.setExpanded(false);
        ArrayList arrayList = new ArrayList();
        int i = position + 1;
        while (i < element2.size() && element.getLevel() < ((Element) element2.get(i)).getLevel()) {
            arrayList.add((Element) element2.get(i));
            i = i + 1;
        }
        element2.removeAll(arrayList);
        broadcastExpansionState();
    }

    /**
     * Collapses every row whose id is not in element's ancestor chain, so only one branch stays
     * open.
     */
    public void collapseUnrelated(Element element, List<Element> elements) {
        ArrayList ids = new ArrayList();
        collectIdChain(element.getId(), elements, ids);
        for (int i = 0; i < elements.size(); i++) {
            if (!ids.contains(elements.get(i).getId())) {
                collapseChildren(i, elements.get(i), elements);
            }
        }
    }

    /**
     * Walks up from id through parent ids, comparing case-insensitively, and stops at a row whose
     * parent id is "A". With C (parent B) and B (parent "A"), ids becomes [C, B]. An ancestor that
     * is not in elements ends the chain early.
     */
    public static void collectIdChain(String id, List<Element> elements, ArrayList<String> ids) {
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i).getId().equalsIgnoreCase(id)) {
                ids.add(elements.get(i).getId());
                if (!elements.get(i).getParendId().equalsIgnoreCase("A")) {
                    collectIdChain(elements.get(i).getParendId(), elements, ids);
                }
            }
        }
    }

    /**
     * Sends "true" if at least one visible row is expanded, else "false"; it runs after every
     * collapse and every getView.
     */
    public void broadcastExpansionState() {
        boolean anyExpanded = false;
        for (Element element : visibleElements) {
            if (element.isExpanded()) {
                anyExpanded = true;
            }
        }
        if (anyExpanded) {
            sendEvent(String.valueOf(true));
        } else {
            sendEvent(String.valueOf(false));
        }
    }

    /**
     * For a parent row, an expanded row is collapsed; otherwise its children from allElements are
     * inserted and unrelated branches are closed. For a leaf, unrelated branches are collapsed
     * first and then its expanded flag is flipped.
     */
    public void toggleItem(int position) {
        Element item = (Element) getItem(position);
        selectedId = item.getId();
        if (item.isHasChildren()) {
            if (item.isExpanded()) {
                collapseChildren(position, item, visibleElements);
            } else {
                item.setExpanded(true);
                int childIndex = 1;
                for (Element child : allElements) {
                    if (child.getParendId().equalsIgnoreCase(item.getId())) {
                        // Inserted children always start collapsed, even if they were expanded
                        // earlier.
                        child.setExpanded(false);
                        // Children fill consecutive slots after the parent, in allElements order:
                        // position+1, position+2 and so on.
                        visibleElements.add(position + childIndex, child);
                        childIndex++;
                    }
                }
                collapseUnrelated(item, visibleElements);
            }
            notifyDataSetChanged();
            return;
        }
        collapseUnrelated(item, visibleElements);
        notifyDataSetChanged();
        if (item.isExpanded()) {
            selectedId = item.getParendId();
            item.setExpanded(false);
        } else {
            item.setExpanded(true);
        }
    }

    /**
     * The event object is the list [eventKey, "true"/"false"] under event id 80022, posted through
     * NetworkHelper.postBusEvent.
     */
    public void sendEvent(String isExpanded) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(eventKey);
        arrayList.add(isExpanded);
        IEvent.Builder eventBuilder = new IEvent.Builder();
        eventBuilder.eventId = 80022;
        eventBuilder.eventObject = arrayList;
        NetworkHelper.postBusEvent(eventBuilder.build());
    }

    @Override
    public final int getCount() {
        return visibleElements.size();
    }

    @Override
    public final Object getItem(int position) {
        return visibleElements.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so they shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CategoryRowHolder holder;
        // Child views are looked up once per inflated row and cached in its tag for reuse.
        if(convertView == null) {
            holder = new CategoryRowHolder();
            convertView = this.inflater.inflate(R.layout.catagory_listitem, null);
            holder.disclosureImage = (ImageView)convertView.findViewById(R.id.disclosureImg);
            holder.checkbox = (ImageView)convertView.findViewById(R.id.listitem_checkbox);
            holder.label = (TextView)convertView.findViewById(R.id.contentText);
            holder.bottomDivider = convertView.findViewById(R.id.bottom_divider);
            holder.topDivider = convertView.findViewById(R.id.top_divider);
            convertView.setTag(holder);
        } else {
            holder = (CategoryRowHolder)convertView.getTag();
        }

        Element element = visibleElements.get(position);
        // Auto-expansion happens during binding: a row whose text matches a filter
        // case-insensitively, with an equal level, is toggled if it is not already expanded. This
        // changes visibleElements and calls notifyDataSetChanged.
        if(filters != null && !filters.isEmpty() && autoExpand) {
            for(int i = 0; i < filters.size(); ++i) {
                if(filters.get(i).getText().equalsIgnoreCase(element.getCatagoryText())) {
                    if(element.getLevel() == filters.get(i).getLevel() && !element.isExpanded()) {
                        toggleItem(position);
                        ++this.autoExpandCount;
                    }
                }
            }
        }

        int level = element.getLevel();
        holder.disclosureImage.setPadding((level+1) * indentWidth, holder.disclosureImage.getPaddingTop(), holder.disclosureImage.getPaddingRight(), holder.disclosureImage.getPaddingBottom());
        // For example, the label reads "Shoes (12)" for text "Shoes" with count 12.
        holder.label.setText(element.getCatagoryText() + " (" + element.getCount() + ")");
        // Expanded rows are shown bold, in the highlight colour, with the checkbox visible.
        if(element.isExpanded()) {
            holder.label.setTypeface(null, Typeface.BOLD);
            holder.checkbox.setVisibility(View.VISIBLE);

            holder.label.setTextColor(ContextCompat.getColor(this.context, R.color.qty_selector_backgrnd));
        } else {
            holder.label.setTypeface(null, Typeface.NORMAL);
            holder.checkbox.setVisibility(View.GONE);

            holder.label.setTextColor(ContextCompat.getColor(this.context, R.color.shop_row_text_color));
        }

        // Rows with children always show the disclosure image; leaves use INVISIBLE rather than
        // GONE, so their layout still reserves the image's space.
        if(element.isHasChildren() && !element.isExpanded()) {
            holder.disclosureImage.setVisibility(View.VISIBLE);
        } else if(element.isHasChildren() && element.isExpanded()) {
            holder.disclosureImage.setVisibility(View.VISIBLE);
        } else if(!element.isHasChildren()) {
            holder.disclosureImage.setVisibility(View.INVISIBLE);
        }

        // The divider choice depends on the previously bound row, not the row above. The very
        // first bind hides the top divider. A top-level row bound after a deeper row while
        // scrolling down shows it.
        if(level == 0) {
            if(lastLevel == 0) {
                holder.topDivider.setVisibility(View.VISIBLE);
            }
            if(lastPosition == -1) {
                holder.topDivider.setVisibility(View.GONE);
            } else if(this.lastPosition < position) {
                if(lastLevel != level) {
                    holder.topDivider.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Nested rows never show dividers.
            holder.topDivider.setVisibility(View.GONE);
            holder.bottomDivider.setVisibility(View.GONE);
        }

        // The last row always gets a bottom divider.
        if(position == visibleElements.size() - 1) {
            holder.bottomDivider.setVisibility(View.VISIBLE);
        }

        lastLevel = level;
        lastPosition = position;
        // Auto-expansion turns off once the expansion count equals the number of filters.
        if(filters != null && this.autoExpandCount == filters.size()) {
            autoExpand = false;
        }
        broadcastExpansionState();
        return convertView;
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A manual tap turns auto-expansion off for good in this adapter.
        autoExpand = false;
        toggleItem(position);
    }

    public static final class CategoryRowHolder {
        public ImageView checkbox;
        public View bottomDivider;
        public ImageView disclosureImage;
        public TextView label;
        public View topDivider;
    }
}
