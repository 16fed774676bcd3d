/*
 * Immutable holder for a single flag saying whether something is required.
 */
package app.layout.model;

public final class RequiredState {
    public final boolean required;

    public RequiredState(boolean required) {
        this.required = required;
    }
}
