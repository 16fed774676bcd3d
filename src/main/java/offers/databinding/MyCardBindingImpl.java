/*
 * Binds the card layout: the constructor maps the inflated tree into four slots, takes slot 0 as
 * the card container, clears its binding tag and schedules a first rebind. A card view model can
 * be passed through setVariable and can report changes through onFieldChange, but executeBindings
 * only resets the dirty flags and writes nothing to the views.
 */
package offers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.viewmodel.MyCardViewModel;
import com.calberel.android.framework.font.FontTextView;

public final class MyCardBindingImpl extends MyCardBinding {
	/**
	 * Maps resource ids of views without binding tags to array slots; slots 1 to 3 hold the card
	 * image, barcode image and barcode text.
	 */
	@Nullable
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	
	/**
	 * Bit 1 marks a view model change and bit 2 a full invalidate; the initial -1 sets every bit
	 * and is replaced by 2 when the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1;

	static {
		viewsWithIds.put(R.id.img_my_advantage_card, 1);
		viewsWithIds.put(R.id.barcode_image, 2);
		viewsWithIds.put(R.id.text_barcode, 3);
	}

	public MyCardBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
			@NonNull View view) {
		this(
				dataBindingComponent,
				view,
				mapBindings(dataBindingComponent, view, 4, null, viewsWithIds));
	}

	private MyCardBindingImpl(DataBindingComponent dataBindingComponent,
			View view, Object[] objArr) {
		super(dataBindingComponent, view, (LinearLayout) objArr[0]);
		// Views without a binding field; cast only to check their types
		ImageView barcodeImage = (ImageView) objArr[2];
		ImageView cardImage = (ImageView) objArr[1];
		FontTextView barcodeText = (FontTextView) objArr[3];
		this.cardContainer.setTag(null);
		setRootTag(view);
		invalidateAll();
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
			MyCardViewModel myCardViewModel = (MyCardViewModel) obj;
			// Only property id 0, which covers all properties, sets bit 1; any specific property
			// id returns false and leaves the flags alone.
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
		// Accepts only variable id 20; a non-null value of another type fails the cast with
		// ClassCastException.
		if (20 == i) {
			MyCardViewModel myCardViewModel = (MyCardViewModel) obj;
			return true;
		}
		return false;
	}
}
