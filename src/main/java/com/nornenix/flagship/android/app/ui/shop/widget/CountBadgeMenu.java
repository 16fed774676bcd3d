/*
 * Badge view for a menu that inflates a badge layout into itself and shows its count text only for
 * positive counts.
 */
package com.nornenix.flagship.android.app.ui.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calberel.mobile.android.bootscommon.R;

public class CountBadgeMenu extends FrameLayout
{
	public TextView countView;


	public CountBadgeMenu(Context context)
	{
		this(context, null);
	}

	public CountBadgeMenu(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public CountBadgeMenu(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		LayoutInflater inflater = (LayoutInflater) context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With this as the root, the layout is attached to the badge, so the count text view is
		// looked up inside it.
		View v = inflater.inflate(R.layout.badge_layout, this);
		countView = (TextView) v.findViewById(R.id.count_txt);
	}

	public CharSequence getCount()
	{
		return (countView != null) ? countView.getText() : null;

	}
	public void setCount(int count)
	{
		// setCount(3) shows "3". A later setCount(0) or any negative value hides the text with
		// GONE but keeps "3" in it, so getCount still returns "3".
		if(count > 0)
		{
			countView.setText(String.valueOf(count));
			if(countView.getVisibility() != View.VISIBLE)
			{
				countView.setVisibility(View.VISIBLE);
			}
		}
		else if(countView.getVisibility() == View.VISIBLE)
		{
			countView.setVisibility(View.GONE);
		}
	}

}
