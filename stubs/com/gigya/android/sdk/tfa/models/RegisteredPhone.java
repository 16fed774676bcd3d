// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's RegisteredPhone (not served by any registry).
package com.gigya.android.sdk.tfa.models;

/** A phone registered for two-factor codes: its id, its obfuscated number and the last method used. */
public class RegisteredPhone {
    private long id;
    private String obfuscated;
    private String lastMethod;

    public RegisteredPhone(long id, String obfuscated, String lastMethod) {
        this.id = id;
        this.obfuscated = obfuscated;
        this.lastMethod = lastMethod;
    }

    public long getId() { return id; }

    public String getObfuscated() { return obfuscated; }

    public String getLastMethod() { return lastMethod; }
}
