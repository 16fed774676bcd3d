package com.alrovan.ipworks3ds.sdk;

/**
 * Holds the kinds of security events, such as tampering, hooking, or the
 * use of root privileges, and their severity levels.
 */
public interface SecurityEventListener {
    /**
     * This Severity is a separate type from Warning.Severity; the constants share names but the
     * two types cannot be used in place of each other.
     */
    public enum Severity {LOW, MEDIUM, HIGH};

    public enum SecurityEvent {
        ROOT, 
        TAMPERED,
        INSTALLED_FROM_UNTRUSTED_STORE, 
        HOOK, 
        EMULATOR, 
        DEBUGGING, 
        DEBUG_ENABLED
    }
}
