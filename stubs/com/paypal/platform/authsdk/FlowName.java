// Stand-in for the PayPal auth SDK's FlowName (newer than the served auth-sdk 1.1.0 / PartnerAuth 1.8.1).
package com.paypal.platform.authsdk;

/** The name of the sign-in flow an authentication belongs to. */
public final class FlowName {
    public final String name;

    public FlowName(String name) { this.name = name; }

    @Override
    public boolean equals(Object o) { return o instanceof FlowName && name.equals(((FlowName) o).name); }

    @Override
    public int hashCode() { return name.hashCode(); }

    @Override
    public String toString() { return name; }
}
