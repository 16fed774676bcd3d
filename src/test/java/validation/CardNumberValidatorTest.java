/*
 * Checks CardNumberValidator with a pattern for numbers starting with 4, with the Luhn checksum
 * switched on or off. A failing number returns the checkout_error_card_number_invalid string.
 */
package validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.zentero.mobile.connect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardNumberValidatorTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final String message = context.getString(R.string.checkout_error_card_number_invalid);

    private CardNumberValidator visa(boolean checkLuhn) {
        // The pattern takes a 4 followed by 12 to 18 digits, so 13 to 19 digits in all.
        return new CardNumberValidator(context, error -> { }, "4[0-9]{12,18}", checkLuhn);
    }

    @Test
    public void aNumberMustPassTheChecksumAndThePattern() {
        CardNumberValidator validator = visa(true);
        assertNull(validator.validate("4111111111111111"));
        // This number differs from the passing one only in its last digit, which breaks the
        // checksum. The number after it fails because it does not begin with 4.
        assertEquals(message, validator.validate("4111111111111112"));
        assertEquals(message, validator.validate("5555555555554444"));
        assertEquals(message, validator.validate(null));
        assertEquals(message, validator.validate(""));
    }

    @Test
    public void withoutTheChecksumOnlyThePatternCounts() {
        // This number matches the pattern, so with the checksum off it passes even though its
        // checksum is wrong.
        assertNull(visa(false).validate("4111111111111112"));
    }
}
