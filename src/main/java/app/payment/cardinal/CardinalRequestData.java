/*
 * Holder that pairs card authentication request data with a code and message.
 */
package app.payment.cardinal;

import com.solretix.http.CardAuthenticationRequestData;

public final class CardinalRequestData {

    public CardAuthenticationRequestData cardinalData;
    public int code;
    public String message;
}
