package offers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.application.offers.viewmodel.TelreZaViewModel;
import com.calberel.android.application.offers.widget.BootsRichTextInputLayout;
import com.calberel.android.cui.widget.RichEditText;
import com.calberel.android.framework.font.FontButton;

/**
 * Views of the card entry form: card image, card number, date of birth and post code inputs, a
 * submit button, two dividers and an input layout, plus the bound view model.
 */
public abstract class TelreZaBinding extends ViewDataBinding {
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final RichEditText cardNumberEditText;
	@NonNull
	public final RichEditText dobEditText;
	@NonNull
	public final RichEditText postCodeEditText;
	@NonNull
	public final FontButton submitButton;
	@NonNull
	public final RelativeLayout containerLayout;
	/**
	 * The dividers are typed as plain View, so only View methods are available without a cast.
	 */
	@NonNull
	public final View firstDivider;
	@NonNull
	public final View secondDivider;
	@NonNull
	public final BootsRichTextInputLayout inputLayout;
	@Bindable
	public TelreZaViewModel telreZaViewModel;

	/**
	 * Arguments are assigned by position, so the three RichEditText values must arrive as card
	 * number, date of birth, then post code.
	 */
	public TelreZaBinding(Object obj, View view, ImageView imageView,
			RichEditText richEditText, RichEditText richEditText2, RichEditText richEditText3,
			FontButton fontButton, RelativeLayout relativeLayout, View view2, View view3,
			BootsRichTextInputLayout bootsRichTextInputLayout) {
		// Reserves one observable slot, index 0, for the view model.
		super(obj, view, 1);
		this.imageView = imageView;
		this.cardNumberEditText = richEditText;
		this.dobEditText = richEditText2;
		this.postCodeEditText = richEditText3;
		this.submitButton = fontButton;
		this.containerLayout = relativeLayout;
		this.firstDivider = view2;
		this.secondDivider = view3;
		this.inputLayout = bootsRichTextInputLayout;
	}

	public abstract void setTelreZaViewModel(
			@Nullable TelreZaViewModel telreZaViewModel);
}
