package input;

import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;

/** The security-code input: digits only, hidden as a password. */
public final class CvvInputFormatter extends InputField {

    public CvvInputFormatter(@NonNull EditText editText) {
        super(editText, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
}
