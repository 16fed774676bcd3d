package app.payment.cardinal;

import com.solretix.http.qc;

/**
 * Mutable holder pairing cardinalData with a result code and message.
 */
public final class CardinalRequestData {

    public qc cardinalData;
    public int code;
    public String message;
}
