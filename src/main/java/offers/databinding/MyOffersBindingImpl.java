/*
 * Builds the offers screen binding from its inflated view tree. The constructor maps 13 slots,
 * hands seven views to the base class in its expected order, clears the binding tags on the tagged
 * views and schedules a first rebind. executeBindings only resets the dirty flags, so no view is
 * written from a view model; the other methods keep the same dirty-flag bookkeeping as the other
 * bindings.
 */
package offers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.viewmodel.MyOfferViewModel;
import com.calberel.android.application.offers.widget.CustomToastWidget;
import com.calberel.android.application.offers.widget.OffersTabHostWidget;
import com.calberel.android.framework.font.FontTextView;

public final class MyOffersBindingImpl extends MyOffersBinding {
	@Nullable
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1;

	static {
		// Views without binding tags go to slots 4 to 12; the tab host, tabs and tab content ids
		// come from the platform's android.R.
		viewsWithIds.put(R.id.offerSummaryErrorLayout, 4);
		viewsWithIds.put(R.id.customerInfoProgress, 5);
		viewsWithIds.put(R.id.loadingIcon, 6);
		viewsWithIds.put(R.id.offer_summary_txt, 7);
		viewsWithIds.put(R.id.swipe_container, 8);
		viewsWithIds.put(android.R.id.tabhost, 9);
		viewsWithIds.put(android.R.id.tabs, 10);
		viewsWithIds.put(android.R.id.tabcontent, 11);
		viewsWithIds.put(R.id.pager, 12);
	}

	public MyOffersBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
			@NonNull View view) {
		this(
				dataBindingComponent,
				view,
				mapBindings(dataBindingComponent, view, 13, null, viewsWithIds));
	}

	private MyOffersBindingImpl(DataBindingComponent dataBindingComponent,
			View view, Object[] objArr) {
		// Slot mapping: customer info 5, offer summary 3, loading 0 (the root), error toast 4,
		// pager 12, content 1, swipe container 8.
		super(dataBindingComponent, view, (LinearLayout) objArr[5],
				(ConstraintLayout) objArr[3], (LinearLayout) objArr[0],
				(CustomToastWidget) objArr[4], (ViewPager) objArr[12],
				(LinearLayout) objArr[1], (SwipeRefreshLayout) objArr[8]);
		// Views without a binding field; cast only to check their types
		ProgressBar loadingIcon = (ProgressBar) objArr[6];
		FontTextView offerSummaryText = (FontTextView) objArr[7];
		FrameLayout tabContent = (FrameLayout) objArr[11];
		OffersTabHostWidget tabHost = (OffersTabHostWidget) objArr[9];
		TabWidget tabs = (TabWidget) objArr[10];
		// Tags on the tagged slots 0 to 3 are cleared once mapped, including slot 2, which has no
		// field.
		this.offerSummaryLayout.setTag(null);
		((LinearLayout) objArr[2]).setTag(null);
		this.loadingLayout.setTag(null);
		this.contentLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void setViewModel(@Nullable MyOfferViewModel myOfferViewModel) {
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int flag, Object obj, int i) {
		switch (flag) {
		case 0:
			MyOfferViewModel myOfferViewModel = (MyOfferViewModel) obj;
			if (i != 0) {
				return false;
			}
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			return true;
		default:
			return false;
		}
	}

	@Override
	public final boolean setVariable(int i, @Nullable Object obj) {
		// Accepts only variable id 21 after a type check by cast; any other id returns false.
		if (21 == i) {
			MyOfferViewModel myOfferViewModel = (MyOfferViewModel) obj;
			return true;
		}
		return false;
	}
}
