package com.calberel.android.application.offers.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A vertical pager of offer cards in which each card overlaps the next one: the owner sets, for
 * each page, the fraction of the pager's height it takes (OnPageWidthListner), and the depth
 * transformer stacks the cards as they scroll. Touches are turned by 90 degrees so a vertical
 * swipe pages.
 */
public class OverlapViewPager extends ViewPager {

    /** Gives the fraction of the pager (0 to 1) that the page at a position takes. */
    public interface OnPageWidthListner {
        float getPageWidth(int position, int pagerHeight);
    }

    private OnPageWidthListner pageWidthListener;
    private PagerAdapter sourceAdapter;
    private WidthAdapter widthAdapter;

    public OverlapViewPager(@NonNull Context context) {
        this(context, null);
    }

    public OverlapViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setOnPageWidthListner(OnPageWidthListner listener) {
        this.pageWidthListener = listener;
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        if (widthAdapter != null && sourceAdapter != null) {
            sourceAdapter.unregisterDataSetObserver(widthAdapter.observer);
        }
        sourceAdapter = adapter;
        widthAdapter = adapter == null ? null : new WidthAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(widthAdapter.observer);
        }
        super.setAdapter(widthAdapter);
    }

    /** Re-reads the pages and their widths after the owner's data changed. */
    public void notifyDataSetAdapter() {
        if (sourceAdapter != null) {
            sourceAdapter.notifyDataSetChanged();
        }
    }

    /** Swaps the touch axes so that a vertical swipe moves the pager. */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width == 0 || height == 0) {
            return ev;
        }
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    /**
     * Lays the pages out from top to bottom and stacks them: a card scrolling away goes behind the
     * next one, moved by offset (a fraction of its height) and shrunk towards scale.
     */
    public static class VerticalDepthPageTransformer implements ViewPager.PageTransformer {
        private final float offset;
        private final float scale;

        public VerticalDepthPageTransformer(float offset, float scale) {
            this.offset = offset;
            this.scale = scale;
        }

        @Override
        public void transformPage(@NonNull View page, float position) {
            // Cancels the horizontal slide, then places the page vertically.
            page.setTranslationX(page.getWidth() * -position);
            if (position < 0 && position > -1) {
                float pageScale = Math.max(scale, 1 + position * (1 - scale));
                page.setScaleX(pageScale);
                page.setScaleY(pageScale);
                page.setTranslationY(position * page.getHeight() * offset);
                page.setAlpha(1 + position);
            } else if (position <= -1) {
                page.setAlpha(0f);
            } else {
                page.setScaleX(1f);
                page.setScaleY(1f);
                page.setTranslationY(position * page.getHeight());
                page.setAlpha(1f);
            }
        }
    }

    /** Passes everything to the owner's adapter, taking the page widths from the listener. */
    private final class WidthAdapter extends PagerAdapter {
        final PagerAdapter source;
        final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                WidthAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                WidthAdapter.this.notifyDataSetChanged();
            }
        };

        WidthAdapter(PagerAdapter source) {
            this.source = source;
        }

        @Override
        public float getPageWidth(int position) {
            if (pageWidthListener != null && getHeight() > 0) {
                return pageWidthListener.getPageWidth(position, getHeight());
            }
            return source.getPageWidth(position);
        }

        @Override
        public int getCount() {
            return source.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return source.isViewFromObject(view, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return source.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            source.destroyItem(container, position, object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            source.setPrimaryItem(container, position, object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            source.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            source.finishUpdate(container);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return source.getItemPosition(object);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return source.getPageTitle(position);
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return source.saveState();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            source.restoreState(state, loader);
        }
    }
}
