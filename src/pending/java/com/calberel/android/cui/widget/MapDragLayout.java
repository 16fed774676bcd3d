package com.calberel.android.cui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.storelocator.ui.ViewHideAnimationListener;
import com.calberel.android.application.storelocator.ui.activity.impl.StoreLocatorActivity;
import com.calberel.android.application.storelocator.ui.activity.impl.fragment.StoreDetailsFragment;
import com.calberel.android.cui.widget.parallax.ParallaxLayout;
import com.calberel.mobile.android.storelocator.R;

/**
 * Sees every touch before its children and drives the store details panel and map gestures from
 * the hosting activity's state. Nothing happens until a drag listener is set.
 */
public class MapDragLayout extends FrameLayout
{
  public interface OnDragListener
  {
  }

  public OnDragListener dragListener;

  public MapDragLayout(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent paramMotionEvent)
  {
    if (this.dragListener != null)
    {
      // Only a StoreLocatorActivity.MapDragHandler may be set as the listener; any other
      // OnDragListener fails this cast on the first touch.
      StoreLocatorActivity.MapDragHandler localMapDragHandler = (StoreLocatorActivity.MapDragHandler)this.dragListener;
      StoreLocatorActivity localStoreLocatorActivity = localMapDragHandler.activity;
      // Touches are not handled while the search progress is shown
      if (!((localStoreLocatorActivity.findViewById(R.id.search_action_layout).getVisibility() == View.VISIBLE) && (localStoreLocatorActivity.findViewById(R.id.search_progress_view).getVisibility() == View.VISIBLE)))
      {
        // Action codes: 0 down, 1 up, 2 move, 3 cancel. The action is not masked, so a second
        // finger's pointer events carry index bits and fall to default.
        switch (paramMotionEvent.getAction())
        {
        case 0:
          // On down, if the details panel is neither expanded nor being dragged, its sliding is
          // disabled so it stays put while the map is dragged.
          if (localStoreLocatorActivity.detailsShowing)
          {
            ParallaxLayout localParallaxLayout2 = localStoreLocatorActivity.storeDetailsFragment.slidingLayout;
            boolean bool4 = false;
            if (localParallaxLayout2 != null)
              bool4 = localParallaxLayout2.isExpanded();
            if (!bool4)
            {
              StoreDetailsFragment localStoreDetailsFragment2 = localStoreLocatorActivity.storeDetailsFragment;
              ParallaxLayout localParallaxLayout1 = localStoreDetailsFragment2.slidingLayout;
              if ((localParallaxLayout1 != null) && (!localParallaxLayout1.dragging))
              {
                localParallaxLayout1.setSlidingEnabled(false);
                // The list is slid down over 300 ms only while the panel is collapsed (neither
                // expanded nor anchored) and the activity is alive.
                if ((localStoreDetailsFragment2.isActivityAlive()) && (!localStoreDetailsFragment2.slidingLayout.isExpanded()) && (!localStoreDetailsFragment2.slidingLayout.isAnchored()))
                {
                  LinearLayout localLinearLayout = localStoreDetailsFragment2.listContainer;
                  Animation localAnimation = AnimationUtils.loadAnimation(localStoreDetailsFragment2.getActivity(), R.anim.slide_bottom);
                  localStoreDetailsFragment2.slidingLayout.setSlidingEnabled(false);
                  localAnimation.setDuration(300L);
                  localAnimation.setAnimationListener(new ViewHideAnimationListener(localLinearLayout));
                  localLinearLayout.startAnimation(localAnimation);
                }
              }
            }
          }
          break;
        // Up and cancel mirror down: details slide back in unless the panel is expanded or
        // mid-drag. A null sliding layout counts as neither.
        case 1:
          if (localStoreLocatorActivity.detailsShowing)
          {
            ParallaxLayout localParallaxLayout3 = localStoreLocatorActivity.storeDetailsFragment.slidingLayout;
            boolean bool5 = false;
            if (localParallaxLayout3 != null)
              bool5 = localParallaxLayout3.isExpanded();
            if (!bool5)
            {
              StoreDetailsFragment localStoreDetailsFragment3 = localStoreLocatorActivity.storeDetailsFragment;
              boolean bool6 = false;
              if (localStoreDetailsFragment3.slidingLayout != null)
                bool6 = localStoreDetailsFragment3.slidingLayout.dragging;
              if (!bool6)
                localStoreDetailsFragment3.slideInDetails();
            }
          }
          break;
        case 2:
          if (localStoreLocatorActivity.trackingMapMove)
            localStoreLocatorActivity.onMapMove();
          break;
        case 3:
          if (localStoreLocatorActivity.detailsShowing)
          {
            ParallaxLayout localParallaxLayout4 = localStoreLocatorActivity.storeDetailsFragment.slidingLayout;
            boolean bool6 = false;
            if (localParallaxLayout4 != null)
              bool6 = localParallaxLayout4.isExpanded();
            if (!bool6)
            {
              StoreDetailsFragment localStoreDetailsFragment4 = localStoreLocatorActivity.storeDetailsFragment;
              boolean bool7 = false;
              if (localStoreDetailsFragment4.slidingLayout != null)
                bool7 = localStoreDetailsFragment4.slidingLayout.dragging;
              if (!bool7)
                localStoreDetailsFragment4.slideInDetails();
            }
          }
          break;
        default:
          break;
        }
        // Map gestures are fed only while the store list panel is not being dragged. The detectors
        // are created on first use and kept on the activity.
        ParallaxLayout localParallaxLayout5 = localStoreLocatorActivity.storeListFragment.slidingLayout;
        if ((localParallaxLayout5 == null) || (!localParallaxLayout5.dragging))
        {
          if (localStoreLocatorActivity.scaleGestureDetector == null)
            localStoreLocatorActivity.scaleGestureDetector = new ScaleGestureDetector(localStoreLocatorActivity, localStoreLocatorActivity.new ScaleListener());
          if (localStoreLocatorActivity.gestureDetector == null)
            localStoreLocatorActivity.gestureDetector = new GestureDetector(localStoreLocatorActivity, localStoreLocatorActivity.new GestureListener());
          if (localStoreLocatorActivity.gesturesEnabled)
          {
            localStoreLocatorActivity.gestureDetector.onTouchEvent(paramMotionEvent);
            localStoreLocatorActivity.scaleGestureDetector.onTouchEvent(paramMotionEvent);
          }
        }
      }
    }
    // The event always goes on to the children, so the map still receives every touch; this layout
    // never consumes one.
    return super.dispatchTouchEvent(paramMotionEvent);
  }

  public void setOnDragListener(OnDragListener paramOnDragListener)
  {
    this.dragListener = paramOnDragListener;
  }
}
