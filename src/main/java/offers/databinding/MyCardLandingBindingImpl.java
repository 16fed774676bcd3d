/*
 * Finds the landing layout's views and keeps dirty bits like the other bindings, but its
 * executeBindings only clears them and writes nothing to any view. The platform tab host, tabs and
 * tab content ids, plus the view pager id, are located by id.
 */
package offers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.viewmodel.MyCardViewModel;

public final class MyCardLandingBindingImpl extends MyCardLandingBinding {
    /**
     * Maps the tab ids and the view pager id to slots 3 to 6; nothing is included, so mapBindings
     * gets null for includes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a view model change and bit 2 a full invalidation; the constructor starts from
     * -1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(android.R.id.tabhost, 3);
        sViewsWithIds.put(android.R.id.tabs, 4);
        sViewsWithIds.put(android.R.id.tabcontent, 5);
        sViewsWithIds.put(R.id.mycard_landing_viewpager, 6);
    }


    public MyCardLandingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private MyCardLandingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 is the summary container, slot 1 the bottom container and slot 6 the view pager.
        super(dataBindingComponent, view,  (LinearLayout) objArr[2], (LinearLayout) objArr[1], (ViewPager) objArr[6]);
        this.mDirtyFlags = -1;
        summaryContainer.setTag(null);
        bottomContainer.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void executeBindings() {
        // Clearing the bits is the whole pass, so hasPendingBindings reports false until a bit is
        // set again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModel((MyCardViewModel) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(MyCardViewModel myCardViewModel, int i) {
        // Only property 0 sets bit 1; other property ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean setVariable(int i, @Nullable Object obj) {
        // Id 20 is accepted and handed to setViewModel, which keeps neither a registration nor a
        // reference.
        if (20 != i) {
            return false;
        }
        setViewModel((MyCardViewModel) obj);
        return true;
    }

    public final void setViewModel(@Nullable MyCardViewModel myCardViewModel) {
        // this layout binds nothing from the view model
    }
}
