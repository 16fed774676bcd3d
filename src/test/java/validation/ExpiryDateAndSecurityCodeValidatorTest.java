/*
 * Checks ExpiryDateValidator and SecurityCodeValidator against the app's string resources. The
 * expiry cases are built from the current calendar year, so the same assertions hold whenever the
 * tests run. The two boolean flags choose whether an empty date is accepted and whether a past
 * date is accepted. Each SecurityCodeValidator is given the code length it expects and a flag that
 * lets an empty code through.
 */
package validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.zentero.mobile.connect.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpiryDateAndSecurityCodeValidatorTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final String expired = context.getString(R.string.checkout_error_expiration_date);
    private final String invalid = context.getString(R.string.checkout_error_expiration_date_invalid);
    private final int year = Calendar.getInstance().get(Calendar.YEAR);

    private ExpiryDateValidator expiry(boolean optional, boolean allowExpired) {
        return new ExpiryDateValidator(context, error -> { }, optional, allowExpired);
    }

    @Test
    public void aCardExpiringLastYearIsExpiredAndOneExpiringNextYearIsValid() {
        String lastYear = String.valueOf(year - 1), nextYear = String.valueOf(year + 1);
        ExpiryDateValidator validator = expiry(false, false);
        // substring(2) keeps the last two digits of the year, giving the MMYY form, and the next
        // line checks that the full MMYYYY form is accepted too.
        assertNull(validator.validate("12" + nextYear.substring(2)));
        assertNull(validator.validate("01" + nextYear));
        assertEquals(expired, validator.validate("12" + lastYear.substring(2)));
        assertEquals(expired, validator.validate("12" + lastYear));
        // With allowExpired set, the same past date passes.
        assertNull(expiry(false, true).validate("12" + lastYear));
    }

    @Test
    public void malformedDatesAreInvalidAndAnEmptyOptionalDatePasses() {
        ExpiryDateValidator validator = expiry(false, true);
        // Month 13 and a slash separator are reported as invalid, not expired, because this
        // validator accepts past dates.
        assertEquals(invalid, validator.validate("1330"));
        assertEquals(invalid, validator.validate("12/30"));
        assertEquals(invalid, validator.validate(""));
        assertEquals(invalid, validator.validate(null));
        // The optional flag waives only an empty value, and the single digit below still fails.
        assertNull(expiry(true, false).validate(""));
        assertEquals(invalid, expiry(true, false).validate("1"));
    }

    @Test
    public void theSecurityCodeMustHaveTheCardsLengthWithItsOwnMessageForFourDigits() {
        SecurityCodeValidator threeDigits = new SecurityCodeValidator(context, error -> { }, 3, false);
        SecurityCodeValidator fourDigits = new SecurityCodeValidator(context, error -> { }, 4, false);
        assertNull(threeDigits.validate("123"));
        assertEquals(context.getString(R.string.checkout_error_security_code_invalid), threeDigits.validate("1234"));
        assertEquals(context.getString(R.string.checkout_error_security_code_invalid_amex), fourDigits.validate("123"));
        // A null code gets the same length message as a short one.
        assertEquals(context.getString(R.string.checkout_error_security_code_invalid_amex), fourDigits.validate(null));
        // With the last flag true, an empty code passes.
        assertNull(new SecurityCodeValidator(context, error -> { }, 3, true).validate(""));
    }
}
