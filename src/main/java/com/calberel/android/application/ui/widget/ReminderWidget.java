/*
 * Today's-reminders carousel that pages through time cards in a ViewPager, with a row of
 * equal-width indicator slots underneath. setTimeCards picks the first upcoming card, builds the
 * adapter, lays out the indicators and jumps to that page, or shows the empty layout for an empty
 * list. onPageSelected then moves the highlighted indicator using currentPage as the previous
 * position, so currentPage and indicators must come from the same setTimeCards call.
 */
package com.calberel.android.application.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.calberel.android.application.ui.adapter.TimeCardPagerAdapter;
import com.calberel.android.application.ui.model.Reminder;
import com.calberel.android.application.ui.model.TimeCard;
import com.calberel.android.application.ui.model.TimeCardUtils;
import com.calberel.android.application.utils.ImageFileUtils;
import com.calberel.mobile.android.pillreminderui.R;

import app.flags.BuildFlags;

import java.util.List;

public class ReminderWidget extends RelativeLayout implements ViewPager.OnPageChangeListener {

    public TextView noReminderText;
    public LinearLayout indicatorView;
    /**
     * One ImageView per adapter page. Only the highlighted one holds a drawable; the rest have
     * none.
     */
    public ImageView[] indicators;
    public TimeCardPagerAdapter adapter;
    /**
     * Last selected page, compared with the new position in onPageSelected to find the swipe
     * direction.
     */
    public int currentPage;
    public ViewPager viewPager;
    public RelativeLayout noReminderLayout;
    /**
     * Set from the adapter count and used as the divisor for slot widths.
     */
    public int indicatorCount;

    public ReminderWidget(Context context) {
        this(context, null);
    }

    public ReminderWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ReminderWidget(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

        LayoutInflater.from(context).inflate(R.layout.reminder_todays_reminder_widget, this, true);

        viewPager = findViewById(R.id.pill_reminder_view_pager);
        noReminderLayout = findViewById(R.id.no_reminder_layout);
        noReminderText = findViewById(R.id.no_reminder_txt);
        indicatorView = findViewById(R.id.indicator_view);
    }

    /**
     * Only a lone card gets side padding, with clipping off, so it sits inset from the edges;
     * lists of two or more keep the pager's padding.
     */
    private void setCardSize(List<TimeCard> list) {
        if(viewPager != null && list.size() == 1) {
            float widthInPixels = getResources().getDimension(R.dimen.layout_content_spacing);

            viewPager.setClipToPadding(false);
            viewPager.setPadding((int) widthInPixels, 0, (int) widthInPixels, 0);
        }
    }

    private void setNoReminderLayout(boolean visible) {
        viewPager.setVisibility(visible ? GONE : VISIBLE);
        noReminderLayout.setVisibility(visible ? VISIBLE : GONE);
        indicatorView.setVisibility(visible ? GONE : VISIBLE);
        noReminderText.setText(getContext().getString(R.string.no_reminder_txt));
        // Under roiEnabled the indicators stay hidden even when cards exist.
        if(BuildFlags.roiEnabled) {
            indicatorView.setVisibility(GONE);
        }
    }

