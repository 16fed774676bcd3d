/*
 * Builds the text label for a stored token by checking token.c, then token.d, then token.e, and
 * using the first one that is non-null. Each case formats its value through PaymentMethodText
 * helpers or trims an email-like string. When all three are null, it falls back to the method's
 * displayName.
 */
package app.checkout.methodselection;

import com.zentero.mobile.connect.checkout.dialog.PaymentMethodText;
import com.zentero.mobile.connect.checkout.meta.PaymentMethod;
import com.zentero.mobile.connect.payment.token.Card;
import com.zentero.mobile.connect.payment.token.Token;

import java.util.function.Function;

public final class TokenLabelFunction implements Function<Token, String> {
    public final PaymentMethod method;

    public TokenLabelFunction(PaymentMethod paymentMethod) {
        this.method = paymentMethod;
    }

    @Override
    public final String apply(Token token) {
        if (token.c != null) {
            Card card = token.c;
            // The PaymentMethodText result for card.b is joined with a space to the expiry text
            // from the same card.
            String brand = PaymentMethodText.maskCardNumber(card.b);
            return brand + " " + PaymentMethodText.expiryDate(card);
        }
        if (token.d != null) {
            return PaymentMethodText.maskAccountNumber(token.d.b);
        }
        if (token.e != null) {
            String email = token.e.a;
            if (email.length() > 0) {
                int index = email.indexOf(64);
                // keeps the first character and everything from the '@' on
                if (index > 0) {
                    // For example, "abc@def" becomes "a***@def". When '@' is the first character
                    // (index 0) or is absent (-1), the string is returned unchanged.
                    return email.charAt(0) + "***" + email.substring(index);
                }
            }
            // An empty string also returns here as it is.
            return email;
        }
        return this.method.displayName;
    }
}
