/*
 * On every layout change it finds the set-as-preferred-store TextView inside hoursPad again and
 * stores it on the widget. It then installs a TouchDelegate on the view's parent whose hit area is
 * the button's bounds grown by 5dp on each side.
 */
package storelocator.listeners;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.TextView;

import com.calberel.android.application.storelocator.ui.activity.impl.view.PickUpLocationWidget;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.storelocator.R;

public final class TouchDelegateListener implements View.OnLayoutChangeListener {

    public final PickUpLocationWidget widget;

    public TouchDelegateListener(PickUpLocationWidget pickUpLocationWidget) {
        widget = pickUpLocationWidget;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Rect rect = new Rect();
        PickUpLocationWidget pickupWidget = widget;
        pickupWidget.preferredStoreButton = (TextView) pickupWidget.hoursPad.findViewById(R.id.set_as_preferred_store);
        pickupWidget.preferredStoreButton.getHitRect(rect);
        // If dpToPx(5) gives 15 px, a hit rect from (10,10) to (110,50) grows to (-5,-5) to
        // (125,65), which is 130 by 70 px.
        int touchUp = DeviceUtils.dpToPx(5);
        rect.top -= touchUp;
        rect.left -= touchUp;
        rect.right = touchUp + rect.right;
        rect.bottom += touchUp;
        TouchDelegate touchDelegate = new TouchDelegate(rect, pickupWidget.preferredStoreButton);
        // getHitRect is in the parent's coordinates, so the delegate goes on the parent. Each
        // layout pass replaces the parent's previous delegate.
        if (View.class.isInstance(pickupWidget.preferredStoreButton.getParent())) {
            ((View) pickupWidget.preferredStoreButton.getParent()).setTouchDelegate(touchDelegate);
        }
    }
}