    /**
     * i is the page to highlight. It may equal indicatorCount when no upcoming card was found.
     */
    private void setUIScrollViewController(int i) {
        viewPager.addOnPageChangeListener(this);

        indicatorView.removeAllViews();
        indicatorCount = adapter.getCount();
        indicators = new ImageView[indicatorCount];

        // Screen width minus twice the side margin, split evenly. For example 1080 px with a 40 px
        // margin and 4 pages gives (1080 - 80) / 4 = 250 px per slot.
        int l = (getContext().getResources().getDisplayMetrics().widthPixels
                 - getContext().getResources().getDimensionPixelSize(R.dimen.permission_left_margin) * 2)
                / indicatorCount;

        for (int index = 0; index < indicatorCount; index++) {
            indicators[index] = new ImageView(getContext());
            indicators[index].setScaleType(ImageView.ScaleType.FIT_XY);
            indicators[index].setImageDrawable(null);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(l, ViewGroup.LayoutParams.WRAP_CONTENT);
            indicatorView.addView(indicators[index], layoutParams);
        }

        // A fallback index equal to the count is pulled back to the last slot. For example with 3
        // pages and i = 3 the highlight goes on index 2.
        if (indicatorCount > i) {
            indicators[i].setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.scroll_indicator));
        } else {
            indicators[i - 1].setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.scroll_indicator));
        }
    }

    /**
     * An empty list shows only the no-reminder layout and leaves the adapter and indicators as
     * they were.
     */
    public final void setTimeCards(List<TimeCard> list) {
        if(!list.isEmpty()) {
            setCardSize(list);

            int index = 0, size = list.size();
            // Falls back to the end of the list when no upcoming card is found
            int pageToSelect = size;
            // Scans in order and stops at the first card that qualifies.
            for(; index < size; index++) {
                TimeCard timeCard = list.get(index);

                boolean isTimeCardPast = false;
                for(Reminder reminder : timeCard.getReminders()) {
                    if(reminder.isPassedReminder()) {
                        isTimeCardPast = true;
                        break;
                    }
                }
                // A card qualifies only if none of its reminders has passed and either it has a
                // pending reminder and is not overdue, or it is not overdue and has no missed, no
                // taken and not all skipped reminders.
                if(!isTimeCardPast && ((TimeCardUtils.hasPendingReminder(timeCard)
                                        && !TimeCardUtils.isOverdue(timeCard))
                                       || (!TimeCardUtils.anyMissed(timeCard)
                                           && !TimeCardUtils.isOverdue(timeCard)
                                           && !TimeCardUtils.allSkipped(timeCard)
                                           && !TimeCardUtils.anyTaken(timeCard)))) {

                   pageToSelect = index;
                    break;
                }
            }
            // Must be set before paging so the first onPageSelected compares against the chosen
            // page.
            currentPage = pageToSelect;
            adapter = new TimeCardPagerAdapter(getContext(), list);
            viewPager.setAdapter(adapter);

            setUIScrollViewController(pageToSelect);
            // When pageToSelect equals the size, ViewPager clamps it to the last page, matching
            // the last indicator highlighted above.
            viewPager.setCurrentItem(pageToSelect);
            setNoReminderLayout(false);
        } else {
            setNoReminderLayout(true);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Clears every indicator, then lights and slides one so it ends over the new page's slot.
     */
    @Override
    public final void onPageSelected(int position) {
        boolean scrolledLeftToRight = currentPage < position;

        ImageView indicatorIterator;
        if (currentPage != position) {
            for (int index = 0; index < indicatorCount; index++) {
                indicators[index].setImageDrawable(null);
            }

            TranslateAnimation translateAnimation;
            // getWidth() / indicatorCount is integer division, so the slide step drops any
            // remainder pixels.
            float width = indicatorView.getWidth() / indicatorCount;
            if (scrolledLeftToRight) {
                // Moving right highlights the slot to the left and slides it one step right. For
                // example going from page 1 to 2 lights indicator 1 and moves it by one width onto
                // slot 2.
                indicatorIterator = indicators[position != 0 ? position - 1 : 0];
                translateAnimation = new TranslateAnimation(0, width, 0, 0);
            } else {
                indicatorIterator = indicators[position];
                // Moving left lights the new slot and animates it in from one width to its right.
                translateAnimation = new TranslateAnimation(width, 0, 0, 0);
            }
            indicatorIterator.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.scroll_indicator));

            translateAnimation.setDuration(380);
            // fillAfter keeps the translated indicator at its end position after the 380 ms
            // animation.
            translateAnimation.setFillAfter(true);
            indicatorIterator.startAnimation(translateAnimation);
        }
        currentPage = position;
    }
}
