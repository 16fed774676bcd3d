/*
 * Turns a nested FilterElements tree into flat Element rows with path-style ids, shows them in a
 * ListView through ExpandableCategoryAdapter, and on apply rebuilds the chosen path as
 * FilterElements. onViewCreated runs buildTree, which fills treeItems with top-level nodes and
 * leafItems with every node, before the adapter is made. On apply, the adapter's selectedId is
 * traced up to the root by collectSelectedIds, the ids are mapped back to Elements, and
 * collectFilters walks the original filters to fill selectedElements. That result goes to the
 * callback under the category key, and the screen goes back. Clear collapses the expanded
 * top-level rows and empties the selected id.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import app.appstate.NetworkHelper;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity;
import com.nornenix.flagship.android.app.ui.shop.adapter.ExpandableCategoryAdapter;
import com.nornenix.flagship.android.app.ui.shop.adapter.FilterSummaryAdapter;
import com.nornenix.flagship.android.app.ui.shop.model.Element;
import com.nornenix.flagship.android.app.ui.shop.model.FilterElements;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.framework.ui.ActionBarFragment;

import java.util.ArrayList;
import java.util.List;

public final class CategoryFilterFragment extends ActionBarFragment implements View.OnClickListener {
    /**
     * onClick casts this to SearchFilterFragment, so another FilterSummaryListener fails with
     * ClassCastException on apply.
     */
    public final FilterSummaryAdapter.FilterSummaryListener callback;
    /**
     * Holds the chosen node's id first and then each ancestor's id. A new list is made on every
     * apply.
     */
    public ArrayList<String> selectedIds;
    public final List<FilterElements> filters;
    /**
     * treeItems gets only the nodes whose parent id is "A". leafItems gets every node in
     * depth-first order, each parent before its children.
     */
    public ArrayList<Element> treeItems = new ArrayList<>();
    public ArrayList<Element> leafItems = new ArrayList<>();
    /**
     * collectFilters only appends, so this list is replaced before each run.
     */
    public ArrayList<FilterElements> selectedElements = new ArrayList<>();
    public final List<FilterElements> appliedFilters;
    public final String categoryKey;
    public ExpandableCategoryAdapter treeAdapter;

    public CategoryFilterFragment(String categoryKey, FilterSummaryAdapter.FilterSummaryListener callback, List<FilterElements> filters, List<FilterElements> appliedFilters) {
        this.selectedIds = new ArrayList<>();
        this.callback = callback;
        this.filters = filters;
        this.appliedFilters = appliedFilters;
        this.categoryKey = categoryKey;
    }

    /**
     * For each level it matches children against path entries by text (ignoring case) and by equal
     * level, adds a copy carrying text, count, key and level, and then descends into that child's
     * children at level + 1. Recursion stops when the level reaches the path length. Example: for
     * the path [Health at 0, Vitamins at 1], level 0 matches Health, level 1 matches Vitamins
     * among Health's children, and level 2 equals the size, so it stops.
     */
    public final void collectFilters(final int level, final ArrayList<Element> list, final List<FilterElements> children) {
        if (level < list.size()) {
            for (int i = 0; i < list.size(); ++i) {
                for (int j = 0; j < children.size(); ++j) {
                    if (children.get(j).getText().equalsIgnoreCase(list.get(i).getCatagoryText()) && level == list.get(i).getLevel()) {
                        final FilterElements element = new FilterElements();
                        element.setText(children.get(j).getText());
                        element.setCount(children.get(j).getCount());
                        element.setKey(children.get(j).getKey());
                        element.setLevel(level);
                        this.selectedElements.add(element);
                        // A null child list ends the descent on that branch.
                        if (children.get(j).getChild() != null) {
                            this.collectFilters(level + 1, list, children.get(j).getChild());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.btn_apply) {
            // After a clear this is "", which matches no leaf id, so selectedIds stays empty,
            // collectFilters adds nothing and an empty list is sent.
            final String selectedId = this.treeAdapter.selectedId;
            final ArrayList<Element> list = new ArrayList<>();
            this.selectedIds = new ArrayList<>();
            this.collectSelectedIds(selectedId);
            // collectSelectedIds adds a node before its ancestors. Walking from the end therefore
            // fills list top level first. Example: selectedId "AA0A2" gives ["AA0A2", "AA0"], and
            // list holds the elements for "AA0" and then "AA0A2".
            int size = this.selectedIds.size() - 1;
            while (size >= 0) {
                for (int i = 0; i < this.leafItems.size(); ++i) {
                    if (this.leafItems.get(i).getId().equalsIgnoreCase(this.selectedIds.get(size))) {
                        list.add(this.leafItems.get(i));
                    }
                }
                --size;
            }
            // collectFilters appends to this field, so it is reset before the walk.
            this.selectedElements = new ArrayList<>();
            this.collectFilters(0, list, this.filters);
            final ArrayList<FilterElements> collected = this.selectedElements;
            ((SearchFilterFragment) this.callback).updateFilter(this.categoryKey, collected);
            ((ShopSearchListActivity) this.getActivity()).onBackPressed();
        } else if (view.getId() == R.id.shop_filter_clear) {
            final ExpandableCategoryAdapter adapter = this.treeAdapter;
            int n = 0;
            // Toggles every expanded level-0 row so it collapses. Unlike the brand filter, this
            // does not hide the clear control.
            while (n < adapter.visibleElements.size()) {
                if (adapter.visibleElements.get(n).isExpanded() && adapter.visibleElements.get(n).getLevel() == 0) {
                    adapter.toggleItem(n);
                }
                ++n;
            }
            adapter.selectedId = "";
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return View.inflate(this.getContext(), R.layout.layout_shop_category_filter, null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        String pType;
        if (((ShopSearchListActivity) getActivity()).getPageType().contains("PLP")) {
            pType = "PLPFilter";
        } else {
            pType = "SLPFilter";
        }
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(getActivity());
        builder.pageName = pType;
        builder.build().handlePageChange(pType);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // buildTree appends, so a recreated view would repeat every row if these lists were not
        // replaced.
        this.treeItems = new ArrayList<>();
        this.leafItems = new ArrayList<>();
        // "A" is the root parent id. Top-level nodes carry it as their parent, which is how
        // buildTree picks treeItems and where collectSelectedIds stops.
        this.buildTree(this.filters, 0, "A");
        final LayoutInflater layoutInflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ListView listView = (ListView) view.findViewById(R.id.treeview);
        // requireActivity throws if the fragment is not attached. The adapter also serves as the
        // list's item click listener.
        this.treeAdapter = new ExpandableCategoryAdapter(this.requireActivity(), this.categoryKey, this.treeItems, this.leafItems, layoutInflater, this.appliedFilters);
        listView.setAdapter(this.treeAdapter);
        listView.setOnItemClickListener(this.treeAdapter);
        final Button button = (Button) view.findViewById(R.id.btn_apply);
        this.getActivity().findViewById(R.id.gray_line).setVisibility(View.VISIBLE);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);
        this.getActivity().findViewById(R.id.shop_filter_clear).setOnClickListener(this);
        final ArrayList<Object> list = new ArrayList<>();
        list.add(categoryKey);
        list.add("false");
        IEvent.Builder builder = new IEvent.Builder();
        builder.eventId = 80022;
        builder.eventObject = list;
        NetworkHelper.postBusEvent(builder.build());
    }

    /**
     * Each id is the parent id plus "A" plus the child index, so an id spells its path. The first
     * top-level node is "AA0", and its third child is "AA0A2". Every node goes into leafItems
     * before its children do. getCount() must be non-null, because toString is called on it.
     */
    public final void buildTree(final List<FilterElements> list, final int level, final String parentId) {
        for (int i = 0; i < list.size(); ++i) {
            final FilterElements filterElements = list.get(i);
            final String id = parentId + "A" + i;
            final boolean hasChildren = filterElements.getChild() != null && !filterElements.getChild().isEmpty();
            if (parentId.equalsIgnoreCase("A")) {
                this.treeItems.add(new Element(filterElements.getText(), filterElements.getCount().toString(), level, id, parentId, hasChildren, false));
            }
            this.leafItems.add(new Element(filterElements.getText(), filterElements.getCount().toString(), level, id, parentId, hasChildren, false));
            Log.i("CATEGORY_DATA", "level :" + level + ", title :, count :" + filterElements.getCount());
            if (hasChildren) {
                this.buildTree(filterElements.getChild(), level + 1, id);
            }
        }
    }

    /**
     * Scans leafItems for the given id, records it, and repeats with that element's parent id
     * until the parent is "A". A selected third-level node therefore adds three ids. Each level
     * costs one full scan of leafItems.
     */
    public final void collectSelectedIds(String parendId) {
        for (int i = 0; i < this.leafItems.size(); ++i) {
            if (this.leafItems.get(i).getId().equalsIgnoreCase(parendId)) {
                this.selectedIds.add(this.leafItems.get(i).getId());
                if (!this.leafItems.get(i).getParendId().equalsIgnoreCase("A")) {
                    this.collectSelectedIds(this.leafItems.get(i).getParendId());
                }
            }
        }
    }
}
