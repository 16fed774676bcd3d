package com.nornenix.flagship.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.viewpager.widget.ViewPager;

import com.calberel.android.application.model.AppPreferences;

import listener.RightSwipeListener;

public class SwipeControlViewPager extends ViewPager {
    public RightSwipeListener rightSwipeListener;
    /**
     * While false, the pager neither intercepts nor handles touches.
     */
    public boolean pagingEnabled = true;

    public SwipeControlViewPager(@NonNull Context context) {
        super(context);
    }

    public SwipeControlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();

        // A touch at x below 250 px re-enables paging, so a locked pager unlocks when touched near
        // the left edge.
        if (x < 250.0f && !this.pagingEnabled) {
            this.pagingEnabled = true;
        }
        return this.pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        float x = ev.getX();

        if (x < 250.0f) {
            if (!this.pagingEnabled) {
                this.pagingEnabled = true;
            }
        } else {
            // Touches at x 250 or beyond never unlock paging; they can only notify the listener.
            RightSwipeListener rightSwipeListener = this.rightSwipeListener;
            if (rightSwipeListener != null) {
                // On page 4 with paging locked, hand the swipe to the listener while notifications are off or not yet turned on
                if (getCurrentItem() == 4 && !this.pagingEnabled
                        && (!NotificationManagerCompat.from(getContext()).areNotificationsEnabled()
                        || !AppPreferences.getBooleanValueOr(getContext(), "isNotificationTrunOnClicked", Boolean.FALSE))) {
                    rightSwipeListener.onRightSwipe();
                }
            }
        }
        // This runs after the right-swipe check, so the listener is notified even when paging
        // stays off and the event goes unconsumed.
        return this.pagingEnabled && super.onTouchEvent(ev);
    }

    public void setOnViewPagerRightSwipeListener(RightSwipeListener rightSwipeListener) {
        this.rightSwipeListener = rightSwipeListener;
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }
}
