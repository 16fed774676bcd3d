/*
 * View contract for the CVV screen, exposing the text field that the presenter validates or hides.
 */
package payment.cvv;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

import base.BaseView;

public interface CvvView extends BaseView<CvvState> {
    @NonNull
    TextInputEditText getCvvField();
}
