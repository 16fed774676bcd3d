package com.zentero.mobile.connect.provider;

/** The payment connection's settings: which provider server a checkout talks to. */
public final class Connect {

    private Connect() {
    }

    /** TEST for the provider's test server, LIVE for real payments. */
    public enum ProviderMode {
        TEST,
        LIVE
    }
}
