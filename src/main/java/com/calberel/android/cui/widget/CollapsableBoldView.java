/*
 * A header row with a title and an arrow toggles a content container open and closed; a divider
 * shows only while closed. The constructor inflates the bold layout into this view, and
 * onFinishInflate looks up its children and inflates any content layout named by an attribute. The
 * expanded flag starts false and onClick flips it, swapping the arrow, container and divider
 * together.
 */
package com.calberel.android.cui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.mobile.android.cui.R;

public class CollapsableBoldView extends LinearLayout implements View.OnClickListener {
	
	public String title;
	
	public int containerLayoutId;
	
	public Drawable upArrow;
	
	public Drawable downArrow;
	
	public TextView titleText;
	
	public ImageView iconIndicator;
	
	public LinearLayout collapsableContainer;
	public View divider;
	/**
	 * Flag to indicate if the collapsable item is in expanded 
	 * or collapsed state.
	 */
	public boolean expanded = false;
	
	/**
	 * Inflates nothing, so the child fields stay null and setTitle or onClick would fail on this
	 * path.
	 */
	public CollapsableBoldView(Context context) {
        super(context, null);
	}
	
	public CollapsableBoldView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CollapsableView, 0, 0);
		title = a.getString(R.styleable.CollapsableView_collapseTitle);
		upArrow = a.getDrawable(R.styleable.CollapsableView_collapseUpArrow);
		downArrow = a.getDrawable(R.styleable.CollapsableView_collapseDownArrow);
		// 0 means no content layout was named.
		containerLayoutId = a.getResourceId(R.styleable.CollapsableView_collapseContainerLayout, 0);
		// Attaching to this view adds the layout's children directly, which onFinishInflate then
		// looks up.
		LayoutInflater.from(getContext()).inflate(R.layout.collapsable_bold_view, this, true);
		a.recycle();
		
	}
	
	/**
	 * The indicator starts on downArrow to match expanded being false.
	 */
	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();
		iconIndicator = (ImageView) this.findViewById(R.id.collapse_arrow);
		titleText = (TextView) this.findViewById(R.id.collapse_title_text);
		collapsableContainer = (LinearLayout) this.findViewById(R.id.collapse_container);
		divider=this.findViewById(R.id.divider);
		if (downArrow != null) {
		iconIndicator.setImageDrawable(downArrow);
		
		}
		
		findViewById(R.id.collapase_view_header).setOnClickListener(this);
		setTitle(title);
		
		if (containerLayoutId != 0) {
			setCollapsableView(containerLayoutId);
		}
	}

	@Override
	public void onClick(View view) {
		// Only clicks on the header toggle; other ids are ignored.
		if (view.getId() == R.id.collapase_view_header) {
			if (!expanded) {
				expanded = true;
				// upArrow may be null; the current indicator image then stays.
				if (upArrow != null) {
					iconIndicator.setImageDrawable(upArrow);
				}
				collapsableContainer.setVisibility(View.VISIBLE);
				// The divider is hidden while open and shown again on collapse.
				divider.setVisibility(View.GONE);
				requestFocus();
				
			} else {
				expanded = false;
				if (downArrow != null) {
					iconIndicator.setImageDrawable(downArrow);
				}
				collapsableContainer.setVisibility(View.GONE);
				divider.setVisibility(View.VISIBLE);
			}
		}

	}

	public void setTitle(String title) {
		titleText.setText(title);
	}

	/**
	 * Returns an empty string rather than null when the title is unset or empty.
	 */
	public String getTitle() {
		if(!TextUtils.isEmpty(titleText.getText())) {
			return titleText.getText().toString();
		} else {
			return "";
		}
	}

	/**
	 * Appends to the container; each call adds another copy of the layout.
	 */
	public void setCollapsableView(int containerLayout) {
		LayoutInflater.from(getContext()).inflate(containerLayout, collapsableContainer, true);

	}
	public LinearLayout  getCollapsableContainer() {
		return collapsableContainer;

	}

	public ImageView getIconIndicator() {
		return iconIndicator;
	}
	
	/**
	 * The listener is discarded and the getter below always returns null.
	 */
	public void setExpandCollapseListener(ExpandCollapseListener listener) {	
	}
	
	public ExpandCollapseListener getExpandCollapseListener() {
		return null;
	}
	
	public  interface ExpandCollapseListener {
	}
}
