/*
 * Watches every touch on the map before normal dispatch and, once a drag listener is set, keeps
 * the store-details panel and the activity's map gesture detectors in step with it. On finger down
 * it notifies the listener and, if details are shown and the panel is collapsed and idle, disables
 * sliding and animates the list container down. On finger up or cancel it slides the details back
 * in unless the panel is expanded or being dragged, and a move shows the search controls once the
 * camera has moved. It then feeds the event to the activity's lazily created gesture and scale
 * detectors unless the finder panel is dragging or gestures are blocked. All shared state lives on
 * the host activity and its fragments, and the event always continues to the normal dispatch.
 */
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

public class MapDragLayout extends FrameLayout
{
  public interface OnDragListener
  {
    /** The details panel moved to this slide offset. */
    void onDrag(float direction);

    /** A finger went down on the map. */
    void onStartDrag();
  }

  public OnDragListener dragListener;

  public MapDragLayout(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent paramMotionEvent)
  {
    // With no listener set, none of the extra handling runs, so setOnDragListener must be called
    // before the map reacts to the panel.
    if (this.dragListener != null)
    {
      // This layout lives only in StoreLocatorActivity's screen; any other host fails this cast on
      // the first touch.
      StoreLocatorActivity localStoreLocatorActivity = (StoreLocatorActivity) getContext();
      // Touches are not handled while the search progress is shown
      if (!((localStoreLocatorActivity.findViewById(R.id.search_action_layout).getVisibility() == View.VISIBLE) && (localStoreLocatorActivity.findViewById(R.id.search_progress_view).getVisibility() == View.VISIBLE)))
      {
        switch (paramMotionEvent.getAction())
        {
        // 0 is ACTION_DOWN.
        case 0:
          this.dragListener.onStartDrag();
          if (localStoreLocatorActivity.detailsShown)
          {
            ParallaxLayout localParallaxLayout2 = localStoreLocatorActivity.detailsFragment.slidingLayout;
            // A missing sliding layout counts as not expanded.
            boolean bool4 = false;
            if (localParallaxLayout2 != null)
              bool4 = localParallaxLayout2.isExpanded();
            if (!bool4)
            {
              StoreDetailsFragment localStoreDetailsFragment2 = localStoreLocatorActivity.detailsFragment;
              ParallaxLayout localParallaxLayout1 = localStoreDetailsFragment2.slidingLayout;
              // Acts only when the panel exists and is not already being dragged.
              if ((localParallaxLayout1 != null) && (!localParallaxLayout1.dragging))
              {
                localParallaxLayout1.setSlidingEnabled(false);
                // The hide runs only from the collapsed state (neither expanded nor anchored), and
                // only while isActivityAlive() is true, since the animation is loaded through
                // getActivity().
                if ((localStoreDetailsFragment2.isActivityAlive()) && (!localStoreDetailsFragment2.slidingLayout.isExpanded()) && (!localStoreDetailsFragment2.slidingLayout.isAnchored()))
                {
                  LinearLayout localLinearLayout = localStoreDetailsFragment2.listContainer;
                  Animation localAnimation = AnimationUtils.loadAnimation(localStoreDetailsFragment2.getActivity(), R.anim.slide_bottom);
                  localStoreDetailsFragment2.slidingLayout.setSlidingEnabled(false);
                  // The duration is forced to 300 ms whatever the animation resource declares.
                  localAnimation.setDuration(300L);
                  localAnimation.setAnimationListener(new ViewHideAnimationListener(localLinearLayout));
                  localLinearLayout.startAnimation(localAnimation);
                }
              }
            }
          }
          break;
        // 1 is ACTION_UP: lifting the finger brings the details back unless the panel is expanded
        // or mid-drag.
        case 1:
          if (localStoreLocatorActivity.detailsShown)
          {
            ParallaxLayout localParallaxLayout3 = localStoreLocatorActivity.detailsFragment.slidingLayout;
            boolean bool5 = false;
            if (localParallaxLayout3 != null)
              bool5 = localParallaxLayout3.isExpanded();
            if (!bool5)
            {
              StoreDetailsFragment localStoreDetailsFragment3 = localStoreLocatorActivity.detailsFragment;
              boolean bool6 = false;
              if (localStoreDetailsFragment3.slidingLayout != null)
                bool6 = localStoreDetailsFragment3.slidingLayout.dragging;
              if (!bool6)
                localStoreDetailsFragment3.slideInDetails();
            }
          }
          break;
        // 2 is ACTION_MOVE.
        case 2:
          // Once a store has been focused in details mode, moving the map offers "search this area".
          if (localStoreLocatorActivity.detailsShown && localStoreLocatorActivity.cameraMoved)
            localStoreLocatorActivity.showSearchControls();
          break;
        // 3 is ACTION_CANCEL, handled like ACTION_UP so an interrupted touch still restores the
        // details.
        case 3:
          if (localStoreLocatorActivity.detailsShown)
          {
            ParallaxLayout localParallaxLayout4 = localStoreLocatorActivity.detailsFragment.slidingLayout;
            boolean bool6 = false;
            if (localParallaxLayout4 != null)
              bool6 = localParallaxLayout4.isExpanded();
            if (!bool6)
            {
              StoreDetailsFragment localStoreDetailsFragment4 = localStoreLocatorActivity.detailsFragment;
              boolean bool7 = false;
              if (localStoreDetailsFragment4.slidingLayout != null)
                bool7 = localStoreDetailsFragment4.slidingLayout.dragging;
              if (!bool7)
                localStoreDetailsFragment4.slideInDetails();
            }
          }
          break;
        // getAction() keeps the pointer index bits, so second-finger events such as pointer down
        // fall here and only reach the detectors below.
        default:
          break;
        }
        // Runs for every action; while the finder panel is being dragged the map detectors get
        // nothing.
        ParallaxLayout localParallaxLayout5 = localStoreLocatorActivity.finderFragment.slidingLayout;
        if ((localParallaxLayout5 == null) || (!localParallaxLayout5.dragging))
        {
          // Both detectors are created on the first qualifying touch and kept on the activity,
          // with inner-class listeners bound to that activity.
          if (localStoreLocatorActivity.scaleDetector == null)
            localStoreLocatorActivity.scaleDetector = new ScaleGestureDetector(localStoreLocatorActivity, localStoreLocatorActivity.new ScaleGestureListener());
          if (localStoreLocatorActivity.gestureDetector == null)
            localStoreLocatorActivity.gestureDetector = new GestureDetector(localStoreLocatorActivity, localStoreLocatorActivity.new MapGestureListener());
          // gestureBlocked mutes only these detectors; the map below still receives the event
          // through super.
          if (!localStoreLocatorActivity.gestureBlocked)
          {
            localStoreLocatorActivity.gestureDetector.onTouchEvent(paramMotionEvent);
            localStoreLocatorActivity.scaleDetector.onTouchEvent(paramMotionEvent);
          }
        }
      }
    }
    // Returns the normal dispatch result, so this layout never consumes a touch by itself.
    return super.dispatchTouchEvent(paramMotionEvent);
  }

  public void setOnDragListener(OnDragListener paramOnDragListener)
  {
    this.dragListener = paramOnDragListener;
  }
}
