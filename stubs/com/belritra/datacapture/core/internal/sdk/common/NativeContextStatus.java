// Stand-in for the barcode engine's native context status (the engine's native side is not available here).
package com.belritra.datacapture.core.internal.sdk.common;

/** The state of the engine's capture context: a code (0 when all is well) and its message. */
public final class NativeContextStatus {

    private final int code;
    private final String message;

    public NativeContextStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
