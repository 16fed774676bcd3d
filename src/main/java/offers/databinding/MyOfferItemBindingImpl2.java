/*
 * Wires an offer item's two buttons to its view model. setItemViewModel registers the model for
 * change notifications, sets dirty bit 1 and requests a rebind; executeBindings then points two
 * reusable listener objects at the current model and installs them on the buttons. Change
 * notifications from the model set the same bit, so they re-run the wiring, and a null model
 * installs null listeners.
 */
package offers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel;
import com.calberel.android.framework.font.FontTextView;

public final class MyOfferItemBindingImpl2 extends MyOfferItemBinding2 {
	@Nullable
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	/**
	 * Created on the first rebind with a non-null model and reused afterwards; only their
	 * viewModel field is repointed.
	 */
	public ViewLoadedOffersClickListener viewLoadedListener;
	public TopPickClickListener topPickListener;

	/**
	 * Bit 1 means the view model was replaced or changed and bit 2 a full invalidate;
	 * executeBindings acts when either is set.
	 */
	public long dirtyFlags = -1;

	static {
		viewsWithIds.put(R.id.moreTextView, 3);
		viewsWithIds.put(R.id.handpickTextView, 4);
	}

	public MyOfferItemBindingImpl2(@Nullable DataBindingComponent dataBindingComponent,
			@NonNull View view) {
		// Five slots: 0 to 2 are tagged views handed to the base class, 3 and 4 come from
		// viewsWithIds.
		this(
				dataBindingComponent,
				view,
				mapBindings(dataBindingComponent, view, 5, null, viewsWithIds));
	}

	private MyOfferItemBindingImpl2(DataBindingComponent dataBindingComponent,
			View view, Object[] objArr) {
		super(dataBindingComponent, view, (FontTextView) objArr[2],
				(RelativeLayout) objArr[0], (TextView) objArr[1]);
		// Views without a binding field; cast only to check their types
		TextView handpickText = (TextView) objArr[4];
		FontTextView moreText = (FontTextView) objArr[3];
		this.viewLoadedOffersButton.setTag(null);
		this.offerItemLayout.setTag(null);
		this.topPickButton.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void setItemViewModel(@Nullable MyOfferItemViewModel myOfferItemViewModel) {
		// Slot 0 matches case 0 in onFieldChange, so later notifications from this model arrive
		// there; registering replaces any model held in that slot before.
		updateRegistration(0, myOfferItemViewModel);
		this.offerItemViewModel = myOfferItemViewModel;
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		// 23 is the same variable id that setVariable routes to this setter.
		notifyPropertyChanged(23);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flag;
		synchronized (this) {
			flag = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		MyOfferItemViewModel myOfferItemViewModel = this.offerItemViewModel;
		ViewLoadedOffersClickListener viewLoadedOffersClickListener = null;
		TopPickClickListener topPickClickListener = null;
		// Example: after setItemViewModel the flags are 1, so 1 & 3 is non-zero and the listeners
		// are prepared; with a null model both locals stay null.
		if (((flag & 3) == 0
				|| myOfferItemViewModel == null)) {
		} else {
			ViewLoadedOffersClickListener viewLoadedOffersClickListener2 = this.viewLoadedListener;
			if (viewLoadedOffersClickListener2 == null) {
				viewLoadedOffersClickListener2 = new ViewLoadedOffersClickListener();
				this.viewLoadedListener = viewLoadedOffersClickListener2;
			}
			viewLoadedOffersClickListener2.viewModel = myOfferItemViewModel;
			viewLoadedOffersClickListener = viewLoadedOffersClickListener2;
			TopPickClickListener topPickClickListener2 = this.topPickListener;
			if (topPickClickListener2 == null) {
				topPickClickListener2 = new TopPickClickListener();
				this.topPickListener = topPickClickListener2;
			}
			topPickClickListener2.viewModel = myOfferItemViewModel;
			topPickClickListener = topPickClickListener2;
		}
		if ((3 & flag) != 0) {
			// Passing null removes any listener set by an earlier pass.
			this.viewLoadedOffersButton.setOnClickListener(viewLoadedOffersClickListener);
			this.topPickButton.setOnClickListener(topPickClickListener);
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
			MyOfferItemViewModel myOfferItemViewModel = (MyOfferItemViewModel) obj;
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
		if (23 == i) {
			setItemViewModel((MyOfferItemViewModel) obj);
			return true;
		}
		return false;
	}

	public static final class TopPickClickListener implements
			View.OnClickListener {
		public MyOfferItemViewModel viewModel;

		@Override
		public void onClick(View view) {
			// Reads viewModel at click time, so it calls whichever model the latest rebind
			// assigned.
			this.viewModel.onTopPickClick(view);
		}
	}

	public static final class ViewLoadedOffersClickListener implements
			View.OnClickListener {
		public MyOfferItemViewModel viewModel;

		@Override
		public void onClick(View view) {
			this.viewModel.onViewLoadedOffersClick(view);
		}
	}
}
