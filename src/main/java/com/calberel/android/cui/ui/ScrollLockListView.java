/*
 * A ListView whose scrolling can be switched off with setScrollingEnabled, which sets the flag
 * that each touch event reads.
 */
package com.calberel.android.cui.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class ScrollLockListView extends ListView {
	public boolean scrollingEnabled=true;

	public ScrollLockListView(Context context) {
		super(context);
	}

	public ScrollLockListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollLockListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}


	@Override
	public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
		// While scrolling is locked, the list never intercepts touches, so they go on to its child
		// rows.
		if(!scrollingEnabled){
			return false;
		}else{
			return super.onInterceptTouchEvent(motionEvent);
		}
	}
	@Override
	public final boolean onTouchEvent(MotionEvent motionEvent) {
		final int action = motionEvent.getAction();
		// Down and move events are swallowed while scrolling is locked
		switch (action) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// When locked, returning false means the list does not consume down or move events,
			// while other actions such as up still reach ListView.
			if(scrollingEnabled){
				return super.onTouchEvent(motionEvent);
			}else{
				return scrollingEnabled;
			}
		}
		return super.onTouchEvent(motionEvent);
	}

	public void setScrollingEnabled(boolean value)
	{
		this.scrollingEnabled=value;
	}
}
