/*
 * Checks AccountHolderValidator against the app's real string resources under Robolectric. A name
 * passes when validate returns null, and a rejected name returns the
 * checkout_error_account_holder_invalid string.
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
public class AccountHolderValidatorTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The callback lambda ignores its argument, so these tests check only what validate returns.
     */
    private final AccountHolderValidator validator = new AccountHolderValidator(context, error -> { });

    @Test
    public void aHolderNameOfThreeCharactersOrMorePasses() {
        assertNull(validator.validate("Jane Doe"));
        // "Li " passes with three characters while "Li" below fails, so the trailing space counts
        // toward the length.
        assertNull(validator.validate("Li "));
    }

    @Test
    public void missingShortOrMultiLineNamesGetTheMessageFromTheResources() {
        String message = context.getString(R.string.checkout_error_account_holder_invalid);
        // Pins the English resource text, so a changed wording fails here and not in the validator
        // cases below.
        assertEquals("Please enter the account holder's name", message);
        assertEquals(message, validator.validate(null));
        assertEquals(message, validator.validate(""));
        assertEquals(message, validator.validate("Li"));
        assertEquals(message, validator.validate("Jane\nDoe"));
    }
}
